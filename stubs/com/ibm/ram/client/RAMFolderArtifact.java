/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import java.util.ArrayList;
import java.util.List;

/** The artifacts folder of an asset; an artifact replaces the one of the same name. */
public class RAMFolderArtifact {

	final List<LocalFileArtifact> artifacts;

	RAMFolderArtifact(List<LocalFileArtifact> artifacts) {
		this.artifacts = new ArrayList<LocalFileArtifact>(artifacts);
	}

	public void addArtifact(LocalFileArtifact artifact) {
		artifacts.removeIf(a -> a.getName().equals(artifact.getName()));
		artifacts.add(artifact);
	}
}
