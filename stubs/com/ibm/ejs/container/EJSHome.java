package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * Stand-in for the application server's base of the generated home beans: it holds the container
 * that the home bean was installed in, which sets up the wrappers its create methods return.
 */
public class EJSHome {

	protected EJSContainer container;

	public EJSHome() throws RemoteException {
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		throw new RemoveException("A stateless session bean has no primary key");
	}
}
