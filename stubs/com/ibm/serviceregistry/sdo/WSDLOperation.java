/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry.sdo;

/** An operation of a WSDL document, with the document's target namespace and version. */
public class WSDLOperation {

	private final String name;

	private final String namespace;

	private final String version;

	public WSDLOperation(String name, String namespace, String version) {
		this.name = name;
		this.namespace = namespace;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getVersion() {
		return version;
	}
}
