/*
 * Stand-in for the XPDL model, not the model itself: an activity of a process, with its
 * performer and its extended attributes.
 */
package org.enhydra.shark.xpdl.elements;

import org.enhydra.shark.xpdl.XMLComplexElement;

public class Activity extends XMLComplexElement {

	private String id = "";
	private String name = "";
	private Performer performer = new Performer(this);
	private ExtendedAttributes extendedAttributes = new ExtendedAttributes(this);

	public Activity(Activities parent) {
		super(parent);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Performer getPerformer() {
		return performer;
	}

	public ExtendedAttributes getExtendedAttributes() {
		return extendedAttributes;
	}

}
