/*
 * Declares the department operations a tenant service offers: saving a department with uploaded
 * files, fetching one by id, and listing departments as a selection or as a paged, sorted,
 * searched and filtered result.
 */
package com.sytavan.multitenant.tenant.department.service;

import com.sytavan.multitenant.tenant.department.dto.DepartmentRequestDTO;
import com.sytavan.multitenant.tenant.department.entity.Department;
import com.sytavan.multitenant.tenant.settings.template.entity.dto.ScreenFilterDTO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

public interface DepartmentService {

	 Map<String, Object> addOrUpdateDepartment(HttpServletRequest request,DepartmentRequestDTO department,
			MultipartFile[] files);

	 /**
	  * Overload that also takes an active-state flag.
	  */
	 Department getDepartmentById(Long id, boolean isActive);

	 Department getDepartmentById(Long id);

	Map<String, Object> getSelectionList(boolean isActive);

	/**
	 * The flag limits the list by active state.
	 */
	Map<String, Object> getDepartmentList(int page, int size, String sortBy, String sortOrder, String search,
			List<ScreenFilterDTO> filters, boolean isActive, int type);

}
