/*
 * Stand-in for the editor's plug-in API, not the editor's own code: what a plug-in adds to the
 * editor's panels for an element.
 */
package org.braverio.plugins;

import java.util.Set;

import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.jawe.base.panel.panels.XMLPanel;
import org.enhydra.shark.xpdl.XMLCollection;
import org.enhydra.shark.xpdl.XMLComplexElement;
import org.enhydra.shark.xpdl.XMLElement;

public interface PanelGeneratorPlugin {

	/**
	 * A component to show in the editor's panel for the element, or null for none.
	 */
	public PluggedComponent getPluggedComponent(XMLElement el, XMLPanel basePanel, PanelContainer panelContainer);

	public PluggedComponent getPluggedValueComponent(XMLElement el, String valueName, XMLPanel basePanel, PanelContainer panelContainer);

	/**
	 * Adds to hiddenElements the elements that the editor's panel should not show.
	 */
	public void updateHiddenElements(String panelName, XMLCollection colEls, Set hiddenElements);

	public void updateHiddenElements(String panelName, XMLComplexElement xmlce, Set hiddenElements);

}
