/*
 * Builds session objects for the WSRR facade. create and create_Local each make a fresh bean
 * through newBean, then have the container wrap that bean in a new remote or local wrapper, which
 * the container links to itself and to the bean.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home bean of IndFrwksWSRRFacadeBean: each create gives a new wrapper over a new bean instance.
 */
public class EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b extends EJSHome
{

    public EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b() throws RemoteException
    {
        super();
    }

    public IndFrwksWSRRFacade create() throws CreateException, RemoteException
    {
        return container.wrap(new EJSRemoteStatelessIndFrwksWSRRFacade_2977745b(), newBean());
    }

    public IndFrwksWSRRFacadeLocal create_Local() throws CreateException, RemoteException
    {
        return container.wrap(new EJSLocalStatelessIndFrwksWSRRFacade_2977745b(), newBean());
    }

    private IndFrwksWSRRFacadeBean newBean() throws CreateException, RemoteException
    {
        IndFrwksWSRRFacadeBean bean = new IndFrwksWSRRFacadeBean();
        // The bean gets a null session context and then ejbCreate, in that order, before any
        // wrapper sees it.
        bean.setSessionContext(null);
        bean.ejbCreate();
        return bean;
    }
}
