/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry;

public class ServiceRegistryException extends Exception {

	static final long serialVersionUID = 1L;

	public ServiceRegistryException(String message) {
		super(message);
	}
}
