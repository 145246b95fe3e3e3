/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

/** A relationship type of the repository. */
public class RAMRelationshipType extends RAMItem {

	RAMRelationshipType(String name) {
		super(name);
	}
}
