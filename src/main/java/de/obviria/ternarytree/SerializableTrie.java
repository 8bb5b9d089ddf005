package de.obviria.ternarytree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Streams are plain types; deserialize returns the trie it read, so callers should keep its return
 * value.
 */
public interface SerializableTrie {
	
	/**
	 * Write this trie to output stream.
	 * A dataOutputStream would make sense.
	 * @param oos
	 * @throws IOException
	 */
	public void serialize(OutputStream oos) throws IOException;
	
	/**
	 * Read a serialized trie from the inputStream.
	 * A dataInputStream would make sense.
	 * @param is
	 * @throws IOException
	 */
	public Trie deserialize(InputStream is) throws IOException;
}
