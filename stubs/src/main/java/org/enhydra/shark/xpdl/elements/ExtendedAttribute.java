/*
 * Stand-in for the XPDL model, not the model itself: a name and a value that a tool stores on an
 * element.
 */
package org.enhydra.shark.xpdl.elements;

import org.enhydra.shark.xpdl.XMLComplexElement;

public class ExtendedAttribute extends XMLComplexElement {

	private String name = "";
	private String vValue = "";

	public ExtendedAttribute(ExtendedAttributes parent) {
		super(parent);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVValue() {
		return vValue;
	}

	public void setVValue(String vValue) {
		this.vValue = vValue;
	}

}
