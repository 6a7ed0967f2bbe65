package ixravio.troynet.data;

import com.google.common.collect.Multiset;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.util.Collection;
import java.util.List;

import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.simulation.ISimulation;

/**
 * interface for petri net data model
 */
public interface IPetriNet extends Identifiable, INotifyPetriNetChanged {
	/**
	 * gets name of petri net diagram
	 * @return name of petri net diagram
	 */
	String getName();

	/**
	 * gets id of petri net diagram
	 * @return id of petri net diagram
	 */
	String getId();

	/**
	 * sets the selected component of the petri net
	 * @param component petri net component to select
	 */
	void setSelectedComponent(INetObject component);

	/**
	 * gets the selected component of the petri net
	 * @return selected component
	 */
	INetObject getSelectedComponent();

	/**
	 * gets collection of places specified by the petri net class
	 * @return collection of places specified by the petri net class
	 */
	Collection<IPlace> getPlaces();

	/**
	 * gets collection of transitions specified by the petri net class
	 * @return  collection of transitions specified by the petri net class
	 */
	Collection<ITransition> getTransitions();

	/**
	 * gets collection of arcs specified by the petri net class
	 * @return  collection of arcs specified by the petri net class
	 */
	Collection<IArc> getArcs();

	/**
	 * gets universe of currently opened petri net diagram
	 * @return universe of currently opened petri net diagram
	 */
	Universe getUniverse();

	/**
	 * creates transistion with given location
	 * @param location of transistion to be created
	 * @return created transistion
	 */
	ITransition createTransition(Point location);

	/**
	 * creates transistion with given information
	 * @param id of transistion
	 * @param name of transistion
	 * @param location of transistion
	 * @param size of transistion
	 * @param labelOffset of transition
	 * @param guard of transition
	 * @return created transition
	 */
	ITransition createTransition(String id, String name, Point location, Dimension size, Point labelOffset, IGuardExpression guard);

	/**
	 * creates places with given location
	 * @param location of place to be created
	 * @return place created
	 */
	IPlace createPlace(Point location);

	/**
	 * creates places with given information
	 * @param id of place
	 * @param name of place
	 * @param location of place
	 * @param size of place
	 * @param labelOffset of place
	 * @param marking of place
	 * @return place created
	 */
	IPlace createPlace(String id, String name, Point location, Dimension size, Point labelOffset, Multiset<ISort> marking);

	/**
	 * creates sort with given information
	 * @param image of sort
	 * @param id of sort
	 * @param name of sort
	 * @return created sort
	 */
	ISort createSort(Image image, String id, String name);

	/**
	 * creates arc with given information
	 * @param arcId of created arc
	 * @param source of created arc
	 * @param target of created arc
	 * @param controlPoints of created arc
	 * @return created arc
	 */
	IArc createArc(String arcId, INode source, INode target, List<Point> controlPoints);

	/**
	 * gets initial marking defined by petri net
	 * @return initial marking defined by petri net
	 */
	IMarking getInitialMarking();

	/**
	 * gets current marking defined by petri net
	 * @return current marking defined by petri net
	 */
	IMarking getCurrentMarking();

	/**
	 * sets current marking
	 * @param marking to set to current marking
	 */
	void setCurrentMarking(IMarking marking);

	/**
	 * gets simulation defined by petri net
	 * @return simulation defined by petri net
	 */
	ISimulation getSimulation();

	/**
	 * sets initial marking
	 * @param marking to set to initial marking
	 */
	void setInitialMarking(IMarking marking);
}
