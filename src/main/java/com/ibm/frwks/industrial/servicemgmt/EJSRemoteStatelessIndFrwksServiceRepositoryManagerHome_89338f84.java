/*
 * Remote home wrapper for the service repository manager facade. create (index 0) and remove
 * (index 1) each run between container.preInvoke and postInvoke with the same index and call the
 * matching method on EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84. Deploy binds
 * it under SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeHome".
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIndFrwksServiceRepositoryManagerHome_89338f84
		extends EJSWrapper
		implements IndFrwksServiceRepositoryManagerFacadeHome
{
public EJSRemoteStatelessIndFrwksServiceRepositoryManagerHome_89338f84()
			throws RemoteException
{
	super();
}
public com.ibm.frwks.industrial.servicemgmt.IndFrwksServiceRepositoryManagerFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.servicemgmt.IndFrwksServiceRepositoryManagerFacade result = null;
	try
	{
		// JACC gets the arguments only when the container asks for them; create passes an empty
		// array.
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[0];
		}
		EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 beanRef = (EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84)
			(Object) container.preInvoke(this, 0, s, args);
		result = beanRef.create();
	}
	catch(javax.ejb.CreateException bmtEx)
	{
		// A CreateException stays checked and reaches the caller unchanged.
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
		// Any other Throwable is recorded as unchecked and rethrown as a RemoteException carrying
		// it as the cause.
		throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex);
	}
	finally
	{
		// postInvoke always runs, and the inner finally returns s to the container even if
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
			// remove passes a one-element array holding primaryKey.
			args[0] = primaryKey;
		}
		EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 beanRef = (EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84)
			(Object) container.preInvoke(this, 1, s, args);
		// The key goes to the remove the home bean inherits from EJSHome.
		beanRef.remove(primaryKey);
	}
	catch(javax.ejb.RemoveException bmtEx)
	{
		// A RemoveException stays checked and is rethrown as it is.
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
