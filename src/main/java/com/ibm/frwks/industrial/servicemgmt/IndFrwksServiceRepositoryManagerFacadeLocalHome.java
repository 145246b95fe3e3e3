package com.ibm.frwks.industrial.servicemgmt;

/**
 * Local home of the service repository manager facade.
 */
public interface IndFrwksServiceRepositoryManagerFacadeLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * Bound under "ejblocal:" plus Deploy.SERVICEMGMT plus this interface's simple name.
	 */
	public IndFrwksServiceRepositoryManagerFacadeLocal create() throws javax.ejb.CreateException;
}
