/*
 * Remote contract of the RAM LCM facade, implemented by
 * EJSRemoteStatelessIndFrwksRAMLCMFacade_3ff7464c. Every method declares RemoteException, and four
 * of them also declare the checked CommandException.
 */
package com.ibm.frwks.industrial.lcm;

/**
 * Remote view of the RAM LCM facade.
 */
public interface IndFrwksRAMLCMFacade extends javax.ejb.EJBObject {

	public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO assetVO, String assetId) throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	public IndFrwksSolLCMAssetVO versionAsset(IndFrwksSolLCMAssetVO assetVO) throws java.rmi.RemoteException;

	public IndFrwksSolLCMAssetVO[] searchAssets(String name, String assetType) throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	public String[] getAllAssetVersions(IndFrwksSolLCMAssetVO assetVO) throws java.rmi.RemoteException;

	public void addArtifactToAsset(IndFrwksSolLCMAssetVO assetVO, String artifactURI) throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	/**
	 * Opens the session that the bean keeps until releaseRAMSession; the bean's asset methods do
	 * not pass that session to the helper.
	 */
	public void createRAMSession(String userName, String pwd) throws java.rmi.RemoteException;

	public void deleteAsset(String id, String version, boolean isForce) throws com.ibm.exception.CommandException, java.rmi.RemoteException;

	public void releaseRAMSession() throws java.rmi.RemoteException;
}
