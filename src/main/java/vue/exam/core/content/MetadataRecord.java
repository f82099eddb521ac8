package vue.exam.core.content;

import java.io.File;
import java.sql.Date;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Defines a single store metadata record as a table of values tagged with type
 * information.
 * Definition of permitted keys is left to the types so conveyed.
 */
public final class MetadataRecord
    implements Streamable
{
    /** Canonical name for a metadata record carrying store metadata.*/
    public static final String STORE_RECORD_NAME = "StoreMetadata";
    /** Metadata key: indicates that a store is dynamic bound */
    public static final String STORE_RECORD_DYNAMIC = "dynamic";
    /** Metadata key for list of item cross-references */
    public static final String STORE_RECORD_ITEM_XREF = "ItemXREF";

    /** Current version for our stream. */
    public static final int STREAM_VERSION = 0;

    /**
     * HashMap gives no iteration order, so stream() may write entries in any order. The reading
     * constructor puts them back into a map and does not depend on that order.
     */
    private final Map<String, Object> metadata = new HashMap();

    /** 
     * The distinguisher string for a metadata record.
     * If the record's type is Custom, this holds the programmer-specified
     * record type. Otherwise, it is null.
     */
    private final String subtype;
    /** The type of this metadata record. Determines permitted values. */
    private final MetadataType type;

    /** 
     * The name for this record.
     */
    private final String name;

    /**
     * Constructs a new metadata record with the given name.
     *
     * @param name The name of the record to be constructed.
     * @param type The metadata type of the record to be constructed.
     * @param subtype The metadata subtype of the record to be constructed.
     */
    public MetadataRecord( String name, MetadataType type, String subtype )
    {
        if ( null == name )
            throw new IllegalArgumentException( "Null: name" );
        else if ( null == type )
            throw new IllegalArgumentException( "Null: type" );

        this.name = name;
        this.type = type;
        // subtype is kept only for CUSTOM records, where it must be non-null. For any other type
        // the argument is ignored and getSubtype() returns null.
        if ( type == MetadataType.CUSTOM )
        {
            if ( subtype == null )
                throw new IllegalArgumentException( "Null: subtype" );
            this.subtype = subtype;
        }
        else
            this.subtype = null;
    }

    /**
     * Constructs a new metadata record from a stream.
     *
     * @param decoder The encoding to use in unstreaming.
     * @param version The version of the unstreaming parameters to use.
     * @throws StreamException if an I/O error occurs.
     */
    public MetadataRecord( StreamDecoder decoder, int version )
        throws StreamException
    {
        // version is the one written with encodeType by stream(), and only STREAM_VERSION can be
        // read.
        if ( version != STREAM_VERSION )
            throw new StreamException
            (
                "Incompatible version: Expected "
                + STREAM_VERSION + "; got " + version
            );

        try
        {
            // Fields are read in exactly the order stream() writes them: type, name, subtype
            // (CUSTOM only), entry count, then key/value pairs. Changing one side without the
            // other breaks reading.
            type = MetadataType.selectorFromString( decoder.decodeString() );
        }
        catch ( NoSuchElementException ex )
        {
            // An unknown type string is reported as a StreamException, with the lookup failure as
            // its cause.
            throw new StreamException
            (
                "Failed to unstream metadata record.", ex
            );
        }
        name = decoder.decodeString();
        subtype = ( type == MetadataType.CUSTOM )
                ? decoder.decodeString() : null;
        // Entries go through putValue. A null key or value, or an unstreamable value, therefore
        // throws IllegalArgumentException rather than StreamException.
        int limit = decoder.decodeInt();
        for ( int i=0; i < limit; i++ )
            putValue( decoder.decodeString(), decoder.decodeObject() );
    }

    /**
     * Compares this MetadataRecord against the specified MetadataRecord.
     * @param obj MetadataRecord to whose fields this one's are to be compared.
     *
     * @return boolean, true if this object has the same name,
     *     false if this object has a different name.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj == null )
            return false;

        if ( !(obj instanceof MetadataRecord ) )
            return false;

        // Equality looks only at the name and ignores case. A record named "Main.java" equals one
        // named "main.java" even when their types, subtypes or metadata differ.
        final String thisName = getName();
        final String otherName = ((MetadataRecord)obj).getName();
        return thisName.equalsIgnoreCase(otherName);
    }

    /**
     * Returns a copy of the metadata table for the current record.
     * @return Map, copy of metadata attached to the current record.
     */
    public Map getMetadata()
    {
        // The copy is shallow. Adding or removing entries does not affect this record, but the
        // value objects are shared.
        return new HashMap( metadata );
    }

    /**
     * Returns the name of the current metadata record.
     * @return String, the name of the current metadata record.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the subtype of the current metadata record.
     * This is set when the record type is given as "custom".
     * Returns null if this record's type is not CUSTOM.
     */
    public String getSubtype()
    {
        return subtype;
    }

    /**
     * Returns the type of the current metadata record.
     * @return MetadataType: the type of this metadata record.
     */
    public MetadataType getType()
    {
        return type;
    }

    /**
     * Returns the value associated with the given key, if any.
     * @param key The key for the value which is sought.
     * @return Object the value associated with the given key or null if the
     *     key does not exist in the metadata table.
     */
    public Object getValue( String key )
    {
        if ( key == null )
            throw new IllegalArgumentException( "Null: name" );
        // Keys are matched case-sensitively here, unlike the name comparison in equals.
        return metadata.get( key );
    }

    @Override
    public int hashCode()
    {
        return getName().toLowerCase( Locale.ROOT ).hashCode();
    }

    /**
     * Creates  version information record
     *
     * @param version A version string to tag to the record.
     * @return MetadataRecord, the generated version information record.
     */
    public static MetadataRecord makeCompilerVersionRecord( String version )
    {
        if ( version == null )
            throw new IllegalArgumentException( "Null: version" );

        // The version string becomes the record's name, and no subtype is kept for this type.
        return new MetadataRecord( version, MetadataType.COMPILER_VERSION, null );
    }

    /**
     * Generates metadata for compile date.
     * @return MetadataRecord, compile date metadata
     */
    public static MetadataRecord makeCompileDateRecord()
    {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // The name is the current time in the default time zone, with dots between hour, minute
        // and second.
        final Format formatter = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
        final String compileDate
            = formatter.format(new Date(System.currentTimeMillis()));
        return new MetadataRecord( compileDate, MetadataType.COMPILE_DATE, null );
    }

    /**
    * Creates a new metadata record.
    *
    * @param name The name for the metadata record.
    * @param subtype The programmer-supplied type tag for the metadata record.
    */
    public static MetadataRecord makeCustomRecord( String name, String subtype )
    {
        if ( null == name )
            throw new IllegalArgumentException( "Null: name" );
        else if ( null == subtype )
            throw new IllegalArgumentException( "Null: subtype" );

        return new MetadataRecord( name, MetadataType.CUSTOM, subtype );
    }

    /**
     * Makes a metadata record for a scanned source file.
     *
     * @param src File object pointing to the source file to be described.
     */
    public static MetadataRecord makeSourceRecord( File src )
    {
        if ( src == null )
            throw new IllegalArgumentException( "Null: src" );

        // The name is the path as given, so a relative File yields a relative name.
        return new MetadataRecord( src.getPath(), MetadataType.SOURCE_FILE, null );
    }

    /**
     * Creates a "store properties" record for a compiled store.
     */
    public static MetadataRecord makeStoreRecord()
    {
        return new MetadataRecord( STORE_RECORD_NAME, MetadataType.STORE, null );
    }
    
    /**
     * Creates a record associating an exclusion driver with an exclusion in the
     * compile.
     */
    public static MetadataRecord makeExclusionRecord
        (
            DriverExclusion.Driver driver
        )
    {
        // The record is named after the enum constant's name().
        return new MetadataRecord
        (
            driver.name(), MetadataType.EXCLUDED_DRIVERS, null
        );
    }

    /**
     * Maps a value to a key in the current record.
     *
     * @param key The key to associate with the value.
     * @param value The value to associate with the key.
     * @throws IllegalArgumentException if either parameter is null, or the
     *     value is not streamable.
     */
    public void putValue( String key, Object value )
    {
        if ( key == null )
            throw new IllegalArgumentException ( "Null: key" );
        else if ( value == null )
            throw new IllegalArgumentException ( "Null: value" );
        else if ( ! StreamEncoder.isStreamable( value ) )
            throw new IllegalArgumentException
                (
                    "Value supplied for \"" + key + "\" not streamable"
                );
        metadata.put( key, value );
    }

    /**
     * Streams a MetadataRecord object to the encoder
     *
     * @param encoder The encoder to use to stream out the MetadataRecord
     * @throws StreamException if an I/O exception occurs during the process.
     */
    @Override
    public void stream( StreamEncoder encoder )
        throws StreamException
    {
        if ( encoder == null )
            throw new IllegalArgumentException( "Null: encoder" );

        encoder.encodeType( getClass(), STREAM_VERSION )
            .encodeString( type.toString() )
            .encodeString( name );
        // subtype is written only for CUSTOM, and the reading constructor makes the same test
        // before decoding it.
        if ( type == MetadataType.CUSTOM )
            encoder.encodeString( subtype );
        encoder.encodeInt( metadata.size() );
        for( Map.Entry<String, Object> entry : metadata.entrySet() )
        {
            encoder.encodeString( entry.getKey() );
            encoder.encodeObject( entry.getValue() );
        }
    }

}
