/*
 * Provides an application-modal dialog for copying image files into the local icon folder tree.
 * The constructor builds a source tree and a directory tree rooted at the given folder. It
 * preselects that root, lays out the panels and at once opens a file chooser. When the chooser is
 * approved, the selected entries that are directories or end in .jpg, .png or .gif fill the source
 * tree on the left. The ">>" button hands the source tree, the directory tree and this dialog to a
 * FileImportListener. That listener can report progress through setStatusText.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.TreePath;

public class IconImportDialog extends JDialog implements TreeSelectionListener {

   private static final long serialVersionUID = 1801235007345227912L;

   /**
    * Shown at start, before each file selection, and whenever setStatusText receives an empty
    * string.
    */
   private static final String DEFAULT_SELECTION_MSG =
      "Select file(s) to import on the left then target directory on the right and press \">>\" button!";
   private JDialog parentDialog;
   private SourceTree sourceTree;
   private JScrollPane sourceScrollPane = new JScrollPane();
   /**
    * Holds every entry approved in the last chooser run, before the image filter is applied.
    */
   private ArrayList<File> sourceFiles; // previously selected source files
   private JPanel importPanel = new JPanel();
   private File imagePath;
   private DirectoryTree directoryTree; // local side
   private JLabel statusLabel;

   public IconImportDialog(final JDialog parent, final File directory) {
      super(parent);
      imagePath = directory;
      setModalityType(DEFAULT_MODALITY_TYPE);
      this.parentDialog = parent;
      sourceTree = new SourceTree(this);
      // Here the tree gets this dialog as its second argument, whereas the browser gives it a
      // folder icon panel.
      directoryTree = new DirectoryTree(imagePath, this);
      // Selecting the root means an import target exists before the user clicks a folder.
      directoryTree.getSelectionModel()
         .setSelectionPath(new TreePath(directoryTree.getModel().getRoot()));
      setLayout(new BorderLayout());
      add(getImportPanel(), BorderLayout.NORTH);
      // The status panel must be built before selectFilesToImport runs, because that method writes
      // to statusLabel.
      add(getStatusPanel(), BorderLayout.SOUTH); // add status bar at the bottom
      pack();
      setLocationRelativeTo(parentDialog);
      // The chooser opens during construction, before this dialog is ever shown.
      selectFilesToImport();
   }

   private JPanel getStatusPanel() {
      final JPanel statusBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
      statusLabel = new JLabel(DEFAULT_SELECTION_MSG);
      statusBar.add(statusLabel);
      return statusBar;
   }

   private JPanel getImportPanel() {
      importPanel.setLayout(new BoxLayout(importPanel, BoxLayout.PAGE_AXIS));
      importPanel.setBorder(BorderFactory.createCompoundBorder(
         BorderFactory.createTitledBorder("Import icons"), BorderFactory.createEmptyBorder(15, 15, 5, 5)));
      importPanel.setBackground(Color.WHITE);
      final JButton selectButton = new JButton("Select source files");
      selectButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent event) {
            selectFilesToImport();
         }
      });
      importPanel.add(selectButton);
      // Adds a fixed 30 px vertical gap between the select button and the trees.
      importPanel.add(Box.createRigidArea(new Dimension(0, 30)));

      importPanel.add(getCenterPanel());
      return importPanel;
   }

   private JPanel getCenterPanel() {
      final JPanel centerPanel = new JPanel();
      centerPanel.setBackground(Color.WHITE);
      centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.LINE_AXIS));

      // The scroll pane starts empty. The source tree is placed in its viewport only after the
      // first approved selection.
      sourceScrollPane.setPreferredSize(new Dimension(300, 300));
      sourceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      sourceScrollPane.getViewport().setBackground(Color.WHITE);
      sourceScrollPane.setBackground(Color.WHITE);

      final Border titledBorder = BorderFactory.createTitledBorder("Import");
      final Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
      sourceScrollPane.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
      centerPanel.add(sourceScrollPane);

      centerPanel.add(Box.createRigidArea(new Dimension(20, 0)));

      centerPanel.add(this.getControlPanel());

      centerPanel.add(Box.createRigidArea(new Dimension(20, 0)));
      centerPanel.add(this.getDirectoryScrollPane());
      return centerPanel;
   }

   private JScrollPane getDirectoryScrollPane() {
      final JScrollPane directoryScrollPane = new JScrollPane(directoryTree);
      directoryScrollPane.setBackground(Color.WHITE);

      final Border titledBorder = BorderFactory.createTitledBorder("Local folder structure");
      final Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
      directoryScrollPane.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
      directoryScrollPane.setPreferredSize(new Dimension(300, 300));
      return directoryScrollPane;
   }

   private JPanel getControlPanel() {
      final JPanel controlPanel = new JPanel();
      controlPanel.setBackground(Color.WHITE);
      controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.PAGE_AXIS));
      final JButton addItemButton = new JButton(">>");
      addItemButton.addActionListener(new FileImportListener(sourceTree, directoryTree, this) {});
      controlPanel.add(addItemButton);
      return controlPanel;
   }

   private void selectFilesToImport() {
      // Set the status bar message to default
      statusLabel.setText(DEFAULT_SELECTION_MSG);
      // Call the filechooser
      final JFileChooser fileChooser = new JFileChooser();
      // Directories can be selected as well as files, and several of each at once.
      fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      fileChooser.setMultiSelectionEnabled(true);
      final FileFilter fileFilter = new FileFilter() {

         @Override
         public boolean accept(final File file) {
            // The match is case-sensitive and checks the end of the absolute path: "a.png" passes,
            // "a.PNG" does not. Directories always pass, so the chooser can still browse into
            // them.
            if (file.isDirectory()
               || file.getAbsolutePath().endsWith(".jpg")
               || file.getAbsolutePath().endsWith(".png")
               || file.getAbsolutePath().endsWith(".gif")) {
               return true;
            } else {
               return false;
            }
         }

         @Override
         public String getDescription() {
            return "image files";
         }
      };
      fileChooser.setFileFilter(fileFilter);
      final int returnVal = fileChooser.showOpenDialog(parentDialog);
      // Cancelling or closing the chooser leaves the previous source tree and file list as they
      // were.
      if (returnVal == JFileChooser.APPROVE_OPTION) {
         final ArrayList<File> filteredFiles = new ArrayList<File>();
         for (final File file : fileChooser.getSelectedFiles()) {
            // The chooser still offers its accept-all filter, so the selection is filtered again
            // here.
            if (fileFilter.accept(file)) {
               filteredFiles.add(file);
            }
         }
         sourceFiles = new ArrayList<File>(Arrays.asList(fileChooser.getSelectedFiles()));
         // The tree is put into the viewport before it receives the filtered files.
         sourceScrollPane.setViewportView(sourceTree);
         sourceTree.setSource(filteredFiles);
      }
   }

   @Override
   public void valueChanged(final TreeSelectionEvent event) {
   }

   public void setStatusText(final String text) {
      // text must not be null, since equals is called on it. An empty string restores the default
      // instructions.
      if (text.equals("")) {
         statusLabel.setText(DEFAULT_SELECTION_MSG);
      } else {
         statusLabel.setText(text);
      }
      // Painting at once lets the message appear even while the event thread is busy, for example
      // in the middle of an import.
      statusLabel.paintImmediately(statusLabel.getVisibleRect());
   }
}
