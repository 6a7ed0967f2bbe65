/*
 * Builds and shows a dialog for picking an icon image from a folder under the user's home
 * directory and either saving it as a new sort or assigning an existing image sort. The
 * constructor assembles a menu bar, a horizontal split and a status bar. The left side holds the
 * folder tree above the save form. The right side holds the folder's icons above the available
 * sorts. It then loads both icon panels and makes itself visible. Public methods let other
 * components drive the view. Every change to the chosen image, the name or the toolbar checkbox
 * rebuilds the CreateSortAction on the save button, so saving uses the latest values.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.JTextComponent;

import ixravio.troynet.actions.CreateSortAction;
import ixravio.troynet.actions.OpenImportIconDialogAction;
import ixravio.troynet.actions.SelectNetObjectForSortAction;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.TroyNetEditor;

public class IconBrowser extends JDialog {

   private static final long serialVersionUID = -232660773686082648L;
   /**
    * Its caret listener copies every caret change into sortName, so the save action follows the
    * typed text.
    */
   private JTextField sortNameTF;

   private JCheckBox favCheckbox;
   private JButton assignSortBt;
   private JButton saveSortBt;
   private FolderIconPanel folderIconPanel;
   private IconPanel<ISort, Collection<ISort>> sortIconPanel;
   private JLabel statusLabel;
   private final String fileSeparator = File.separator;
   /**
    * Root of the local icon folders, built as user.home/TroyNet/images with the platform
    * separator. The directory tree, the folder icon panel and the import action all start from it.
    */
   private final File imagePath =
      new File(System.getProperty("user.home") + fileSeparator + "TroyNet" + fileSeparator + "images");

   private TroyNetEditor troyNetEditor;
   /**
    * Pending image and name for the next CreateSortAction; both are set through setNewSortImage
    * and setNewSortName.
    */
   private Image sortImage;
   private String sortName;
   private DirectoryTree dirTree;

   public IconBrowser(final JFrame parent, final TroyNetEditor editor) {
      super(parent);
      setTroyNetEditor(editor);
      final JPanel mainPanel = new JPanel();
      setTitle("IconBrowser");
      mainPanel.setLayout(new BorderLayout());

      // Created before the panels are built, because getDirectoryScrollPane and getIconScrollPane
      // both pass this instance on. Creating it later would hand them null.
      folderIconPanel = new FolderIconPanel(this);

      mainPanel.add(this.getMenuBar(), BorderLayout.NORTH);

      final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, getLeftPanel(), getRightPanel());
      final SplitPaneUI spui = splitPane.getUI();
      // The divider can only be restyled when the look and feel uses the basic split pane UI;
      // other UIs keep their own divider.
      if (spui instanceof BasicSplitPaneUI) {
         ((BasicSplitPaneUI) spui).getDivider().setBorder(null);
         ((BasicSplitPaneUI) spui).getDivider().setBackground(Color.WHITE);
      }
      splitPane.setBorder(BorderFactory.createEmptyBorder());

      mainPanel.add(splitPane);
      mainPanel.add(getBottomPanel(), BorderLayout.SOUTH);
      add(mainPanel);

      // Sources are loaded only after the panels sit inside their scroll panes, because setSource
      // validates the panel's parent.
      folderIconPanel.setSource(imagePath);
      sortIconPanel.setSource(troyNetEditor.getGraph().getUniverse().getImageSorts());
      pack();
      // Set after pack so the packed size stays the starting size, while the user cannot shrink
      // the dialog below 400x300.
      setMinimumSize(new Dimension(400, 300));
      setLocationRelativeTo(parent);
      // Constructing the browser already shows it; showBrowser only toggles visibility afterwards.
      setVisible(true);

   }

   private JSplitPane getLeftPanel() {
      final JPanel inputPanel = new JPanel(new GridBagLayout());
      inputPanel.setBackground(Color.WHITE);

      GridBagConstraints gbc = createGbc(0, 0);

      inputPanel.add(new JLabel("Name:", JLabel.LEFT), gbc);
      gbc = createGbc(1, 0);
      sortNameTF = new JTextField(10);
      // Stays disabled until enableSaveSort(true) is called.
      sortNameTF.setEnabled(false);
      sortNameTF.addCaretListener(new CaretListener() {

         @Override
         public void caretUpdate(final CaretEvent e) {
            setNewSortName(((JTextComponent) e.getSource()).getText());
         }
      });
      inputPanel.add(sortNameTF, gbc);

      gbc = createGbc(0, 1);
      inputPanel.add(new JLabel("Add to toolbar:", JLabel.LEFT), gbc);
      gbc = createGbc(1, 1);
      favCheckbox = new JCheckBox();
      favCheckbox.setBackground(Color.WHITE);
      // Starts selected. The item listener fires on any real change of state, including the
      // setSelected calls in updateSaveSortView and setNewSortImage, and each time rebuilds the
      // save action with the new favourite flag.
      favCheckbox.setSelected(true);
      favCheckbox.addItemListener(new ItemListener() {

         @Override
         public void itemStateChanged(final ItemEvent e) {
            createSortAction();
         }
      });
      inputPanel.add(favCheckbox, gbc);

      final JPanel savePanel = new JPanel(new BorderLayout(5, 0));
      savePanel.setBorder(BorderFactory.createTitledBorder("Save sort"));
      savePanel.setBackground(Color.WHITE);

      savePanel.add(inputPanel, BorderLayout.NORTH);

      saveSortBt = new JButton("Save sort");
      // Disabled until enableSaveSort(true) is called.
      saveSortBt.setEnabled(false);
      savePanel.add(saveSortBt, BorderLayout.SOUTH);

      final JSplitPane leftPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, getDirectoryScrollPane(), savePanel);
      // A resize weight of 1.0 gives all extra height to the directory tree. Disabling the split
      // pane keeps the user from dragging the divider.
      leftPanel.setResizeWeight(1.0D);
      leftPanel.setEnabled(false);
      final SplitPaneUI spui = leftPanel.getUI();
      if (spui instanceof BasicSplitPaneUI) {
         ((BasicSplitPaneUI) spui).getDivider().setBorder(null);
         ((BasicSplitPaneUI) spui).getDivider().setBackground(Color.white);
      }
      leftPanel.setBorder(BorderFactory.createEmptyBorder());

      return leftPanel;
   }

   private JPanel getBottomPanel() {
      final JPanel bottomPanel = new JPanel(new BorderLayout());
      bottomPanel.add(this.getStatusBar(), BorderLayout.SOUTH);
      return bottomPanel;
   }

   private JSplitPane getRightPanel() {
      // The field is assigned here, and the constructor later relies on it to load the image
      // sorts.
      sortIconPanel = new SortIconPanel(this);
      final JScrollPane scrollPane = new JScrollPane(sortIconPanel);
      scrollPane.setAutoscrolls(true);
      scrollPane.setMinimumSize(new Dimension(100, 41));
      scrollPane.setPreferredSize(new Dimension(100, 82));
      scrollPane.setBackground(Color.WHITE);
      assignSortBt = new JButton("Assign sort(s)");
      assignSortBt.setEnabled(false);
      final JSplitPane selectionPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollPane, assignSortBt);
      final Border emptyBorder = BorderFactory.createEmptyBorder(5, 0, 0, 0);
      final Border titledBorder = BorderFactory.createTitledBorder("Available sort(s)");
      // The nested borders give a 5 px gap above the "Available sort(s)" title, then 5 px of
      // padding inside it on the top, left and right.
      selectionPanel.setBorder(BorderFactory.createCompoundBorder(
         BorderFactory.createCompoundBorder(emptyBorder, titledBorder), BorderFactory.createEmptyBorder(5, 5, 0, 5)));
      selectionPanel.setBackground(Color.WHITE);
      selectionPanel.setResizeWeight(1.0D);
      selectionPanel.setEnabled(false);
      final SplitPaneUI spui = selectionPanel.getUI();
      if (spui instanceof BasicSplitPaneUI) {
         ((BasicSplitPaneUI) spui).getDivider().setBorder(null);
         ((BasicSplitPaneUI) spui).getDivider().setBackground(Color.WHITE);
      }
      // The folder icons sit above the sort selection. Continuous layout repaints while the
      // divider is dragged, and weight 1.0 gives extra height to the icons.
      final JSplitPane rightPanel =
         new JSplitPane(JSplitPane.VERTICAL_SPLIT, getIconScrollPane(), selectionPanel);
      rightPanel.setContinuousLayout(true);
      rightPanel.setResizeWeight(1.0D);
      rightPanel.setBorder(BorderFactory.createEmptyBorder());
      rightPanel.setPreferredSize(new Dimension(300, 200));
      return rightPanel;
   }

   public void setSelectedSort(final ISort sort) {
      // Replaces the assign button's action with a new one bound to this sort. The sort is passed
      // through unchecked.
      assignSortBt.setAction(new SelectNetObjectForSortAction(this, sort));
   }

   public void showBrowser(final boolean option) {
      setVisible(option);
   }

   /**
    * Updates the sort name text field and favCheckbox state.
    * 
    * @param name the contained text of the sort text field.
    * @param favState the state of the checkbox.
    */
   public void updateSaveSortView(final String name, final Boolean favState) {
      // favState is unboxed, so it must not be null. Changing either control can trigger its
      // listener, which rebuilds the save action.
      sortNameTF.setText(name);
      favCheckbox.setSelected(favState);
   }

   public void enableSaveSort(final boolean option) {
      // The name field, the save button and the checkbox are always enabled or disabled together.
      sortNameTF.setEnabled(option);
      saveSortBt.setEnabled(option);
      favCheckbox.setEnabled(option);
   }

   public void enableAssignSort(final boolean option) {
      assignSortBt.setEnabled(option);
   }

   /**
    * Creates a pre-configured {@link GridBagConstraints} for a label (x == 0) or its input component.
    * 
    * @param x x-cell coordinate
    * @param y y-cell coordinate
    * @return {@link GridBagConstraints} with pre-defined settings
    */
   private GridBagConstraints createGbc(final int x, final int y) {
      // x == 0 marks the label column. Labels anchor west and fill both ways; inputs anchor east
      // and fill horizontally. The weights 0.1 and 1.0 share spare width in the ratio 1:10. For
      // example, 110 px of extra width gives the label column about 10 px and the field column
      // about 100 px.
      final Insets WEST_INSETS = new Insets(5, 0, 5, 5);
      final Insets EAST_INSETS = new Insets(5, 5, 5, 0);

      final GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.anchor = (x == 0) ? GridBagConstraints.WEST : GridBagConstraints.EAST;
      gbc.fill = (x == 0) ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
      gbc.insets = (x == 0) ? WEST_INSETS : EAST_INSETS;
      gbc.weightx = (x == 0) ? 0.1D : 1.0D;
      gbc.weighty = 1.0D;

      return gbc;
   }

   private JScrollPane getDirectoryScrollPane() {
      // The tree is rooted at imagePath and is handed folderIconPanel, which must already exist.
      dirTree = new DirectoryTree(imagePath, folderIconPanel);
      final JScrollPane directoryScrollPane = new JScrollPane(dirTree);
      directoryScrollPane.setBackground(Color.WHITE);

      final Border titledBorder = BorderFactory.createTitledBorder("Icon folder");
      final Border emptyBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
      directoryScrollPane.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
      directoryScrollPane.setMinimumSize(new Dimension(100, 70));
      return directoryScrollPane;
   }

   private JScrollPane getIconScrollPane() {
      final JScrollPane iconScrollPane = new JScrollPane(folderIconPanel);
      iconScrollPane.setBackground(Color.WHITE);

      iconScrollPane.setAutoscrolls(true);
      iconScrollPane.setBorder(BorderFactory.createTitledBorder("Icons"));
      iconScrollPane.setMinimumSize(new Dimension(100, 41));
      return iconScrollPane;
   }

   private JMenuBar getMenuBar() {
      final JMenuBar menuBar = new JMenuBar();
      final JMenu file = new JMenu("File");

      final JMenuItem mIImport = new JMenuItem("Import icons...");
      // The import action gets this dialog and imagePath, so imported icons land under the same
      // root the browser shows.
      mIImport.setAction(new OpenImportIconDialogAction(this, imagePath));
      file.add(mIImport);
      menuBar.add(file);
      return menuBar;
   }

   private JPanel getStatusBar() {
      final JPanel statusBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
      // The status bar shows the working directory until setStatusMessage replaces it.
      statusLabel = new JLabel(System.getProperty("user.dir"));
      statusBar.add(statusLabel);
      return statusBar;
   }

   public void setStatusMessage(final String message) {
      statusLabel.setText(message);
   }

   public void setNewSortName(final String name) {
      // Storing the name and rebuilding the action happen together, so the save button never uses
      // an older name.
      sortName = name;
      createSortAction();
   }

   public void setNewSortImage(final Image img) {
      sortImage = img;
      // A new image resets the name and checks the toolbar box. The explicit createSortAction call
      // at the end rebuilds the action even when the checkbox was already selected and so fired no
      // event.
      sortName = "";
      sortNameTF.setText("");
      favCheckbox.setSelected(true);
      createSortAction();

   }

   /**
    * Creates the {@link CreateSortAction} which is assigned to the SaveSort Button.
    */
   public void createSortAction() {
      // Each call creates a fresh action that captures the current image, name and checkbox state.
      // Later field changes reach the button only through another call.
      saveSortBt.setAction(new CreateSortAction(troyNetEditor, this, sortImage, sortName, favCheckbox.isSelected()));

   }

   public TroyNetEditor getTroyNetEditor() {
      return troyNetEditor;
   }

   public void setTroyNetEditor(final TroyNetEditor troyNetEditor) {
      this.troyNetEditor = troyNetEditor;
   }

   public void updateSortPanel() {
      // Reloads the sort icons from the current universe's image sorts, for example after a new
      // sort is saved.
      sortIconPanel.setSource(troyNetEditor.getGraph().getUniverse().getImageSorts());
   }

   public void updateTree() {
      // The tree is rebuilt first, then the icon panel is reset to the root folder, so both show
      // the same folder contents.
      dirTree.buildTree();
      folderIconPanel.setSource(imagePath);
   }
}
