/*
 * Stand-in for the asset repository (RAM) client API: client and server in one, in memory
 * (see RAMRepository). Only the members that IndFrwksLCMHelper calls.
 */
package com.ibm.ram.client;

import com.ibm.ram.common.data.exception.RAMRuntimeException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A file artifact; its content is read from the local file when the asset is put. */
public class LocalFileArtifact {

	private final File file;

	private String name;

	private byte[] content;

	public LocalFileArtifact(File file) {
		this.file = file;
		this.name = file.getName();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	byte[] getContent() {
		if (content == null) {
			try {
				content = Files.readAllBytes(file.toPath());
			} catch (IOException e) {
				throw new RAMRuntimeException("The artifact file cannot be read: " + file);
			}
		}
		return content;
	}
}
