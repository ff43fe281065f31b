/*
 * Integration tests that start the full Spring context with MockMvc. The customer checks go
 * through HTTP requests, while the department and Excel template checks call the services
 * directly. Each test saves its own rows and then asserts against the data it has written.
 */
package com.sytavan.multitenant;

import com.sytavan.multitenant.tenant.department.dto.DepartmentRequestDTO;
import com.sytavan.multitenant.tenant.department.entity.Department;
import com.sytavan.multitenant.tenant.department.service.DepartmentService;
import com.sytavan.multitenant.tenant.dto.CommonDropdownResponseDTO;
import com.sytavan.multitenant.tenant.exceltemplate.service.ExcelTemplateService;
import com.sytavan.multitenant.tenant.settings.template.entity.dto.ScreenFilterDTO;
import com.sytavan.multitenant.tenant.uploadutility.dto.ExcelResponse;
import com.sytavan.multitenant.tenant.uploadutility.entity.ExcelTemplate;

import java.util.List;
import java.util.Map;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

@SpringBootTest
@AutoConfigureMockMvc
class MultitenantApplicationTests {

	@Autowired
	MockMvc mockMvc;

	@Autowired
	DepartmentService departmentService;

	@Autowired
	ExcelTemplateService excelTemplateService;

	@Test
	void customerJobs() throws Exception {
		// Alpha has status 2 and Beta has status 1, so status-filtered lookups are expected to
		// return only Alpha.
		Number alpha = addCustomer("{\"customerName\":\"Alpha\",\"status\":2,\"moduleId\":7}");
		addCustomer("{\"customerName\":\"Beta\",\"status\":1}");
		mockMvc.perform(get("/customer/getById/" + alpha + "/7")).andExpect(jsonPath("$.customerName").value("Alpha"));
		// Beta's status is 1, so the lookup by name expects an empty body.
		mockMvc.perform(get("/customer/getByName/Beta")).andExpect(content().string(""));
		mockMvc.perform(get("/customer/getSelectionList")).andExpect(jsonPath("$.data[*].name").value("Alpha"));
		mockMvc.perform(get("/customer/list?module_id=9&page=0").header("moduleId", 7))
				.andExpect(jsonPath("$.data[*].customerName").value("Alpha"));
	}

	/**
	 * Sends the JSON as a multipart part named "object" and reads the saved id from data.id in the
	 * response.
	 */
	private Number addCustomer(String json) throws Exception {
		return JsonPath.read(mockMvc.perform(multipart("/customer/add").file(new MockMultipartFile("object", null, "application/json", json.getBytes())))
				.andReturn().getResponse().getContentAsString(), "$.data.id");
	}

	@Test
	void departmentJobs() {
		DepartmentRequestDTO department = new DepartmentRequestDTO();
		department.setDepartmentName("Sales");
		department.setIsActive(true);
		department.setType(1);
		Department sales = (Department) departmentService.addOrUpdateDepartment(null, department, null).get("data");
		// Sales is stored as active, so asking for an inactive department with its id yields null.
		assertNull(departmentService.getDepartmentById(sales.getId(), false));
		assertEquals(sales, departmentService.getDepartmentById(sales.getId()));
		// The assertion expects Sales to be the only active department saved so far.
		assertEquals(List.of(sales), departmentService.getSelectionList(true).get("data"));
		department.setDepartmentName("Presales");
		departmentService.addOrUpdateDepartment(null, department, null);
		department.setDepartmentName("HR");
		departmentService.addOrUpdateDepartment(null, department, null);
		// SALES matches Sales and Presales but not HR, and the "type" filter turns type 2 into 1;
		// sorted by name ascending, page 1 of size 1 holds Sales.
		assertIterableEquals(List.of(sales), (Iterable<?>) departmentService.getDepartmentList(1, 1, "departmentName", "asc", "SALES",
				List.of(new ScreenFilterDTO("type", "1")), true, 2).get("data"));
	}

	@Test
	void excelTemplateJobs() throws Exception {
		ExcelTemplate invoices = new ExcelTemplate();
		invoices.setTemplateName("Invoices");
		excelTemplateService.addOrUpdateExcelTemplate(null, invoices, null);
		// Saving a new entity sets the generated id on the same instance, so getById finds an
		// equal entity.
		assertEquals(invoices, excelTemplateService.getById(invoices.getId()));
		assertEquals(List.of(new CommonDropdownResponseDTO(invoices.getId(), "Invoices")), excelTemplateService.getSelectionList(true, 2L).get("data"));
		// No template has company 2, so both the per-company list and the filtered list are empty.
		assertEquals(List.of(), excelTemplateService.getAll(false, 2L).get("data"));
		assertEquals(List.of(), excelTemplateService.getTemplateList(Map.of("company_id", "2")).get("data"));
		// Expects the Data sheet's header cells, with a numeric 1.5 read as text, and an empty
		// list for the Empty sheet.
		assertEquals(List.of(new ExcelResponse("Data", List.of("Name", "Amount", "1.5")), new ExcelResponse("Empty", List.of())),
				excelTemplateService.processTemplate(new MockMultipartFile("file", getClass().getResourceAsStream("/template.xlsx"))));
	}
}
