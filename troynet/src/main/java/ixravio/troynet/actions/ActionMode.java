/*
 * Runtime-retained annotation for action classes that names the single EditorMode the action
 * belongs to.
 */
package ixravio.troynet.actions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ixravio.troynet.gui.editor.EditorMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionMode {

	public EditorMode value();
}
