/*
 * Runs the WSDL jobs against the deployed registry. WSDL documents are written to a temporary
 * directory or served by a local HTTP server, imported, and then read back through the listing and
 * operation calls. One local manager created in deploy is shared by the tests, while the remote
 * manager and the WSRR facade are looked up where they are needed. The last test unbinds the
 * registry home and rebinds it in finally.
 */
package com.ibm.frwks.industrial.servicemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;
import com.ibm.frwks.industrial.example.Deploy;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The WSDL jobs, through the service repository manager facade's homes and the WSRR facade's
 * local home.
 */
class ServiceRepositoryJobsTest {

	static IndFrwksServiceRepositoryManagerFacadeLocal manager;

	@TempDir
	Path dir;

	@BeforeAll
	static void deploy() throws Exception {
		Deploy.deploy();
		manager = ((IndFrwksServiceRepositoryManagerFacadeLocalHome) new InitialContext()
				.lookup("ejblocal:" + Deploy.SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeLocalHome")).create();
	}

	/**
	 * Builds a minimal WSDL with the given target namespace and, in a portType named Port, one
	 * empty operation element per name; wsdl("urn:stock", "quote") yields the single operation
	 * quote.
	 */
	static String wsdl(String namespace, String... operations) {
		StringBuilder ops = new StringBuilder();
		for (String operation : operations) {
			ops.append("<wsdl:operation name=\"").append(operation).append("\"/>");
		}
		return "<?xml version=\"1.0\"?><wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " targetNamespace=\"" + namespace + "\"><wsdl:portType name=\"Port\">" + ops
				+ "</wsdl:portType></wsdl:definitions>";
	}

	/**
	 * Returns the entry with this bsrURI, or null if there is none; the service list must be
	 * non-null.
	 */
	static WsdlDetails listed(WsdlList list, String bsrURI) {
		for (WsdlDetails details : list.getServiceList()) {
			if (bsrURI.equals(details.getWsdlBsrURI())) {
				return details;
			}
		}
		return null;
	}

	@Test
	void importedWsdlFilesAreListedWithTheirOperations() throws Exception {
		// Hyphens are removed from the UUID, so the file name, and the WSDL name listed from it,
		// is only letters and digits.
		String name = "Echo" + UUID.randomUUID().toString().replace("-", "");
		Path echo = Files.writeString(dir.resolve(name + ".wsdl"), wsdl("urn:echo", "echo", "ping"));
		Path stock = Files.writeString(dir.resolve("Stock.wsdl"), wsdl("urn:stock", "quote"));

		String echoURI = manager.importWsdlFromFileToServiceRepository(echo.toString());
		IndFrwksServiceRepositoryManagerFacade remote = ((IndFrwksServiceRepositoryManagerFacadeHome) new InitialContext()
				.lookup(Deploy.SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeHome")).create();
		// The second file goes through the remote view, so both views are shown to import into the
		// same registry.
		String stockURI = remote.importWsdlFromFileToServiceRepository(stock.toString());
		assertFalse(echoURI.isEmpty());
		assertFalse(stockURI.isEmpty());
		// A file that does not exist gives an empty string, not an exception.
		assertEquals("", manager.importWsdlFromFileToServiceRepository(dir.resolve("Missing.wsdl").toString()));

		WsdlList list = manager.listWsdls();
		// The listed name is the file name without .wsdl, so Stock.wsdl is listed as Stock.
		assertEquals(name, listed(list, echoURI).getWsdlName());
		assertEquals("Stock", listed(list, stockURI).getWsdlName());

		WsdlOperation[] operations = manager.getOperationsForWsdl(echoURI).getOperations();
		assertEquals(2, operations.length);
		// Operations come back in document order, each with the WSDL's target namespace and
		// version 1.
		assertEquals("echo", operations[0].getOperationName());
		assertEquals("ping", operations[1].getOperationName());
		assertEquals("urn:echo", operations[1].getNamespace());
		assertEquals("1", operations[1].getVersion());
		assertEquals(0, manager.getOperationsForWsdl("no-such-bsrURI").getOperations().length);
	}

	@Test
	void importWsdlFromURLRegistersItUnderTheNameGiven() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only paths ending in .wsdl get a WSDL body; any other path gets an HTML page, so the
			// second import fails.
			String body = exchange.getRequestURI().getPath().endsWith(".wsdl") ? wsdl("urn:orders", "order") : "<html/>";
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		IndFrwksWSRRFacadeLocal wsrr = ((IndFrwksWSRRFacadeLocalHome) new InitialContext()
				.lookup("ejblocal:" + Deploy.SERVICEMGMT + "IndFrwksWSRRFacadeLocalHome")).create();
		String bsrURI;
		try {
			bsrURI = wsrr.importWsdlFromURLToWSRR(base + "/Orders.wsdl", "OrderService");
			// A fetched document that is not a WSDL gives an empty string. For the valid import,
			// the listing shows the name passed in, not the URL's file name.
			assertEquals("", wsrr.importWsdlFromURLToWSRR(base + "/index.html", "NotAWsdl"));
		} finally {
			server.stop(0);
		}
		assertEquals("OrderService", listed(wsrr.listWSDLs(), bsrURI).getWsdlName());
		assertEquals("order", wsrr.getWsdlOperationForWsdl(bsrURI).getOperations()[0].getOperationName());
	}

	@Test
	void anUnreachableRegistryIsReportedAsAFailure() throws Exception {
		Path echo = Files.writeString(dir.resolve("Echo.wsdl"), wsdl("urn:echo", "echo"));
		String bsrURI = manager.importWsdlFromFileToServiceRepository(echo.toString());
		InitialContext ctx = new InitialContext();
		// The registry home's JNDI name is read from the solLCM message bundle under the key
		// jndiName.
		String registry = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "jndiName", null);
		Object home = ctx.lookup(registry);
		// With the home unbound, every manager call must fail with CommandException, including an
		// import of a file that succeeded moments before.
		ctx.unbind(registry);
		try {
			assertThrows(CommandException.class, () -> manager.listWsdls());
			assertThrows(CommandException.class, () -> manager.getOperationsForWsdl(bsrURI));
			assertThrows(CommandException.class, () -> manager.importWsdlFromFileToServiceRepository(echo.toString()));
		} finally {
			// Rebinding in finally restores the original home, so later tests can still find the
			// registry.
			ctx.rebind(registry, home);
		}
	}
}
