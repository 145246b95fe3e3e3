/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/** Home of the registry's sessions, bound in the naming service. */
public class ServiceRegistrySessionHome {

	public ServiceRegistrySession create() throws CreateException, RemoteException {
		return new ServiceRegistrySession();
	}
}
