/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.common.data.exception;

public class RAMRuntimeException extends RuntimeException {

	static final long serialVersionUID = 1L;

	public RAMRuntimeException(String message) {
		super(message);
	}
}
