/*
 * Runs the startup version check through the config file: versionCheckAddress is written into
 * config/RalveNor_JRMCore.cfg before start. Version.result reads 2 for a newer version, 1 for the
 * same one, and 0 for an unreadable address or an empty setting. A result of 2 opens
 * JRMCoreClient.JFCGui after one tick.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class VersionTest extends GameTest {

	/** Boots with the version setting pointed at this address. */
	protected Main startWithAddress(String address) throws Exception {
		// This is the path the Loader stub passes as the suggested config, config/<modid>.cfg, so
		// the file must exist before start(false).
		File config = new File(dir.getRoot(), "config/RalveNor_JRMCore.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("versionCheckAddress=" + address).getBytes("UTF-8"));
		return start(false);
	}

	/** A file holding this text, as an address. */
	protected String file(String text) throws Exception {
		File f = dir.newFile();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		// Returned as a file: URI, so the check reads it the way it reads any other address.
		return f.toURI().toString();
	}

	@Test
	public void newerVersionOpensTheVersionPageOnceOnEnteringTheGame() throws Exception {
		startWithAddress(file("9.9\n"));
		assertEquals(2, Version.result);
		game.ticks(1);
		assertSame(JRMCoreClient.JFCGui, game.client.n);
		assertTrue(game.screen().toString().contains("Installed version: " + Version.version));
		assertTrue(game.screen().toString().contains("Newest version: 9.9"));
		// After the page is closed and three more ticks pass, the screen stays null, so the page
		// does not reopen.
		game.close();
		game.ticks(3);
		assertNull(game.client.n);
	}

	@Test
	public void sameVersionUnreadableAddressOrNoSettingLeaveItClosed() throws Exception {
		startWithAddress(file(Version.version));
		assertEquals(1, Version.result);
		game.ticks(2);
		assertNull(game.client.n);
		// A file that does not exist gives 0.
		startWithAddress(new File(dir.getRoot(), "missing.txt").toURI().toString());
		assertEquals(0, Version.result);
		game.ticks(2);
		assertNull(game.client.n);
		// a new config file gets the setting, empty: no check
		File config = new File(dir.getRoot(), "config/RalveNor_JRMCore.cfg");
		// With the config deleted, start writes it again with versionCheckAddress and an empty
		// value.
		config.delete();
		start(false);
		assertEquals(0, Version.result);
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("versionCheckAddress="));
	}
}
