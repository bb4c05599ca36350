/*
 * The start: a short example that plays the editor's part, so that the plug-in can be tried by
 * hand. It is not the editor. It loads the plug-in by its provider's class name and shows its
 * panel for the Performer of the last activity given.
 */
package org.enhydra.jawe;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.braverio.plugins.PanelGeneratorPlugin;
import org.braverio.plugins.Plugin;
import org.braverio.plugins.PluginsProvider;
import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.jawe.base.panel.panels.XMLPanel;
import org.enhydra.shark.xpdl.elements.Activities;
import org.enhydra.shark.xpdl.elements.Activity;
import org.enhydra.shark.xpdl.elements.ExtendedAttribute;
import org.enhydra.shark.xpdl.elements.ExtendedAttributes;

public class EditorStart {

	private static final String PROVIDER = "org.braverio.plugins.assignment.shark.HistoryRelatedProvider";

	/**
	 * Arguments: the activities as Id=Name pairs, the last one being the activity whose Performer
	 * is edited, then optionally --attr Name=Value, an extended attribute preset on that activity.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("Arguments: Id=Name ... [--attr Name=Value]");
			return;
		}
		Activities activities = new Activities();
		Activity activity = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--attr")) {
				String[] attr = args[++i].split("=", 2);
				ExtendedAttribute ea = (ExtendedAttribute)activity.getExtendedAttributes().generateNewElement();
				ea.setName(attr[0]);
				ea.setVValue(attr[1]);
				activity.getExtendedAttributes().add(ea);
			} else {
				String[] pair = args[i].split("=", 2);
				activity = (Activity)activities.generateNewElement();
				activity.setId(pair[0]);
				activity.setName(pair[1]);
				activities.add(activity);
			}
		}

		PanelContainer pc = new PanelContainer() {
			public void panelChanged(XMLPanel panel, EventObject ev) {
				Object item = ((ItemEvent)ev).getItem();
				System.out.println("panelChanged: " + (item instanceof Activity ? ((Activity)item).getId() : item));
			}
		};
		PluginsProvider provider = (PluginsProvider)Class.forName(PROVIDER).getDeclaredConstructor().newInstance();
		for (Plugin plugin : provider.getPlugins()) {
			plugin.init(JaWEManager.getInstance());
			System.out.println(plugin.getInfo(1) + " " + plugin.getInfo(2) + ": " + plugin.getInfo(3));
			PanelGeneratorPlugin generator = plugin.getPanelGenerator();
			if (generator.getPluggedComponent(activity, null, pc) == null) {
				System.out.println("Activity " + activity.getId() + ": no plugged component");
			}
			show(generator.getPluggedComponent(activity.getPerformer(), null, pc).getPanel(), activity);
		}
	}

	/**
	 * A window with the panel and an Apply button, which writes the panel into the activity and
	 * prints the activity's extended attributes.
	 */
	private static void show(final XMLPanel panel, final Activity activity) {
		JButton apply = new JButton("Apply");
		apply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				panel.setElements();
				ExtendedAttributes eas = activity.getExtendedAttributes();
				for (int i = 0; i < eas.size(); i++) {
					ExtendedAttribute ea = (ExtendedAttribute)eas.get(i);
					System.out.println(ea.getName() + "=" + ea.getVValue());
				}
			}
		});
		JFrame frame = new JFrame("Performer of " + activity.getId());
		frame.add(panel);
		frame.add(apply, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

}
