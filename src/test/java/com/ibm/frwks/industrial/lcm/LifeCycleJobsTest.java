/*
 * Runs the asset jobs end to end against the deployed back end. One local facade is created in
 * deploy and shared by every test. Each test saves its own assets under UUID-suffixed names, so
 * assets from other tests in the same store do not affect its lookups. Helpers build a complete
 * asset, save it, find an asset by ID in a listing, list a zip's entry names, and open an
 * IndFrwksLCMHelper that already has a RAM session. Local HTTP servers on free ports supply
 * downloaded artifacts, including chunked and cut-off responses.
 */
package com.ibm.frwks.industrial.lcm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.exception.CommandException;
import com.ibm.frwks.industrial.example.Deploy;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The asset jobs: 1 to 7 through the solution life cycle facade's local home, 8 to 11 on an
 * IndFrwksLCMHelper after its createRAMSession.
 */
class LifeCycleJobsTest {

	/**
	 * Asset type of solution bundles; a listing by this type returns each bundle together with its
	 * contained assets.
	 */
	static final String BUNDLE = "IIF Solution Bundle";

	/**
	 * Shared by every test and created once in deploy, so a test may rely only on the assets it
	 * saves itself.
	 */
	static IndFrwksSolLifeCycleManagerFacadeLocal facade;

	@TempDir
	Path dir;

	@BeforeAll
	static void deploy() throws Exception {
		Deploy.deploy();
		IndFrwksSolLifeCycleManagerFacadeLocalHome home = (IndFrwksSolLifeCycleManagerFacadeLocalHome) new InitialContext()
				.lookup("ejblocal:" + Deploy.LCM + "IndFrwksSolLifeCycleManagerFacadeLocalHome");
		facade = home.create();
		assertTrue(facade instanceof EJSLocalStatelessIndFrwksSolLifeCycleManagerFacad_d25d3753);
	}

	/**
	 * Builds a complete asset: the given name and type, version 1.0, community Solutions and
	 * description "about " plus the name, so tank-<uuid> gets the description about tank-<uuid>.
	 * Tests compare listed fields against these values.
	 */
	static IndFrwksSolLCMAssetVO vo(String name, String type) {
		IndFrwksSolLCMAssetVO vo = new IndFrwksSolLCMAssetVO();
		vo.setAssetName(name);
		vo.setAssetVersion("1.0");
		vo.setAssetType(type);
		vo.setAssetCommunity("Solutions");
		vo.setAssetDesc("about " + name);
		return vo;
	}

	/**
	 * Appends a random UUID so no earlier save used the name; pump becomes pump- followed by 36
	 * characters.
	 */
	static String unique(String prefix) {
		return prefix + "-" + UUID.randomUUID();
	}

	/**
	 * Saves vo(name, type) as a new asset and returns the asset that versionNewAsset hands back,
	 * whose ID and status the tests read.
	 */
	static IndFrwksSolLCMAssetVO saved(String name, String type) throws CommandException {
		return facade.versionNewAsset(vo(name, type), "user", "pwd");
	}

	/**
	 * Linear search for the asset whose ID equals id, skipping null slots. It returns null when
	 * the ID is absent, which the deletion and filtering checks rely on. id must be non-null
	 * because equals is called on it.
	 */
	static IndFrwksSolLCMAssetVO find(IndFrwksSolLCMAssetVO[] assets, String id) {
		for (IndFrwksSolLCMAssetVO asset : assets) {
			if (asset != null && id.equals(asset.getAssetID())) {
				return asset;
			}
		}
		return null;
	}

	/**
	 * Returns the entry names in the order they appear in the zip, so tests can check both which
	 * files were added and in what order.
	 */
	static List<String> zipEntries(File zip) throws Exception {
		List<String> names = new ArrayList<String>();
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				names.add(entry.getName());
			}
		}
		return names;
	}

	/**
	 * Each helper the tests use has createRAMSession called first, with the same user and password
	 * as the facade calls.
	 */
	static IndFrwksLCMHelper helper() {
		IndFrwksLCMHelper helper = new IndFrwksLCMHelper();
		helper.createRAMSession("user", "pwd");
		return helper;
	}

	@Test
	void versionNewAssetSavesOnlyACompleteAsset() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("pump"), "PnID");
		assertNotNull(asset.getAssetID());
		assertTrue(asset.getAssetCreationStatus().startsWith("CDILS2000"), asset.getAssetCreationStatus());

		// An empty name leaves the asset unsaved: it gets no ID, and its CDILS2001 status text
		// names the missing field.
		IndFrwksSolLCMAssetVO nameless = saved("", "PnID");
		assertNull(nameless.getAssetID());
		assertTrue(nameless.getAssetCreationStatus().startsWith("CDILS2001"), nameless.getAssetCreationStatus());
		assertTrue(nameless.getAssetCreationStatus().contains("name"));
	}

	@Test
	void uploadArtifactAddsLocalAndDownloadedFiles() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("valve"), "PnID");
		// The first artifact comes from a local file; the zip later lists it under its file name,
		// local.txt.
		Path local = Files.writeString(dir.resolve("local.txt"), "local artifact");
		facade.uploadArtifact(asset, local.toString(), "user", "pwd");

		String served = unique("served") + ".txt";
		String chunked = unique("chunked") + ".txt";
		// Binding to port 0 lets the system choose a free port, which is read back from the server
		// address to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every path gets the same body. For paths containing chunked the handler passes length 0,
		// which HttpServer treats as a chunked response, so the test covers downloads of both
		// known and unknown length.
		server.createContext("/", exchange -> {
			byte[] body = "served artifact".getBytes(StandardCharsets.UTF_8);
			// a chunked response carries no Content-Length
			exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().contains("chunked") ? 0 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
			facade.uploadArtifact(asset, base + served, "user", "pwd");
			facade.uploadArtifact(asset, base + chunked, "user", "pwd");
		} finally {
			// Stopped in finally so a failed upload still releases the port.
			server.stop(0);
		}
		// No file named after the served artifact may remain in the working directory once the
		// upload has finished.
		assertFalse(new File(served).exists(), "the downloaded copy is deleted");

		// Entries come back in upload order, each holding the bytes it was given: the local file,
		// then the length-known download, then the chunked one.
		File zip = helper().getAssetContent(asset.getAssetID(), "1.0");
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
			assertEquals("local.txt", in.getNextEntry().getName());
			assertEquals("local artifact", new String(in.readAllBytes(), StandardCharsets.UTF_8));
			assertEquals(served, in.getNextEntry().getName());
			assertEquals("served artifact", new String(in.readAllBytes(), StandardCharsets.UTF_8));
			assertEquals(chunked, in.getNextEntry().getName());
			assertEquals("served artifact", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} finally {
			// Deleted in finally so the fetched zip does not remain on disk when an assertion
			// fails.
			zip.delete();
		}

		// An asset ID that was never saved makes uploadArtifact throw CommandException.
		IndFrwksSolLCMAssetVO unknown = vo("ghost", "PnID");
		unknown.setAssetID("no-such-asset");
		assertThrows(CommandException.class, () -> facade.uploadArtifact(unknown, local.toString(), "user", "pwd"));
	}

	@Test
	void uploadArtifactRefusesAnInterruptedDownload() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("valve"), "PnID");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// For chunked paths the handler throws after flushing the 10 bytes of "first part", which
		// breaks the stream mid-transfer. For other paths it declares 100 bytes, sends those 10
		// and closes, so the download ends short.
		server.createContext("/", exchange -> {
			boolean chunked = exchange.getRequestURI().getPath().contains("chunked");
			exchange.sendResponseHeaders(200, chunked ? 0 : 100);
			exchange.getResponseBody().write("first part".getBytes(StandardCharsets.UTF_8));
			exchange.getResponseBody().flush();
			if (chunked) {
				throw new RuntimeException("connection lost");
			}
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
			// The chunked name breaks off and the short name falls short of its declared length.
			// Both uploads must throw and must leave no partial file behind.
			for (String name : new String[] { unique("chunked") + ".txt", unique("short") + ".txt" }) {
				assertThrows(CommandException.class, () -> facade.uploadArtifact(asset, base + name, "user", "pwd"));
				assertFalse(new File(name).exists(), "the partial copy is deleted");
			}
		} finally {
			server.stop(0);
		}
		File zip = helper().getAssetContent(asset.getAssetID(), "1.0");
		try {
			// Neither failed download may reach the asset, so its content is a zip with no
			// entries.
			assertEquals(List.of(), zipEntries(zip));
		} finally {
			zip.delete();
		}
	}

	@Test
	void listAssetByTypeGivesAssetsAndBundleContents() throws Exception {
		String name = unique("tank");
		IndFrwksSolLCMAssetVO pnid = saved(name, "PnID");
		IndFrwksSolLCMAssetVO bundle = saved(unique("plant"), BUNDLE);
		facade.addContainedAsset(bundle, pnid.getAssetID(), "user", "pwd");

		IndFrwksSolLCMAssetVO listed = find(facade.listAssetByType("PnID", "user", "pwd"), pnid.getAssetID());
		assertEquals(name, listed.getAssetName());
		assertEquals("1.0", listed.getAssetVersion());
		assertEquals("about " + name, listed.getAssetDesc());
		assertEquals("Solutions", listed.getAssetCommunity());
		assertEquals("PnID", listed.getAssetType());
		// A freshly saved asset is listed with the status Submitted, not the CDILS2000 message
		// that versionNewAsset returned.
		assertEquals("Submitted", listed.getAssetCreationStatus());
		// The bundle does not appear in the PnID listing, so the listing filters by type.
		assertNull(find(facade.listAssetByType("PnID", "user", "pwd"), bundle.getAssetID()));

		IndFrwksSolLCMAssetVO listedBundle = find(facade.listAssetByType(BUNDLE, "user", "pwd"), bundle.getAssetID());
		// The bundle listing carries its contained assets, here the single PnID asset at index 0.
		assertEquals(pnid.getAssetID(), listedBundle.getContainedAssets()[0].getAssetID());

		// A type with no matching assets fails with a message containing "assetType was not
		// found".
		CommandException e = assertThrows(CommandException.class, () -> facade.listAssetByType("Pump", "user", "pwd"));
		assertTrue(e.getMessage().contains("assetType was not found"), e.getMessage());
	}

	@Test
	void listAssetByTypeAndNameMatchesPartOfTheNameIgnoringCase() throws Exception {
		// The tag makes the name unique to this run. The search uses upper case and only part of
		// the name, without the -A suffix, so it shows that matching ignores case and works on
		// substrings.
		String tag = UUID.randomUUID().toString();
		IndFrwksSolLCMAssetVO matching = saved("Boiler-" + tag + "-A", "PnID");
		saved("Chiller-" + UUID.randomUUID(), "PnID");

		IndFrwksSolLCMAssetVO[] found = facade.listAssetByTypeAndName("PnID", "BOILER-" + tag.toUpperCase(), "user", "pwd");
		assertEquals(1, found.length);
		assertEquals(matching.getAssetID(), found[0].getAssetID());
		// The same name searched under the bundle type finds nothing, so the type and the name
		// filters both apply.
		assertEquals(0, facade.listAssetByTypeAndName(BUNDLE, "Boiler-" + tag, "user", "pwd").length);
	}

	@Test
	void getAssetVersionsGivesTheStoredVersions() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("pipe"), "PnID");
		// A new asset has exactly one version, the 1.0 it was saved with.
		assertArrayEquals(new String[] { "1.0" }, facade.getAssetVersions(asset, "user", "pwd"));
		asset.setAssetID("no-such-asset");
		assertThrows(CommandException.class, () -> facade.getAssetVersions(asset, "user", "pwd"));
	}

	@Test
	void deleteAssetRefusesBundlesUnlessForced() throws Exception {
		IndFrwksSolLCMAssetVO pnid = saved(unique("pump"), "PnID");
		// A plain PnID asset that holds nothing and belongs to no bundle is deleted without force.
		facade.deleteAsset(pnid, false, "user", "pwd");
		assertNull(find(facade.listAssetByType("PnID", "user", "pwd"), pnid.getAssetID()));

		IndFrwksSolLCMAssetVO bundle = saved(unique("plant"), BUNDLE);
		IndFrwksSolLCMAssetVO holder = saved(unique("site"), "PnID");
		// The bundle is placed inside the PnID holder, so each of the two assets is linked to the
		// other.
		facade.addContainedAsset(holder, bundle.getAssetID(), "user", "pwd");
		// Unforced deletes are refused both for the bundle and for the asset that contains it, and
		// the bundle stays listed.
		assertThrows(CommandException.class, () -> facade.deleteAsset(bundle, false, "user", "pwd"));
		assertThrows(CommandException.class, () -> facade.deleteAsset(holder, false, "user", "pwd"));
		assertNotNull(find(facade.listAssetByType(BUNDLE, "user", "pwd"), bundle.getAssetID()));

		// With force, the holder and then the bundle are removed.
		facade.deleteAsset(holder, true, "user", "pwd");
		facade.deleteAsset(bundle, true, "user", "pwd");
		assertNull(find(facade.listAssetByType(BUNDLE, "user", "pwd"), bundle.getAssetID()));

		// An unforced delete of an asset that is already gone is expected not to throw.
		facade.deleteAsset(bundle, false, "user", "pwd");
	}

	@Test
	void addContainedAssetPutsTheAssetIntoTheBundle() throws Exception {
		IndFrwksSolLCMAssetVO pnid = saved(unique("mixer"), "PnID");
		IndFrwksSolLCMAssetVO bundle = saved(unique("plant"), BUNDLE);

		// The result is the bundle itself, keeping its own ID and description, with the PnID
		// asset, description included, as its first contained asset.
		IndFrwksSolLCMAssetVO result = facade.addContainedAsset(bundle, pnid.getAssetID(), "user", "pwd");
		assertEquals(bundle.getAssetID(), result.getAssetID());
		assertEquals(bundle.getAssetDesc(), result.getAssetDesc());
		assertEquals(pnid.getAssetID(), result.getContainedAssets()[0].getAssetID());
		assertEquals(pnid.getAssetDesc(), result.getContainedAssets()[0].getAssetDesc());

		assertThrows(CommandException.class, () -> facade.addContainedAsset(bundle, "no-such-asset", "user", "pwd"));
	}

	@Test
	void createSolBundleAggregatesAPnIDAsset() throws Exception {
		IndFrwksSolLCMAssetVO pnid = saved(unique("reactor"), "PnID");
		IndFrwksLCMHelper helper = helper();

		// createSolBundle saves the new bundle built by vo and returns it with the description
		// that vo set from its name.
		IndFrwksSolLCMAssetVO bundle = helper.createSolBundle(vo(unique("line"), BUNDLE), pnid);
		assertEquals("about " + bundle.getAssetName(), bundle.getAssetDesc());
		IndFrwksSolLCMAssetVO listed = find(facade.listAssetByType(BUNDLE, "user", "pwd"), bundle.getAssetID());
		assertEquals(pnid.getAssetID(), listed.getContainedAssets()[0].getAssetID());

		// Passing an asset of the bundle type where a PnID asset is expected makes createSolBundle
		// throw.
		IndFrwksSolLCMAssetVO notPnID = saved(unique("other"), BUNDLE);
		assertThrows(CommandException.class, () -> helper.createSolBundle(vo(unique("line"), BUNDLE), notPnID));
	}

	@Test
	void updateAssetSavesItsFields() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("heater"), "PnID");
		IndFrwksLCMHelper helper = helper();
		// Name, type and description change, while the community stays Solutions as vo set it.
		asset.setAssetName(unique("renamed"));
		asset.setAssetType(BUNDLE);
		asset.setAssetDesc("a new description");

		IndFrwksSolLCMAssetVO updated = helper.updateAsset(asset);
		assertTrue(updated.getAssetCreationStatus().startsWith("CDILS2000"), updated.getAssetCreationStatus());
		// The asset is now found under the bundle type, which shows the type change was stored.
		IndFrwksSolLCMAssetVO listed = find(facade.listAssetByType(BUNDLE, "user", "pwd"), asset.getAssetID());
		assertEquals(asset.getAssetName(), listed.getAssetName());
		assertEquals("a new description", listed.getAssetDesc());
		assertEquals("Solutions", listed.getAssetCommunity());

		asset.setAssetID("no-such-asset");
		assertThrows(CommandException.class, () -> helper.updateAsset(asset));
	}

	@Test
	void getAssetContentGivesTheSingleFileOrTheZip() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("drum"), "PnID");
		String single = unique("single") + ".bin";
		// Bytes such as 0 and 255 check that the content comes back unchanged and is never passed
		// through text decoding.
		byte[] bytes = { 0, 1, 2, (byte) 255 };
		facade.uploadArtifact(asset, Files.write(dir.resolve(single), bytes).toString(), "user", "pwd");

		IndFrwksLCMHelper helper = helper();
		// With one artifact, the content is that file itself under its own name, not a zip.
		File file = helper.getAssetContent(asset.getAssetID(), "1.0");
		try {
			assertEquals(single, file.getName());
			assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
		} finally {
			file.delete();
		}

		// After a second artifact, the content becomes a zip named after the asset, listing both
		// files in upload order.
		facade.uploadArtifact(asset, Files.writeString(dir.resolve("second.txt"), "2").toString(), "user", "pwd");
		File zip = helper.getAssetContent(asset.getAssetID(), "1.0");
		try {
			assertEquals(asset.getAssetName() + ".zip", zip.getName());
			assertEquals(List.of(single, "second.txt"), zipEntries(zip));
		} finally {
			zip.delete();
		}
	}

	@Test
	void transitAssetMovesAlongTheLifeCycle() throws Exception {
		IndFrwksSolLCMAssetVO asset = saved(unique("column"), "PnID");
		IndFrwksLCMHelper helper = helper();

		// Jumping from the new state straight to Approved throws. Going through Review first
		// succeeds, and each transitAsset call returns the state it reached.
		assertThrows(Exception.class, () -> helper.transitAsset(asset.getAssetID(), "1.0", "Approved"));
		assertEquals("Review", helper.transitAsset(asset.getAssetID(), "1.0", "Review"));
		assertEquals("Approved", helper.transitAsset(asset.getAssetID(), "1.0", "Approved"));
		// The listing reports the life-cycle state, Approved, in the creation status field.
		assertEquals("Approved", find(facade.listAssetByType("PnID", "user", "pwd"), asset.getAssetID()).getAssetCreationStatus());
	}
}
