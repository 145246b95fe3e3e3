/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import com.ibm.ram.common.data.exception.RAMRuntimeException;

/** An asset search: an asset type, and a text that the asset's name contains. */
public class RAMAssetQueryBuilder {

	public static final String QUERY_FIELD_NAME = "name";

	RAMAssetType assetType;

	String name;

	public RAMAssetQueryBuilder(RAMSession session) {
	}

	public void addSearchFilter(RAMAssetType assetType) {
		this.assetType = assetType;
	}

	public void addQueryField(String field, String value) {
		if (!QUERY_FIELD_NAME.equals(field)) {
			throw new RAMRuntimeException("Unknown query field: " + field);
		}
		name = value;
	}
}
