/*
 * These tests check how a MetadataRecord is written to and read back from a stream. Records come
 * from the factory methods, are filled through putValue, are written by stream(StreamEncoder) and
 * are read again by StreamDecoder.decodeObject. The shared roundTrip helper does that write and
 * read through an in-memory byte array. Other tests check that putValue refuses bad input without
 * storing anything, and that hand-built headers with an unknown type name or a wrong version make
 * decoding fail.
 */
package vue.exam.core.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class MetadataRecordStreamTest
{
  /** A filled record written to a stream reads back equal, with its type, subtype and values. */
  @Test
  public void aRecordRoundTripsThroughAStream()
      throws Exception
  {
    MetadataRecord record = MetadataRecord.makeCustomRecord("build", "nightly");
    // The map holds a String, a MetadataType and one boxed value of each primitive kind. Map
    // equality compares each value with equals, so a decoded Integer 7 would not equal a Long 7,
    // and each value must come back as its own Java type.
    Map<String, Object> values = new HashMap<String, Object>();
    values.put("string", "text");
    values.put("int", 7);
    // 1L << 40 is 1,099,511,627,776, which is past int range, so a value cut down to an int on the
    // way through would fail the check.
    values.put("long", 1L << 40);
    values.put("short", (short)-3);
    values.put("byte", (byte)9);
    values.put("double", 2.5d);
    values.put("float", 0.25f);
    values.put("boolean", Boolean.TRUE);
    values.put("type", MetadataType.STORE);
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      record.putValue(entry.getKey(), entry.getValue());
    }

    // decodeObject returns Object, so the cast also checks that the decoder rebuilt a
    // MetadataRecord.
    MetadataRecord read = (MetadataRecord)roundTrip(record);
    assertEquals(record, read);
    assertEquals(record.hashCode(), read.hashCode());
    // Records equal by name, whatever the case and type, are one entry in a hashed set.
    assertEquals(1, new HashSet<MetadataRecord>(Arrays.asList(record, MetadataRecord.makeCompilerVersionRecord("BUILD"))).size());
    assertSame(MetadataType.CUSTOM, read.getType());
    assertEquals("nightly", read.getSubtype());
    assertEquals(values, read.getMetadata());
  }

  /** Each factory gives its type and name; a type other than CUSTOM is written and read without a subtype. */
  @Test
  public void eachFactoryGivesItsTypeAndName()
      throws Exception
  {
    MetadataRecord[] records = {MetadataRecord.makeCompilerVersionRecord("4.2"),
        MetadataRecord.makeSourceRecord(new File("exam.xml")), MetadataRecord.makeStoreRecord(),
        MetadataRecord.makeExclusionRecord(DriverExclusion.Driver.MINERVA), MetadataRecord.makeCompileDateRecord()};
    MetadataType[] types = {MetadataType.COMPILER_VERSION, MetadataType.SOURCE_FILE, MetadataType.STORE,
        MetadataType.EXCLUDED_DRIVERS, MetadataType.COMPILE_DATE};
    // Each name is used as a regular expression. The last pattern accepts digits shaped like
    // dddd-dd-dd dd.dd.dd, so the compile date name is checked by its form and not by its value.
    String[] names = {"4.2", "exam.xml", "StoreMetadata", "MINERVA", "\\d{4}-\\d\\d-\\d\\d \\d\\d\\.\\d\\d\\.\\d\\d"};
    for (int i = 0; i < records.length; i++) {
      assertSame(types[i], records[i].getType());
      // The actual name is passed as the failure message, so a mismatch shows what the factory
      // produced.
      assertTrue(records[i].getName(), records[i].getName().matches(names[i]));
    }

    MetadataRecord store = MetadataRecord.makeStoreRecord();
    store.putValue("n", 1);
    MetadataRecord read = (MetadataRecord)roundTrip(store);
    assertSame(MetadataType.STORE, read.getType());
    assertNull(read.getSubtype());
    assertEquals(store.getMetadata(), read.getMetadata());
  }

  @Test
  public void putValueRefusesNullKeyNullValueAndUnstreamableValue()
  {
    MetadataRecord record = MetadataRecord.makeStoreRecord();
    assertThrows(IllegalArgumentException.class, () -> record.putValue(null, "v"));
    assertThrows(IllegalArgumentException.class, () -> record.putValue("k", null));
    assertThrows(IllegalArgumentException.class, () -> record.putValue("k", new Object()));
    // All three refused calls must leave the record empty, with no partial entry stored.
    assertEquals(0, record.getMetadata().size());
  }

  @Test
  public void anUnknownTypeNameOrAWrongVersionIsAStreamException()
  {
    ByteArrayOutputStream unknownRecordType = new ByteArrayOutputStream();
    // Each buffer is a hand-encoded header: encodeType with a class and version, then strings. The
    // encoder returns itself from each call, so the writes chain.
    new StreamEncoder(unknownRecordType).encodeType(MetadataRecord.class, MetadataRecord.STREAM_VERSION)
        .encodeString("no_such_type").encodeString("name");
    ByteArrayOutputStream wrongRecordVersion = new ByteArrayOutputStream();
    new StreamEncoder(wrongRecordVersion).encodeType(MetadataRecord.class, MetadataRecord.STREAM_VERSION + 1)
        .encodeString(MetadataType.STORE.toString()).encodeString("name");
    ByteArrayOutputStream unknownType = new ByteArrayOutputStream();
    new StreamEncoder(unknownType).encodeType(MetadataType.class, 0).encodeString("no_such_type");
    ByteArrayOutputStream wrongTypeVersion = new ByteArrayOutputStream();
    // A real type name sent with version 1 must still fail, so here the version alone is what is
    // refused.
    new StreamEncoder(wrongTypeVersion).encodeType(MetadataType.class, 1).encodeString(MetadataType.STORE.toString());

    for (ByteArrayOutputStream bytes : new ByteArrayOutputStream[] {unknownRecordType, wrongRecordVersion,
        unknownType, wrongTypeVersion}) {
      // A new decoder reads each buffer on its own, so a failure in one cannot affect the next.
      StreamDecoder decoder = new StreamDecoder(new ByteArrayInputStream(bytes.toByteArray()));
      assertThrows(StreamException.class, () -> decoder.decodeObject());
    }
  }

  /**
   * The object is written into memory and then decoded from that buffer's bytes. The caller casts
   * the result to the type it expects.
   */
  private static Object roundTrip(final Streamable streamable)
      throws StreamException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    streamable.stream(new StreamEncoder(bytes));
    return new StreamDecoder(new ByteArrayInputStream(bytes.toByteArray())).decodeObject();
  }
}
