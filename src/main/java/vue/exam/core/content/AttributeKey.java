/*
 * Defines a closed catalogue of typed attribute keys: each public constant pairs a numeric id, a
 * value type, a default value, a whitespace-free name and a display label. Once the constants
 * exist, the first static block gathers them by reflection into an id map and a name map, and
 * rejects any repeated id, or any name or label repeated ignoring case. The second static block
 * then builds, for each delivery platform, a list of supported constants from the @Platform
 * annotations. Later, selectorFromID and selectorFromString resolve keys through the maps, and
 * addAttributeKey registers extra keys after the same check.
 */
package vue.exam.core.content;

import com.vue.util.Validator;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Point;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import vue.exam.core.util.CaseInsensitiveMap;
import vue.exam.core.util.FilterType;
import vue.exam.core.util.ForceCaseType;
import vue.exam.core.util.ResponseValidatorType;
import vue.exam.driver.control.evaluators.VariableType;
import vue.exam.driver.ui.util.Anchor;
import vue.type.SelectorEnumeration;

/**
 * The second static block reads this class-level annotation. For ATHENA it makes every
 * AttributeKey field supported, whatever that field's own annotation says. For any other platform,
 * only the annotation on each field counts, so a constant without one is supported on ATHENA
 * alone.
 */
@Platform(Platform.DeliveryPlatform.ATHENA)
public class AttributeKey extends SelectorEnumeration {
    /**
     * This String key has a non-null default, "Accepted", so getDefault returns that text rather
     * than null. Its MINERVA annotation puts it in the MINERVA list, and the class-level
     * annotation also puts it in the ATHENA list.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ACCEPTED_VALUE = new AttributeKey(-413861159, String.class, "Accepted", "accepted_value", "Accepted Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ACCEPTED_SECTION = new AttributeKey(140789086, String.class, null, "acceptedsection", "Accepted Section ID");
    /**
     * This key has no field annotation, so the second static block adds it only to the ATHENA
     * list. For example, isSupported(ACCOMMODATIONS, MINERVA) returns false and
     * isSupported(ACCOMMODATIONS, ATHENA) returns true.
     */
    public static final AttributeKey ACCOMMODATIONS = new AttributeKey(-542799263, ContentNode[].class, null, "accommodations", "Accommodations");
    public static final AttributeKey ACTIONS = new AttributeKey(-1161803523, ContentNode[].class, null, "actions", "Actions");
    /**
     * The registering static block does not filter by annotation, so deprecated keys are still
     * registered like the others. Both selectorFromID(5) and selectorFromString("action") return
     * this constant, and its id 5 and name "action" stay reserved against new keys.
     */
    @Deprecated
    public static final AttributeKey ACTION_TYPE = new AttributeKey(5, ResponseActionType.class, null, "action", "Action");
    /**
     * The type is recorded as the primitive boolean.class, but the default is held boxed as
     * Boolean.FALSE because defaultValue is an Object. The same pairing of a primitive class with
     * a boxed default runs through all the boolean, int, long and double keys.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ADJUSTMENT_ALLOWED = new AttributeKey(661, boolean.class, Boolean.FALSE, "adjustment_allowed", "Adjustment Allowed");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey AFFECTS_COMPLETENESS = new AttributeKey(-1358216783, boolean.class, Boolean.TRUE, "affects_completeness", "Affects Completeness");
    public static final AttributeKey ALLOWED_ELAPSED_TIME_ADJUSTMENT = new AttributeKey(294, ElapsedTimeAdjustmentType.class, ElapsedTimeAdjustmentType.ALL, "allowed_elapsed_time_adjustment", "Allowed Elapsed Time Adjustment");
    public final static AttributeKey ALLOW_CHOICE_FOCUS = new AttributeKey(145866224, boolean.class, Boolean.TRUE, "allow_choice_focus", "Allow Choice Focus");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ALLOW_COMMENTS = new AttributeKey(298, boolean.class, Boolean.FALSE, "allow_comments", "Allow Comments");
    public final static AttributeKey ALLOW_POPUPS = new AttributeKey(-1006736643, boolean.class, Boolean.FALSE, "allow_popups", "Allow Popups");
    /**
     * ContentNode.class keys such as this one hold a single node, while the ContentNode[].class
     * keys hold arrays of nodes. Nearly all of both kinds default to null, so getDefault gives no
     * node for them.
     */
    public final static AttributeKey ALL_CORRECT_COMPARATOR = new AttributeKey(2000, ContentNode.class, null, "all_correct_comparator", "All Correct Response Item Comparator");
    public final static AttributeKey ALL_INCORRECT_COMPARATOR = new AttributeKey(2001, ContentNode.class, null, "all_incorrect_comparator", "All Incorrect Response Item Comparator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ANCHOR = new AttributeKey(1, Anchor.class, null, "anchor", "Anchor");
    @Deprecated
    public static final AttributeKey ANSWER_FINAL = new AttributeKey(12, boolean.class, Boolean.TRUE, "answer_final", "Answers Final");
    /**
     * Names keep the case they are written in: "appConfig" is stored as is. Because
     * checkForDuplicates compares names in lower case, no other key may use "appconfig" or any
     * other spelling that differs only in case.
     */
    public static final AttributeKey APP_CONFIG = new AttributeKey(1037044931, ContentNode.class, null, "appConfig", "Application Configuration");
    public static final AttributeKey APPLICATIONS = new AttributeKey(3004, ContentNode[].class, null, "applications", "Applications");
    @Deprecated
    public static final AttributeKey APPLICATION_NAMES = new AttributeKey(3003, String[].class, null, "application_names", "Application Names");
    public static final AttributeKey ARGUMENT = new AttributeKey(-1589682499, String.class, null, "argument", "Argument");
    public static final AttributeKey ASSESSMENT_METADATA = new AttributeKey(697, ContentNode[].class, null, "assessment_metadata", "Assessment Metadata");
    /**
     * The stored name is "auto_advance_timeout" and the label is "Auto Advance Timeout", neither
     * of which matches the constant name. A string lookup must therefore use
     * "auto_advance_timeout".
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey AUTO_ADVANCE_DIALOG = new AttributeKey(28476580, boolean.class, Boolean.FALSE, "auto_advance_timeout", "Auto Advance Timeout");
    /**
     * This key is declared boolean.class but defaults to null, so getDefault returns null rather
     * than a Boolean. Code that reads this default cannot unbox it straight away; the same holds
     * for every primitive-typed key whose default here is null.
     */
    public static final AttributeKey AUTO_PLAY = new AttributeKey(1183080243, boolean.class, null, "auto_play", "Auto Play Media");
    public static final AttributeKey AUTO_LOOP = new AttributeKey(23910938, boolean.class, null, "auto_loop", "Auto Loop Media");
    public static final AttributeKey BACKGROUND = new AttributeKey(-1332194002, ContentNode.class, null, "background", "Background");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BACKGROUND_COLOR = new AttributeKey(10, Color.class, null, "background_color", "Back Color");
    public static final AttributeKey BAR_COLOR = new AttributeKey(6665, Color.class, null, "bar_color", "Bar Color");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey BLOCK_IDENT = new AttributeKey(735898527, String.class, null, "block_ident", "Block Identity");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BOOLEAN_OPERATION = new AttributeKey(15, BooleanOperation.class, null, "boolean_operation", "Boolean Operation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BORDER = new AttributeKey(2938298, Insets.class, null, "border", "Border");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BORDER_NODE = new AttributeKey(748662325, ContentNode.class, null, "border_node", "Border Node");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BORDER_COLOR = new AttributeKey(220382193, Color.class, null, "border_color", "Border Color");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BORDER_THICKNESS = new AttributeKey(-770891999, int.class, null, "border_thickness", "Border Thickness");
    public static final AttributeKey BOUND_THETA_ESTIMATE = new AttributeKey(291038, boolean.class, Boolean.TRUE, "bound_theta_estimate", "Bound Theta Estimate");
    public static final AttributeKey BREAKABLE = new AttributeKey(20, boolean.class, Boolean.FALSE, "breakable", "Breakable");
    public static final AttributeKey BUTTONS = new AttributeKey(26, ContentNode[].class, null, "buttons", "Buttons");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey BUTTON_ACTIONS = new AttributeKey(1433978096, ContentNode[].class, null, "button_actions", "Button Actions");
    public static final AttributeKey CALCULATOR_PERMITTED_MODES = new AttributeKey(781476762, String[].class, null, "calculatorPermittedModes", "Calculator Permitted Modes");
    public static final AttributeKey CALCULATOR_START_MODE = new AttributeKey(-828610493, String.class, null, "calculatorStartMode", "Calculator Start Mode");
    /**
     * The literal false is autoboxed to Boolean.FALSE when passed to the Object parameter. The
     * stored name is just "case", so selectorFromString("case") returns this key, and the name
     * "case" is unavailable to any other key.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey CASE_SENSITIVE = new AttributeKey(-2039584410, boolean.class, false, "case", "Case Sensitive");
    /**
     * This Integer.MAX_VALUE maximum pairs with the 0 default of CASE_STUDY_MIN_POSITION, so an
     * unset pair spans every non-negative int. The CASE_STUDY_TYPE, CONTENT_AREA and RANK_ADJUSTER
     * max and min keys default the same way.
     */
    public static final AttributeKey CASE_STUDY_MAX_POSITION = new AttributeKey(-1113006647, int.class, Integer.MAX_VALUE, "case_study_max_position", "Case Study Maximum Position");
    public static final AttributeKey CASE_STUDY_MIN_POSITION = new AttributeKey(-638580581, int.class, 0, "case_study_min_position", "Case Study Minimum Position");
    public static final AttributeKey CASE_STUDY_SELECT_COUNT = new AttributeKey(1783705772, int.class, null, "case_study_select_count", "Case Study Select Count");
    public static final AttributeKey CASE_STUDY_TYPES = new AttributeKey(1200955380, ContentNode[].class, null, "case_study_types", "Case Study Types");
    public static final AttributeKey CASE_STUDY_TYPE_KEY = new AttributeKey(583660159, String.class, null, "case_study_type_key", "Case Study Type Key");
    public static final AttributeKey CASE_STUDY_TYPE_MAX = new AttributeKey(583661956, int.class, Integer.MAX_VALUE, "case_study_type_max", "Case Study Type Maximum");
    public static final AttributeKey CASE_STUDY_TYPE_MIN = new AttributeKey(583662194, int.class, 0, "case_study_type_min", "Case Study Type Minimum");
    public static final AttributeKey CHEATING_ALGORITHMS = new AttributeKey(12046052, ContentNode[].class, null, "cheating_algorithms", "Cheating Algorithms");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey CHILD_METADATA = new AttributeKey(40, ContentNode[].class, null, "child_metadata", "Child Metadata");
    /**
     * Map.class is the raw interface, so getValueType reports Map itself rather than a concrete
     * class. By contrast, METADATA_VALUEMAP records HashMap and UNENUMERATED_ITEMS records
     * HashSet.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey CHILD_PRECONDITIONS = new AttributeKey(158690148, Map.class, null, "pearsonvue_child_precondition", "Child Preconditions");
    public static final AttributeKey CLASSES = new AttributeKey(853620774, String[].class, null, "classes", "Classes");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey COMMENT_REVIEWABLE = new AttributeKey(50215, boolean.class, Boolean.FALSE, "comment_reviewable", "Comment Reviewable");
    public static final AttributeKey COMPARATOR_NAME = new AttributeKey(2028, String.class, null, "comparator_name", "Comparator Name");
    public static final AttributeKey COMPARISON_TEST = new AttributeKey(55, ComparisonTest.class, null, "comparison_test", "Comparison Test");
    public static final AttributeKey COM_CORRECT_RESPONSE = new AttributeKey(-1640994956, String.class, null, "com_correct_response", "COM Correct Response");
    @Deprecated
    public static final AttributeKey COM_INITIAL_RESPONSE = new AttributeKey(-861155878, String.class, null, "com_initial_response", "COM Initial Response");
    public static final AttributeKey COM_ITEM_COUNT = new AttributeKey(-707142047, int.class, null, "com_item_count", "COM Item Count");
    public static final AttributeKey COM_SCORED_COUNT = new AttributeKey(682857632, int.class, null, "com_scored_count", "COM Scored Count");
    public static final AttributeKey COM_UNSCORED_COUNT = new AttributeKey(1633484345, int.class, null, "com_unscored_count", "COM Unscored Count");
    public static final AttributeKey CONTENT_AREAS = new AttributeKey(2002, ContentNode[].class, null, "content_areas", "Content Areas");
    /**
     * The 0 is autoboxed to an Integer, matching int.class. This key is one of the few count keys
     * with a numeric default; the neighbouring counts default to null.
     */
    public static final AttributeKey CONTENT_AREA_GDT_ITEM_COUNT = new AttributeKey(2003, int.class, 0, "content_area_gdt_item_count", "Content Area GDT Item Count");
    public static final AttributeKey CONTENT_AREA_KEY = new AttributeKey(2004, String.class, null, "content_area_key", "Content Area Key");
    public static final AttributeKey CONTENT_AREA_MAX = new AttributeKey(-1460368456, int.class, Integer.MAX_VALUE, "content_area_max", "Content Area Maximum");
    public static final AttributeKey CONTENT_AREA_MIN = new AttributeKey(-1460368218, int.class, 0, "content_area_min", "Content Area Minimum");
    public static final AttributeKey CONTENT_AREA_PERCENTAGE = new AttributeKey(2005, double.class, null, "content_area_percentage", "Content Area Percentage");
    public static final AttributeKey CONTENT_BALANCER = new AttributeKey(-1719377380, ContentNode.class, null, "content_balancer", "Content Balancer");
    public static final AttributeKey CONTINUE = new AttributeKey(70, boolean.class, Boolean.FALSE, "continue", "Continue");
    /**
     * Keys whose value type is an enumeration-like class use one of that class's constants as the
     * default. Here that constant is AvailabilityOption.NEVER, and IS_CORRECT_AVAILABLE and
     * SOLUTION_AVAILABLE share the same default.
     */
    public static final AttributeKey CORRECT_RESPONSE_AVAILABLE = new AttributeKey(85, AvailabilityOption.class, AvailabilityOption.NEVER, "correct_response_available", "Correct Response Available");
    public static final AttributeKey CORRECT_RESPONSE_MODE = new AttributeKey(86, ModeOption.class, ModeOption.ON_DEMAND, "correct_response_mode", "Correct Response Mode");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey CUT_SCORE = new AttributeKey(2006, double.class, null, "cut_score", "Cut Score");
    public static final AttributeKey DECORATIONS = new AttributeKey(90, ContentNode[].class, null, "decorations", "Text Decorators");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DEDUCT_OVERTIME_FROM_SECTION = new AttributeKey(295, boolean.class, Boolean.TRUE, "deduct_overtime_from_section", "Deduct Overtime From Section");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey DEFAULT_HOTKEYS_ENABLED = new AttributeKey(3266, boolean.class, null, "default_hotkeys_enabled", "Default Hotkeys Enabled");
    public static final AttributeKey DELAY = new AttributeKey(32237804, int.class, null, "delay", "Delay");
    @Deprecated
    public static final AttributeKey DELIVERY_HISTORY_ENABLED = new AttributeKey(14410104, boolean.class, Boolean.FALSE, "delivery_history_enabled", "Delivery History Enabled");
    /**
     * This key is stored under the short name "alt", so a string lookup uses "alt" rather than
     * "description". Its label, "Description of an image", is what the duplicate-label check
     * compares.
     */
    public static final AttributeKey DESCRIPTION = new AttributeKey(96681, String.class, null, "alt", "Description of an image");
    public static final AttributeKey DIFFERENCE = new AttributeKey(1728361789, int.class, null, "difference", "Difference");
    public static final AttributeKey DIMENSIONS = new AttributeKey(3267, ContentNode[].class, null, "dimensions", "Vantage Intellimetric Web API Dimensions");
    public static final AttributeKey DISPLAY_COMPONENT_IDENTIFIER = new AttributeKey(171132040, String.class, null, "display_component_identifier", "Display Component Identifier");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DISPLAY_TITLE = new AttributeKey(-1466137445, boolean.class, null, "display_title", "Display item title in review/navigator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DROP_DOWN_OPTION_IDENT = new AttributeKey(-1832331053, String.class, null, "drop_down_option_ident", "Drop Down Option Ident");
    /**
     * The 0L literal boxes to a Long, matching long.class. An int literal in this position would
     * box to Integer instead, so a caller casting the default to Long would then fail with a
     * ClassCastException.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DURATION = new AttributeKey(154, long.class, 0L, "duration", "Duration");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DURATION_ACTIONS = new AttributeKey(-1719178926, ContentNode[].class, null, "duration_actions", "Duration Actions");
    /**
     * The 0.0 literal boxes to a Double, matching double.class. RATIO follows the same pattern
     * with .25.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey DURATION_ADJUSTMENT_RATIO = new AttributeKey(10283, double.class, 0.0, "duration_adjustment_ratio", "Duration Adjustment Ratio");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DURATION_EVENTS = new AttributeKey(1600184868, ContentNode[].class, null, "duration_events", "Duration Events");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey DURATION_TRIGGER = new AttributeKey(-1617267187, long.class, 0L, "duration_trigger", "Duration Trigger");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey END_ASSESSMENT = new AttributeKey(160, boolean.class, Boolean.TRUE, "end_assessment", "End Assessment");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey END_ASSESSMENT_RESUMABLE = new AttributeKey(164, boolean.class, Boolean.FALSE, "end_assessment_resumable", "Assessment Resumable");
    public static final AttributeKey END_FRAME = new AttributeKey(6740524, int.class, null, "end_frame", "End Frame");
    public static final AttributeKey ENTRY_URL = new AttributeKey(352951, String.class, null, "entry_url", "Entry URL");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ENUMERATE_ITEM = new AttributeKey(-920660352, boolean.class, Boolean.TRUE, "enumerated", "Item given an ordinal");
    public final static AttributeKey ERROR_TOLERANCE = new AttributeKey(-949988714, double.class, null, "error_tolerance", "Error Tolerance");
    public static final AttributeKey ERROR_URL = new AttributeKey(352953, String.class, null, "error_url", "Error URL");
    /**
     * The default is the string "responseUpdated", and the name "evaluatedWhen" is camel case.
     * Both are stored exactly as written; only the duplicate check lowers their case.
     */
    public static final AttributeKey EVALUATED_WHEN = new AttributeKey(56, String.class, "responseUpdated", "evaluatedWhen", "Point at which Response Condition Evaluated");
    /**
     * This key is stored under "toolbar", not a name built from the constant's name. Its default
     * is the String "edit-only", which getDefault returns unchanged.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ESSAY_TOOLBAR = new AttributeKey(-1140094085, String.class, "edit-only", "toolbar", "Essay Toolbar");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey EVALUATION_ENGINE = new AttributeKey(170, EvaluationEngineType.class, null, "evaluation_engine", "Evaluation Engine");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey EVALUATION_PARAMETERS = new AttributeKey(172, ContentNode.class, null, "evaluation_parameters", "Evaluation Parameters");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey EVALUATOR = new AttributeKey(175, ContentNode[].class, null, "evaluator", "Evaluator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey EXAM_COMPONENT_COMPILED_VERSION = new AttributeKey(-314297780, String.class, null, "exam_component_compiled_version", "Plugin Component Compiled Version");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey EXAM_COMPONENT_CONFIGURATION = new AttributeKey(2034005268, String.class, null, "exam_component_configuration", "Plugin Component Configuration");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey EXAM_COMPONENT_NAME = new AttributeKey(-1909833555, String.class, null, "exam_component_name", "Plugin Component Name");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey EXAM_COMPONENT_ORGANIZATION = new AttributeKey(489451861, String.class, null, "exam_component_organization", "Plugin Component Organization");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey EXAM_COMPONENT_REFERENCE = new AttributeKey(-1640694167, ContentNode.class, null, "exam_component_reference", "Plugin Component Reference");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey EXAM_COMPONENT_TARGET_VERSION = new AttributeKey(-103016500, String.class, null, "exam_component_target_version", "Plugin Component Target Version");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey EXHIBIT_WINDOW_NAME = new AttributeKey(-53428780, String.class, null, "exhibit_window_name", "Exhibit Window Name");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey EXIT_CONFIRMATION = new AttributeKey(-1029669450, boolean.class, Boolean.FALSE, "exit_confirmation", "Exit Confirmation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ENTER_CONFIRMATION = new AttributeKey(1958137404, boolean.class, Boolean.FALSE, "enter_confirmation", "Enter Confirmation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey EXIT_CONFIRMATIONS = new AttributeKey(-1029669454, ContentNode[].class, null, "exit_confirmations", "Exit Confirmation Messages");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ENTER_CONFIRMATIONS = new AttributeKey(572717495, ContentNode[].class, null, "enter_confirmations", "Enter Confirmation Messages");
    public static final AttributeKey EXIT_URL = new AttributeKey(352952, String.class, null, "exit_url", "Exit URL");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey EXPECT_NEXT_ASSESSMENT = new AttributeKey(2112105384, boolean.class, Boolean.FALSE, "expect_next_assessment", "Expect Next Assessment");
    public final static AttributeKey EXPERIMENTAL_CONTENT = new AttributeKey(2007, ContentNode.class, null, "experimental_content", "Experimental Content");
    /**
     * The experimental-content keys use bare names such as "select_count", "positions",
     * "interval", "max_consecutive", "max_position" and "min_position". Because names must be
     * unique ignoring case, no other key can ever use these short names.
     */
    public final static AttributeKey EXPERIMENTAL_COUNT = new AttributeKey(2008, int.class, null, "select_count", "Experimental Content Count");
    /**
     * Integer[].class records an array of boxed integers, not int[]. PAGE_COMPONENT_INDEXES uses
     * the same type.
     */
    public final static AttributeKey EXPERIMENTAL_FIXED_POSITIONS = new AttributeKey(97445748, Integer[].class, null, "positions", "Experimental Content Fixed Positions");
    /**
     * The interval, max_consecutive and min_position keys default to 2, while
     * EXPERIMENTAL_MAX_POSITION and EXPERIMENTAL_COUNT default to null. An unset configuration
     * therefore has numeric lower bounds but no upper bound.
     */
    public final static AttributeKey EXPERIMENTAL_INTERVAL = new AttributeKey(570418373, int.class, 2, "interval", "Experimental Content Interval");
    public final static AttributeKey EXPERIMENTAL_MAX_CONSECUTIVE = new AttributeKey(2010, int.class, 2, "max_consecutive", "Experimental Content Maximum consecutive");
    public final static AttributeKey EXPERIMENTAL_MAX_POSITION = new AttributeKey(2009, int.class, null, "max_position", "Experimental Content Maximum Position");
    public final static AttributeKey EXPERIMENTAL_MIN_POSITION = new AttributeKey(2011, int.class, 2, "min_position", "Experimental Content Minimum Position");
    public static final AttributeKey EXPOSURE_CONTROLLED = new AttributeKey(1972, boolean.class, Boolean.TRUE, "exposure_controlled", "Exposure Controlled");
    public final static AttributeKey FACTOR = new AttributeKey(19264, double.class, null, "factor", "Factor");
    /**
     * The default is "fail", and PASS_VALUE mirrors it with "pass". The MINERVA-annotated
     * FAIL_VARIABLE_VALUE and PASS_VARIABLE_VALUE use the same defaults under different names and
     * ids.
     */
    public final static AttributeKey FAIL_VALUE = new AttributeKey(410418448, String.class, "fail", "fail_value", "Fail Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FAIL_VARIABLE_VALUE = new AttributeKey(19182, String.class, "fail", "fail_variable_name", "Fail Variable Name");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FEEDBACK_MATERIALS = new AttributeKey(420955122, ContentNode[].class, null, "feedback_materials", "Feedback Materials");
    /**
     * byte[].class keys hold raw bytes, and all of them (FILE_DATA, GRAPHIC_DATA, ICON,
     * ROLLOVER_ICON, TEXT_FORMATTING) default to null.
     */
    public static final AttributeKey FILE_DATA = new AttributeKey(45321, byte[].class, null, "file_data", "File Data");
    /**
     * This key is stored under "file", so selectorFromString("file") returns it.
     */
    public static final AttributeKey FILE_NAME = new AttributeKey(45329, String.class, null, "file", "File Name");
    public static final AttributeKey FILTER = new AttributeKey(186, ContentNode.class, null, "filter", "Filter");
    public static final AttributeKey FILTERED_BY = new AttributeKey(185, String.class, null, "filtered_by", "Filtered By");
    public static final AttributeKey FILTERS = new AttributeKey(-854547461, ContentNode[].class, null, "filters", "Filters");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FILTER_CONDITIONS = new AttributeKey(2029, ContentNode[].class, null, "filter_conditions", "Filter Conditions");
    public static final AttributeKey FILTER_TYPE = new AttributeKey(187, FilterType.class, null, "filter_type", "Filter Type");
    public static final AttributeKey FINAL_REGULAR_EXPRESSION = new AttributeKey(-1878924156, String.class, null, "final_regular_expression", "Final Regular Expression");
    public static final AttributeKey FIRST_LINE_INDENT = new AttributeKey(33, int.class, null, "firstlineindent", "First Line Indent");
    public static final AttributeKey FLAG_RESPONSE_CHECKED = new AttributeKey(188, String.class, null, "flag_response_checked", "Flag Response Checked");
    public static final AttributeKey FLAG_RESPONSE_UNCHECKED = new AttributeKey(189, String.class, null, "flag_response_unchecked", "Flag Response Unchecked");
    public final static AttributeKey FLASH_CORRECT_RESPONSE = new AttributeKey(411878629, String.class, null, "flash_correct_response", "Flash Correct Response");
    @Deprecated
    public final static AttributeKey FLASH_INITIAL_RESPONSE = new AttributeKey(1191717707, String.class, null, "flash_initial_response", "Flash Initial Response");
    public final static AttributeKey FLASH_ITEM_COUNT = new AttributeKey(1851876498, int.class, null, "flash_item_count", "Flash Item Count");
    public final static AttributeKey FLASH_RESOURCE = new AttributeKey(-1718094979, ContentNode.class, null, "flash_resource", "Flash Resource File");
    public final static AttributeKey FLASH_SCORED_COUNT = new AttributeKey(-1116581231, int.class, null, "flash_scored_count", "Flash Scored Count");
    public final static AttributeKey FLASH_UNSCORED_COUNT = new AttributeKey(-1050410006, int.class, null, "flash_unscored_count", "Flash Unscored Count");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FLOW_ORIENTATION = new AttributeKey(190, String.class, null, "flow_orientation", "Flow Orientation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FONT_FACE = new AttributeKey(101, String.class, null, "fontface", "Font Face");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FONT_SIZE = new AttributeKey(102, int.class, null, "fontsize", "Font Size");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey FONT_STYLE = new AttributeKey(103, int.class, null, "fontstyle", "Font Style");
    public final static AttributeKey FORCE_BAYESIAN_TO_BOUNDS = new AttributeKey(21012, boolean.class, Boolean.FALSE, "force_bayesian_to_bounds", "Force Bayesian To Bounds");
    public static final AttributeKey FORE_COLOR = new AttributeKey(200, Color.class, null, "fore_color", "Fore Color");
    public static final AttributeKey FRAME_RANGES = new AttributeKey(1961901544, ContentNode[].class, null, "frame_ranges", "Frame Ranges");
    public static final AttributeKey FUNCTION = new AttributeKey(937198, String.class, null, "function", "Function");
    public final static AttributeKey GDT = new AttributeKey(2012, int.class, null, "gdt", "Greatest Divergence Trigger");
    public static final AttributeKey GRAPHIC = new AttributeKey(210, ContentNode.class, null, "graphic", "Graphic");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey GRAPHIC_DATA = new AttributeKey(215, byte[].class, null, "graphic_data", "Graphic Data");
    public static final AttributeKey GRAPH_TICKS = new AttributeKey(6664, ContentNode.class, null, "graphticks", "Graph Ticks");
    public static final AttributeKey GRAPH_TICKS_PADDING = new AttributeKey(66789, int.class, null, "graph_ticks_padding", "Graph Ticks Padding");
    public static final AttributeKey GRAPH_TICK_LABEL = new AttributeKey(6669, String.class, null, "graph_tick_label", "Graph Tick Label");
    public static final AttributeKey GRAPH_TICK_LABEL_ALIGNMENT = new AttributeKey(6670, String.class, null, "graph_tick_label_alignment", "Graph Tick Label Alignment");
    public static final AttributeKey GRAPH_TICK_LABEL_COLOR = new AttributeKey(6679, Color.class, null, "graph_tick_label_color", "Graph Tick Label Color");
    /**
     * The default is one zero-length array, created when the class loads. getDefault hands out
     * that same instance on every call, so a loop over the default runs zero times.
     * OBJECTIVE_REFERENCES has its own, separate empty array.
     */
    public static final AttributeKey GRAPH_TICK_LIST = new AttributeKey(6671, ContentNode[].class, new ContentNode[0], "graph_tick_list", "Graph Tick List");
    public static final AttributeKey GRAPH_TICK_VALUE = new AttributeKey(6668, double.class, null, "graph_tick_value", "Graph Tick Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey HEIGHT = new AttributeKey(3456, int.class, null, "height", "Height");
    /**
     * char.class records a single character. The default is null, so no hotkey character comes
     * from getDefault.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_KEY = new AttributeKey(3265, char.class, null, "hotkey", "Hotkey");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_SPOT_BACKGROUND_IMAGE = new AttributeKey(698909237, ContentNode.class, null, "hot_spot_background_image", "Hot Spot Background Image");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_SPOT_MARKER_IMAGE = new AttributeKey(320247233, ContentNode.class, null, "hot_spot_marker_image", "Hot Spot Marker Image");
    /**
     * This key's type is an array of java.awt.Point. It defaults to null rather than to an empty
     * array.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_SPOT_POINTS = new AttributeKey(-469270066, Point[].class, null, "hot_spot_points", "Hot Spot Points");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_SPOT_REGIONS = new AttributeKey(-175755148, ContentNode[].class, null, "hot_spot_regions", "Hot Spot Regions");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey HOT_SPOT_UNDEFINED_REGION_LABEL = new AttributeKey(873896803, String.class, null, "hot_spot_undefined_region_label", "Hot Spot Undefined Region Label");

    public final static AttributeKey ICON = new AttributeKey(3226745, byte[].class, null, "icon", "Icon");

    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey IMAGE_ID = new AttributeKey(-859601281, String.class, null, "image_id", "Image ID");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey IMAGE_ROLLOVER_ID = new AttributeKey(1514558565, String.class, null, "image_rollover_id", "Image Rollover ID");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey IMAGE_ROLLOVER_URI = new AttributeKey(-293312670, String.class, null, "image_rollover_uri", "Image Rollover URI");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey IMAGE_URI = new AttributeKey(-877823864, String.class, null, "image_uri", "Image URI");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey INCLUDE_SUB_VARS = new AttributeKey(-1323722110, boolean.class, Boolean.FALSE, "include_sub_vars", "Include Subvariables");
    /**
     * This key is stored under "idx", so string lookup uses "idx" and not "index".
     */
    public static final AttributeKey INDEX = new AttributeKey(32666, int.class, null, "idx", "Index of Dimensional Score for Vantage");
    public static final AttributeKey INITIAL_COMPARATOR = new AttributeKey(2027, ContentNode.class, null, "initial_comparator", "Initial Comparator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey INITIAL_RESPONSE = new AttributeKey(250, String.class, null, "initial_response", "Initial Response");
    public static final AttributeKey INITIAL_RESPONSES = new AttributeKey(255, String[].class, null, "initial_responses", "Initial Responses");
    public static final AttributeKey INITIAL_REVIEW_AVAILABLE = new AttributeKey(2097621565, boolean.class, Boolean.FALSE, "initial_review_available", "Initial Review");
    public static final AttributeKey INITIAL_THETA = new AttributeKey(2013, double.class, null, "initial_theta", "Initial Theta");
    public final static AttributeKey INIT_STRING = new AttributeKey(9527392, String.class, null, "init_string", "Initialization String");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_COMPONENT_INDEX = new AttributeKey(272, int.class, null, "input_component_index", "Input Component Index");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_DISABLED = new AttributeKey(1364539217, boolean.class, Boolean.FALSE, "input_disabled", "Input Disabled");
    public static final AttributeKey INPUT_FORMAT = new AttributeKey(761406988, String.class, null, "input_format", "Input Format");
    public static final AttributeKey INPUT_TO_NUMBER_CORRECT = new AttributeKey(-184832381, Map.class, null, "input_to_number_correct", "Input to Number Correct");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_TYPE = new AttributeKey(1386692239, String.class, null, "input_type", "Input Type");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_VALIDATION = new AttributeKey(-1362467826, ContentNode.class, null, "input_validation", "Input Validation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_VALIDATORS = new AttributeKey(-1362461962, ContentNode[].class, null, "input_validators", "Input Validators");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INPUT_VARNAME = new AttributeKey(275, String.class, null, "inputvarname", "Input Variable Name");
    public static final AttributeKey INPUT_VAR_LINKREFID = new AttributeKey(6667, String.class, null, "input_var_linkrefid", "Input Variable LINKREFID");
    /**
     * The stored name "inset" is singular, while the constant name is plural. The type is
     * java.awt.Insets, the same type BORDER records.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INSETS = new AttributeKey(270, Insets.class, null, "inset", "Page Component Insets");
    public final static AttributeKey INTERMEDIATE_REGULAR_EXPRESSION = new AttributeKey(1814640673, String.class, null, "intermediate_regular_expression", "Intermediate Regular Expression");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey INTRO_SECTION = new AttributeKey(1509181177, String.class, null, "introsection", "Introductory Section ID");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey IS_CONTROL_BLOCK = new AttributeKey(1671, boolean.class, Boolean.FALSE, "is_control_block", "Is Control Block");
    public final static AttributeKey IS_CORRECT_AVAILABLE = new AttributeKey(277, AvailabilityOption.class, AvailabilityOption.NEVER, "is_correct_available", "Is Correct Available");
    public final static AttributeKey IS_DEFAULT = new AttributeKey(38192, boolean.class, Boolean.FALSE, "is_default", "Is Default");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey IS_MULTIPLE_RESPONSE = new AttributeKey(274, boolean.class, Boolean.FALSE, "isMultipleResponse", "Is Multiple Response");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ITEM = new AttributeKey(663, ContentNode.class, null, "item", "Item");
    @Deprecated
    public final static AttributeKey ITEMFEEDBACKS = new AttributeKey(684, ContentNode[].class, null, "itemfeedbacks", "ItemFeedbacks");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ITEMS = new AttributeKey(279, ContentNode[].class, null, "items", "Items");
    public static final AttributeKey ITEM_HISTORY_ENABLED = new AttributeKey(753110378, boolean.class, Boolean.FALSE, "item_history_enabled", "Item History Enabled");
    public static final AttributeKey ITEM_METADATA = new AttributeKey(-61933861, ContentNode[].class, null, "item_metadata", "Item Metadata");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ITEM_REFERENCES = new AttributeKey(664, ContentNode[].class, null, "item_references", "Item References");
    /**
     * Both the stored name "page_reference_layout" and the label "Page Reference Layout" differ
     * from the constant name. A string lookup for this key must use "page_reference_layout".
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ITEM_REFERENCE_LAYOUT = new AttributeKey(665, ContentNode.class, null, "page_reference_layout", "Page Reference Layout");
    public static final AttributeKey ITEM_STATE = new AttributeKey(280, String.class, null, "item_state", "Item State");
    public final static AttributeKey JOURNAL_VALUES = new AttributeKey(38209, boolean.class, Boolean.TRUE, "journal_values", "Journal Values");
    public final static AttributeKey JUMP_SIZE = new AttributeKey(685117810, double.class, null, "jump_size", "Jump Size");
    public final static AttributeKey JUMP_SIZE_COMPARATOR = new AttributeKey(1560712643, ContentNode.class, null, "jump_size_comparator", "Jump Size Comparator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey KEEP_TOGETHER = new AttributeKey(38210, boolean.class, Boolean.TRUE, "keepTogether", "Keep Together");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey LABEL = new AttributeKey(3002, String.class, null, "label", "Label");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey LENGTH = new AttributeKey(291, int.class, null, "length", "Length");
    /**
     * This key is stored under "linkrefid". The plural LINKED_REFERENCE_IDS has its own name,
     * "linked_reference_ids", and its own id, so the two never clash.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey LINKED_REFERENCE_ID = new AttributeKey(749779728, String.class, null, "linkrefid", "Linked Reference ID");
    public static final AttributeKey LINKED_REFERENCE_IDS = new AttributeKey(-1982283746, String[].class, null, "linked_reference_ids", "Linked Reference IDs");
    public static final AttributeKey LIST_LABEL = new AttributeKey(700654611, String.class, null, "list_label", "List Label");
    public final static AttributeKey LOFT_SETTINGS = new AttributeKey(1419500305, String.class, null, "loft_settings", "LOFT Settings");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey LOGICAL_OPERATOR = new AttributeKey(780941338, String.class, null, "logical_operator", "Logical Operator");
    /**
     * The type is java.math.BigDecimal, with no default. ORDERED_LIST_SCORE_ADJUSTMENT is the only
     * BigDecimal key with a default, BigDecimal.ZERO.
     */
    public static final AttributeKey LOGIT_CONSTRAINT = new AttributeKey(-2052403027, BigDecimal.class, null, "logit_constraint", "Logit Constraint");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey LOOKUP_TABLE = new AttributeKey(296, Map.class, null, "lookuptable", "Lookup Table");
    @Deprecated
    public static final AttributeKey LOOKUP_TRANSFORMATION = new AttributeKey(297, LookupTransformation.class, null, "lookuptransformation", "Lookup Transformation");
    public static final AttributeKey LOOP_AVAILABLE = new AttributeKey(494078121, boolean.class, null, "loop_available", "Loop Available");
    public static final AttributeKey MAINTAIN_VIDEO_ASPECT = new AttributeKey(1548841880, boolean.class, null, "maintain_aspect_ratio", "Maintain Aspect Ratio");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MAPPING_SCALE = new AttributeKey(792, String.class, null, "mapping_scale", "Mapping Scale");
    /**
     * java.util.UUID is the recorded type, and REVISION_GUID uses the same type. Both keys default
     * to null.
     */
    public static final AttributeKey MASTER_GUID = new AttributeKey(3792, UUID.class, null, "master_guid", "Master GUID");
    public static final AttributeKey MATH_EXPRESSIONS = new AttributeKey(979098148, String[].class, null, "math_expressions", "Math Expressions");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MAX = new AttributeKey(28174, double.class, null, "max", "Max");
    /**
     * The Long.MAX_VALUE maximum pairs with the 0L default of MIN_ADJUSTED_DURATION. An unset
     * adjusted duration is therefore bounded only by the range of a long.
     */
    public static final AttributeKey MAX_ADJUSTED_DURATION = new AttributeKey(293, long.class, Long.MAX_VALUE, "max_adjusted_duration", "Maximum Adjusted Duration");
    public static final AttributeKey MAX_COLUMNS = new AttributeKey(-123740742, int.class,  null, "maxcolumn", "Max Columns");
    public static final AttributeKey MAX_GRAPH_VALUE = new AttributeKey(6661, double.class, null, "max_graph_value", "Maximum graph value");
    public static final AttributeKey MAX_INITIAL_THETA = new AttributeKey(325, double.class, null, "maxinitialtheta", "Maximum Initial Theta");
    public static final AttributeKey MAX_ITEMS = new AttributeKey(2014, int.class, null, "max_items", "Maximum Item Count");
    /**
     * This key is stored under "maxnumber" and defaults to null. MIN_RESPONSES uses "minnumber"
     * and defaults to 1, so an unset minimum and maximum give a lower bound of 1 and no upper
     * bound.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MAX_RESPONSES = new AttributeKey(355, int.class, null, "maxnumber", "Maximum Responses");
    public static final AttributeKey MAX_ROWS = new AttributeKey(-1081120266, int.class, null, "maxrow", "Max Rows");
    public final static AttributeKey MAX_SECTION_THETA = new AttributeKey(353, double.class, null, "maxsectiontheta", "Maximum Section Theta");
    public static final AttributeKey MAX_SELECT_COUNT = new AttributeKey(2657849, int.class, null, "max_select_count", "Max Select Count");
    public static final AttributeKey MEAN = new AttributeKey(352, double.class, null, "mean", "Mean");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey METADATA_KEY = new AttributeKey(360, String.class, null, "metadata_key", "Metadata Field Key");
    /**
     * The value type is ContentKey, and the name "metadata_refid" differs from the constant's
     * ending REFKEY. String lookup must use "metadata_refid".
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey METADATA_REFKEY = new AttributeKey(361, ContentKey.class, null, "metadata_refid", "Metadata Content Node ID");
    /**
     * The metadata value keys split one logical value across separate names by type:
     * "metadata_value_str", "metadata_value_dbl", "metadata_value_int", plus the list and map
     * keys. Each has its own id.
     */
    public final static AttributeKey METADATA_VALUE = new AttributeKey(366, String.class, null, "metadata_value_str", "Metadata Field Value String");
    public final static AttributeKey METADATA_VALUEDBL = new AttributeKey(370, double.class, null, "metadata_value_dbl", "Metadata Field Value Double");
    public final static AttributeKey METADATA_VALUEINT = new AttributeKey(371, int.class, null, "metadata_value_int", "Metadata Field Value Integer");
    /**
     * This key records the concrete class ArrayList rather than the List interface, and it
     * defaults to null.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey METADATA_VALUELIST = new AttributeKey(367, ArrayList.class, null, "metadata_valuelist", "Metadata Field Value List");
    /**
     * A single HashMap is created when the class loads and returned by every getDefault call for
     * this key. Anything put into that map through one caller is therefore visible to every later
     * caller that reads this default.
     */
    public final static AttributeKey METADATA_VALUEMAP = new AttributeKey(368, HashMap.class, new HashMap<>(), "metadata_valuemap", "Metadata Field Value Map");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MIME_TYPE = new AttributeKey(380, String.class, null, "mime_type", "MIME-type");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MIN = new AttributeKey(16144, double.class, null, "min", "Min");
    public static final AttributeKey MIN_ADJUSTED_DURATION = new AttributeKey(292, long.class, 0L, "min_adjusted_duration", "Minimum Adjusted Duration");
    public static final AttributeKey MIN_GRAPH_VALUE = new AttributeKey(6660, double.class, null, "min_graph_value", "Minimum graph value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey MIN_HEIGHT = new AttributeKey(383, int.class, null, "min_height", "Minimum Height");
    public final static AttributeKey MIN_INITIAL_THETA = new AttributeKey(385, double.class, null, "mininitialtheta", "Minimum Initial Theta");
    public final static AttributeKey MIN_ITEMS = new AttributeKey(2015, int.class, null, "min_items", "Minimum Item Count");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey MIN_RESPONSES = new AttributeKey(390, int.class, 1, "minnumber", "Minimum Responses");
    public final static AttributeKey MIN_SECTION_THETA = new AttributeKey(356, double.class, null, "minsectiontheta", "Minimum Section Theta");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey MIN_WIDTH = new AttributeKey(395, int.class, null, "min_width", "Minimum Width");
    public final static AttributeKey MIXED_COMPARATOR = new AttributeKey(2016, ContentNode.class, null, "mixed_comparator", "Mixed Response Item Comparator");
    /**
     * The default is IRTEvaluationType.MLE, stored as a constant of the recorded type, so
     * getDefault can be cast to IRTEvaluationType without a null check.
     */
    public final static AttributeKey MIXED_RESPONSE_EVALUATOR = new AttributeKey(11363445, IRTEvaluationType.class, IRTEvaluationType.MLE, "mixed_response_evaluator", "Mixed Response Evaluator");
    public final static AttributeKey MLE_CAP_THETA_CHANGE = new AttributeKey(-1315874761, boolean.class, Boolean.FALSE, "mle_cap_theta_change", "MLE Cap Theta Change");
    /**
     * The default is the String "bisection_estimate", held as plain text rather than as an
     * enumeration constant.
     */
    public final static AttributeKey MLE_PRIOR_ESTIMATE = new AttributeKey(1810665314, String.class, "bisection_estimate", "mle_prior_estimate", "Maximum Likelihood Previous Estimate Mode");
    public final static AttributeKey MLE_VALIDATE_THETA_DIRECTION = new AttributeKey(-1680973458, boolean.class, Boolean.FALSE, "mle_validate_theta_direction", "MLE Validate Theta Direction");
    public final static AttributeKey MODEL = new AttributeKey(9201648, String.class, null, "model", "Model");
    /**
     * The default here is the String "linear". The deprecated NAVIGATION_MODE holds the same kind
     * of setting as NavigationMode.LINEAR under a different id and name.
     */
    public static final AttributeKey MODE_OF_NAVIGATION = new AttributeKey(958007264, String.class, "linear", "mode_of_navigation", "Mode Of Navigation");
    public static final AttributeKey NAVIGATION_BAR_DISPLAY = new AttributeKey(931029739, String.class, "none", "navigation_bar_display", "Navigation Bar Display");
    @Deprecated
    public static final AttributeKey NAVIGATION_MODE = new AttributeKey(1019155694, NavigationMode.class, NavigationMode.LINEAR, "navigation_mode", "Navigation Mode");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey NDA = new AttributeKey(108907, ContentNode.class, null, "nda", "NDA");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey NDA_ITEMS = new AttributeKey(-55314452, ArrayList.class, null, "nda_items", "NDA Items");
    public final static AttributeKey NO_RESPONSE_CONFIRMATION = new AttributeKey(695, boolean.class, Boolean.FALSE, "no_response_confirmation", "No Response Confirmation");
    public static final AttributeKey NUMBER = new AttributeKey(25551189, int.class, null, "number", "Number");
    public final static AttributeKey NUMBER_CORRECT_TO_SCALED_SCORE = new AttributeKey(-1842065178, Map.class, null, "number_correct_to_scaled_score", "Number Correct to Scaled Score");
    /**
     * The 31 default is autoboxed to an Integer. Unlike most int keys in this class, getDefault
     * here returns a number rather than null.
     */
    public final static AttributeKey NUMBER_QUADRATURE_POINTS = new AttributeKey(-702346206, int.class, 31, "number_quadrature_points", "Number Quadrature Points");
    public final static AttributeKey NUM_SCORED_ITEMS_FOR_JUMPSIZE = new AttributeKey(1544940504, int.class, null, "num_scored_items_for_jumpsize", "Number of Scored Items For Jump size");
    public final static AttributeKey OBJECTIVE_REFERENCES = new AttributeKey(32876, ContentNode[].class, new ContentNode[0], "objective_references", "Objective References");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OBJECTS_CONDITION = new AttributeKey(2017, ContentNode[].class, null, "objects_condition", "Objects Condition");
    public final static AttributeKey ON_NAVIGATE = new AttributeKey(2030, OnNavigateOption.class, OnNavigateOption.CLOSE, "onNavigate", "Behavior upon navigation");
    /**
     * The recorded value type is UnknownTypeWrapper, and getValueType returns that class as it
     * stands.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OPERAND = new AttributeKey(-1263073079, UnknownTypeWrapper.class, null, "operand", "Operand");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OPERANDS = new AttributeKey(-500559670, ArrayList.class, null, "operands", "Operands");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OPERATOR = new AttributeKey(2018, String.class, null, "operator", "Operator");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OPERATORS = new AttributeKey(410, ContentNode[].class, null, "operators", "Operators");
    public static final AttributeKey ORDERED_LIST_TOKENS = new AttributeKey(-1973710276, String.class, null, "ol_tokens", "Ordered list scoring tokens");
    /**
     * BigDecimal.ZERO is the default, so getDefault yields a usable BigDecimal. The companion
     * ORDERED_LIST_SCORE_ACTION defaults to the String "Add".
     */
    public static final AttributeKey ORDERED_LIST_SCORE_ADJUSTMENT = new AttributeKey(52805468, BigDecimal.class, BigDecimal.ZERO, "ol_score_adjustment", "Ordered list score adjustment");
    public static final AttributeKey ORDERED_LIST_SCORE_ACTION = new AttributeKey(106536869, String.class, "Add", "ol_score_action", "Ordered list score action");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ORDERING_TYPE = new AttributeKey(20545, String.class, "Sequential", "ordering_type", "Ordering Type");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ORDER_PARAMETERS = new AttributeKey(550, ContentNode.class, null, "order_parameters", "Order Parameters");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey ORIENTATION = new AttributeKey(662, PageReferenceOrientation.class, PageReferenceOrientation.REFERENCE_LEADING, "orientation", "Orientation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey OUTCOME_VARIABLES = new AttributeKey(435, ContentNode[].class, null, "outcomes", "Outcome Variables");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public static final AttributeKey PAGE = new AttributeKey(105, ContentNode.class, null, "page", "Page");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PAGE_COMPONENTS = new AttributeKey(107, ContentNode[].class, null, "page_components", "Page Components");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PAGE_COMPONENT_INDEXES = new AttributeKey(110, Integer[].class, null, "page_component_indexes", "Page Component Indexes");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PAGE_LAYOUT = new AttributeKey(111, ContentNode.class, null, "page_layout", "Page Layout");
    public static final AttributeKey PAPER_SIZE = new AttributeKey(660709076, String.class, null, "paper_size", "Paper Size");
    public static final AttributeKey PARAMETERS = new AttributeKey(394827, String.class, null, "parameters", "Parameters");
    public static final AttributeKey PASSING_CONDITION = new AttributeKey(348753037, ContentNode.class, null, "passing_condition", "Passing Condition");
    public static final AttributeKey PAUSE_AVAILABLE = new AttributeKey(-1856983707, boolean.class, null, "pause_available", "Pause Available");
    public final static AttributeKey PASS_VALUE = new AttributeKey(611076035, String.class, "pass", "pass_value", "Pass Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PASS_VARIABLE_VALUE = new AttributeKey(29182, String.class, "pass", "pass_variable_name", "Pass Variable Name");
    public static final AttributeKey PENALTY_FACTOR = new AttributeKey(1344717253, double.class, null, "penalty_factor", "Penalty Factor");
    public static final AttributeKey PLAY_AVAILABLE = new AttributeKey(-1447798471, boolean.class, null, "play_available", "Play Available");
    public static final AttributeKey PLAYBACK_COUNTDOWN = new AttributeKey(-64519923, int.class, null, "playback_countdown", "Playback Countdown");
    public static final AttributeKey PLAYBACK_MAXIMUM = new AttributeKey(1978460156, int.class, null, "playback_maximum", "Playback Maximum");
    /**
     * Minerva Precision
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PRECISION = new AttributeKey(928173, int.class, null, "precision", "Precision");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public final static AttributeKey PRECONDITION = new AttributeKey(850970375, ContentNode.class, null, "pearsonvue_precondition", "Precondition");
    /**
     * This key records the boxed Boolean.class, while the other flags record the primitive
     * boolean.class. Its default is Boolean.TRUE.
     */
    public static final AttributeKey PREFILL_SEQUENCER = new AttributeKey(-1051604916, Boolean.class, Boolean.TRUE, "prefill_sequencer", "Prefill Sequencer");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey PRESENTATIONAL = new AttributeKey(670, boolean.class, Boolean.FALSE, "presentational", "Presentational Section");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey PREVIOUS_NAVIGATION_AVAILABLE = new AttributeKey(689, boolean.class, Boolean.TRUE, "previous_navigation_available", "Previous Navigation Available");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey PREVIOUS_SECTION_NAVIGATION_AVAILABLE = new AttributeKey(691, boolean.class, Boolean.TRUE, "previous_section_navigation_available", "Previous Section Navigation Available");
    public final static AttributeKey PRE_SELECTION_NUMBER = new AttributeKey(54045, int.class, null, "pre_selection_number", "Pre-selection Number");
    public final static AttributeKey PRINT = new AttributeKey(671, ContentNode[].class, null, "print_script", "Print Script");
    public final static AttributeKey PRINT_FOOTER = new AttributeKey(677, ContentNode.class, null, "print_footer", "Print Footer");
    public final static AttributeKey PRINT_HEADER = new AttributeKey(678, ContentNode.class, null, "print_header", "Print Header");
    public final static AttributeKey PRINT_SCORE_REPORT = new AttributeKey(352955, String.class, null, "print_score_report", "Print Score Report");
    public final static AttributeKey PROBABILITY = new AttributeKey(2019, double.class, null, "probability", "Probability");
    public final static AttributeKey PROG_ID = new AttributeKey(9822391, String.class, null, "prog_id", "Prog ID");
    public static final AttributeKey PROGRESS_AVAILABLE = new AttributeKey(-1035888782, boolean.class, null, "progress_available", "Progress Available");
    public final static AttributeKey PROMPT_CODE = new AttributeKey(2050, String.class, null, "promptCode", "Vantage Intellimetric Web API Prompt Code");
    /**
     * The name "providerID" has mixed case, and the default is the String "default-web-provider".
     * Since the duplicate check lowers names, "providerid" is reserved by this key.
     */
    public static final AttributeKey PROVIDER_ID = new AttributeKey(205149900, String.class, "default-web-provider", "providerID", "Provider ID");
    public final static AttributeKey RANDOMIZATION = new AttributeKey(672, int.class, null, "randomization", "Randomization Factor");
    public static final AttributeKey RANK_ADJUSTERS = new AttributeKey(-1660947676, ContentNode[].class, null, "rank_adjusters", "Rank Adjusters");
    public static final AttributeKey RANK_ADJUSTER_ADJUSTMENT = new AttributeKey(-2079372163, int.class, 1, "rank_adjuster_adjustment", "Rank Adjuster Adjustment Amount");
    public static final AttributeKey RANK_ADJUSTER_DEFAULT_RANGE = new AttributeKey(-1405559581, ContentNode.class, null, "rank_adjuster_default_range", "Rank Adjuster Default Value");
    public static final AttributeKey RANK_ADJUSTER_MAX = new AttributeKey(1025513556, int.class, Integer.MAX_VALUE, "rank_adjuster_max", "Rank Adjuster Maximum");
    public static final AttributeKey RANK_ADJUSTER_MIN = new AttributeKey(1025513794, int.class, 0, "rank_adjuster_min", "Rank Adjuster Minimum");
    public static final AttributeKey RANK_ADJUSTER_RANGES = new AttributeKey(1114920422, ContentNode[].class, null, "rank_adjuster_ranges", "Rank Adjuster Ranges");
    public static final AttributeKey RANK_ADJUSTER_VALUE = new AttributeKey(1979320417, String.class, null, "rank_adjuster_value", "Rank Adjuster Value");
    /**
     * The .25 literal boxes to a Double, matching double.class.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RATIO = new AttributeKey(674, double.class, .25, "ratio", "Ratio");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey RECORD_OUTCOME = new AttributeKey(9281936, boolean.class, Boolean.TRUE, "record_outcome", "Record Outcome");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey REFUSED_VALUE = new AttributeKey(560708418, String.class, "Refused", "refused_value", "Refused Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey REFUSED_SECTION = new AttributeKey(287674901, String.class, null, "refusedsection", "Refused Section ID");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REGION_DECORATORS = new AttributeKey(2132925891, ContentNode[].class, null, "region_decorators", "Region Decorators");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RELATIONAL_OPERATOR = new AttributeKey(421002940, String.class, null, "relational_operator", "Relational Operator");
    /**
     * The label "reporting_groups" repeats the name in lower case. Names and labels are checked in
     * separate sets, so a name equal to a label does not count as a duplicate.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REPORTING_GROUPS = new AttributeKey(2099, ContentNode[].class, null, "reporting_groups", "reporting_groups");
    @Deprecated
    public static final AttributeKey REPORT_ELAPSED_TIME = new AttributeKey(675, boolean.class, Boolean.TRUE, "report_elapsed_time", "Report Elapsed Time");
    public final static AttributeKey REQUEST_PARAMETERS = new AttributeKey(414664090, Map.class, null, "request_parameters", "Request Parameters");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REQUIRED_INDICATOR_INDEX = new AttributeKey(445, int.class, null, "required_indicator_index", "Required Indicator Index");
    @Deprecated
    public final static AttributeKey RESPONSE = new AttributeKey(450, ContentNode.class, null, "response", "Response");
    /**
     * This key is stored under the bare name "ident", which no other key may use ignoring case.
     */
    public final static AttributeKey RESPONSE_REFERENCE_IDENT = new AttributeKey(100049392, String.class, null, "ident", "Response Reference Ident");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSES = new AttributeKey(152, ContentNode[].class, null, "responses", "Responses");
    public final static AttributeKey RESPONSES_IN_ORIGINAL_ORDER = new AttributeKey(184455949, ContentNode[].class, null, "responses_in_original_order", "Responses in Original Order");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_ACTIONS = new AttributeKey(460, ContentNode[].class, null, "response_actions", "Response Actions");

    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_CONDITIONS = new AttributeKey(470, ContentNode[].class, null, "response_conditions", "Response Conditions");
    /**
     * The name "key" and the label "Key" are as short as names and labels get. Any new key whose
     * label is "key" in any case is rejected by checkForDuplicates.
     */
    public final static AttributeKey RESPONSE_CONDITION_KEY = new AttributeKey(106079, String.class, null, "key", "Key");
    public final static AttributeKey RESPONSE_CONFIRMATION = new AttributeKey(690, boolean.class, Boolean.FALSE, "response_confirmation", "Response Confirmation");
    /**
     * short.class records a 16-bit integer, and the default is null.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_KEY = new AttributeKey(1439553889, short.class, null, "response_key", "Response Key");
    public static final AttributeKey RESPONSE_MATERIAL_SELECTABLE = new AttributeKey(3791, boolean.class, Boolean.TRUE, "response_material_selectable", "Response Material Selectable");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_NAME = new AttributeKey(455, String.class, null, "response_name", "Response Name");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_REQUIRED = new AttributeKey(676, boolean.class, Boolean.FALSE, "response_required", "Response Required");
    public static final AttributeKey RESPONSE_RESPONSE_REQUIRED = new AttributeKey(475, boolean.class, Boolean.TRUE, "response_response_required", "Response Response Required");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_RULE_SET = new AttributeKey(481, ContentNode.class, null, "response_rule_set", "Response Rule Set");
    /**
     * This key is both deprecated and MINERVA-annotated, so it is still registered and appears in
     * both the MINERVA and ATHENA lists.
     */
    @Deprecated
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_RULE_SETS = new AttributeKey(480, ContentNode[].class, null, "response_rule_sets", "Response Rule Sets");
    public static final AttributeKey RESPONSE_STATE_ACTIONS = new AttributeKey(485, ContentNode[].class, null, "response_state_actions", "Response State Actions");
    public static final AttributeKey RESPONSE_STATE_CONDITIONS = new AttributeKey(487, ContentNode[].class, null, "response_state_conditions", "Response State Conditions");
    public static final AttributeKey RESPONSE_STATE_RULE_SETS = new AttributeKey(490, ContentNode[].class, null, "response_state_rule_sets", "Response State Rule Sets");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RESPONSE_TYPE = new AttributeKey(1676784760, String.class, null, "response_type", "Response Type");
    @Deprecated
    public final static AttributeKey RESPONSE_VALIDATIONS = new AttributeKey(800, ContentNode.class, null, "response_validations", "Response Validations");
    /**
     * The deprecated response-validator keys that follow keep their ids 801 to 813 and their names
     * reserved, because they are still registered. RESPONSE_VALIDATOR_FORCE_CASE and
     * RESPONSE_VALIDATOR_TYPE default to constants of their enumeration types.
     */
    @Deprecated
    public static final AttributeKey RESPONSE_VALIDATOR_CLEANSING_PATTERN = new AttributeKey(801, String.class, null, "response_validator_cleansing_pattern", "Cleansing Pattern");
    @Deprecated
    public static final AttributeKey RESPONSE_VALIDATOR_FORCE_CASE = new AttributeKey(802, ForceCaseType.class, ForceCaseType.NONE, "response_validator_force_case", "Force Case");
    @Deprecated
    public final static AttributeKey RESPONSE_VALIDATOR_INPUT_FORMAT = new AttributeKey(803, String.class, null, "response_validator_input_format", "Response Validator Input Format");
    /**
     * The Integer.MAX_VALUE maximum and the 0 minimum on the next key together mean that an unset
     * length range admits any non-negative length.
     */
    @Deprecated
    public final static AttributeKey RESPONSE_VALIDATOR_MAX_LENGTH = new AttributeKey(806, int.class, Integer.MAX_VALUE, "response_validator_max_length", "Max Length");
    @Deprecated
    public final static AttributeKey RESPONSE_VALIDATOR_MIN_LENGTH = new AttributeKey(810, int.class, 0, "response_validator_min_length", "Min Length");
    @Deprecated
    public final static AttributeKey RESPONSE_VALIDATOR_TYPE = new AttributeKey(813, ResponseValidatorType.class, ResponseValidatorType.TEXT, "response_validator_type", "Response Validator Type");
    public static final AttributeKey RESPONSE_WINDOWS = new AttributeKey(532843653, ContentNode[].class, null, "response_windows", "Response Windows");
    public final static AttributeKey RESULT_IDENT = new AttributeKey(32203446, String.class, null, "result_ident", "Result Ident");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REVIEWABLE = new AttributeKey(505, boolean.class, Boolean.FALSE, "reviewable", "Reviewable");
    @Deprecated
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REVIEW_POINT = new AttributeKey(506, ContentNode.class, null, "review_point", "Review Point");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REVIEW_POINTS = new AttributeKey(5060, ContentNode[].class, null, "review_points", "Review Points");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey REVIEW_TYPE = new AttributeKey(651, ReviewType.class, ReviewType.PRESCORE, "review_type", "Review Type");
    public static final AttributeKey REVISION_GUID = new AttributeKey(3793, UUID.class, null, "revision_guid", "Revision GUID");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ROLLOVER_ENABLED = new AttributeKey(-579663917, boolean.class, Boolean.TRUE, "rollover_enabled", "Rollover Enabled");
    public static final AttributeKey ROLLOVER_ICON = new AttributeKey(1041717543, byte[].class, null, "rollover_icon", "Rollover Icon");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ROLLOVER_STYLE = new AttributeKey(-2056743229, ContentNode.class, null, "rollover_style", "Rollover Style");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey ROUNDING_MODE = new AttributeKey(381, String.class, null, "rounding_mode", "Rounding Mode");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey RUBRICS = new AttributeKey(683, ContentNode[].class, null, "rubrics", "Rubrics");
    public static final AttributeKey RUBRIC_HEIGHT = new AttributeKey(-677857415, String.class, null, "rubric_height", "Rubric Height");
    public static final AttributeKey RUBRIC_WIDTH = new AttributeKey(-1116277452, String.class, null, "rubric_width", "Rubric Width");
    public final static AttributeKey SCALED_CONVERSION_MAP = new AttributeKey(510, Map.class, null, "scaledconversion", "Scaled Conversion Map");
    public final static AttributeKey SCALE_ADJUSTMENT = new AttributeKey(142436226, double.class, null, "scale_adjustment", "Scale Adjustment");
    public final static AttributeKey SCALE_FACTOR = new AttributeKey(1993065956, double.class, null, "scale_factor", "Scale Factor");
    public static final AttributeKey SCALE_FACTORS = new AttributeKey(1720, ContentNode[].class, null, "scale_factors", "Scale Factors");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SCALE_MAX = new AttributeKey(602438, double.class, null, "scale_max", "Scale Max");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SCALE_MIN = new AttributeKey(102938, double.class, null, "scale_min", "Scale Min");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SCORED = new AttributeKey(-907766766, boolean.class, null, "scored", "Scored");
    public final static AttributeKey SCORE_BAR = new AttributeKey(6663, ContentNode.class, null, "score_bar", "Score Bar");
    public final static AttributeKey SCRATCH_PAD_ALLOWED = new AttributeKey(666, boolean.class, Boolean.FALSE, "scratch_pad_allowed", "Scratch Pad Allowed");
    public final static AttributeKey SCRIPT = new AttributeKey(527, String.class, null, "script", "Script");
    public final static AttributeKey SCRIPT_TYPE = new AttributeKey(528, String.class, null, "script_type", "Script Type");
    public static final AttributeKey SEARCH_STRATEGIES = new AttributeKey(2125183560, ContentNode[].class, null, "search_strategies", "Search Strategies");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey SELECTED_STYLE = new AttributeKey(-2091527411, ContentNode.class, null, "selected_style", "Selected Style");
    public static final AttributeKey SECTION_METADATA = new AttributeKey(698, ContentNode[].class, null, "section_metadata", "Section Metadata");
    public static final AttributeKey SEEK_AVAILABLE = new AttributeKey(-798360497, boolean.class, null, "seek_available", "Seek Available");
    public final static AttributeKey SELECTED_LABEL = new AttributeKey(529, String.class, null, "selected_label", "Selected Label");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SELECTION = new AttributeKey(530, ContentNode.class, null, "selection", "Selection");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SELECTION_NUMBER = new AttributeKey(540, int.class, null, "selection_number", "Selection Number");
    /**
     * The name "section_order" and label "Section Order" do not match the constant name
     * SELECTION_ORDER. The default is SelectionOrder.SEQUENTIAL.
     */
    @Deprecated
    public final static AttributeKey SELECTION_ORDER = new AttributeKey(545, SelectionOrder.class, SelectionOrder.SEQUENTIAL, "section_order", "Section Order");
    public static final AttributeKey SELECTION_SET = new AttributeKey(552, boolean.class, Boolean.FALSE, "selectionset", "Selection Set");
    public static final AttributeKey SEM_TO_STOP = new AttributeKey(-1399431326, double.class, null, "sem_to_stop", "SEM to Stop");
    public static final AttributeKey SEM_VARIABLE_NAME = new AttributeKey(2026, String.class, null, "sem_variable_name", "SEM Variable Name");
    public final static AttributeKey SEQUENCE = new AttributeKey(1349547969, int.class, null, "sequence", "Sequence");
    /**
     * This key is stored under "character_count" and SHOW_WORD_COUNT under "word_count", without
     * the "show" prefix of their constant names.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SHOW_CHARACTER_COUNT = new AttributeKey(-1830376327, boolean.class, Boolean.FALSE, "character_count", "Show Character Count");
    public static final AttributeKey SHOW_CHOICE_BUTTON = new AttributeKey(919965134, boolean.class, Boolean.TRUE, "show_choice_button", "Show Choice Button");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SHOW_IMAGE = new AttributeKey(1116337561, boolean.class, Boolean.TRUE, "showimage", "Show Image");
    public final static AttributeKey SHOW_ITEM_IDENTIFIER = new AttributeKey(557, boolean.class, Boolean.FALSE, "show_item_identifier", "Show Item Identifier");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SHOW_LABEL = new AttributeKey(1118751538, boolean.class, Boolean.TRUE, "showlabel", "Show Label");
    /**
     * This key is stored under "enable_equation_editor", although the constant name says SHOW.
     */
    public static final AttributeKey SHOW_EQUATION_EDITOR = new AttributeKey(1846251268, boolean.class, Boolean.FALSE, "enable_equation_editor", "Show Equation Editor");
    public final static AttributeKey SHOW_VIDEO_SELECTIONS = new AttributeKey(-1694943315, boolean.class, Boolean.TRUE, "show_selections", "Show Video Selections");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SHOW_WORD_COUNT = new AttributeKey(1808305050, boolean.class, Boolean.FALSE, "word_count", "Show Word Count");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SHUFFLE = new AttributeKey(2072332025, boolean.class, Boolean.FALSE, "shuffle", "Shuffle");
    @Deprecated
    public final static AttributeKey SOLUTION = new AttributeKey(685, ContentNode.class, null, "solution", "Solution");
    @Deprecated
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SOLUTIONMATERIAL = new AttributeKey(686, ContentNode.class, null, "solutionmaterial", "Solution Material");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SOLUTION_FEEDBACKS = new AttributeKey(1139935816, ContentNode[].class, null, "solution_feedbacks", "Solution Feedbacks");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SOLUTION_AVAILABLE = new AttributeKey(688, AvailabilityOption.class, AvailabilityOption.NEVER, "solution_available", "Solution Available");
    public final static AttributeKey SOURCE = new AttributeKey(556, String.class, null, "source", "Source");
    public final static AttributeKey SOURCE_WELL = new AttributeKey(-84555150, ContentNode.class, null, "source_well", "Source Well");
    public final static AttributeKey SPREADSHEET_RESPONSES = new AttributeKey(-1127646305, String[].class, null, "spreadsheet_responses", "Spreadsheet Responses");
    public final static AttributeKey STANDARD_DEVIATION = new AttributeKey(2020, double.class, null, "standard_deviation", "Standard Deviation");
    public static final AttributeKey START_FRAME = new AttributeKey(22902610, int.class, null, "start_frame", "Start Frame");
    public final static AttributeKey START_POS = new AttributeKey(555, int.class, null, "start_pos", "Start Position");
    public final static AttributeKey STATE_ACTION_TYPE = new AttributeKey(558, ResponseStateActionType.class, null, "state_action_type", "Response State Action Type");
    public static final AttributeKey STATIC_CARDINAL = new AttributeKey(560, int.class, null, "static_cardinal", "Static Cardinal");
    public final static AttributeKey STATIC_INPUT = new AttributeKey(6666, double.class, null, "static_input", "Static Input");
    public static final AttributeKey STATIC_MAXIMUM = new AttributeKey(863034703, int.class, null, "static_maximum", "Static Maximum");
    public static final AttributeKey STATIC_MINIMUM = new AttributeKey(1082832701, int.class, null, "static_minimum", "Static Minimum");
    public final static AttributeKey STEP_SIZE = new AttributeKey(565, int.class, null, "stepsize", "Step Size");
    public static final AttributeKey STOP_AVAILABLE = new AttributeKey(-216879993, boolean.class, null, "stop_available", "Stop Available");
    public static final AttributeKey STOPPING_RULE = new AttributeKey(2021, ContentNode.class, null, "stopping_rule", "Stopping Rule");
    public static final AttributeKey STOPPING_RULE_VARIABLE_NAME = new AttributeKey(2022, String.class, null, "stopping_rule_varname", "Stopping Rule Variable Name");
    public final static AttributeKey STYLE = new AttributeKey(831, String.class, null, "style", "Style");
    public final static AttributeKey SUPPORT_FILE_REFERENCE = new AttributeKey(1982003896, String.class, null, "support_file_reference", "Support File Reference");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SYMBOL_PICKER_ENABLED = new AttributeKey(-547888617, boolean.class, Boolean.FALSE, "symbol_picker_enabled", "Symbol Picker Enabled");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SYS_NODE_KEY = new AttributeKey(1000, ContentKey.class, null, "sys_node_key", "SYS Referenced Key");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SYS_NODE_NAME = new AttributeKey(1002, String.class, null, "sys_node_name", "SYS Referenced Node Name");
    /**
     * The name "sys_ref-dynamic" mixes an underscore and a hyphen. The constructor rejects only
     * whitespace, so punctuation such as the hyphen is accepted.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SYS_REF_DYNAMIC = new AttributeKey(673, boolean.class, Boolean.FALSE, "sys_ref-dynamic", "Refers To Dynamic Content");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey SYS_REF_TYPE = new AttributeKey(1001, NodeType.class, null, "sys_ref_type", "SYS Referenced Type");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey TAB_ORDER = new AttributeKey(1944380964, int.class, null, "tab_order", "Tab Order");
    public final static AttributeKey TABLES = new AttributeKey(590, ContentNode[].class, null, "tables", "Tables");
    public final static AttributeKey TABLE_COLUMNS = new AttributeKey(570, ContentNode[].class, null, "table_columns", "Table Columns");
    public final static AttributeKey TABLE_COLUMN_HEADER = new AttributeKey(567, String.class, null, "table_column_header", "Table Column Header");
    public final static AttributeKey TABLE_COLUMN_TARGET = new AttributeKey(568, String.class, null, "table_column_target", "Table Column Target");
    public final static AttributeKey TABLE_COLUMN_VISIBLE = new AttributeKey(569, boolean.class, null, "table_column_visible", "Table Column Visible");
    public final static AttributeKey TABLE_COLUMN_WEIGHT = new AttributeKey(571, int.class, null, "table_column_weight", "Table Column Weight");
    public final static AttributeKey TABLE_ROWS = new AttributeKey(580, ContentNode[].class, null, "table_rows", "Table Rows");
    public final static AttributeKey TABLE_ROW_DATA = new AttributeKey(578, String[].class, null, "table_row_data", "Table Row Data");
    public final static AttributeKey TABLE_ROW_KEY = new AttributeKey(579, String.class, null, "table_row_key", "Table Row Key");
    public final static AttributeKey TARGET = new AttributeKey(-880905839, String.class, null, "target", "Target");
    public final static AttributeKey TARGET_WELL = new AttributeKey(-2084488516, ContentNode.class, null, "target_well", "Target Well");
    public final static AttributeKey TARGET_WELL_IDENT = new AttributeKey(-1718336851, String.class, null, "target_well_ident", "Target Well Ident");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey TEXT = new AttributeKey(620, String.class, null, "text", "Text");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey TEXT_ALIGNMENT = new AttributeKey(-2117277325, String.class, null, "text_align", "Text Alignment");
    public static final AttributeKey TEXT_FIND_ENABLED = new AttributeKey(-1224993651, boolean.class, Boolean.FALSE, "text_find_enabled", "Text Find Enabled");
    /**
     * The default is 30, and the label is only "Size". Any other key labelled "size" in any case
     * would now fail the duplicate check.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey TEXT_FIELD_SIZE = new AttributeKey(622, int.class, 30, "text_field_size", "Size");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey TEXT_FORMATTING = new AttributeKey(621, byte[].class, null, "text_formatting", "Text Formatting");
    public static final AttributeKey TEXT_HIGHLIGHTING_ENABLED = new AttributeKey(796051074, boolean.class, Boolean.FALSE, "text_highlighting_enabled", "Text Highlighting Enabled");
    public static final AttributeKey TEXT_STRIKETHROUGH_ENABLED = new AttributeKey(-166861757, boolean.class, Boolean.FALSE, "text_strikethrough_enabled", "Text Strikethrough Enabled");
    /**
     * The default is the String "text/html". The name "texttype" has no underscore.
     */
    public static final AttributeKey TEXT_TYPE = new AttributeKey(630, String.class, "text/html", "texttype", "Text Type");
    public final static AttributeKey THETA_CHANGE_TO_STOP = new AttributeKey(-1599948424, double.class, null, "theta_change_to_stop", "Theta Change to Stop");
    /**
     * This key records the concrete class ArrayList and defaults to null, unlike
     * WHITE_LIST_ENTRIES, which has a shared list as its default.
     */
    public final static AttributeKey THETAS = new AttributeKey(358, ArrayList.class, null, "thetas", "Thetas");
    public final static AttributeKey THETA_CONVERSION_MAP = new AttributeKey(635, Map.class, null, "thetaconversion", "Theta Conversion Map");
    public final static AttributeKey THETA_VARIABLE_NAME = new AttributeKey(2025, String.class, null, "theta_variable_name", "Theta Variable Name");
    public static final AttributeKey TIMEOUT_PASSING_TREND = new AttributeKey(-1218753615, int.class, null, "timeout_passing_trend", "Timeout Passing Trend");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public final static AttributeKey TITLE = new AttributeKey(645, String.class, null, "title", "Title");
    public static final AttributeKey TOKEN_IDENT = new AttributeKey(-1159028694, String.class, null, "token_ident", "Token Ident");
    /**
     * The constant name is plural but the name "token" and label "Token" are singular. The type is
     * an array of ContentNode.
     */
    public static final AttributeKey TOKENS = new AttributeKey(110541305, ContentNode[].class, null, "token", "Token");
    public final static AttributeKey TOOL_TIP = new AttributeKey(-983249548, String.class, null, "tool_tip", "Tool Tip");
    public final static AttributeKey TOTAL_CONVERSION_MAP = new AttributeKey(650, Map.class, null, "totalconversion", "Total Conversion Map");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey TRANSPARENCY = new AttributeKey(-1972417704, int.class, null, "transparency", "Transparency");
    public static final AttributeKey TRIGGERS = new AttributeKey(1503093179, String[].class, null, "triggers", "Triggers");
    public final static AttributeKey UNADJUSTED_SCALED_SCORE = new AttributeKey(236437925, String.class, null, "unadjusted_scaled_score", "Unadjusted Scaled Score");
    /**
     * The value type is HashSet, a concrete class. The label is a full sentence, and its spaces
     * are allowed because only names are checked for whitespace.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey UNENUMERATED_ITEMS = new AttributeKey(1179188698, HashSet.class, null, "unenumerated_items", "Items that are not enumerated.");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey URI = new AttributeKey(3001, String.class, null, "uri", "URI");
    public final static AttributeKey URIS = new AttributeKey(3598471, String[].class, null, "uris", "URIs");
    public static final AttributeKey URL = new AttributeKey(116079, String.class, null, "url", "URL");
    public final static AttributeKey USE_ANTI_ALIASING = new AttributeKey(2910243, boolean.class, null, "useAntiAliasing", "Use Anti-Aliasing");
    public final static AttributeKey USE_EAP_BAYESIAN_ESTIMATION = new AttributeKey(771357113, boolean.class, Boolean.FALSE, "use_eap_bayesian_estimation", "Use EAP Bayesian Estimation");
    public final static AttributeKey USE_MODAL_BAYESIAN_ESTIMATION = new AttributeKey(281946, boolean.class, Boolean.FALSE, "use_modal_bayesian_estimation", "Use Modal Bayesian Estimation");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VALIDATOR_MESSAGE = new AttributeKey(2013610010, String.class, null, "validator_message", "Validator Message");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VALUE = new AttributeKey(657, String.class, null, "value", "Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLES = new AttributeKey(709, ContentNode[].class, null, "variables", "Variables");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_ALIAS = new AttributeKey(2023, String.class, null, "variable_alias", "Variable Name Alias");
    /**
     * The default is the String "0", not a number. VARIABLE_NAME defaults to "SCORE", and
     * VARIABLE_TYPE to VariableType.INTEGER.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_DEFAULT_VALUE = new AttributeKey(700, String.class, "0", "defaultval", "Variable Default Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_MAX_VALUE = new AttributeKey(701, String.class, null, "maxvalue", "Variable Maximum Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_MIN_VALUE = new AttributeKey(702, String.class, null, "minvalue", "Variable Minimum Value");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_NAME = new AttributeKey(703, String.class, "SCORE", "varname", "Variable Name");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VARIABLE_TYPE = new AttributeKey(706, VariableType.class, VariableType.INTEGER, "vartype", "Variable Data Type");
    public static final AttributeKey VARIANCE = new AttributeKey(25089808, int.class, null, "variance", "Variance");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey VERSION = new AttributeKey(351608024, String.class, null, "version", "Version");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VIEW_EXHIBITS_COMPLETELY = new AttributeKey(4778, boolean.class, Boolean.FALSE, "view_exhibits_completely", "View Exhibits Completely");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey VIEW_ITEM_COMPLETELY = new AttributeKey(4678, boolean.class, Boolean.TRUE, "view_item_completely", "View Item Completely");
    /**
     * The default is the String "candidate". Like most defaults in this class, getDefault returns
     * it as an Object.
     */
    public static final AttributeKey VIEW_MODE = new AttributeKey(-1573218563, String.class, "candidate", "view_mode", "View Mode");
    public static final AttributeKey VISIBLE = new AttributeKey(466743410, boolean.class, Boolean.TRUE, "visible", "Visible");
    public static final AttributeKey VOLUME_AVAILABLE = new AttributeKey(988154591, boolean.class, null, "volume_available", "Volume Available");
    public final static AttributeKey WEB_RESPONSE_ITEM_REFERENCE = new AttributeKey(352957, ContentNode.class, null, "web_response_item_reference", "Web Response Item Reference");
    public final static AttributeKey WEB_RESPONSE_PARAMETERS = new AttributeKey(352954, Map.class, null, "web_response_parameters", "Web Response Parameters");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public final static AttributeKey WEIGHT = new AttributeKey(820, int.class, null, "weight", "Weight");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public final static AttributeKey WEIGHT_DISTRIBUTION = new AttributeKey(-47695637, String.class, "leading", "weight_distribution", "Weight Distribution");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final AttributeKey WHITESPACE = new AttributeKey(276911741, String.class, "Preserve", "whitespace", "Whitespace");
    /**
     * A single ArrayList is created when the class loads and returned by every getDefault call.
     * Additions made through one caller stay in that list for every later caller of this default.
     */
    public final static AttributeKey WHITE_LIST_ENTRIES = new AttributeKey(1789118021, ArrayList.class, new ArrayList<>(), "white_list_entries", "White List Entries");
    @Platform(Platform.DeliveryPlatform.MINERVA)
    //Minerva
    public final static AttributeKey WIDTH = new AttributeKey(680, int.class, null, "width", "Width");
    public final static AttributeKey WINDOW_MANAGER_ALLOWED = new AttributeKey(-467792697, boolean.class, Boolean.FALSE, "window_manager_allowed", "Window Manager Allowed");
    /**
     * The names "x" and "y" are single letters. Because names are unique ignoring case, "X" and
     * "Y" are taken too.
     */
    public static final AttributeKey X_COORD = new AttributeKey(120, int.class, null, "x", "X");
    public static final AttributeKey Y_COORD = new AttributeKey(121, int.class, null, "y", "Y");
    /**
     * The name and the label are both "zscore". This passes the duplicate check because names and
     * labels go into separate sets.
     */
    public static final AttributeKey ZSCORE = new AttributeKey(2024, double.class, null, "zscore", "zscore");

    /**
     * This map holds one entry per id and is filled by addMember. It backs selectorFromID,
     * getMembers and the duplicate check in addAttributeKey. It is declared after the constants,
     * so it is still null while their constructors run; registration therefore waits for the
     * static block below.
     */
    private static final Map<Integer, AttributeKey> idToMember = new HashMap<>();
    /**
     * This map is keyed by each key's toString() text, as stored by addMember, and backs
     * selectorFromString. It is a CaseInsensitiveMap, in line with checkForDuplicates comparing
     * names in lower case.
     */
    private static final Map<String, AttributeKey> nameToMember = new CaseInsensitiveMap<>();
    /**
     * The default may be null, a boxed primitive or a shared mutable object. getDefault returns it
     * without copying. The transient modifier keeps this field, like the id and the type, out of
     * default Java serialization.
     */
    private final transient Object defaultValue;
    /**
     * The numeric id must be unique among all registered keys, and negative values are allowed.
     * For example, ACCEPTED_VALUE has a negative id.
     */
    private final transient int id;
    /**
     * The type is stored as a raw Class, and getValueType returns it as Class<?>. It is never null
     * for keys made by addAttributeKey, which validates it first.
     */
    private final transient Class valueType;

    static {
        // Static initializers run in textual order, so by this point every constant above exists
        // and both maps have been created. Any exception thrown here, including a duplicate
        // rejection, fails class initialization with ExceptionInInitializerError, and the class
        // cannot be used afterwards.
        try {

            // Registers every public AttributeKey constant declared above
            final Field[] fields = AttributeKey.class.getFields();
            // Sized to the count of public fields, which is an upper bound on the number of
            // constants collected.
            final Collection<AttributeKey> tempMembers = new ArrayList<>(fields.length);

            // getFields returns public fields only, including inherited ones. A constant must
            // therefore be public to be registered in the maps; a non-public AttributeKey field
            // would still be seen by the second block's getDeclaredFields.
            for (Field field : fields) {
                // Only fields whose declared type is exactly AttributeKey are taken, so the map
                // fields and any other static fields are skipped.
                if (field.getType() == AttributeKey.class) {
                    // Passing null as the target is valid because the fields are static, and
                    // reading them returns the instance built by the field initializer.
                    final AttributeKey key = (AttributeKey) field.get(null);
                    // The maps are filled before the duplicate check runs. If a duplicate exists,
                    // a later put overwrites an earlier one, but the check then throws and class
                    // initialization fails, so the half-built maps are never read.
                    addMember(key);
                    tempMembers.add(key);
                }
            }

            // This check rejects a repeated id, or a name or label repeated ignoring case, across
            // all constants at once. Because checkForDuplicates declares no checked exception, its
            // exception is unchecked and escapes past the catch below.
            checkForDuplicates(tempMembers);

        } catch (IllegalAccessException ex) {
            // Only IllegalAccessException is caught and wrapped. An unchecked exception from the
            // constructor or the duplicate check passes through unwrapped.
            throw new RuntimeException("An unrecoverable error occurred building the AttributeKey SelectorEnumerator",
                    ex);
        }
    }

    /**
     * The map goes from each platform to the keys it supports, and it is filled once by the next
     * static block. Keys added later through addAttributeKey are never added to these lists, so
     * isSupported returns false for them on every platform.
     */
    private static Map<Platform.DeliveryPlatform, List<AttributeKey>> supportedFeaturesMap;

    static {
        // Every value of the platform enumeration gets its own list, possibly empty.
        // getSupportedFeatures therefore returns null only for a null platform.
        supportedFeaturesMap = new HashMap<>();
        for (Platform.DeliveryPlatform platform : Platform.DeliveryPlatform.values()) {
            List<AttributeKey> supportedFeatures = new ArrayList<>();
            // This flag is reset for each platform. It becomes true only when the class-level
            // annotation lists the platform being built; with the annotation on this class, that
            // is ATHENA only.
            boolean classLevelSupport = false;
            // The if has no braces and guards only the following for loop, so getAnnotation
            // returns a non-null value each time it is called inside.
            if (AttributeKey.class.getAnnotation(Platform.class) != null)
                for (Platform.DeliveryPlatform supportedPlatform : AttributeKey.class.getAnnotation(Platform.class).value()) {
                    if (supportedPlatform.equals(platform)) {
                        classLevelSupport = true;
                    }
                }
            // getDeclaredFields also sees non-public fields of this class but not inherited ones.
            // This differs from the getFields call above, yet it covers the same public constants.
            for (Field field : AttributeKey.class.getDeclaredFields()) {
                try {
                    // The same exact-type test as the registration block, so only AttributeKey
                    // constants are considered.
                    if (field.getType().equals(AttributeKey.class)) {
                        // The argument is ignored for a static field. The value read is the same
                        // instance that the first static block registered.
                        final AttributeKey key = (AttributeKey) field.get(AttributeKey.class);
                        // With class-level support, each constant is added whether or not it has
                        // its own annotation. Field annotations are then not read, so a constant
                        // appears once per platform.
                        if (classLevelSupport) {
                            supportedFeatures.add(key);
                        } else {
                            // Without class-level support, only a field annotation listing this
                            // platform adds the key. For example, ANCHOR is added to MINERVA, and
                            // BAR_COLOR, which has no annotation, is not.
                            if (field.getAnnotation(Platform.class) != null) {
                                // Each listed platform is compared in turn. A field listing the
                                // current platform more than once would be added once per listing.
                                for (Platform.DeliveryPlatform supportedPlatform : field.getAnnotation(Platform.class).value()) {
                                    if (supportedPlatform.equals(platform)) {
                                        supportedFeatures.add(key);
                                    }
                                }
                            }
                        }
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            // The list goes in as built, and getSupportedFeatures later returns this same list
            // object.
            supportedFeaturesMap.put(platform, supportedFeatures);
        }
    }

    /**
     * This constructor is private, so new keys arise only from the constants above or from
     * addAttributeKey. It neither registers the key nor checks uniqueness; callers do both
     * afterwards.
     */
    private AttributeKey(int id, Class<?> valueType, Object defaultValue, String name, String label) {
        // The name and label go to SelectorEnumeration before the whitespace check. The check
        // below therefore runs on a name that has already been handed to the superclass.
        super(name, label);
        this.id = id;
        this.valueType = valueType;
        this.defaultValue = defaultValue;

        // Any space or tab inside the name makes it match. For example, "my key" is rejected with
        // IllegalArgumentException while "my_key" and "sys_ref-dynamic" pass. Labels are not
        // checked, so "Accepted Value" is fine as a label.
        if (name.matches(".*\\s.*")) {
            throw new IllegalArgumentException("AttributeKey name cannot contain white space characters: '" + name + '\'');
        }
    }

    /**
     * Allows creation of dynamic AttributeKeys.
     *
     * @param id           the id of the new attribute key
     * @param name         the unique name of the attribute key
     * @param label        the unique label of the attribute key
     * @param valueType    the value type of the attribute key
     * @param defaultValue the default for the attribute key
     * @return the newly created attribute key
     * @throws DuplicateAttributeKeyException If the new values result in a duplicate key being created.
     * @throws IllegalArgumentException       if the name contains white space characters
     */
    public static AttributeKey addAttributeKey(int id, String name, String label, Class<?> valueType, Object defaultValue) {
        // These validations run first, so an empty name or label, or a null type, is refused
        // before any key is built. The default value may be null.
        Validator.notEmpty("name", name);
        Validator.notEmpty("label", label);
        Validator.notNull("valueType", valueType);

        // Construction applies the whitespace rule before any map is touched, so a rejected name
        // leaves the registry unchanged.
        final AttributeKey newMember = new AttributeKey(id, valueType, defaultValue, name, label);
        // This candidate list is a copy of the registered keys plus the new one, so the live map
        // is not changed until the check passes. For example, id 20 with an unused name and label
        // gives dupIDs [20], and the call throws.
        final Collection<AttributeKey> members = new ArrayList<>(idToMember.values());
        members.add(newMember);

        // This runs the whole-set check again instead of only comparing the new key. The existing
        // keys passed at class load, so any duplicate found comes from the new key, in its id,
        // name or label, each compared ignoring case.
        checkForDuplicates(members);

        // The key is registered only after the check has passed. From then on, selectorFromID,
        // selectorFromString and getMembers all see it, but the per-platform lists do not.
        addMember(newMember);

        // The new key is returned so the caller can keep and use it directly.
        return newMember;
    }

    /**
     * addMember puts the key into both lookup maps, replacing any earlier entry with the same id
     * or name text. Callers guard against that by running checkForDuplicates, either afterwards at
     * class load or beforehand in addAttributeKey.
     */
    private static void addMember(AttributeKey key) {
        // The id is autoboxed to an Integer as the map key.
        idToMember.put(key.id, key);
        // The toString() text is the lookup string that selectorFromString matches against.
        nameToMember.put(key.toString(), key);
    }

    /**
     * The method collects every repeated id, name and label before throwing, so a single exception
     * reports all clashes at once. Names and labels are compared after toLowerCase, so case
     * differences alone still count as duplicates.
     */
    private static void checkForDuplicates(Collection<AttributeKey> members) {
        // The Set.add result drives detection: add returns false when the value is already
        // present.
        final Collection<Integer> seenID = new HashSet<>(members.size());
        final Collection<String> seenName = new HashSet<>(members.size());
        final Collection<String> seenLabels = new HashSet<>(members.size());
        // Duplicates are kept in lists, so a value seen three times is reported twice. For
        // example, the ids 5, 12, 5, 5 give dupIDs [5, 5].
        final List<Integer> dupIDs = new ArrayList<>(members.size());
        final List<String> dupNames = new ArrayList<>(members.size());
        final List<String> dupLabels = new ArrayList<>(members.size());

        // Ids, names and labels are checked independently in one pass. A key clashing in all three
        // is reported in all three lists.
        for (AttributeKey ak : members) {
            // A repeated id is recorded each time it recurs after its first appearance.
            if (!seenID.add(ak.id)) {
                dupIDs.add(ak.id);
            }
            // The lowercased name is used both to test and to record. For example, "appConfig" and
            // "APPCONFIG" produce the entry "appconfig".
            if (!seenName.add(ak.toString().toLowerCase())) {
                dupNames.add(ak.toString().toLowerCase());
            }
            // Labels follow the same lowercase rule. For example, "Size" and "size" would clash.
            if (!seenLabels.add(ak.getLabel().toLowerCase())) {
                dupLabels.add(ak.getLabel().toLowerCase());
            }
        }

        // The method throws if any of the three lists is non-empty and returns normally only when
        // all are empty. An empty members collection returns at once.
        if (!(dupIDs.isEmpty() && dupNames.isEmpty() && dupLabels.isEmpty())) {
            // The exception carries the three lists of offending values, already lowercased for
            // names and labels.
            throw new DuplicateAttributeKeyException(dupIDs, dupNames, dupLabels);
        }
    }

    /**
     * Returns the default of this selector
     */
    public Object getDefault() {
        // The default object is returned as is, so a shared default such as METADATA_VALUEMAP or
        // WHITE_LIST_ENTRIES comes back as the same instance each time, and many keys return null.
        return defaultValue;
    }

    /**
     * Returns the id of this attribute key.
     */
    public int getID() {
        // This is the same id that keys idToMember, so selectorFromID(key.getID()) returns the key
        // itself.
        return id;
    }

    /**
     * Returns all {@code AttributeKey} object in an unmodifiable list.
     *
     * @return all {@code AttributeKey} object in an unmodifiable list.
     */
    public static List<AttributeKey> getMembers() {
        // The values are copied into a new list before wrapping, so keys added later do not show
        // up in a list already returned. The order follows HashMap iteration over ids, not
        // declaration order, and it includes keys made by addAttributeKey.
        return Collections.unmodifiableList(new ArrayList<AttributeKey>(idToMember.values()));
    }

    /**
     * Returns the type of the object this AttributeKey keys.
     */
    public Class<?> getValueType() {
        // This returns the class passed at construction, which may be a primitive class such as
        // int.class, an array class, or a concrete collection class.
        return valueType;
    }

    /**
     * The return type is Object even though the value is always an AttributeKey, so callers must
     * cast. For example, selectorFromID(5) returns ACTION_TYPE.
     */
    public static Object selectorFromID(int id) {
        final AttributeKey key = idToMember.get(id);

        // An id that was never declared or added gives null from the map, and that is turned into
        // NoSuchElementException with the id in the message.
        if (key == null) {
            throw new NoSuchElementException("Undefined selector: " + id);
        }

        return key;
    }

    /**
     * Lookup goes through the case-insensitive name map, keyed by each key's toString() text. For
     * example, "alt" returns DESCRIPTION and "case" returns CASE_SENSITIVE.
     */
    public static AttributeKey selectorFromString(String name) {
        // An unknown name gives null from the map, and the check below turns that into
        // NoSuchElementException instead of returning null.
        final AttributeKey key = nameToMember.get(name);
        if (key == null) {
            throw new NoSuchElementException("Undefined selector: " + name);
        }
        return key;
    }

    /**
     * The answer is read from the lists fixed at class load, so it is true for every declared
     * constant on ATHENA and false for any key made through addAttributeKey.
     */
    public static boolean isSupported(AttributeKey attributeKey, Platform.DeliveryPlatform deliveryPlatform) {
        // contains walks the platform's list, so the cost grows with the number of supported keys.
        // A null platform makes getSupportedFeatures return null, and contains then throws
        // NullPointerException.
        return getSupportedFeatures(deliveryPlatform).contains(attributeKey);
    }

    /**
     * This returns the list held in supportedFeaturesMap itself, not a copy. Its order follows
     * getDeclaredFields for that platform.
     */
    public static List<AttributeKey> getSupportedFeatures(Platform.DeliveryPlatform platform) {
        // Every enumeration value was given a list at class load, so a null result comes only from
        // a null argument.
        return supportedFeaturesMap.get(platform);
    }
}
