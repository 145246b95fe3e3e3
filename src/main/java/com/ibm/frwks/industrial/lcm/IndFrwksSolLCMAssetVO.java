/*
 * Serializable carrier of one asset between callers and the facades. It has plain getters and
 * setters over string fields with no checks, plus an array of the same type, so one asset can hold
 * a tree of contained assets.
 */
package com.ibm.frwks.industrial.lcm;

/**
 * An asset of the repository as the facades pass it: identity, description and the status of its last save.
 */
public class IndFrwksSolLCMAssetVO implements java.io.Serializable {

	/**
	 * Serialization version; an instance written with a different value fails to deserialize.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	private String assetID;
	private String assetName;
	private String assetVersion;
	private String assetCommunity;
	private String assetType;
	private String assetDesc;
	/**
	 * Set by whoever saves the asset; this class does not read or check it.
	 */
	private String assetCreationStatus;
	/**
	 * May be null. The setter stores the caller's array and the getter returns that same array, so
	 * changes to its elements show through both.
	 */
	private IndFrwksSolLCMAssetVO[] containedAssets;

	public String getAssetID() {
		return assetID;
	}

	public void setAssetID(String assetID) {
		this.assetID = assetID;
	}

	public String getAssetName() {
		return assetName;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public String getAssetVersion() {
		return assetVersion;
	}

	public void setAssetVersion(String assetVersion) {
		this.assetVersion = assetVersion;
	}

	public String getAssetCommunity() {
		return assetCommunity;
	}

	public void setAssetCommunity(String assetCommunity) {
		this.assetCommunity = assetCommunity;
	}

	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getAssetDesc() {
		return assetDesc;
	}

	public void setAssetDesc(String assetDesc) {
		this.assetDesc = assetDesc;
	}

	public String getAssetCreationStatus() {
		return assetCreationStatus;
	}

	public void setAssetCreationStatus(String assetCreationStatus) {
		this.assetCreationStatus = assetCreationStatus;
	}

	public IndFrwksSolLCMAssetVO[] getContainedAssets() {
		return containedAssets;
	}

	public void setContainedAssets(IndFrwksSolLCMAssetVO[] containedAssets) {
		this.containedAssets = containedAssets;
	}
}
