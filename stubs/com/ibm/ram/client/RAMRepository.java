/*
 * Stand-in for the asset repository (RAM) server: one in-memory repository per server URL, shared
 * by every session on that URL. Its asset types, communities, relationship types and life cycle
 * come from repository.properties beside this file.
 */
package com.ibm.ram.client;

import com.ibm.ram.client.status.RAMStatus;
import com.ibm.ram.common.data.SearchResult;
import com.ibm.ram.common.data.exception.RAMRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds every asset, type, community, relationship type and life cycle in memory, with no network
 * connection, one repository per server URL string for the life of the JVM, so stored assets are
 * lost when the JVM exits, unlike the real RAM server, which keeps them in its own storage.
 */
class RAMRepository {

	private static final Map<String, RAMRepository> SERVERS = new ConcurrentHashMap<String, RAMRepository>();

	private final Map<String, RAMAssetType> assetTypes = new LinkedHashMap<String, RAMAssetType>();

	private final Map<String, RAMCommunity> communities = new LinkedHashMap<String, RAMCommunity>();

	private final Map<String, RAMRelationshipType> relationshipTypes = new LinkedHashMap<String, RAMRelationshipType>();

	/* state -> action name -> next state */
	private final Map<String, Map<String, String>> lifeCycle = new LinkedHashMap<String, Map<String, String>>();

	private String initialState;

	/* GUID -> version -> stored asset */
	private final Map<String, Map<String, RAMAsset>> assets = new LinkedHashMap<String, Map<String, RAMAsset>>();

	static RAMRepository forServer(String serverURL) {
		return SERVERS.computeIfAbsent(serverURL, url -> new RAMRepository());
	}

	private RAMRepository() {
		Properties config = new Properties();
		try (InputStream in = RAMRepository.class.getResourceAsStream("repository.properties")) {
			config.load(in);
		} catch (IOException e) {
			throw new RAMRuntimeException("The repository configuration cannot be read");
		}
		for (String name : config.getProperty("assetTypes").split(",")) {
			assetTypes.put(name, new RAMAssetType(name));
		}
		for (String name : config.getProperty("communities").split(",")) {
			communities.put(name, new RAMCommunity(name));
		}
		for (String name : config.getProperty("relationshipTypes").split(",")) {
			relationshipTypes.put(name, new RAMRelationshipType(name));
		}
		for (String transition : config.getProperty("lifeCycle").split(",")) {
			String[] parts = transition.split(":");
			if (initialState == null) {
				initialState = parts[0];
			}
			lifeCycle.computeIfAbsent(parts[0], s -> new LinkedHashMap<String, String>()).put(parts[1], parts[2]);
		}
	}

	private static <T> T find(Map<String, T> items, String kind, String name) {
		T item = items.get(name);
		if (item == null) {
			throw new RAMRuntimeException("No " + kind + " named " + name);
		}
		return item;
	}

	RAMAssetType getAssetType(String name) {
		return find(assetTypes, "asset type", name);
	}

	RAMCommunity getCommunity(String name) {
		return find(communities, "community", name);
	}

	RAMRelationshipType getRelationshipType(String name) {
		return find(relationshipTypes, "relationship type", name);
	}

	/* The life cycle actions of a state, each with the state it leads to. */
	private Map<String, String> transitions(String state) {
		return lifeCycle.getOrDefault(state, new LinkedHashMap<String, String>());
	}

	RAMAction[] getAvailableActions(String state) {
		List<RAMAction> actions = new ArrayList<RAMAction>();
		for (String action : transitions(state).keySet()) {
			actions.add(new RAMAction(action));
		}
		return actions.toArray(new RAMAction[0]);
	}

	synchronized String[] getVersions(String guid) {
		return assets.getOrDefault(guid, new LinkedHashMap<String, RAMAsset>()).keySet().toArray(new String[0]);
	}

	/** A copy of the stored asset; the latest version when version is null. */
	synchronized RAMAsset getAsset(String guid, String version) {
		Map<String, RAMAsset> versions = assets.get(guid);
		RAMAsset stored = null;
		if (versions != null) {
			for (RAMAsset candidate : versions.values()) {
				if (version == null || version.equals(candidate.getIdentification().getVersion())) {
					stored = candidate;
				}
			}
		}
		if (stored == null) {
			throw new RAMRuntimeException("No asset with GUID " + guid + " and version " + version);
		}
		return stored.copy();
	}

	/** Every stored asset of the query's type whose name contains the query's name, ignoring case. */
	synchronized SearchResult getAssets(RAMAssetQueryBuilder query) {
		List<RAMAssetSearchResult> found = new ArrayList<RAMAssetSearchResult>();
		for (Map<String, RAMAsset> versions : assets.values()) {
			for (RAMAsset asset : versions.values()) {
				if ((query.assetType == null || query.assetType.getName().equals(asset.getTypeName()))
						&& (query.name == null || asset.getName().toLowerCase().contains(query.name.toLowerCase()))) {
					found.add(new RAMAssetSearchResult(asset.copy()));
				}
			}
		}
		return new SearchResult(found.toArray(new RAMAssetSearchResult[0]));
	}

	/**
	 * Saves a new asset (code 17, or 1017 when refused), or, for a stored one, deletes it, moves it
	 * through its life cycle or saves its changes (code 2, or 4 when refused).
	 */
	synchronized RAMStatus put(RAMAsset asset) {
		String guid = asset.getIdentification().getGUID();
		String version = asset.getIdentification().getVersion();
		String title = "Asset " + asset.getName() + " " + version;
		RAMAction action = asset.getAction();
		asset.setAction(null);
		Map<String, RAMAsset> versions = assets.get(guid);
		RAMAsset stored = versions == null ? null : versions.get(version);
		if (stored == null) {
			String missing = missing(asset);
			if (missing != null) {
				return new RAMStatus(1017, title + " was not created, it has no " + missing);
			}
			asset.setStateName(initialState);
			save(asset);
			return new RAMStatus(17, title + " was created");
		}
		if (action == RAMAction.DELETE) {
			versions.remove(version);
			if (versions.isEmpty()) {
				assets.remove(guid);
			}
			return new RAMStatus(2, title + " was deleted");
		}
		if (action != null && action != RAMAction.UPDATE) {
			String next = transitions(stored.getStateName()).get(action.getName());
			if (next == null) {
				return new RAMStatus(4, "The action " + action.getName() + " is not available in the state "
						+ stored.getStateName());
			}
			stored.setStateName(next);
			asset.setStateName(next);
			return new RAMStatus(2, title + " is now in the state " + next);
		}
		String missing = missing(asset);
		if (missing != null) {
			return new RAMStatus(4, title + " was not updated, it has no " + missing);
		}
		asset.setStateName(stored.getStateName());
		save(asset);
		return new RAMStatus(2, title + " was updated");
	}

	private static String missing(RAMAsset asset) {
		List<String> missing = new ArrayList<String>();
		if (isEmpty(asset.getName())) {
			missing.add("name");
		}
		if (isEmpty(asset.getTypeName())) {
			missing.add("type");
		}
		if (isEmpty(asset.getCommunityName())) {
			missing.add("community");
		}
		if (isEmpty(asset.getIdentification().getVersion())) {
			missing.add("version");
		}
		return missing.isEmpty() ? null : String.join(", ", missing);
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/* Reads the artifact files, then stores a copy of the asset under its GUID and version. */
	private void save(RAMAsset asset) {
		for (LocalFileArtifact artifact : asset.getArtifactsRoot().artifacts) {
			artifact.getContent();
		}
		assets.computeIfAbsent(asset.getIdentification().getGUID(), g -> new LinkedHashMap<String, RAMAsset>())
				.put(asset.getIdentification().getVersion(), asset.copy());
	}
}
