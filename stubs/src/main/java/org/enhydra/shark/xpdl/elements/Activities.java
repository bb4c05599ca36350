/*
 * Stand-in for the XPDL model, not the model itself: the activities of a process.
 */
package org.enhydra.shark.xpdl.elements;

import org.enhydra.shark.xpdl.XMLCollection;
import org.enhydra.shark.xpdl.XMLElement;

public class Activities extends XMLCollection {

	public Activities() {
		super(null);
	}

	/**
	 * The activity with the given Id, or null when there is none.
	 */
	public Activity getActivity(String id) {
		for (XMLElement el : elements) {
			if (((Activity)el).getId().equals(id)) {
				return (Activity)el;
			}
		}
		return null;
	}

	public XMLElement generateNewElement() {
		return new Activity(this);
	}

}
