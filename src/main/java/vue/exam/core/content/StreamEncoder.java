/*
 * Writes values through a DataOutputStream, each behind a one-byte tag; StreamDecoder switches on
 * the same constants, so the two classes must change together. encodeObject dispatches on the
 * runtime type, and a Streamable writes itself back through this encoder, starting with
 * encodeType. encodeType and encodeString wrap IOException in an unchecked exception, while
 * encodeObject turns either form into StreamException. Every encode method returns this, so calls
 * can be chained.
 */
package vue.exam.core.content;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes strings, numbers, booleans and {@link Streamable} objects to an output stream, each behind
 * a one-byte tag that {@link StreamDecoder} reads back.
 */
public class StreamEncoder
{
  /**
   * Tags are ASCII letters written with writeByte; the decoder's switch needs these exact values,
   * so changing one leaves streams already written unreadable.
   */
  static final int TYPE = 'T';
  static final int STRING = 'S';
  static final int INTEGER = 'I';
  /**
   * Each tag must be distinct: the decoder uses them as case labels, and duplicates would not
   * compile there.
   */
  static final int LONG = 'J';
  static final int SHORT = 'H';
  static final int BYTE = 'Y';
  static final int DOUBLE = 'D';
  static final int FLOAT = 'F';
  static final int BOOLEAN = 'Z';

  /**
   * Wraps the caller's stream; nothing here flushes or closes it, so the caller owns both.
   */
  private final DataOutputStream out;

  public StreamEncoder(final OutputStream out)
  {
    this.out = new DataOutputStream(out);
  }

  /** @return whether the value is a string, a boxed number or boolean, or a Streamable */
  public static boolean isStreamable(final Object value)
  {
    // Mirrors the branches of encodeObject, so true means encodeObject won't throw its
    // not-streamable fault, though a Streamable may still fail while writing; null gives false.
    return value instanceof String || value instanceof Integer || value instanceof Long
        || value instanceof Short || value instanceof Byte || value instanceof Double
        || value instanceof Float || value instanceof Boolean || value instanceof Streamable;
  }

  /** Writes the header of an object: its class and the version of its stream format. */
  public StreamEncoder encodeType(final Class<?> type, final int version)
  {
    try {
      out.writeByte(TYPE);
      // writeUTF writes modified UTF-8 behind a two-byte length, so a name longer than 65535
      // encoded bytes throws UTFDataFormatException.
      out.writeUTF(type.getName());
      // The version is handed to the class's reading constructor or unstream, which can use it to
      // choose how to read the fields that follow.
      out.writeInt(version);
    }
    catch (IOException e) {
      // Wrapped unchecked, so this method declares no exception; encodeObject turns it back into a
      // StreamException.
      throw new UncheckedIOException(e);
    }
    return this;
  }

  public StreamEncoder encodeString(final String value)
  {
    try {
      out.writeByte(STRING);
      // The same two-byte length limit as writeUTF applies, so a string over 65535 encoded bytes
      // fails.
      out.writeUTF(value);
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  public StreamEncoder encodeInt(final int value)
      throws StreamException
  {
    // Boxes to Integer and takes the INTEGER branch of encodeObject.
    return encodeObject(value);
  }

  /**
   * @throws StreamException when the value is not streamable or the stream fails
   */
  public StreamEncoder encodeObject(final Object value)
      throws StreamException
  {
    try {
      if (value instanceof String) {
        // Delegates to encodeString, so Strings and other values share the one STRING tag format.
        encodeString((String)value);
      }
      else if (value instanceof Streamable) {
        ((Streamable)value).stream(this);
      }
      else if (value instanceof Integer) {
        // Example: 5 is written as the byte 'I' followed by the four big-endian bytes 00 00 00 05.
        out.writeByte(INTEGER);
        out.writeInt((Integer)value);
      }
      else if (value instanceof Long) {
        out.writeByte(LONG);
        out.writeLong((Long)value);
      }
      else if (value instanceof Short) {
        out.writeByte(SHORT);
        out.writeShort((Short)value);
      }
      else if (value instanceof Byte) {
        out.writeByte(BYTE);
        out.writeByte((Byte)value);
      }
      else if (value instanceof Double) {
        out.writeByte(DOUBLE);
        out.writeDouble((Double)value);
      }
      else if (value instanceof Float) {
        out.writeByte(FLOAT);
        out.writeFloat((Float)value);
      }
      else if (value instanceof Boolean) {
        out.writeByte(BOOLEAN);
        out.writeBoolean((Boolean)value);
      }
      else {
        // Also reached for null, as instanceof is false for null; the message then ends in null.
        // This exception is not caught by the handler below, so it reaches the caller unchanged.
        throw new StreamException("Not streamable: " + value);
      }
    }
    catch (IOException | UncheckedIOException e) {
      // Catches both checked and unchecked write failures, including those from a Streamable's own
      // encodeType or encodeString calls, and rethrows them as StreamException.
      throw new StreamException("Failed to write " + value, e);
    }
    return this;
  }
}
