/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.common.data;

/** The results of an asset search, one per asset found. */
public class SearchResult {

	private final Object[] assetSearchResults;

	public SearchResult(Object[] assetSearchResults) {
		this.assetSearchResults = assetSearchResults;
	}

	public Object[] getAssetSearchResults() {
		return assetSearchResults;
	}
}
