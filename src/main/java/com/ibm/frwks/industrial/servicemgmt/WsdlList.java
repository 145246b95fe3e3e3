/*
 * Serializable holder for the WsdlDetails array that the WSDL listing calls return; the setter
 * stores the array reference and the getter returns it.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * The WSDL documents of the service registry.
 */
public class WsdlList implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	private WsdlDetails[] serviceList;

	public WsdlDetails[] getServiceList() {
		return serviceList;
	}

	public void setServiceList(WsdlDetails[] serviceList) {
		this.serviceList = serviceList;
	}
}
