package vue.exam.core.content.transformation;

import com.vue.sysinfo.SystemInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.CalculatorMode;
import vue.exam.core.content.CalculatorProvider;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Encapsulation of the changes required to a calculator node within an app component.
 */
public class CalculatorTransformationAction implements TransformationAction
{
	// Logger
	private static final Category LOG = Logger.getLogger(CalculatorTransformationAction.class);
	
	// Calculator Modes
	private static final String SCIENTIFIC_MODE_STR = CalculatorMode.SCIENTIFIC.toString();
	/**
	 * Mode strings are compared ignoring case throughout, so "Scientific" and "scientific" count
	 * as the same mode.
	 */
	private static final String STANDARD_MODE_STR = CalculatorMode.STANDARD.toString();
	private static final String FINANCIAL_MODE_STR = CalculatorMode.FINANCIAL.toString();
	
	@Override
	public ContentNode perform(ContentNode target)
	{
		// Nodes are changed in place and the same target is returned. A target with no
		// APPLICATIONS attribute passes through unchanged.
		ContentNode[] applicationNodes = (ContentNode[]) target.getAttribute(AttributeKey.APPLICATIONS);
		if (applicationNodes != null) {
			for (ContentNode applicationNode : applicationNodes) {
				transformApplicationNode(applicationNode);
			}
		}
		
		return target;
	}
	
	/**
	 * If this is a calculator application, perform the necessary changes.
	 * @param applicationNode The application node to check.
	 */
	private static void transformApplicationNode(ContentNode applicationNode)
	{
		// Read again for each application node; null when the property is unset.
		final String calculatorProviderStr = System.getProperty("CalculatorProvider");
		final String uriAttribute = (String) applicationNode.getAttribute(AttributeKey.URI);
		
		// The presence of a URI alone decides the style: with no URI the new-style path runs,
		// otherwise the old-style path.
		if (uriAttribute == null) {
			transformNewStyleCalculator(applicationNode, calculatorProviderStr);
			
		} else {
			transformOldStyleCalculator(applicationNode, calculatorProviderStr, uriAttribute);
		}
	}
	
	/**
	 * Transform an application node that is determined to be a new-style calculator; with the classic
	 * calculator provider it is converted to a URI-based calculator.
	 * @param applicationNode The new-style calculator
	 * @param calculatorProviderStr The value of the system property specifying the calculator provider.
	 */
	private static void transformNewStyleCalculator(ContentNode applicationNode, String calculatorProviderStr)
	{
		// Need to detect new-style modeless calculator.  This is different how we're currently detecting the old-style calculator.
		ContentNode calculatorNode = (ContentNode) applicationNode.getAttribute(AttributeKey.APP_CONFIG);
		// Applications whose config is absent or not a calculator are left untouched.
		if ( calculatorNode == null || !calculatorNode.getType().equals(NodeType.CALCULATOR_APPLICATION) ) {
			// Not a new-Style calculator.
			return;
		}
		
		// If we got here, then it is a new-style calculator.
		// Since we no longer support modes with new-style calculators --do any financial/scientific mode fix-ups.
		replaceFinancialWithScientific(calculatorNode);
		
		// The financial fix-up above runs for every provider, and before the start mode is read,
		// so a financial start mode is already scientific here. The provider must equal CLASSIC's
		// string exactly, case included.
		if (calculatorProviderStr == null || !calculatorProviderStr.equals(CalculatorProvider.CLASSIC.toString()) ) {
			// Nothing more to do unless the classic calculator provider is specified
			return;
		}
		
		// Determine the URI of the calculator.
		// If we detect scientific is the start mode or a permitted mode, then run dcalc.exe,
		// otherwise, run VTSCalc.exe.
		String startModeStr = (String) calculatorNode.getAttribute(AttributeKey.CALCULATOR_START_MODE);
		String uri = null;
		boolean scientificModeIsPermitted = isScientificModePermitted(calculatorNode);
		
		// For example, permitted {"standard"} with start "standard" or with no start mode gives
		// VUE\VTSCalc.exe; any permitted scientific gives dcalc.exe.
		if (! scientificModeIsPermitted && ! SCIENTIFIC_MODE_STR.equalsIgnoreCase(startModeStr)) {
			
			if (startModeStr == null || startModeStr.equalsIgnoreCase(STANDARD_MODE_STR)) {
				uri = "VUE\\VTSCalc.exe";
			} else {
				assert false;	//Unknown startModeStr
			}
			
		} else {
			uri = "dcalc.exe";
		}
		
		// Setting a URI and dropping APP_CONFIG turns the node into the old-style URI form.
		applicationNode.setAttribute(AttributeKey.URI, uri);
		applicationNode.removeAttribute(AttributeKey.APP_CONFIG);
	}
	
	/**
	 * Is the scientific mode permitted for this calculator?
	 * @param calculatorNode
	 * @return true if the scientific mode is permitted, false otherwise.
	 */
	private static boolean isScientificModePermitted(ContentNode calculatorNode) {
		return isModePermitted(calculatorNode, SCIENTIFIC_MODE_STR); 
	}
	
	/**
	 * Is the financial mode permitted for this calculator?
	 * @param calculatorNode
	 * @return true if the financial mode is permitted, false otherwise.
	 */
	private static boolean isFinancialModePermitted(ContentNode calculatorNode) {
		return isModePermitted(calculatorNode, FINANCIAL_MODE_STR); 
	}
	
	/**
	 * A general method used to detect if a calculator mode is permitted for a particular calculator.
	 * @param calculatorNode A new-style calculator application node instance.
	 * @param mode The mode about which to inquire.
	 * @return true if mode is permitted, false otherwise.
	 */
	private static boolean isModePermitted(ContentNode calculatorNode, String mode) {
		// A missing permitted-modes array means no mode is permitted.
		boolean modeIsPermitted = false;
		String[] calcModes = (String[]) calculatorNode.getAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES);
		if (calcModes != null) {
			for (String calcMode : calcModes) {
				if (calcMode.equalsIgnoreCase(mode)) {
					modeIsPermitted = true;
					break;
				}
			}
		}
		
		return modeIsPermitted;
	}
	
	/**
	 * Because we no longer support financial mode or any mode choices, we
	 * convert any occurrence of financial mode to scientific.
	 * @param calculatorNode
	 */
	private static void replaceFinancialWithScientific(ContentNode calculatorNode) {
		
		// The start mode is fixed first, then the permitted modes; neither step reads the other's
		// result.
		replaceStartModeFinancialWithScientific(calculatorNode);
		replacePermittedModesFinancialWithScientific(calculatorNode);
	}
	
	/**
	 * Check if there are any occurrences of financial in the permitted modes array.  If so, remove them
	 * and add scientific mode unless it is already permitted.
	 * @param calculatorNode
	 */
	private static void replacePermittedModesFinancialWithScientific(ContentNode calculatorNode) {
		
		// Both flags are taken from the array before it is rebuilt.
		boolean scientificModeIsPermitted = isScientificModePermitted(calculatorNode);
		boolean financialModeIsPermitted = isFinancialModePermitted(calculatorNode);
		String[] calcModes = (String[]) calculatorNode.getAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES);
		
		if (calcModes != null) {
			if (financialModeIsPermitted) {
				
				// Every financial entry is dropped and the rest keep their order. For example,
				// {"Standard","FINANCIAL"} becomes {"Standard","scientific"}, and
				// {"financial","scientific"} becomes {"scientific"}.
				List<String> newCalcModesList = new ArrayList<String>(calcModes.length);
				for (String calcMode : calcModes) {
					if (! calcMode.equalsIgnoreCase(FINANCIAL_MODE_STR)) {
						newCalcModesList.add(calcMode);
					}
				}

				// Only add Scientific if scientific is not already present, or we will end up with two instances of scientific.
				if (! scientificModeIsPermitted) {
					// Locale.US keeps the lower-casing independent of the default locale.
					newCalcModesList.add(SCIENTIFIC_MODE_STR.toLowerCase(Locale.US));
				}
				
				calculatorNode.setAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES, 
											newCalcModesList.toArray(new String[newCalcModesList.size()]));
				
			}
		}
	}
	
	/**
	 * If the start mode is financial, replace the start mode with scientific (lower-case), since financial mode is not supported.
	 * @param calculatorNode
	 */
	private static void replaceStartModeFinancialWithScientific(ContentNode calculatorNode) {
		
		String startMode = (String) calculatorNode.getAttribute(AttributeKey.CALCULATOR_START_MODE);
		if (startMode != null && startMode.equalsIgnoreCase(FINANCIAL_MODE_STR)) {
			calculatorNode.setAttribute(AttributeKey.CALCULATOR_START_MODE, SCIENTIFIC_MODE_STR.toLowerCase(Locale.US));
		}
	}
	
	/**
	 * This method is used to process what we call "old-style" calculator, which, for the TI calculator, is transformed
	 * by directly setting the {@link AttributeKey#APP_CONFIG} attribute on the application node and
	 * removing the {@link AttributeKey#URI} attribute.
	 * 
	 * Old-style calculators specify the calculator to use via the URI.
	 * @param applicationNode
	 * @param calculatorProviderStr
	 * @param uriAttribute
	 */
	private static void transformOldStyleCalculator(ContentNode applicationNode, String calculatorProviderStr, String uriAttribute) {
		
		// URIs may vary from one machine to another in capitalization, so we lower-case them before comparison
		String lowerCaseUriAttribute = uriAttribute.toLowerCase(Locale.US);
		
		// Substring match on the lower-cased URI. For example, "VUE\VTSCalc.exe" sets only
		// usingVTSCalc, because "vtscalc" does not contain "dcalc". URIs naming neither calculator
		// are left unchanged.
		boolean usingVTSCalc = lowerCaseUriAttribute.contains("vtscalc");
		boolean usingDCalc = lowerCaseUriAttribute.contains("dcalc");

		if (usingVTSCalc || usingDCalc) {
			
			// If running dcalc on a 64-bit architecture and classic calculator provider is specified, then throw an exception
			boolean sixtyFourBitArchitecture = SystemInformation.is64BitArchitecture();
			// Checked before the provider branch. Only dcalc with the CLASSIC provider on a 64-bit
			// machine aborts the whole transformation.
			if (sixtyFourBitArchitecture && usingDCalc && CalculatorProvider.CLASSIC.toString().equals(calculatorProviderStr)) {
				LOG.error("Trying to run dcalc on a 64-bit computer.  dcalc only run on 32-bit computers.");
				throw new RuntimeException("Seek out the TA to locate another machine for the examination.");
			}
			
			// If specified and the specified value is not TI, then keep the classic calculator.
			if (calculatorProviderStr != null && !CalculatorProvider.TI.toString().equals(calculatorProviderStr)) {
				
				// Any provider other than unset or TI keeps the URI; only CLASSIC is logged.
				if (CalculatorProvider.CLASSIC.toString().equals(calculatorProviderStr)) {
					LOG.info("Will use Classic calculator.");
				} else {
					assert false;	// unknown calculator provider value
				}
				
			} else {  // Otherwise, we will use TI calculator.
				
				// Reached when the property is unset or TI, so an unset provider means TI.
				LOG.info("Will use TI calculator.");
				
				// Remove URI attribute of application (and add the application config for TI calculator)
				applicationNode.removeAttribute(AttributeKey.URI);
	
				// Determine the calculator start mode
				ContentNode calculatorNode = new ContentNode(NodeType.CALCULATOR_APPLICATION, "Calculator");
				String modeStr;
				if (usingVTSCalc) {
					modeStr = STANDARD_MODE_STR;
				} else { 
					modeStr = SCIENTIFIC_MODE_STR;
				}
				// The start mode is stored lower-case. The permitted modes below keep the enum
				// casing, which still matches because comparisons ignore case.
				modeStr = modeStr.toLowerCase(Locale.US);
				calculatorNode.setAttribute(AttributeKey.CALCULATOR_START_MODE, modeStr);
				
				// Determine permitted modes
				if (usingDCalc) {
					// dcalc permits scientific and standard; VTSCalc permits only its start mode,
					// giving {"standard"}.
					calculatorNode.setAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES, new String[] {SCIENTIFIC_MODE_STR, STANDARD_MODE_STR});
				} else {
					calculatorNode.setAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES, new String[] {modeStr});
				}
				// The result has no URI and a calculator APP_CONFIG, the shape
				// transformNewStyleCalculator handles.
				applicationNode.setAttribute(AttributeKey.APP_CONFIG, calculatorNode);
			}
		}
	}
}
