package com.ibm.frwks.industrial.servicemgmt;

/**
 * Remote home of the service repository manager facade.
 */
public interface IndFrwksServiceRepositoryManagerFacadeHome extends javax.ejb.EJBHome {

	/**
	 * The tests look this home up under Deploy.SERVICEMGMT plus this interface's simple name.
	 */
	public IndFrwksServiceRepositoryManagerFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
