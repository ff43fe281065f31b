/*
 * Sheet name with the header texts read from its first row.
 */
package com.sytavan.multitenant.tenant.uploadutility.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ExcelResponse {

	private String sheetName;
	private List<String> columns;
}
