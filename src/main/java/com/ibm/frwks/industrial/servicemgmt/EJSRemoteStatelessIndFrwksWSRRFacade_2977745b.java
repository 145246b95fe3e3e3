/*
 * Remote-side container wrapper that forwards four WSDL registry calls to IndFrwksWSRRFacadeBean,
 * using method indexes 0 to 3. Each method takes an EJSDeployedSupport from the container, fills
 * an argument array only when JACC authorization needs the arguments, gets the bean through
 * preInvoke and delegates. Nested finally blocks then call postInvoke with the same index and
 * return the support object. None of these methods declares an application exception, so any
 * Throwable other than RemoteException is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIndFrwksWSRRFacade_2977745b
		extends EJSWrapper
		implements IndFrwksWSRRFacade
{
public EJSRemoteStatelessIndFrwksWSRRFacade_2977745b()
			throws RemoteException
{
	super();
}
@Override
public com.ibm.frwks.industrial.servicemgmt.WsdlList listWSDLs() throws java.rmi.RemoteException
{
	// This per-call support object links preInvoke, the exception recording and postInvoke, and it
	// is always handed back in the inner finally.
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.servicemgmt.WsdlList result = null;
	try
	{
		// When JACC needs arguments, an empty array is passed, not null, because listWSDLs has no
		// parameters.
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[0];
		}
		IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)
			(Object) container.preInvoke(this, 0, s, args);
		result = beanRef.listWSDLs();
	}
	catch(java.rmi.RemoteException bmtEx)
	{
		s.setUncheckedException(bmtEx);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		// The original Throwable is kept as the cause, so callers can still see what the bean
		// raised.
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
			// This is nested so the support object goes back to the container even if postInvoke
			// throws.
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
@Override
public com.ibm.frwks.industrial.servicemgmt.WsdlOperationList getWsdlOperationForWsdl(java.lang.String bsrURI) throws java.rmi.RemoteException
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
			args[0] = bsrURI;
		}
		// Index 1 identifies getWsdlOperationForWsdl to both container calls.
		IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)
			(Object) container.preInvoke(this, 1, s, args);
		result = beanRef.getWsdlOperationForWsdl(bsrURI);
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
@Override
public java.lang.String importWsdlFromFileToWSRR(java.lang.String pathName) throws java.rmi.RemoteException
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
			args[0] = pathName;
		}
		// Index 2 identifies importWsdlFromFileToWSRR to both container calls.
		IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)
			(Object) container.preInvoke(this, 2, s, args);
		result = beanRef.importWsdlFromFileToWSRR(pathName);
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
public java.lang.String importWsdlFromURLToWSRR(java.lang.String url, java.lang.String wsdlName) throws java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	java.lang.String result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			// Both parameters are boxed in signature order, url then wsdlName, so the
			// authorization check sees them by position.
			args = new Object[2];
			args[0] = url;
			args[1] = wsdlName;
		}
		// Index 3 identifies importWsdlFromURLToWSRR; postInvoke below must receive the same
		// value.
		IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)
			(Object) container.preInvoke(this, 3, s, args);
		result = beanRef.importWsdlFromURLToWSRR(url, wsdlName);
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
			container.postInvoke(this, 3, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
}
