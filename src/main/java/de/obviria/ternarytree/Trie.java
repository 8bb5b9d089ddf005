package de.obviria.ternarytree;

/**
 * This is a set of methods that a trie provides.
 */
public interface Trie {
	
	/**
	 * Get the value stored for the key.
	 * @param key
	 */
	public int get(String key);
	
	/**
	 * Add key and value to the trie. 
	 * @param key
	 * @param value
	 */
	public void put(String key, int value);
	
	/**
	 * Get content of the trie for debugging purpose. 
	 * Not guaranteed to have same format for different types of tries.
	 */
	public String getContent();

}
