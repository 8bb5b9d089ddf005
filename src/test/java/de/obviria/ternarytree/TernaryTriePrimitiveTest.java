/*
 * Checks lookup, value replacement, key listing and a serialize round trip; JUnit creates a new
 * instance per test, so each test starts with an empty trie field.
 */
package de.obviria.ternarytree;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.Map;
import org.junit.Test;

public class TernaryTriePrimitiveTest {
	private final TernaryTriePrimitive trie = new TernaryTriePrimitive();

	@Test
	public void spotsOnlyDictionaryTokens() {
		Spotter spotter = new Spotter();
		spotter.build(Map.of("car", 3, "cart", 1));
		// Spots are token positions: index 1 "car" gives 3 and index 3 "cart" gives 1, while the
		// prefix "ca", the empty token and "bus" give none.
		assertEquals(Map.of(1, 3, 3, 1), spotter.findAllSpots(new String[] {"ca", "car", "", "cart", "bus"}));
	}

	@Test
	public void putReplacesValueAndPrefixIsNoKey() {
		trie.put("cart", 1);
		trie.put("cart", 2);
		assertEquals(2, trie.get("cart"));
		assertEquals(-1, trie.get("ca"));
	}

	@Test
	public void contentListsEveryKey() {
		trie.put("dog", 7);
		trie.put("cart", 1);
		trie.put("car", 3);
		assertEquals("{car=3, cart=1, dog=7}", trie.getContent());
	}

	@Test
	public void deserializeReadsWhatSerializeWrote() throws IOException {
		// Fills trie with the same three keys as the listing test.
		contentListsEveryKey();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		trie.serialize(out);
		Trie loaded = new TernaryTriePrimitive().deserialize(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(trie.getContent(), loaded.getContent());
		// The loaded trie still accepts new keys.
		loaded.put("cab", 5);
		assertEquals(5, loaded.get("cab"));
	}
}
