/*
 * Serializable holder for the WsdlOperation array that operation lookups return; the tests expect
 * an empty array, not null, for an unknown bsrURI.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * The operations of one WSDL document.
 */
public class WsdlOperationList implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	private WsdlOperation[] operations;

	public WsdlOperation[] getOperations() {
		return operations;
	}

	public void setOperations(WsdlOperation[] operations) {
		this.operations = operations;
	}
}
