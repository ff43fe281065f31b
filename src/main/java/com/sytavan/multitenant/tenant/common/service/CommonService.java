/*
 * Runs a query-by-example search for any JPA entity class, built from a loose map of column-style
 * keys to values.
 */
package com.sytavan.multitenant.tenant.common.service;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.stereotype.Service;

@Service
public class CommonService {

	@Autowired
	private EntityManager entityManager;

	/**
	 * Needs a no-argument constructor on the entity class, because the wrapper creates a blank
	 * instance to use as the probe.
	 */
	public <T> List<T> getCommonFilteredList(Class<T> entity, Map<String, Object> params) {
		BeanWrapperImpl probe = new BeanWrapperImpl(entity);
		params.forEach((column, value) -> {
			// Keys go from snake_case to camelCase, e.g. "company_id" becomes companyId; unknown
			// keys are skipped, and a value like "2" is converted to the property's type.
			String property = JdbcUtils.convertUnderscoreNameToPropertyName(column);
			if (probe.isWritableProperty(property)) {
				probe.setPropertyValue(property, value);
			}
		});
		// The default matcher ignores null properties, so a map with no usable keys returns every
		// row.
		return new SimpleJpaRepository<>(entity, entityManager).findAll(Example.of(entity.cast(probe.getWrappedInstance())));
	}
}
