/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.common.data;

/** What a search tells of an asset. */
public class AssetInformation {

	protected AssetIdentification identification;

	protected String name;

	protected String communityName;

	protected String shortDescription;

	protected String stateName;

	protected String typeName;

	public AssetIdentification getIdentification() {
		return identification;
	}

	public String getName() {
		return name;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getStateName() {
		return stateName;
	}

	public String getTypeName() {
		return typeName;
	}
}
