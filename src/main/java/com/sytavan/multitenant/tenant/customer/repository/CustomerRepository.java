/*
 * Spring Data JPA repository for Customer with Long ids, adding two JPQL queries: a dropdown
 * projection and an exact-name lookup.
 */
package com.sytavan.multitenant.tenant.customer.repository;

import com.sytavan.multitenant.tenant.customer.Customer;
import com.sytavan.multitenant.tenant.dto.CommonDropdownResponseDTO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface CustomerRepository extends JpaRepository<Customer, Long>{
	
	/**
	 * Only customers with status 2 are included, as id and name pairs sorted by name.
	 */
	@Query("SELECT New com.sytavan.multitenant.tenant.dto.CommonDropdownResponseDTO(c.id,c.customerName) FROM com.sytavan.multitenant.tenant.customer.Customer c where c.status =2 ORDER BY c.customerName")
	public List<CommonDropdownResponseDTO> getSelectionList();
	
	/**
	 * Returns null when no name matches and expects at most one match.
	 */
	@Query("SELECT e from com.sytavan.multitenant.tenant.customer.Customer e where e.customerName=:name")
	public Customer findByCustomerName(String name);

}
