/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry.sdo;

import java.util.List;

/** A WSDL document of the registry: name, location, version, bsrURI, target namespace, operations. */
public class WSDLDocument {

	private final String targetNamespace;

	private final List<String> operationNames;

	private String name;

	private String location;

	private String version;

	private String bsrURI;

	public WSDLDocument(String targetNamespace, List<String> operationNames) {
		this.targetNamespace = targetNamespace;
		this.operationNames = operationNames;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public List<String> getOperationNames() {
		return operationNames;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBsrURI() {
		return bsrURI;
	}

	public void setBsrURI(String bsrURI) {
		this.bsrURI = bsrURI;
	}
}
