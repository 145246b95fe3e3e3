/*
 * Remote business methods of the WSRR facade: list the WSDLs, get one WSDL's operations by bsrURI,
 * and import a WSDL from a file or from a URL.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * Remote view of the WSRR facade.
 */
public interface IndFrwksWSRRFacade extends javax.ejb.EJBObject {

	public WsdlList listWSDLs() throws java.rmi.RemoteException;

	public WsdlOperationList getWsdlOperationForWsdl(String bsrURI) throws java.rmi.RemoteException;

	public String importWsdlFromFileToWSRR(String pathName) throws java.rmi.RemoteException;

	public String importWsdlFromURLToWSRR(String url, String wsdlName) throws java.rmi.RemoteException;
}
