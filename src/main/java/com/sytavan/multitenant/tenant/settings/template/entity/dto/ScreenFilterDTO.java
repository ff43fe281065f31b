/*
 * Field name and string value pair for filtering a screen's list.
 */
package com.sytavan.multitenant.tenant.settings.template.entity.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ScreenFilterDTO {

	private String field;
	private String value;
}
