/*
 * Local home wrapper that sends create and remove calls through the EJB container to the stateless
 * home bean. Each method borrows an EJSDeployedSupport from the container and calls preInvoke with
 * a fixed method index to get the bean. It then calls the bean and always calls postInvoke with
 * the same index before giving the support object back. Declared checked exceptions are recorded
 * on the support object and rethrown; any other throwable is only recorded there.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessIndFrwksRAMLCMFacadeHome_3ff7464c extends EJSLocalWrapper
                implements IndFrwksRAMLCMFacadeLocalHome
{

    public IndFrwksRAMLCMFacadeLocal create() throws CreateException
    {

        // The support object carries this call's state from preInvoke through the catch blocks to
        // postInvoke, and is returned to the container in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        IndFrwksRAMLCMFacadeLocal ejbRef = null;
        
        try {
        // Arguments are built only when the container asks for them; otherwise preInvoke gets
        // null. create takes no parameters, so the array is empty.
        if (container.doesJaccNeedsEJBArguments(this)) {
            arguments = new Object[0];
        }
        // Index 0 stands for create here and must match the index given to postInvoke below.
        EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c beanRef = (EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c)container.preInvoke(this, 0, s, arguments);
        ejbRef = beanRef.create_Local();
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns the support object even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ejbRef;
    }


	public void remove(Object primaryKey) throws RemoveException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object arguments[] = (Object []) null;
        
        try {
        if (container.doesJaccNeedsEJBArguments(this)) {
            // The primary key is the only argument, so the container sees exactly what the bean's
            // remove receives.
            arguments = new Object[1];
            arguments[0] = primaryKey;
        }
        EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c beanRef = (EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c)container.preInvoke(this, 1, s, arguments);
        beanRef.remove(primaryKey);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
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
        return;
    }


}
