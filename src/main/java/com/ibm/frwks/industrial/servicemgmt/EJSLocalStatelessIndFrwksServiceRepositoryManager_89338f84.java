/*
 * Local-interface wrapper that passes three service-repository calls (list WSDLs, list the
 * operations of one WSDL, import a WSDL from a file path) through the EJB container to the facade
 * bean. Each method uses the same bracket: borrow an EJSDeployedSupport, build the argument array
 * only if the container asks for it, and call preInvoke with a fixed method index to get the bean.
 * It then delegates, calls postInvoke with the same index and hands the support object back.
 * CommandException is recorded as checked and rethrown unchanged. Any other failure is recorded on
 * the support object and not rethrown by the catch.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.exception.CommandException;

import java.rmi.RemoteException;

public class EJSLocalStatelessIndFrwksServiceRepositoryManager_89338f84
    extends EJSLocalWrapper
    implements IndFrwksServiceRepositoryManagerFacadeLocal
{

    public WsdlList listWsdls()
        throws CommandException
    {
        // The support object carries this call's state from preInvoke to postInvoke, and the inner
        // finally returns it to the container even when postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WsdlList _EJS_result = null;
        // args stays null unless doesJaccNeedsEJBArguments is true, so the array is built only
        // when the container asks for the arguments.
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 stands for listWsdls, and the same index must be passed to postInvoke below
            // so both calls refer to the same method.
            IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)container.preInvoke(this, 0, s, args);
            _EJS_result = beanRef.listWsdls();
        }
        catch(CommandException ex)
        {
            // The exception is marked as checked on the support object before postInvoke runs,
            // then rethrown so the caller receives the bean's CommandException as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            // This catch does not rethrow, so if postInvoke returns normally the method returns
            // the initial null.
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

    public WsdlOperationList getOperationsForWsdl(String bsrURI)
        throws CommandException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WsdlOperationList _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The array mirrors the bean method's parameters in order, so for bsrURI "x" it is
                // {"x"}.
                args[0] = bsrURI;
            }
            // Index 1 stands for getOperationsForWsdl and is repeated in the postInvoke call
            // below.
            IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)container.preInvoke(this, 1, s, args);
            _EJS_result = beanRef.getOperationsForWsdl(bsrURI);
        }
        catch(CommandException ex)
        {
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

    public String importWsdlFromFileToServiceRepository(String filePath)
        throws CommandException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = filePath;
            }
            // Index 2 stands for importWsdlFromFileToServiceRepository, and filePath is passed to
            // the bean unchanged.
            IndFrwksServiceRepositoryManagerFacadeBean beanRef = (IndFrwksServiceRepositoryManagerFacadeBean)container.preInvoke(this, 2, s, args);
            _EJS_result = beanRef.importWsdlFromFileToServiceRepository(filePath);
        }
        catch(CommandException ex)
        {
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
        // The result is null whenever the bean call failed with anything other than
        // CommandException and postInvoke did not throw.
        return _EJS_result;
    }
}
