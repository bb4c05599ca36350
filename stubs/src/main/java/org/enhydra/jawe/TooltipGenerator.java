/*
 * Stand-in for the workflow editor, not the editor itself: the tooltips that it shows for elements.
 */
package org.enhydra.jawe;

import org.enhydra.shark.xpdl.XMLElement;
import org.enhydra.shark.xpdl.elements.Activity;

public class TooltipGenerator {

	public String getTooltip(XMLElement el) {
		if (el instanceof Activity) {
			Activity act = (Activity)el;
			return "Activity " + act.getId() + ": " + act.getName();
		}
		return el.getClass().getSimpleName();
	}

}
