/*
 * Remote home wrapper for the RAM LCM facade: each call runs inside the container's
 * preInvoke/postInvoke bracket and is forwarded to the shared home bean,
 * EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c. create uses method index 0 and remove uses
 * index 1, and each call passes the same index to preInvoke and to postInvoke.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIndFrwksRAMLCMFacadeHome_3ff7464c
		extends EJSWrapper
		implements IndFrwksRAMLCMFacadeHome
{
public EJSRemoteStatelessIndFrwksRAMLCMFacadeHome_3ff7464c()
			throws RemoteException
{
	super();
}
public com.ibm.frwks.industrial.lcm.IndFrwksRAMLCMFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.lcm.IndFrwksRAMLCMFacade result = null;
	try
	{
		// The argument array is built only when the container asks for it for JACC checks;
		// otherwise preInvoke gets null. create has no parameters, so the array is empty.
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[0];
		}
		EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c beanRef = (EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c)
			(Object) container.preInvoke(this, 0, s, args);
		result = beanRef.create();
	}
	catch(javax.ejb.CreateException bmtEx)
	{
		// A CreateException is recorded on s as a checked failure and rethrown to the caller
		// unchanged.
		s.setCheckedException(bmtEx);
		throw bmtEx;
	}
	catch(java.rmi.RemoteException bmtEx)
	{
		s.setUncheckedException(bmtEx);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		// Any other Throwable is recorded as unchecked and reaches the caller as a RemoteException
		// that keeps the original as its cause.
		throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex);
	}
	finally
	{
		// postInvoke runs on every path, and the nested finally returns s to the container even if
		// postInvoke throws.
		try
		{
			container.postInvoke(this, 0, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
/**
 * Index 1. The key goes to the home bean's remove, and a RemoveException stays checked.
 */
public void remove(java.lang.Object primaryKey) throws javax.ejb.RemoveException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[1];
			args[0] = primaryKey;
		}
		EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c beanRef = (EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c)
			(Object) container.preInvoke(this, 1, s, args);
		beanRef.remove(primaryKey);
	}
	catch(javax.ejb.RemoveException bmtEx)
	{
		s.setCheckedException(bmtEx);
		throw bmtEx;
	}
	catch(java.rmi.RemoteException bmtEx)
	{
		s.setUncheckedException(bmtEx);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex);
	}
	finally
	{
		try
		{
			container.postInvoke(this, 1, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
}
}
