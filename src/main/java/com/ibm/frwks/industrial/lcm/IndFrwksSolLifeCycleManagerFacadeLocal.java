/*
 * Local contract of the solution life cycle facade. Unlike the RAM facade, every operation takes
 * userName and pwd itself instead of relying on a separate session call, and every one may throw
 * CommandException.
 */
package com.ibm.frwks.industrial.lcm;

/**
 * Local view of the solution life cycle facade.
 */
public interface IndFrwksSolLifeCycleManagerFacadeLocal extends javax.ejb.EJBLocalObject {

	public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO solBundleVO, String assetId, String userName, String pwd) throws com.ibm.exception.CommandException;

	public IndFrwksSolLCMAssetVO uploadArtifact(IndFrwksSolLCMAssetVO assetVO, String artifactURI, String userName, String pwd) throws com.ibm.exception.CommandException;

	public IndFrwksSolLCMAssetVO versionNewAsset(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd) throws com.ibm.exception.CommandException;

	/**
	 * listAssetByTypeAndName also filters by asset name.
	 */
	public IndFrwksSolLCMAssetVO[] listAssetByType(String assetType, String userName, String pwd) throws com.ibm.exception.CommandException;

	public IndFrwksSolLCMAssetVO[] listAssetByTypeAndName(String assetType, String assetName, String userName, String pwd) throws com.ibm.exception.CommandException;

	public String[] getAssetVersions(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd) throws com.ibm.exception.CommandException;

	/**
	 * Identifies the asset by its value object, while the RAM facade's deleteAsset takes an id and
	 * a version.
	 */
	public void deleteAsset(IndFrwksSolLCMAssetVO assetVO, boolean isForce, String userName, String pwd) throws com.ibm.exception.CommandException;
}
