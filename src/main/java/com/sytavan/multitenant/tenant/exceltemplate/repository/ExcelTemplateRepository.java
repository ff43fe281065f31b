/*
 * Spring Data repository for Excel templates, with a derived query that lists one company's
 * templates.
 */
package com.sytavan.multitenant.tenant.exceltemplate.repository;

import com.sytavan.multitenant.tenant.uploadutility.entity.ExcelTemplate;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExcelTemplateRepository extends JpaRepository<ExcelTemplate, Long> {

	List<ExcelTemplate> findByCompanyId(Long companyId);
}
