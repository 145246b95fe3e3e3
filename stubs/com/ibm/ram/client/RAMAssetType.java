/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

/** An asset type of the repository. */
public class RAMAssetType extends RAMItem {

	RAMAssetType(String name) {
		super(name);
	}
}
