package com.ibm.frwks.industrial.servicemgmt;

/**
 * Remote home of the WSRR facade.
 */
public interface IndFrwksWSRRFacadeHome extends javax.ejb.EJBHome {

	/**
	 * Its home bean builds a new bean and wrapper on every create.
	 */
	public IndFrwksWSRRFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
