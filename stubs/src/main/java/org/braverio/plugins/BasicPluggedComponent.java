/*
 * Stand-in for the editor's plug-in API, not the editor's own code: a plain holder of the panel.
 */
package org.braverio.plugins;

import org.enhydra.jawe.base.panel.panels.XMLPanel;

public class BasicPluggedComponent implements PluggedComponent {

	private XMLPanel panel;

	/**
	 * The flag and the number tell the editor how to place the panel; this stand-in does not use
	 * them.
	 */
	public BasicPluggedComponent(boolean flag, XMLPanel panel, int place) {
		this.panel = panel;
	}

	public XMLPanel getPanel() {
		return panel;
	}

}
