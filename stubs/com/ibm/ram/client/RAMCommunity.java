/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

/** A community of the repository. */
public class RAMCommunity extends RAMItem {

	RAMCommunity(String name) {
		super(name);
	}
}
