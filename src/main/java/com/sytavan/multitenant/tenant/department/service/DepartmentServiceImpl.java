/*
 * Department service that copies request DTOs onto entities for saving, and reads departments by
 * id, by active flag, or by paged example search.
 */
package com.sytavan.multitenant.tenant.department.service;

import com.sytavan.multitenant.tenant.department.dto.DepartmentRequestDTO;
import com.sytavan.multitenant.tenant.department.entity.Department;
import com.sytavan.multitenant.tenant.department.repository.DepartmentRepository;
import com.sytavan.multitenant.tenant.settings.template.entity.dto.ScreenFilterDTO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.*;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class DepartmentServiceImpl implements DepartmentService {

	@Autowired
	private DepartmentRepository departmentRepository;

	public Map<String, Object> addOrUpdateDepartment(HttpServletRequest request, DepartmentRequestDTO department,
			MultipartFile[] files) {
		// Copies same-named properties, id included, so a non-null id makes save update that row
		// instead of inserting a new one.
		Department entity = new Department();
		BeanUtils.copyProperties(department, entity);
		return Map.of("data", departmentRepository.save(entity));
	}

	/**
	 * Returns null when no row has both this id and this active flag.
	 */
	public Department getDepartmentById(Long id, boolean isActive) {
		return departmentRepository.findByIdAndIsActive(id, isActive);
	}

	public Department getDepartmentById(Long id) {
		return departmentRepository.findById(id).orElse(null);
	}

	public Map<String, Object> getSelectionList(boolean isActive) {
		return Map.of("data", departmentRepository.findByIsActiveOrderByDepartmentName(isActive));
	}

	/**
	 * Probe fields combine with AND; the filters run after the fixed fields, so they override
	 * them, e.g. a "type" filter of "1" replaces the type argument of 2.
	 */
	public Map<String, Object> getDepartmentList(int page, int size, String sortBy, String sortOrder, String search,
			List<ScreenFilterDTO> filters, boolean isActive, int type) {
		Department probe = new Department();
		probe.setIsActive(isActive);
		probe.setType(type);
		probe.setDepartmentName(search);
		BeanWrapperImpl wrapper = new BeanWrapperImpl(probe);
		// setPropertyValue throws when a filter names a field that is not a writable property.
		filters.forEach(filter -> wrapper.setPropertyValue(filter.getField(), filter.getValue()));
		// The name matches as a case-insensitive substring, e.g. "SALES" finds both Sales and
		// Presales; a null search leaves the name unfiltered.
		ExampleMatcher matcher = ExampleMatcher.matching().withMatcher("departmentName", match -> match.contains().ignoreCase());
		// The page index is zero-based; sortOrder must be asc or desc in any letter case,
		// otherwise fromString throws.
		return Map.of("data", departmentRepository.findAll(Example.of(probe, matcher),
				PageRequest.of(page, size, Sort.Direction.fromString(sortOrder), sortBy)));
	}
}
