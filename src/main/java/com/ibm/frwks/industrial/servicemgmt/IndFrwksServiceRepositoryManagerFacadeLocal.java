/*
 * Local business methods of the service repository manager facade, matching the remote view but
 * declaring only CommandException and no RemoteException.
 */
package com.ibm.frwks.industrial.servicemgmt;

/**
 * Local view of the service repository manager facade.
 */
public interface IndFrwksServiceRepositoryManagerFacadeLocal extends javax.ejb.EJBLocalObject {

	public WsdlList listWsdls() throws com.ibm.exception.CommandException;

	public WsdlOperationList getOperationsForWsdl(String bsrURI) throws com.ibm.exception.CommandException;

	public String importWsdlFromFileToServiceRepository(String filePath) throws com.ibm.exception.CommandException;
}
