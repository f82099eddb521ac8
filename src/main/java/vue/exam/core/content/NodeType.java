/*
 * Defines the set of content node types, each pairing a name and a label with a NodeValidator that
 * answers every validation, permitted-key, dispatcher and load-flag query for that type. The
 * public static constants are built first, in the order they appear in the file. The first static
 * block then gathers every public field of type NodeType by reflection into a name registry,
 * rejects any repeated name or label, and adds alias strings for selectorFromString. More types
 * can be registered at run time through addNodeType under the same uniqueness check, and a second
 * static block builds one list of supported types per delivery platform from the @Platform
 * annotations, which isSupported and getSupportedFeatures read.
 */
package vue.exam.core.content;

import com.vue.util.Validator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import vue.exam.driver.control.evaluators.WhiteSpace;
import vue.exam.driver.control.providers.ConditionEvaluator;
import vue.exam.driver.ui.controllers.validator.LogicalOperator;
import vue.exam.driver.ui.controllers.validator.RelationalOperator;
import vue.type.SelectorEnumeration;

@Platform(Platform.DeliveryPlatform.ATHENA)
public final class NodeType extends SelectorEnumeration implements NodeValidator, Comparable<NodeType> {
    /**
     * Lower bound passed, with PRECISION_MAX, to each ComparableRangeValidator on the PRECISION
     * key below. Neither field is final, so neither is a compile-time constant, and each constant
     * reads whatever value the field holds at the moment it is constructed. Both are declared
     * above all constants, so they already hold 0 and 15 by then. If they were moved below the
     * constants, those constants would read the default value 0 for both bounds.
     */
    private static int PRECISION_MIN = 0;
    /**
     * Upper bound for every PRECISION range; see PRECISION_MIN for why its place above the
     * constants matters. Changing it alters the range passed for ARITHMETIC_VARIABLE_EVALUATION,
     * CLONE_EVALUATION, IRT_EVALUATION, PRECISION_INPUT_VALIDATOR, SUM_OF_SCORES_EVALUATION and
     * WEIGHTED_SUM_OF_SCORES_EVALUATION all at once.
     */
    private static int PRECISION_MAX = 15;

    /**
     * ACTIONS is required and is also passed to MinimumArrayElementsValidator with a count of 1,
     * while SEARCH_STRATEGIES is only optional. Like every constant, this name must stay free of
     * whitespace and must not repeat another member's name, and the label must not repeat another
     * label, or class initialization fails.
     */
    public static final NodeType ACCOMMODATION = new NodeType("accommodation",
            "Accommodation", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.ACTIONS),
                    new OptionalAttributeValidator(AttributeKey.SEARCH_STRATEGIES),
                    new MinimumArrayElementsValidator(1, AttributeKey.ACTIONS),
            }));

    /**
     * ACTIONS and TRIGGERS go to one RequiredAttributeValidator, and FILTER is optional. Unlike
     * ACCOMMODATION, no minimum element count is applied to ACTIONS here, so any rule on the
     * number of actions must come from elsewhere.
     */
    public static final NodeType ACCOMMODATION_ACTION = new NodeType("accommodation_action",
            "Accommodation action", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.ACTIONS, AttributeKey.TRIGGERS),
                    new OptionalAttributeValidator(AttributeKey.FILTER),
            }));

    /**
     * Uses one dedicated validator directly rather than a composite. Besides its own name,
     * selectorFromString also resolves to this constant an alias added to illegalNameToMember in
     * the first static block. That alias is the label without its last word and contains spaces,
     * so the constructor would never accept it as a name.
     */
    public static final NodeType ACT_ADAPTIVE_ASSESSMENT_EVALUATION
            = new NodeType("act_adaptive_assessment",
            "ACT Adaptive Assessment Evaluation",
            new ACTAdaptiveAssessmentEvaluationNodeValidator());

    /**
     * Built with the CompositeNodeValidator form that takes two true flags. Both keys it lists are
     * only optional, so none of the validators shown here requires an attribute. The name is all
     * lower case with no separators, and selectorFromString matches it case-sensitively.
     */
    public static final NodeType ACT_ADAPTIVE_ORDERING = new NodeType("actadaptiveordering",
            "ACT AdaptiveOrdering",
            new CompositeNodeValidator(true, true,
                    new NodeValidator[]{
                            new OptionalAttributeValidator(AttributeKey.RANDOMIZATION, AttributeKey.STEP_SIZE),
                    }));

    /**
     * Like ACT_ADAPTIVE_ASSESSMENT_EVALUATION, it has its own validator class. It also has an
     * alias in illegalNameToMember: the label with its last word removed, which maps the spaced
     * form back to this constant.
     */
    public static final NodeType ACT_ADAPTIVE_SECTION_EVALUATION
            = new NodeType("act_adaptive_section",
            "ACT Adaptive Section Evaluation",
            new ACTAdaptiveSectionEvaluationNodeValidator());

    /**
     * The name and the label are the same string. checkForDuplicates accepts this because it
     * tracks names and labels in separate sets, so only a second name or a second label equal to
     * it would clash. The capital letter matters: selectorFromString given the all-lower-case
     * spelling finds neither a name nor an alias, and throws.
     */
    public static final NodeType ACT_LOOKUP_EVALUATION = new NodeType("Lookup",
            "Lookup",
            new ACTLookupEvaluationNodeValidator());

    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ADD_ACTION = new NodeType("add_action",
            "Add Action",
            new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE));

    /**
     * FILTER_CONDITIONS is required and is passed to MinimumArrayElementsValidator with 2.
     * NOT_OBJECTS and OR_OBJECTS use exactly this pair of validators, so a change meant for all
     * three must be made in three places.
     */
    public static final NodeType AND_OBJECTS = new NodeType("and_objects",
            "And Objects", new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.FILTER_CONDITIONS),
                    new MinimumArrayElementsValidator(2, AttributeKey.FILTER_CONDITIONS),
            }));

    /**
     * A single RequiredAttributeValidator for the start mode and the permitted modes, wrapped
     * through the one-argument composite constructor. It has no child check, unlike many of the
     * leaf types in this file.
     */
    public static final NodeType CALCULATOR_APPLICATION = new NodeType(
            "calculatorApplication",
            "Calculator Application",
            new CompositeNodeValidator(new RequiredAttributeValidator(
                    AttributeKey.CALCULATOR_START_MODE,
                    AttributeKey.CALCULATOR_PERMITTED_MODES)));

    /**
     * LABEL is required and eight keys are optional, APP_CONFIG and URI among them.
     * IfAttributeDefinedThenOtherAttributeNotDefinedValidator receives APP_CONFIG first and URI
     * second, and that order is part of the rule it is given. The label text differs from the
     * name.
     */
    public static final NodeType APPLICATION = new NodeType("application",
            "External Application", new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.LABEL),
                    new OptionalAttributeValidator(AttributeKey.URI, AttributeKey.APP_CONFIG, AttributeKey.HOT_KEY,
                            AttributeKey.ON_NAVIGATE, AttributeKey.ARGUMENT, AttributeKey.TOOL_TIP, AttributeKey.ICON, AttributeKey.ROLLOVER_ICON),
                    new IfAttributeDefinedThenOtherAttributeNotDefinedValidator(AttributeKey.APP_CONFIG,
                            AttributeKey.URI)
            })
    );

    /**
     * PRECISION_MIN and PRECISION_MAX are read here, while this constant is built, so PRECISION
     * gets the bounds 0 and 15. OPERANDS and OPERATOR are required, ROUNDING_MODE and PRECISION
     * are optional, and ArithmeticValidator takes no arguments.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ARITHMETIC_VARIABLE_EVALUATION = new NodeType(
            "arithmetic_variable_evaluation", "Arithmetic Variable Evaluation",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.OPERANDS, AttributeKey.OPERATOR),
                    new OptionalAttributeValidator(AttributeKey.ROUNDING_MODE, AttributeKey.PRECISION),
                    new ArithmeticValidator(),
                    new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX)
            }));

    /**
     * The largest composite in the file, built with both flags true. The three STATIC_ keys get
     * integer bounds 0 to Integer.MAX_VALUE, while DURATION_ADJUSTMENT_RATIO gets double bounds
     * 0.0 and 1.0. EnemyAttributeValidator receives STATIC_CARDINAL before STATIC_MAXIMUM, and
     * VERSION goes to MaximumLengthValidator with 32. SECTION repeats much of this list, so rules
     * they share must be kept in step by hand.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ASSESSMENT = new NodeType("assessment",
            "Assessment", new CompositeNodeValidator(true, true,
            new NodeValidator[]{
                    new AssessmentNodeValidator(),
                    new AutoAdvanceValidator(),
                    new ChildMetadataValidator(),
                    new ComparableRangeValidator(AttributeKey.DURATION_ADJUSTMENT_RATIO, 0.0d, 1.0d),
                    new ComparableRangeValidator(AttributeKey.STATIC_CARDINAL, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.STATIC_MINIMUM, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.STATIC_MAXIMUM, 0, Integer.MAX_VALUE),
                    new DurationEventValidator(),
                    new DurationValidator(),
                    new EnemyAttributeValidator(AttributeKey.STATIC_CARDINAL, AttributeKey.STATIC_MAXIMUM),
                    new EnumToStringValidator(AttributeKey.MODE_OF_NAVIGATION, NavigationMode.values()),
                    new EnumToStringValidator(AttributeKey.VIEW_MODE, ViewMode.values()),
                    new EvaluatorAttributeValidator(),
                    new HasChildrenNodeValidator(),
                    new NavigationModeValidator(),
                    new RequiredAttributeValidator(AttributeKey.SELECTION),
                    new MaximumLengthValidator(AttributeKey.VERSION, 32),
                    new OptionalAttributeValidator(AttributeKey.ACCOMMODATIONS,
                            AttributeKey.CHILD_PRECONDITIONS,
                            AttributeKey.ITEM_HISTORY_ENABLED,
                            AttributeKey.INITIAL_REVIEW_AVAILABLE,
                            AttributeKey.PREFILL_SEQUENCER,
                            AttributeKey.SCORED,
                            AttributeKey.SHUFFLE,
                            AttributeKey.VERSION,
                            AttributeKey.NDA),
                    new PresentationalValidator(),
                    new PreconditionValidator(),
                    new ReviewPointsValidator(),
            }));

    /**
     * PLAYBACK_COUNTDOWN is passed to ComparableRangeValidator with bounds 1 and 300, and
     * PLAYBACK_MAXIMUM to GreaterThanZeroAttributeValidator. VIDEO builds the same five validators
     * on the same keys and differs only in name and label, so a change to one normally belongs in
     * both.
     */
    public static final NodeType AUDIO = new NodeType("Audio", "Audio",
            new CompositeNodeValidator(true, true, new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.URI),
                    new OptionalAttributeValidator(AttributeKey.SUPPORT_FILE_REFERENCE,
                            AttributeKey.AUTO_PLAY, AttributeKey.AUTO_LOOP,
                            AttributeKey.PLAY_AVAILABLE, AttributeKey.PAUSE_AVAILABLE,
                            AttributeKey.STOP_AVAILABLE, AttributeKey.VOLUME_AVAILABLE,
                            AttributeKey.LOOP_AVAILABLE, AttributeKey.PROGRESS_AVAILABLE,
                            AttributeKey.SEEK_AVAILABLE),
                    new HasNoChildrenNodeValidator(),
                    new GreaterThanZeroAttributeValidator(AttributeKey.PLAYBACK_MAXIMUM),
                    new ComparableRangeValidator(AttributeKey.PLAYBACK_COUNTDOWN, 1, 300)
            }));

    /**
     * Requires URI, allows SUPPORT_FILE_REFERENCE, allows no children, and sets both composite
     * flags to true. The name is in capitals, and selectorFromString must be given it in that
     * case.
     */
    public static final NodeType PDF = new NodeType("PDF", "PDF", new CompositeNodeValidator(true, true, new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.URI),
            new OptionalAttributeValidator(AttributeKey.SUPPORT_FILE_REFERENCE),
            new HasNoChildrenNodeValidator()
    }));

    /**
     * A bare RequiredAttributeValidator on BACKGROUND_COLOR, with no composite around it. The name
     * and the label are the same lower-case word, which checkForDuplicates accepts because names
     * and labels are kept in different sets.
     */
    public static final NodeType BACKGROUND = new NodeType("background", "background",
            new RequiredAttributeValidator(AttributeKey.BACKGROUND_COLOR));

    /**
     * Requires the comparator name and both variable names. INITIAL_BAYESIAN_ITEM_COMPARATOR keeps
     * the comparator name but replaces the two variable names with INITIAL_THETA and
     * STANDARD_DEVIATION.
     */
    public static final NodeType BAYESIAN_ITEM_COMPARATOR = new NodeType("bayesian",
            "Bayesian item comparator", new CompositeNodeValidator(new RequiredAttributeValidator(
            AttributeKey.COMPARATOR_NAME,
            AttributeKey.THETA_VARIABLE_NAME,
            AttributeKey.SEM_VARIABLE_NAME
    )));

    /**
     * BlockNodeValidator runs alongside three optional keys, RESPONSE_KEY, CLASSES and
     * BLOCK_IDENT. No validator listed here requires an attribute.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType BLOCK = new NodeType("block",
            "Block", new CompositeNodeValidator(new NodeValidator[]{
                    new BlockNodeValidator(),
                    new OptionalAttributeValidator(
                            AttributeKey.RESPONSE_KEY, AttributeKey.CLASSES, AttributeKey.BLOCK_IDENT
                    )
            }));

    /**
     * Both border keys are optional, and that single optional validator, wrapped in a composite,
     * is the only validator this type has.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType BORDER = new NodeType("border", "Border",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.BORDER_COLOR, AttributeKey.BORDER_THICKNESS)));

    /**
     * Gets its own EmptyBaseValidator instance. The three ordering-parameter types further down
     * are built the same way, each with a separate instance, so there is no shared validator
     * object to change for all of them at once.
     */
    public static final NodeType BUTTON = new NodeType("button",
            "Button", new EmptyBaseValidator());

    /**
     * WIDTH and HEIGHT are optional, and each is also passed to a ComparableRangeValidator with a
     * lower bound of 1. The two model types at the end of the file use a lower bound of 0 for the
     * same keys.
     */
    public static final NodeType CANDIDATE_PHOTO = new NodeType("candidate_photo",
            "Candidate Photo", new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.WIDTH, AttributeKey.HEIGHT),
                    new ComparableRangeValidator(AttributeKey.WIDTH, 1, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.HEIGHT, 1, Integer.MAX_VALUE),
                    new HasNoChildrenNodeValidator()
            })
    );

    /**
     * The minimum position gets a lower bound of 0 and the maximum a lower bound of 1.
     * BoundsValidator then receives the pair with the minimum key first. Only METADATA_KEY and the
     * select count are required.
     */
    public static final NodeType CASE_STUDY_CONTENT_BALANCER = new NodeType("case_study_content_balancer",
            "Case Study Content Balancer",
            new CompositeNodeValidator(new NodeValidator[]{
                    new CaseStudyContentBalancerNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.METADATA_KEY, AttributeKey.CASE_STUDY_SELECT_COUNT),
                    new OptionalAttributeValidator(AttributeKey.CASE_STUDY_MIN_POSITION, AttributeKey.CASE_STUDY_MAX_POSITION),
                    new ComparableRangeValidator(AttributeKey.CASE_STUDY_MIN_POSITION, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.CASE_STUDY_MAX_POSITION, 1, Integer.MAX_VALUE),
                    new BoundsValidator(AttributeKey.CASE_STUDY_MIN_POSITION, AttributeKey.CASE_STUDY_MAX_POSITION),
            }));

    /**
     * Only the type key is required. The MIN and MAX keys are range-checked and paired by
     * BoundsValidator, but they appear in neither a required nor an optional validator here, so
     * what happens to them depends on how those validators treat keys they were not given.
     */
    public static final NodeType CASE_STUDY_TYPE = new NodeType("case_study_type",
            "Case Study Type", new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.CASE_STUDY_TYPE_KEY),
                    new ComparableRangeValidator(AttributeKey.CASE_STUDY_TYPE_MIN, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.CASE_STUDY_TYPE_MAX, 1, Integer.MAX_VALUE),
                    new BoundsValidator(AttributeKey.CASE_STUDY_TYPE_MIN, AttributeKey.CASE_STUDY_TYPE_MAX),
            }));

    /**
     * A single OptionalAttributeValidator, used directly as the type's validator with
     * RESPONSE_NAME as its only key.
     */
    public static final NodeType CHEATING_OCCURRED_OPERATOR
            = new NodeType("cheating_occurred",
            "Cheating Occurred",
            new OptionalAttributeValidator(AttributeKey.RESPONSE_NAME));

    /**
     * Its two optional colour keys are the same as RADIO_BUTTON's, which is built identically
     * apart from its name and label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType CHECK_BOX = new NodeType("check_box",
            "Check Box", new CompositeNodeValidator(new OptionalAttributeValidator(
            AttributeKey.BACKGROUND_COLOR,
            AttributeKey.FORE_COLOR
    )));

    /**
     * CLASSES is required and is also passed to NoDuplicateStringValidator; no children are
     * allowed. IDENT_FILTER applies the same required and no-duplicate pair to
     * LINKED_REFERENCE_IDS.
     */
    public static final NodeType CLASS_FILTER = new NodeType("class_filter",
            "Class Filter", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.CLASSES),
                    new NoDuplicateStringValidator(AttributeKey.CLASSES),
            }));

    /**
     * INPUT_VARNAME is required and four keys are optional. PRECISION is range-checked with the
     * shared bounds, which are 0 and 15 when this constant is built.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType CLONE_EVALUATION = new NodeType("clone_evaluation",
            "Clone Evaluation", new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.INPUT_VARNAME),
                    new OptionalAttributeValidator(AttributeKey.LINKED_REFERENCE_ID, AttributeKey.ROUNDING_MODE,
                            AttributeKey.PRECISION, AttributeKey.INCLUDE_SUB_VARS),
                    new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX)
            }));

    /**
     * Four table-column keys, all optional, in one validator wrapped in a composite. No rule here
     * ties them to ROW.
     */
    public static final NodeType COLUMN = new NodeType("column", "Column",
            new CompositeNodeValidator(new OptionalAttributeValidator(
                    AttributeKey.TABLE_COLUMN_HEADER,
                    AttributeKey.TABLE_COLUMN_VISIBLE,
                    AttributeKey.TABLE_COLUMN_WEIGHT,
                    AttributeKey.TABLE_COLUMN_TARGET)));

    /**
     * WIDTH is optional and is also passed to NotNegativeAttributeValidator. No other key is named
     * for this type.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType COMBO_BOX = new NodeType("combo_box",
            "Combo Box", new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.WIDTH),
                    new NotNegativeAttributeValidator(AttributeKey.WIDTH)
            }));

    /**
     * EnumToStringValidator receives every RelationalOperator constant through values(), whereas
     * ITEM_STATE_OPERATOR passes only EQ and NEQ. Because the whole array is passed, a constant
     * added to that enum is passed here as well.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType COMPARISON_INPUT_VALIDATOR
            = new NodeType("comparison_input_validator",
            "Comparison Input Validator", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new RequiredAttributeValidator(AttributeKey.OPERAND, AttributeKey.RELATIONAL_OPERATOR),
            new OptionalAttributeValidator(AttributeKey.INPUT_FORMAT),
            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values())
    }));

    @Deprecated
    public static final NodeType COMPARISON_OPERATOR
            = new NodeType("comparison_operator",
            "Comparison Operator",
            new ComparisonOperatorNodeValidator());

    /**
     * Requires PROG_ID and INIT_STRING and allows no children. The response type two entries below
     * requires PROG_ID too but lists INIT_STRING as optional.
     */
    public static final NodeType COM_INPUT = new NodeType("com_input",
            "COM Input", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.PROG_ID, AttributeKey.INIT_STRING),
            }));

    /**
     * Seven keys are required and four are optional, and no children are allowed. This constant is
     * also one of the five in the array passed to LockResponseValidator at the end of the second
     * static block.
     */
    public static final NodeType COM_RESPONSE = new NodeType("com_response",
            "COM Response", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.INPUT_COMPONENT_INDEX,
                            AttributeKey.PROG_ID,
                            AttributeKey.RESPONSE_TYPE,
                            AttributeKey.COM_CORRECT_RESPONSE,
                            AttributeKey.COM_ITEM_COUNT,
                            AttributeKey.COM_SCORED_COUNT,
                            AttributeKey.COM_UNSCORED_COUNT),
                    new OptionalAttributeValidator(
                            AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.INIT_STRING,
                            AttributeKey.INITIAL_RESPONSE,
                            AttributeKey.SCORED),
            }));

    /**
     * PASSING_CONDITION is required, and the pass and fail values are optional. No alias is
     * registered for it, so only the exact name string resolves through selectorFromString.
     */
    public static final NodeType CONDITIONAL_PASS_FAIL_GRADE_EVALUATION
            = new NodeType("conditional_pass_fail",
            "Conditional Pass Fail Evaluation",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.PASSING_CONDITION),
                    new OptionalAttributeValidator(AttributeKey.PASS_VALUE, AttributeKey.FAIL_VALUE),}));

    /**
     * TEXT is required and TITLE optional. It is built with both composite flags true and allows
     * no children.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType CONFIRMATION_MESSAGE
            = new NodeType("confirmation_message", "Confirmation Message",
            new CompositeNodeValidator(true, true, new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.TITLE),
                    new RequiredAttributeValidator(AttributeKey.TEXT),
                    new HasNoChildrenNodeValidator(),
            }));

    /**
     * VALUE is the only key named, and it is required.
     */
    public static final NodeType CONSTANT_EVALUATION
            = new NodeType("constant_evaluation",
            "Constant Evaluation",
            new CompositeNodeValidator(new RequiredAttributeValidator(
                    AttributeKey.VALUE)));

    /**
     * The percentage key is checked against double bounds 0 and 1, while the minimum and maximum
     * get integer lower bounds of 0 and 1. Unlike CASE_STUDY_TYPE, no BoundsValidator pairs the
     * minimum with the maximum here.
     */
    public static final NodeType CONTENT_AREA = new NodeType("content_area",
            "Content Area", new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.CONTENT_AREA_KEY),
                    new OptionalAttributeValidator(AttributeKey.CONTENT_AREA_PERCENTAGE,
                            AttributeKey.CONTENT_AREA_GDT_ITEM_COUNT,
                            AttributeKey.CONTENT_AREA_MIN,
                            AttributeKey.CONTENT_AREA_MAX),
                    new ComparableRangeValidator(AttributeKey.CONTENT_AREA_PERCENTAGE, 0d, 1d),
                    new ComparableRangeValidator(AttributeKey.CONTENT_AREA_MIN, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.CONTENT_AREA_MAX, 1, Integer.MAX_VALUE),
            }));


    /**
     * FILE_DATA is optional here. SUPPORT_FILE makes the same key required and also requires a
     * name, so the two types differ on exactly those rules.
     */
    public static final NodeType CUSTOM_RESOURCE_CONTAINER
            = new NodeType("custom_resource_container",
            "Custom Resource Container",
            new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.FILE_DATA),
                    new HasNoChildrenNodeValidator(),
            }));

    /**
     * A single dedicated validator class supplies every rule for this type, including which
     * attributes are permitted.
     */
    public static final NodeType DATA_TABLE = new NodeType(
            "data_table", "Data Table", new DataTableNodeValidator());

    /**
     * DIFFERENCE is required and is passed to ComparableRangeValidator with bounds from
     * Integer.MIN_VALUE to Integer.MAX_VALUE. RELATIONAL_OPERATOR is checked against every
     * RelationalOperator constant.
     */
    public static final NodeType DATE_DIFFERENCE_INPUT_VALIDATOR
            = new NodeType("date_difference_input_validator",
            "Date Differance Input Validator", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new RequiredAttributeValidator(AttributeKey.DIFFERENCE, AttributeKey.RELATIONAL_OPERATOR),
            new OptionalAttributeValidator(AttributeKey.INPUT_FORMAT),
            new ComparableRangeValidator(AttributeKey.DIFFERENCE, Integer.MIN_VALUE, Integer.MAX_VALUE),
            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values())
    }));

    /**
     * INPUT_FORMAT is the only key named, and it is optional; no children are allowed.
     */
    public static final NodeType DATE_INPUT_VALIDATOR = new NodeType("date_input_validator",
            "Date Input Validator", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(AttributeKey.INPUT_FORMAT),
            new HasNoChildrenNodeValidator(),
    }));

    /**
     * Uses HasNoChildrenNodeValidator directly, with no composite. INTEGER_INPUT_VALIDATOR is
     * built the same way, so neither names any attribute key.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType DECIMAL_INPUT_VALIDATOR = new NodeType("decimal_input_validator",
            "Decimal Input Validator", new HasNoChildrenNodeValidator());

    /**
     * Both keys are optional. Besides its name, which differs from the constant's identifier,
     * selectorFromString accepts a spaced alias for this constant that matches neither its name
     * nor its label.
     */
    public static final NodeType DIMENSION = new NodeType("dimension_score",
            "Sub score for Vantage scored item", new CompositeNodeValidator(
            new OptionalAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.INDEX)));

    /**
     * Same validator shape and alias arrangement as ADD_ACTION: a bare required validator on
     * VARIABLE_NAME and VALUE, and an alias equal to the label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType DIVIDE_ACTION = new NodeType("divide_action",
            "Divide Action", new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE));

    /**
     * RESPONSES is required and is passed to MinimumArrayElementsValidator with 2, a higher count
     * than the 1 most array checks in this file use. Seven keys are optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType DROP_DOWN_ITEM = new NodeType(
            "drop_down_item", "Drop Down Item",
            new CompositeNodeValidator(new NodeValidator[]
                    {
                            new RequiredAttributeValidator(
                                    AttributeKey.RESPONSES,
                                    AttributeKey.RESPONSE_TYPE),

                            new OptionalAttributeValidator(
                                    AttributeKey.AFFECTS_COMPLETENESS,
                                    AttributeKey.INITIAL_RESPONSE,
                                    AttributeKey.INPUT_COMPONENT_INDEX,
                                    AttributeKey.REQUIRED_INDICATOR_INDEX,
                                    AttributeKey.RESPONSE_RESPONSE_REQUIRED,
                                    AttributeKey.RESPONSE_REQUIRED,
                                    AttributeKey.SCORED),

                            new MinimumArrayElementsValidator(
                                    2,
                                    AttributeKey.RESPONSES)
                    }));

    /**
     * A bare OptionalAttributeValidator with the option ident and VALUE, not wrapped in a
     * composite.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType DROP_DOWN_OPTION = new NodeType(
            "drop_down_option", "Drop Down Option",
            new OptionalAttributeValidator(AttributeKey.DROP_DOWN_OPTION_IDENT, AttributeKey.VALUE));

    /**
     * A dedicated validator class. ASSESSMENT and SECTION use the similarly named
     * DurationEventValidator instead, a different class.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType DURATION_EVENT = new NodeType(
            "duration_event", "Duration Event", new DurationEventNodeValidator());

    /**
     * RESPONSE_NAME and VALUE are required, and VALUE also goes to StringNotEmptyValidator.
     * GREATER_THAN_OPERATOR and LESS_THAN_OPERATOR reuse that pair, but only this type also allows
     * CASE_SENSITIVE and WHITESPACE.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType EQUALITY_OPERATOR = new NodeType("equality_operator",
            "Equality Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.VALUE),
            new OptionalAttributeValidator(AttributeKey.CASE_SENSITIVE, AttributeKey.WHITESPACE),
            new StringNotEmptyValidator(AttributeKey.VALUE)
    }));

    /**
     * RESPONSE_TYPE and ESSAY_TOOLBAR are required and seven keys are optional. ESSAY_TEXT_AREA
     * lists ESSAY_TOOLBAR only as optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ESSAY_ITEM = new NodeType("essay_item", "Essay Item",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(
                            AttributeKey.RESPONSE_TYPE,
                            AttributeKey.ESSAY_TOOLBAR),

                    new OptionalAttributeValidator(
                            AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.INITIAL_RESPONSE,
                            AttributeKey.INPUT_COMPONENT_INDEX,
                            AttributeKey.INPUT_VALIDATION,
                            AttributeKey.VALIDATOR_MESSAGE,
                            AttributeKey.RESPONSE_REQUIRED,
                            AttributeKey.SCORED),
            }));

    /**
     * Four optional keys, the toolbar and three display switches, in one composite with no child
     * rule.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ESSAY_TEXT_AREA = new NodeType("essay_text_area", "Essay Text Area",
            new CompositeNodeValidator(new OptionalAttributeValidator(
                    AttributeKey.ESSAY_TOOLBAR,
                    AttributeKey.SHOW_CHARACTER_COUNT,
                    AttributeKey.SHOW_EQUATION_EDITOR,
                    AttributeKey.SHOW_WORD_COUNT)));

    /**
     * The name is the word evaluator, while the identifier is EVALUATION. Lookups must use the
     * name.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType EVALUATION = new NodeType("evaluator",
            "Evaluator", new EvaluationNodeValidator());

    /**
     * URIS is required and is also passed to NoDuplicateStringValidator. IdentityValidator
     * receives the same seven one-character strings given to ACCOMODATION_SEARCH_STRATEGY and
     * SET_VISIBLE_ACTION. The whole array here matches ACCOMODATION_SEARCH_STRATEGY.
     */
    public static final NodeType EXAM_SEARCH_STRATEGY = new NodeType("exam_search_strategy",
            "Exam Search Strategy", new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.URIS),
                    new IdentityValidator("{", "}", ".", " ", ":", ";", "?"),
                    new NoDuplicateStringValidator(AttributeKey.URIS)
            }));


    /**
     * MEAN and STANDARD_DEVIATION are required, and the deviation also goes to
     * NonZeroDoubleAttributeValidator. An alias equal to the label without its final word is
     * registered for this constant.
     */
    public static final NodeType EXCELSIOR_STANDARD_SCORE_EVALUATION
            = new NodeType("excelsior_standard_score",
            "Excelsior Standard Score Evaluation",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.MEAN, AttributeKey.STANDARD_DEVIATION),
                    new NonZeroDoubleAttributeValidator(AttributeKey.STANDARD_DEVIATION)
            }));

    /**
     * The fixed-positions key is required and is also passed to DuplicateListEntryValidator and
     * EmptyListValidator, three validators on one key.
     */
    public static final NodeType EXPERIMENTAL_CONTENT_FIXED = new NodeType(
            "experimental_content_fixed", "Fixed Experimental Content",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.EXPERIMENTAL_FIXED_POSITIONS),
                    new DuplicateListEntryValidator(AttributeKey.EXPERIMENTAL_FIXED_POSITIONS),
                    new EmptyListValidator(AttributeKey.EXPERIMENTAL_FIXED_POSITIONS)
            }));

    /**
     * Three keys are required. The two position keys get a lower bound of 1, and
     * IntervalExperimentalContentNodeValidator comes last in the array.
     */
    public static final NodeType EXPERIMENTAL_CONTENT_INTERVAL
            = new NodeType("experimental_content_interval",
            "Interval Experimental Content", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.EXPERIMENTAL_INTERVAL,
                    AttributeKey.EXPERIMENTAL_MAX_POSITION,
                    AttributeKey.EXPERIMENTAL_MIN_POSITION),
            new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_MAX_POSITION,
                    1, Integer.MAX_VALUE),
            new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_MIN_POSITION,
                    1, Integer.MAX_VALUE),
            new IntervalExperimentalContentNodeValidator(),
    }));

    /**
     * The name lacks the suffix the other two experimental types carry. The count and both
     * position keys get a lower bound of 1, but MAX_CONSECUTIVE gets 0, so the four required keys
     * do not share one lower bound.
     */
    public static final NodeType EXPERIMENTAL_CONTENT_RANDOM
            = new NodeType("experimental_content", "Random Experimental Content", new CompositeNodeValidator(new NodeValidator[]
            {
                    new RequiredAttributeValidator(
                            AttributeKey.EXPERIMENTAL_COUNT,
                            AttributeKey.EXPERIMENTAL_MAX_POSITION,
                            AttributeKey.EXPERIMENTAL_MAX_CONSECUTIVE,
                            AttributeKey.EXPERIMENTAL_MIN_POSITION
                    ),
                    new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_COUNT, 1, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_MAX_POSITION, 1, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_MAX_CONSECUTIVE, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.EXPERIMENTAL_MIN_POSITION, 1, Integer.MAX_VALUE),
                    new RandomExperimentalContentNodeValidator(),
            }));

    /**
     * PAGE and TITLE are optional. SOLUTIONMATERIAL uses these same two keys.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType FEEDBACK_MATERIAL = new NodeType(
            "feedback_material", "Feedback Material",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.PAGE, AttributeKey.TITLE)));

    /**
     * Five keys are optional. PageComponentIndexesValidator, which RESPONSE also uses, follows
     * them in the array.
     */
    public static final NodeType FILTER = new NodeType("filter",
            "Filter", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(
                    AttributeKey.PAGE_COMPONENT_INDEXES,
                    AttributeKey.FILTERED_BY,
                    AttributeKey.FILTER_TYPE,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.SOURCE),
            new PageComponentIndexesValidator()
    }));

    /**
     * INPUT_COMPONENT_INDEX is its only key, and it is optional.
     */
    public static final NodeType FILTERED_LIST_BUTTON
            = new NodeType("filtered_list_button",
            "Filtered List Button",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.INPUT_COMPONENT_INDEX)));

    /**
     * Six keys are required. Three of them, TABLES, FILTERS and BUTTONS, are passed together to a
     * single MinimumArrayElementsValidator with a count of 1.
     */
    public static final NodeType FILTERED_LIST_ITEM
            = new NodeType("filtered_list_item",
            "Filtered List Item", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.TABLES,
                    AttributeKey.FILTERS,
                    AttributeKey.BUTTONS,
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.SOURCE),
            new MinimumArrayElementsValidator(1,
                    AttributeKey.TABLES,
                    AttributeKey.FILTERS,
                    AttributeKey.BUTTONS),
            new OptionalAttributeValidator(AttributeKey.INITIAL_RESPONSES,
                    AttributeKey.MIN_RESPONSES,
                    AttributeKey.MAX_RESPONSES,
                    AttributeKey.SCORED)
    }));

    /**
     * RESPONSE_TYPE is required. Six keys are optional, including the checked and unchecked
     * response values.
     */
    public static final NodeType FLAG_ITEM = new NodeType("flag_item",
            "Flag Item", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.RESPONSE_TYPE),
            new OptionalAttributeValidator(AttributeKey.AFFECTS_COMPLETENESS, AttributeKey.INITIAL_RESPONSE,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.FLAG_RESPONSE_CHECKED,
                    AttributeKey.FLAG_RESPONSE_UNCHECKED,
                    AttributeKey.SCORED)
    }));

    /**
     * Requires FILE_NAME and INIT_STRING and allows no children. The resource and the support file
     * reference are optional.
     */
    public static final NodeType FLASH_INPUT = new NodeType("flash_input",
            "Flash Input", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new RequiredAttributeValidator(AttributeKey.FILE_NAME, AttributeKey.INIT_STRING),
            new OptionalAttributeValidator(AttributeKey.FLASH_RESOURCE,
                    AttributeKey.SUPPORT_FILE_REFERENCE),
    }));

    /**
     * Requires FILE_NAME only and allows no children. The support file reference is optional.
     */
    public static final NodeType FLASH_RESOURCE = new NodeType("flash_resource",
            "Flash Resource", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new RequiredAttributeValidator(AttributeKey.FILE_NAME),
            new OptionalAttributeValidator(AttributeKey.SUPPORT_FILE_REFERENCE),
    }));

    /**
     * Seven keys are required and seven are optional, and no children are allowed. This is one of
     * the five types in the array passed to LockResponseValidator in the second static block.
     */
    public static final NodeType FLASH_RESPONSE = new NodeType(
            "flash_response", "Flash Response",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.INPUT_COMPONENT_INDEX,
                            AttributeKey.FILE_NAME,
                            AttributeKey.RESPONSE_TYPE,
                            AttributeKey.FLASH_CORRECT_RESPONSE,
                            AttributeKey.FLASH_ITEM_COUNT,
                            AttributeKey.FLASH_SCORED_COUNT,
                            AttributeKey.FLASH_UNSCORED_COUNT),
                    new OptionalAttributeValidator(AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.FLASH_RESOURCE,
                            AttributeKey.INIT_STRING,
                            AttributeKey.INITIAL_RESPONSE,
                            AttributeKey.SCORED,
                            AttributeKey.SUPPORT_FILE_REFERENCE,
                            AttributeKey.RESPONSE_REQUIRED)


            }));

    /**
     * Uses the flag constructor with both flags false. START_FRAME, END_FRAME and LABEL are
     * required, and RESULT_IDENT is optional.
     */
    public static final NodeType FRAME_RANGE = new NodeType("frame_range",
            "Frame Range",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new HasNoChildrenNodeValidator(),
                            new OptionalAttributeValidator(AttributeKey.RESULT_IDENT),
                            new RequiredAttributeValidator(AttributeKey.START_FRAME, AttributeKey.END_FRAME, AttributeKey.LABEL)
                    }));

    /**
     * All five attribute keys are optional, but AtMostOneAttributeValidator receives GRAPHIC_DATA
     * and SOURCE together.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType GRAPHIC = new NodeType("graphic",
            "Graphic", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new OptionalAttributeValidator(
                    AttributeKey.ANCHOR,
                    AttributeKey.GRAPHIC_DATA,
                    AttributeKey.MIME_TYPE,
                    AttributeKey.DESCRIPTION,
                    AttributeKey.SOURCE),
            new AtMostOneAttributeValidator(AttributeKey.GRAPHIC_DATA, AttributeKey.SOURCE)
    }));

    /**
     * GRAPHIC is its only key, and it is optional.
     */
    public static final NodeType GRAPHIC_REFERENCE = new NodeType("graphic_reference",
            "Graphic Reference",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.GRAPHIC)));

    /**
     * Its dedicated validator supplies all rules. The name is graphtick, and the name of the next
     * type adds only an s.
     */
    public static final NodeType GRAPH_TICK = new NodeType("graphtick", "Graph Tick",
            new GraphTickNodeValidator());

    /**
     * Its name differs from GRAPH_TICK's only by the trailing s, so lookups must spell it exactly.
     */
    public static final NodeType GRAPH_TICKS = new NodeType("graphticks", "Graph Ticks",
            new GraphTicksNodeValidator());

    /**
     * Same required and not-empty pair as EQUALITY_OPERATOR, without the case and whitespace
     * options.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType GREATER_THAN_OPERATOR = new NodeType("greater_than_operator",
            "Greater Than Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.VALUE),
            new StringNotEmptyValidator(AttributeKey.VALUE)
    }));

    /**
     * All four keys are required. SYS_NODE_NAME sits beside colour and position keys.
     */
    public static final NodeType HIGHLIGHT_DECORATION
            = new NodeType("highlight_decoration", "Highlight Decoration", new CompositeNodeValidator(
            new RequiredAttributeValidator(
                    AttributeKey.BACKGROUND_COLOR,
                    AttributeKey.LENGTH,
                    AttributeKey.START_POS,
                    AttributeKey.SYS_NODE_NAME)));

    /**
     * Flags false. The background image and regions are required, regions also need at least one
     * element, and HotAreaComponentNodeValidator is added.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType HOT_AREA_COMPONENT = new NodeType("hot_area_component",
            "Hot Area Component", new CompositeNodeValidator(false, false,
            new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.HOT_SPOT_BACKGROUND_IMAGE, AttributeKey.HOT_SPOT_REGIONS),
                    new OptionalAttributeValidator(
                            AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.INITIAL_RESPONSE,
                            AttributeKey.REGION_DECORATORS,
                            AttributeKey.ROLLOVER_ENABLED),
                    new HotAreaComponentNodeValidator(),
                    new MinimumArrayElementsValidator(1, AttributeKey.HOT_SPOT_REGIONS),
            }));

    /**
     * Flags false. URI and the undefined-region label are required here in addition to the
     * regions, and a dedicated validator comes last.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType HOT_AREA_ITEM = new NodeType("hot_area_item", "Hot Area Item",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new HasNoChildrenNodeValidator(),
                            new RequiredAttributeValidator(
                                    AttributeKey.HOT_SPOT_REGIONS,
                                    AttributeKey.URI,
                                    AttributeKey.HOT_SPOT_UNDEFINED_REGION_LABEL),
                            new OptionalAttributeValidator(
                                    AttributeKey.AFFECTS_COMPLETENESS,
                                    AttributeKey.INITIAL_RESPONSE,
                                    AttributeKey.RESPONSE_REQUIRED,
                                    AttributeKey.SCORED),
                            new MinimumArrayElementsValidator(1, AttributeKey.HOT_SPOT_REGIONS),
                            new HotAreaItemNodeValidator(),
                    }));

    /**
     * NameRequiredValidator makes a node name part of validity, as it is for PAGE and
     * SUPPORT_FILE. HOT_SPOT_POINTS is required.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType HOT_SPOT_BOUNDED_REGION = new NodeType("hot_spot_bounded_region", "Hot Spot Bounded Region",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new HasNoChildrenNodeValidator(),
                            new NameRequiredValidator(),
                            new RequiredAttributeValidator(AttributeKey.HOT_SPOT_POINTS),
                            new HotSpotBoundedRegionNodeValidator(),
                    }));

    /**
     * Flags false. The background image is required and the marker image optional, and no children
     * are allowed.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType HOT_SPOT_COMPONENT = new NodeType("hot_spot_component",
            "Hot Spot Component", new CompositeNodeValidator(false, false,
            new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new OptionalAttributeValidator(AttributeKey.HOT_SPOT_MARKER_IMAGE),
                    new RequiredAttributeValidator(AttributeKey.HOT_SPOT_BACKGROUND_IMAGE),
                    new HotSpotComponentNodeValidator(),
            }));

    /**
     * Unlike HOT_AREA_ITEM it does not require URI, and it adds StringNotEmptyValidator on the
     * undefined-region label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType HOT_SPOT_ITEM = new NodeType("hot_spot_item",
            "Hot Spot Item", new CompositeNodeValidator(false, false,
            new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.HOT_SPOT_REGIONS,
                            AttributeKey.HOT_SPOT_UNDEFINED_REGION_LABEL),
                    new OptionalAttributeValidator(
                            AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.INITIAL_RESPONSE,
                            AttributeKey.RESPONSE_REQUIRED,
                            AttributeKey.SCORED),
                    new StringNotEmptyValidator(AttributeKey.HOT_SPOT_UNDEFINED_REGION_LABEL),
                    new MinimumArrayElementsValidator(1, AttributeKey.HOT_SPOT_REGIONS),
                    new HotSpotItemNodeValidator(),
            }));

    /**
     * TEXT is its only key, and it is optional.
     */
    public static final NodeType HTML_PANEL = new NodeType("html_panel",
            "HTML Panel", new CompositeNodeValidator(
            new OptionalAttributeValidator(AttributeKey.TEXT)));

    /**
     * LINKED_REFERENCE_IDS is required and is passed to NoDuplicateStringValidator, in the same
     * pattern as CLASS_FILTER. The label reads differently from the name.
     */
    public static final NodeType IDENT_FILTER = new NodeType("ident_filter",
            "Identify Filter", new CompositeNodeValidator(new NodeValidator[]{
            new HasNoChildrenNodeValidator(),
            new RequiredAttributeValidator(AttributeKey.LINKED_REFERENCE_IDS),
            new NoDuplicateStringValidator(AttributeKey.LINKED_REFERENCE_IDS),
    }));

    /**
     * The comparator name, INITIAL_THETA and STANDARD_DEVIATION are required. Compare
     * BAYESIAN_ITEM_COMPARATOR above.
     */
    public static final NodeType INITIAL_BAYESIAN_ITEM_COMPARATOR
            = new NodeType("initial_bayesian",
            "Initial Bayesian item comparator", new CompositeNodeValidator(
            new RequiredAttributeValidator(
                    AttributeKey.COMPARATOR_NAME,
                    AttributeKey.INITIAL_THETA,
                    AttributeKey.STANDARD_DEVIATION
            )));

    /**
     * A bare RequiredAttributeValidator, whereas MAXIMUM_INFORMATION_ITEM_COMPARATOR wraps its
     * required keys in a composite.
     */
    public static final NodeType INITIAL_MAXIMUM_INFORMATION_ITEM_COMPARATOR
            = new NodeType("initial_maximum_information",
            "Initial Maximum Information item comparator",
            new RequiredAttributeValidator(
                    AttributeKey.COMPARATOR_NAME,
                    AttributeKey.INITIAL_THETA
            ));

    /**
     * PROBABILITY is required and range-checked with double bounds 0.5 and 0.8, the same bounds
     * TPC_ITEM_COMPARATOR uses.
     */
    public static final NodeType INITIAL_TPC_ITEM_COMPARATOR
            = new NodeType("initial_tpc",
            "Initial TPC item comparator",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(
                            AttributeKey.COMPARATOR_NAME,
                            AttributeKey.INITIAL_THETA,
                            AttributeKey.PROBABILITY),
                    new ComparableRangeValidator(
                            AttributeKey.PROBABILITY, 0.5d, 0.8d)}));

    /**
     * Only HasNoChildrenNodeValidator, used directly, as for DECIMAL_INPUT_VALIDATOR.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType INTEGER_INPUT_VALIDATOR
            = new NodeType("integer_input_validator",
            "Integer Input Validator", new HasNoChildrenNodeValidator());

    /**
     * Four keys are required and seven optional. MLE_PRIOR_ESTIMATE is checked against every
     * MaximumLikelihoodPreviousEstimateMode constant, ERROR_TOLERANCE against double bounds 0 and
     * 1, and PRECISION against the shared 0 and 15. The name is in capitals.
     */
    public static final NodeType IRT_EVALUATION = new NodeType("IRT",
            "IRT Evaluation", new CompositeNodeValidator(new NodeValidator[]{
            new IRTEvaluatorNodeValidator(),
            new RequiredAttributeValidator(
                    AttributeKey.INITIAL_THETA,
                    AttributeKey.MIN_SECTION_THETA,
                    AttributeKey.MAX_SECTION_THETA,
                    AttributeKey.STANDARD_DEVIATION),
            new OptionalAttributeValidator(
                    AttributeKey.ERROR_TOLERANCE,
                    AttributeKey.PRECISION,
                    AttributeKey.ROUNDING_MODE,
                    AttributeKey.MIXED_RESPONSE_EVALUATOR,
                    AttributeKey.MLE_CAP_THETA_CHANGE,
                    AttributeKey.MLE_PRIOR_ESTIMATE,
                    AttributeKey.MLE_VALIDATE_THETA_DIRECTION),
            new EnumToStringValidator(AttributeKey.MLE_PRIOR_ESTIMATE, MaximumLikelihoodPreviousEstimateMode.values()),
            new ComparableRangeValidator(AttributeKey.ERROR_TOLERANCE, 0d, 1d),
            new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX)
    }));

    /**
     * Flags false. MetadataValidator receives a type string, ITEM_METADATA and one more string,
     * and VERSION is capped through MaximumLengthValidator with 32, as in ASSESSMENT. Eight keys
     * are optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ITEM = new NodeType("item", "Item",
            new CompositeNodeValidator(false, false, new NodeValidator[]{
                    new ItemNodeValidator(),
                    new ItemResponseValidator(),
                    new ItemVariableNodeValidator(),
                    new CheatingDetectionForVideoResponseOnlyValidator(),
                    new MetadataValidator("item", AttributeKey.ITEM_METADATA, "pearsonvue_enemylist"),
                    new MaximumLengthValidator(AttributeKey.VERSION, 32),
                    new OptionalAttributeValidator(
                            AttributeKey.DISPLAY_TITLE,
                            AttributeKey.ENUMERATE_ITEM,
                            AttributeKey.INITIAL_REVIEW_AVAILABLE,
                            AttributeKey.OBJECTIVE_REFERENCES,
                            AttributeKey.PRECONDITION,
                            AttributeKey.SHUFFLE,
                            AttributeKey.SOLUTION_FEEDBACKS,
                            AttributeKey.VERSION),
                    new LockResponseValidator()
            }));

    /**
     * Three optional keys, FEEDBACK_MATERIALS, TITLE and SOLUTION, in one composite.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ITEMFEEDBACK = new NodeType("itemfeedback", "ItemFeedback",
            new CompositeNodeValidator(new OptionalAttributeValidator(
                    AttributeKey.FEEDBACK_MATERIALS,
                    AttributeKey.TITLE,
                    AttributeKey.SOLUTION))
    );

    /**
     * Flags false. VIEW_EXHIBITS_COMPLETELY is the only key named, and no children are allowed.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ITEM_REFERENCE = new NodeType("item_reference",
            "Item Reference", new CompositeNodeValidator(false, false,
            new NodeValidator[]{
                    new ItemReferenceNodeValidator(),
                    new HasNoChildrenNodeValidator(),
                    new OptionalAttributeValidator(AttributeKey.VIEW_EXHIBITS_COMPLETELY)
            }
    ));

    /**
     * All three keys are required. RELATIONAL_OPERATOR is restricted by passing only EQ and NEQ,
     * and VALUE by passing every ConditionEvaluator.ItemState constant.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ITEM_STATE_OPERATOR = new NodeType("item_state_operator",
            "Item State Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.LINKED_REFERENCE_ID,
                    AttributeKey.RELATIONAL_OPERATOR, AttributeKey.VALUE),
            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR,
                    RelationalOperator.EQ, RelationalOperator.NEQ),
            new EnumToStringValidator(AttributeKey.VALUE,
                    ConditionEvaluator.ItemState.values())
    }));

    /**
     * JumpSizeComparatorValidator comes before the required keys, which include both JUMP_SIZE and
     * the scored-item count it needs.
     */
    public static final NodeType JUMP_SIZE_ITEM_COMPARATOR
            = new NodeType("jump_size_comparator",
            "Jump Size Item Comparator", new CompositeNodeValidator(new NodeValidator[]{
            new JumpSizeComparatorValidator(),
            new RequiredAttributeValidator(
                    AttributeKey.COMPARATOR_NAME,
                    AttributeKey.THETA_VARIABLE_NAME,
                    AttributeKey.JUMP_SIZE,
                    AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE)
    }));

    /**
     * LENGTH gets a lower bound of 0, so zero falls within the bounds passed.
     * WORD_COUNT_INPUT_VALIDATOR repeats these four validators exactly.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType LENGTH_INPUT_VALIDATOR
            = new NodeType("length_input_validator", "Length Input Validator",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.LENGTH, AttributeKey.RELATIONAL_OPERATOR),
                    new ComparableRangeValidator(AttributeKey.LENGTH, 0, Integer.MAX_VALUE),
                    new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values())
            }));

    /**
     * Same two validators as GREATER_THAN_OPERATOR, so the two operators differ here only in name
     * and label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType LESS_THAN_OPERATOR = new NodeType("less_than_operator",
            "Less Than Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.VALUE),
            new StringNotEmptyValidator(AttributeKey.VALUE)
    }));

    /**
     * A bare required validator on RESPONSE_REFERENCE_IDENT.
     */
    public static final NodeType LOCK_RESPONSE = new NodeType("lock_response",
            "Lock Response", new RequiredAttributeValidator(AttributeKey.RESPONSE_REFERENCE_IDENT));

    /**
     * AllOrNothingAttributeValidator receives LOFT_SETTINGS and CONTENT_AREA_KEY, the only two
     * keys named for this type, and no children are allowed.
     */
    public static final NodeType LOFT_ORDERING_PARAMETERS
            = new NodeType("loft_ordering_parameters",
            "LOFT Ordering Parameters",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new AllOrNothingAttributeValidator(AttributeKey.LOFT_SETTINGS, AttributeKey.CONTENT_AREA_KEY)
            }));

    /**
     * INPUT_VALIDATORS needs at least one element. LOGICAL_OPERATOR is checked against every
     * LogicalOperator constant, and LogicalInputValidatorValidator is added.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType LOGICAL_INPUT_VALIDATOR
            = new NodeType("logical_input_validator", "Logical Input Validator",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.INPUT_VALIDATORS, AttributeKey.LOGICAL_OPERATOR),
                    new MinimumArrayElementsValidator(1, AttributeKey.INPUT_VALIDATORS),
                    new LogicalInputValidatorValidator(),
                    new EnumToStringValidator(AttributeKey.LOGICAL_OPERATOR, LogicalOperator.values())
            }));

    /**
     * A single dedicated validator, with no composite around it.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType LOGICAL_OPERATOR = new NodeType("logical_operator",
            "Logical Operator", new LogicalOperatorNodeValidator());

    /**
     * The name is capitalised, as for the other evaluation names Scaled and Scripted, and lookups
     * must match that case.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType MAPPED_EVALUATION = new NodeType("Mapped",
            "Mapped", new MappedEvaluatorNodeValidator());

    /**
     * Both flags true. MaterialButtonNodeValidator runs with nine optional keys and no required
     * one.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType MATERIAL_BUTTON = new NodeType("material_button",
            "Material Button", new CompositeNodeValidator(true, true,
            new NodeValidator[]{
                    new MaterialButtonNodeValidator(),
                    new OptionalAttributeValidator(
                            AttributeKey.BUTTON_ACTIONS,
                            AttributeKey.HOT_KEY,
                            AttributeKey.IMAGE_ID,
                            AttributeKey.IMAGE_ROLLOVER_ID,
                            AttributeKey.IMAGE_ROLLOVER_URI,
                            AttributeKey.IMAGE_URI,
                            AttributeKey.LABEL,
                            AttributeKey.SHOW_IMAGE,
                            AttributeKey.SHOW_LABEL),
            }));

    /**
     * The comparator name and the theta variable name are required, wrapped in a composite.
     */
    public static final NodeType MAXIMUM_INFORMATION_ITEM_COMPARATOR
            = new NodeType("maximum_information",
            "Maximum Information Item Comparator", new CompositeNodeValidator(
            new RequiredAttributeValidator(
                    AttributeKey.COMPARATOR_NAME,
                    AttributeKey.THETA_VARIABLE_NAME)));

    /**
     * NUMBER is required with a lower bound of 1, while PATTERN_RESPONSE and RAPID_RESPONSE use a
     * lower bound of 2 for the same key.
     */
    public static final NodeType MAX_RESPONSE_CHEATING_ALGORITHM
            = new NodeType("max_response",
            "Max Response", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.NUMBER),
            new ComparableRangeValidator(AttributeKey.NUMBER, 1, Integer.MAX_VALUE)}));

    /**
     * Flags false. AllOrNothingAttributeValidator receives WIDTH and HEIGHT alongside the
     * dedicated validator.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType MESSAGE_ACTION = new NodeType("message_action", "Message Action",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new MessageActionNodeValidator(),
                            new AllOrNothingAttributeValidator(AttributeKey.WIDTH, AttributeKey.HEIGHT),
                    }));

    /**
     * A single dedicated validator supplies every rule.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType METADATA = new NodeType("metadata",
            "Metadata", new MetadataNodeValidator());

    /**
     * Flags false. MIN_ITEMS is required and given a lower bound of 1.
     */
    public static final NodeType MIN_ITEMS_PRESENTED_EVALUATION
            = new NodeType("min_items_presented_evaluation",
            "Minimum Items Presented Evaluation",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new RequiredAttributeValidator(AttributeKey.MIN_ITEMS),
                            new ComparableRangeValidator(AttributeKey.MIN_ITEMS, 1, Integer.MAX_VALUE)
                    }));

    /**
     * Seven keys are required and two optional. MIN_ITEMS and MAX_ITEMS get no range or bounds
     * validators here, unlike SEM_CAT_EVALUATION and THETA_CAT_EVALUATION.
     */
    public static final NodeType MPJE_EVALUATION = new NodeType("mpje_evaluation",
            "MPJE Evaluation", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.INPUT_VARNAME,
                    AttributeKey.UNADJUSTED_SCALED_SCORE,
                    AttributeKey.MIN_ITEMS,
                    AttributeKey.MAX_ITEMS,
                    AttributeKey.PENALTY_FACTOR,
                    AttributeKey.INPUT_TO_NUMBER_CORRECT,
                    AttributeKey.NUMBER_CORRECT_TO_SCALED_SCORE),
            new OptionalAttributeValidator(
                    AttributeKey.OBJECTS_CONDITION,
                    AttributeKey.ROUNDING_MODE)}));

    /**
     * The dedicated validator is paired with five optional keys, and no key is required.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType MULTIPLE_CHOICE_ITEM = new NodeType("multiple_choice_item",
            "Multiple Choice Item", new CompositeNodeValidator(new NodeValidator[]{
            new MultipleChoiceItemNodeValidator(),
            new OptionalAttributeValidator(AttributeKey.AFFECTS_COMPLETENESS,
                    AttributeKey.INITIAL_RESPONSE,
                    AttributeKey.SCORED,
                    AttributeKey.SHUFFLE,
                    AttributeKey.RESPONSE_REQUIRED),
    }));

    /**
     * Same shape as ADD_ACTION, with an alias equal to its label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType MULTIPLY_ACTION = new NodeType("multiply_action",
            "Multiply Action", new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE));

    /**
     * Every key, including ROUNDING_MODE, is required here. The other evaluations in this file
     * that name ROUNDING_MODE list it as optional.
     */
    public static final NodeType NAPLEX_EVALUATION
            = new NodeType("naplex_evaluation", "NAPLEX Evaluation",
            new CompositeNodeValidator(new RequiredAttributeValidator(
                    AttributeKey.INPUT_VARNAME,
                    AttributeKey.MIN_ITEMS,
                    AttributeKey.MAX_ITEMS,
                    AttributeKey.PENALTY_FACTOR,
                    AttributeKey.SCALE_FACTOR,
                    AttributeKey.SCALE_ADJUSTMENT,
                    AttributeKey.ROUNDING_MODE)));

    /**
     * MIN_ITEMS and MAX_ITEMS go to one BoundsValidator, and TIMEOUT_PASSING_TREND with MIN_ITEMS
     * to a second. TIMEOUT_PASSING_TREND also gets NotNegativeAttributeValidator. The adaptive
     * grade evaluation near the end of the file uses the identical list.
     */
    public static final NodeType NCLEX_EVALUATION
            = new NodeType("nclex_evaluation", "NCLEX Evaluation",
            new CompositeNodeValidator(
                    new NodeValidator[]{
                            new RequiredAttributeValidator(
                                    AttributeKey.ZSCORE,
                                    AttributeKey.CUT_SCORE,
                                    AttributeKey.MIN_ITEMS,
                                    AttributeKey.MAX_ITEMS,
                                    AttributeKey.TIMEOUT_PASSING_TREND,
                                    AttributeKey.THETA_VARIABLE_NAME,
                                    AttributeKey.SEM_VARIABLE_NAME),
                            new BoundsValidator(AttributeKey.MIN_ITEMS, AttributeKey.MAX_ITEMS),
                            new BoundsValidator(AttributeKey.TIMEOUT_PASSING_TREND, AttributeKey.MIN_ITEMS),
                            new NotNegativeAttributeValidator(AttributeKey.TIMEOUT_PASSING_TREND)
                    }));

    /**
     * NDA_ITEMS is required, and the accepted and refused values are optional. This is a different
     * member from NDA, whose name is shorter.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType NDA_GRADE_EVALUATION = new NodeType("nda_grade",
            "NDA Grade Evaluation",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.NDA_ITEMS),
                    new OptionalAttributeValidator(AttributeKey.ACCEPTED_VALUE, AttributeKey.REFUSED_VALUE),
            }));

    /**
     * Same two validators as AND_OBJECTS, including the minimum of 2 filter conditions.
     */
    public static final NodeType NOT_OBJECTS = new NodeType("not_objects",
            "Not Objects", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.FILTER_CONDITIONS),
            new MinimumArrayElementsValidator(2, AttributeKey.FILTER_CONDITIONS),
    }));

    /**
     * Six keys are required and a dedicated validator follows. An alias equal to the label without
     * its last word is registered for this constant.
     */
    public static final NodeType NREMT_GRADE_EVALUATION
            = new NodeType("NREMT_grade", "NREMT Grade Evaluation",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(
                            AttributeKey.ZSCORE,
                            AttributeKey.CUT_SCORE,
                            AttributeKey.MIN_ITEMS,
                            AttributeKey.MAX_ITEMS,
                            AttributeKey.THETA_VARIABLE_NAME,
                            AttributeKey.SEM_VARIABLE_NAME),
                    new NREMTGradeEvaluatorNodeValidator()
            })
    );

    /**
     * PAGE is required here. PRINT_HEADER_FOOTER, RUBRIC and FEEDBACK_MATERIAL list it only as
     * optional.
     */
    public static final NodeType OBJECTIVE = new NodeType("objective",
            "Objective", new CompositeNodeValidator(
            new RequiredAttributeValidator(AttributeKey.PAGE)));

    /**
     * VARIABLE_NAME is required, and ObjectsConditionNodeValidator adds the type-specific rules.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType OBJECTS_CONDITION = new NodeType("objects_condition",
            "Objects Condition", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME),
            new ObjectsConditionNodeValidator(),
    }));

    /**
     * Both flags true. HasChildrenNodeValidator and ChildMetadataValidator are also used by
     * ASSESSMENT, and CHILD_METADATA is the only key named.
     */
    public static final NodeType OBJECT_BANK
            = new NodeType("objectbank", "Object Bank",
            new CompositeNodeValidator(true, true, new NodeValidator[]
                    {
                            new HasChildrenNodeValidator(),
                            new OptionalAttributeValidator(AttributeKey.CHILD_METADATA),
                            new ChildMetadataValidator()
                    }));

    /**
     * Same two validators as AND_OBJECTS and NOT_OBJECTS.
     */
    public static final NodeType OR_OBJECTS = new NodeType("or_objects",
            "Or Objects", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.FILTER_CONDITIONS),
            new MinimumArrayElementsValidator(2, AttributeKey.FILTER_CONDITIONS),
    }));

    /**
     * A bare optional validator with six keys. ORDERED_LIST_ITEM lists these plus two more.
     */
    public static final NodeType ORDERED_LIST_COMPONENT
            = new NodeType("ordered_list_component", "Ordered List Component",
            new OptionalAttributeValidator(
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.RESPONSE_REQUIRED,
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.SOURCE_WELL,
                    AttributeKey.TARGET_WELL,
                    AttributeKey.SCORED));

    /**
     * The same optional keys as ORDERED_LIST_COMPONENT plus AFFECTS_COMPLETENESS and
     * INITIAL_RESPONSE, wrapped in a composite with OrderedListNodeValidator.
     */
    public static final NodeType ORDERED_LIST_ITEM = new NodeType("ordered_list_item",
            "Ordered list item", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(
                    AttributeKey.AFFECTS_COMPLETENESS,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.RESPONSE_REQUIRED,
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.SOURCE_WELL,
                    AttributeKey.TARGET_WELL,
                    AttributeKey.SCORED,
                    AttributeKey.INITIAL_RESPONSE),
            new OrderedListNodeValidator()}));

    /**
     * The dedicated validator is placed before the required OPERATOR and ITEM_STATE keys, and no
     * children are allowed.
     */
    public static final NodeType OUTCOMES_ITEMSTATE
            = new NodeType("outcomes_itemstate",
            "Outcomes Item State",
            new CompositeNodeValidator(new NodeValidator[]{
                    new OutcomesItemStateNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.OPERATOR, AttributeKey.ITEM_STATE),
                    new HasNoChildrenNodeValidator()}));

    /**
     * Three keys are required, no children are allowed, and the dedicated validator comes last.
     */
    public static final NodeType OUTCOMES_METADATA = new NodeType("outcomes_metadata",
            "Outcomes Metadata", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.METADATA_KEY,
                    AttributeKey.METADATA_VALUE,
                    AttributeKey.OPERATOR),
            new HasNoChildrenNodeValidator(),
            new OutcomesMetadataNodeValidator()}));

    /**
     * SCORED is required and no children are allowed.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType OUTCOMES_SCORED = new NodeType("outcomes_scored", "Outcomes Scored",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.SCORED),
                    new HasNoChildrenNodeValidator()}));

    /**
     * PageNodeValidator is paired with NameRequiredValidator, so a page must carry a node name.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType PAGE = new NodeType("page",
            "Page", new CompositeNodeValidator(new NodeValidator[]{
            new PageNodeValidator(),
            new NameRequiredValidator(),
    }));

    /**
     * Only a no-children rule, wrapped in a composite.
     */
    public static final NodeType PANEL = new NodeType("panel", "Panel",
            new CompositeNodeValidator(new HasNoChildrenNodeValidator()));

    /**
     * All four keys, input, cut score and the pass and fail values, are required.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType PASS_FAIL_EVALUATION = new NodeType("PassFail",
            "Pass Fail Evaluation", new CompositeNodeValidator(
            new RequiredAttributeValidator(
                    AttributeKey.INPUT_VARNAME, AttributeKey.CUT_SCORE,
                    AttributeKey.PASS_VARIABLE_VALUE, AttributeKey.FAIL_VARIABLE_VALUE)));

    /**
     * NUMBER and VARIANCE are required, and NUMBER gets a lower bound of 2.
     */
    public static final NodeType PATTERN_RESPONSE_CHEATING_ALGORITHM
            = new NodeType("pattern_response",
            "Pattern Response", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.NUMBER, AttributeKey.VARIANCE),
            new ComparableRangeValidator(AttributeKey.NUMBER, 2, Integer.MAX_VALUE)}));

    /**
     * The dedicated validator comes first, and all three keys are optional.
     */
    public static final NodeType PERCENTAGE_CONTENT_BALANCER
            = new NodeType("percentage_content_balancer",
            "Percentage Content Balancer", new CompositeNodeValidator(new NodeValidator[]{
            new PercentageContentBalancerNodeValidator(),
            new OptionalAttributeValidator(
                    AttributeKey.GDT,
                    AttributeKey.CONTENT_AREAS,
                    AttributeKey.METADATA_KEY),
    }));

    /**
     * Requires URI and allows no children. PLAY_VIDEO is identical apart from its name and label.
     */
    public static final NodeType PLAY_AUDIO = new NodeType("play_audio",
            "Play Audio Accommodation Action", new CompositeNodeValidator(
            new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.URI)}));

    /**
     * Identical validator set to PLAY_AUDIO.
     */
    public static final NodeType PLAY_VIDEO = new NodeType("play_video",
            "Play Video Accommodation Action", new CompositeNodeValidator(
            new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.URI)}));

    /**
     * Three keys are required and three optional. This type is one of the five in the array passed
     * to LockResponseValidator.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType PLUGIN_RESPONSE_ITEM = new NodeType("plugin_response_item",
            "Plugin Response Item", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.EXAM_COMPONENT_REFERENCE),
            new OptionalAttributeValidator(
                    AttributeKey.AFFECTS_COMPLETENESS,
                    AttributeKey.RESPONSES,
                    AttributeKey.SCORED),
    }));

    /**
     * Requires the same five component keys as PLUGIN_UI_COMPONENT, and also allows
     * RESPONSE_REQUIRED.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType PLUGIN_RESPONSE_COMPONENT = new NodeType("plugin_response_component",
            "Plugin Response Component", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(AttributeKey.RESPONSE_REQUIRED),
            new RequiredAttributeValidator(AttributeKey.EXAM_COMPONENT_COMPILED_VERSION,
                    AttributeKey.EXAM_COMPONENT_CONFIGURATION,
                    AttributeKey.EXAM_COMPONENT_NAME,
                    AttributeKey.EXAM_COMPONENT_ORGANIZATION,
                    AttributeKey.EXAM_COMPONENT_TARGET_VERSION)}));

    /**
     * A bare required validator on the five component keys, with no optional key and no composite.
     */
    public static final NodeType PLUGIN_UI_COMPONENT = new NodeType("plugin_ui_component",
            "Plugin UI Component", new RequiredAttributeValidator(AttributeKey.EXAM_COMPONENT_COMPILED_VERSION,
            AttributeKey.EXAM_COMPONENT_CONFIGURATION,
            AttributeKey.EXAM_COMPONENT_NAME,
            AttributeKey.EXAM_COMPONENT_ORGANIZATION,
            AttributeKey.EXAM_COMPONENT_TARGET_VERSION));

    /**
     * PRECISION and RELATIONAL_OPERATOR are required. PRECISION takes the shared bounds 0 and 15,
     * and the operator is checked against all RelationalOperator constants.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType PRECISION_INPUT_VALIDATOR
            = new NodeType("precision_input_validator", "Precision Input Validator",
            new CompositeNodeValidator(new NodeValidator[]
                    {
                            new HasNoChildrenNodeValidator(),
                            new RequiredAttributeValidator(AttributeKey.PRECISION,
                                    AttributeKey.RELATIONAL_OPERATOR),
                            new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX),
                            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR,
                                    RelationalOperator.values())
                    }));

    /**
     * A dedicated validator supplies every rule.
     */
    public static final NodeType PRINT = new NodeType("print", "Print",
            new PrintNodeValidator());

    /**
     * PAGE is optional here, unlike OBJECTIVE where it is required.
     */
    public static final NodeType PRINT_HEADER_FOOTER
            = new NodeType("print_header_footer", "Print Header/Footer",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.PAGE)));

    /**
     * Built the same as CHECK_BOX.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RADIO_BUTTON = new NodeType("radio_button",
            "Radio Button", new CompositeNodeValidator(new OptionalAttributeValidator(
            AttributeKey.BACKGROUND_COLOR, AttributeKey.FORE_COLOR)));

    /**
     * Gets its own EmptyBaseValidator instance, like BUTTON.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RANDOM_ORDERING_PARAMETERS
            = new NodeType("random_ordering_parameters",
            "Random Ordering Parameters",
            new EmptyBaseValidator());

    public static final NodeType RANDOM_WEIGHTED_ORDERING_PARAMETERS
            = new NodeType("random_weighted_ordering_parameters",
            "Random Weighted Ordering Parameters",
            new EmptyBaseValidator());

    /**
     * The dedicated validator is paired with two optional keys that PERCENTAGE_CONTENT_BALANCER
     * also lists.
     */
    public static final NodeType RANGE_CONTENT_BALANCER
            = new NodeType("range_content_balancer",
            "Range Content Balancer", new CompositeNodeValidator(new NodeValidator[]{
            new RangeContentBalancerNodeValidator(),
            new OptionalAttributeValidator(AttributeKey.CONTENT_AREAS, AttributeKey.METADATA_KEY),
    }));

    /**
     * METADATA_KEY is required, and OneOrMoreAttributesRequiredValidator receives the ranges key
     * and the default-range key. The adjustment is given bounds spanning the whole int range.
     */
    public static final NodeType RANGE_RANK_ADJUSTER
            = new NodeType("range_rank_adjuster",
            "Range Rank Adjuster", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.METADATA_KEY),
            new OneOrMoreAttributesRequiredValidator(
                    AttributeKey.RANK_ADJUSTER_RANGES, AttributeKey.RANK_ADJUSTER_DEFAULT_RANGE),
            new OptionalAttributeValidator(AttributeKey.RANK_ADJUSTER_ADJUSTMENT),
            new ComparableRangeValidator(
                    AttributeKey.RANK_ADJUSTER_ADJUSTMENT, Integer.MIN_VALUE, Integer.MAX_VALUE),
    }));

    /**
     * The name ends in default_value while the identifier ends in DEFAULT_RANGE, and lookups use
     * the name. Both bounds keys get a lower bound of 0 and are ordered through BoundsValidator.
     */
    public static final NodeType RANK_ADJUSTER_DEFAULT_RANGE
            = new NodeType("rank_adjuster_default_value",
            "Rank Adjuster Default Value", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(
                    AttributeKey.RANK_ADJUSTER_MIN,
                    AttributeKey.RANK_ADJUSTER_MAX),
            new BoundsValidator(AttributeKey.RANK_ADJUSTER_MIN, AttributeKey.RANK_ADJUSTER_MAX),
            new ComparableRangeValidator(
                    AttributeKey.RANK_ADJUSTER_MIN, 0, Integer.MAX_VALUE),
            new ComparableRangeValidator(
                    AttributeKey.RANK_ADJUSTER_MAX, 0, Integer.MAX_VALUE),
    }));

    /**
     * The same bounds rules as RANK_ADJUSTER_DEFAULT_RANGE, plus a required RANK_ADJUSTER_VALUE.
     * Its name also uses value rather than range.
     */
    public static final NodeType RANK_ADJUSTER_RANGE
            = new NodeType("rank_adjuster_value",
            "Rank Adjuster Value", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.RANK_ADJUSTER_VALUE),
            new OptionalAttributeValidator(
                    AttributeKey.RANK_ADJUSTER_MIN,
                    AttributeKey.RANK_ADJUSTER_MAX),
            new BoundsValidator(
                    AttributeKey.RANK_ADJUSTER_MIN,
                    AttributeKey.RANK_ADJUSTER_MAX),
            new ComparableRangeValidator(
                    AttributeKey.RANK_ADJUSTER_MIN, 0, Integer.MAX_VALUE),
            new ComparableRangeValidator(
                    AttributeKey.RANK_ADJUSTER_MAX, 0, Integer.MAX_VALUE),
    }));

    /**
     * NUMBER and DELAY are required, and NUMBER gets a lower bound of 2, as in PATTERN_RESPONSE.
     */
    public static final NodeType RAPID_RESPONSE_CHEATING_ALGORITHM
            = new NodeType("rapid_response",
            "Rapid Response", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.NUMBER, AttributeKey.DELAY),
            new ComparableRangeValidator(AttributeKey.NUMBER, 2, Integer.MAX_VALUE)}));

    /**
     * Flags false. SYS_NODE_KEY and SYS_REF_TYPE are required, and SYS_REF_DYNAMIC is optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType REFERENCE = new NodeType("reference", "Reference",
            new CompositeNodeValidator(false, false, new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.SYS_REF_DYNAMIC),
                    new RequiredAttributeValidator(AttributeKey.SYS_NODE_KEY, AttributeKey.SYS_REF_TYPE),
            }));

    /**
     * Flags false. LABEL is required, three style and order keys are optional, and a dedicated
     * validator is added.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType REGION_DECORATOR = new NodeType("region_decorator", "Region Decorator",
            new CompositeNodeValidator(false, false, new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.LABEL),
                    new OptionalAttributeValidator(
                            AttributeKey.ROLLOVER_STYLE,
                            AttributeKey.SELECTED_STYLE,
                            AttributeKey.TAB_ORDER),
                    new RegionDecoratorNodeValidator(),
            }));

    /**
     * Both regular-expression keys are required and no children are allowed.
     */
    public static final NodeType REGULAR_EXPRESSION_INPUT_VALIDATOR
            = new NodeType("regular_expression_input_validator", "Regular Expression Input Validator",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.INTERMEDIATE_REGULAR_EXPRESSION,
                            AttributeKey.FINAL_REGULAR_EXPRESSION)
            }));

    /**
     * The dedicated validator is combined with EvaluatorAttributeValidator, which ASSESSMENT and
     * SECTION also use.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType REPORTING_GROUP = new NodeType("reportingGroup", "Reporting Group",
            new CompositeNodeValidator(new NodeValidator[]{
                    new ReportingGroupNodeValidator(),
                    new EvaluatorAttributeValidator(),
            }));

    /**
     * RESPONSE_KEY and SHUFFLE are optional, and PageComponentIndexesValidator is shared with
     * FILTER.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RESPONSE = new NodeType("response",
            "Response", new CompositeNodeValidator(new NodeValidator[]{
            new ResponseNodeValidator(),
            new PageComponentIndexesValidator(),
            new OptionalAttributeValidator(AttributeKey.RESPONSE_KEY, AttributeKey.SHUFFLE)
    }));

    @Deprecated
    public static final NodeType RESPONSE_ACTION = new NodeType(
            "response_action", "Response Action",
            new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(
                            AttributeKey.VARIABLE_NAME,
                            AttributeKey.ACTION_TYPE,
                            AttributeKey.VALUE),
                    new HasNoChildrenNodeValidator()
            }));

    /**
     * Three keys are required. RELATIONAL_OPERATOR is checked against every RelationalOperator
     * constant and WHITESPACE against every WhiteSpace constant.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RESPONSE_COMPARISON_OPERATOR = new NodeType("response_comparison_operator",
            "Response Comparison Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.LINKED_REFERENCE_ID, AttributeKey.RELATIONAL_OPERATOR, AttributeKey.VALUE),
            new OptionalAttributeValidator(AttributeKey.WHITESPACE, AttributeKey.CASE_SENSITIVE),
            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values()),
            new EnumToStringValidator(AttributeKey.WHITESPACE, WhiteSpace.values())
    }));

    /**
     * OPERATORS is passed to both MinimumArrayElementsValidator and MaximumArrayElementsValidator
     * with 1, so both bounds on its element count are 1. RESPONSE_ACTIONS needs at least one
     * element.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RESPONSE_CONDITION = new NodeType("response_condition",
            "Response Condition", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.OPERATORS,
                    AttributeKey.RESPONSE_ACTIONS),
            new OptionalAttributeValidator(
                    AttributeKey.CONTINUE,
                    AttributeKey.EVALUATED_WHEN,
                    AttributeKey.RESPONSE_CONDITION_KEY,
                    AttributeKey.RESPONSE_NAME,
                    AttributeKey.TITLE),
            new MinimumArrayElementsValidator(1, AttributeKey.RESPONSE_ACTIONS),
            new MinimumArrayElementsValidator(1, AttributeKey.OPERATORS),
            new MaximumArrayElementsValidator(1, AttributeKey.OPERATORS),
            new HasNoChildrenNodeValidator(),
            new ResponseConditionNodeValidator()
    }));

    /**
     * A bare required validator on RESPONSE_NAME.
     */
    public static final NodeType RESPONSE_LOCKED_OPERATOR = new NodeType(
            "response_locked_operator",
            "Response Locked Operator", new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME));

    /**
     * VARIABLES is optional, yet it is also passed to MinimumArrayElementsValidator with 1.
     * Whether an absent VARIABLES passes therefore depends on how that validator treats a missing
     * key.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RESPONSE_RULE_SET = new NodeType("response_rule_set", "Response Rule Set",
            new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.VARIABLES),
                    new RequiredAttributeValidator(AttributeKey.RESPONSE_CONDITIONS),
                    new MinimumArrayElementsValidator(1, AttributeKey.VARIABLES),
                    new MinimumArrayElementsValidator(1, AttributeKey.RESPONSE_CONDITIONS),
                    new HasNoChildrenNodeValidator(),
                    new ResponseRuleSetActionsValidator(),
            }));

    /**
     * Both keys are optional, in one composite.
     */
    public static final NodeType RESPONSE_STATE_ACTION = new NodeType(
            "response_state_action", "Response State Action",
            new CompositeNodeValidator(
                    new OptionalAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.STATE_ACTION_TYPE)));

    /**
     * A single dedicated validator supplies every rule.
     */
    public static final NodeType RESPONSE_STATE_CONDITION = new NodeType(
            "response_state_condition",
            "Response State Condition", new ResponseStateConditionNodeValidator());

    /**
     * RESPONSE_STATE_CONDITIONS is its only key, and it is optional.
     */
    public static final NodeType RESPONSE_STATE_RULE_SET = new NodeType(
            "response_state_rule_set", "Response State Rule Set",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.RESPONSE_STATE_CONDITIONS)));

    /**
     * Deprecated. Its only validator is BoundsValidator on the minimum and maximum length keys,
     * with no required or optional list.
     */
    @Deprecated
    public static final NodeType RESPONSE_VALIDATOR = new NodeType("response_validator",
            "Response Validator", new CompositeNodeValidator(
            new BoundsValidator(AttributeKey.RESPONSE_VALIDATOR_MIN_LENGTH,
                    AttributeKey.RESPONSE_VALIDATOR_MAX_LENGTH)));

    /**
     * Flags false on the outer composite, which holds a single inner composite built with the
     * plain constructor. LABEL and FRAME_RANGES are required, and DuplicateAttributeNodeValidator
     * receives FRAME_RANGES and LABEL.
     */
    public static final NodeType RESPONSE_WINDOW = new NodeType("response_window",
            "Response Window",
            new CompositeNodeValidator(false, false, new NodeValidator[]
                    {
                            new CompositeNodeValidator(new NodeValidator[]
                                    {
                                            new HasNoChildrenNodeValidator(),
                                            new RequiredAttributeValidator(AttributeKey.LABEL, AttributeKey.FRAME_RANGES),
                                            new OptionalAttributeValidator(AttributeKey.TEXT),
                                            new DuplicateAttributeNodeValidator(AttributeKey.FRAME_RANGES, AttributeKey.LABEL)
                                    })
                    }));

    /**
     * Four keys are optional and no children are allowed.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType REVIEW_POINT = new NodeType("review_point",
            "Review Point", new CompositeNodeValidator(new NodeValidator[]
            {
                    new HasNoChildrenNodeValidator(),
                    new OptionalAttributeValidator(
                            AttributeKey.INPUT_DISABLED,
                            AttributeKey.DURATION,
                            AttributeKey.TITLE,
                            AttributeKey.REVIEW_TYPE)
            }));

    /**
     * The same three optional keys as SELECTED_STYLE, so the two differ here only in name and
     * label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType ROLLOVER_STYLE = new NodeType("rollover_style",
            "Rollover Style", new CompositeNodeValidator(
            new OptionalAttributeValidator(
                    AttributeKey.BACKGROUND_COLOR,
                    AttributeKey.TRANSPARENCY,
                    AttributeKey.BORDER_NODE)));

    /**
     * Row data and row key are optional.
     */
    public static final NodeType ROW = new NodeType("row", "Row",
            new CompositeNodeValidator(new OptionalAttributeValidator(
                    AttributeKey.TABLE_ROW_DATA,
                    AttributeKey.TABLE_ROW_KEY)));

    /**
     * TITLE and PAGE are optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType RUBRIC = new NodeType("rubric", "Rubric",
            new CompositeNodeValidator(new OptionalAttributeValidator(AttributeKey.TITLE, AttributeKey.PAGE)));

    /**
     * The name is capitalised, and a dedicated scaling validator supplies the rules.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SCALED_EVALUATION = new NodeType("Scaled",
            "Scaled Evaluation", new VariableScalingEvaluatorNodeValidator());

    /**
     * FACTOR is required and given double bounds 0.0 and 5.0, IS_DEFAULT is optional, and no
     * children are allowed.
     */
    public static final NodeType SCALE_FACTOR = new NodeType("scale_factor",
            "Scale Factor", new CompositeNodeValidator(new NodeValidator[]
            {
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.FACTOR),
                    new ComparableRangeValidator(AttributeKey.FACTOR, 0.0d, 5.0d),
                    new OptionalAttributeValidator(AttributeKey.IS_DEFAULT)
            }));

    /**
     * Declared without final, so the field can be reassigned. The static blocks read it only once,
     * so the registry and the platform lists keep the instance present at class initialization
     * even if the field later refers to another object.
     */
    public static NodeType SCANNED_RESPONSE_COMPONENT = new NodeType("scanned_response_component",
            "Scanned Response Component",
            new OptionalAttributeValidator(AttributeKey.PAPER_SIZE));

    /**
     * Non-final like SCANNED_RESPONSE_COMPONENT, with the same effect on the registry. Four keys
     * are required and three optional.
     */
    public static NodeType SCANNED_RESPONSE_ITEM = new NodeType("scanned_response_item",
            "Scanned Response Item", new CompositeNodeValidator(new NodeValidator[]
            {
                    new OptionalAttributeValidator(
                            AttributeKey.AFFECTS_COMPLETENESS,
                            AttributeKey.MIN_RESPONSES,
                            AttributeKey.RESPONSE_REQUIRED),
                    new RequiredAttributeValidator(
                            AttributeKey.INPUT_COMPONENT_INDEX,
                            AttributeKey.IS_MULTIPLE_RESPONSE,
                            AttributeKey.MAX_RESPONSES,
                            AttributeKey.RESPONSE_TYPE),
            }));

    /**
     * The same four validators as SCORE_ADJACENT_RELATIVE and SCORE_DICHOTOMOUS, which differ only
     * in name and label.
     */
    public static final NodeType SCORE_ADJACENT_ABSOLUTE
            = new NodeType("score_adjacent_absolute", "Score Adjacent absolute",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.VARIABLE_NAME,
                            AttributeKey.RESPONSE_NAME,
                            AttributeKey.ORDERED_LIST_TOKENS,
                            AttributeKey.ORDERED_LIST_SCORE_ADJUSTMENT,
                            AttributeKey.ORDERED_LIST_SCORE_ACTION),
                    new OptionalAttributeValidator(AttributeKey.TARGET_WELL_IDENT)
            }));

    /**
     * Identical validator list to SCORE_ADJACENT_ABSOLUTE.
     */
    public static final NodeType SCORE_ADJACENT_RELATIVE
            = new NodeType("score_adjacent_relative", "Score Adjacent relative",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.VARIABLE_NAME,
                            AttributeKey.RESPONSE_NAME,
                            AttributeKey.ORDERED_LIST_TOKENS,
                            AttributeKey.ORDERED_LIST_SCORE_ADJUSTMENT,
                            AttributeKey.ORDERED_LIST_SCORE_ACTION),
                    new OptionalAttributeValidator(AttributeKey.TARGET_WELL_IDENT)
            }));

    /**
     * A dedicated validator supplies every rule.
     */
    public static final NodeType SCORE_BAR = new NodeType("score_bar",
            "Score Bar", new ScoreBarNodeValidator());

    /**
     * RESPONSE_NAME and VARIABLE_NAME are required and no children are allowed. The next type is
     * built identically.
     */
    public static final NodeType SCORE_COM_RESPONSE
            = new NodeType("score_com_response", "Score COM Response",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.VARIABLE_NAME)}));

    /**
     * Same validators as SCORE_COM_RESPONSE.
     */
    public static final NodeType SCORE_FLASH_RESPONSE
            = new NodeType("score_flash_response", "Score Flash Response",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME, AttributeKey.VARIABLE_NAME)}));

    /**
     * A dedicated validator supplies every rule.
     */
    public static final NodeType SCORE_GRAPH
            = new NodeType("score_graph", "Score Graph",
            new ScoreGraphNodeValidator());

    /**
     * Same list as the two SCORE_ADJACENT types.
     */
    public static final NodeType SCORE_DICHOTOMOUS = new NodeType("score_dichotomous", "Score dichotomous",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.VARIABLE_NAME,
                            AttributeKey.RESPONSE_NAME,
                            AttributeKey.ORDERED_LIST_TOKENS,
                            AttributeKey.ORDERED_LIST_SCORE_ADJUSTMENT,
                            AttributeKey.ORDERED_LIST_SCORE_ACTION),
                    new OptionalAttributeValidator(AttributeKey.TARGET_WELL_IDENT)
            }));

    /**
     * The name is capitalised, like Scaled.
     */
    public static final NodeType SCRIPTED_EVALUATION
            = new NodeType("Scripted", "Scripted Evaluation",
            new ScriptedEvaluatorNodeValidator());

    /**
     * Only the dedicated scripted-ordering validator, used directly.
     */
    public static final NodeType SCRIPTED_ORDERING
            = new NodeType("scripted_ordering", "Scripted Ordering", new ScriptedOrderingNodeValidator());

    /**
     * The name is search_strategy, which shares no spelling with the identifier, and the validator
     * list matches EXAM_SEARCH_STRATEGY exactly.
     */
    public static final NodeType ACCOMODATION_SEARCH_STRATEGY = new NodeType("search_strategy",
            "Accomodation Search Strategy",
            new CompositeNodeValidator(new NodeValidator[]
                    {
                            new HasNoChildrenNodeValidator(),
                            new RequiredAttributeValidator(AttributeKey.URIS),
                            new IdentityValidator("{", "}", ".", " ", ":", ";", "?"),
                            new NoDuplicateStringValidator(AttributeKey.URIS)
                    })
    );


    /**
     * Both flags true, with much of ASSESSMENT's list. It adds MAX_SELECT_COUNT with a lower bound
     * of 0, enter and exit confirmation validators, MetadataValidator with the section type string
     * and SECTION_METADATA, and SectionNodeValidator.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SECTION = new NodeType("section", "Section",
            new CompositeNodeValidator(true, true,
                    new NodeValidator[]{
                            new AutoAdvanceValidator(),
                            new ChildMetadataValidator(),
                            new ComparableRangeValidator(AttributeKey.DURATION_ADJUSTMENT_RATIO, 0.0d, 1.0d),
                            new ComparableRangeValidator(AttributeKey.MAX_SELECT_COUNT, 0, Integer.MAX_VALUE),
                            new ComparableRangeValidator(AttributeKey.STATIC_CARDINAL, 0, Integer.MAX_VALUE),
                            new ComparableRangeValidator(AttributeKey.STATIC_MINIMUM, 0, Integer.MAX_VALUE),
                            new ComparableRangeValidator(AttributeKey.STATIC_MAXIMUM, 0, Integer.MAX_VALUE),
                            new DurationEventValidator(),
                            new DurationValidator(),
                            new EnemyAttributeValidator(AttributeKey.STATIC_CARDINAL, AttributeKey.STATIC_MAXIMUM),
                            new EnumToStringValidator(AttributeKey.MODE_OF_NAVIGATION, NavigationMode.values()),
                            new EnumToStringValidator(AttributeKey.VIEW_MODE, ViewMode.values()),
                            new EvaluatorAttributeValidator(),
                            new EnterConfirmationValidator(),
                            new ExitConfirmationValidator(),
                            new MetadataValidator("section", AttributeKey.SECTION_METADATA, "pearsonvue_enemylist"),
                            new NavigationModeValidator(),
                            new RequiredAttributeValidator(AttributeKey.SELECTION),
                            new OptionalAttributeValidator(
                                    AttributeKey.CHILD_PRECONDITIONS,
                                    AttributeKey.ITEM_HISTORY_ENABLED,
                                    AttributeKey.INITIAL_REVIEW_AVAILABLE,
                                    AttributeKey.UNENUMERATED_ITEMS,
                                    AttributeKey.PRECONDITION,
                                    AttributeKey.PREFILL_SEQUENCER,
                                    AttributeKey.RANK_ADJUSTERS,
                                    AttributeKey.SCORED,
                                    AttributeKey.SHUFFLE),
                            new PreconditionValidator(),
                            new PresentationalValidator(),
                            new ReviewPointsValidator(),
                            new SectionNodeValidator(),
                    }));

    /**
     * ACCEPTED_SECTION and REFUSED_SECTION are required and INTRO_SECTION is optional.
     * DurationValidator is also used by ASSESSMENT and SECTION.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType NDA
            = new NodeType("nda", "NDA", new CompositeNodeValidator(true, true,
            new NodeValidator[]{
                    new DurationValidator(),
                    new OptionalAttributeValidator(AttributeKey.INTRO_SECTION),
                    new RequiredAttributeValidator(AttributeKey.ACCEPTED_SECTION, AttributeKey.REFUSED_SECTION),
            }));

    /**
     * Same keys as ROLLOVER_STYLE.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SELECTED_STYLE = new NodeType(
            "selected_style", "Selected Style",
            new CompositeNodeValidator(
                    new OptionalAttributeValidator(
                            AttributeKey.BACKGROUND_COLOR,
                            AttributeKey.TRANSPARENCY,
                            AttributeKey.BORDER_NODE)));

    /**
     * Both flags true. PRE_SELECTION_NUMBER gets a lower bound of 1 alongside
     * SelectionNodeValidator.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SELECTION = new NodeType("selection",
            "Selection", new CompositeNodeValidator(true, true,
            new NodeValidator[]{
                    new SelectionNodeValidator(),
                    new ComparableRangeValidator(AttributeKey.PRE_SELECTION_NUMBER, 1, Integer.MAX_VALUE)
            }));

    /**
     * A bare optional validator for SELECTED_LABEL.
     */
    public static final NodeType SELECTION_TABLE
            = new NodeType("selection_table", "Selection Table",
            new OptionalAttributeValidator(AttributeKey.SELECTED_LABEL));

    /**
     * Flags false. MIN_ITEMS and MAX_ITEMS both get a lower bound of 1 and are ordered by
     * BoundsValidator. THETA_CAT_EVALUATION uses the same structure with a theta stop key.
     */
    public static final NodeType SEM_CAT_EVALUATION = new NodeType(
            "sem_cat_evaluation", "SEM CAT Evaluation",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]
                            {
                                    new RequiredAttributeValidator(
                                            AttributeKey.SEM_TO_STOP,
                                            AttributeKey.MIN_ITEMS,
                                            AttributeKey.MAX_ITEMS,
                                            AttributeKey.SEM_VARIABLE_NAME),
                                    new BoundsValidator(AttributeKey.MIN_ITEMS, AttributeKey.MAX_ITEMS),
                                    new ComparableRangeValidator(AttributeKey.MIN_ITEMS, 1, Integer.MAX_VALUE),
                                    new ComparableRangeValidator(AttributeKey.MAX_ITEMS, 1, Integer.MAX_VALUE)
                            }));

    /**
     * Gets its own EmptyBaseValidator instance, like BUTTON.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SEQUENTIAL_ORDERING_PARAMETERS
            = new NodeType("sequential_ordering_parameters",
            "Sequential Ordering Parameters", new EmptyBaseValidator());

    /**
     * Same shape as ADD_ACTION, with an alias equal to its label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SET_ACTION = new NodeType("set_action",
            "Set Action", new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE));

    /**
     * VARIABLE_NAME and VALUE are required, and VALUE also goes to
     * NotNegativeIntegerAttributeValidator.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SET_MAX_ACTION = new NodeType("set_max_action",
            "Set Max Action", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE),
            new NotNegativeIntegerAttributeValidator(AttributeKey.VALUE)}));

    /**
     * Flags false. Three keys are required, and IdentityValidator receives the same seven strings
     * as the two search-strategy types.
     */
    public static final NodeType SET_VISIBLE_ACTION
            = new NodeType("set_visible_action", "Set Visible Action",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]
                            {
                                    new HasNoChildrenNodeValidator(),
                                    new RequiredAttributeValidator(
                                            AttributeKey.DISPLAY_COMPONENT_IDENTIFIER,
                                            AttributeKey.VISIBLE,
                                            AttributeKey.TARGET),
                                    new IdentityValidator("{", "}", ".", " ", ":", ";", "?")
                            }));

    /**
     * RESPONSE_TYPE and INPUT_TYPE are required, nine keys are optional, and
     * InputValidatorValidator is added.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SHORT_RESPONSE_ITEM = new NodeType("short_response_item",
            "Short Response Item", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.INPUT_TYPE),
            new OptionalAttributeValidator(
                    AttributeKey.AFFECTS_COMPLETENESS,
                    AttributeKey.INITIAL_RESPONSE,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.INPUT_VALIDATION,
                    AttributeKey.REQUIRED_INDICATOR_INDEX,
                    AttributeKey.RESPONSE_REQUIRED,
                    AttributeKey.RESPONSE_VALIDATIONS,
                    AttributeKey.SCORED,
                    AttributeKey.VALIDATOR_MESSAGE),
            new InputValidatorValidator()}));

    /**
     * Deprecated but still registered, as for the other deprecated types.
     */
    @Deprecated
    public static final NodeType SOLUTION = new NodeType("solution", "Solution",
            new CompositeNodeValidator(new OptionalAttributeValidator(
                    AttributeKey.SOLUTIONMATERIAL)));

    /**
     * Deprecated. PAGE and TITLE are optional.
     */
    @Deprecated
    public static final NodeType SOLUTIONMATERIAL = new NodeType("solutionmaterial",
            "Solution Material", new CompositeNodeValidator(
            new OptionalAttributeValidator(AttributeKey.PAGE, AttributeKey.TITLE)));

    /**
     * Five keys, including TOKENS, are required, four are optional, and the four size and position
     * keys must pass NotNegativeIntegerAttributeValidator. DuplicateAttributeNodeValidator
     * receives TOKENS and SEQUENCE.
     */
    public static final NodeType SOURCE_WELL
            = new NodeType("source_well", "Source Well",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH,
                            AttributeKey.Y_COORD,
                            AttributeKey.X_COORD,
                            AttributeKey.TOKENS),
                    new OptionalAttributeValidator(
                            AttributeKey.BORDER_NODE,
                            AttributeKey.BORDER,
                            AttributeKey.LIST_LABEL,
                            AttributeKey.BACKGROUND),
                    new TokenWellValidator(),
                    new DuplicateAttributeNodeValidator(AttributeKey.TOKENS, AttributeKey.SEQUENCE),
                    new NotNegativeIntegerAttributeValidator(
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH,
                            AttributeKey.Y_COORD,
                            AttributeKey.X_COORD)
            }));

    /**
     * Uses RequiredLocalAttributeValidator, rather than the plain RequiredAttributeValidator, for
     * ORIENTATION and RATIO. RATIO gets double bounds 0 and 1, and no children are allowed.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SPLIT_COMPOSITE_LAYOUT = new NodeType("split_composite_layout",
            "Split Composite Layout", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredLocalAttributeValidator(AttributeKey.ORIENTATION, AttributeKey.RATIO),
            new OptionalAttributeValidator(AttributeKey.ADJUSTMENT_ALLOWED),
            new ComparableRangeValidator(AttributeKey.RATIO, 0d, 1d), new HasNoChildrenNodeValidator()}));

    /**
     * The identifier and the name are spelled differently, and selectorFromString knows only the
     * name. Both flags true, and URI is required.
     */
    public static final NodeType SPEADSHEET_MATERIAL = new NodeType("spreadsheet_material",
            "spreadsheet material", new CompositeNodeValidator(true, true,
            new NodeValidator[]
                    {
                            new RequiredAttributeValidator(AttributeKey.URI),
                            new OptionalAttributeValidator(
                                    AttributeKey.SUPPORT_FILE_REFERENCE,
                                    AttributeKey.MAX_COLUMNS,
                                    AttributeKey.MAX_ROWS),
                            new HasNoChildrenNodeValidator()
                    }));

    /**
     * Non-final, so a later reassignment of the field does not change the registered instance. URI
     * is required.
     */
    public static NodeType SPREADSHEET_RESPONSE_COMPONENT
            = new NodeType("spreadsheet_response_component",
            "Spreadsheet Response Component", new CompositeNodeValidator(true, true,
            new NodeValidator[]
                    {
                            new RequiredAttributeValidator(AttributeKey.URI),
                            new OptionalAttributeValidator(
                                    AttributeKey.MAX_COLUMNS,
                                    AttributeKey.MAX_ROWS,
                                    AttributeKey.SUPPORT_FILE_REFERENCE)
                    }));

    /**
     * Non-final, like the other spreadsheet response type. Four keys are required and four
     * optional.
     */
    public static NodeType SPREADSHEET_RESPONSE_ITEM
            = new NodeType("spreadsheet_response_item",
            "Spreadsheet Response Item", new CompositeNodeValidator(new NodeValidator[]{
            new OptionalAttributeValidator(
                    AttributeKey.AFFECTS_COMPLETENESS,
                    AttributeKey.INITIAL_RESPONSE,
                    AttributeKey.RESPONSE_REQUIRED,
                    AttributeKey.SCORED),
            new RequiredAttributeValidator(
                    AttributeKey.SPREADSHEET_RESPONSES,
                    AttributeKey.INPUT_COMPONENT_INDEX,
                    AttributeKey.RESPONSE_TYPE,
                    AttributeKey.IS_MULTIPLE_RESPONSE)}));

    /**
     * The rule's variable name, OPERATOR and VALUE are all required.
     */
    public static final NodeType STOPPING_RULE = new NodeType("stopping_rule",
            "VUE Adaptive Ordering Stopping Rule", new CompositeNodeValidator(
            new RequiredAttributeValidator(
                    AttributeKey.STOPPING_RULE_VARIABLE_NAME,
                    AttributeKey.OPERATOR,
                    AttributeKey.VALUE)));

    /**
     * Same shape as ADD_ACTION, with an alias equal to its label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SUBTRACT_ACTION = new NodeType("subtract_action",
            "Subtract Action", new RequiredAttributeValidator(AttributeKey.VARIABLE_NAME, AttributeKey.VALUE));

    /**
     * Both flags true. Three keys are optional, and PRECISION takes the shared bounds 0 and 15.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType SUM_OF_SCORES_EVALUATION
            = new NodeType("SumOfScores", "Sum of Scores Evaluation",
            new CompositeNodeValidator(true, true,
                    new NodeValidator[]
                            {
                                    new OptionalAttributeValidator(
                                            AttributeKey.VARIABLE_NAME,
                                            AttributeKey.PRECISION,
                                            AttributeKey.ROUNDING_MODE),
                                    new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX)
                            }));

    /**
     * NameRequiredValidator and a required FILE_DATA, with no children. CUSTOM_RESOURCE_CONTAINER
     * treats FILE_DATA as optional.
     */
    public static final NodeType SUPPORT_FILE
            = new NodeType("support_file", "Support File",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new NameRequiredValidator(),
                    new RequiredAttributeValidator(AttributeKey.FILE_DATA),
            }));

    /**
     * ITEM_REFERENCES is required with at least one element, and TITLE and the window name are
     * optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType TABBED_WINDOW = new NodeType("tabbed_window", "Tabbed Window",
            new CompositeNodeValidator(new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.TITLE, AttributeKey.EXHIBIT_WINDOW_NAME),
                    new RequiredAttributeValidator(AttributeKey.ITEM_REFERENCES),
                    new MinimumArrayElementsValidator(1, AttributeKey.ITEM_REFERENCES)
            }));

    /**
     * Differs from SOURCE_WELL in requiring TARGET_WELL_IDENT instead of TOKENS.
     * DuplicateAttributeNodeValidator still receives TOKENS, although TOKENS is in neither the
     * required nor the optional list here.
     */
    public static final NodeType TARGET_WELL
            = new NodeType("target_well", "Target Well",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(
                            AttributeKey.TARGET_WELL_IDENT,
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH,
                            AttributeKey.Y_COORD,
                            AttributeKey.X_COORD),
                    new OptionalAttributeValidator(
                            AttributeKey.BORDER_NODE,
                            AttributeKey.BORDER,
                            AttributeKey.LIST_LABEL,
                            AttributeKey.BACKGROUND),
                    new DuplicateAttributeNodeValidator(AttributeKey.TOKENS, AttributeKey.SEQUENCE),
                    new TokenWellValidator(),
                    new NotNegativeIntegerAttributeValidator(
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH,
                            AttributeKey.Y_COORD,
                            AttributeKey.X_COORD)
            }));

    /**
     * Both flags true with an empty validator array, so the only behaviour the composite can
     * supply comes from the flags. An alias equal to the label without its last word maps here.
     */
    public static final NodeType TAKEN_GRADE_EVALUATION = new NodeType("taken_grade",
            "Taken Grade Evaluation",
            new CompositeNodeValidator(true, true, new NodeValidator[]{}));

    /**
     * Twelve optional keys and no required one.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType TEXT = new NodeType("text", "Text",
            new CompositeNodeValidator(
                    new OptionalAttributeValidator(
                            AttributeKey.BACKGROUND_COLOR,
                            AttributeKey.FORE_COLOR,
                            AttributeKey.FIRST_LINE_INDENT,
                            AttributeKey.HEIGHT,
                            AttributeKey.MATH_EXPRESSIONS,
                            AttributeKey.MIN_HEIGHT,
                            AttributeKey.MIN_WIDTH,
                            AttributeKey.PAGE_COMPONENT_INDEXES,
                            AttributeKey.TEXT,
                            AttributeKey.TEXT_FORMATTING,
                            AttributeKey.TEXT_TYPE,
                            AttributeKey.WIDTH)));

    /**
     * The text alignment and field size keys are optional.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType TEXT_FIELD = new NodeType("text_field",
            "Text Field", new CompositeNodeValidator(new OptionalAttributeValidator(
            AttributeKey.TEXT_ALIGNMENT,
            AttributeKey.TEXT_FIELD_SIZE)));

    /**
     * Flags false, and structured like SEM_CAT_EVALUATION with THETA_CHANGE_TO_STOP and
     * THETA_VARIABLE_NAME in place of the SEM keys.
     */
    public static final NodeType THETA_CAT_EVALUATION = new NodeType("theta_cat_evaluation",
            "Theta CAT Evaluation", new CompositeNodeValidator(false, false,
            new NodeValidator[]
                    {
                            new RequiredAttributeValidator(
                                    AttributeKey.THETA_CHANGE_TO_STOP,
                                    AttributeKey.MIN_ITEMS,
                                    AttributeKey.MAX_ITEMS,
                                    AttributeKey.THETA_VARIABLE_NAME),
                            new BoundsValidator(AttributeKey.MIN_ITEMS, AttributeKey.MAX_ITEMS),
                            new ComparableRangeValidator(AttributeKey.MIN_ITEMS, 1, Integer.MAX_VALUE),
                            new ComparableRangeValidator(AttributeKey.MAX_ITEMS, 1, Integer.MAX_VALUE)
                    }));

    /**
     * Three keys are required. TOKEN_IDENT must also pass StringNotEmptyValidator and SEQUENCE
     * NotNegativeIntegerAttributeValidator.
     */
    public static final NodeType TOKEN = new NodeType("token", "Token",
            new CompositeNodeValidator(new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.TOKEN_IDENT, AttributeKey.SEQUENCE,
                            AttributeKey.LIST_LABEL),
                    new StringNotEmptyValidator(AttributeKey.TOKEN_IDENT),
                    new OptionalAttributeValidator(AttributeKey.BORDER_NODE, AttributeKey.BACKGROUND),
                    new TokenValidator(),
                    new NotNegativeIntegerAttributeValidator(AttributeKey.SEQUENCE)}));

    /**
     * PROBABILITY gets the same 0.5 to 0.8 bounds as INITIAL_TPC_ITEM_COMPARATOR.
     */
    public static final NodeType TPC_ITEM_COMPARATOR = new NodeType(
            "tpc", "TPC item comparator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(
                    AttributeKey.COMPARATOR_NAME,
                    AttributeKey.PROBABILITY,
                    AttributeKey.THETA_VARIABLE_NAME
            ),
            new ComparableRangeValidator(AttributeKey.PROBABILITY, 0.5d, 0.8d)}));

    /**
     * A bare required validator on RESPONSE_NAME, like RESPONSE_LOCKED_OPERATOR.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType UNANSWERED_OPERATOR = new NodeType("unanswered_operator",
            "Unanswered Operator", new RequiredAttributeValidator(AttributeKey.RESPONSE_NAME));

    /**
     * The name has no spelling in common with the identifier, and lookups must use the name.
     */
    public static final NodeType VANTAGE_EVALUATION
            = new NodeType("scoreEssayResponse",
            "Vantage Scoring", new ScoreEssayResponseNodeValidator());

    /**
     * A single dedicated validator supplies every rule.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType VARIABLE = new NodeType("variable",
            "Variable", new VariableNodeValidator());

    /**
     * Four keys are required, and RELATIONAL_OPERATOR is checked against every RelationalOperator
     * constant.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType VARIABLE_COMPARISON_OPERATOR = new NodeType("variable_comparison_operator",
            "Variable Comparison Operator", new CompositeNodeValidator(new NodeValidator[]{
            new RequiredAttributeValidator(AttributeKey.LINKED_REFERENCE_ID, AttributeKey.VARIABLE_NAME,
                    AttributeKey.RELATIONAL_OPERATOR, AttributeKey.VALUE),
            new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values())
    }));

    /**
     * Identical to AUDIO apart from its name and label, including the 1 to 300 bounds on
     * PLAYBACK_COUNTDOWN.
     */
    public static final NodeType VIDEO = new NodeType("Video", "Video",
            new CompositeNodeValidator(true, true, new NodeValidator[]{
                    new RequiredAttributeValidator(AttributeKey.URI),
                    new OptionalAttributeValidator(AttributeKey.SUPPORT_FILE_REFERENCE,
                            AttributeKey.AUTO_PLAY, AttributeKey.AUTO_LOOP,
                            AttributeKey.PLAY_AVAILABLE, AttributeKey.PAUSE_AVAILABLE,
                            AttributeKey.STOP_AVAILABLE, AttributeKey.VOLUME_AVAILABLE,
                            AttributeKey.LOOP_AVAILABLE, AttributeKey.PROGRESS_AVAILABLE,
                            AttributeKey.SEEK_AVAILABLE),
                    new HasNoChildrenNodeValidator(),
                    new GreaterThanZeroAttributeValidator(AttributeKey.PLAYBACK_MAXIMUM),
                    new ComparableRangeValidator(AttributeKey.PLAYBACK_COUNTDOWN, 1, 300),
            }));

    /**
     * Flags false. SHOW_VIDEO_SELECTIONS is required, six keys are optional, and no children are
     * allowed.
     */
    public static final NodeType VIDEO_RESPONSE_COMPONENT
            = new NodeType("video_response_component", "Video Response Component",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new HasNoChildrenNodeValidator(),
                            new RequiredAttributeValidator(AttributeKey.SHOW_VIDEO_SELECTIONS),
                            new OptionalAttributeValidator(
                                    AttributeKey.START_FRAME,
                                    AttributeKey.END_FRAME,
                                    AttributeKey.PLAYBACK_COUNTDOWN,
                                    AttributeKey.SUPPORT_FILE_REFERENCE,
                                    AttributeKey.URI,
                                    AttributeKey.MAINTAIN_VIDEO_ASPECT)
                    }));

    /**
     * Flags false. DuplicateAttributeNodeValidator receives RESPONSE_WINDOWS and LABEL. This is
     * one of the five types in the array passed to LockResponseValidator.
     */
    public static final NodeType VIDEO_RESPONSE_ITEM
            = new NodeType("video_response_item", "Video Response Item",
            new CompositeNodeValidator(false, false,
                    new NodeValidator[]{
                            new HasNoChildrenNodeValidator(),
                            new RequiredAttributeValidator(AttributeKey.RESPONSE_TYPE, AttributeKey.INPUT_COMPONENT_INDEX),
                            new OptionalAttributeValidator(
                                    AttributeKey.RESPONSE_WINDOWS,
                                    AttributeKey.CHEATING_ALGORITHMS,
                                    AttributeKey.SCORED),
                            new DuplicateAttributeNodeValidator(AttributeKey.RESPONSE_WINDOWS, AttributeKey.LABEL),
                            new VideoResponseNodeValidator()
                    }));

    /**
     * The same six validators as NCLEX_EVALUATION, including both BoundsValidator pairs and the
     * non-negative timeout rule.
     */
    public static final NodeType VUE_ADAPTIVE_GRADE_EVALUATION
            = new NodeType("vue_adaptive_grade_evaluation",
            "VUE Adaptive Grade Evaluation",
            new CompositeNodeValidator(
                    new NodeValidator[]{
                            new RequiredAttributeValidator(
                                    AttributeKey.ZSCORE,
                                    AttributeKey.CUT_SCORE,
                                    AttributeKey.MIN_ITEMS,
                                    AttributeKey.MAX_ITEMS,
                                    AttributeKey.TIMEOUT_PASSING_TREND,
                                    AttributeKey.THETA_VARIABLE_NAME,
                                    AttributeKey.SEM_VARIABLE_NAME),
                            new BoundsValidator(AttributeKey.MIN_ITEMS, AttributeKey.MAX_ITEMS),
                            new BoundsValidator(AttributeKey.TIMEOUT_PASSING_TREND, AttributeKey.MIN_ITEMS),
                            new NotNegativeAttributeValidator(AttributeKey.TIMEOUT_PASSING_TREND)
                    }));

    /**
     * Six comparator, balancer and stopping keys are required. ExclusiveOrAttributeValidator
     * receives RANDOMIZATION and LOGIT_CONSTRAINT, LOGIT_CONSTRAINT must not be negative, and
     * RANDOMIZATION gets a lower bound of 1.
     */
    public static final NodeType VUE_ADAPTIVE_ORDERING
            = new NodeType("vue_adaptive_ordering", "VUE Adaptive Ordering",
            new CompositeNodeValidator(new NodeValidator[]
                    {
                            new RequiredAttributeValidator(
                                    AttributeKey.ALL_CORRECT_COMPARATOR,
                                    AttributeKey.ALL_INCORRECT_COMPARATOR,
                                    AttributeKey.CONTENT_BALANCER,
                                    AttributeKey.INITIAL_COMPARATOR,
                                    AttributeKey.MIXED_COMPARATOR,
                                    AttributeKey.STOPPING_RULE),
                            new ExclusiveOrAttributeValidator(
                                    AttributeKey.RANDOMIZATION,
                                    AttributeKey.LOGIT_CONSTRAINT),
                            new NotNegativeAttributeValidator(AttributeKey.LOGIT_CONSTRAINT),
                            new ComparableRangeValidator(AttributeKey.RANDOMIZATION, 1, Integer.MAX_VALUE),
                            new OptionalAttributeValidator(AttributeKey.JUMP_SIZE_COMPARATOR),
                            new VUEAdaptiveOrderingNodeValidator()
                    }));

    /**
     * Both flags true. URL is required and five keys are optional.
     */
    public static final NodeType WEB_MATERIAL
            = new NodeType("web_material", "Web Material",
            new CompositeNodeValidator(true, true, new NodeValidator[]
                    {
                            new RequiredAttributeValidator(AttributeKey.URL),
                            new OptionalAttributeValidator(
                                    AttributeKey.PROVIDER_ID,
                                    AttributeKey.NAVIGATION_BAR_DISPLAY,
                                    AttributeKey.ALLOW_POPUPS,
                                    AttributeKey.REQUEST_PARAMETERS,
                                    AttributeKey.WHITE_LIST_ENTRIES)
                    }));

    /**
     * Both flags true. The web response item reference is the only key named, and it is required.
     */
    public static final NodeType WEB_RESPONSE_COMPONENT
            = new NodeType("web_response_component", "Web Response Component",
            new CompositeNodeValidator(true, true,
                    new NodeValidator[]{
                            new RequiredAttributeValidator(AttributeKey.WEB_RESPONSE_ITEM_REFERENCE)}));

    /**
     * Both flags true. The exit and error URLs are required, and the entry URL is optional. This
     * is one of the five types in the array passed to LockResponseValidator.
     */
    public static final NodeType WEB_RESPONSE_ITEM
            = new NodeType("web_response_item", "Web Response Item",
            new CompositeNodeValidator(true, true,
                    new NodeValidator[]{
                            new RequiredAttributeValidator(
                                    AttributeKey.EXIT_URL,
                                    AttributeKey.ERROR_URL),
                            new OptionalAttributeValidator(
                                    AttributeKey.ENTRY_URL,
                                    AttributeKey.WEB_RESPONSE_PARAMETERS,
                                    AttributeKey.PRINT_SCORE_REPORT,
                                    AttributeKey.SCORED)
                    }));

    /**
     * The same validators as SUM_OF_SCORES_EVALUATION, with PRECISION again taking 0 and 15.
     */
    public static final NodeType WEIGHTED_SUM_OF_SCORES_EVALUATION
            = new NodeType("WeightedSumOfScores", "Weighted Sum of Scores Evaluation",
            new CompositeNodeValidator(true, true, new NodeValidator[]{
                    new OptionalAttributeValidator(AttributeKey.VARIABLE_NAME,
                            AttributeKey.PRECISION, AttributeKey.ROUNDING_MODE),
                    new ComparableRangeValidator(AttributeKey.PRECISION, PRECISION_MIN, PRECISION_MAX)}));

    /**
     * Identical to LENGTH_INPUT_VALIDATOR apart from its name and label.
     */
    @Platform(Platform.DeliveryPlatform.MINERVA)
    public static final NodeType WORD_COUNT_INPUT_VALIDATOR
            = new NodeType("word_count_input_validator", "Word Count Input Validator",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(AttributeKey.LENGTH, AttributeKey.RELATIONAL_OPERATOR),
                    new ComparableRangeValidator(AttributeKey.LENGTH, 0, Integer.MAX_VALUE),
                    new EnumToStringValidator(AttributeKey.RELATIONAL_OPERATOR, RelationalOperator.values())
            }));

    /**
     * Six keys are required, and HEIGHT and WIDTH get a lower bound of 0, below the 1 that
     * CANDIDATE_PHOTO uses. The next type is identical apart from its name and label.
     */
    public static final NodeType ZOOMORPHIX_2D_MODEL
            = new NodeType("zoomorphix2Dmodel", "Zoomorphix 2D Model",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.FILE_NAME,
                            AttributeKey.MODEL,
                            AttributeKey.FUNCTION,
                            AttributeKey.PARAMETERS,
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH),
                    new ComparableRangeValidator(AttributeKey.HEIGHT, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.WIDTH, 0, Integer.MAX_VALUE)
            }));

    /**
     * Same validators as the 2D model type above.
     */
    public static final NodeType ZOOMORPHIX_3D_MODEL
            = new NodeType("zoomorphix3Dmodel", "Zoomorphix 3D Model",
            new CompositeNodeValidator(new NodeValidator[]{
                    new HasNoChildrenNodeValidator(),
                    new RequiredAttributeValidator(
                            AttributeKey.FILE_NAME,
                            AttributeKey.MODEL,
                            AttributeKey.FUNCTION,
                            AttributeKey.PARAMETERS,
                            AttributeKey.HEIGHT,
                            AttributeKey.WIDTH),
                    new ComparableRangeValidator(AttributeKey.HEIGHT, 0, Integer.MAX_VALUE),
                    new ComparableRangeValidator(AttributeKey.WIDTH, 0, Integer.MAX_VALUE)
            }));

    /**
     * Alias table that selectorFromString consults only after nameToMember misses. The first
     * static block fills it with eleven strings, each containing a space, so none of them could
     * pass the constructor as a name. checkForDuplicates never sees these keys.
     */
    private static final Map<String, NodeType> illegalNameToMember = new HashMap<String, NodeType>();
    /**
     * Registry of every member, keyed by toString(), which this class treats as the name
     * throughout. It is declared after all constants, so it is still null while they are being
     * built. Registering from the constructor would hit that null map, so registration happens in
     * the static block below and in addNodeType.
     */
    private static final Map<String, NodeType> nameToMember = new HashMap<String, NodeType>();

    static {
        // Runs after every constant's initializer, so each field read below is already non-null.
        try {
            // getFields returns only public fields, which includes the four non-final ones. Its
            // order is not specified, which does not matter because the members go into a map.
            Field[] fields = NodeType.class.getFields();

            // Keeps every constant separately, so checkForDuplicates sees each one even when two
            // share a key and the map has kept only the later put.
            Collection<NodeType> tempMembers
                    = new ArrayList<NodeType>(fields.length);

            for (Field field : fields) {
                // An exact match on the declared type, so a public field of any other type is
                // skipped.
                if (field.getType() == NodeType.class) {
                    // A null receiver is allowed because the field is static.
                    NodeType nodeType = (NodeType) field.get(null);
                    // Registration comes before the duplicate check, so a clash has already
                    // replaced a map entry by the time checkForDuplicates throws. The throw aborts
                    // class initialization in either case.
                    addMember(nodeType);
                    tempMembers.add(nodeType);
                }
            }

            // Ensure that all of the members have unique names and labels
            checkForDuplicates(tempMembers);

            // Support illegal names and labels
            illegalNameToMember.put("ACT Adaptive Assessment",
                    ACT_ADAPTIVE_ASSESSMENT_EVALUATION);

            // Each alias for an evaluation constant in this block is that constant's label without
            // its final word, so the shorter spaced form also resolves.
            illegalNameToMember.put("ACT Adaptive Section",
                    ACT_ADAPTIVE_SECTION_EVALUATION);

            // This alias and the other four action aliases equal their constants' labels exactly.
            // For example, the label text of ADD_ACTION misses nameToMember in selectorFromString
            // and is then found here.
            illegalNameToMember.put("Add Action",
                    ADD_ACTION);

            // This alias matches neither the name nor the label of DIMENSION; it is an extra
            // accepted spelling.
            illegalNameToMember.put("dimensional score",
                    DIMENSION);

            illegalNameToMember.put("Divide Action",
                    DIVIDE_ACTION);

            illegalNameToMember.put("Excelsior Standard Score",
                    EXCELSIOR_STANDARD_SCORE_EVALUATION);

            illegalNameToMember.put("Multiply Action",
                    MULTIPLY_ACTION);

            illegalNameToMember.put("NREMT Grade",
                    NREMT_GRADE_EVALUATION);

            illegalNameToMember.put("Set Action",
                    SET_ACTION);

            illegalNameToMember.put("Subtract Action",
                    SUBTRACT_ACTION);

            // The last alias. Any later alias must not equal an existing name, because
            // selectorFromString checks the registry first and would never reach it.
            illegalNameToMember.put("Taken Grade",
                    TAKEN_GRADE_EVALUATION);

        } catch (IllegalAccessException ex) {
            // IllegalAccessException is checked and must be wrapped. Thrown from a static
            // initializer, the wrapper surfaces as ExceptionInInitializerError on first use of the
            // class, and any later use gets NoClassDefFoundError. The exception from
            // checkForDuplicates is unchecked, since that method declares nothing, and escapes the
            // same way.
            throw new RuntimeException("An unrecoverable error occurred building the NodeType selectors list.",
                    ex);
        }
    }

    /**
     * Every query method below delegates to this object, so it alone decides each type's
     * behaviour. Being transient keeps it out of default Java serialization; it is set only by the
     * constructor.
     */
    private final transient NodeValidator validator;

    /**
     * Private, so instances come only from the constants and addNodeType. It does not register the
     * new instance; addMember does that, called by the static block and by addNodeType.
     */
    private NodeType(String name, String label, NodeValidator validator) {
        // The name and label go to SelectorEnumeration, whose toString() and getLabel() are what
        // the registry and the duplicate check use.
        super(name, label);
        this.validator = validator;

        // \s matches space, tab, newline, vertical tab, form feed or carriage return, and .* on
        // each side lets it match anywhere in the name. "add action" throws here, while
        // "add_action" passes. For a constant, the throw aborts class initialization, which is why
        // spaced lookup strings live only in illegalNameToMember.
        if (name.matches(".*\\s.*")) {
            throw new IllegalArgumentException("NodeType name cannot contain white space characters: '" + name + "'");
        }
    }

    /**
     * Determines whether the specified attribute value is allowed for this NodeType.
     *
     * @param node  the contentNode that contains the specified key
     * @param key   the AttributeKey that is to have the newly-assigned value
     * @param value the new value for the specified AttributeKey
     * @return an array of NodeFaults that describe why the assignment is not
     * allowed.
     */
    @Override
    public NodeFault[] acceptAttribute(ContentNode node, AttributeKey key, Object value) {
        // Pure delegation. The faults returned depend entirely on the validator given at
        // construction, for example the composites above, and are returned as that validator
        // produces them.
        return validator.acceptAttribute(node, key, value);
    }

    /**
     * Determines whether the specified child ContentNode may be added to this NodeType.
     *
     * @param parent the parent ContentNode
     * @param child  the child ContentNode
     * @return an array of NodeFaults that describe any faults detected.
     */
    @Override
    public NodeFault[] acceptChild(ContentNode parent, ContentNode child, ContentDictionary dictionary) {
        // Delegates with the dictionary passed through. Whether a given child type is accepted is
        // decided by the validator, for example one built with HasNoChildrenNodeValidator.
        return validator.acceptChild(parent, child, dictionary);
    }

    /**
     * Determines whether the specified ContentNode is acceptable to assign
     * to the content property of this NodeType.
     *
     * @param node       the subject ContentNode
     * @param dictionary the content model
     * @return an array of NodeFaults that describe any faults detected.
     */
    @Override
    public NodeFault[] acceptContent(ContentNode node, ContentDictionary dictionary) {
        // Delegates to the validator, passing the dictionary along unchanged.
        return validator.acceptContent(node, dictionary);
    }

    /**
     * Determines whether the specified ContentNode is valid for this NodeType.
     *
     * @param node the subject ContentNode
     * @return an array of NodeFaults that describe any faults detected.
     */
    @Override
    public NodeFault[] acceptNode(ContentNode node) {
        // Delegates whole-node validation to the validator.
        return validator.acceptNode(node);
    }

    /**
     * Uses put, so a second member with the same toString() silently replaces the first. The
     * callers run checkForDuplicates to catch that.
     */
    private static void addMember(NodeType member) {
        nameToMember.put(member.toString(), member);
    }

    /**
     * Extends the registry at run time. The steps run in a fixed order: argument checks,
     * construction (which also rejects whitespace in the name), a duplicate check on a copy of the
     * current members plus the new one, and only then registration. A rejected type therefore
     * leaves the registry unchanged. Types added here are absent from the per-platform lists,
     * which are built once during class initialization.
     */
    public static NodeType addNodeType(
            String name, String label,
            NodeValidator validator) {
        // Called with name and label, and then the validator, before anything is constructed.
        Validator.notEmpty("name", name);
        Validator.notEmpty("label", label);
        Validator.notNull("validator", validator);

        // Constructing before the check lets checkForDuplicates compare the new member's
        // toString() and getLabel() exactly as they would be registered.
        NodeType newMember = new NodeType(name, label, validator);

        // A copy is checked rather than the live map, so the map is untouched if the check throws.
        // Example: adding a type named item clashes with ITEM and throws, and item still maps to
        // ITEM.
        Collection<NodeType> members = new ArrayList<NodeType>
                (nameToMember.values());
        members.add(newMember);

        // Ensure that this NodeType has a unique name and label
        checkForDuplicates(members);

        // Reached only when no name or label repeats. Note that a name equal to an alias key would
        // shadow that alias in selectorFromString.
        addMember(newMember);
        return newMember;
    }

    /**
     * Makes one pass, keeping the names and labels seen so far in two separate sets, so a name may
     * equal a label without error. Every repeat after the first is recorded: three members sharing
     * the name x give dupNames [x, x]. It throws once at the end with both lists, so one exception
     * reports every clash; an empty collection passes.
     */
    private static void checkForDuplicates(Collection<NodeType> members) {
        Collection<String> seenName = new HashSet<String>(members.size());
        Collection<String> seenLabels = new HashSet<String>(members.size());

        List<String> dupNames = new ArrayList<String>(members.size());
        List<String> dupLabels = new ArrayList<String>(members.size());

        // Typed as SelectorEnumeration because only toString() and getLabel() are needed.
        for (SelectorEnumeration nt : members) {
            // HashSet.add returns false when the value is already present, which marks a repeat.
            if (!seenName.add(nt.toString()))
                dupNames.add(nt.toString());

            // Labels are checked independently of names, so a label clash is reported even when
            // all names are distinct.
            if (!seenLabels.add(nt.getLabel()))
                dupLabels.add(nt.getLabel());
        }

        if (!dupNames.isEmpty() || !dupLabels.isEmpty()) {
            // The first argument is an empty Integer list; only name and label clashes come from
            // this method.
            throw new DuplicateNodeTypeException(Collections.<Integer>emptyList(), dupNames, dupLabels);
        }
    }

    /**
     * Compares this object with the specified object for order, by name and
     * ignoring case.
     *
     * @param o the object to be compared.
     * @return a negative integer, zero, or a positive integer as this object
     * is less than, equal to, or greater than the specified object.
     * @throws NullPointerException if the specified object is null
     */
    @Override
    public int compareTo(NodeType o) {
        // Orders by toString() ignoring case. For example, Audio before background gives a
        // negative result, because a comes before b. Two names that differ only in case compare as
        // 0 even though checkForDuplicates and selectorFromString treat them as different.
        return toString().compareToIgnoreCase(o.toString());
    }

    /**
     * @return the dispatcher target that handles processing for this node type.
     */
    @Override
    public AttributeQueryDispatcher getDispatcher() {
        // A null from the validator becomes IllegalStateException here, so callers never receive
        // null. A type whose validator has no dispatcher fails only when this method is called.
        AttributeQueryDispatcher dispatcher = validator.getDispatcher();

        if (dispatcher == null) {
            throw new IllegalStateException("Null: dispatcher");
        }

        return dispatcher;
    }

    /**
     * Returns a read-only snapshot of the registry at the time of the call, including types added
     * through addNodeType so far; later additions do not appear in an earlier result. Alias keys
     * add no entries, and the order follows HashMap iteration, which is unspecified.
     */
    public static List<NodeType> getMembers() {
        return Collections.unmodifiableList
                (new ArrayList<NodeType>
                        (nameToMember.values()));
    }

    /**
     * @return the set of AttributeKeys that are allowed to be specified by this NodeType.
     */
    @Override
    public Set<AttributeKey> getPermittedKeys() {
        // The key set is whatever the validator reports.
        return validator.getPermittedKeys();
    }

    /**
     * Determines whether an attribute with the specified AttributeKey is permitted for content of this NodeType.
     *
     * @param key the AttributeKey
     * @return true if an attribute with the specified AttributeKey is permitted; otherwise,
     * false.
     */
    @Override
    public boolean isAttributeAllowed(AttributeKey key) {
        // Delegates directly, without consulting getPermittedKeys. Whether the two agree is up to
        // the validator.
        return validator.isAttributeAllowed(key);
    }

    /**
     * Static lookup from a string to a member, matched case-sensitively. Example: Taken Grade
     * misses the registry, because no name contains a space, and resolves to
     * TAKEN_GRADE_EVALUATION through the alias table; taken_grade hits the registry first;
     * TAKEN_GRADE hits neither and throws. A null name misses both HashMaps and also throws.
     */
    public static NodeType selectorFromString(String name) {
        // Attempt to find a node with the specified name
        NodeType target = nameToMember.get(name);

        // If no node type is found, perhaps the name is one of our bizarre, illegal
        // label values...
        if (target == null) {
            // Reached only on a registry miss, so an alias can never override a real name.
            target = illegalNameToMember.get(name);
        }

        if (target == null) {
            // An unchecked NoSuchElementException is the only signal of a miss, so callers that
            // want to treat a miss softly must catch it.
            throw new NoSuchElementException
                    ("No selector has name \"" + name + "\".");
        }

        // Always non-null here, because both misses were handled above.
        return target;
    }

    /**
     * @return whether content of this NodeType is translated on load.
     */
    @Override
    public boolean translateOnLoad() {
        // Decided entirely by the validator given at construction. The true/false pair passed to
        // some composites above is the only per-type input shown here.
        return validator.translateOnLoad();
    }

    /**
     * @return whether content of this NodeType is traversed on load.
     */
    @Override
    public boolean traverseOnLoad() {
        // Delegates to the validator. For composites this presumably follows the second flag, but
        // only the validator's code decides.
        return validator.traverseOnLoad();
    }

    /**
     * Keep a map of delivery platforms and a list of the features that each platform supports.
     */
    private static Map<Platform.DeliveryPlatform, List<NodeType>> supportedFeaturesMap = new HashMap<Platform.DeliveryPlatform, List<NodeType>>();

    // Populate the supported features limits for each platform.
    static {

        // Runs after the first static block, and after supportedFeaturesMap is initialized,
        // because both come earlier in the file. One list is stored for every DeliveryPlatform
        // value, so getSupportedFeatures returns null only for a null argument.
        for (Platform.DeliveryPlatform platform : Platform.DeliveryPlatform.values()) {

            // A fresh list per platform, so adding to one platform's list never affects another's.
            List<NodeType> supportedFeatures = new ArrayList<NodeType>();

            // Check to see if this entire class has been declared as enabled for this platform.
            boolean classLevelSupport = false;
            // getAnnotation returns null when the annotation is absent or not kept at run time,
            // and then classLevelSupport stays false.
            if (NodeType.class.getAnnotation(Platform.class) != null) {
                // Scans every value in the annotation without stopping early; any match sets the
                // flag.
                for (Platform.DeliveryPlatform supportedPlatform : NodeType.class.getAnnotation(Platform.class).value()) {
                    if (supportedPlatform.equals(platform)) {
                        classLevelSupport = true;
                    }
                }
            }

            // Unlike getFields in the first block, getDeclaredFields also returns non-public
            // fields, but every NodeType field here is public, so the same constants are visited.
            // Its order is unspecified, so each list is not guaranteed to follow the order of the
            // file.
            for (Field field : NodeType.class.getDeclaredFields()) {
                try {
                    if (field.getType().equals(NodeType.class)) {
                        // The argument is ignored for a static field, so passing the Class object
                        // works just as null does above.
                        NodeType nodeType = (NodeType) field.get(NodeType.class);

                        // With class-level support, field annotations are not consulted, so for
                        // that platform every constant is listed, deprecated ones included.
                        if (classLevelSupport) {
                            supportedFeatures.add(nodeType);
                        } else if (field.getAnnotation(Platform.class) != null) {
                            // For any other platform, a field is listed once for each matching
                            // value in its own annotation. Every field annotation in this file
                            // names a single platform, which is different from the one on the
                            // class.
                            for (Platform.DeliveryPlatform supportedPlatform : field.getAnnotation(Platform.class).value()) {
                                if (supportedPlatform.equals(platform)) {
                                    // Fields with no @Platform never reach this line, so AUDIO,
                                    // for example, is absent from every list except the
                                    // class-level platform's.
                                    supportedFeatures.add(nodeType);
                                }
                            }
                        }
                    }
                } catch (IllegalAccessException ignored) {
                }
            }

            // Stored as a mutable ArrayList, and getSupportedFeatures hands out this same list.
            supportedFeaturesMap.put(platform, supportedFeatures);

        }

        // The NodeTypes that do not lock responses
        NodeType[] nonLockingResponseNodes = new NodeType[]{
                COM_RESPONSE,
                FLASH_RESPONSE,
                PLUGIN_RESPONSE_ITEM,
                VIDEO_RESPONSE_ITEM,
                WEB_RESPONSE_ITEM
        };

        // Runs last in class initialization, when the five constants in the array are all
        // non-null. The instance is not stored, so whatever this call contributes happens inside
        // the LockResponseValidator constructor.
        new LockResponseValidator(nonLockingResponseNodes);
    }

    /**
     * Test the nodeType against the supported features for the given delivery platform.
     *
     * @param nodeType         The NodeType to be tested.
     * @param deliveryPlatform The delivery platform to check against.
     * @return True if the NodeType is supported for the platform.
     */
    public static boolean isSupported(NodeType nodeType, Platform.DeliveryPlatform deliveryPlatform) {

        // Uses List.contains, so the search is linear in the size of the platform's list. Example:
        // ITEM is listed for the platform named on its field annotation, and, like every constant,
        // for the class-level platform, so both calls return true; AUDIO returns true only for the
        // class-level one. A null platform makes getSupportedFeatures return null, and contains
        // then throws NullPointerException.
        return getSupportedFeatures(deliveryPlatform).contains(nodeType);
    }

    /**
     * Get the supported features/enums for the specified delivery platform.
     * @param platform The target delivery platform we want to check against.
     * @return the NodeTypes supported by the platform.
     */
    public static List<NodeType> getSupportedFeatures(Platform.DeliveryPlatform platform) {
        // Returns the list held in the map, not a copy, so a caller that modifies it changes what
        // later isSupported calls report.
        return supportedFeaturesMap.get(platform);
    }
}
