/*
 * JPA entity for an Excel template with generated id, name and company.
 */
package com.sytavan.multitenant.tenant.uploadutility.entity;

import javax.persistence.*;

import lombok.Data;

@Entity
@Data
public class ExcelTemplate {

	@Id
	@GeneratedValue
	private Long id;
	private String templateName;
	private Long companyId;
}
