/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.common.data;

/** A relationship from an asset to one related (child) asset. */
public class Relationship {

	private final String relationshipTypeName;

	private final String childAssetGUID;

	private final String childAssetVersion;

	public Relationship(String relationshipTypeName, String childAssetGUID, String childAssetVersion) {
		this.relationshipTypeName = relationshipTypeName;
		this.childAssetGUID = childAssetGUID;
		this.childAssetVersion = childAssetVersion;
	}

	public String getRelationshipTypeName() {
		return relationshipTypeName;
	}

	public String getChildAssetGUID() {
		return childAssetGUID;
	}

	public String getChildAssetVersion() {
		return childAssetVersion;
	}
}
