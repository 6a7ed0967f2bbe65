package ixravio.troynet;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import ixravio.troynet.actions.AddArcAction;
import ixravio.troynet.actions.AddControlPointAction;
import ixravio.troynet.actions.AddPlaceAction;
import ixravio.troynet.actions.AddSortToNetobjectAction;
import ixravio.troynet.actions.AddTransitionAction;
import ixravio.troynet.actions.DeleteGraphElementAction;
import ixravio.troynet.actions.EditAction;
import ixravio.troynet.actions.FireTransitionAction;
import ixravio.troynet.actions.FixedStepsBackwardsSimulationAction;
import ixravio.troynet.actions.FixedStepsFastForwardSimulationAction;
import ixravio.troynet.actions.FixedStepsForwardSimulationAction;
import ixravio.troynet.actions.OpenColorChooserAction;
import ixravio.troynet.actions.OpenIconBrowserAction;
import ixravio.troynet.actions.RestartSimulationAction;
import ixravio.troynet.actions.SettingsAction;
import ixravio.troynet.actions.StartSimulationAction;
import ixravio.troynet.actions.StopSimulationAction;
import ixravio.troynet.actions.SwitchToEditModeAction;
import ixravio.troynet.actions.SwitchToSimulationModeAction;
import ixravio.troynet.data.Sort;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.resources.Images;
import ixravio.troynet.settings.Settings;

/**
 * The resources the extension loads: images, texts and the log configuration template.
 */
class ResourcesTest {

	/**
	 * The actions load their icons and cursors in their constructors, which throw when an image is
	 * missing; the other images are loaded where the views are built.
	 */
	@Test
	void everyImageTheCodeLoadsIsThere() {
		// AddSortToNetobjectAction has no no-argument constructor, so it is built in a lambda from
		// a sort and null.
		List<Supplier<Action>> actions = List.of(AddArcAction::new, AddControlPointAction::new,
				AddTransitionAction::new, AddPlaceAction::new, DeleteGraphElementAction::new, EditAction::new,
				FixedStepsForwardSimulationAction::new, FixedStepsBackwardsSimulationAction::new,
				FixedStepsFastForwardSimulationAction::new, OpenIconBrowserAction::new, OpenColorChooserAction::new,
				RestartSimulationAction::new, FireTransitionAction::new, StartSimulationAction::new,
				SettingsAction::new, StopSimulationAction::new, SwitchToEditModeAction::new,
				SwitchToSimulationModeAction::new, () -> new AddSortToNetobjectAction(new Sort(1L), null));
		for (Supplier<Action> action : actions) {
			// Creating each action loads its images, and its small icon must be set.
			assertNotNull(action.get().getValue(Action.SMALL_ICON));
		}

		// Only the tryGet results are asserted, because tryGet can return null. These calls are
		// made only for their loading.
		Images.newItem();
		Images.place();
		Images.transition();
		Images.get("close.png");
		Images.get("closeSelected.png");
		Images.get("closePressed.png");
		assertNotNull(Images.tryGet("simExpandDefault.png"));
		assertNotNull(Images.tryGet("simCollapse.png"));
		// The cursor image is checked directly through the class loader by its path.
		assertNotNull(getClass().getClassLoader().getResource("ixravio/troynet/resources/tokenToNetObjectCursor32.png"));
	}

	/**
	 * Every text resolves, and the initial marking is told from the steps by its name.
	 */
	@Test
	void everyTextResolves() throws Exception {
		// Only public methods are text accessors; private helpers are skipped.
		for (Method method : NLS.class.getDeclaredMethods()) {
			if (Modifier.isPublic(method.getModifiers())) {
				// A method with parameters gets the single argument 1.
				Object[] arguments = method.getParameterCount() == 0 ? new Object[0] : new Object[] { 1 };
				String text = (String) method.invoke(null, arguments);
				// An unresolved key produces a text starting with "could not find".
				assertFalse(text.startsWith("could not find"), method.getName());
			}
		}
		assertTrue(NLS.simulationStep(7).contains("7"));
		// Step 0 must not read like the initial marking.
		assertNotEquals(NLS.initialMarking(), NLS.simulationStep(0));
		// The chooser registries the settings are built from are named by these texts.
		assertNotNull(Settings.INSTANCE.getSimulationSettings());
	}

	/**
	 * On start the extension copies its log configuration template into the workbench's property
	 * folder.
	 */
	@Test
	void startCopiesTheLogConfiguration() throws Exception {
		// The property folder comes from the workbench of the started extension.
		String propertyPath = TestHost.extension().getWorkbench().getPropertyPath();
		assertTrue(Files.exists(Paths.get(propertyPath, "ixravio.troynet.log4j.xml")));
	}
}
