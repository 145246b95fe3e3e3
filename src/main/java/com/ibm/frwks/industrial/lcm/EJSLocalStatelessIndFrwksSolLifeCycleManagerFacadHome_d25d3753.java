/*
 * Forwards the local home's create and remove calls to the stateless home bean that the
 * container's preInvoke returns. Each method takes an EJSDeployedSupport from the container, calls
 * preInvoke with a fixed method index, calls the bean, and in finally calls postInvoke with the
 * same index before giving the support object back. A declared checked exception is recorded and
 * rethrown; any other Throwable is only recorded as an unchecked local exception.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

// Local home wrapper: each call is routed through the container's preInvoke/postInvoke
// with the method index of the home bean.
public class EJSLocalStatelessIndFrwksSolLifeCycleManagerFacadHome_d25d3753
        extends EJSLocalWrapper
        implements IndFrwksSolLifeCycleManagerFacadeLocalHome {

    /**
     * Returns the local facade object built by the home bean's create_Local; after a recorded
     * non-CreateException failure the method still reaches its return, with result left null.
     */
    public IndFrwksSolLifeCycleManagerFacadeLocal create()
            throws CreateException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        IndFrwksSolLifeCycleManagerFacadeLocal result = null;
        try {
            // JACC arguments are built only when the container asks for them; otherwise preInvoke
            // receives null. create takes no parameters, so the array is empty rather than null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[0];
            }
            // Index 0 names create to the container and is repeated in postInvoke below; the two
            // calls must agree.
            EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753 beanRef = (EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753)
                    container.preInvoke(this, 0, deployedSupport, jaccParms);
            result = beanRef.create_Local();
        } catch (CreateException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Nested finally returns deployedSupport to the container even when postInvoke
                // fails.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Uses index 1 for both preInvoke and postInvoke and hands primaryKey to the bean, which also
     * fills the single JACC slot; EJBException is recorded like any other unchecked failure, not
     * rethrown.
     */
    public void remove(Object primaryKey) throws RemoveException, EJBException {
        EJSDeployedSupport deployedSupport =
                container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = primaryKey;
            }
            EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753 beanRef = (EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753)
                    container.preInvoke(this, 1, deployedSupport, jaccParms);
            beanRef.remove(primaryKey);
        } catch (RemoveException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            deployedSupport.setUncheckedLocalException(ex);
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
    }
}
