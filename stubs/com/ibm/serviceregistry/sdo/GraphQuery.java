/*
 * Stand-in for the service registry (WSRR) client API: one in-memory registry per JVM (see
 * ServiceRegistrySession). Only the members that IndFrwksServiceRepositoryHelper calls.
 */
package com.ibm.serviceregistry.sdo;

/** A registry query: its XPath-like expression, depth and whether content is left out. */
public class GraphQuery {

	private String queryExpression;

	private int depth;

	private boolean noContent;

	public String getQueryExpression() {
		return queryExpression;
	}

	public void setQueryExpression(String queryExpression) {
		this.queryExpression = queryExpression;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public void setNoContent(boolean noContent) {
		this.noContent = noContent;
	}
}
