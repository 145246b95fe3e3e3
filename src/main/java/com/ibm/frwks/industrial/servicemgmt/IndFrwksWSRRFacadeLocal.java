/*
 * Local counterpart of the WSRR facade's remote view, with the same four methods and no checked
 * exceptions.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * Local view of the WSRR facade.
 */
public interface IndFrwksWSRRFacadeLocal extends javax.ejb.EJBLocalObject {

	public WsdlList listWSDLs();

	public WsdlOperationList getWsdlOperationForWsdl(String bsrURI);

	public String importWsdlFromFileToWSRR(String pathName);

	public String importWsdlFromURLToWSRR(String url, String wsdlName);
}
