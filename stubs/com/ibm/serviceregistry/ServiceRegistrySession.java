/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry;

import com.ibm.serviceregistry.sdo.GraphQuery;
import com.ibm.serviceregistry.sdo.WSDLDocument;
import com.ibm.serviceregistry.sdo.WSDLOperation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A session on the registry: WSDL documents by bsrURI, shared by every session of this JVM. */
public class ServiceRegistrySession {

	private static final Map<String, WSDLDocument> DOCUMENTS = new LinkedHashMap<String, WSDLDocument>();

	/** Stores the document under a new bsrURI and returns it. */
	public String create(WSDLDocument document) throws ServiceRegistryException, RemoteException {
		String bsrURI = UUID.randomUUID().toString();
		document.setBsrURI(bsrURI);
		synchronized (DOCUMENTS) {
			DOCUMENTS.put(bsrURI, document);
		}
		return bsrURI;
	}

	/** Answers /WSRR/WSDLDocument: every stored WSDL document. */
	public List executeQuery(GraphQuery query) throws ServiceRegistryException, RemoteException {
		if (!"/WSRR/WSDLDocument".equals(query.getQueryExpression())) {
			throw new ServiceRegistryException("Unsupported query: " + query.getQueryExpression());
		}
		synchronized (DOCUMENTS) {
			return new ArrayList<WSDLDocument>(DOCUMENTS.values());
		}
	}

	/** Answers getWSDLDocOperations {bsrURI}: the operations of that WSDL document. */
	public List executeNamedQuery(String queryName, Object[] parameters) throws ServiceRegistryException, RemoteException {
		if (!"getWSDLDocOperations".equals(queryName)) {
			throw new ServiceRegistryException("Unknown named query: " + queryName);
		}
		List<WSDLOperation> operations = new ArrayList<WSDLOperation>();
		WSDLDocument document;
		synchronized (DOCUMENTS) {
			document = DOCUMENTS.get(parameters[0]);
		}
		if (document != null) {
			for (String name : document.getOperationNames()) {
				operations.add(new WSDLOperation(name, document.getTargetNamespace(), document.getVersion()));
			}
		}
		return operations;
	}
}
