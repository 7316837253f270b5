package RalveNor.JRMCore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

/**
 * The installed version and the newest one. The address of the newest version's text is the
 * config file's versionCheckAddress; empty means no check.
 */
public class Version {
	public static final String version = "1.0";
	public static String newest = null;
	/**
	 * 0 not known, 1 this is the newest, 2 a newer one is out.
	 */
	public static int result = 0;

	public static void check(File config) {
		result = 0;
		newest = null;
		Properties p = new Properties();
		try {
			if (config.exists()) { FileInputStream in = new FileInputStream(config); p.load(in); in.close(); }
			if (p.getProperty("versionCheckAddress") == null) {
				p.setProperty("versionCheckAddress", "");
				config.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(config); p.store(out, null); out.close();
			}
			String address = p.getProperty("versionCheckAddress").trim();
			if (address.length() == 0) { return; }
			BufferedReader r = new BufferedReader(new InputStreamReader(new URL(address).openStream(), "UTF-8"));
			newest = r.readLine().trim();
			r.close();
			result = version.equals(newest) ? 1 : 2;
		} catch (Exception e) {
			// A failed read leaves the result unknown.
			newest = null;
		}
	}
}
