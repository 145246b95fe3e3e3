package com.ibm.frwks.industrial.lcm;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

/**
 * Session facade that delegates asset life cycle operations to the RAM LCM
 * facade.
 */
public class IndFrwksSolLifeCycleManagerFacadeBean implements javax.ejb.SessionBean {
	static final long serialVersionUID = 3206093459760846163L;

	private javax.ejb.SessionContext mySessionCtx;

	/**
	 * getSessionContext
	 * 
	 * @return javax.ejb.SessionContext
	 */
	public javax.ejb.SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * setSessionContext
	 * 
	 * @param ctx
	 *            javax.ejb.SessionContext
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	private String jndiName = "ejb/com/ibm/frwks/industrial/lcm/IndFrwksRAMLCMFacadeHome";

	/**
	 * Creates a new version of the asset in the RAM.
	 * 
	 * @param assetVO
	 *            -- the Asset parameter object
	 * @param userName
	 *            -- the user name via which the asset will be created in RAM
	 * @param pwd
	 *            -- password of the user
	 * @return -- the versioned asset, or null if the RAM facade gave none
	 */
	public IndFrwksSolLCMAssetVO versionNewAsset(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd)
			throws CommandException {
		String assetCreationStatus = "";
		// The home is looked up before the try, so a naming failure escapes as a
		// CommandExtendException instead of being caught below.
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		IndFrwksSolLCMAssetVO asset = null;
		CommandException throwedExp = null;
		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			asset = ramlcmFacade.versionAsset(assetVO);
			// If versionAsset returns null this throws NullPointerException, which the generic
			// catch handles by releasing the session and returning null.
			assetCreationStatus = asset.getAssetCreationStatus();
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (Exception e) {
			e.fillInStackTrace();
			// release the RAM session after an unexpected failure
			try {
				System.out.println("Resetting RAM Session...");
				// ramlcmFacade is still null if create() failed, so this call can itself throw a
				// NullPointerException that is not caught.
				ramlcmFacade.releaseRAMSession();
				System.out.println("RAM Session reset!!");
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
		} finally {
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}

		return asset;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String jndiName) {
		this.jndiName = jndiName;
	}

	/**
	 * Looks up and narrows the RAM facade home on every call; nothing is cached, so a changed
	 * jndiName takes effect on the next operation.
	 */
	private IndFrwksRAMLCMFacadeHome getRAMFacadeHome() throws CommandException {

		IndFrwksRAMLCMFacadeHome ramHome = null;
		try {
			javax.naming.Context ctx = new javax.naming.InitialContext();
			Object jndiObject = ctx.lookup(getJndiName());
			ramHome = (IndFrwksRAMLCMFacadeHome) PortableRemoteObject.narrow(jndiObject,
					IndFrwksRAMLCMFacadeHome.class);
		} catch (javax.naming.NamingException ne) {
			System.out.println("Naming exception getting IndFrwksRAMLCMFacadeHome." + ne.toString());
			// The message names a java:comp/env reference, which differs from the global name
			// actually looked up through getJndiName().
			String msg = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "CDILS1000",
					new String[] { "java:comp/env/ejb/IndFrwksRAMLCMFacadeHome" });

			throw new CommandExtendException(ne.getMessage(), "CDIIC103", msg, ne);
		}
		return ramHome;
	}

	/**
	 * Upload the Artifact
	 * 
	 * @param assetVO
	 *            -- the Asset parameter object
	 * @param artifactURI
	 *            -- Artifact URI
	 * @param userName
	 *            -- the RAM user name
	 * @param pwd
	 *            -- password of the user
	 * @return -- always null
	 */
	public IndFrwksSolLCMAssetVO uploadArtifact(IndFrwksSolLCMAssetVO assetVO, String artifactURI, String userName,
			String pwd) throws CommandException {

		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		IndFrwksSolLCMAssetVO asset = null;
		// Holds the failure so the finally block can release the session once and rethrow; a null
		// value means success, and the session was already released in the try.
		CommandException throwedExp = null;

		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			ramlcmFacade.addArtifactToAsset(assetVO, artifactURI);

			// Reached only if every earlier step succeeded, so release happens exactly once on the
			// success path.
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (CommandException e) {
			e.printStackTrace();
			throwedExp = e;
		} finally {
			// Exceptions other than the three caught types skip this block and propagate without
			// the session being released.
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					// If create() failed, ramlcmFacade is null and there is no session to release.
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}

		return asset;
	}

	/**
	 * Lists all the assets with a specified asset type.
	 * 
	 * @param assetType
	 *            -- type of asset
	 * @param userName
	 *            -- the RAM user name
	 * @param pwd
	 *            -- password of the user
	 * @return -- IndFrwksSolLCMAssetVO array
	 */
	public IndFrwksSolLCMAssetVO[] listAssetByType(String assetType, String userName, String pwd)
			throws CommandException {
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		IndFrwksSolLCMAssetVO[] assets = null;
		CommandException throwedExp = null;

		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			// An empty name is passed so that only the asset type restricts the search.
			assets = ramlcmFacade.searchAssets("", assetType);
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (CommandException e) {
			e.printStackTrace();
			throwedExp = e;
		} finally {
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}

		return assets;
	}

	/**
	 * List all assets with a specified asset type and asset name.
	 * 
	 * @param assetType
	 *            -- type of asset
	 * @param assetName
	 *            -- the asset name to be matched
	 * @param userName
	 *            -- the RAM user name
	 * @param pwd
	 *            -- password of the user
	 * @return -- IndFrwksSolLCMAssetVO array
	 */
	public IndFrwksSolLCMAssetVO[] listAssetByTypeAndName(String assetType, String assetName, String userName,
			String pwd) throws CommandException {
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		IndFrwksSolLCMAssetVO[] assets = null;
		CommandException throwedExp = null;

		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			assets = ramlcmFacade.searchAssets(assetName, assetType);
			// assets.length throws NullPointerException if searchAssets returns null; that
			// exception is not caught and the session stays open.
			System.out.println("Returned from ramlcmFacade.searchAssets with assetName " + assetName + " assetType "
					+ assetType + " " + assets.length + " records");
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (CommandException e) {
			e.printStackTrace();
			throwedExp = e;
		} finally {
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}

		return assets;
	}

	/**
	 * Get all available versions of an asset.
	 * 
	 * @param assetVO
	 *            -- the Asset parameter object
	 * @param userName
	 *            -- the RAM user name
	 * @param pwd
	 *            -- password of the user
	 * @return -- the versions of the asset
	 */
	public String[] getAssetVersions(IndFrwksSolLCMAssetVO assetVO, String userName, String pwd)
			throws CommandException {
		String[] assetVersions = null;
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		// Unlike the other methods, CommandException is not caught here, so it propagates without
		// the session being reset.
		CommandException thrownExp = null;
		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			assetVersions = ramlcmFacade.getAllAssetVersions(assetVO);
			// A null array from getAllAssetVersions makes this line throw before the session is
			// released.
			System.out.println("Returned from ramlcmFacade.getAllAssetVErsions with " + assetVersions.length
					+ " versions ");
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			thrownExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			thrownExp = new CommandException("CreateException");
		} finally {
			if (null != thrownExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw thrownExp;
			}
		}

		return assetVersions;
	}

	/**
	 * Delete the Asset
	 * 
	 * @param assetVO
	 *            -- the Asset parameter object
	 * @param isForce
	 *            -- if true, force the removal
	 * @param userName
	 *            -- the RAM user name
	 * @param pwd
	 *            -- password of the user
	 */
	public void deleteAsset(IndFrwksSolLCMAssetVO assetVO, boolean isForce, String userName, String pwd)
			throws CommandException {
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		CommandException throwedExp = null;
		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			// Only the ID and version of assetVO are sent, so assetVO must not be null.
			ramlcmFacade.deleteAsset(assetVO.getAssetID(), assetVO.getAssetVersion(), isForce);
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (CommandException e) {
			e.printStackTrace();
			throwedExp = e;
		} finally {
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}
	}

	/**
	 * Adds the asset with the given ID to the bundle described by solBundleVO and returns the
	 * facade's result, using the same session release and rethrow pattern as the methods above.
	 */
	public IndFrwksSolLCMAssetVO addContainedAsset(IndFrwksSolLCMAssetVO solBundleVO, String assetId, String userName,
			String pwd) throws CommandException {
		IndFrwksRAMLCMFacadeHome rHome = this.getRAMFacadeHome();
		IndFrwksRAMLCMFacade ramlcmFacade = null;
		IndFrwksSolLCMAssetVO asset = null;
		CommandException throwedExp = null;
		try {
			ramlcmFacade = rHome.create();
			ramlcmFacade.createRAMSession(userName, pwd);
			asset = ramlcmFacade.addContainedAsset(solBundleVO, assetId);
			ramlcmFacade.releaseRAMSession();
		} catch (RemoteException e) {
			e.printStackTrace();
			throwedExp = new CommandException("RemoteException");
		} catch (CreateException e) {
			e.printStackTrace();
			throwedExp = new CommandException("CreateException");
		} catch (CommandException e) {
			e.printStackTrace();
			throwedExp = e;
		} finally {
			if (null != throwedExp) {
				try {
					System.out.println("Resetting RAM Session...");
					if (null != ramlcmFacade) {
						ramlcmFacade.releaseRAMSession();
					}
					System.out.println("RAM Session reset!!");
				} catch (RemoteException e1) {
					e1.printStackTrace();
				}
				// rethrow the exception
				throw throwedExp;
			}
		}

		return asset;
	}

}
