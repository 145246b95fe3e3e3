package com.ibm.frwks.industrial.servicemgmt;

/**
 * Name and bsrURI of one WSDL document in the service registry.
 */
public class WsdlDetails implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	private String wsdlName;
	/**
	 * The bsrURI that import returns; the tests find listed documents by this, not by name.
	 */
	private String wsdlBsrURI;

	public String getWsdlName() {
		return wsdlName;
	}

	public void setWsdlName(String wsdlName) {
		this.wsdlName = wsdlName;
	}

	public String getWsdlBsrURI() {
		return wsdlBsrURI;
	}

	public void setWsdlBsrURI(String wsdlBsrURI) {
		this.wsdlBsrURI = wsdlBsrURI;
	}
}
