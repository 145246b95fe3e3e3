/*
 * Wraps a RAM client session to create, read, update, relate, transition and delete repository
 * assets, and to move artifact files between the server, local disk and HTTP sources. Results come
 * back as IndFrwksSolLCMAssetVO objects, built either by copying fields from a RAMAsset or by
 * filling status text from the RAMStatus of a put. Every asset method works through the single
 * ramSession field, so createRAMSession must run first; until then that field is null. Aggregation
 * relationships drive the contained-asset lists, and a fixed map from target state to action name
 * drives state transitions. Downloaded and extracted files are written under the process working
 * directory, with canonical-path checks on names taken from the asset.
 */
package com.ibm.frwks.industrial.lcm;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;
import com.ibm.ram.client.LocalFileArtifact;
import com.ibm.ram.client.RAMAction;
import com.ibm.ram.client.RAMAsset;
import com.ibm.ram.client.RAMAssetQueryBuilder;
import com.ibm.ram.client.RAMAssetSearchResult;
import com.ibm.ram.client.RAMAssetType;
import com.ibm.ram.client.RAMFolderArtifact;
import com.ibm.ram.client.RAMRelationshipType;
import com.ibm.ram.client.RAMSession;
import com.ibm.ram.client.status.RAMStatus;
import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.data.AssetInformation;
import com.ibm.ram.common.data.Relationship;
import com.ibm.ram.common.data.SearchResult;
import com.ibm.ram.common.data.exception.RAMRuntimeException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.runtime.NullProgressMonitor;

public class IndFrwksLCMHelper {

	/**
	 * Set by createRAMSession to the server address read from the message bundle; nothing else in
	 * the class reads it.
	 */
	String ramURL="";
	/**
	 * Shared by every asset method; stays null until createRAMSession runs, and releaseRAMSession
	 * does not reset it.
	 */
	RAMSession ramSession = null;
	
	/**
	 * Relationship type name used both to create links and, compared ignoring case, to pick which
	 * links count as contained assets.
	 */
	public static final String RELATIONSHIP_AGGREGATION = "Aggregation";
	/**
	 * Static and raw-typed, yet filled only by the constructor, so it is empty until the first
	 * instance is built; each later construction puts the same three pairs again. transitAsset
	 * looks up the action name here, e.g. "Approved" gives "Publish".
	 */
	public static final HashMap STATE_ACTION_TRANSIT = new HashMap();
	
	public IndFrwksLCMHelper(){
		this.ramSession = null;
		
		//state transit: target state -> action name
		STATE_ACTION_TRANSIT.put("Approved","Publish");
		STATE_ACTION_TRANSIT.put("Submitted","Revert");
		STATE_ACTION_TRANSIT.put("Review","Review");
		
	}
	//Create a runtime session.
	public RAMSession createRAMSession(String userName, String pwd){
		// The key "ramInitContext" is formatted with no arguments to yield the server URL.
		ramURL = MessageHelper.getFormattedMessage(MessageHelper.solLCM, "ramInitContext",null);
		// The new session becomes the one every later asset call in this instance uses.
		ramSession=new RAMSession(ramURL,userName,pwd);
		return ramSession; 
	}
	//Release a runtime session.
	public void releaseRAMSession(RAMSession session){
		// Releases the given session only; the ramSession field keeps its reference.
		session.release();
	}
	
	//Create a basic asset with default attributes 
	public IndFrwksSolLCMAssetVO createRAMAsset(IndFrwksSolLCMAssetVO asset){
		
		// The VO version string becomes the version of the new asset; the community and asset type
		// are then looked up by name on the session.
		RAMAsset newAsset = ramSession.createAsset(asset.getAssetVersion());
		newAsset.setName(asset.getAssetName());
		newAsset.setCommunity(ramSession.getCommunity(asset.getAssetCommunity()));
		//get the associated assetType object from RAM.
		newAsset.setAssetType(ramSession.getAssetType(asset.getAssetType()));
		newAsset.setShortDescription(asset.getAssetDesc());
		RAMStatus stat=null;
		try{
		    // A thrown exception ends creation here: the status gets the exception text and no
		    // asset ID is set.
		    stat=ramSession.put(newAsset, new NullProgressMonitor());
		}catch(Exception e)
		{
			String str=e.getMessage();
			asset.setAssetCreationStatus(str);
			return asset;
		}
		
		// The numeric codes are compared as they stand: code 17 keeps the new GUID and prefixes
		// the CDILS2000 message, code 1017 prefixes CDILS2001 and leaves the ID unset, and any
		// other code keeps the GUID with the raw status message.
		if(stat.getCode()==17){
			String str=MessageHelper.getFormattedMessage(MessageHelper.solLCM,"CDILS2000",new String[] {""});
			str=str+stat.getMessage();
			asset.setAssetID(newAsset.getIdentification().getGUID());
			asset.setAssetCreationStatus(str);
			return asset;
		}else if(stat.getCode()==1017){
			String str = MessageHelper.getFormattedMessage(MessageHelper.solLCM,"CDILS2001",new String[] {""});
			str+=stat.getMessage();
			
			asset.setAssetCreationStatus(str);
			return asset;
		}
		
		asset.setAssetID(newAsset.getIdentification().getGUID());
		asset.setAssetCreationStatus(stat.getMessage());
		return asset;
	}
		
	
	//Create a solution bundle which is a parent asset of the related assets.
	public IndFrwksSolLCMAssetVO createSolBundle(IndFrwksSolLCMAssetVO solBundleVO, IndFrwksSolLCMAssetVO relPnIDVO) throws CommandException,RAMRuntimeException,IOException{
		//check if the relAsset is type of "P&ID"
		if(!relPnIDVO.getAssetType().equalsIgnoreCase("PnID")){
			throw new CommandException("Required - 1 or more  related assets of type \"PnID\" when create a solution bundle asset");
		}
		
		// The existing asset is fetched by GUID and version so it can be linked to the new bundle
		// below.
		RAMAsset existingAsset = ramSession.getAsset(new AssetIdentification(relPnIDVO.getAssetID(),relPnIDVO.getAssetVersion()));
		
		RAMAsset newAsset=ramSession.createAsset(solBundleVO.getAssetVersion());
		newAsset.setName(solBundleVO.getAssetName());
		newAsset.setCommunity(ramSession.getCommunity(solBundleVO.getAssetCommunity()));
		//get the associated assetType object from RAM.
		newAsset.setAssetType(ramSession.getAssetType(solBundleVO.getAssetType()));
		newAsset.setShortDescription(solBundleVO.getAssetDesc());
		// Links the existing asset as an Aggregation child, which is the relationship getAssets
		// later follows to list contained assets.
		newAsset.addRelatedAsset(existingAsset,ramSession.getRelationshipType(RELATIONSHIP_AGGREGATION));
		
		// The bundle is queued and then written with putAssets; the returned VO is built from the
		// local object, not reread from the server.
		ramSession.queueAssetForPut(newAsset);
		ramSession.putAssets(new NullProgressMonitor());
		return getAssetVOFromRAM(newAsset);
		}
	
	//Upload the asset artifact to the RAM server.
	public void addArtifactToAsset(IndFrwksSolLCMAssetVO assetVO,String artifactURI) throws CommandException{
		
		//get ram asset object
		System.out.println("In LCMHelper : AssetVO and artifactURI are "+assetVO.toString()+","+artifactURI);
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		RAMAsset asset=null; 
		try{
			// Any NullPointerException while filling the identification is turned into a
			// CommandException.
			tmpAssetIdentification.setGUID(assetVO.getAssetID());
			tmpAssetIdentification.setVersion(assetVO.getAssetVersion());
			
		}catch(NullPointerException e){
			throw new CommandException("The param uri can't be null");
		}
		
		
		try{
		// Any failure of the lookup is reported as the asset not being found.
		asset=ramSession.getAsset(tmpAssetIdentification);
		}catch(Exception e){
			throw new CommandException("The asset was not found by id="+assetVO.getAssetID());
		}
		RAMFolderArtifact root = (RAMFolderArtifact)asset.getArtifactsRoot();
		
		File file = null;
		boolean isURL = artifactURI.matches("https?://.*");
		if(isURL){
			file = getArtifactByURL(artifactURI);
		}else{
			file = getArtifactAsFile(artifactURI);
		}
		// A failed download returns null; a local path gives null only if building the File
		// throws, so a path that does not exist still reaches the upload.
		if(file==null){
			throw new CommandException("URL ["+artifactURI+"] is invalid.");
		}
		LocalFileArtifact fileArtifact = new LocalFileArtifact(file);
		// The artifact keeps the file's own name, e.g. "b.zip", and is placed under the asset's
		// root folder.
		fileArtifact.setName(file.getName()); 
		root.addArtifact(fileArtifact); 
		// UPDATE marks the fetched asset so the put writes the added artifact back to the server.
		asset.setAction(RAMAction.UPDATE);
		ramSession.put(asset, new NullProgressMonitor());
		// Only the downloaded copy is removed after the put; a local source file is left in place.
		if(isURL){
			file.delete();
		}
		
	}

	/**
	 * Rewrites name, type, description and community of the asset matched by the VO's ID and
	 * version, and reports the put result in the VO status.
	 */
	public IndFrwksSolLCMAssetVO updateAsset(IndFrwksSolLCMAssetVO assetVO) throws CommandException{
		//get ram asset object
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		RAMAsset ramAsset=null;
		try{
			tmpAssetIdentification.setGUID(assetVO.getAssetID());
			tmpAssetIdentification.setVersion(assetVO.getAssetVersion());
		}catch(NullPointerException e){
			throw new CommandException("asset ID can't be null");
		}
		
		// Every exception in this block, including ones from the type and community lookups and
		// from the put, surfaces as the same not-found message.
		try{
			ramAsset=ramSession.getAsset(tmpAssetIdentification);
			ramAsset.setName(assetVO.getAssetName());
			ramAsset.setAction(RAMAction.UPDATE);
			ramAsset.setAssetType(ramSession.getAssetType(assetVO.getAssetType()));
			ramAsset.setShortDescription(assetVO.getAssetDesc());
			ramAsset.setCommunityName(assetVO.getAssetCommunity());
			ramAsset.setCommunity(ramSession.getCommunity(assetVO.getAssetCommunity()));
			
			RAMStatus stat=ramSession.put(ramAsset, new NullProgressMonitor());
			// Codes 2 and 4 get the CDILS2000 and CDILS2001 prefixes as in createRAMAsset; code 4
			// skips resetting the ID from the fetched asset.
			if(stat.getCode()==2){
				String str=MessageHelper.getFormattedMessage(MessageHelper.solLCM,"CDILS2000",new String[] {""});
				str=str+stat.getMessage();
				assetVO.setAssetID(ramAsset.getIdentification().getGUID());
				assetVO.setAssetCreationStatus(str);
				return assetVO;
			}else if(stat.getCode()==4){
				String str = MessageHelper.getFormattedMessage(MessageHelper.solLCM,"CDILS2001",new String[] {""});
				str+=stat.getMessage();
				
				assetVO.setAssetCreationStatus(str);
				return assetVO;
			}
			assetVO.setAssetID(ramAsset.getIdentification().getGUID());
			assetVO.setAssetCreationStatus(stat.getMessage());

		}catch(Exception e){
			throw new CommandException("The asset was not found by id="+assetVO.getAssetID());
		}
		
		
		return assetVO;
	}
	
	
	//get assets by assetName and assetType
	public IndFrwksSolLCMAssetVO[] getAssets(String name,String assetType) throws CommandException
	{
		RAMAssetQueryBuilder queryBuilder=new RAMAssetQueryBuilder(ramSession);
		// The type is trimmed before the emptiness test, so a blank type adds no filter; an
		// unknown type name stops the search with a CommandException.
		if(assetType!=null&&!"".equals(assetType.trim()))
		{
			try{
				RAMAssetType docAssetType=ramSession.getAssetType(assetType);
				queryBuilder.addSearchFilter (docAssetType);
			}catch(Exception e)
			{
				throw new CommandException("the assetType was not found by assetType name:"+assetType);
			}
		}
		
		// The name is not trimmed, so a name made only of spaces is still added as a query field.
		if(name!=null&&!"".equals(name))
		{
			queryBuilder.addQueryField (RAMAssetQueryBuilder.QUERY_FIELD_NAME, name);
		}
		
		IndFrwksSolLCMAssetVO assets[] = null;
		SearchResult searchResult = ramSession.getAssets(queryBuilder);		
		RAMAssetSearchResult[] tmpRAMAssetSearchResults= (RAMAssetSearchResult[])searchResult.getAssetSearchResults();
		// The result array is sized to the hit count, so a search with no hits returns an empty
		// array, not null.
		assets = new IndFrwksSolLCMAssetVO[tmpRAMAssetSearchResults.length];
		for(int i=0;i<tmpRAMAssetSearchResults.length;i++){
			AssetInformation tmpAssetInformation = tmpRAMAssetSearchResults[i].getAsset();
			assets[i] = new IndFrwksSolLCMAssetVO();
			assets[i].setAssetID(tmpAssetInformation.getIdentification().getGUID());
			assets[i].setAssetName(tmpAssetInformation.getName());
			assets[i].setAssetCommunity(tmpAssetInformation.getCommunityName());
			assets[i].setAssetDesc(tmpAssetInformation.getShortDescription());
			assets[i].setAssetVersion(tmpAssetInformation.getIdentification().getVersion());
			// Here the status field carries the asset's lifecycle state name rather than a put
			// message.
			assets[i].setAssetCreationStatus(tmpAssetInformation.getStateName());
			assets[i].setAssetType(tmpAssetInformation.getTypeName());
			
			//check if the asset is mapped by another Asset(s)
			if("IIF Solution Bundle".equals(tmpAssetInformation.getTypeName())){
	    		RAMAsset childAsset =null;
	    		RAMAsset tmpRAMAsset=ramSession.getAsset(tmpAssetInformation.getIdentification());
	    		Relationship[] tmpRelationships = tmpRAMAsset.getRelationships();
	    		//check if the solution bundle has the related assets
	    		if(tmpRelationships.length>0){
	    			//check the relationship type is "Aggregation", only check the mapping form this type
	    			
	    			IndFrwksSolLCMAssetVO [] tmpIndFrwksSolLCMAssetVOs=new IndFrwksSolLCMAssetVO[tmpRelationships.length];
	    			int counter = 0;
	    			for (Relationship tmpRelationship : tmpRelationships) {
	    				//Aggregation Relationship
	    				if(RELATIONSHIP_AGGREGATION.equalsIgnoreCase(tmpRelationship.getRelationshipTypeName())){
	    					// Each child is fetched by the GUID and version stored on the
	    					// relationship.
	    					childAsset = ramSession.getAsset(new AssetIdentification(tmpRelationship.getChildAssetGUID(),tmpRelationship.getChildAssetVersion()));
	    					tmpIndFrwksSolLCMAssetVOs[counter++] = getAssetVOFromRAM(childAsset);
	    				}
					}
	    			assets[i].setContainedAssets(Arrays.copyOf(tmpIndFrwksSolLCMAssetVOs, counter));
	    			
	    		}
	    			
			}
			
		}
		
		return assets;
	}
	
	//get design time asset's view. If the content holds a single entry, that entry is returned instead of the zip.
	public File getAssetContent(String uri, String version) throws CommandException {
		
		File artifact=null;
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		RAMAsset asset=null; 
		try{
			tmpAssetIdentification.setGUID(uri);
			tmpAssetIdentification.setVersion(version);
			
		}catch(NullPointerException e){
			throw new CommandException("The param uri can't be null");
		}
		
		
		try{
		asset=ramSession.getAsset(tmpAssetIdentification);
		}catch(Exception e){
			throw new CommandException("The asset was not found by id="+uri);
		}
		
		try {
			BufferedInputStream inputBuff=new BufferedInputStream(asset.getContents()); 	//Returns the contents of BLOB type Artifact as an InputStream.
			
			// An asset name such as "../x" resolves outside the working directory and is rejected
			// before any file is created.
			artifact = new File(asset.getName()+".zip");
			checkInWorkingDir(artifact.getPath());
			artifact.createNewFile();
			FileOutputStream outStream=new FileOutputStream(artifact); 
			BufferedOutputStream outPutStreamBuff= new BufferedOutputStream(outStream);
			int c = 0;
			// Copies one byte at a time and flushes after each, so the whole file is on disk
			// before it is reopened as a zip.
			while((c = inputBuff.read()) != -1)
			{
			outPutStreamBuff.write(c);
			outPutStreamBuff.flush();
			}
			inputBuff.close();
			outPutStreamBuff.close();
			
			ZipInputStream zis = new ZipInputStream(new FileInputStream(artifact));
			byte[] buffer = new byte[512];
			int len = 0;
			ZipEntry zipEntry = null;
		    String name = null;
	        // Keyed by entry name with each entry held fully in memory; entries sharing a name
	        // overwrite each other and count once.
	        Map entryMap = new HashMap();
			while((zipEntry = zis.getNextEntry()) !=null)
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				name = zipEntry.getName();
				
				while((len = zis.read(buffer,0,buffer.length))!=-1)
				{
					out.write(buffer,0,len);
				}
				out.flush();
				entryMap.put(name, out.toByteArray());
				out.close();
			}
			zis.close();
			// With one entry, name still holds the last entry read, which is that entry; zero or
			// several entries return the zip itself. The entry name gets the same
			// working-directory check before the zip is deleted and the extracted file returned.
			if(entryMap.size()==1){
				checkInWorkingDir(name);
				File file = new File(name);
				FileOutputStream fos = new FileOutputStream(file);
				fos.write((byte[])entryMap.get(name));
				fos.flush();
				fos.close();
				artifact.delete();
				artifact = file;
			}
		} catch (IOException e) {
			// Path-check failures from checkInWorkingDir also land here and lose their own
			// message.
			throw new CommandException("IOException when get artifact content.");
		}
		return artifact;
	}
	
	/**
	 * Deletes the asset matched by GUID and version; a failed lookup is only printed and the
	 * method returns normally.
	 */
	public void deleteAsset(String uri,String version,boolean isForce) throws CommandException{
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		RAMAsset asset = null;
		try{
			tmpAssetIdentification.setGUID(uri);
			tmpAssetIdentification.setVersion(version);
		}catch(NullPointerException e){
			throw new CommandException("The param uri can't be null");
		}
		
		try{
			asset = ramSession.getAsset(tmpAssetIdentification);
		}catch(Exception e){
			String msg = "The deleted asset is not found by id:"+uri;
			System.out.println(msg);
			return ;
		}
		
		//check if the AssetType is IIFSolutionBundle and has been deployed,
		//or if the asset contains a deployed solution bundle.
		// only the solution bundle is not deployed,should be allowed to be deleted.
		if(!isForce){
			if(asset.getAssetType().getName().equalsIgnoreCase("IIF Solution Bundle")&&getSolBundleDeployed(asset)){
				throw new CommandException("The asset is a deployed solution bundle .So it can't be deleted");
			}
			List<RAMAsset> tmpSolBundleAssetList = getContainedSolBundles(asset);
			
			if(tmpSolBundleAssetList.size()>0){
				for (RAMAsset tmpSolBundleRAMAsset : tmpSolBundleAssetList) {
					if(getSolBundleDeployed(tmpSolBundleRAMAsset)){
						throw new CommandException("The asset is contained by deployed solution bundle .So it can't be deleted");
					}
				}
				
			}
		}
		
		asset.setAction(RAMAction.DELETE);
		 
		// Only status code 2 counts as success; any other code throws with the server message
		// appended.
		RAMStatus status = ramSession.put(asset, new NullProgressMonitor());
		// check status
		if(status.getCode()!=2){
			String str = "Asset "+uri+" cannot be deleted.\n";
			str+= status.getMessage();
			throw new CommandException(str);
		}
	}
	/**
	 * Resolves both paths canonically, so "." and ".." segments are settled before the comparison.
	 */
	private void checkInWorkingDir(String name) throws IOException {
		String basePath = new File("").getCanonicalPath();
		// The separator is appended so a base of "/work" does not accept "/workspace/f"; a name
		// resolving to the base directory itself also fails the check.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if(!new File(name).getCanonicalPath().startsWith(prefix)){
			throw new IOException("Entry is outside the working directory: " + name);
		}
	}
	private boolean getSolBundleDeployed(RAMAsset tmpAsset){
		//the deploy status is not retrieved; every bundle is treated as deployed
		return true;
	}
	//asset state transition
	public String transitAsset(String uri,String version,String targetState) throws Exception{
		// Finds the available action mapped to the target state in STATE_ACTION_TRANSIT, sets it
		// on the asset, and returns the state name after the put.
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		try{
			tmpAssetIdentification.setGUID(uri);
			tmpAssetIdentification.setVersion(version);
		}catch(NullPointerException e){
			throw new Exception("The param uri can't be null");
		}
		RAMAsset asset = ramSession.getAsset(tmpAssetIdentification);
		RAMAction[] tmpRAMActions=asset.getAvailableActions();
		int counter = 0;
		// counter tracks the position so the exception is thrown only when the last action fails
		// to match; a state missing from the map looks up null, matches nothing and so also
		// throws. With no available actions the loop does not run and the put goes ahead with no
		// action set.
		for (RAMAction tmpRAMAction : tmpRAMActions) {
			counter++;
			if(tmpRAMAction.getName().equals(STATE_ACTION_TRANSIT.get(targetState))){
				asset.setAction(tmpRAMAction);
				break;
			}else{
				if(counter==tmpRAMActions.length){
					throw new Exception("The value of the targetState is in the Available state of this asset.");
				}
			}
		}
		ramSession.put(asset, new NullProgressMonitor());
		// The state is read from the local asset object after the put.
		return asset.getStateName();
		
	}
	/**
	 * add relationship (aggregation) between assets.
	 * @param assetVO
	 * @param relatedAssetId
	 * @throws CommandException  When the relationship cannot be added, the exception will be thrown.
	 */
	public IndFrwksSolLCMAssetVO addRelatedAsset(IndFrwksSolLCMAssetVO assetVO,String relatedAssetId) throws CommandException{
		AssetIdentification tmpAssetIdentification = new AssetIdentification();
		RAMAsset existAsset=null;
		try{
			tmpAssetIdentification.setGUID(assetVO.getAssetID());
			tmpAssetIdentification.setVersion(assetVO.getAssetVersion());
		}catch(NullPointerException e){
			throw new CommandException("The param uri can't be null");
		}
		
		try{
			existAsset=ramSession.getAsset(tmpAssetIdentification);
		}catch(Exception e){
			throw new CommandException("The asset is not found by uri:"+assetVO.getAssetID());
		}
		
		RAMAsset relatedAsset = null;
		try{
			tmpAssetIdentification.setGUID(relatedAssetId);
			
		}catch(NullPointerException e){
			throw new CommandException("The param asset_uri can't be null");
		}
		
		try{
			// The related asset is fetched by GUID alone, through the session's single-argument
			// lookup.
			relatedAsset=ramSession.getAsset(relatedAssetId);
		}catch(Exception e){
			throw new CommandException("The related asset is not found by asset_uri:"+relatedAssetId);
		}
		getAssetVOFromRAM(relatedAsset);
		
		RAMRelationshipType ramRelationType = ramSession.getRelationshipType(RELATIONSHIP_AGGREGATION);
		
		// The related asset becomes a child under the Aggregation type; only status code 2 from
		// the put counts as success.
		existAsset.addRelatedAsset(relatedAsset,ramRelationType);
		RAMStatus stat=ramSession.put(existAsset, new NullProgressMonitor());
		if(stat.getCode()!=2){
			String str = "Relation between "+assetVO.getAssetID()+" and "+relatedAssetId+" cannot be added.\n";
			str+= stat.getMessage();
			throw new CommandException(str);
		}
		
		IndFrwksSolLCMAssetVO existAssetVO = getAssetVOFromRAM(existAsset); 
		Relationship[] tmpRelationships = existAsset.getRelationships();
		System.out.println("relationships num"+tmpRelationships.length);
		if(tmpRelationships.length>0){
			//check the relationship type is "Aggregation", only check the mapping form this type
			IndFrwksSolLCMAssetVO [] tmpIndFrwksSolLCMAssetVOs=new IndFrwksSolLCMAssetVO[tmpRelationships.length];
			int counter = 0;
			for (Relationship tmpRelationship : tmpRelationships) {
				//Aggregation Relationship
				if(RELATIONSHIP_AGGREGATION.equalsIgnoreCase(tmpRelationship.getRelationshipTypeName())){
					RAMAsset childAsset = ramSession.getAsset(new AssetIdentification(tmpRelationship.getChildAssetGUID(),tmpRelationship.getChildAssetVersion()));
					tmpIndFrwksSolLCMAssetVOs[counter++] = getAssetVOFromRAM(childAsset);
				}
			}
			existAssetVO.setContainedAssets(Arrays.copyOf(tmpIndFrwksSolLCMAssetVOs, counter));
		}
		
		return existAssetVO;
		
	}
	
	private File getArtifactByURL(String artifactURL){
        int nStartPos = 0;
        int nRead = 0;
        String sName = artifactURL.substring(artifactURL.lastIndexOf('/') + 1, artifactURL.length());
        File oSavedFile = null;
        try {
            URL url = new URL(artifactURL);
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            // The size comes from a separate request made by getFileSize: -1 when no
            // Content-Length was sent, -2 on an HTTP status of 400 or more.
            long nEndPos = getFileSize(artifactURL);
            httpConnection.setRequestProperty("User-Agent", "Internet Explorer");
            String sProperty = "bytes=" + nStartPos + "-";
            // Asks for the resource starting at byte 0, which is the whole of it.
            httpConnection.setRequestProperty("RANGE", sProperty);
            System.out.println(sProperty);
             
            InputStream input = httpConnection.getInputStream();
            oSavedFile = new File(sName);
            // Both streams are closed when this block exits, including when the size check throws,
            // so the catch below can delete the file.
            try (input; FileOutputStream outStream = new FileOutputStream(oSavedFile)) {
                // The loop stops at end of stream or once the known size is reached; e.g. a
                // 3000-byte size is met after reads of 1024, 1024 and 952 bytes.
                byte[] b = new byte[1024];
             
                // a negative size means the server sent no Content-Length: read to the end
                while ((nRead = input.read(b, 0, b.length)) > 0 && (nEndPos < 0 || nStartPos < nEndPos)) {
                    outStream.write(b, 0, nRead);
                    nStartPos += nRead;
                }
                // A shortfall against a known size throws and so ends in a deleted file; a
                // negative size never triggers this.
                if (nStartPos < nEndPos) {
                    throw new IOException("Download ended after " + nStartPos + " of " + nEndPos + " bytes");
                }
            }
            httpConnection.disconnect();
            
        }
        catch (Exception e) {
            e.printStackTrace();
            // a failed download gives no file, never a partial one
            if (oSavedFile != null) {
                oSavedFile.delete();
                oSavedFile = null;
            }
        }
        return oSavedFile;
    }
	/**
	 * Wraps the path without checking that it exists; a null path makes the File constructor
	 * throw, which is caught and gives null.
	 */
	private File getArtifactAsFile(String fileFullPath){
        File oSavedFile = null;
        try {
            oSavedFile = new File(fileFullPath);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return oSavedFile;
    }
	 
	/**
	 * Returns the Content-Length of the URL as an int: -1 if there is no such header or on any
	 * exception, -2 on an HTTP status of 400 or above.
	 */
	private  long getFileSize(String sURL)
    {
        int nFileLength = -1;
        try
        {
            URL url = new URL(sURL);
            HttpURLConnection httpConnection = (HttpURLConnection)url.openConnection();
            httpConnection.setRequestProperty("User-Agent", "Internet Explorer");
            int responseCode = httpConnection.getResponseCode();
            if (responseCode >= 400) 
            {
                System.err.println("Error Code : " + responseCode);
                return -2; // -2 represent access is error
            }
                 
            String sHeader;
            // Header keys are read from index 1 upward and the scan ends at the first null key;
            // index 0 is the HTTP status line, which has no key.
            for (int i = 1; ; i++) {
                sHeader = httpConnection.getHeaderFieldKey(i);
                if (sHeader != null) {
                    if (sHeader.equalsIgnoreCase("Content-Length")) {
                        // A length above the int range makes parseInt throw, which is caught and
                        // leaves -1.
                        nFileLength = Integer.parseInt(httpConnection.getHeaderField(sHeader));
                        break;
                    }
                }
                else
                    break;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(nFileLength);
        return nFileLength;
    }
	/**
	 * Checks every relationship regardless of type, fetching each child by GUID and version, and
	 * keeps those whose type name is "IIF Solution Bundle", ignoring case; the list is empty when
	 * there are none.
	 */
	public List<RAMAsset> getContainedSolBundles(RAMAsset tmpRAMAsset){
		List<RAMAsset> tmpSolBundleList = new ArrayList<RAMAsset>();
		Relationship[] tmpRelationships = tmpRAMAsset.getRelationships();
		for (Relationship tmpRelationship : tmpRelationships) {
			RAMAsset childAsset = ramSession.getAsset(new AssetIdentification(tmpRelationship.getChildAssetGUID(),tmpRelationship.getChildAssetVersion()));
			if(childAsset.getAssetType().getName().equalsIgnoreCase("IIF Solution Bundle")){
				tmpSolBundleList.add(childAsset);
			}
		}
		return tmpSolBundleList;
	}
	/**
	 * Copies ID, version, name, description, community and type name; status and contained assets
	 * stay unset.
	 */
	private IndFrwksSolLCMAssetVO getAssetVOFromRAM(RAMAsset ramAsset){
		IndFrwksSolLCMAssetVO assetVO = new IndFrwksSolLCMAssetVO();
		assetVO.setAssetID(ramAsset.getIdentification().getGUID());
		assetVO.setAssetVersion(ramAsset.getIdentification().getVersion());
		assetVO.setAssetName(ramAsset.getName());
		assetVO.setAssetDesc(ramAsset.getShortDescription());
		assetVO.setAssetCommunity(ramAsset.getCommunityName());
		assetVO.setAssetType(ramAsset.getAssetType().getName());
		return assetVO;
	}
	
	/**
	 * Looks up the asset by GUID alone and returns the version strings the server reports for it.
	 */
	public String [] getAssetVersions(IndFrwksSolLCMAssetVO asset ){
		RAMAsset ramAsset=ramSession.getAsset(asset.getAssetID());
		return ramAsset.getVersions();
	}
}
