package de.obviria.ternarytree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Should be implemented for data objects, if the objects should be serialized to binary.
 */
public interface Serializable<T> {
    public void serialize(OutputStream out) throws IOException;
    /**
     * Reading needs an existing instance, since this is not static.
     */
    public T deserialize(InputStream in) throws IOException;
}
