/*
 * Stand-in for the workflow editor, not the editor itself: a panel that lays its parts out in a
 * column or a row.
 */
package org.enhydra.jawe.base.panel.panels;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.shark.xpdl.XMLElement;

public class XMLBasicPanel extends XMLPanel {

	/**
	 * The title and the titled border are the editor's to draw; this stand-in draws neither.
	 */
	public XMLBasicPanel(PanelContainer pc, XMLElement myOwner, String title, boolean isVertical, boolean hasBorder, boolean hasEmptyBorder) {
		super(pc);
		setLayout(new BoxLayout(this, isVertical ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
		if (hasEmptyBorder) {
			setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		}
	}

}
