/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

/** What a put does to a stored asset: update, delete, or a life cycle action. */
public class RAMAction extends RAMItem {

	public static final RAMAction UPDATE = new RAMAction("Update");

	public static final RAMAction DELETE = new RAMAction("Delete");

	RAMAction(String name) {
		super(name);
	}
}
