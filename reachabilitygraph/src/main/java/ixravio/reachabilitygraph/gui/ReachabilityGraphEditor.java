/*
 * Editor that opens a reachability-graph file and shows its graph in a scrolling pane. The
 * constructor fetches the workbench, builds a menu bar and a per-instance toolbar, and opens the
 * file. It then takes the loaded graph and adds the shape of each marking and each arc to the
 * graph's component. The getters hand out the menu bar, toolbar and scroll pane built there.
 * activatedAction holds whichever delayed action was last set.
 */
package ixravio.reachabilitygraph.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import ixravio.base.IWorkbench;
import ixravio.base.editor.Editor;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.error.EditorNotAcceptedException;
import ixravio.base.gui.toolbar.IExtendedToolBar;
import ixravio.reachabilitygraph.ReachabilityGraphExtension;
import ixravio.reachabilitygraph.data.ReachArc;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.reachabilitygraph.data.ReachMarking;
import ixravio.reachabilitygraph.io.ReachabilityGraphFile;
import ixravio.troynet.actions.DelayedAction;

/**
 * The editor instance for reachability graphs.
 * 
 */
public class ReachabilityGraphEditor extends Editor {
    public final static String NAME = "ReachabilityGraphEditor";
    private JMenuBar menuBar;
    private IExtendedToolBar toolBar;
    private ReachabilityGraphFile reachabilityGraphFile;
    private int instance;
    private DelayedAction activatedAction = null;
    private JScrollPane scrollPane;
    private ReachGraph reachGraph; // The graph displayed by the scroll-pane
    private JLabel contentLabel = new JLabel(); // For displaying the content of a marking
    
	/**
	 * Opening the file must come before reading its graph; a rejected open is printed and ends the
	 * construction.
	 */
	public ReachabilityGraphEditor(IEditorProvider provider, ReachabilityGraphFile reachabilityGraphFile) throws EditorNotAcceptedException {
		super(ReachabilityGraphExtension.getInstance().getWorkbench(), provider);
		IWorkbench workbench = ReachabilityGraphExtension.getInstance().getWorkbench();
		// The hash code serves as the instance number that keys the toolbar created from the
		// shared template.
		this.instance = hashCode();
		this.reachabilityGraphFile = reachabilityGraphFile;
		this.menuBar = workbench.getMenuBarManager().createMenuBar(NAME, this);
		this.toolBar = workbench.getToolBarManager().getTemplate(NAME).createToolBar(instance);
		
		try {
			open(this.reachabilityGraphFile);
		} catch (EditorNotAcceptedException e) {
			e.printStackTrace();
			throw e;
		}
		this.reachGraph = this.reachabilityGraphFile.getGraph();
		
		JComponent graphPane = reachGraph.getComponent();
		this.scrollPane = new JScrollPane(graphPane);
		// The fixed 2000 by 2000 preferred size gives the scroll pane room to scroll. Marking
		// shapes start at random positions between 0 and 1000, so they land inside this area.
		graphPane.setPreferredSize(new Dimension(2000,2000));
		
		// Draw graph components
		for (ReachMarking mark : reachGraph.getMarkingList()) {
			graphPane.add(mark.getShape());
		}
		// Arcs are added after markings, and Swing paints earlier-added children on top, so
		// marking shapes cover arcs where they overlap.
		for (ReachArc arc : reachGraph.getArcList()) {
			graphPane.add(arc.getShape());
		}
		// Revalidate lays out the newly added children, and repaint draws them.
		graphPane.revalidate();
		graphPane.repaint();
	}

	public void initialize() {
	}

	public JMenuBar getMenuBar() {
		return menuBar;
	}

	public JToolBar getToolBar() {
        return toolBar.getToolBar();		
	}

	public String getToolTipText() {
		return NAME;
	}

	public Component getComponent() {
		return scrollPane;
	}

	public Icon getIcon() {
		return null;
	}

	/* Returns the currently activated action. */
    public DelayedAction getActivatedAction() {
    	return activatedAction;
    }
    
    /* Sets the currently activated action. */
    public void setActivatedAction(DelayedAction activatedAction) {
    	this.activatedAction = activatedAction;
    }
    
	/* Returns the instance number of this editor. */
    public int getInstance() {
		return instance;
	}

    /* Sets the specified tool-bar to this editor. */
	public void setToolBar(IExtendedToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	public ReachGraph getGraph() { return this.reachGraph; }
	
	public void setContentLabel(String content) {
		contentLabel.setText(content);
	}
}
