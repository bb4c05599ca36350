/*
 * Drives the history-based assignment plug-in through JUnit the way the editor would. Each test
 * builds a few activities and asks the provider's plugin for its panel generator. It then opens
 * the panel for an activity's Performer and checks the combos, the description and the extended
 * attributes that the panel writes back. Every event the panel reports goes to the recording
 * container pc, where the tests inspect it. Most tests begin with open, which rebuilds activities
 * and the widget fields. assertShown and assertStored read those fields, so they only work after
 * open has run.
 */
package org.braverio.plugins.assignment.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.braverio.plugins.BasicPluggedComponent;
import org.braverio.plugins.PanelGeneratorPlugin;
import org.braverio.plugins.Plugin;
import org.braverio.plugins.PluggedComponent;
import org.enhydra.jawe.JaWEManager;
import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.jawe.base.panel.panels.XMLPanel;
import org.enhydra.shark.xpdl.elements.Activities;
import org.enhydra.shark.xpdl.elements.Activity;
import org.enhydra.shark.xpdl.elements.ExtendedAttribute;
import org.enhydra.shark.xpdl.elements.ExtendedAttributes;
import org.junit.Test;

/**
 * Joins the plug-in's classes as the editor does: provider, plugin, panel generator, panel.
 */
public class HistoryRelatedPluginTest {

	/**
	 * The three option strings besides "NoHistory"; setElements also writes them as the extended
	 * attribute's name, as assertStored checks.
	 */
	private static final String REASSIGN = "ReassignToOriginalPerformer";
	private static final String ASSIGN = "AssignToPerformerOfActivity";
	private static final String DO_NOT_ASSIGN = "DoNotAssignToPerformerOfActivity";

	/**
	 * open replaces this collection; givesThePanelToAPerformerOnly adds its activity to this
	 * initial instance instead.
	 */
	private Activities activities = new Activities();
	private Activity activity;
	/**
	 * The events reaching pc, in arrival order; JUnit 4 builds a new test instance per method, so
	 * each test starts with an empty list.
	 */
	private List<ItemEvent> changes = new ArrayList<ItemEvent>();
	private PanelContainer pc = new PanelContainer() {
		public void panelChanged(XMLPanel panel, EventObject ev) {
			// The cast means any event that is not an ItemEvent ends the test with a
			// ClassCastException.
			changes.add((ItemEvent)ev);
		}
	};
	/**
	 * These four are set only by open, which finds the widgets by their position in the panel.
	 */
	private XMLPanel panel;
	private JComboBox history;
	private JComboBox activitySelector;
	private JTextArea description;

	private PanelGeneratorPlugin generator() {
		// A new provider on each call; index 0 is its only plugin, as loadsAndListsThePlugin
		// asserts.
		return new HistoryRelatedProvider().getPlugins()[0].getPanelGenerator();
	}

	/**
	 * Opens the panel for the Performer of A3 (no name) beside A1 Review and A2 Approve, with the
	 * given extended attribute on A3, or none when name is null.
	 */
	private void open(String name, String value) {
		// A fresh collection keeps repeated open calls in one test from piling up duplicate Ids,
		// since getActivity returns the first match.
		activities = new Activities();
		addActivity("A1", "Review");
		addActivity("A2", "Approve");
		// A3 has an empty name, which textsComeFromTheBundle uses to show the renderer falling
		// back to the Id.
		activity = addActivity("A3", "");
		if (name != null) {
			// generateNewElement only creates the attribute; it must still be added to the
			// collection.
			ExtendedAttribute ea = (ExtendedAttribute)activity.getExtendedAttributes().generateNewElement();
			ea.setName(name);
			ea.setVValue(value);
			activity.getExtendedAttributes().add(ea);
		}
		// No base panel is passed. Component 0 is the row holding the label, the history combo and
		// the activity combo in that order; component 1 is the description. The casts fail if that
		// layout changes.
		panel = generator().getPluggedComponent(activity.getPerformer(), null, pc).getPanel();
		JPanel combos = (JPanel)panel.getComponent(0);
		history = (JComboBox)combos.getComponent(1);
		activitySelector = (JComboBox)combos.getComponent(2);
		description = (JTextArea)panel.getComponent(1);
	}

	private Activity addActivity(String id, String name) {
		Activity act = (Activity)activities.generateNewElement();
		act.setId(id);
		act.setName(name);
		activities.add(act);
		return act;
	}

	/**
	 * A null details means the description must be hidden; a null activityId means nothing is
	 * selected in the activity combo.
	 */
	private void assertShown(String option, String activityId, String details) {
		assertEquals(option, history.getSelectedItem());
		Activity selected = (Activity)activitySelector.getSelectedItem();
		assertEquals(activityId, selected != null ? selected.getId() : null);
		assertEquals(details != null, description.isVisible());
		if (details != null) {
			assertEquals(details, description.getText());
		}
	}

	private void assertStored(String name, String value) {
		ExtendedAttributes eas = activity.getExtendedAttributes();
		// Exactly one attribute, so each setElements replaces the stored choice rather than
		// appending another.
		assertEquals(1, eas.size());
		assertEquals(name, ((ExtendedAttribute)eas.get(0)).getName());
		assertEquals(value, ((ExtendedAttribute)eas.get(0)).getVValue());
	}

	@Test
	public void loadsAndListsThePlugin() {
		Plugin[] plugins = new HistoryRelatedProvider().getPlugins();
		assertEquals(1, plugins.length);
		assertTrue(plugins[0].init(JaWEManager.getInstance()));
		assertEquals("History-based assignment", plugins[0].getInfo(1));
		assertEquals("1.0", plugins[0].getInfo(2));
		assertEquals("Lets the history of a process decide who performs an activity.", plugins[0].getInfo(3));
		// Info types other than 1, 2 and 3 answer "??".
		assertEquals("??", plugins[0].getInfo(0));
		assertEquals("??", plugins[0].getInfo(4));
	}

	@Test
	public void givesThePanelToAPerformerOnly() {
		activity = addActivity("A1", "Review");
		PanelGeneratorPlugin generator = generator();
		PluggedComponent comp = generator.getPluggedComponent(activity.getPerformer(), null, pc);
		assertTrue(comp instanceof BasicPluggedComponent);
		assertTrue(comp.getPanel() instanceof HistoryRelatedComboPanel);
		// Only a Performer gets a panel: the activity itself and the value component both get
		// null, and neither updateHiddenElements call hides anything.
		assertNull(generator.getPluggedComponent(activity, null, pc));
		assertNull(generator.getPluggedValueComponent(activity.getPerformer(), "Performer", null, pc));
		Set hidden = new HashSet();
		generator.updateHiddenElements("Activity", activities, hidden);
		generator.updateHiddenElements("Activity", activity, hidden);
		assertTrue(hidden.isEmpty());
	}

	@Test
	public void showsTheStoredOption() {
		open(ASSIGN, "A1");
		assertShown(ASSIGN, "A1", "This activity is assigned to the user who performed Review (A1).");
		// Loading a stored choice sends nothing to pc.
		assertTrue(changes.isEmpty());
	}

	@Test
	public void readsEachOptionAnUnknownIdAndNoAttribute() {
		open(DO_NOT_ASSIGN, "A2");
		assertShown(DO_NOT_ASSIGN, "A2", "This activity is not assigned to the user who performed Approve (A2).");
		// REASSIGN's value "1" is not an activity Id, so the activity combo stays empty.
		open(REASSIGN, "1");
		assertShown(REASSIGN, null, "When this activity runs again, it is assigned to the user who performed it first.");
		open(ASSIGN, "X9");
		assertShown(ASSIGN, null, "This activity is assigned to the user who performed null (null).");
		// With no attribute, the panel shows "NoHistory" and hides the description.
		open(null, null);
		assertShown("NoHistory", null, null);
	}

	@Test
	public void pickingAnOptionSetsTheActivityListAndTellsTheContainer() {
		open(null, null);
		history.setSelectedItem(ASSIGN);
		assertTrue(activitySelector.isEnabled());
		assertShown(ASSIGN, "A1", "This activity is assigned to the user who performed Review (A1).");
		// Picking an option sends two events to pc, and the second carries the new option.
		assertEquals(2, changes.size());
		assertEquals(ASSIGN, changes.get(1).getItem());

		history.setSelectedItem(REASSIGN);
		// REASSIGN and NoHistory disable the activity combo. The other two options enable it and
		// fall back to the first activity, A1, when none was picked.
		assertFalse(activitySelector.isEnabled());
		assertShown(REASSIGN, null, "When this activity runs again, it is assigned to the user who performed it first.");

		history.setSelectedItem(DO_NOT_ASSIGN);
		assertTrue(activitySelector.isEnabled());
		assertShown(DO_NOT_ASSIGN, "A1", "This activity is not assigned to the user who performed Review (A1).");

		history.setSelectedItem("NoHistory");
		assertFalse(activitySelector.isEnabled());
		assertShown("NoHistory", null, null);
		assertEquals("NoHistory", changes.get(changes.size() - 1).getItem());
	}

	@Test
	public void pickingAnActivityReportsOnlyTheSelection() {
		open(ASSIGN, "A1");
		activitySelector.setSelectedItem(activities.getActivity("A2"));
		// A single event shows that changing activity reports only the new selection, not the
		// deselection of A1.
		assertEquals(1, changes.size());
		assertEquals(ItemEvent.SELECTED, changes.get(0).getStateChange());
		assertSame(activities.getActivity("A2"), changes.get(0).getItem());
	}

	@Test
	public void setElementsStoresTheChoice() {
		open(null, null);
		history.setSelectedItem(ASSIGN);
		panel.setElements();
		// No activity was picked, so the default A1 is stored as the value.
		assertStored(ASSIGN, "A1");
	}

	@Test
	public void setElementsRenamesInPlaceWritesOneAndRemoves() {
		open(ASSIGN, "A1");
		ExtendedAttribute ea = (ExtendedAttribute)activity.getExtendedAttributes().get(0);
		history.setSelectedItem(DO_NOT_ASSIGN);
		activitySelector.setSelectedItem(activities.getActivity("A2"));
		panel.setElements();
		assertStored(DO_NOT_ASSIGN, "A2");
		// The same attribute object is renamed and given a new value in place, not replaced.
		assertSame(ea, activity.getExtendedAttributes().get(0));

		history.setSelectedItem(REASSIGN);
		panel.setElements();
		// REASSIGN stores "1" as its value whichever activity is selected.
		assertStored(REASSIGN, "1");

		history.setSelectedItem("NoHistory");
		panel.setElements();
		// NoHistory removes the attribute instead of storing an option.
		assertEquals(0, activity.getExtendedAttributes().size());
	}

	@Test
	public void textsComeFromTheBundle() {
		open(null, null);
		JList list = new JList();
		JLabel cell = (JLabel)history.getRenderer().getListCellRendererComponent(list, REASSIGN, 1, false, false);
		assertEquals("Reassign to the original performer", cell.getText());
		assertEquals("When this activity runs again, assign it to the user who performed it first", cell.getToolTipText());
		assertEquals("How the history of the process takes part in assigning this activity", history.getToolTipText());
		assertEquals("The activity whose performer is meant", activitySelector.getToolTipText());
		assertEquals("History-based assignment: ", ((JLabel)((JPanel)panel.getComponent(0)).getComponent(0)).getText());

		Activity review = activities.getActivity("A1");
		cell = (JLabel)activitySelector.getRenderer().getListCellRendererComponent(list, review, 0, false, false);
		assertEquals("Review", cell.getText());
		// The activity tooltip is whatever the editor's tooltip generator gives for that activity.
		assertEquals(JaWEManager.getInstance().getTooltipGenerator().getTooltip(review), cell.getToolTipText());
		cell = (JLabel)activitySelector.getRenderer().getListCellRendererComponent(list, activity, 2, false, false);
		assertEquals("A3", cell.getText());
	}

	@Test
	public void messagesMarkAMissingKey() {
		// A missing key comes back wrapped in exclamation marks instead of failing; containKey is
		// the way to tell a missing key from a present one.
		assertEquals("!HistoryRelatedComboPanel.none!", Messages.getString("HistoryRelatedComboPanel.none"));
		assertTrue(Messages.containKey("HistoryRelatedComboPanel.NoHistory"));
		assertFalse(Messages.containKey("HistoryRelatedComboPanel.none"));
	}

}
