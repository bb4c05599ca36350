/*
 * Describes the history rule plugin from a plugin.properties resource found next to this class,
 * and hands out a new panel generator on each request.
 */
package org.braverio.plugins.assignment.shark;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.enhydra.jawe.JaWEManager;
import org.braverio.plugins.AbstractPlugin;
import org.braverio.plugins.PanelGeneratorPlugin;

public class HistoryRelatedPlugin extends AbstractPlugin{

	private Properties props = new Properties();

	public HistoryRelatedPlugin() {
		// A failed read only prints the stack trace, leaving props empty, so getInfo then returns
		// null for codes 1 to 3.
		try (InputStream in = getClass().getResourceAsStream("plugin.properties")) {
			props.load(in);
	    }
	    catch (IOException ex) {
	      ex.printStackTrace();
	    }
	}

	public String getInfo(int infoType) {
	    switch (infoType) {
	      case 1:
	        return props.getProperty("name");
	      case 2:
	        return props.getProperty("version");
	      case 3:
	        return props.getProperty("description");
	      default:
	        return "??";
	    }
	}

	public PanelGeneratorPlugin getPanelGenerator() {
		return new HistoryRelatedPanelGenerator();
	}

	public int getPriority() {
		return 0;
	}

	public boolean init(JaWEManager jawemngr) {
		return true;
	}

}
