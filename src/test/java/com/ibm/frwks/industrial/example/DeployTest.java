/*
 * Checks the wiring that Deploy.deploy sets up. Homes found by JNDI name, with an ejblocal: prefix
 * for local homes, create the generated wrapper classes, and calls made through those wrappers
 * reach a working back end. A third test builds two beans directly with a JNDI name nothing is
 * bound to, and checks the error code and message each one reports when it cannot reach the home
 * it delegates to.
 */
package com.ibm.frwks.industrial.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.exception.CommandExtendException;
import com.ibm.frwks.industrial.lcm.EJSLocalStatelessIndFrwksRAMLCMFacade_3ff7464c;
import com.ibm.frwks.industrial.lcm.IndFrwksRAMLCMFacadeLocal;
import com.ibm.frwks.industrial.lcm.IndFrwksRAMLCMFacadeLocalHome;
import com.ibm.frwks.industrial.lcm.IndFrwksSolLCMAssetVO;
import com.ibm.frwks.industrial.lcm.IndFrwksSolLifeCycleManagerFacadeBean;
import com.ibm.frwks.industrial.servicemgmt.EJSRemoteStatelessIndFrwksServiceRepositoryManager_89338f84;
import com.ibm.frwks.industrial.servicemgmt.IndFrwksServiceRepositoryManagerFacade;
import com.ibm.frwks.industrial.servicemgmt.IndFrwksServiceRepositoryManagerFacadeBean;
import com.ibm.frwks.industrial.servicemgmt.IndFrwksServiceRepositoryManagerFacadeHome;

import javax.ejb.EJBException;
import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The wiring that the host's deployment sets up: each home reached by its JNDI name, and the
 * facades' lookup of the homes they delegate to.
 */
class DeployTest {

	static InitialContext ctx;

	@BeforeAll
	static void deploy() throws Exception {
		// Deploy.deploy runs once, before the InitialContext is built, because every lookup below
		// depends on the names it binds.
		Deploy.deploy();
		ctx = new InitialContext();
	}

	@Test
	void ramFacadeLocalHomeServesASession() throws Exception {
		IndFrwksRAMLCMFacadeLocal facade = ((IndFrwksRAMLCMFacadeLocalHome) ctx
				.lookup("ejblocal:" + Deploy.LCM + "IndFrwksRAMLCMFacadeLocalHome")).create();
		assertTrue(facade instanceof EJSLocalStatelessIndFrwksRAMLCMFacade_3ff7464c);
		facade.createRAMSession("user", "pwd");
		assertNotNull(facade.searchAssets("", "PnID"));
		IndFrwksSolLCMAssetVO unknown = new IndFrwksSolLCMAssetVO();
		unknown.setAssetID("no-such-asset");
		// An unknown asset ID reaches this local caller as an EJBException, the form an unchecked
		// failure in the bean takes through a local wrapper.
		assertThrows(EJBException.class, () -> facade.getAllAssetVersions(unknown));
		facade.releaseRAMSession();
	}

	@Test
	void serviceRepositoryManagerRemoteHomeGivesTheGeneratedWrapper() throws Exception {
		IndFrwksServiceRepositoryManagerFacade remote = ((IndFrwksServiceRepositoryManagerFacadeHome) ctx
				.lookup(Deploy.SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeHome")).create();
		assertTrue(remote instanceof EJSRemoteStatelessIndFrwksServiceRepositoryManager_89338f84);
		// The service list must be non-null even when this test happens to run before any WSDL has
		// been imported.
		assertNotNull(remote.listWsdls().getServiceList());
	}

	@Test
	void unboundFacadeHomeGivesTheBundleMessage() throws Exception {
		IndFrwksSolLifeCycleManagerFacadeBean lifeCycle = new IndFrwksSolLifeCycleManagerFacadeBean();
		lifeCycle.setJndiName("ejb/not/bound/Home");
		CommandExtendException e = assertThrows(CommandExtendException.class,
				() -> lifeCycle.listAssetByType("PnID", "user", "pwd"));
		// The lifecycle bean's message must start with CDILS1000; passing the message as the
		// assertion text shows it in full on a mismatch.
		assertTrue(e.getFormattedMessage().startsWith("CDILS1000"), e.getFormattedMessage());

		IndFrwksServiceRepositoryManagerFacadeBean repository = new IndFrwksServiceRepositoryManagerFacadeBean();
		repository.setJndiName("ejb/not/bound/Home");
		e = assertThrows(CommandExtendException.class, () -> repository.listWsdls());
		// The repository bean reports the code CDIIC103 as well as a message starting with
		// CDILS3000.
		assertEquals("CDIIC103", e.getCode());
		assertTrue(e.getFormattedMessage().startsWith("CDILS3000"), e.getFormattedMessage());
	}
}
