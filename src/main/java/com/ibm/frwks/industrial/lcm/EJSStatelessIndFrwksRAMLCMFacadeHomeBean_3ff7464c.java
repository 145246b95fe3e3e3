/*
 * Builds facade instances for the RAM LCM homes: create returns a remote wrapper and create_Local
 * returns a local one, each around a bean from newBean. newBean calls setSessionContext(null) and
 * then ejbCreate. The wrapper argument is built first, so a CreateException from ejbCreate ends
 * the call before container.wrap runs.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home bean of IndFrwksRAMLCMFacadeBean: each create gives a new wrapper over a new bean instance.
 */
public class EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c extends EJSHome
{

    public EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c() throws RemoteException
    {
        super();
    }

    public IndFrwksRAMLCMFacade create() throws CreateException, RemoteException
    {
        return container.wrap(new EJSRemoteStatelessIndFrwksRAMLCMFacade_3ff7464c(), newBean());
    }

    public IndFrwksRAMLCMFacadeLocal create_Local() throws CreateException, RemoteException
    {
        return container.wrap(new EJSLocalStatelessIndFrwksRAMLCMFacade_3ff7464c(), newBean());
    }

    private IndFrwksRAMLCMFacadeBean newBean() throws CreateException, RemoteException
    {
        IndFrwksRAMLCMFacadeBean bean = new IndFrwksRAMLCMFacadeBean();
        // The bean gets a null session context, so its getSessionContext returns null.
        bean.setSessionContext(null);
        bean.ejbCreate();
        return bean;
    }
}
