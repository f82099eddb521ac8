package vue.exam.core.content;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements NodeValidator for mapped evaluator content as follows:
 * <ul>
 * <li>acceptAttribute():
 * Checks "mapping_scale" values to make sure they are "NOMINAL",
 * "INTERPOLATIVE" or one of the continuous mapping scales.</li>
 * <li>acceptContent():
 * Same as acceptNode().</li>
 * <li>acceptNode():
 * <ul>
 * <li>All required parameters must be present in the node.</li>
 * <li>Rounding mode and precision are only allowed for the interpolative
 * mapping scale.</li>
 * <li>If mapping_scale is "nominal", all keys in "lookup_table" must be of
 * type String; they are converted to lower case and trimmed.</li>
 * <li>If mapping_scale is one of the continuous scales, all keys in
 * "lookup_table" must be Doubles or Strings parsable to Doubles.</li>
 * <li>If mapping_scale is "interpolative", keys and values in "lookup_table"
 * are converted to Doubles.</li></ul></li>
 * </ul>
 */
public final class MappedEvaluatorNodeValidator
    extends BaseNodeValidator
{
    /** The list of valid continuous mapping scales. */
    private static final String[] contScales =
    {
        "CONTINUOUS_ROUND_CEILING",
        "CONTINUOUS_ROUND_DOWN",
        "CONTINUOUS_ROUND_FLOOR",
        "CONTINUOUS_ROUND_HALF_DOWN",
        "CONTINUOUS_ROUND_HALF_EVEN",
        "CONTINUOUS_ROUND_HALF_UP",
        "CONTINUOUS",
        "CONTINUOUS_ROUND_UP"
    };

    /** The set of valid continuous mapping scales. */
    private final static Collection<String> continuousScales
        = new HashSet<String>( Arrays.asList(  contScales ) );

    /**
     * The keys passed to super are this validator's permitted keys. acceptNode treats every one of
     * them as required except ROUNDING_MODE and PRECISION.
     */
    public MappedEvaluatorNodeValidator()
    {
        super
        (
            AttributeKey.LOOKUP_TABLE,
            AttributeKey.INPUT_VARNAME,
            AttributeKey.MAPPING_SCALE,
            AttributeKey.ROUNDING_MODE,
            AttributeKey.PRECISION
        );
    }
    
    @Override
    public NodeFault[] acceptAttribute
    (
        ContentNode node, AttributeKey key, Object value
    )
    {
        NodeFault[] superFaults = super.acceptAttribute( node, key, value );
        List<NodeFault> faults = new ArrayList( Arrays.asList( superFaults ) );
        // Only String values are checked here, so a mapping scale of any other type adds no fault
        // in this method. Names are compared without regard to case: "nominal" and
        // "Continuous_Round_Up" both pass.
        if 
        ( 
            key == AttributeKey.MAPPING_SCALE
         && value.getClass().equals( String.class )
        )
        {
            String scale = (String) value;
            if 
            (
                !"NOMINAL".equalsIgnoreCase( scale )
             && !"INTERPOLATIVE".equalsIgnoreCase( scale )
             && !continuousScales.contains( scale.toUpperCase() )
            )
                faults.add
                (
                    new NodeFault
                    (
                        true, 
                        AttributeKey.MAPPING_SCALE + "must be one of "
                      + "\"" + "NOMINAL" + "\", "
                      + "\"" + "INTERPOLATIVE" + "\", "
                      + "or " + continuousScales.toString()
                      + "; received: " + scale
                    )
                );
        }
        // Faults from the base class come first, then any mapping-scale fault.
        return faults.toArray( EMPTY_FAULT_LIST );
    }
        
    @Override
    public NodeFault[] acceptContent
    (
        ContentNode node, ContentDictionary dictionary
    )
    {
        // The checks are exactly those of acceptNode and the dictionary is never consulted, yet a
        // null dictionary is still rejected.
        if ( node == null )
            throw new IllegalArgumentException( "Null: node" );
        else if ( dictionary == null )
            throw new IllegalArgumentException( "Null: dictionary" );
        
        return acceptNode( node );
    }
    
    @Override
    public NodeFault[] acceptNode( ContentNode node )
    {
        // Validation can replace the node's lookup table with a converted copy (see
        // validateLookupTable), so accepting a node also normalizes it.
        if ( node == null )
            throw new IllegalArgumentException( "Null: node" );
        
        List<NodeFault> faults = new ArrayList();
        
            // Rounding mode and precision are optional; all other keys are required. A missing
            // lookup table is reported by validateLookupTable.
            for ( AttributeKey key : getPermittedKeys() )
                if 
                ( 
                    node.getAttribute( key ) == null
                 && key != AttributeKey.ROUNDING_MODE
                 && key != AttributeKey.PRECISION
                 && key != AttributeKey.LOOKUP_TABLE
                )
                {
                    String faultDesc
                        = "missing required processing parameter " + key;
                    faults.add( new NodeFault( true, true, faultDesc ) );
                }
        
        // Faults come out in a fixed order: missing parameters first, then rounding mode and
        // precision, then the lookup table.
        faults.addAll( validateRoundingModeAndPrecision( node ) );
        faults.addAll( validateLookupTable( node ) );

        return faults.toArray( EMPTY_FAULT_LIST );
    }
    
    /** Converts map key strings to doubles. */
    private static Map convertMapKeysToDouble
    (
        Map src, List<NodeFault> faults, String fieldName
    )
    {
        if ( src == null )
            throw new IllegalArgumentException( "Null: src" );
        else if ( faults == null )
            throw new IllegalArgumentException( "Null: faults" );
        else if ( fieldName == null )
            throw new IllegalArgumentException( "Null: fieldName" );
        else if ( src.isEmpty() )
            return src;
        else
        {
            // A TreeMap yields keys in ascending numeric order whatever order src had: "10", "2"
            // and "2.5" become 2.0, 2.5 and 10.0. Keys that parse to the same Double, such as "1"
            // and "1.0", collapse to one entry. The one later in src's iteration order wins.
            Map result = new TreeMap<Double, Object>();
            // A key that is null, unparsable or of another type adds one fault and its entry is
            // left out. The returned map can therefore be smaller than src.
            for ( Object srcKey : src.keySet() )
                if ( srcKey == null )
                {
                    String faultDesc
                        = "Found a null key in map " + fieldName 
                        + "; keys must be non-null Strings";
                    faults.add( new NodeFault( true, faultDesc ) );
                }
                else if ( srcKey instanceof String )
                    try
                    {
                        // Parsing follows Double's string rules. Surrounding blanks are allowed
                        // and "1e3" gives 1000.0, while "1,5" fails.
                        Double dbleKey = new Double( srcKey.toString() );
                        result.put( dbleKey, src.get( srcKey ) );
                    }
                    catch ( NumberFormatException nfe )
                    {
                        String faultDesc
                            = "Error converting map keys to Doubles in " 
                            + fieldName + ": " + nfe.getMessage();
                        faults.add( new NodeFault( true, faultDesc ) );
                    }
                    catch ( Exception e )
                    {
                        String faultDesc
                            = "Error in converting map keys in " 
                            + fieldName + ": " + e.getMessage();
                        faults.add( new NodeFault( true, faultDesc ) );
                    }
                else if ( srcKey instanceof Double )
                    result.put( srcKey, src.get( srcKey ) );
                else
                {
                    String faultDesc
                        = "Expected key of type String or Double, "
                        + "found key of type " + srcKey.getClass() 
                        + " in " + fieldName;
                    faults.add( new NodeFault( true, faultDesc ) );
                }

            return result;
        }
    }
    
    /**
     * Convert map keys to lower case and trim them
     * @param src
     * @param faults
     * @param fieldName
     * @return map containing data from SRC with keys converted to lower case
     */
    private static Map convertMapKeysToLowerCaseStrings
        (Map src, List<NodeFault> faults, String fieldName
    )
    {
        if ( src == null )
            throw new IllegalArgumentException( "Null: src" );
        else if ( faults == null )
            throw new IllegalArgumentException( "Null: faults" );
        else if ( fieldName == null )
            throw new IllegalArgumentException( "Null: fieldName" );
        else
        {
            // LinkedHashMap keeps src's iteration order. After lower-casing and trimming, "Yes"
            // and " yes " both become "yes", and the entry met later in src replaces the earlier
            // one.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for ( Object srcKey : src.keySet() )
            {
                // Null and non-String keys each add a fault and are dropped. Only String keys
                // reach the result.
                if  ( srcKey == null )
                {
                    String faultDesc
                        = ( "Found a null key in map " + fieldName + 
                        "; keys must be non-null Strings"
                     );
                    faults.add (
                            new NodeFault ( true, faultDesc ) );
                }

                if ( srcKey != null
                  && !(srcKey instanceof String )
                )
                {
                    String faultDesc
                        = "Expected key of type String, found key of type " 
                        + srcKey.getClass() + " in " + fieldName;
                    faults.add (
                        new NodeFault ( true, faultDesc ) );
                }

                if ( srcKey instanceof String )
                {
                    // toLowerCase() without a locale argument follows the JVM's default locale.
                    String key =  srcKey.toString().toLowerCase().trim();
                    map.put ( key, src.get( srcKey ) );
                }
            }
            
            return ( map );
        }
    }
    
    /**
     * Return RoundingMode which corresponds to MODE
     *
     * @param mode
     * @return RoundingMode corresponding to mode, or null if there is none.
     *     Return UNNECESSARY if MODE is null
     */
    private static RoundingMode roundingModeFromString ( String mode )
    {
        // A missing mode maps to UNNECESSARY rather than null. validateRoundingModeAndPrecision
        // then only recommends a mode instead of also reporting a mismatch.
        if  ( mode == null )
            return ( RoundingMode.UNNECESSARY );
        
        // Case, surrounding blanks and the "ROUND_" prefix are ignored: " round_half_up",
        // "HALF_UP" and "half_up" all give HALF_UP. Every enum name is accepted, UNNECESSARY
        // included.
        String roundingMode =  mode.trim().toUpperCase().replace("ROUND_", "");

        for ( RoundingMode modeEnum : RoundingMode.values() )
        {
            if ( modeEnum.toString().equals(roundingMode) )
                return ( modeEnum ); 
        }

        // null means no RoundingMode matched. A null input never reaches this line.
        return ( null );
    }
    
    private static Collection<NodeFault> validateLookupTable(ContentNode node)
    {
        List<NodeFault> faults = new ArrayList( 5 );
        Map lookupTable = (Map)node.getAttribute(AttributeKey.LOOKUP_TABLE);
        
        // Lookup table must not be null; must define at least one entry.
        
        if ( lookupTable == null )
        {
            String faultDesc
                = "missing required processing parameter " 
                + AttributeKey.LOOKUP_TABLE;
            faults.add( new NodeFault( true, faultDesc ) );
        }

        else if ( lookupTable.isEmpty() )
        {
            String faultDesc
                = "processing parameter '" + AttributeKey.LOOKUP_TABLE 
                + "' must define at least one entry";
            faults.add( new NodeFault( true, faultDesc ) );
        }

        else
        {            
            // Validate based on mapping scale.
            String scale 
                = (String) node.getAttribute( AttributeKey.MAPPING_SCALE );
            
            // No fault is added here, because the required-parameter loop in acceptNode already
            // reports a null mapping scale.
            if ( scale == null ) ; // Validated elsewhere.
                
                // Continuous mapping scales: all keys must be parsable to Double.
                // If so, convert the keys to Double.

            else if ( continuousScales.contains( scale.toUpperCase() ) )
            {
                lookupTable
                    = convertMapKeysToDouble
                    (
                        lookupTable, faults, AttributeKey.LOOKUP_TABLE.toString()
                    );
                // The converted table replaces the node's own table, so later readers see Double
                // keys. A second validation finds those Double keys and keeps them.
                node.setAttribute( AttributeKey.LOOKUP_TABLE, lookupTable );
            }

            else if ( "NOMINAL".equalsIgnoreCase( scale ) )
            {
                lookupTable
                    = convertMapKeysToLowerCaseStrings
                    (
                        lookupTable, faults, AttributeKey.LOOKUP_TABLE.toString()
                    );
                // Storing the normalized table back means a later pass sees keys already
                // lower-cased and trimmed, which map to themselves.
                node.setAttribute( AttributeKey.LOOKUP_TABLE, lookupTable );
            }
                
            // Interpolative mapping scale: convert keys and values to Doubles.
            else if ( "INTERPOLATIVE".equalsIgnoreCase( scale ) )
            {
                lookupTable
                    = convertMap
                    (
                        lookupTable, Double.class, Double.class,
                        faults, AttributeKey.LOOKUP_TABLE.toString()
                    );
                node.setAttribute( AttributeKey.LOOKUP_TABLE, lookupTable );
            }
            else
            {
                // Reached for an unrecognized scale string. The message text matches the one built
                // in acceptAttribute.
                faults.add
                (
                    new NodeFault
                    (
                        true, 
                        AttributeKey.MAPPING_SCALE + "must be one of "
                      + "\"" + "NOMINAL" + "\", "
                      + "\"" + "INTERPOLATIVE" + "\", "
                      + "or " + continuousScales.toString()
                      + "; received: " + scale
                    )
                );
            }
        }

        return faults;
    }
    
    /**
     * Checks rounding mode and precision. If mapping scale is interpolative,
     * then recommend that both rounding mode and precision be specified and
     * check that the specified mode is one of Java's RoundingMode values. If
     * mapping scale is not interpolative then verify that neither rounding
     * mode nor precision was specified in the node.
     * 
     * @param node
     * @return a Collection of NodeFault describing any problems with the
     * rounding mode and precision attributes
     */
    private static Collection<NodeFault> validateRoundingModeAndPrecision
        ( ContentNode node)
    {
        Collection<NodeFault> faults = new ArrayList<NodeFault>();
        String mappingScale 
            = (String) node.getAttribute( AttributeKey.MAPPING_SCALE);
        String roundingMode
            = (String) node.getAttribute( AttributeKey.ROUNDING_MODE);
        Integer precision
            = (Integer) node.getAttribute( AttributeKey.PRECISION);

        // The test ignores case and is false for a null mapping scale, so a node without a scale
        // takes the branch that forbids rounding mode and precision.
        if ( "INTERPOLATIVE".equalsIgnoreCase ( mappingScale) )
        {
            // Recommendations are built with false as the first flag, and rejections with true.
            if ( roundingMode == null )
            {
                String description = "It is recommended that you specify rounding "
                        + "mode for interpolative mapping scale.";
                faults.add( new NodeFault( false, true, description));
            }
            
            // A null roundingMode yields UNNECESSARY here, so it produces only the recommendation
            // above, not a mismatch fault as well.
            RoundingMode mode = roundingModeFromString( roundingMode);
            
            if ( mode == null )
            {
                String modes = "";
                // The list shows every mode with a "ROUND_" prefix, e.g. "ROUND_UP, ROUND_DOWN,
                // ...". roundingModeFromString strips that prefix again, so each listed form is
                // accepted.
                for ( RoundingMode m : RoundingMode.values() )
                {
                    if ( ! modes.isEmpty() )
                        modes += ", ";
                    modes += "ROUND_" + m;
                }
                String description 
                        = "Rounding mode [" + roundingMode 
                        + "] does not match one of [" + modes +"]";
                faults.add( new NodeFault( true, true, description));
            }
            
            if ( precision == null )
            {
                String description = "It is recommended that you specify precision "
                        + "for interpolative mapping scale.";
                faults.add( new NodeFault( false, true, description));
            }
        }
        else // not interpolative
        {
            // Outside the interpolative scale, either attribute is rejected whatever its value.
            if ( roundingMode != null )
            {
                String description = "The attribute \"rounding_mode\" is not allowed "
                        + "for a mapping scale of " + mappingScale;
                faults.add( new NodeFault( true, true, description));
            }
                
            if ( precision != null )
            {
                String description = "The attribute \"precision\" is not allowed "
                        + "for a mapping scale of " + mappingScale;
                faults.add( new NodeFault( true, true, description));
            }
        }
        
        return faults;
    }
}
