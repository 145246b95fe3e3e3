package com.ibm.frwks.industrial.lcm;

/**
 * Local home of the RAM LCM facade.
 */
public interface IndFrwksRAMLCMFacadeLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * A local create declares only CreateException.
	 */
	public IndFrwksRAMLCMFacadeLocal create() throws javax.ejb.CreateException;
}
