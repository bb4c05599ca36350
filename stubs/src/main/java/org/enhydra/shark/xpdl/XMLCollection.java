/*
 * Stand-in for the XPDL model, not the model itself: an element that holds a list of elements of
 * one kind.
 */
package org.enhydra.shark.xpdl;

import java.util.ArrayList;
import java.util.List;

public abstract class XMLCollection extends XMLElement {

	protected List<XMLElement> elements = new ArrayList<XMLElement>();

	protected XMLCollection(XMLElement parent) {
		super(parent);
	}

	public XMLElement get(int index) {
		return elements.get(index);
	}

	public int size() {
		return elements.size();
	}

	public void add(XMLElement el) {
		el.parent = this;
		elements.add(el);
	}

	public void remove(XMLElement el) {
		elements.remove(el);
	}

	/**
	 * A new element of the kind that this collection holds, not yet added to it.
	 */
	public abstract XMLElement generateNewElement();

}
