package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.osjava.sj.MemoryContextFactory;

/**
 * Stand-in for the application server's naming service: an in-memory namespace (simple-jndi),
 * shared by every InitialContext of this JVM whatever its provider URL.
 */
public class WsnInitialContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		Hashtable<Object, Object> env = new Hashtable<Object, Object>(environment);
		// Unshared, each context would start empty.
		env.put("org.osjava.sj.jndi.shared", "true");
		return new MemoryContextFactory().getInitialContext(env);
	}
}
