package ixravio.troynet.gui.IconBrowser;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for a file or folder, shown by its name.
 */
public class FileTreeNode extends DefaultMutableTreeNode {

   private static final long serialVersionUID = -2384409476146393744L;

   /**
    * getFile casts the user object back, so it must stay a File.
    */
   public FileTreeNode(final File file) {
      super(file);
   }

   public File getFile() {
      return (File) getUserObject();
   }

   @Override
   public String toString() {
      // Shows only the name, not the full path.
      return getFile().getName();
   }
}
