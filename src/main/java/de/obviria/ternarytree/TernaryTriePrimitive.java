/*
 * Stores string keys with int values in a ternary search trie whose nodes each compare one
 * character, going low or high on a mismatch and down the equal link on a match. put and find walk
 * the same path from the shared root, while collect rebuilds every key for getContent and
 * serialize, and deserialize replays the stored pairs through put.
 */
package de.obviria.ternarytree;

import java.io.*;
import java.util.*;

/**
 * A ternary search trie holding an int value per key.
 */
public class TernaryTriePrimitive implements Trie, SerializableTrie {
	/**
	 * Splits on one char; value is null where no key ends.
	 */
	private static class Node {
		char c;
		Integer value;
		Node low, equal, high;
	}

	private Node root;

	public int get(String key) {
		// An absent key yields -1, so a key stored with -1 reads the same as no key.
		return Objects.requireNonNullElse(find(key), -1);
	}

	public void put(String key, int value) {
		// Reassigning root lets the first put create the root node; an empty key throws at
		// charAt(0).
		root = put(root, key, 0, value);
	}

	public String getContent() {
		return collect(root, "", new TreeMap<>()).toString();
	}

	public void serialize(OutputStream oos) throws IOException {
		DataOutputStream out = new DataOutputStream(oos);
		Map<String,Integer> content = collect(root, "", new TreeMap<>());
		// The size comes first, then each key as modified UTF-8 followed by its int, which is the
		// layout deserialize reads back.
		out.writeInt(content.size());
		for (String key : content.keySet()) {
			out.writeUTF(key);
			out.writeInt(content.get(key));
		}
		out.flush();
	}

	public Trie deserialize(InputStream is) throws IOException {
		DataInputStream in = new DataInputStream(is);
		TernaryTriePrimitive trie = new TernaryTriePrimitive();
		// A count of zero or less gives an empty trie; the state of the instance this is called on
		// is not used.
		for (int i = in.readInt(); i > 0; i--)
			trie.put(in.readUTF(), in.readInt());
		return trie;
	}

	/**
	 * Maps the position of every token that is a key to its value.
	 * @param tokens
	 */
	public Map<Integer,Integer> getAllMatches(String[] tokens) {
		Map<Integer,Integer> spots = new TreeMap<>();
		for (int i = 0; i < tokens.length; i++) {
			Integer value = find(tokens[i]);
			if (value != null)
				spots.put(i, value);
		}
		return spots;
	}

	private Integer find(String key) {
		Node node = root;
		// Only a matching char advances d: looking up "ca" in a trie holding "car" ends on node
		// 'a' with d 2, whose value is null. An empty key skips the loop and gives null.
		for (int d = 0; node != null && d < key.length();) {
			char c = key.charAt(d);
			if (c != node.c)
				node = c < node.c ? node.low : node.high;
			else if (++d < key.length())
				node = node.equal;
			else
				return node.value;
		}
		return null;
	}

	private Node put(Node node, String key, int d, int value) {
		char c = key.charAt(d);
		if (node == null) {
			node = new Node();
			node.c = c;
		}
		if (c < node.c)
			node.low = put(node.low, key, d, value);
		else if (c > node.c)
			node.high = put(node.high, key, d, value);
		else if (d < key.length() - 1)
			node.equal = put(node.equal, key, d + 1, value);
		else
			node.value = value;
		return node;
	}

	/**
	 * Visiting low, own key, equal, then high lists keys in sorted order; only the equal branch
	 * extends the prefix, as low and high nodes sit at the same depth.
	 */
	private Map<String,Integer> collect(Node node, String prefix, Map<String,Integer> content) {
		if (node != null) {
			collect(node.low, prefix, content);
			if (node.value != null)
				content.put(prefix + node.c, node.value);
			collect(node.equal, prefix + node.c, content);
			collect(node.high, prefix, content);
		}
		return content;
	}
}
