/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import com.ibm.ram.client.status.RAMStatus;
import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.data.SearchResult;
import com.ibm.ram.common.data.exception.RAMRuntimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A session on the repository of one server URL. Sign-in is not rebuilt: any user is let in.
 */
public class RAMSession {

	private final RAMRepository repository;

	private final List<RAMAsset> queue = new ArrayList<RAMAsset>();

	private boolean released = false;

	public RAMSession(String serverURL, String userName, String password) {
		repository = RAMRepository.forServer(serverURL);
	}

	public void release() {
		released = true;
		queue.clear();
	}

	private RAMRepository repository() {
		if (released) {
			throw new RAMRuntimeException("The session was released");
		}
		return repository;
	}

	/** A new, unsaved asset with a new GUID. */
	public RAMAsset createAsset(String version) {
		return new RAMAsset(repository(), new AssetIdentification(UUID.randomUUID().toString(), version));
	}

	public RAMAssetType getAssetType(String name) {
		return repository().getAssetType(name);
	}

	public RAMCommunity getCommunity(String name) {
		return repository().getCommunity(name);
	}

	public RAMRelationshipType getRelationshipType(String name) {
		return repository().getRelationshipType(name);
	}

	public RAMStatus put(RAMAsset asset, IProgressMonitor monitor) {
		return repository().put(asset);
	}

	public void queueAssetForPut(RAMAsset asset) {
		queue.add(asset);
	}

	/** Puts the queued assets in order. */
	public void putAssets(IProgressMonitor monitor) {
		for (RAMAsset asset : queue) {
			repository().put(asset);
		}
		queue.clear();
	}

	public RAMAsset getAsset(AssetIdentification identification) {
		return repository().getAsset(identification.getGUID(), identification.getVersion());
	}

	/** The latest version of the asset. */
	public RAMAsset getAsset(String guid) {
		return repository().getAsset(guid, null);
	}

	public SearchResult getAssets(RAMAssetQueryBuilder query) {
		return repository().getAssets(query);
	}
}
