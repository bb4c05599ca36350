/*
 * Stand-in for the workflow editor, not the editor itself: a panel that edits an element.
 */
package org.enhydra.jawe.base.panel.panels;

import javax.swing.JPanel;

import org.enhydra.jawe.base.panel.PanelContainer;

public class XMLPanel extends JPanel {

	private PanelContainer panelContainer;

	public XMLPanel(PanelContainer panelContainer) {
		this.panelContainer = panelContainer;
	}

	public PanelContainer getPanelContainer() {
		return panelContainer;
	}

	/**
	 * Writes what the panel shows into the element that it edits; this one edits nothing.
	 */
	public void setElements() {
	}

}
