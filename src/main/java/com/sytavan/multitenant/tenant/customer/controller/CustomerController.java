/*
 * Exposes customer endpoints under /customer. Each handler delegates to CustomerService, except
 * the filtered list, which goes to CommonService with the Customer entity class. Every
 * CustomerService call here passes false for ignoreStatus, and every handler answers with HTTP 200
 * and whatever the service returns.
 */
package com.sytavan.multitenant.tenant.customer.controller;

import com.sytavan.multitenant.tenant.common.service.CommonService;
import com.sytavan.multitenant.tenant.customer.Customer;
import com.sytavan.multitenant.tenant.customer.service.CustomerService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value = "/customer")
public class CustomerController {
	
	@Autowired
	CommonService commonService;
	
	@Autowired
	private CustomerService customerService;
	
	/**
	 * One handler serves create and update, for POST or PUT, and accepts JSON or multipart bodies.
	 * The "object" part is required. The "files" part may be absent, in which case files arrives
	 * as null.
	 */
	@RequestMapping(value = { "/add", "/update" }, consumes = { MediaType.APPLICATION_JSON_VALUE,
			MediaType.MULTIPART_FORM_DATA_VALUE }, produces = MediaType.APPLICATION_JSON_VALUE, method = {
					RequestMethod.POST, RequestMethod.PUT })
	public  ResponseEntity<Map<String, Object>> addOrUpdate(HttpServletRequest request,
			@RequestPart(value = "object") Customer object,

			@RequestPart(value = "files", required = false) MultipartFile[] files) {
		
		 // This handler never sets a status other than 200, so the service's map is returned as
		 // the body unchanged.
		 return new ResponseEntity(customerService.addOrUpdateCustomer(request, object, files), HttpStatus.OK);
	

	}
	
	@GetMapping(value = "/getById/{customerId}/{moduleId}", produces = MediaType.APPLICATION_JSON_VALUE)
	public  ResponseEntity<?> getById(@PathVariable("customerId") Long customerId,@PathVariable(value = "moduleId", required = true) Long moduleId) {
		// The lookup uses only customerId, with ignoreStatus false.
		return ResponseEntity.ok(customerService.getCustomerById(customerId,false));

	}
	
	@GetMapping(value = "/getSelectionList", produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> getSelectionList(){
		return ResponseEntity.ok(customerService.getSelectionList(false));
	}
	
	@GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> getList(HttpServletRequest httpServletRequest, @RequestParam Map<String, Object> params) {
		Map<String, Object> response = new HashMap<>();
		// The moduleId header is mandatory in practice: if it is missing or not numeric,
		// Long.parseLong throws NumberFormatException before any query runs. The parsed value
		// overwrites any module_id query parameter, so header moduleId: 7 yields params containing
		// module_id=7L.
		params.put("module_id", Long.parseLong(httpServletRequest.getHeader("moduleId")));

		// The filtered rows are wrapped under the "data" key rather than returned as a bare list.
		response.put("data", commonService.getCommonFilteredList(Customer.class, params));

		return ResponseEntity.ok(response);
	}
	
	@GetMapping(value = "/getByName/{name}", produces = MediaType.APPLICATION_JSON_VALUE)
	public  ResponseEntity<?> getByName(@PathVariable("name") String name) {
		return ResponseEntity.ok(customerService.getCustomerByName(name,false));

	}
	

}
