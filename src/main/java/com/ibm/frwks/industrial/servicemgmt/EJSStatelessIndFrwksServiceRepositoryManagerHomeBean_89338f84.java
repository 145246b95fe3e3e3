/*
 * Builds service repository manager facades: create puts a new bean in a remote wrapper and
 * create_Local puts one in a local wrapper, so each call gets its own bean. newBean calls
 * setSessionContext(null) and then ejbCreate. The wrapper argument is built first, so an ejbCreate
 * failure ends the call before container.wrap runs.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home bean of IndFrwksServiceRepositoryManagerFacadeBean: each create gives a new wrapper over a new bean instance.
 */
public class EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 extends EJSHome
{

    public EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84() throws RemoteException
    {
        super();
    }

    public IndFrwksServiceRepositoryManagerFacade create() throws CreateException, RemoteException
    {
        return container.wrap(new EJSRemoteStatelessIndFrwksServiceRepositoryManager_89338f84(), newBean());
    }

    public IndFrwksServiceRepositoryManagerFacadeLocal create_Local() throws CreateException, RemoteException
    {
        return container.wrap(new EJSLocalStatelessIndFrwksServiceRepositoryManager_89338f84(), newBean());
    }

    private IndFrwksServiceRepositoryManagerFacadeBean newBean() throws CreateException, RemoteException
    {
        IndFrwksServiceRepositoryManagerFacadeBean bean = new IndFrwksServiceRepositoryManagerFacadeBean();
        // No session context is supplied; the bean is set up with null.
        bean.setSessionContext(null);
        bean.ejbCreate();
        return bean;
    }
}
