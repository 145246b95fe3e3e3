/*
 * Works with the service registry through a ServiceRegistrySession. It builds a WebSphere naming
 * context from values in the solLCM message resources, looks up the session home under the JNDI
 * name read alongside, and keeps the created session in the client field. Each public operation
 * first refreshes that session. It then either queries the registry (all WSDL documents, or one
 * document's operations by bsrURI) or loads a WSDL from a file or URL and stores it, returning the
 * new bsrURI. Registry and I/O exceptions are printed, not thrown, so callers get default results
 * or an empty string.
 */
package com.ibm.frwks.industrial.servicemgmt;

import com.ibm.frameworks.industrial.message.helper.MessageHelper;
import com.ibm.serviceregistry.SRXMLHelper;
import com.ibm.serviceregistry.ServiceRegistryException;
import com.ibm.serviceregistry.ServiceRegistrySession;
import com.ibm.serviceregistry.ServiceRegistrySessionHome;
import com.ibm.serviceregistry.sdo.GraphQuery;
import com.ibm.serviceregistry.sdo.WSDLDocument;
import com.ibm.serviceregistry.sdo.WSDLOperation;
import com.ibm.serviceregistry.sdo.helper.DataFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class IndFrwksServiceRepositoryHelper {
	//Service Registry
	ServiceRegistrySessionHome  SRHome = null;
	/**
	 * This session is used by every operation and is replaced each time getServiceRegistrySession
	 * succeeds.
	 */
	ServiceRegistrySession client = null;
	private InitialContext initContext = null;	
	
	/**
	 * The field is assigned as a side effect of getInitialContext from the message resources;
	 * getServiceRegistrySession looks the home up under it.
	 */
	private String jndiName = null;
	private static Context ctx = null;

	/**
	 * The provider URL comes from message key initContext and the JNDI name from key jndiName, and
	 * the context uses the WebSphere naming factory.
	 */
	protected InitialContext getInitialContext() throws NamingException
	{
		System.out.println("In the method getInitialContext");
		String jndiNameValue = null;
		String initCtxValue;
		if (ctx == null)
		{
			initCtxValue = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "initContext", null);
			jndiNameValue = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "jndiName", null);
			setJndiName(jndiNameValue);
			
			Hashtable<String, String> jndiHash = new Hashtable<String, String>();
			jndiHash.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
			jndiHash.put( Context.PROVIDER_URL, initCtxValue );
			
			try{
			// On failure the exception is only printed and initContext keeps its earlier value,
			// which is null on the first call.
			initContext = new javax.naming.InitialContext(jndiHash);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return initContext;
	}
	
	public ServiceRegistrySession getServiceRegistrySession(){
		try{
			System.out.println("In createWSDL");
			// This call must come before the lookup because it is what assigns jndiName.
			InitialContext context = this.getInitialContext();
			System.out.println("A...");
		
			java.lang.Object o = context.lookup(jndiName);
			System.out.println("B...");
			// narrow casts the looked-up remote reference to the home interface as RMI-IIOP
			// requires; a reference of another type raises the ClassCastException caught below.
			SRHome = (ServiceRegistrySessionHome)javax.rmi.PortableRemoteObject.narrow(o, ServiceRegistrySessionHome.class);
			System.out.println("Got SRHome");
			client = SRHome.create();
			System.out.println("Created client" + client.toString());
		}catch (ClassCastException e){
			System.out.println("CCException " + e.fillInStackTrace());
		}catch (NamingException e){
			System.out.println("NamingException " + e.fillInStackTrace());
		}catch (CreateException e){
			System.out.println("CreateException " + e.fillInStackTrace());
		}catch (RemoteException e){
			System.out.println("RemoteException " + e.fillInStackTrace());
		}		
		// After a caught failure this is whatever client held before, null if no session was ever
		// created.
		return client;
	}
	
	public WsdlList listWsdls() {
		WsdlList myWsdlList = new WsdlList();
		getServiceRegistrySession();
		try {
			System.out.println("In Helper listWsdls ");
			// The query selects every WSDLDocument at depth 0 with no content, because only each
			// document's name and bsrURI are read below.
			GraphQuery query = (GraphQuery)DataFactory.INSTANCE.create("http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo", "GraphQuery");
			query.setQueryExpression("/WSRR/WSDLDocument");
			query.setDepth(0);
			query.setNoContent(true);
			List graphQueryResults = client.executeQuery(query);
			WsdlDetails wsdlVO = new WsdlDetails();
			// The array is sized to the result count, so no matches give a zero-length service
			// list.
			WsdlDetails[] detList = new WsdlDetails[graphQueryResults.size()];
			for (int i=0; i<graphQueryResults.size(); i++){
				WSDLDocument doc = (WSDLDocument) graphQueryResults.get(i);
				wsdlVO.setWsdlName(doc.getName());
				wsdlVO.setWsdlBsrURI(doc.getBsrURI());
				getOperationsForWsdl(wsdlVO.getWsdlBsrURI());
				System.out.println("Documents got: ");
				System.out.println(wsdlVO.getWsdlName());
				System.out.println(wsdlVO.getWsdlBsrURI());
				detList[i] = wsdlVO;
				// A fresh object is needed per item because detList stores references; reusing one
				// would leave every slot pointing at the last document.
				wsdlVO = new WsdlDetails();
			}
			myWsdlList.setServiceList(detList);
			System.out.println("Sending back from helper " + myWsdlList.getServiceList().length);
			return myWsdlList;			
		}catch (ServiceRegistryException e){	
			e.printStackTrace();
		}catch (RemoteException e){
			e.printStackTrace();
		}
		// This return is reached only after a caught registry error, with the service list never
		// set.
		return myWsdlList;
	}

	public WsdlOperationList getOperationsForWsdl(String bsrURI) {
		getServiceRegistrySession();
		WsdlOperationList opnLst = new WsdlOperationList();
		Object[] paramList = new Object[1];
		paramList[0]=bsrURI;
		
		try {
			// The named query takes bsrURI as its single positional parameter.
			List operationQueryResults = client.executeNamedQuery("getWSDLDocOperations", paramList);
			WsdlOperation[] opnArray = new WsdlOperation[operationQueryResults.size()];
			for (int i=0; i<operationQueryResults.size(); i++){
				WsdlOperation opn = new WsdlOperation();
				System.out.println("Operations :::List item is " + ((WSDLOperation)operationQueryResults.get(i)).getName());
				opn.setOperationName(((WSDLOperation) operationQueryResults.get(i)).getName());
				opn.setNamespace(((WSDLOperation)operationQueryResults.get(i)).getNamespace());
				opn.setVersion(((WSDLOperation)operationQueryResults.get(i)).getVersion());
				opnArray[i]=opn;
			}
			opnLst.setOperations(opnArray);
			return opnLst;
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (ServiceRegistryException e) {
			e.printStackTrace();
		}
		return opnLst;
	}
	
	public String importWsdlFromFileToWSRR(String wsdlPathName) {
		String bsrURI = "";
		String pathName = wsdlPathName;
		getServiceRegistrySession();
		// escape single backslashes unless the path is already escaped
		if (wsdlPathName.indexOf("\\\\") == -1){
			// Both strings are regex-escaped: the pattern matches one backslash and the
			// replacement writes two, so C:\dir\a.wsdl becomes C:\\dir\\a.wsdl.
			String singleSlash = "\\\\";
			String doubleSlash = "\\\\\\\\";
			pathName = wsdlPathName.replaceAll(singleSlash, doubleSlash);
			System.out.println(pathName);
		}
		
		// The later of the last backslash or slash wins; for C:\\dir\\order.wsdl this gives
		// order.wsdl, and with no separator, -1 + 1 = 0 keeps the whole path.
		String wsdlLoc = pathName.substring(Math.max(pathName.lastIndexOf("\\"), pathName.lastIndexOf("/"))+1);
		System.out.println("Loc is " + wsdlLoc);
		// The name is cut at the first dot, so order.v2.wsdl gives order; with no dot the whole
		// file name is used.
		String wsdlName = wsdlLoc.indexOf(".") == -1 ? wsdlLoc : wsdlLoc.substring(0, wsdlLoc.indexOf("."));
		System.out.println(wsdlName);
		// Try-with-resources closes the stream. FileNotFoundException is caught before IOException
		// because it is a subclass.
		try (FileInputStream wsdlStream = new FileInputStream(pathName)){
			WSDLDocument wsdlDoc = (WSDLDocument)SRXMLHelper.INSTANCE.load(
					wsdlStream,"WSDLDocument");
			System.out.println("Created WSDLDOC ");
			wsdlDoc.setName(wsdlName);
			// The location keeps the extension while the name drops it, and the version is always
			// set to 1.
			wsdlDoc.setLocation(wsdlLoc);
			wsdlDoc.setVersion("1");
			System.out.println("....1.............");
		
			// create stores the document and returns its bsrURI; if any earlier step fails, the
			// method returns the empty string.
			bsrURI = client.create(wsdlDoc);
			System.out.println("....1......." + "......" + bsrURI);
		}catch (ServiceRegistryException e){
			System.out.println("ServiceRegistryException " + e.fillInStackTrace());
		}catch (FileNotFoundException e){
			System.out.println("fNFException " + e.fillInStackTrace());
		}catch (IOException e){
			System.out.println("IOException " + e.fillInStackTrace());
		}
		return bsrURI;
	}
	
	
	
	public String importWsdlFromURLToWSRR(String url, String wsdlName) {
		String bsrURI = "";
		getServiceRegistrySession();
		try{
			// The document is loaded straight from the URL, and unlike the file import no location
			// is set.
			WSDLDocument wsdlDoc = (WSDLDocument)SRXMLHelper.INSTANCE.load(
					url,"WSDLDocument");
			System.out.println("Created WSDLDOC with URL call");
			wsdlDoc.setName(wsdlName);
			wsdlDoc.setVersion("1");
			System.out.println("....1............URL.");
			bsrURI = client.create(wsdlDoc);
			System.out.println("....1......." + "......" + bsrURI);
		}catch (ServiceRegistryException e){
			System.out.println("ServiceRegistryException " + e.fillInStackTrace());
		}catch (IOException e){
			System.out.println("IOException " + e.fillInStackTrace());
		}
		return bsrURI;
	}
	
	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String jndiName) {
		this.jndiName = jndiName;
	}
	
}
