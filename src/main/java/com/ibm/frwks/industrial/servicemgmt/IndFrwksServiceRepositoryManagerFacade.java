/*
 * Remote business methods of the service repository manager facade: list the WSDLs, list one
 * WSDL's operations by bsrURI, and import a WSDL file, each able to raise CommandException or
 * RemoteException.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * Remote view of the service repository manager facade.
 */
public interface IndFrwksServiceRepositoryManagerFacade extends javax.ejb.EJBObject {

	public WsdlList listWsdls() throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	public WsdlOperationList getOperationsForWsdl(String bsrURI) throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	public String importWsdlFromFileToServiceRepository(String filePath) throws com.ibm.exception.CommandException, java.rmi.RemoteException;
}
