package de.obviria.ternarytree;

import java.util.Map;

/**
 * This class builds a ternary trie and allows to make dictionary lookup. 
 */


public class Spotter {
	/**
	 * A ternary trie.  
	 */
	private TernaryTriePrimitive trie = new TernaryTriePrimitive();

	/**
	 * Adds every token with its value to the trie.
	 * @param tokens
	 */
	public void build(Map<String,Integer> tokens){
		// Map keys are distinct, so each token is put once, in whatever order the map iterates.
		for (Map.Entry<String, Integer> entry : tokens.entrySet()) {
			trie.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Find all matches of tokens in the dictionary. 
	 * @param tokens
	 */
	public Map<Integer,Integer> findAllSpots(String[] tokens){
		return trie.getAllMatches(tokens);
	}

}
