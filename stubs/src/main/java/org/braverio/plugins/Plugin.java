/*
 * Stand-in for the editor's plug-in API, not the editor's own code: a plug-in as the editor
 * starts it, lists it and asks it for panels.
 */
package org.braverio.plugins;

import org.enhydra.jawe.JaWEManager;

public interface Plugin {

	/**
	 * Info types 1, 2 and 3 ask for the name, version and description.
	 */
	public String getInfo(int infoType);

	public PanelGeneratorPlugin getPanelGenerator();

	public boolean init(JaWEManager jawemngr);

}
