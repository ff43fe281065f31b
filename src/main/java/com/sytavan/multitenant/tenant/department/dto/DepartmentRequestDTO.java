/*
 * Request body fields for creating or updating a department entity.
 */
package com.sytavan.multitenant.tenant.department.dto;

import lombok.Data;

@Data
public class DepartmentRequestDTO {

	private Long id;
	private String departmentName;
	private Boolean isActive;
	private Integer type;
}
