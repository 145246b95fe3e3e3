package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Stand-in for the application server's base of the generated remote wrappers (EJB objects and
 * remote homes), in-process: it holds the container and the bean that calls are handed to. The
 * EJB object and home methods have the plainest bodies; a stateless session has no key.
 */
public class EJSWrapper {

	public EJSContainer container;

	Object bean;

	public EJBHome getEJBHome() throws RemoteException {
		return null;
	}

	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("A stateless session bean has no primary key");
	}

	public void remove() throws RemoteException {
	}

	public Handle getHandle() throws RemoteException {
		return null;
	}

	/**
	 * Compares references; EJB makes stateless objects of one home identical.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		return this == other;
	}

	public void remove(Handle handle) throws RemoteException {
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		return null;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		return null;
	}
}
