/*
 * Serializable value object for one WSDL operation, filled through setters and read through
 * getters; WsdlOperationList carries an array of these. The tests expect the operation name, the
 * WSDL's target namespace and a version string.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * One operation of a WSDL document: its name, namespace and version.
 */
public class WsdlOperation implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	private String operationName;
	private String namespace;
	private String version;

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
