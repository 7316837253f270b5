// Stand-in of the host (Minecraft 1.6): the named-tag compound, kept in memory. Missing keys read 0, "" or a new empty compound.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * A key of another type reads as the default, or a number converts, where the game's compound
 * crashes.
 */
public class by {
	private final Map<String, Object> map = new TreeMap<String, Object>();

	public boolean b(String k) { return map.containsKey(k); }
	public Object a(String k) { return map.get(k); }
	public byte c(String k) { return map.get(k) instanceof Number ? ((Number) map.get(k)).byteValue() : 0; }
	public short d(String k) { return map.get(k) instanceof Number ? ((Number) map.get(k)).shortValue() : 0; }
	public int e(String k) { return map.get(k) instanceof Number ? ((Number) map.get(k)).intValue() : 0; }
	public String i(String k) { return map.get(k) instanceof String ? (String) map.get(k) : ""; }
	public by l(String k) { return map.get(k) instanceof by ? (by) map.get(k) : new by(); }
	public void a(String k, byte v) { map.put(k, v); }
	public void a(String k, short v) { map.put(k, v); }
	public void a(String k, int v) { map.put(k, v); }
	public void a(String k, String v) { map.put(k, v); }
	public void a(String k, by v) { map.put(k, v); }

	@Override
	public String toString() { return map.toString(); }
}
