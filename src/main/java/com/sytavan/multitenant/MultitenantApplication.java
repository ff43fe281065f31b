/*
 * Boots the Spring application, scanning this package and its subpackages for services,
 * repositories and entities.
 */
package com.sytavan.multitenant;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MultitenantApplication {

	public static void main(String[] args) {
		SpringApplication.run(MultitenantApplication.class, args);
	}
}
