/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.common.data;

import java.util.Objects;

/** GUID and version of an asset. */
public class AssetIdentification {

	private String guid;

	private String version;

	public AssetIdentification() {
	}

	public AssetIdentification(String guid, String version) {
		setGUID(guid);
		setVersion(version);
	}

	public String getGUID() {
		return guid;
	}

	public void setGUID(String guid) {
		this.guid = Objects.requireNonNull(guid, "guid");
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
