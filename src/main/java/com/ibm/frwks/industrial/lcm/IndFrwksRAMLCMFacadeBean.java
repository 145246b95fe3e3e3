/*
 * Keeps one IndFrwksLCMHelper and one RAMSession field per bean instance, and maps each facade
 * method onto a helper method, some under another name. createRAMSession stores the session the
 * helper returns; releaseRAMSession hands it back and then clears the field. The asset methods
 * call the helper without passing ramSession.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.exception.CommandException;
import com.ibm.ram.client.RAMSession;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session facade over the RAM asset repository: every call is delegated to one
 * IndFrwksLCMHelper, working in the RAM session that createRAMSession opened.
 */
public class IndFrwksRAMLCMFacadeBean implements SessionBean {

	static final long serialVersionUID = 3206093459760846163L;

	private SessionContext mySessionCtx;

	/**
	 * One helper per bean instance, created together with the bean.
	 */
	IndFrwksLCMHelper lcmHelper = new IndFrwksLCMHelper();

	/* The session opened by createRAMSession, released by releaseRAMSession. */
	private RAMSession ramSession = null;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * There is nothing to set up here; the home's newBean still calls this after
	 * setSessionContext.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void createRAMSession(String userName, String pwd) {
		ramSession = lcmHelper.createRAMSession(userName, pwd);
	}

	public void releaseRAMSession() {
		lcmHelper.releaseRAMSession(ramSession);
		// Because the field is cleared after release, a second release without a new
		// createRAMSession passes null to the helper.
		ramSession = null;
	}

	/**
	 * versionAsset is served by the helper's createRAMAsset.
	 */
	public IndFrwksSolLCMAssetVO versionAsset(IndFrwksSolLCMAssetVO assetVO) {
		return lcmHelper.createRAMAsset(assetVO);
	}

	public IndFrwksSolLCMAssetVO[] searchAssets(String name, String assetType) throws CommandException {
		return lcmHelper.getAssets(name, assetType);
	}

	public String[] getAllAssetVersions(IndFrwksSolLCMAssetVO assetVO) {
		return lcmHelper.getAssetVersions(assetVO);
	}

	public void addArtifactToAsset(IndFrwksSolLCMAssetVO assetVO, String artifactURI) throws CommandException {
		lcmHelper.addArtifactToAsset(assetVO, artifactURI);
	}

	public void deleteAsset(String id, String version, boolean isForce) throws CommandException {
		lcmHelper.deleteAsset(id, version, isForce);
	}

	/**
	 * addContainedAsset is served by the helper's addRelatedAsset.
	 */
	public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO assetVO, String assetId) throws CommandException {
		return lcmHelper.addRelatedAsset(assetVO, assetId);
	}
}
