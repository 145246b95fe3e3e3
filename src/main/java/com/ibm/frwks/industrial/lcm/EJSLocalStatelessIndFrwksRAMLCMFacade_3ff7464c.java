/*
 * Local business-interface wrapper that forwards eight asset and session operations to the facade
 * bean through the EJB container. Every method follows one pattern: borrow an EJSDeployedSupport
 * and, if the container wants them, pack the parameters into an Object array. It then calls
 * preInvoke with that method's fixed index (0 to 7) to get the bean and delegates the call.
 * Finally it calls postInvoke with the same index and returns the support object. Where
 * CommandException is declared, it is recorded as checked and rethrown; any other throwable is
 * recorded as unchecked and not rethrown by this code.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.exception.CommandException;

import java.rmi.RemoteException;

public class EJSLocalStatelessIndFrwksRAMLCMFacade_3ff7464c extends EJSLocalWrapper
                implements IndFrwksRAMLCMFacadeLocal
{

    public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO assetVO, String assetId) throws CommandException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        // Stays null unless the bean call returns. If an exception is recorded and control still
        // reaches the return, the caller gets null.
        IndFrwksSolLCMAssetVO ejbRef = null;
        try {
            // The container decides whether it needs the call's arguments; when it does not, no
            // array is built and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [2];
                arguments[0] = assetVO;
                arguments[1] = assetId;
            }
            // Index 0 identifies addContainedAsset to the container; preInvoke returns the bean
            // instance, cast to the concrete bean class before delegating.
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 0, s, arguments);
            ejbRef = beanRef.addContainedAsset(assetVO, assetId);
        } catch (CommandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException gets the same handling as any other throwable: it is recorded as
            // unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs whether the bean call succeeded or failed, and uses the same
                // index as the matching preInvoke.
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally hands the support object back to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ejbRef;
    }

    public IndFrwksSolLCMAssetVO versionAsset(IndFrwksSolLCMAssetVO assetVO)
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        IndFrwksSolLCMAssetVO ejbRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [1];
                arguments[0] = assetVO;
            }
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 1, s, arguments);
            // versionAsset declares no checked exception, so every failure, CommandException
            // included, falls to the unchecked handlers below.
            ejbRef = beanRef.versionAsset(assetVO);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ejbRef;
    }

    public IndFrwksSolLCMAssetVO[] searchAssets(String name, String assetType) throws CommandException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        IndFrwksSolLCMAssetVO[] ejbRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [2];
                arguments[0] = name;
                arguments[1] = assetType;
            }
            // Index 2 pairs searchAssets with its postInvoke call; a different index on either
            // side would describe a different method to the container.
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 2, s, arguments);
            ejbRef = beanRef.searchAssets(name, assetType);
        } catch (CommandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ejbRef;
    }

    public String[] getAllAssetVersions(IndFrwksSolLCMAssetVO assetVO)
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        String[] ejbRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [1];
                arguments[0] = assetVO;
            }
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 3, s, arguments);
            // The bean's array is returned as is; it is null if the call did not finish.
            ejbRef = beanRef.getAllAssetVersions(assetVO);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ejbRef;
    }

    public void addArtifactToAsset(IndFrwksSolLCMAssetVO assetVO, String artifactURI) throws CommandException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [2];
                arguments[0] = assetVO;
                arguments[1] = artifactURI;
            }
            // Index 4 identifies addArtifactToAsset, which returns nothing, so there is no result
            // variable to reset.
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 4, s, arguments);
            beanRef.addArtifactToAsset(assetVO, artifactURI);
        } catch (CommandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    public void createRAMSession(String userName, String pwd)
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both parameters, pwd included, are put into the argument array only when the
                // container asks for arguments.
                arguments = new Object [2];
                arguments[0] = userName;
                arguments[1] = pwd;
            }
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 5, s, arguments);
            beanRef.createRAMSession(userName, pwd);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    public void deleteAsset(String id, String version, boolean isForce) throws CommandException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object [3];
                arguments[0] = id;
                arguments[1] = version;
                // The primitive flag is boxed into a Boolean because the argument array can only
                // hold objects.
                arguments[2] = new Boolean(isForce);
            }
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 6, s, arguments);
            beanRef.deleteAsset(id, version, isForce);
        } catch (CommandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    public void releaseRAMSession()
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, the container gets an empty array rather than null when it
                // asks for arguments.
                arguments = new Object [0];
            }
            // Index 7 is the highest index this wrapper uses and must match the postInvoke call
            // below.
            IndFrwksRAMLCMFacadeBean beanRef = (IndFrwksRAMLCMFacadeBean)container.preInvoke(this, 7, s, arguments);
            beanRef.releaseRAMSession();
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

}
