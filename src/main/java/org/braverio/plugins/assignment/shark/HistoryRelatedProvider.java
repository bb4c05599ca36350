/*
 * Logs its creation to standard output and offers the plugin framework a one-element array holding
 * a new HistoryRelatedPlugin on each call.
 */
package org.braverio.plugins.assignment.shark;

import org.braverio.plugins.Plugin;
import org.braverio.plugins.PluginsProvider;

public class HistoryRelatedProvider implements PluginsProvider {

	public HistoryRelatedProvider() {
		System.out.println("HistoryRelatedProvider at work...");
	}

	public Plugin[] getPlugins() {
		return new Plugin[] {
				new HistoryRelatedPlugin()
		};
	}

}
