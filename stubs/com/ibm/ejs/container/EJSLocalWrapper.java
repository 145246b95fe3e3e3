package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Stand-in for the application server's base of the generated local wrappers (local EJB objects
 * and local homes), in-process: it holds the container and the bean that calls are handed to. The
 * local EJB object methods have the plainest bodies; a stateless session has no key.
 */
public class EJSLocalWrapper {

	public EJSContainer container;

	Object bean;

	/**
	 * Null here; EJB gives the local home.
	 */
	public EJBLocalHome getEJBLocalHome() {
		return null;
	}

	public Object getPrimaryKey() {
		throw new EJBException("A stateless session bean has no primary key");
	}

	public void remove() {
	}

	public boolean isIdentical(EJBLocalObject other) {
		return this == other;
	}
}
