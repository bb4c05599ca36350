/*
 * Stand-in for the XPDL model, not the model itself: an element made of named parts.
 */
package org.enhydra.shark.xpdl;

public abstract class XMLComplexElement extends XMLElement {

	protected XMLComplexElement(XMLElement parent) {
		super(parent);
	}

}
