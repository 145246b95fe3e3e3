/*
 * Implements the local facade interface by sending each of its seven operations to an
 * IndFrwksSolLifeCycleManagerFacadeBean instance that the container's preInvoke returns. Every
 * method follows the same order: take an EJSDeployedSupport, build a JACC argument array in
 * parameter order only when the container requires it, call preInvoke with that method's fixed
 * index, invoke the bean, then in finally call postInvoke with the same index and give the support
 * object back. CommandException is recorded as checked and rethrown to the caller. Any other
 * Throwable is only recorded as an unchecked local exception, so a value-returning method then
 * returns null.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.exception.CommandException;

import java.rmi.RemoteException;

// Local wrapper: each call is routed through the container's preInvoke/postInvoke
// with the method index of the facade bean.
public class EJSLocalStatelessIndFrwksSolLifeCycleManagerFacad_d25d3753
        extends EJSLocalWrapper
        implements IndFrwksSolLifeCycleManagerFacadeLocal {

    /**
     * Index 0; the four arguments reach the bean unchanged, and its returned asset value object is
     * passed back, or null after a recorded failure other than CommandException.
     */
    public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO solBundleVO, String assetId, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLCMAssetVO result = null;
        try {
            // Slots follow parameter order, so slot 0 holds solBundleVO and slot 3 holds pwd; when
            // the container needs no arguments, preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[4];
                jaccParms[0] = solBundleVO;
                jaccParms[1] = assetId;
                jaccParms[2] = userName;
                jaccParms[3] = pwd;
            }
            // preInvoke returns the bean instance as Object, so it is cast here; a
            // ClassCastException would fall into the Throwable handler below.
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 0, deployedSupport, jaccParms);
            result = beanRef.addContainedAsset(solBundleVO, assetId, userName, pwd);
        } catch (CommandException ex) {
            // Recording before rethrowing lets the container see the failure while the caller
            // still receives the declared CommandException itself.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException and every other Throwable are only recorded on deployedSupport;
            // control then passes through finally to the return of the still-null result.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs even when preInvoke or the bean call failed, and it must repeat
                // index 0 used in preInvoke above.
                container.postInvoke(this, 0, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Inner finally returns deployedSupport to the container whether or not postInvoke
                // threw.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 1; same sequence as addContainedAsset, with artifactURI in slot 1 next to the asset
     * value object.
     */
    public IndFrwksSolLCMAssetVO uploadArtifact(IndFrwksSolLCMAssetVO assetVO, String artifactURI, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLCMAssetVO result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[4];
                jaccParms[0] = assetVO;
                jaccParms[1] = artifactURI;
                jaccParms[2] = userName;
                jaccParms[3] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 1, deployedSupport, jaccParms);
            result = beanRef.uploadArtifact(assetVO, artifactURI, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 2; three parameters, so the JACC array has three slots: assetVO, userName, pwd.
     */
    public IndFrwksSolLCMAssetVO versionNewAsset(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLCMAssetVO result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[3];
                jaccParms[0] = assetVO;
                jaccParms[1] = userName;
                jaccParms[2] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 2, deployedSupport, jaccParms);
            result = beanRef.versionNewAsset(assetVO, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 3; the bean's array is returned as is, or null when a failure other than
     * CommandException was recorded.
     */
    public IndFrwksSolLCMAssetVO[] listAssetByType(String assetType, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLCMAssetVO[] result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[3];
                jaccParms[0] = assetType;
                jaccParms[1] = userName;
                jaccParms[2] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 3, deployedSupport, jaccParms);
            result = beanRef.listAssetByType(assetType, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 4; assetName sits between assetType and the credentials, both in the JACC array and in
     * the bean call.
     */
    public IndFrwksSolLCMAssetVO[] listAssetByTypeAndName(String assetType, String assetName, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLCMAssetVO[] result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[4];
                jaccParms[0] = assetType;
                jaccParms[1] = assetName;
                jaccParms[2] = userName;
                jaccParms[3] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 4, deployedSupport, jaccParms);
            result = beanRef.listAssetByTypeAndName(assetType, assetName, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 5; returns the version strings the bean produces for the given asset value object, or
     * null after a recorded failure other than CommandException.
     */
    public String[] getAssetVersions(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        String[] result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[3];
                jaccParms[0] = assetVO;
                jaccParms[1] = userName;
                jaccParms[2] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 5, deployedSupport, jaccParms);
            result = beanRef.getAssetVersions(assetVO, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Index 6; with no return value, a failure other than CommandException shows up only on
     * deployedSupport, and the method returns normally from its own code.
     */
    public void deleteAsset(IndFrwksSolLCMAssetVO assetVO, boolean isForce, String userName, String pwd)
            throws CommandException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[4];
                jaccParms[0] = assetVO;
                // The Object array needs a reference, so the primitive isForce is boxed as a
                // Boolean holding the same true or false value.
                jaccParms[1] = new Boolean(isForce);
                jaccParms[2] = userName;
                jaccParms[3] = pwd;
            }
            IndFrwksSolLifeCycleManagerFacadeBean beanRef = (IndFrwksSolLifeCycleManagerFacadeBean)
                container.preInvoke(this, 6, deployedSupport, jaccParms);
            beanRef.deleteAsset(assetVO, isForce, userName, pwd);
        } catch (CommandException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must repeat index 6 passed to preInvoke above so both container calls refer to
                // deleteAsset.
                container.postInvoke(this, 6, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Runs whether postInvoke returned or threw, so the borrowed support object is
                // always handed back.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
