/*
 * Builds a PetriNet model from a parsed PNML-style DOM element describing a high-level net.
 * createNet drives the run: it resets the lookup maps, reads the net id and label, then processes
 * the optional declaration, the optional toolspecific block and the page, in that order. The
 * declaration fills sortList, which process_toolspecific needs to resolve each image's sortRef
 * into a sort that it registers in iSortList. process_page then creates places with initial
 * markings, then transitions with guards, then arcs; arcs come last because their source and
 * target ids are resolved through the nodeList and iNodeList maps that the place and transition
 * passes fill. Each create call is also echoed to standard output as a line of pseudo-code.
 */
package ixravio.troynet.io;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.google.inject.Injector;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import ixravio.base.error.IxraVioRuntimeException;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Sort;
import ixravio.troynet.data.Transition;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IExpressionFactory;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.InvalidArcExpressionException;
import ixravio.troynet.expressions.InvalidGuardExpressionException;
import ixravio.troynet.expressions.Variable;

public class TroyNetProcessor {

	private PetriNet graph;
	private Node net;
	private Node declaration = null;
	private Node page = null;
	private Node toolspecific = null;
	private String id = "NoId";
	/**
	 * Keyed by the namedsort id attribute; process_toolspecific looks image sortRefs up here.
	 */
	private HashMap<String,Node> sortList;				//! any defined sort
	/**
	 * Only the first feconstant of each finite enumeration gets an entry, because
	 * process_declaration looks up one feconstant per namedsort and never advances to the next.
	 */
	private HashMap<String,Node> tokenList;				//! sorts keyed by their enumeration constant id
	/**
	 * DOM elements of places and transitions keyed by their id, used to check that arc endpoints
	 * exist on the page.
	 */
	private HashMap<String,Node> nodeList;
	/**
	 * Model places and transitions keyed by the same ids as nodeList; arcs take their source and
	 * target objects from here.
	 */
	private HashMap<String,INode> iNodeList;
	/**
	 * Sorts created from images, keyed by the namedsort id plus "_token", so a useroperator's
	 * declaration attribute must use that suffixed form to be found.
	 */
	private HashMap<String,ISort> iSortList;
	private IExpressionFactory iExpressionFactory;

	/**
	 * Keeps the root net element for later and fetches the expression factory from the injector of
	 * the TroyNetExtension singleton, so guard parsing uses whatever implementation that injector
	 * binds.
	 */
	public TroyNetProcessor(Node net) {
		this.net = net; 

		TroyNetExtension extension = TroyNetExtension.getInstance();
		Injector injector = extension.getInjector();
		iExpressionFactory = injector.getInstance(IExpressionFactory.class);
	}


	/**
	 * All lookup maps are recreated here, so each call starts from empty state and no ids or sorts
	 * carry over from an earlier call.
	 */
	public PetriNet createNet () {
		sortList = new HashMap<String,Node>();
		tokenList = new HashMap<String,Node>();
		nodeList = new HashMap<String,Node>();
		iNodeList = new HashMap<String,INode>();
		iSortList = new HashMap<String,ISort>();

		// get net id: mandatory attribute
		NamedNodeMap attribs = net.getAttributes();
		// The id also names the PetriNet created below, and keeps its "NoId" default only until
		// this assignment runs.
		this.id = TroyNetFileUtils.getAttrib(attribs, "id");

		// get net type : mandatory attribute
		TroyNetFileUtils.getAttrib(attribs, "type");

		// create graph (before processing label)
		this.graph = new PetriNet(id);
		// The graph exists before any element is processed because every later step creates its
		// sorts, places, transitions and arcs through it.
		this.graph.beginInitialize();

		// get label : optional; without one the net keeps its default name
		String name = TroyNetFileUtils.getLabel(net).getName();
		if (name != null)
			this.graph.setName(name);

		// locate : optional element
		declaration = TroyNetFileUtils.locateElement(net,"declaration");
		// Must run before process_toolspecific, which resolves image sortRefs against the sortList
		// this step fills.
		if (declaration != null)
			process_declaration();

		// locate : optional element
		toolspecific = TroyNetFileUtils.locateElement(net,"toolspecific");
		if (toolspecific != null)
			process_toolspecific();

		// locate : mandatory element
		page = TroyNetFileUtils.locateElement(net,"page");
		// An InvalidArcExpressionException is printed and thrown on, so no graph is returned that
		// holds only what was created before it was thrown.
		if (page != null)
			try {
				// Places and transitions are built before arcs inside this call, so arc endpoints
				// can be resolved.
				process_page();
			} catch (InvalidArcExpressionException e) {
				e.printStackTrace();
				throw new IxraVioRuntimeException(e);
			}

		// When no page element is found, the returned graph holds only the name and the image
		// sorts.
		return this.graph;
	}


	/**
	 * Walks declaration/structure/declarations and registers every sibling namedsort; a missing
	 * level at any depth leaves both maps empty without error.
	 */
	public void process_declaration () {
		Node structure = TroyNetFileUtils.locateElement(declaration,"structure");
		if (structure != null) {
			Node declarations = TroyNetFileUtils.locateElement(structure,"declarations");
			if (declarations != null) {
				Node namedSort = TroyNetFileUtils.locateElement(declarations,"namedsort");
				while (namedSort != null) {
					NamedNodeMap attribs = namedSort.getAttributes();
					// A repeated id overwrites the earlier entry, so the last namedsort with that
					// id wins.
					sortList.put(TroyNetFileUtils.getAttrib(attribs,"id"),namedSort);
					Node finiteEnumeration = TroyNetFileUtils.locateElement(namedSort,"finiteenumeration");
					if (finiteEnumeration != null) {
						Node feConstant = TroyNetFileUtils.locateElement(finiteEnumeration,"feconstant");
						if (feConstant != null) {
							NamedNodeMap feAttribs = feConstant.getAttributes();
							String tokenId = TroyNetFileUtils.getAttrib(feAttribs,"id");
							tokenList.put(tokenId,namedSort);
						}
					}
					namedSort = TroyNetFileUtils.nextElement(namedSort,"namedsort");
				}
			}
		}
	}


	/**
	 * Turns each image element into a sort on the graph: the sortRef names a namedsort from the
	 * declaration, whose name attribute becomes the sort's name and whose Base64 text becomes the
	 * sort's image.
	 */
	public void process_toolspecific () {
		Node images = TroyNetFileUtils.locateElement(toolspecific,"images");
		if (images != null) {
			Node img = TroyNetFileUtils.locateElement(images,"image");
			while (img != null) {
				NamedNodeMap sortAttribs = img.getAttributes();
				String namedSortId = TroyNetFileUtils.getAttrib(sortAttribs,"sortRef");
				if (namedSortId == null)
					TroyNetFileUtils.fatalError("In <image>: SortRef not found");
				// Requires process_declaration to have run first; otherwise sortList is empty and
				// every sortRef fails this lookup.
				Node namedSort = sortList.get(namedSortId);
				if (namedSort == null)
					TroyNetFileUtils.fatalError("In <images>: Sort "+namedSortId+" not found");
				sortAttribs = namedSort.getAttributes();
				String namedSortName = TroyNetFileUtils.getAttrib(sortAttribs,"name");
				String imgBase64 = TroyNetFileUtils.get_text(img);
				Image image = null;
				if (imgBase64 != null) {
					// The element text is Base64; the decoded bytes are read by ImageIO in
					// whatever format it recognises.
					byte[] imgBinary = DatatypeConverter.parseBase64Binary(imgBase64);
					ByteArrayInputStream bais = new ByteArrayInputStream(imgBinary);
					try {
						// ImageIO.read returns null when no registered reader matches the bytes,
						// and an IOException is only printed, so in both cases the sort is still
						// created with a null image.
						image = ImageIO.read(bais);
					} catch (IOException e) { 
						e.printStackTrace();
					}
				} else
					TroyNetFileUtils.printWarning("Image for "+namedSortId+" is empty");
				
				//create Sort with image value 
				System.out.println("IPetrinet.createSort(\"Image\",\""+namedSortId+"\",\""+TroyNetFileUtils.getAttrib(sortAttribs,"name")+"\")");
				ISort iSort = graph.createSort(image, namedSortId, namedSortName);
				// The "_token" suffix is the form in which markings and arc inscriptions refer to
				// this sort through a useroperator's declaration attribute.
				iSortList.put(namedSortId.concat("_token"), iSort);
				
				img = TroyNetFileUtils.nextElement(img,"image");
			}
		}

	}


	/**
	 * Processes places, then transitions, then arcs on the page; each pass walks sibling elements
	 * of one kind with locateElement and nextElement.
	 */
	public void process_page () throws InvalidArcExpressionException {
		// places
		Multiset<ISort> ms = HashMultiset.create();
		
		// The single multiset ms is cleared for each place and refilled from that place's
		// hlinitialMarking before createPlace is called.
		Node place = TroyNetFileUtils.locateElement(page,"place");
		while (place != null) {
			NamedNodeMap attribs = place.getAttributes();
			String placeId = TroyNetFileUtils.getAttrib(attribs,"id");
			nodeList.put(placeId,place);
			TroyNetLabel label = TroyNetFileUtils.getLabel(place);
			String placeName = label.getName();
			int xo = label.getOffsetX();
			int yo = label.getOffsetY();
			Node graphics = TroyNetFileUtils.locateElement(place,"graphics");
			int x=0,y=0,xw=0,yw=0;
			if (graphics != null) {
				Node position = TroyNetFileUtils.locateElement(graphics,"position");
				if (position != null) {
					NamedNodeMap posAttribs = position.getAttributes();
					String xString = TroyNetFileUtils.getAttrib(posAttribs,"x");				
					String yString = TroyNetFileUtils.getAttrib(posAttribs,"y");
					// new Integer throws NumberFormatException when the attribute is not a decimal
					// integer; a missing position or dimension leaves the value at 0.
					x = new Integer(xString).intValue();
					y = new Integer(yString).intValue();
				}
				Node dimension = TroyNetFileUtils.locateElement(graphics,"dimension");
				if (dimension != null) {
					NamedNodeMap dimAttribs = dimension.getAttributes();
					String xwString = TroyNetFileUtils.getAttrib(dimAttribs,"x");				
					String ywString = TroyNetFileUtils.getAttrib(dimAttribs,"y");
					xw = new Integer(xwString).intValue();
					yw = new Integer(ywString).intValue();
				}
			}
			// Ensures the marking of one place does not include tokens of the place processed
			// before it.
			ms.clear();
			Node hlInitialMarking = TroyNetFileUtils.locateElement(place,"hlinitialMarking");
			if (hlInitialMarking != null) {
				Node structure = TroyNetFileUtils.locateElement(hlInitialMarking,"structure");
				if (structure != null) {
					Node multiSet = TroyNetFileUtils.locateElement(structure,"add");
					while (multiSet != null) {
						Node subTerm = TroyNetFileUtils.locateElement(multiSet,"subterm");
						while (subTerm != null) {
							Node numberOf = TroyNetFileUtils.locateElement(subTerm,"numberof");
							while (numberOf != null) {
								// In each numberof, the first numberconstant subterm gives the
								// multiplicity and a later subterm gives the token; repeat stays 0
								// when no multiplicity comes first.
								int repeat = 0;
								boolean isRepeat = true;
								Node subTerm2 = TroyNetFileUtils.locateElement(numberOf,"subterm");
								while (subTerm2 != null) {
									Node numberConstant = TroyNetFileUtils.locateElement(subTerm2,"numberconstant");
									if (numberConstant != null) {
										NamedNodeMap nCAttribs = numberConstant.getAttributes();
										String valueString = TroyNetFileUtils.getAttrib(nCAttribs,"value");
										// Example: a numberof with subterms numberconstant 3 then
										// numberconstant 5 sets repeat to 3, then adds Sort(5) and
										// sets its count to 3.
										if (isRepeat) {
											repeat = new Integer(valueString).intValue();
											isRepeat = false;
										} else {
											long number = new Integer(valueString).intValue();
											Sort nsort = new Sort(Long.valueOf(number));
											ms.add(nsort);
											// setCount replaces rather than adds, so numberof 2 of
											// a value followed by numberof 3 of the same value
											// leaves a count of 3, not 5.
											ms.setCount(nsort, repeat);
											// Once a token is recorded, the remaining subterms of
											// this numberof are skipped.
											break;
										}
									}
									Node dotConstant = TroyNetFileUtils.locateElement(subTerm2,"dotconstant");
									if (dotConstant != null) {
										// add raises the count by one, so with repeat 0 or 1 the
										// dot gains one token; for repeat above 1 setCount then
										// sets the count to exactly repeat.
										ms.add(Sort.ELEMENTARY);
										if (repeat > 1)
											ms.setCount(Sort.ELEMENTARY, repeat);
										break;
									}
									Node userOperator = TroyNetFileUtils.locateElement(subTerm2,"useroperator");
									if (userOperator != null) {
										NamedNodeMap userOpAttribs = userOperator.getAttributes();
										String sortId = TroyNetFileUtils.getAttrib(userOpAttribs,"declaration");
										// Sorts not registered from images are silently left out
										// of the marking.
										ISort iSort = iSortList.get(sortId);
										if (iSort != null){
											ms.add(iSort);
											// Unlike the other two cases there is no break, so
											// later subterms of the same numberof are still
											// examined.
											if (repeat > 1)
												ms.setCount(iSort, repeat);
										}
									}
									subTerm2 = TroyNetFileUtils.nextElement(subTerm2,"subterm");
								}
								numberOf = TroyNetFileUtils.nextElement(numberOf,"numberof");
							}
							subTerm = TroyNetFileUtils.nextElement(subTerm,"subterm");
						}
						multiSet = TroyNetFileUtils.nextElement(multiSet,"add");
					}
				}
			}
			// Prints the marking as formatted by Multiset.toString, which shows counts above one
			// as element x n.
			System.out.println("Place p = IPetrinet.createPlace(\""+placeId+"\",\""+placeName+"\",new Point("+x+","+y+"), new Dimension("+xw+","+yw+"), new Point("+xo+","+yo+"), "+ms.toString()+")");
			
			//create place with initial marking
			IPlace p = graph.createPlace(placeId, placeName, new Point(x,y), new Dimension(xw,yw), new Point(xo,yo), ms);
			
			//add place to iNodeList
			iNodeList.put(placeId,p);
			
			place = TroyNetFileUtils.nextElement(place,"place");
		}
		// transitions
		Node transition = TroyNetFileUtils.locateElement(page,"transition");
		while (transition != null) {
			NamedNodeMap attribs = transition.getAttributes();
			String transitionId = TroyNetFileUtils.getAttrib(attribs,"id");
			nodeList.put(transitionId,transition);
			TroyNetLabel label = TroyNetFileUtils.getLabel(transition);
			String transitionName = label.getName();
			int xo = label.getOffsetX();
			int yo = label.getOffsetY();
			Node graphics = TroyNetFileUtils.locateElement(transition,"graphics");
			int x=0,y=0,xw=0,yw=0;
			if (graphics != null) {
				Node position = TroyNetFileUtils.locateElement(graphics,"position");
				if (position != null) {
					NamedNodeMap posattribs = position.getAttributes();
					String xString = TroyNetFileUtils.getAttrib(posattribs,"x");				
					String yString = TroyNetFileUtils.getAttrib(posattribs,"y");
					x = new Integer(xString).intValue();
					y = new Integer(yString).intValue();
				}
				Node dimension = TroyNetFileUtils.locateElement(graphics,"dimension");
				if (dimension != null) {
					NamedNodeMap dimAttribs = dimension.getAttributes();
					String xwString = TroyNetFileUtils.getAttrib(dimAttribs,"x");				
					String ywString = TroyNetFileUtils.getAttrib(dimAttribs,"y");
					xw = new Integer(xwString).intValue();
					yw = new Integer(ywString).intValue();
				}
			}
			// The empty string means no guard; it stays empty unless a guard element is found
			// under a condition toolspecific whose tool is "reisig".
			String guardString = "";
			Node condition = TroyNetFileUtils.locateElement(transition,"condition");
			Node toolSpecific = null;
			if (condition != null) {
				toolSpecific = TroyNetFileUtils.locateElement(condition,"toolspecific");
			}
			if (toolSpecific != null) {
				NamedNodeMap toolAttribs = toolSpecific.getAttributes();
				String tool = TroyNetFileUtils.getAttrib(toolAttribs,"tool");
				// The comparison ignores case, so any capitalisation of the tool name is accepted.
				if (tool.equalsIgnoreCase("reisig")) {
					Node guard = TroyNetFileUtils.locateElement(toolSpecific,"guard");
					if (guard != null) {
						guardString = TroyNetFileUtils.get_CDATA(guard);
					}
				} else {
					TroyNetFileUtils.printWarning("Toolspecific for tool "+tool+" ignored.");
				}
			}
			
			//parse the guard only if one was given
			IGuardExpression iGuardExpr = null;
			// An unparsable guard is only printed, so the transition is still created, with a null
			// guard as if none had been given.
			if (!"".equals(guardString)) {
				try {
					iGuardExpr = iExpressionFactory.createGuardExpression(guardString);
				}
				catch (InvalidGuardExpressionException e){
					e.printStackTrace();
				}
			}
			
			//create transition with previously determined guard value
			System.out.println("Transition t = IPetrinet.createTransition(\""+transitionId+"\",\""+transitionName+"\",new POINT("+x+","+y+"), new Dimension("+xw+","+yw+"), new Point ("+xo+","+yo+"), "+guardString+")");
			Transition t = graph.createTransition(transitionId, transitionName, new Point(x,y), new Dimension(xw,yw), new Point(xo,yo), iGuardExpr);
			iNodeList.put(transitionId,t);
			
			transition = TroyNetFileUtils.nextElement(transition,"transition");
		}
		// arcs
		ExpressionUnmarshaller um = new ExpressionUnmarshaller();
		// One set is reused for every arc and cleared at the start of each iteration before being
		// passed to setExpressions.
		Set<IArcExpression> iArcExprSet = new HashSet<IArcExpression>();
		Node arc = TroyNetFileUtils.locateElement(page,"arc");
		while (arc != null) {
			iArcExprSet.clear();
			NamedNodeMap attribs = arc.getAttributes();
			String arcId = TroyNetFileUtils.getAttrib(attribs,"id");
			String arcSrc = TroyNetFileUtils.getAttrib(attribs,"source");
			// Arc endpoints must be places or transitions of this page, since only the two earlier
			// passes fill nodeList and iNodeList.
			Node src = nodeList.get(arcSrc);
			if (src == null)
				TroyNetFileUtils.fatalError("Source node id=\""+arcSrc+"\" not found for arc "+"\""+arcId+"\"");
			
			INode iSrc = iNodeList.get(arcSrc);
			if (iSrc == null)
				TroyNetFileUtils.fatalError("Source node id=\""+arcSrc+"\" not in iNodeList"+" for arc "+"\""+arcId+"\"");
			
			String arcTgt = TroyNetFileUtils.getAttrib(attribs,"target");
			Node tgt = nodeList.get(arcTgt);
			if (tgt == null)
				TroyNetFileUtils.fatalError("Target node id=\""+arcTgt+"\" not found"+" for arc "+"\""+arcId+"\"");
			
			INode iTgt = iNodeList.get(arcTgt);
			if (iTgt == null)
				TroyNetFileUtils.fatalError("Target node id=\""+arcTgt+"\" not in iNodeList"+" for arc "+"\""+arcId+"\"");
			
			// control points of the arc, padded to at least two
			String controlPoints = "(";
			List <Point> ctrlPoints = new LinkedList<Point>();
			Node graphics = TroyNetFileUtils.locateElement(arc,"graphics");
			if (graphics != null) {
				Node arcPos = TroyNetFileUtils.locateElement(graphics,"position");
				while (arcPos != null) {
					int x=0,y=0;
					NamedNodeMap pAttribs = arcPos.getAttributes();
					String xString = TroyNetFileUtils.getAttrib(pAttribs,"x");				
					String yString = TroyNetFileUtils.getAttrib(pAttribs,"y");
					x = new Integer(xString).intValue();
					y = new Integer(yString).intValue();
					ctrlPoints.add(new Point(x,y));
					// The string is only used for the printed pseudo-code; ctrlPoints is what
					// reaches the graph.
					if (controlPoints == "(")
					controlPoints = "(Point("+x+","+y+")";
					else
					controlPoints = controlPoints + ",Point(" + x + "," + y +")";
					System.out.println("Control point for "+arcId+": "+x+","+y);
					arcPos = TroyNetFileUtils.nextElement(arcPos,"position");
				}
			}
			
			// Pads the list to at least two points: no positions yield two Point(0,0), one
			// position yields that point followed by Point(0,0), and three or more are kept as
			// they are.
			for (int i=ctrlPoints.size();i<2;i++) {
				ctrlPoints.add(new Point(0,0));
				controlPoints = controlPoints + ",Point(0,0)";
			}
			controlPoints = controlPoints + ")";
			
			// then add offset for inscription at arc & unmarshalling 
			int xo=0;
			int yo=0;
			// Cleared so the arc's own graphics element is not mistaken for the inscription's
			// graphics.
			graphics = null;
			Node hlInscription = TroyNetFileUtils.locateElement(arc,"hlinscription");
			if (hlInscription != null) {
				graphics = TroyNetFileUtils.locateElement(hlInscription,"graphics");
				if (graphics != null) {
					Node offset = TroyNetFileUtils.locateElement(graphics,"offset");
					if (offset != null) {
						NamedNodeMap offsetAttribs = offset.getAttributes();
						String xString = TroyNetFileUtils.getAttrib(offsetAttribs,"x");				
						String yString = TroyNetFileUtils.getAttrib(offsetAttribs,"y");
						xo = new Integer(xString).intValue();
						yo = new Integer(yString).intValue();
					}
				}
			}
			System.out.println("IPetrinet.createArc(\""+arcId+"\",\""+arcSrc+"\",\""+arcTgt+"\",IArcExpression aExpression,"+controlPoints+", new Point("+xo+","+yo+"))");
			IArc iArc = graph.createArc(arcId, iSrc, iTgt, ctrlPoints);
			// The inscription offset is applied right after creation and stays 0,0 when the
			// inscription, its graphics or its offset is absent.
			iArc.getInscription().setOffset(new Point(xo,yo));
			
			// Each subterm of each add contributes at most one expression, chosen in order number
			// constant, then dot constant, then a useroperator naming a sort registered in
			// iSortList.
			Node structure = TroyNetFileUtils.locateElement(hlInscription,"structure");
			if (structure != null) {
				Node multiSet = TroyNetFileUtils.locateElement(structure,"add");
				while (multiSet != null) {
					Node subTerm = TroyNetFileUtils.locateElement(multiSet,"subterm");
					while (subTerm != null) {
						Node numberConstant = TroyNetFileUtils.locateElement(subTerm,"numberconstant");
						if (numberConstant != null) {
							NamedNodeMap nCAttribs = numberConstant.getAttributes();
							String valueString = TroyNetFileUtils.getAttrib(nCAttribs,"value");
							// The value is parsed as an int and widened to long, so values outside
							// the int range raise NumberFormatException.
							long number = new Integer(valueString).intValue();
							Sort nsort = new Sort(Long.valueOf(number));
							iArcExprSet.add(um.unmarshalArcExpression(nsort));
						} else {
							Node dotConstant = TroyNetFileUtils.locateElement(subTerm,"dotconstant");
							if (dotConstant != null) {
								iArcExprSet.add(um.unmarshalArcExpression(Sort.ELEMENTARY));
							} else {
								Node userOperator = TroyNetFileUtils.locateElement(subTerm,"useroperator");
								if (userOperator != null) {
									NamedNodeMap userOpAttribs = userOperator.getAttributes();
									String sortId = TroyNetFileUtils.getAttrib(userOpAttribs,"declaration");
									ISort iSort = iSortList.get(sortId);
									if (iSort != null) {
										// Unknown sort ids add nothing to the inscription.
										iArcExprSet.add(um.unmarshalArcExpression(iSort));
									}
									
								}
							}
						}
						subTerm = TroyNetFileUtils.nextElement(subTerm, "subterm");
					}
					multiSet = TroyNetFileUtils.nextElement(multiSet,"add");
				}
			}
			// Reassigns the toolspecific field, so after process_page it holds the last arc's
			// inscription toolspecific rather than the net-level one read in createNet.
			toolspecific = TroyNetFileUtils.locateElement(hlInscription,"toolspecific");
			if (toolspecific != null) {
				Node variables = TroyNetFileUtils.locateElement(toolspecific,"variables");
				if (variables != null) {
					Node variable = TroyNetFileUtils.locateElement(variables,"variable");
					while (variable != null) {
						NamedNodeMap varAttribs = variable.getAttributes();
						String varName = TroyNetFileUtils.getAttrib(varAttribs,"name");
						// A variable without a name is reported and skipped; the other variables
						// of the arc are still added.
						if (varName == null)
							TroyNetFileUtils.printWarning("In <variable>: Name not found");
						else {
							Variable iVar = new Variable(varName);
							iArcExprSet.add(um.unmarshalArcExpression(iVar));
						}
						variable = TroyNetFileUtils.nextElement(variable,"variable");
					}
				}
				Node complexExpressions = TroyNetFileUtils.locateElement(toolspecific,"expressions");
				if (complexExpressions != null) {
					Node expr = TroyNetFileUtils.locateElement(complexExpressions,"expression");
					while (expr != null) {
						// Complex expressions are passed to the unmarshaller as raw text.
						String exprString = TroyNetFileUtils.get_text(expr);
						iArcExprSet.add(um.unmarshalArcExpression(exprString));
						expr = TroyNetFileUtils.nextElement(expr,"expression");
					}
				}
			}
			// Expressions are collected in a Set, so entries equal to one already collected for
			// this arc are kept only once.
			iArc.setExpressions(iArcExprSet);
			arc = TroyNetFileUtils.nextElement(arc,"arc");
		}
	}



		public void printNet () {

		}
		public void print_declaration () {

		}

		public void print_toolspecific () {

		}

		public void print_page () {

		}

}
