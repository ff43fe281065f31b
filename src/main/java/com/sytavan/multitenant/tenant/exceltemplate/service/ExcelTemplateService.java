/*
 * Declares the Excel template operations: saving a template together with uploaded files, fetching
 * one by id, listing templates, and turning an uploaded file into a list of ExcelResponse rows.
 */
package com.sytavan.multitenant.tenant.exceltemplate.service;

import com.sytavan.multitenant.tenant.uploadutility.dto.ExcelResponse;
import com.sytavan.multitenant.tenant.uploadutility.entity.ExcelTemplate;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

public interface ExcelTemplateService {

    /**
     * The template and its files are passed together, and the outcome comes back as a string-keyed
     * map.
     */
    Map<String, Object> addOrUpdateExcelTemplate(HttpServletRequest request, ExcelTemplate excelTemplate, MultipartFile[] files);

    ExcelTemplate getById(Long id);

    Map<String, Object> getSelectionList(boolean showAllCompanies, Long cid);

    Map<String, Object> getTemplateList(Map<String, Object> objMap);

    /**
     * Implementations may throw IOException while reading the upload, so callers must handle it.
     */
    List<ExcelResponse> processTemplate(MultipartFile file) throws IOException;

    Map<String, Object> getAll(boolean showAllCompanies, Long cid);


}
