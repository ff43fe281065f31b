/*
 * Excel template service that saves and lists templates, optionally for one company, and reads the
 * header row of each sheet in an uploaded workbook. The listing methods share the templates
 * helper, and filtered lists go through CommonService's query by example.
 */
package com.sytavan.multitenant.tenant.exceltemplate.service;

import com.sytavan.multitenant.tenant.common.service.CommonService;
import com.sytavan.multitenant.tenant.dto.CommonDropdownResponseDTO;
import com.sytavan.multitenant.tenant.exceltemplate.repository.ExcelTemplateRepository;
import com.sytavan.multitenant.tenant.uploadutility.dto.ExcelResponse;
import com.sytavan.multitenant.tenant.uploadutility.entity.ExcelTemplate;

import java.io.IOException;
import java.util.*;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.ss.usermodel.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ExcelTemplateServiceImpl implements ExcelTemplateService {

	@Autowired
	private ExcelTemplateRepository excelTemplateRepository;

	@Autowired
	private CommonService commonService;

	public Map<String, Object> addOrUpdateExcelTemplate(HttpServletRequest request, ExcelTemplate excelTemplate, MultipartFile[] files) {
		return Map.of("data", excelTemplateRepository.save(excelTemplate));
	}

	public ExcelTemplate getById(Long id) {
		return excelTemplateRepository.findById(id).orElse(null);
	}

	/**
	 * Maps each template to an id and name pair; toList returns an unmodifiable list.
	 */
	public Map<String, Object> getSelectionList(boolean showAllCompanies, Long cid) {
		return Map.of("data", templates(showAllCompanies, cid).stream()
				.map(template -> new CommonDropdownResponseDTO(template.getId(), template.getTemplateName())).toList());
	}

	/**
	 * Map keys are snake_case column names, such as "company_id".
	 */
	public Map<String, Object> getTemplateList(Map<String, Object> objMap) {
		return Map.of("data", commonService.getCommonFilteredList(ExcelTemplate.class, objMap));
	}

	/**
	 * Returns one entry per sheet in workbook order, including sheets with no first row, which get
	 * an empty column list.
	 */
	public List<ExcelResponse> processTemplate(MultipartFile file) throws IOException {
		List<ExcelResponse> responses = new ArrayList<>();
		DataFormatter formatter = new DataFormatter();
		// WorkbookFactory detects the file format; try-with-resources closes the workbook even
		// when reading fails.
		try (Workbook workbook = WorkbookFactory.create(file.getInputStream())) {
			for (Sheet sheet : workbook) {
				List<String> columns = new ArrayList<>();
				if (sheet.getRow(0) != null) {
					// Only cells present in the row are visited, and DataFormatter returns the
					// displayed text, so a numeric 1.5 becomes "1.5".
					sheet.getRow(0).forEach(cell -> columns.add(formatter.formatCellValue(cell)));
				}
				responses.add(new ExcelResponse(sheet.getSheetName(), columns));
			}
		}
		return responses;
	}

	public Map<String, Object> getAll(boolean showAllCompanies, Long cid) {
		return Map.of("data", templates(showAllCompanies, cid));
	}

	/**
	 * When showAllCompanies is true, cid is ignored and every template is returned.
	 */
	private List<ExcelTemplate> templates(boolean showAllCompanies, Long cid) {
		return showAllCompanies ? excelTemplateRepository.findAll() : excelTemplateRepository.findByCompanyId(cid);
	}
}
