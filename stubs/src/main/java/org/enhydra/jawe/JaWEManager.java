/*
 * Stand-in for the workflow editor, not the editor itself: the one manager that the editor hands
 * to its plug-ins.
 */
package org.enhydra.jawe;

public class JaWEManager {

	private static JaWEManager instance = new JaWEManager();

	private TooltipGenerator tooltipGenerator = new TooltipGenerator();

	public static JaWEManager getInstance() {
		return instance;
	}

	/**
	 * The language that the editor starts in, from the system property jawe.startingLocale, such
	 * as "de"; empty when it is not set.
	 */
	public String getStartingLocale() {
		return System.getProperty("jawe.startingLocale", "");
	}

	public TooltipGenerator getTooltipGenerator() {
		return tooltipGenerator;
	}

}
