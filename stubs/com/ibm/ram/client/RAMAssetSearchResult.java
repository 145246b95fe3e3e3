/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import com.ibm.ram.common.data.AssetInformation;

/** One asset found by a search. */
public class RAMAssetSearchResult {

	private final AssetInformation asset;

	RAMAssetSearchResult(AssetInformation asset) {
		this.asset = asset;
	}

	public AssetInformation getAsset() {
		return asset;
	}
}
