package vue.exam.core.content;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import vue.type.SelectorEnumeration;

/**
 * This class defines valid metadata types for use by MetadataRecord.
 */
public class MetadataType
    extends SelectorEnumeration
    implements Streamable
{
    /* Compiler version string. */
    public static final MetadataType COMPILER_VERSION
        = new MetadataType( "compiler", "Compiler Version" );

    /* Compile date, expressed as string. */
    public static final MetadataType COMPILE_DATE
        = new MetadataType( "compileDate", "Compile Date" );

    /** Programmer-specified name or tag. */
    public static final MetadataType CUSTOM
        = new MetadataType( "custom", "Custom" );

    /** 
     * Drivers excluded from compile.
     */
    public static final MetadataType EXCLUDED_DRIVERS
        = new MetadataType( "excludedDrivers", "Excluded Drivers" );

    /** Source file description. */
    public static final MetadataType SOURCE_FILE
        = new MetadataType( "source", "Source File" );

    /** Store properties. */
    public static final MetadataType STORE
        = new MetadataType( "store", "Store" );

    /** List of built-in types of MetadataType selectors. */
    private static final Collection<MetadataType> selectors
        = Arrays.asList
        (
            new MetadataType[] 
            { 
                COMPILER_VERSION,
                COMPILE_DATE,
                CUSTOM,
                EXCLUDED_DRIVERS,
                SOURCE_FILE,
                STORE
            }
        );

    /** Current version number for MetadataType stream operation. */
    private static final int STREAM_VERSION = 0;

    /**
     * The constructor is private, so the six constants above are the only instances. Comparisons
     * such as type == MetadataType.CUSTOM rely on that.
     */
    private MetadataType( final String name, final String label )
    {
        super( name, label );
    }

    /**
     * Lookup by string searches only this list. A new constant must also be added to selectors, or
     * it can never be resolved by selectorFromString or read back from a stream.
     */
    public static Enumeration<MetadataType> getEnumeration()
    {
        return Collections.enumeration( selectors );
    }

    public static MetadataType selectorFromString( String s )
        throws NoSuchElementException
    {
        return (MetadataType)
            SelectorEnumeration.selectorFromString( getEnumeration(), s );
    }

    /**
     * Streams a MetadataType to the encoder.
     * @param encoder The encoder to use in streaming the type.
     * @throws IllegalArgumentException if the encoder is null.
     */
    @Override
    public void stream( final StreamEncoder encoder )
    {
        if ( null == encoder )
            throw new IllegalArgumentException ( "Null: encoder." );
        // Writes the type header and then toString(). unstream reads that string back through
        // selectorFromString.
        encoder.encodeType( getClass(), STREAM_VERSION ).encodeString( this.toString() );
    }

    /**
     * Unstreams a MetadataType from the decoder.
     * @param decoder StreamDecoder A valid decoder.
     * @param version The streaming version to use.
     * @return A MetadataType instance, suitable for use as a selector.
     * @throws IllegalArgumentException if the decoder is null.
     * @throws StreamException if the version is incompatible or the selector
     *     is unknown.
     */
    public static MetadataType unstream( StreamDecoder decoder, int version )
        throws StreamException
    {
        if ( decoder == null )
            throw new IllegalArgumentException( "Null: decoder" );
        else if ( version != STREAM_VERSION )
            throw new StreamException
            (
                "Incompatible version: Expected "
                + STREAM_VERSION + "; got " + version
            );
        try
        {
            // An unknown string surfaces as StreamException, with the NoSuchElementException as
            // its cause.
            return selectorFromString( decoder.decodeString() );
        }
        catch( NoSuchElementException ex )
        {
            throw new StreamException( "Failed to unstream member", ex );
        }
    }
}
