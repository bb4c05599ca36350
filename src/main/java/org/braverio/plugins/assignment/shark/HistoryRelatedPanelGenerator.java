/*
 * Supplies the history rule panel to the plugin framework: only a Performer element gets a
 * HistoryRelatedComboPanel, and any other element yields null.
 */
package org.braverio.plugins.assignment.shark;

import java.util.Set;

import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.jawe.base.panel.panels.XMLPanel;
import org.enhydra.shark.xpdl.XMLCollection;
import org.enhydra.shark.xpdl.XMLComplexElement;
import org.enhydra.shark.xpdl.XMLElement;
import org.enhydra.shark.xpdl.elements.Performer;
import org.braverio.plugins.BasicPluggedComponent;
import org.braverio.plugins.PanelGeneratorPlugin;
import org.braverio.plugins.PluggedComponent;

public class HistoryRelatedPanelGenerator implements PanelGeneratorPlugin {

	public PluggedComponent getPluggedComponent(XMLElement el,	XMLPanel basePanel, PanelContainer panelContainer) {
		if(el instanceof Performer){
			// Built with an empty border, the combos laid out horizontally, editable and enabled.
			return new BasicPluggedComponent(false, new HistoryRelatedComboPanel(panelContainer, (Performer)el, true, false, true, true),1);
		}
		return null;
	}

	/**
	 * Offers no value components and leaves the hidden element sets below unchanged.
	 */
	public PluggedComponent getPluggedValueComponent(XMLElement el,	String valueName, XMLPanel basePanel, PanelContainer panelContainer) {
		return null;
	}

	public void updateHiddenElements(String panelName, XMLCollection colEls, Set hiddenElements) {
	}

	public void updateHiddenElements(String panelName, XMLComplexElement xmlce, Set hiddenElements) {
	}

}
