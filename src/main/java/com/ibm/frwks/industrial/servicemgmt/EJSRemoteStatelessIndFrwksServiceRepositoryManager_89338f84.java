/*
 * Remote-side container wrapper that routes three service-repository calls to
 * IndFrwksServiceRepositoryManagerFacadeBean. Each method follows one sequence: it takes an
 * EJSDeployedSupport from the container, packs the arguments only if authorization needs them, and
 * calls preInvoke with a fixed method index to get the bean instance. It then delegates to the
 * bean, calls postInvoke with the same index, and hands the support object back. CommandException
 * is recorded as checked and rethrown; any other Throwable is recorded and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIndFrwksServiceRepositoryManager_89338f84
		extends EJSWrapper
		implements IndFrwksServiceRepositoryManagerFacade
{
public EJSRemoteStatelessIndFrwksServiceRepositoryManager_89338f84()
			throws RemoteException
{
	super();
}
public com.ibm.frwks.industrial.servicemgmt.WsdlList listWsdls() throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	// The support object carries per-call state from preInvoke through the exception setters to
	// postInvoke, and it is returned to the container in the inner finally.
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.servicemgmt.WsdlList result = null;
	try
	{
		// Arguments are boxed only when the container reports that JACC authorization needs them;
		// otherwise null goes to preInvoke. listWsdls has no parameters, so the array is empty.
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[0];
		}
		// Index 0 identifies this method to the container; postInvoke below receives the same
		// index.
		IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)
			(Object) container.preInvoke(this, 0, s, args);
		result = beanRef.listWsdls();
	}
	catch(com.ibm.exception.CommandException bmtEx)
	{
		// The exception is recorded on the support object as checked before postInvoke runs, then
		// rethrown unchanged to the caller.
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
		// Runtime failures and errors from the bean are recorded as unchecked and reach remote
		// callers as a RemoteException with the original as its cause.
		throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex);
	}
	finally
	{
		try
		{
			container.postInvoke(this, 0, s);
		}
		finally
		{
			// This sits in its own finally so the support object is returned even when postInvoke
			// itself throws.
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
public com.ibm.frwks.industrial.servicemgmt.WsdlOperationList getOperationsForWsdl(java.lang.String bsrURI) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.servicemgmt.WsdlOperationList result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[1];
			// The one String argument is exposed to the authorization check in signature position
			// 0.
			args[0] = bsrURI;
		}
		IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)
			(Object) container.preInvoke(this, 1, s, args);
		result = beanRef.getOperationsForWsdl(bsrURI);
	}
	catch(com.ibm.exception.CommandException bmtEx)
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
	return result;
}
public java.lang.String importWsdlFromFileToServiceRepository(java.lang.String filePath) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	java.lang.String result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[1];
			args[0] = filePath;
		}
		IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)
			(Object) container.preInvoke(this, 2, s, args);
		result = beanRef.importWsdlFromFileToServiceRepository(filePath);
	}
	catch(com.ibm.exception.CommandException bmtEx)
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
			container.postInvoke(this, 2, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
}
