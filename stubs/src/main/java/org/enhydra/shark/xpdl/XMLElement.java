/*
 * Stand-in for the XPDL model, not the model itself: an element of a process, which knows the
 * element that holds it.
 */
package org.enhydra.shark.xpdl;

public abstract class XMLElement {

	protected XMLElement parent;

	protected XMLElement(XMLElement parent) {
		this.parent = parent;
	}

	public XMLElement getParent() {
		return parent;
	}

}
