package com.ibm.frwks.industrial.lcm;

/**
 * Local home of the solution life cycle facade.
 */
public interface IndFrwksSolLifeCycleManagerFacadeLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * Only a local home exists; Deploy binds it under an "ejblocal:" name alone.
	 */
	public IndFrwksSolLifeCycleManagerFacadeLocal create() throws javax.ejb.CreateException;
}
