/*
 * JPA entity holding only a generated id.
 */
package com.sytavan.multitenant.tenant.uploadutility.entity;

import javax.persistence.*;

import lombok.Data;

@Entity
@Data
public class ExcelTemplateLines {

	@Id
	@GeneratedValue
	private Long id;
}
