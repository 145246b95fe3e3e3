/*
 * Local contract of the RAM LCM facade: the same eight operations as IndFrwksRAMLCMFacade, without
 * RemoteException. Four of them declare CommandException.
 */
package com.ibm.frwks.industrial.lcm;

/**
 * Local view of the RAM LCM facade.
 */
public interface IndFrwksRAMLCMFacadeLocal extends javax.ejb.EJBLocalObject {

	public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO assetVO, String assetId) throws com.ibm.exception.CommandException;

	public IndFrwksSolLCMAssetVO versionAsset(IndFrwksSolLCMAssetVO assetVO);

	public IndFrwksSolLCMAssetVO[] searchAssets(String name, String assetType) throws com.ibm.exception.CommandException;

	public String[] getAllAssetVersions(IndFrwksSolLCMAssetVO assetVO);

	public void addArtifactToAsset(IndFrwksSolLCMAssetVO assetVO, String artifactURI) throws com.ibm.exception.CommandException;

	/**
	 * Takes the RAM credentials once; releaseRAMSession ends the session this opens.
	 */
	public void createRAMSession(String userName, String pwd);

	public void deleteAsset(String id, String version, boolean isForce) throws com.ibm.exception.CommandException;

	public void releaseRAMSession();
}
