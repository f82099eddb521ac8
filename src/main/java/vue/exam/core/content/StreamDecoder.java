/*
 * Reads tagged values from a DataInputStream in the order a StreamEncoder wrote them: each value
 * begins with a one-byte tag that decides how many bytes follow and which boxed type is returned.
 * decodeString and decodeInt call decodeObject and refuse a value of any other type. A type header
 * makes decodeObject hand this same decoder to the named class by reflection, so that class reads
 * its own fields from the current stream position, possibly calling decodeObject again for nested
 * values.
 */
package vue.exam.core.content;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Reads back what a {@link StreamEncoder} wrote.
 */
public class StreamDecoder
{
  /**
   * Wraps the caller's stream; every read advances it, so values must be requested in exactly the
   * order they were written.
   */
  private final DataInputStream in;

  public StreamDecoder(final InputStream in)
  {
    this.in = new DataInputStream(in);
  }

  public String decodeString()
      throws StreamException
  {
    Object value = decodeObject();
    if (!(value instanceof String)) {
      // The value has already been consumed here, so the stream has moved past it even though the
      // call fails.
      throw new StreamException("Expected a string, found " + value);
    }
    return (String)value;
  }

  public int decodeInt()
      throws StreamException
  {
    Object value = decodeObject();
    if (!(value instanceof Integer)) {
      throw new StreamException("Expected an int, found " + value);
    }
    // Only an Integer passes, so a value written as a Long, Short or Byte is refused even when it
    // would fit in an int.
    return (Integer)value;
  }

  /**
   * Reads the next value. For a type header the named class is built from the stream through its
   * {@code (StreamDecoder, int)} constructor, else its static {@code unstream(StreamDecoder, int)}.
   *
   * @throws StreamException when the stream fails, the tag or class is unknown, or the class can't
   * read its version
   */
  public Object decodeObject()
      throws StreamException
  {
    try {
      // readByte yields a signed byte widened to int; the tags are ASCII letters below 128, so
      // they compare equal to the encoder's constants.
      int tag = in.readByte();
      switch (tag) {
        case StreamEncoder.TYPE:
          // Class name and version are read before the class is resolved, so the stream sits at
          // the object's first field when its constructor or unstream runs; for example, a header
          // with version 2 leads to a call with (this, 2).
          return decodeType(in.readUTF(), in.readInt());
        case StreamEncoder.STRING:
          return in.readUTF();
        case StreamEncoder.INTEGER:
          return in.readInt();
        case StreamEncoder.LONG:
          return in.readLong();
        case StreamEncoder.SHORT:
          return in.readShort();
        case StreamEncoder.BYTE:
          return in.readByte();
        case StreamEncoder.DOUBLE:
          return in.readDouble();
        case StreamEncoder.FLOAT:
          return in.readFloat();
        case StreamEncoder.BOOLEAN:
          return in.readBoolean();
        default:
          // The unknown tag byte is already consumed and the bytes after it can't be interpreted,
          // so decoding can't resume past this point.
          throw new StreamException("Unknown tag " + tag);
      }
    }
    catch (IOException e) {
      // A stream that ends in the middle of a value also lands here, since EOFException is an
      // IOException.
      throw new StreamException("Failed to read the stream", e);
    }
  }

  private Object decodeType(final String className, final int version)
      throws StreamException
  {
    try {
      Class<?> type = Class.forName(className);
      try {
        // getConstructor finds only a public constructor; the static factory is tried just when no
        // such constructor exists.
        return type.getConstructor(StreamDecoder.class, int.class).newInstance(this, version);
      }
      catch (NoSuchMethodException e) {
        // The null receiver means unstream has to be a public static method taking (StreamDecoder,
        // int).
        return type.getMethod("unstream", StreamDecoder.class, int.class).invoke(null, this, version);
      }
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof StreamException) {
        // A StreamException thrown by the class's own reading code is rethrown unchanged rather
        // than wrapped again.
        throw (StreamException)e.getCause();
      }
      throw new StreamException("Failed to read " + className, e.getCause());
    }
    catch (ReflectiveOperationException e) {
      // Covers an unknown class name, a missing unstream method, and instantiation or access
      // failures.
      throw new StreamException("Can't read type " + className, e);
    }
  }
}
