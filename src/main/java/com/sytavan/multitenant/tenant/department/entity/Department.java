/*
 * JPA entity for a department with generated id, name, active flag and type.
 */
package com.sytavan.multitenant.tenant.department.entity;

import javax.persistence.*;

import lombok.Data;

@Entity
@Data
public class Department {

	@Id
	@GeneratedValue
	private Long id;
	private String departmentName;
	private Boolean isActive;
	private Integer type;
}
