/*
 * Stand-in for the editor's plug-in API, not the editor's own code: a panel that a plug-in hands
 * to the editor.
 */
package org.braverio.plugins;

import org.enhydra.jawe.base.panel.panels.XMLPanel;

public interface PluggedComponent {

	public XMLPanel getPanel();

}
