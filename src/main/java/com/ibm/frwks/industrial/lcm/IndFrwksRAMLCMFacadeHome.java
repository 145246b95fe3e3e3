package com.ibm.frwks.industrial.lcm;

/**
 * Remote home of the RAM LCM facade.
 */
public interface IndFrwksRAMLCMFacadeHome extends javax.ejb.EJBHome {

	/**
	 * Each create returns a new wrapper over a new bean instance.
	 */
	public IndFrwksRAMLCMFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
