/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry.sdo.helper;

import com.ibm.serviceregistry.sdo.GraphQuery;

/** Creates registry data objects by type name. */
public class DataFactory {

	public static final DataFactory INSTANCE = new DataFactory();

	public Object create(String uri, String typeName) {
		if (!"GraphQuery".equals(typeName)) {
			throw new IllegalArgumentException("Unsupported type: " + typeName);
		}
		return new GraphQuery();
	}
}
