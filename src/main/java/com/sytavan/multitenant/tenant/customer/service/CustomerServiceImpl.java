/*
 * Customer service that saves customers through the repository and hides customers whose status is
 * not 2 unless the caller asks to ignore status.
 */
package com.sytavan.multitenant.tenant.customer.service;

import com.sytavan.multitenant.tenant.customer.Customer;
import com.sytavan.multitenant.tenant.customer.repository.CustomerRepository;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CustomerServiceImpl implements CustomerService {

	@Autowired
	private CustomerRepository customerRepository;

	/**
	 * save inserts when the id is null and updates otherwise; the returned entity, carrying the
	 * generated id, goes under "data".
	 */
	public Map<String, Object> addOrUpdateCustomer(HttpServletRequest request, Customer object, MultipartFile[] files) {
		return Map.of("data", customerRepository.save(object));
	}

	public Customer getCustomerById(Long customerId, boolean ignoreStatus) {
		return withStatus(customerRepository.findById(customerId).orElse(null), ignoreStatus);
	}

	public Map<String, Object> getSelectionList(boolean ignoreStatus) {
		return Map.of("data", customerRepository.getSelectionList());
	}

	public Customer getCustomerByName(String name, boolean ignoreStatus) {
		return withStatus(customerRepository.findByCustomerName(name), ignoreStatus);
	}

	/**
	 * Passes null through; otherwise keeps the customer only if ignoreStatus is set or status
	 * equals 2, so a customer with status 1 or null status becomes null.
	 */
	private Customer withStatus(Customer customer, boolean ignoreStatus) {
		return customer == null || ignoreStatus || Integer.valueOf(2).equals(customer.getStatus()) ? customer : null;
	}
}
