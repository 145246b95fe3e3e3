/*
 * Wraps each local home call in a container pre/post-invoke bracket: a per-call support object is
 * taken from the container, the home bean is obtained from preInvoke, the call is delegated to it,
 * then postInvoke runs and the support object is handed back. Checked exceptions are recorded on
 * the support object and rethrown, while every other failure is only recorded as an unchecked
 * local exception.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Container-generated implementation of the EJB local home.
 */
public class EJSLocalStatelessIndFrwksServiceRepositoryManagerHome_89338f84 extends EJSLocalWrapper implements
		IndFrwksServiceRepositoryManagerFacadeLocalHome {

	/**
	 * create for the EJB
	 */
	public IndFrwksServiceRepositoryManagerFacadeLocal create() throws javax.ejb.CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] jaccParms = (Object[]) null;
		IndFrwksServiceRepositoryManagerFacadeLocal result = null;

		try {
			// jaccParms stays null unless the container asks for arguments, and create has none,
			// so it gets an empty array.
			if (container.doesJaccNeedsEJBArguments(this)) {
				jaccParms = new Object[0];
			}

			EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 beanRef = (EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84) container
					.preInvoke(this, 0, s, jaccParms);
			result = beanRef.create_Local();
		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// This failure is recorded on s rather than rethrown here, so result may still be null
			// when create returns.
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// postInvoke must get the same method index as preInvoke, and the inner finally
				// returns s to the container even if postInvoke throws.
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * remove for the EJB
	 */
	public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] jaccParms = (Object[]) null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				// The primary key is remove's only argument, so the array has exactly one element.
				jaccParms = new Object[1];
				jaccParms[0] = primaryKey;
			}

			EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 beanRef = (EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84) container
					.preInvoke(this, 1, s, jaccParms);
			beanRef.remove(primaryKey);
		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Index 1 identifies remove to the container in both preInvoke and postInvoke.
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
