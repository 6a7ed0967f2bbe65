/*
 * A net transition drawn as a Swing component: a rectangle coloured by its highlight or enabled
 * state, holding one label that shows either the guard expression or, for a cold transition, an
 * epsilon. Whether it is enabled comes from its Bindings. doEnableTest gives the bindings the
 * net's current marking and resets their state after guard, cold, firing or expression changes.
 * That refresh is skipped while the net is initializing or internalCall is set. Firing is handed
 * to the net's simulation. A transition with variables counts as hot and can't be made cold.
 */
package ixravio.troynet.data;

import com.google.common.base.Objects;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.util.Set;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.data.bindings.BindingState;
import ixravio.troynet.data.bindings.Bindings;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.data.editors.TransitionEditor;
import ixravio.troynet.expressions.DefaultGuardExpression;
import ixravio.troynet.expressions.EvaluationException;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.gui.RedispatchingMouseAdapter;
import ixravio.troynet.gui.editor.ITroyNetEditor;
import ixravio.troynet.gui.editors.IComponentEditor;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationParameter;

/**
 * Implementierung einer logischen Transition.
 */
@EventSource
public final class Transition
      extends Node<Transition, Place, PlaceToTransitionArc, TransitionToPlaceArc>
      implements ITransition
{

   private static final long serialVersionUID = -2546826410135901999L;

   /**
    * Keeps the guard expression together with its label, and moves one RedispatchingMouseAdapter
    * from the old label to the new one, so mouse events on the guard label reach the transition.
    */
   private final static class Guard
   {
      private IGuardExpression expression;
      private Label<IGuardExpression> label;
      private final RedispatchingMouseAdapter mouseAdapter;

      Guard(Transition transition)
      {
         this.mouseAdapter = new RedispatchingMouseAdapter(transition);
      }

      public IGuardExpression getExpression()
      {
         return expression;
      }

      public void setExpression(IGuardExpression expression)
      {
         if (label != null)
         {
            label.removeMouseListener(mouseAdapter);
            label.removeMouseMotionListener(mouseAdapter);
         }
         this.expression = expression;
         // The expression must not be null, since its label is read here. A null label is allowed
         // and then gets no listeners.
         this.label = expression.getLabel();
         this.mouseAdapter.setOwner(this.label);
         if (label != null)
         {
            label.addMouseListener(mouseAdapter);
            label.addMouseMotionListener(mouseAdapter);
         }
      }

      public Label<IGuardExpression> getLabel()
      {
         return label;
      }

   }

   private static final Logger LOGGER = Logger.getLogger(Transition.class);

   /**
    * With this size, setSize builds a 46x46 rectangle inset by 2 pixels.
    */
   private static final Dimension DEFAULT_SIZE = new Dimension(50, 50);

   private Guard guard = new Guard(this);

   /**
    * While true, isInternalCall returns true, and doEnableTest then does nothing.
    */
   private boolean internalCall;

   private final Bindings bindings = new Bindings(this);

   /**
    * A cold transition shows only the epsilon label; setCold refuses to make a hot transition
    * cold.
    */
   private boolean cold;

   /**
    * Creates a new transition for the given net.
    */
   public Transition(PetriNet petriNet)
   {
      super(petriNet);
      setName("Transition " + getId());

      setLayout(new GridBagLayout());
      // The transition is not cold yet, so setGuard adds the default guard's label as the only
      // child.
      setGuard(new DefaultGuardExpression());
      // Transitionen mit und ohne Inschriften die Groesse geben
      setSize(DEFAULT_SIZE);
   }

   @Override
   public String getId()
   {
      return id;
   }

   @Override
   public void setId(String id)
   {
      this.id = id;
   }

   @Override
   public IComponentEditor getEditor(Object parent)
   {
      // Returns no editor when asked by an ITroyNetEditor; any other parent gets a new
      // TransitionEditor on each call.
      if (parent instanceof ITroyNetEditor)
         return null;
      return new TransitionEditor(this);
   }

   /**
    * Updates the transition's shape.
    */
   @Override
   public void setSize(Dimension newSize)
   {
      final Dimension size = getSize();

      if (!Objects.equal(size, newSize))
      {
         // The shape is rebuilt only when the size really changes. For 50x50 this gives
         // Rectangle(2, 2, 46, 46), leaving a 2-pixel border on each side.
         shape = new Rectangle(2, 2, newSize.width - 4, newSize.height - 4);
      }

      super.setSize(newSize);
   }

   @Override
   public IBindings getBindings()
   {
      return bindings;
   }

   @Override
   public boolean isCold()
   {
      return cold;
   }

   @Override
   public boolean isHot()
   {
      // Hot exactly when ModelExtensions.variables finds at least one variable. Hot and cold are
      // set independently, so a transition without variables can be neither.
      return hasVariables();
   }

   @Override
   public void setCold(boolean cold)
   {
      if (this.cold != cold)
      {
         // The check runs before anything changes, so a refused call leaves the label and the cold
         // flag as they were.
         if (cold && isHot())
         {
            throw new UnsupportedOperationException("Unsupported for transitions with variables");
         }

         // Cold transitions show only the epsilon label; leaving cold replaces it with the guard
         // label.
         removeAll();

         if (cold)
         {
            add(createEpsilonLabel());
         }
         else
         {
            add(guard.getLabel());
         }

         // The event carries the old and new values, and is fired only after the field is updated,
         // so listeners reading isCold see the new state.
         final boolean oldCold = this.cold;
         this.cold = cold;

         firePropertyChange("cold", oldCold, cold);

         doEnableTest();
         revalidate();
         repaint();
      }
   }

   private static JLabel createEpsilonLabel()
   {
      // A Greek small epsilon, drawn bold at 24 points.
      final JLabel label = new JLabel("\u03b5");
      label.setFont(new Font("Monospace", Font.BOLD, 24));
      return label;
   }

   private boolean hasVariables()
   {
      final Set<IVariable> variables = ModelExtensions.variables(this);
      return !variables.isEmpty();
   }

   /**
    * Feuert diese Transition
    * 
    * @throws EvaluationException
    */
   @Override
   public void fire() throws EvaluationException
   {
      final IPetriNet petriNet = getPetriNet();
      final ISimulation simulation = petriNet.getSimulation();
      // Runs the simulation with this transition as its parameter. If it throws an
      // EvaluationException, the exception leaves the method and doEnableTest is not reached.
      simulation.simulate(new SimulationParameter(this));
      doEnableTest();
   }

   @Override
   public boolean isTransitionEnabled()
   {
      return bindings.isEnabled();
   }

   @Override
   public IGuardExpression getGuard()
   {
      return guard.getExpression();
   }

   @Override
   public void setGuard(IGuardExpression guard)
   {
      if (guard == null)
      {
         guard = new DefaultGuardExpression();
      }

      // An exact class check, so a subclass of DefaultGuardExpression counts as a non-default
      // guard.
      final boolean isDefaultGuard = DefaultGuardExpression.class.equals(guard.getClass());
      final IGuardExpression oldExpression = this.guard.getExpression();
      this.guard.setExpression(guard);

      // A cold transition keeps its epsilon only when the new guard is exactly the default one.
      // Any other guard takes it out of cold and shows the guard label, so a transition given a
      // real guard is never cold. A transition that is not cold just swaps in the new label.
      if (!isCold() || !isDefaultGuard)
      {
         removeAll();
         setCold(false);
         add(this.guard.getLabel());
      }

      firePropertyChange("guard", oldExpression, this.guard.getExpression());

      doEnableTest();
      revalidate();
      repaint();
   }

   @Override
   protected void paintComponent(final Graphics g)
   {

      final Graphics2D graphics2d = (Graphics2D) g;

      if (isSelected())
      {
         graphics2d.setStroke(selectedStroke);
      }
      else
      {
         graphics2d.setStroke(stroke);
      }

      final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();

      // Fill colour precedence is highlight, then enabled, then plain background. The outline
      // always uses the foreground colour.
      if (isHighlighted())
      {
         graphics2d.setColor(settings.getHightlightColor());
      }
      else if (isTransitionEnabled())
      {
         graphics2d.setColor(settings.getEnabledTransitionColor());
      }
      else
      {
         graphics2d.setColor(settings.getTransitionBackgroundColor());
      }

      graphics2d.fill(shape);
      graphics2d.setColor(settings.getTransitionForegroundColor());
      graphics2d.draw(shape);
   }

   @Override
   public AccessibleContext getAccessibleContext()
   {
      // Created on first request and cached in accessibleContext for later calls.
      if (accessibleContext == null)
      {
         accessibleContext = new AccessibleTransition();
      }
      return accessibleContext;
   }

   private final class AccessibleTransition extends JComponent.AccessibleJComponent
   {

      private static final long serialVersionUID = -7006935170974150658L;

      private AccessibleTransition()
      {
         super();
      }

   }

   void doEnableTest()
   {
      // During net initialization or an internal call, the bindings are not touched and nothing is
      // repainted.
      if (isInternalCall())
      {
         return;
      }

      IPetriNet petriNet = getPetriNet();

      // Hands the bindings the net's current marking and resets their state to UNKNOWN. The trace
      // line then reads isTransitionEnabled, and repaint redraws the fill colour that depends on
      // it.
      bindings.setMarking(petriNet.getCurrentMarking());
      bindings.setState(BindingState.UNKNOWN);

      if (LOGGER.isTraceEnabled())
      {
         LOGGER.trace("doEnableTest: enabled = " + isTransitionEnabled());
      }

      repaint();
   }

   public void expressionsChanged()
   {
      // Once variables appear, a cold transition is forced out of cold, since setCold(true)
      // refuses transitions with variables. setCold(false) can't throw here.
      if (hasVariables() && isCold())
      {
         setCold(false);
      }

      doEnableTest();
   }

   public boolean isInternalCall()
   {
      final PetriNet petriNet = getPetriNet();
      // True while the net is initializing or the internalCall flag is set, false otherwise.
      if (!petriNet.isInitializing() && !internalCall)
      {
         return false;
      }

      return true;
   }

}
