/*
 * Stand-in for the editor's plug-in API, not the editor's own code: the class that the editor
 * creates by its name to load the plug-ins that it offers.
 */
package org.braverio.plugins;

public interface PluginsProvider {

	public Plugin[] getPlugins();

}
