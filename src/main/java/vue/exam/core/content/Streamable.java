/*
 * An implementation's header version must be one its reading constructor or unstream accepts, and
 * it must read fields back in the order stream writes them.
 */
package vue.exam.core.content;

/**
 * An object that writes itself to a {@link StreamEncoder}: first a type header with
 * {@link StreamEncoder#encodeType}, then its fields. {@link StreamDecoder#decodeObject} reads it back
 * through the class's {@code (StreamDecoder, int)} constructor or its static
 * {@code unstream(StreamDecoder, int)}.
 */
public interface Streamable
{
  void stream(StreamEncoder encoder) throws StreamException;
}
