/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

/** A named item of the repository's configuration. */
abstract class RAMItem {

	private final String name;

	RAMItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
