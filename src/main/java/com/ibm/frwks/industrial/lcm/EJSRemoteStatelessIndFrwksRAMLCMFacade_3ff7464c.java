/*
 * Remote object wrapper for IndFrwksRAMLCMFacadeBean. Each of its eight methods copies its
 * parameters into an argument array when JACC needs them, gets the bean from container.preInvoke
 * under a fixed method index, and calls the bean method of the same name. Every method then ends
 * with postInvoke and putEJSDeployedSupport. The indexes run from 0 to 7 in declaration order,
 * from addContainedAsset to releaseRAMSession, and each method passes the same index to preInvoke
 * and postInvoke. The home bean's create builds these wrappers, pairing each one with a new bean.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIndFrwksRAMLCMFacade_3ff7464c
		extends EJSWrapper
		implements IndFrwksRAMLCMFacade
{
public EJSRemoteStatelessIndFrwksRAMLCMFacade_3ff7464c()
			throws RemoteException
{
	super();
}
/**
 * Index 0. Passes assetVO and assetId to the bean. A CommandException from the bean is recorded on
 * s as checked and rethrown as it is; any Throwable that is neither CommandException nor
 * RemoteException becomes a RemoteException with the original as its cause.
 */
public com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO addContainedAsset(com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO assetVO, java.lang.String assetId) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[2];
			args[0] = assetVO;
			args[1] = assetId;
		}
		// The cast needs preInvoke to hand back an IndFrwksRAMLCMFacadeBean; the home bean's
		// create pairs this wrapper with one.
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 0, s, args);
		result = beanRef.addContainedAsset(assetVO, assetId);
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
			// Same index 0 as in preInvoke, so the container closes the call it opened.
			container.postInvoke(this, 0, s);
		}
		finally
		{
			// Runs even if postInvoke throws, so s always goes back to the container.
			container.putEJSDeployedSupport(s);
        }
    }
	return result;
}
/**
 * Index 1. versionAsset declares no checked exception, so there is no checked branch: any failure
 * other than RemoteException is recorded as unchecked and rethrown as RemoteException.
 */
public com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO versionAsset(com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO assetVO) throws java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[1];
			args[0] = assetVO;
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 1, s, args);
		result = beanRef.versionAsset(assetVO);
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
/**
 * Index 2. Returns the bean's array as it comes; a CommandException stays a checked failure.
 */
public com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO[] searchAssets(java.lang.String name, java.lang.String assetType) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO[] result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[2];
			args[0] = name;
			args[1] = assetType;
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 2, s, args);
		result = beanRef.searchAssets(name, assetType);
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
/**
 * Index 3. As with versionAsset, only RemoteException can leave this method.
 */
public java.lang.String[] getAllAssetVersions(com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO assetVO) throws java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	java.lang.String[] result = null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[1];
			args[0] = assetVO;
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 3, s, args);
		result = beanRef.getAllAssetVersions(assetVO);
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
/**
 * Index 4. Returns nothing; it uses the same bracket and exception handling as addContainedAsset.
 */
public void addArtifactToAsset(com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO assetVO, java.lang.String artifactURI) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[2];
			args[0] = assetVO;
			args[1] = artifactURI;
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 4, s, args);
		beanRef.addArtifactToAsset(assetVO, artifactURI);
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
			container.postInvoke(this, 4, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Index 5. When JACC needs the arguments, the array given to preInvoke holds both userName and
 * pwd, in that order.
 */
public void createRAMSession(java.lang.String userName, java.lang.String pwd) throws java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[2];
			args[0] = userName;
			args[1] = pwd;
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 5, s, args);
		beanRef.createRAMSession(userName, pwd);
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
			container.postInvoke(this, 5, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Index 6. The argument order in the array matches the parameter order: id, version, isForce.
 */
public void deleteAsset(java.lang.String id, java.lang.String version, boolean isForce) throws com.ibm.exception.CommandException, java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[3];
			args[0] = id;
			args[1] = version;
			// isForce is boxed because the argument array holds only objects.
			args[2] = new java.lang.Boolean(isForce);
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 6, s, args);
		beanRef.deleteAsset(id, version, isForce);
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
			container.postInvoke(this, 6, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
}
/**
 * Index 7. It has no parameters, so the JACC array is empty.
 */
public void releaseRAMSession() throws java.rmi.RemoteException
{
	EJSDeployedSupport s = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
	Object[] args = (Object[]) null;
	try
	{
		if(container.doesJaccNeedsEJBArguments(this))
		{
			args = new Object[0];
		}
		IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)
			(Object) container.preInvoke(this, 7, s, args);
		beanRef.releaseRAMSession();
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
			container.postInvoke(this, 7, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
        }
    }
}
}
