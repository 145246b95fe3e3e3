/*
 * Local wrapper that passes four WSDL registry calls (list WSDLs, list the operations of one WSDL,
 * import from a file path, import from a URL under a name) to the facade bean through the EJB
 * container. None of them declares a checked exception, so each failure from the bean falls into
 * the catch blocks and is recorded as unchecked on the EJSDeployedSupport, not thrown from there.
 * The methods use indexes 0 to 3, and each method passes the same index to preInvoke and
 * postInvoke. Each method's inner finally returns the support object to the container.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessIndFrwksWSRRFacade_2977745b
    extends EJSLocalWrapper
    implements IndFrwksWSRRFacadeLocal
{

    public WsdlList listWSDLs()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WsdlList _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            // An empty array, not null, tells the container that listWSDLs takes no arguments when
            // it needs them for its check.
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)container.preInvoke(this, 0, s, args);
            // If preInvoke or the bean throws, _EJS_result keeps null, and that is what the method
            // returns if postInvoke completes normally.
            _EJS_result = beanRef.listWSDLs();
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

    public WsdlOperationList getWsdlOperationForWsdl(String bsrURI)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WsdlOperationList _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // bsrURI is forwarded as is, so a null URI reaches the bean unchanged.
                args[0] = bsrURI;
            }
            IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)container.preInvoke(this, 1, s, args);
            // Index 1 was used for preInvoke and is repeated for postInvoke so the container
            // closes the same method's call.
            _EJS_result = beanRef.getWsdlOperationForWsdl(bsrURI);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // The Throwable catch takes errors and runtime exceptions alike, so nothing escapes
            // here before postInvoke runs.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // always complete the container invocation and release the deployed support
            try
            {
                container.postInvoke(this, 1, s);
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

    public String importWsdlFromFileToWSRR(String pathName)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = pathName;
            }
            IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)container.preInvoke(this, 2, s, args);
            // Index 2 stands for importWsdlFromFileToWSRR, and the bean's String result is
            // returned only if nothing failed.
            _EJS_result = beanRef.importWsdlFromFileToWSRR(pathName);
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
                container.postInvoke(this, 2, s);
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

    public String importWsdlFromURLToWSRR(String url, String wsdlName)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The two arguments keep parameter order, so for url "u" and wsdlName "n" the
                // array is {"u", "n"}.
                args = new Object[2];
                args[0] = url;
                args[1] = wsdlName;
            }
            // Index 3 is the highest used by this wrapper and must match the postInvoke call
            // below.
            IndFrwksWSRRFacadeBean beanRef = (IndFrwksWSRRFacadeBean)container.preInvoke(this, 3, s, args);
            _EJS_result = beanRef.importWsdlFromURLToWSRR(url, wsdlName);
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
                container.postInvoke(this, 3, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returning the support object in the inner finally keeps it from being lost when
                // postInvoke throws a RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
}
