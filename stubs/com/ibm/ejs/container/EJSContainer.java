package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Stand-in for the application server's EJB container, in-process. It hands each wrapper the bean
 * (or home bean) that the wrapper was created over, asks for no JACC arguments, and after the call
 * raises the unchecked failure recorded on the deployed support: as an EJBException to a local
 * caller, as a RemoteException to a remote one.
 */
public class EJSContainer {

	public EJSDeployedSupport getEJSDeployedSupport(Object wrapper) {
		return new EJSDeployedSupport();
	}

	public void putEJSDeployedSupport(EJSDeployedSupport s) {
	}

	public boolean doesJaccNeedsEJBArguments(Object wrapper) {
		return false;
	}

	public Object preInvoke(Object wrapper, int methodId, EJSDeployedSupport s, Object[] args) throws RemoteException {
		if (wrapper instanceof EJSLocalWrapper) {
			return ((EJSLocalWrapper) wrapper).bean;
		}
		return ((EJSWrapper) wrapper).bean;
	}

	public void postInvoke(Object wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
		Throwable failure = s.uncheckedException;
		if (failure == null) {
			return;
		}
		if (wrapper instanceof EJSLocalWrapper) {
			if (failure instanceof EJBException) {
				throw (EJBException) failure;
			}
			EJBException ex = new EJBException(failure.toString());
			ex.initCause(failure);
			throw ex;
		}
		if (failure instanceof RemoteException) {
			throw (RemoteException) failure;
		}
		throw new RemoteException("bean method raised unchecked exception", failure);
	}

	/** Sets up a local wrapper (or local home wrapper) over its bean (or home bean). */
	public <W extends EJSLocalWrapper> W wrap(W wrapper, Object bean) {
		wrapper.container = this;
		wrapper.bean = install(bean);
		return wrapper;
	}

	/** Sets up a remote wrapper (or remote home wrapper) over its bean (or home bean). */
	public <W extends EJSWrapper> W wrap(W wrapper, Object bean) {
		wrapper.container = this;
		wrapper.bean = install(bean);
		return wrapper;
	}

	private Object install(Object bean) {
		if (bean instanceof EJSHome) {
			((EJSHome) bean).container = this;
		}
		return bean;
	}
}
