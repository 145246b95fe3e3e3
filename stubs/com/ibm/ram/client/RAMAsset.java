/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.data.AssetInformation;
import com.ibm.ram.common.data.Relationship;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A session's copy of an asset; put saves it in the repository.
 */
public class RAMAsset extends AssetInformation {

	private final RAMRepository repository;

	private RAMAssetType assetType;

	private RAMAction action;

	private final List<Relationship> relationships;

	private final RAMFolderArtifact artifactsRoot;

	RAMAsset(RAMRepository repository, AssetIdentification identification) {
		this(repository, identification, new ArrayList<Relationship>(), new ArrayList<LocalFileArtifact>());
	}

	private RAMAsset(RAMRepository repository, AssetIdentification identification, List<Relationship> relationships,
			List<LocalFileArtifact> artifacts) {
		this.repository = repository;
		this.identification = identification;
		this.relationships = new ArrayList<Relationship>(relationships);
		this.artifactsRoot = new RAMFolderArtifact(artifacts);
	}

	/** A copy with its own identification, relationships and artifact list. */
	RAMAsset copy() {
		RAMAsset copy = new RAMAsset(repository, new AssetIdentification(identification.getGUID(),
				identification.getVersion()), relationships, artifactsRoot.artifacts);
		copy.name = name;
		copy.communityName = communityName;
		copy.shortDescription = shortDescription;
		copy.stateName = stateName;
		copy.typeName = typeName;
		copy.assetType = assetType;
		return copy;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setCommunity(RAMCommunity community) {
		this.communityName = community.getName();
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public RAMAssetType getAssetType() {
		return assetType;
	}

	public void setAssetType(RAMAssetType assetType) {
		this.assetType = assetType;
		this.typeName = assetType.getName();
	}

	RAMAction getAction() {
		return action;
	}

	public void setAction(RAMAction action) {
		this.action = action;
	}

	void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void addRelatedAsset(RAMAsset asset, RAMRelationshipType relationshipType) {
		AssetIdentification child = asset.getIdentification();
		relationships.add(new Relationship(relationshipType.getName(), child.getGUID(), child.getVersion()));
	}

	public Relationship[] getRelationships() {
		return relationships.toArray(new Relationship[0]);
	}

	public RAMFolderArtifact getArtifactsRoot() {
		return artifactsRoot;
	}

	/** The artifacts as a zip stream, one entry per artifact. */
	public InputStream getContents() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (LocalFileArtifact artifact : artifactsRoot.artifacts) {
				zip.putNextEntry(new ZipEntry(artifact.getName()));
				zip.write(artifact.getContent());
				zip.closeEntry();
			}
		}
		return new ByteArrayInputStream(bytes.toByteArray());
	}

	/** The life cycle actions of the asset's state. */
	public RAMAction[] getAvailableActions() {
		return repository.getAvailableActions(stateName);
	}

	/** The stored versions of this asset's GUID. */
	public String[] getVersions() {
		return repository.getVersions(identification.getGUID());
	}
}
