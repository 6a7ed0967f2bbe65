/*
 * Builds a tree of the files chosen for import, with each folder node holding its contents
 * recursively, and rebuilds the whole model on every setSource call. The import dialog is
 * registered as the selection listener, so it hears of every change to the discontiguous
 * selection.
 */
package ixravio.troynet.gui.IconBrowser;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Shows the files and folders chosen for import; several of them can be selected at once.
 */
public class SourceTree extends JTree {

   private static final long serialVersionUID = 6064185281574525371L;

   public SourceTree(final IconImportDialog dialog) {
      // The empty root is only a holder for the chosen files; it is hidden, and the root handles
      // keep the top-level entries expandable.
      super(new DefaultMutableTreeNode());
      setRootVisible(false);
      setShowsRootHandles(true);
      setEditable(false);
      getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
      addTreeSelectionListener(dialog);
   }

   /**
    * Replaces the shown files; folders are shown with their contents.
    */
   public void setSource(final ArrayList<File> files) {
      final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
      for (final File file : files) {
         root.add(createNode(file));
      }
      // A new model replaces the old one, so nodes from an earlier call are dropped and JTree
      // clears the selection.
      setModel(new DefaultTreeModel(root));
   }

   private FileTreeNode createNode(final File file) {
      final FileTreeNode node = new FileTreeNode(file);
      // listFiles gives null for a plain file, which therefore stays a leaf; an empty folder gives
      // an empty array and also stays childless.
      final File[] children = file.listFiles();
      if (children != null) {
         for (final File child : children) {
            node.add(createNode(child));
         }
      }
      return node;
   }
}
