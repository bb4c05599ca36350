/*
 * Stand-in for the workflow editor, not the editor itself: what holds the editor's panels and is
 * told when one of them changes.
 */
package org.enhydra.jawe.base.panel;

import java.util.EventObject;

import org.enhydra.jawe.base.panel.panels.XMLPanel;

public interface PanelContainer {

	public void panelChanged(XMLPanel panel, EventObject ev);

}
