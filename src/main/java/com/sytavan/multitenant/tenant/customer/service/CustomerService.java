/*
 * Contract the customer controller calls to save a customer with optional uploaded files and to
 * read customers by id, by name, or as a selection list. The controller passes false for every
 * ignoreStatus argument.
 */
package com.sytavan.multitenant.tenant.customer.service;

import com.sytavan.multitenant.tenant.customer.Customer;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

public interface CustomerService {
	
	public Map<String, Object> addOrUpdateCustomer(HttpServletRequest request, Customer object, MultipartFile[] files);
	
	public Customer getCustomerById(Long customerId,boolean ignoreStatus);
	
	public Map<String, Object> getSelectionList(boolean ignoreStatus);

	public Customer getCustomerByName(String name,boolean ignoreStatus);
	

}
