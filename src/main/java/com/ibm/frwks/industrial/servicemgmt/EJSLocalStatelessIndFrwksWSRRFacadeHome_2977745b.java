/*
 * Local home wrapper that creates and removes local references to the WSRR facade through the EJB
 * container. Both methods use one bracket: borrow an EJSDeployedSupport, pass a method index (0
 * for create, 1 for remove) to preInvoke to reach the home bean, delegate, then call postInvoke
 * with the same index and return the support object. Each method's declared checked exception is
 * recorded as checked and rethrown. Other failures are only recorded on the support object.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessIndFrwksWSRRFacadeHome_2977745b
    extends EJSLocalWrapper
    implements IndFrwksWSRRFacadeLocalHome
{

    public IndFrwksWSRRFacadeLocal create()
        throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        IndFrwksWSRRFacadeLocal _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b beanRef = (EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b)container.preInvoke(this, 0, s, args);
            // The home bean's create_Local produces the local facade reference, and the result
            // stays null if that call fails with an unchecked error.
            _EJS_result = beanRef.create_Local();
        }
        catch(CreateException ex)
        {
            // CreateException is the only failure that leaves this method straight from a catch
            // block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // always complete the container invocation and release the deployed support
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public void remove(Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // primaryKey is packed and forwarded unchanged, null included, and the home bean's
                // remove decides what it accepts.
                args[0] = primaryKey;
            }
            EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b beanRef = (EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b)container.preInvoke(this, 1, s, args);
            beanRef.remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Although remove declares EJBException, this catch records it as unchecked and does
            // not rethrow it.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException rex)
        {
            s.setUncheckedLocalException(rex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            // always complete the container invocation and release the deployed support
            try
            {
                // Index 1 matches the preInvoke call above, and postInvoke must run even after a
                // recorded failure so the invocation is completed.
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException rex)
            {
                s.setUncheckedLocalException(rex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
