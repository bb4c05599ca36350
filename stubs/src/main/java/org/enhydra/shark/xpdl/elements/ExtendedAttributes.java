/*
 * Stand-in for the XPDL model, not the model itself: the extended attributes of an activity.
 */
package org.enhydra.shark.xpdl.elements;

import org.enhydra.shark.xpdl.XMLCollection;
import org.enhydra.shark.xpdl.XMLElement;

public class ExtendedAttributes extends XMLCollection {

	public ExtendedAttributes(Activity parent) {
		super(parent);
	}

	/**
	 * The first attribute with the given name, or null when there is none.
	 */
	public ExtendedAttribute getFirstExtendedAttributeForName(String name) {
		for (XMLElement el : elements) {
			if (((ExtendedAttribute)el).getName().equals(name)) {
				return (ExtendedAttribute)el;
			}
		}
		return null;
	}

	public XMLElement generateNewElement() {
		return new ExtendedAttribute(this);
	}

}
