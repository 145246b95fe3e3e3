package com.ibm.frwks.industrial.servicemgmt;

/**
 * Local home of the WSRR facade.
 */
public interface IndFrwksWSRRFacadeLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * Bound under "ejblocal:" plus Deploy.SERVICEMGMT plus this interface's simple name.
	 */
	public IndFrwksWSRRFacadeLocal create() throws javax.ejb.CreateException;
}
