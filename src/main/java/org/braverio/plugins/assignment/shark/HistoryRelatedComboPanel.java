/*
 * Lets a user pick, for the activity that owns a performer, one of four history rules and, for two
 * of them, a target activity, and stores the choice as an extended attribute of that activity. The
 * constructor loads the current attribute into the two combos through initSelectBoxes before any
 * listener is attached. From then on the listeners keep the activity combo's enabled state and the
 * description in step with the choice and notify the panel container. setElements writes the
 * combos back by removing, creating or renaming the attribute.
 */
package org.braverio.plugins.assignment.shark;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractListModel;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;

import org.enhydra.jawe.JaWEManager;
import org.enhydra.jawe.base.panel.PanelContainer;
import org.enhydra.jawe.base.panel.panels.XMLBasicPanel;
import org.enhydra.jawe.base.panel.panels.XMLPanel;
import org.enhydra.shark.xpdl.elements.Activities;
import org.enhydra.shark.xpdl.elements.Activity;
import org.enhydra.shark.xpdl.elements.ExtendedAttribute;
import org.enhydra.shark.xpdl.elements.ExtendedAttributes;
import org.enhydra.shark.xpdl.elements.Performer;

public class HistoryRelatedComboPanel extends XMLBasicPanel{

	/**
	 * Each of these strings is both a history combo item and an extended attribute name, and forms
	 * message keys as "HistoryRelatedComboPanel." plus the value, with ".details" or ".hint"
	 * appended.
	 */
	private static String NO_HISTORY = "NoHistory";
	private static String REASSIGN_TO_ORIGINAL = "ReassignToOriginalPerformer";
	private static String ASSIGN_TO_PERFORMER_OF = "AssignToPerformerOfActivity";
	private static String DO_NOT_ASSIGN_TO_PERFORMER_OF = "DoNotAssignToPerformerOfActivity";
	
	private JComboBox historySelector;
	private JComboBox activitySelector;
	private JTextArea description;
	
	private Activity activity;
	private Activities activities;
	
	public HistoryRelatedComboPanel(PanelContainer pc, Performer myOwner, boolean hasEmptyBorder, 
			boolean isVertical, boolean isEditable, boolean isEnabled) {
		super(pc, myOwner, "", !isVertical, false, hasEmptyBorder);
		
		// The casts require the performer's parent to be an Activity whose parent is an Activities
		// collection; any other tree throws ClassCastException here.
		activity = (Activity)myOwner.getParent();
		activities = (Activities)activity.getParent();
		
		historySelector = new JComboBox(new String[]{NO_HISTORY, REASSIGN_TO_ORIGINAL, ASSIGN_TO_PERFORMER_OF, DO_NOT_ASSIGN_TO_PERFORMER_OF});
		activitySelector = new JComboBox(new ActivityModel(activities));
		description = new JTextArea();
		
		// Runs before the item listeners are added below, so setting the initial selections
		// neither notifies the panel container nor rewrites the description.
		initSelectBoxes();
		
		historySelector.setRenderer(new HistoryRenderer());
		activitySelector.setRenderer(new ActivityRenderer());

		historySelector.setToolTipText(Messages.getString("HistoryRelatedComboPanel.type.combo"));
		activitySelector.setToolTipText(Messages.getString("HistoryRelatedComboPanel.activity.combo"));

		historySelector.addItemListener(new HistoryListener(this));
		
		activitySelector.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Reports SELECTED events and ignores DESELECTED ones, so one change of choice is
				// reported once, and the description then names the activity picked.
				if (e.getStateChange() != ItemEvent.DESELECTED) {
					description.setText(Messages.getString("HistoryRelatedComboPanel." + historySelector.getSelectedItem() + ".details", ((Activity)e.getItem()).getName(), ((Activity)e.getItem()).getId()));
					if (getPanelContainer() != null)
						getPanelContainer().panelChanged(HistoryRelatedComboPanel.this, e);
				}
			}
		});
		JPanel combos = new JPanel();
		combos.setLayout(new BoxLayout(combos, isVertical ? BoxLayout.Y_AXIS: BoxLayout.X_AXIS));
		combos.add(new JLabel(Messages.getString("HistoryRelatedComboPanel.HistoryName") + ": "));
		combos.add(historySelector);
		combos.add(activitySelector);
		
		description.setEditable(false);
		description.setOpaque(false);
		description.setLineWrap(true);
		description.setWrapStyleWord(true);
		
		add(combos);
		add(description);
	}
	
	/**
	 * Looks the three stored rule names up in a fixed order and returns the first found, so
	 * reassign wins over assign and assign over do-not-assign. Null means no rule, which the panel
	 * shows as NoHistory, a name setElements never stores.
	 */
	private ExtendedAttribute findAttribute(){
		ExtendedAttributes eas = activity.getExtendedAttributes();
		ExtendedAttribute ea = eas.getFirstExtendedAttributeForName(REASSIGN_TO_ORIGINAL);
		if(ea != null){
			return ea;
		}
		
		ea = eas.getFirstExtendedAttributeForName(ASSIGN_TO_PERFORMER_OF);
		if(ea != null){
			return ea;
		}

		ea = eas.getFirstExtendedAttributeForName(DO_NOT_ASSIGN_TO_PERFORMER_OF);
		return ea;
	}
	
	
	private void initSelectBoxes() {
		ExtendedAttribute ea = findAttribute();
		description.setVisible(true);
		if(ea == null){
			activitySelector.setSelectedIndex(-1);
			historySelector.setSelectedItem(NO_HISTORY);
			description.setVisible(false);
		}else{
			// The attribute value is read as an activity id; when no activity is found for it, act
			// is null, the description gets null arguments and the activity combo is left without
			// a selection.
			Activity act = activities.getActivity(ea.getVValue());
			description.setText(Messages.getString("HistoryRelatedComboPanel." + ea.getName() + ".details", act!=null?act.getName():null, act!=null?act.getId():null));
			
			if(ea.getName().equals(REASSIGN_TO_ORIGINAL)){
				activitySelector.setSelectedIndex(-1);
				historySelector.setSelectedItem(REASSIGN_TO_ORIGINAL);
			} else if(ea.getName().equals(ASSIGN_TO_PERFORMER_OF)){
				if(act == null)
					activitySelector.setSelectedIndex(-1);
				else
					activitySelector.setSelectedItem(act);
				historySelector.setSelectedItem(ASSIGN_TO_PERFORMER_OF);
			} else if(ea.getName().equals(DO_NOT_ASSIGN_TO_PERFORMER_OF)){
				if(act == null)
					activitySelector.setSelectedIndex(-1);
				else 
					activitySelector.setSelectedItem(act);
				historySelector.setSelectedItem(DO_NOT_ASSIGN_TO_PERFORMER_OF);
			} else {
				activitySelector.setSelectedIndex(-1);
				historySelector.setSelectedItem(NO_HISTORY);
				description.setVisible(false);
			}
		}
		// Only the two activity-bound rules leave the activity combo enabled; for NoHistory and
		// ReassignToOriginalPerformer it stays disabled.
		activitySelector.setEnabled(ASSIGN_TO_PERFORMER_OF.equals(historySelector.getSelectedItem()) || DO_NOT_ASSIGN_TO_PERFORMER_OF.equals(historySelector.getSelectedItem()));
	}

	/**
	 * Uses the same findAttribute lookup, so an existing rule attribute is reused and renamed:
	 * switching from ReassignToOriginalPerformer to AssignToPerformerOfActivity changes one
	 * attribute rather than adding a second. With NoHistory any found attribute is removed and
	 * nothing is added.
	 */
	public void setElements() {
		ExtendedAttribute ea = findAttribute();
		// Identity comparison matches because the combo's items are these constant strings
		// themselves.
		if(historySelector.getSelectedItem() == NO_HISTORY){
			if(ea != null)
				activity.getExtendedAttributes().remove(ea);
			return;
		}

		if(ea == null){
			ea = (ExtendedAttribute)activity.getExtendedAttributes().generateNewElement();
			activity.getExtendedAttributes().add(ea);
		}
		
		ea.setName((String)historySelector.getSelectedItem());
		// Stores the chosen activity's id; with no activity chosen, as for
		// ReassignToOriginalPerformer, the fixed string "1" is stored instead.
		if(activitySelector.getSelectedIndex() != -1){
			ea.setVValue(((Activity)activitySelector.getSelectedItem()).getId());
		} else {
			ea.setVValue("1");
		}
	}
	
	/**
	 * On a new history choice, enables the activity combo and selects its first activity for the
	 * two activity-bound rules, or else disables and clears it. It then refreshes or hides the
	 * description and notifies the panel container.
	 */
	private class HistoryListener implements ItemListener{
		private XMLPanel panel;
		
		public HistoryListener(XMLPanel panel){
			this.panel = panel;
		}
		
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				if(ASSIGN_TO_PERFORMER_OF.equals(e.getItem()) || DO_NOT_ASSIGN_TO_PERFORMER_OF.equals(e.getItem())){
					activitySelector.setEnabled(true);
					activitySelector.setSelectedIndex(0);
				} else {
					activitySelector.setEnabled(false);
					activitySelector.setSelectedIndex(-1);
				}
				if(NO_HISTORY.equals(e.getItem())){
					description.setVisible(false);
				}else {
					// Read after the combo update above, so the description names the activity
					// just put at index 0, or gets null arguments when the combo was cleared.
					Activity selected = (Activity)activitySelector.getSelectedItem();
					description.setText(Messages.getString("HistoryRelatedComboPanel." + e.getItem() + ".details", selected != null? selected.getName() : null,
							selected != null? selected.getId() : null));
					description.setVisible(true);
				}
				if (getPanelContainer() != null)
					getPanelContainer().panelChanged(panel, e);
			}

		}

	}
	
	private class HistoryRenderer extends JLabel implements ListCellRenderer {
	    public Component getListCellRendererComponent(JList list,  Object value,  int index, boolean isSelected, boolean cellHasFocus){
	    	// Items are the rule constants, so text and tooltip come from keys such as
	    	// "HistoryRelatedComboPanel.NoHistory" and its ".hint" form; a missing key shows as
	    	// the key between exclamation marks.
	    	setText(Messages.getString("HistoryRelatedComboPanel." + value));
	    	setToolTipText(Messages.getString("HistoryRelatedComboPanel." + value + ".hint"));

	    	setOpaque(true);

	    	if (isSelected) {
	    		  setBackground(list.getSelectionBackground());
	    		  setForeground(list.getSelectionForeground());
	    	} else { 
	    		setBackground(list.getBackground());
	    		setForeground(list.getForeground());
	    	}

	    	return this;
	    }
	}
	
	private class ActivityRenderer extends JLabel implements ListCellRenderer {
	    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
	    	Activity act = (Activity)value;
	    	// value is null when the combo has no selection; a single space rather than empty text
	    	// keeps the cell at a normal height.
	    	if (value != null) {
	    		String name = act.getName();
	    		// Falls back to the activity id when the name is null or empty, so every activity
	    		// gets visible text.
	    		if (name != null && name.length() > 0) {
	    			setText(name);
	    		} else {
	    			setText(act.getId());
	    		}
	    		setToolTipText( JaWEManager.getInstance().getTooltipGenerator().getTooltip(act) );
	    	} else {
	    		setText(" ");
	    	}
	    	
	    	setOpaque(true);

	    	if (isSelected) {
	    		  setBackground(list.getSelectionBackground());
	    		  setForeground(list.getSelectionForeground());
	    	} else { 
	    		setBackground(list.getBackground());
	    		setForeground(list.getForeground());
	    	}

	    	return this;
	    }
	}
	
	/**
	 * Presents the Activities collection as the activity combo's items, reading size and elements
	 * from it on each call, while the selection is kept in a separate field that may hold null.
	 */
	private class ActivityModel extends AbstractListModel implements ComboBoxModel{

		private Activities activities;
		private Activity selected;
		
		public ActivityModel(Activities activities){
			this.activities = activities;
		}

		public Object getSelectedItem() {
			return selected;
		}

		public void setSelectedItem(Object anItem) {
			selected = (Activity)anItem;
		}

		public Object getElementAt(int index) {
			return activities.get(index);
		}

		public int getSize() {
			return activities.size();
		}
		
	}
}
