/*
 * Stand-in for the XPDL model, not the model itself: the performer of an activity.
 */
package org.enhydra.shark.xpdl.elements;

import org.enhydra.shark.xpdl.XMLElement;

public class Performer extends XMLElement {

	public Performer(Activity parent) {
		super(parent);
	}

}
