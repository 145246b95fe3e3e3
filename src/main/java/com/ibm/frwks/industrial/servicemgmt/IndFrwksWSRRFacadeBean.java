package com.ibm.frwks.industrial.servicemgmt;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class IndFrwksWSRRFacadeBean implements SessionBean 
{

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * One helper instance per bean instance; every facade method delegates to it, so its state is
	 * shared across calls served by this bean.
	 */
	IndFrwksServiceRepositoryHelper wsrrh=new IndFrwksServiceRepositoryHelper();

    /******** init EJBSession implementation fields *****************/

    /* Session context. */
    private SessionContext mySessionCtx;

    /**
     * @return the session context
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }


    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }


    /**
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {

    }

    public void ejbActivate() {

    }

    public void ejbPassivate() {

    }

    public void ejbRemove() {

    }

    /* End of EJB Session implementation fields */
    /**
     * This method is used to retireve bsrURI, after adding
     *  a WSDL from a file path to WSRR
     * @param pathName - the local filesystem path to the WSDL file.
     * @return bsrURI
     *
     */     
    public String importWsdlFromFileToWSRR(String pathName)
    {
       	return wsrrh.importWsdlFromFileToWSRR(pathName);
    }
    
    /**
     * This method is used to retrieve bsrURI, after adding
     * a WSDL from a URL to WSRR.
     * @param url
     * @param wsdlName
     * @return bsrURI
     */
    public String importWsdlFromURLToWSRR(String url, String wsdlName)
    {
       	return wsrrh.importWsdlFromURLToWSRR(url, wsdlName);
    }

    /**
     * This method is used to get the list of WSDLs
     * @return WsdlList - list of WsdlName and bsrURI
     */
    
    public WsdlList listWSDLs()
    {
    	System.out.println("In WSSRFacade ");
    	// The helper's result is returned; the loops below dereference it and its service list
    	// without a null check.
    	WsdlList wsdlLst = wsrrh.listWsdls();
    	System.out.println("Sending back from WSRRFAcade " + wsdlLst.getServiceList().length);
    	// Logs each WSDL name; each getServiceList() call reads the list afresh, so the helper's
    	// returned array must hold no null entries.
    	for(int i=0; i< wsdlLst.getServiceList().length; i++){
    		System.out.println("Items: " + i + ":" + wsdlLst.getServiceList()[i].getWsdlName());
    	}
    	return wsdlLst; 
    } 
    /**
     * This method is used to get the list of Wsdl Operations
     * @return WsdlOperationList
     */
    
    public WsdlOperationList getWsdlOperationForWsdl(String bsrURI)
    {
    	// The helper's result is returned unchanged, even if null.
    	return wsrrh.getOperationsForWsdl(bsrURI);
    } 

}
