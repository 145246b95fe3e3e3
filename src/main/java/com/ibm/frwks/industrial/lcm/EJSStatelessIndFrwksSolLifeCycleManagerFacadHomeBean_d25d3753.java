/*
 * Builds local solution life cycle facades: create_Local wraps a new
 * EJSLocalStatelessIndFrwksSolLifeCycleManagerFacad_d25d3753 around a bean from newBean, and this
 * class has no remote create. newBean calls setSessionContext(null) and then ejbCreate, in that
 * order, before the bean reaches container.wrap.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home bean of IndFrwksSolLifeCycleManagerFacadeBean: each create gives a new wrapper over a new bean instance.
 */
public class EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753 extends EJSHome
{

    public EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753() throws RemoteException
    {
        super();
    }

    public IndFrwksSolLifeCycleManagerFacadeLocal create_Local() throws CreateException, RemoteException
    {
        return container.wrap(new EJSLocalStatelessIndFrwksSolLifeCycleManagerFacad_d25d3753(), newBean());
    }

    private IndFrwksSolLifeCycleManagerFacadeBean newBean() throws CreateException, RemoteException
    {
        IndFrwksSolLifeCycleManagerFacadeBean bean = new IndFrwksSolLifeCycleManagerFacadeBean();
        bean.setSessionContext(null);
        bean.ejbCreate();
        return bean;
    }
}
