/*
 * Id and display name pair returned for dropdown selection lists.
 */
package com.sytavan.multitenant.tenant.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CommonDropdownResponseDTO {

	private Long id;
	private String name;
}
