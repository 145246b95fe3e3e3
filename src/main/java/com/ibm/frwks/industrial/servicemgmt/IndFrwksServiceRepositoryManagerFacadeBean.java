/*
 * Session bean that serves repository-manager operations by delegating each one to an
 * IndFrwksWSRRFacade obtained over JNDI. For every call it looks up the facade home under
 * jndiName, creates a fresh facade, invokes the matching method and returns its result, turning
 * remote and unexpected failures into CommandException. The lifecycle callbacks do nothing, so the
 * only state is the session context and the JNDI name.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class IndFrwksServiceRepositoryManagerFacadeBean implements
		javax.ejb.SessionBean {

	static final long serialVersionUID = 3206093459760846163L;

	private javax.ejb.SessionContext mySessionCtx;

	/**
	 * This is the default JNDI name of the facade home; getWSRRFacadeHome reads it through
	 * getJndiName on each call, so setJndiName changes later lookups.
	 */
	private String jndiName = "ejb/com/ibm/frwks/industrial/servicemgmt/IndFrwksWSRRFacadeHome";

	public javax.ejb.SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws javax.ejb.CreateException {}

	public void ejbActivate() {}

	public void ejbPassivate() {}

	public void ejbRemove() {}

	public com.ibm.frwks.industrial.servicemgmt.WsdlList listWsdls() throws com.ibm.exception.CommandException{
		WsdlList qrdLst = new WsdlList();
		// The home lookup sits outside the try, so a naming failure reaches the caller as the
		// CommandExtendException from getWSRRFacadeHome, not through the catches below.
		IndFrwksWSRRFacadeHome wsrrHome = this.getWSRRFacadeHome();
		IndFrwksWSRRFacade wsrrFacade = null;
		try{
			// A new facade is created per call, and nothing is cached between requests.
			wsrrFacade = wsrrHome.create();
			System.out.println("In ServiceReposFacade ");
			qrdLst = wsrrFacade.listWSDLs();
			System.out.println("Sending back from ServiceReposFacade " + qrdLst.getServiceList().length);
			for (int i=0;i<qrdLst.getServiceList().length;i++){
				System.out.println("Items in ServiceReposBean: " + i+ ":" + qrdLst.getServiceList()[i].getWsdlName());
			}
		}catch (RemoteException e){
			e.printStackTrace();
			// The CommandException carries only the text RemoteException; the full trace is
			// printed to standard error.
			throw new com.ibm.exception.CommandException("RemoteException");
		}catch (CreateException e){
			// A failed create is only printed, so the method returns the empty WsdlList built
			// above.
			e.printStackTrace();
		}catch (Exception e){
			e.fillInStackTrace();
			// Any other exception becomes a CommandException whose message is that exception's
			// toString, its class name plus message.
			throw new com.ibm.exception.CommandException(e.toString());
		}
        return qrdLst;
    }
	public com.ibm.frwks.industrial.servicemgmt.WsdlOperationList getOperationsForWsdl(java.lang.String bsrURI) throws com.ibm.exception.CommandException{
		WsdlOperationList opList = new WsdlOperationList();
		IndFrwksWSRRFacadeHome wsrrHome = this.getWSRRFacadeHome();
		IndFrwksWSRRFacade wsrrFacade = null;
		try{
			wsrrFacade = wsrrHome.create();
			System.out.println("In ServiceReposFacade ");
			// This follows the listWsdls pattern: a failed create returns the empty
			// WsdlOperationList built above.
			opList = wsrrFacade.getWsdlOperationForWsdl(bsrURI);
			System.out.println("Sending back from ServiceReposFacade " + opList.getOperations().length);
			for (int i=0;i< opList.getOperations().length;i++){
				System.out.println("Operations in wsdl as reported in ServiceRepositoryManagerFacadeBean: " + i+ ":" + opList.getOperations()[i].getOperationName());
			}
		}catch (RemoteException e){
			e.printStackTrace();
			throw new com.ibm.exception.CommandException("RemoteException");
		}catch (CreateException e){
			e.printStackTrace();
		}catch (Exception e){
			e.fillInStackTrace();
			throw new com.ibm.exception.CommandException(e.toString());
		}
		return opList;
	}
	
	public java.lang.String	importWsdlFromFileToServiceRepository(java.lang.String filePath) throws com.ibm.exception.CommandException{
		String serviceReposID = "";
		IndFrwksWSRRFacadeHome wsrrHome = this.getWSRRFacadeHome();
		IndFrwksWSRRFacade wsrrFacade = null;
		try{
			wsrrFacade = wsrrHome.create();
			// The result is the bsrURI from the facade, or the empty string if create failed here.
			serviceReposID = wsrrFacade.importWsdlFromFileToWSRR(filePath);
		}catch (RemoteException e){
			e.printStackTrace();
			throw new com.ibm.exception.CommandException("RemoteException");
		}catch (CreateException e){
			e.printStackTrace();
		}catch (Exception e){
			e.fillInStackTrace();
			throw new com.ibm.exception.CommandException(e.toString());
		}
		return serviceReposID;
	}

	private IndFrwksWSRRFacadeHome getWSRRFacadeHome() throws com.ibm.exception.CommandException
	{
		IndFrwksWSRRFacadeHome wsrrHome = null;
		InitialContext ctx;
		try {

			// The context is built with the default environment, unlike the helper's explicitly
			// configured one.
			ctx = new InitialContext();
			java.lang.Object o = ctx.lookup(this.getJndiName());
			wsrrHome = (IndFrwksWSRRFacadeHome) javax.rmi.PortableRemoteObject.narrow(o, IndFrwksWSRRFacadeHome.class);
		} catch (NamingException ne) {
			System.out.println("Naming exception getting IndFrwksWSRRFacadeHome."+ne.toString());
			// The CDILS3000 message from solLCM is formatted with the java:comp/env reference name
			// and wrapped, with the NamingException as cause, under code CDIIC103.
			String str = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "CDILS3000", new String[] { "java:comp/env/ejb/IndFrwksWSRRFacadeHome" });
			throw new com.ibm.exception.CommandExtendException(ne.getMessage(), "CDIIC103", str, ne);
		}
		return wsrrHome;
	}
	
	//For interaction with home object
	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String jndiName) {
		this.jndiName = jndiName;
	}

}
