/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry;

import com.ibm.serviceregistry.sdo.WSDLDocument;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Loads registry objects from XML: a WSDL 1.1 document, with its target namespace and operations. */
public class SRXMLHelper {

	public static final SRXMLHelper INSTANCE = new SRXMLHelper();

	private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

	public Object load(String url, String type) throws ServiceRegistryException, IOException {
		try (InputStream in = new URL(url).openStream()) {
			return load(in, type);
		}
	}

	public Object load(InputStream in, String type) throws ServiceRegistryException, IOException {
		if (!"WSDLDocument".equals(type)) {
			throw new ServiceRegistryException("Unsupported type: " + type);
		}
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			root = factory.newDocumentBuilder().parse(in).getDocumentElement();
		} catch (ParserConfigurationException | SAXException e) {
			throw new ServiceRegistryException("Not an XML document: " + e.getMessage());
		}
		if (!WSDL_NS.equals(root.getNamespaceURI()) || !"definitions".equals(root.getLocalName())) {
			throw new ServiceRegistryException("Not a WSDL document: " + root.getTagName());
		}
		List<String> operations = new ArrayList<String>();
		NodeList portTypes = root.getElementsByTagNameNS(WSDL_NS, "portType");
		for (int i = 0; i < portTypes.getLength(); i++) {
			NodeList portTypeOperations = ((Element) portTypes.item(i)).getElementsByTagNameNS(WSDL_NS, "operation");
			for (int j = 0; j < portTypeOperations.getLength(); j++) {
				operations.add(((Element) portTypeOperations.item(j)).getAttribute("name"));
			}
		}
		return new WSDLDocument(root.getAttribute("targetNamespace"), operations);
	}
}
