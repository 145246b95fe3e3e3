package com.ibm.ejs.container;

/**
 * Stand-in for the application server's per-call invocation record: it keeps the checked and the
 * unchecked failure of one wrapper call, for the container's postInvoke.
 */
public class EJSDeployedSupport {

	Throwable checkedException;

	Throwable uncheckedException;

	public void setCheckedException(Throwable ex) {
		checkedException = ex;
	}

	/** Unchecked failure of a remote wrapper call. */
	public void setUncheckedException(Throwable ex) {
		uncheckedException = ex;
	}

	/** Unchecked failure of a local wrapper call. */
	public void setUncheckedLocalException(Throwable ex) {
		uncheckedException = ex;
	}
}
