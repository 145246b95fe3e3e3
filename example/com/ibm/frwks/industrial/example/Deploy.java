/*
 * Sets up the server side of the example: one container, four home beans, and the naming entries
 * through which clients reach them. deploy pairs each home bean with a new remote or local home
 * wrapper through container.wrap and binds the result under a fixed name. It then binds the
 * service registry's session home under a name read from the solLCM bundle. Every binding goes
 * through bind, so the returned list holds exactly the names bound, in the order they were bound,
 * and main prints that list.
 */
package com.ibm.frwks.industrial.example;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;
import com.ibm.frwks.industrial.lcm.EJSLocalStatelessIndFrwksRAMLCMFacadeHome_3ff7464c;
import com.ibm.frwks.industrial.lcm.EJSLocalStatelessIndFrwksSolLifeCycleManagerFacadHome_d25d3753;
import com.ibm.frwks.industrial.lcm.EJSRemoteStatelessIndFrwksRAMLCMFacadeHome_3ff7464c;
import com.ibm.frwks.industrial.lcm.EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c;
import com.ibm.frwks.industrial.lcm.EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753;
import com.ibm.frwks.industrial.servicemgmt.EJSLocalStatelessIndFrwksServiceRepositoryManagerHome_89338f84;
import com.ibm.frwks.industrial.servicemgmt.EJSLocalStatelessIndFrwksWSRRFacadeHome_2977745b;
import com.ibm.frwks.industrial.servicemgmt.EJSRemoteStatelessIndFrwksServiceRepositoryManagerHome_89338f84;
import com.ibm.frwks.industrial.servicemgmt.EJSRemoteStatelessIndFrwksWSRRFacadeHome_2977745b;
import com.ibm.frwks.industrial.servicemgmt.EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84;
import com.ibm.frwks.industrial.servicemgmt.EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b;
import com.ibm.serviceregistry.ServiceRegistrySessionHome;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * The host's part: what the application server does at deployment. It installs the home beans in
 * one container and binds their remote and local home wrappers, and the service registry's session
 * home, in the naming service.
 */
public class Deploy {

	/**
	 * Prefix of the lcm names; for example LCM + "IndFrwksRAMLCMFacadeHome" yields
	 * ejb/com/ibm/frwks/industrial/lcm/IndFrwksRAMLCMFacadeHome, and local names put "ejblocal:"
	 * in front of the same form.
	 */
	public static final String LCM = "ejb/com/ibm/frwks/industrial/lcm/";

	/**
	 * Prefix of the servicemgmt names, used the same way as LCM.
	 */
	public static final String SERVICEMGMT = "ejb/com/ibm/frwks/industrial/servicemgmt/";

	/** Binds every home and returns the names bound. */
	public static List<String> deploy() throws Exception {
		// One container serves every wrapper, and each home bean below is built once and shared by
		// its remote and local wrapper, so both names lead to the same home instance.
		EJSContainer container = new EJSContainer();
		EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c ramHome = new EJSStatelessIndFrwksRAMLCMFacadeHomeBean_3ff7464c();
		EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753 solHome = new EJSStatelessIndFrwksSolLifeCycleManagerFacadHomeBean_d25d3753();
		EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b wsrrHome = new EJSStatelessIndFrwksWSRRFacadeHomeBean_2977745b();
		EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84 srmHome = new EJSStatelessIndFrwksServiceRepositoryManagerHomeBean_89338f84();

		// The InitialContext takes its environment from the usual JNDI sources, such as system
		// properties.
		Context ctx = new InitialContext();
		List<String> names = new ArrayList<String>();
		bind(ctx, names, LCM + "IndFrwksRAMLCMFacadeHome",
				container.wrap(new EJSRemoteStatelessIndFrwksRAMLCMFacadeHome_3ff7464c(), ramHome));
		bind(ctx, names, "ejblocal:" + LCM + "IndFrwksRAMLCMFacadeLocalHome",
				container.wrap(new EJSLocalStatelessIndFrwksRAMLCMFacadeHome_3ff7464c(), ramHome));
		// The solution life cycle home gets only a local binding; no remote wrapper is bound for
		// it.
		bind(ctx, names, "ejblocal:" + LCM + "IndFrwksSolLifeCycleManagerFacadeLocalHome",
				container.wrap(new EJSLocalStatelessIndFrwksSolLifeCycleManagerFacadHome_d25d3753(), solHome));
		bind(ctx, names, SERVICEMGMT + "IndFrwksWSRRFacadeHome",
				container.wrap(new EJSRemoteStatelessIndFrwksWSRRFacadeHome_2977745b(), wsrrHome));
		bind(ctx, names, "ejblocal:" + SERVICEMGMT + "IndFrwksWSRRFacadeLocalHome",
				container.wrap(new EJSLocalStatelessIndFrwksWSRRFacadeHome_2977745b(), wsrrHome));
		bind(ctx, names, SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeHome",
				container.wrap(new EJSRemoteStatelessIndFrwksServiceRepositoryManagerHome_89338f84(), srmHome));
		bind(ctx, names, "ejblocal:" + SERVICEMGMT + "IndFrwksServiceRepositoryManagerFacadeLocalHome",
				container.wrap(new EJSLocalStatelessIndFrwksServiceRepositoryManagerHome_89338f84(), srmHome));
		// The name comes from the "jndiName" key of the solLCM bundle, with no arguments; if the
		// bundle or key is missing, ResourceBundle throws MissingResourceException after the seven
		// earlier names are already bound.
		bind(ctx, names, MessageHelper.getFormattedMessage(MessageHelper.solLCM, "jndiName", null),
				new ServiceRegistrySessionHome());
		// On success the list has eight names: seven container homes plus the registry home.
		return names;
	}

	/**
	 * Uses rebind rather than bind, so running deploy again replaces existing entries instead of
	 * failing on names already taken. The name is added only after rebind returns, so on a
	 * NamingException it stays out of the list and the exception leaves deploy.
	 */
	private static void bind(Context ctx, List<String> names, String name, Object home) throws NamingException {
		ctx.rebind(name, home);
		names.add(name);
	}

	/**
	 * Runs deploy once and prints one "Bound <name>" line per name; any failure propagates out of
	 * main.
	 */
	public static void main(String[] args) throws Exception {
		for (String name : deploy()) {
			System.out.println("Bound " + name);
		}
	}
}
