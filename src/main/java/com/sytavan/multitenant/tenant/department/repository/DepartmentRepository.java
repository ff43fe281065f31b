/*
 * Spring Data repository for departments; its method names derive queries that filter by id and
 * active flag and order by name.
 */
package com.sytavan.multitenant.tenant.department.repository;

import com.sytavan.multitenant.tenant.department.entity.Department;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DepartmentRepository extends JpaRepository<Department, Long> {

	Department findByIdAndIsActive(Long id, Boolean isActive);

	List<Department> findByIsActiveOrderByDepartmentName(Boolean isActive);
}
