/*
 * JPA entity for a customer, with a generated id, name, status and module.
 */
package com.sytavan.multitenant.tenant.customer;

import javax.persistence.*;

import lombok.Data;

@Entity
@Data
public class Customer {

	@Id
	@GeneratedValue
	private Long id;
	private String customerName;
	private Integer status;
	private Long moduleId;
}
