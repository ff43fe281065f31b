/*
 * Spring Data JPA repository for ExcelTemplateLines entities, keyed by Long ids.
 */
package com.sytavan.multitenant.tenant.exceltemplate.repository;

import com.sytavan.multitenant.tenant.uploadutility.entity.ExcelTemplateLines;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * No custom queries; all access uses the inherited JpaRepository methods.
 */
@Repository
public interface ExcelTemplateLinesRepository extends JpaRepository<ExcelTemplateLines, Long> {


}
