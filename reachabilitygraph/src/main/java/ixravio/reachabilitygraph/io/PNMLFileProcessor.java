/*
 * Builds a ReachGraph of places, transitions, sorts and arc values from the DOM node of one PNML
 * net. createNet runs three passes in a fixed order: named sorts from the declaration,
 * image-backed sorts from the toolspecific section, then the places with their initial markings,
 * the transitions and the arcs of the first page. Later passes read lookup maps that earlier ones
 * fill, such as the sort table each image checks its sortRef against and the token table that
 * useroperator terms resolve through. Sorts are shared through one table keyed by sort id, decimal
 * number or "dotconstant", so each kind of token is added to the graph once.
 */
package ixravio.reachabilitygraph.io;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import ixravio.reachabilitygraph.data.PNMLArcValue;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.reachabilitygraph.data.ReachPlace;
import ixravio.reachabilitygraph.data.ReachSort;
import ixravio.reachabilitygraph.data.ReachTransition;

/**
 * The PNMLFileProcessor class interprets a PNML net and creates the internal
 * ReachGraph representation of it.
 */
public class PNMLFileProcessor {

    /***************************
     *  Private variables
     ***************************/

    private ReachGraph graph;

    /* here we have the specific nodes for a Petri net */
    private Node net;
    /**
     * First child elements of the net with these names, matched ignoring letter case; createNet
     * sets them and the process methods read them instead of taking parameters.
     */
    private Node declaration;
    private Node page;
    private Node toolspecific;

    /**
     * Defaults until createNet runs; afterwards id is null when the net has no id attribute and
     * name is empty when it has no name/text label.
     */
    private String id;
    private String name;

    /* Here we have lists to keep different objects */
    private HashMap<String,Node> sortList;
    /**
     * Maps the id of the first feconstant of each namedsort to that namedsort node; filled only in
     * process_declaration.
     */
    private HashMap<String,Node> tokenList;
    /**
     * Place and transition ids to their DOM nodes; arcs look up their source and target here and
     * the program exits when either is absent. Places and transitions share this map, so a
     * transition with a place's id replaces the place's entry.
     */
    private HashMap<String,Node> nodeList;
    /**
     * Ids of the created places and transitions; setTransitionArcValue reads both maps to tell
     * in-arcs from out-arcs.
     */
    private HashMap<String,ReachPlace> placeIdList;
    private HashMap<String,ReachTransition> transitionIdList;
    /**
     * The one table that keeps sorts unique: image sorts under their namedsort id, number tokens
     * under the decimal string of the number (value 5 under "5"), and the black dot under
     * "dotconstant". A token kind met again reuses the stored ReachSort instead of adding a second
     * one to the graph.
     */
    private HashMap<String,ReachSort> sortIdList;
    /**
     * Image sorts under their namedsort id plus "_token"; a useroperator whose declaration
     * attribute is "S1_token" resolves to the sort of namedsort "S1", and any other value resolves
     * to nothing.
     */
    private HashMap<String, ReachSort> sortTokenList;

    /**
     * Only stores the net; nothing is parsed and the lookup maps stay null until createNet.
     */
    public PNMLFileProcessor(Node net){
        this.net = net;
        id = "NoID";
        name = "NoName";
        declaration = null;
        page = null;
        toolspecific = null;
    }

    /**
     * Allocates fresh lookup maps and a new graph on each call, so calling it twice parses the net
     * again rather than adding to the earlier result.
     */
    public ReachGraph createNet() {

        /* private structures initialization */
        sortList = new HashMap<String, Node>();
        tokenList = new HashMap<String, Node>();
        nodeList = new HashMap<String, Node>();
        sortTokenList = new HashMap<String, ReachSort>();

        transitionIdList = new HashMap<String, ReachTransition>();
        placeIdList = new HashMap<String, ReachPlace>();
        sortIdList = new HashMap<String, ReachSort>();

		NamedNodeMap attribs=net.getAttributes();

		/* assign the id of this pnml doc */
		this.id = PNMLFileUtils.getAttrib(attribs,"id");

        /* assign the name of this pnml doc */
        this.name = PNMLFileUtils.getLabel(net);

        // The graph must exist before the passes below, since both process_toolspecific and
        // process_page add to it.
        this.graph = new ReachGraph(this.id, this.name);

		// Declarations go first: each image looks its sortRef up in sortList, and with no
		// declaration that lookup fails and the program exits.
		declaration=PNMLFileUtils.locateElement(net,"declaration");
		if (declaration!=null) process_declaration();

		// Runs before the page so sortTokenList is filled by the time initial markings and arc
		// inscriptions resolve useroperator terms.
		toolspecific=PNMLFileUtils.locateElement(net,"toolspecific");
		if (toolspecific!=null) process_toolspecific();	

        // Only the first page is processed. Any exception from it is printed and thrown on, so no
        // graph is returned that holds only what was built before the failure.
        page=PNMLFileUtils.locateElement(net,"page");
        if (page!=null) {
        	try{
        		process_page(); 
        	}catch(Exception e){
        		e.printStackTrace();
        		// createNet declares no checked exceptions, so by precise rethrow only unchecked
        		// ones can reach this catch, and they leave the method unchanged.
        		throw e;
        	}
        }
        
        // With no page element the graph holds only the sorts found so far.
        return graph;
    }

 
	/* 
	 * 1) Create the list of sorts and 
	 * locate the sort where the tokens are stored
	 */

	private void process_declaration(){

		// Each missing level of declaration, structure and declarations ends the pass quietly,
		// leaving sortList empty.
		Node structure=PNMLFileUtils.locateElement(declaration,"structure");
		if (structure==null) return;

		Node declarations=PNMLFileUtils.locateElement(structure,"declarations");
		if (declarations==null) return;

		// The first namedsort is found ignoring letter case, but nextElement compares names
		// exactly, so later siblings count only when spelled namedsort. A second namedsort with
		// the same id replaces the first in sortList.
		Node namedSort=PNMLFileUtils.locateElement(declarations,"namedsort");
		while (namedSort!=null){
			NamedNodeMap attribs=namedSort.getAttributes();
			sortList.put(PNMLFileUtils.getAttrib(attribs,"id"),namedSort);

			// current Named sort STILL DOES NOT support multiple id_tokens.
			Node finiteEnumeration=PNMLFileUtils.locateElement(namedSort,"finiteenumeration");
			if (finiteEnumeration!=null) {
				Node feConstant=PNMLFileUtils.locateElement(finiteEnumeration,"feconstant");
				// The break leaves this loop after one pass, so only the first feconstant of an
				// enumeration is recorded.
				while (feConstant!=null){
					NamedNodeMap feAttribs=feConstant.getAttributes();
					String tokenId=PNMLFileUtils.getAttrib(feAttribs,"id");
					tokenList.put(tokenId,namedSort);
					break; // current support avoid many id_tokens
				}
			}
			namedSort=PNMLFileUtils.nextElement(namedSort,"namedsort");
		}
	}

	/* 
	 * 2) Create the colors
	 */

	private void process_toolspecific(){

		// Without an images element no image sorts are made, and no useroperator term can resolve
		// later.
		Node images=PNMLFileUtils.locateElement(toolspecific,"images");
		if (images==null) return;

	    Node img=PNMLFileUtils.locateElement(images,"image");
	    while (img!=null){

	      NamedNodeMap sortAttribs=img.getAttributes();

	      /* Get the sort name */
	      String namedSortId = PNMLFileUtils.getAttrib(sortAttribs,"sortRef");
	      // fatalError prints the message and ends the process with exit code -1, so the loop
	      // never goes on with a null id.
	      if (namedSortId==null) {
		PNMLFileUtils.fatalError("In <image>: SortRef not found");
	      }

	      /* Retrieve the NamedSort Node using the sortId */
	      Node namedSort = sortList.get(namedSortId);
	      if (namedSort==null) {
		PNMLFileUtils.fatalError("In <images>: Sort "+namedSortId+" not found");
	      }

	      /* get the sort name */
	      sortAttribs=namedSort.getAttributes();
	      // Null when the namedsort has no name attribute; the sort is still created.
	      String namedSortName = PNMLFileUtils.getAttrib(sortAttribs,"name");

	      /* get the image */
	      String imgBase64 = PNMLFileUtils.get_text(img);
          Image image = null;
	      if (imgBase64!=null) {
	    	  // The element text is read as Base64. ImageIO.read gives null when no installed
	    	  // reader knows the format, and a read failure is only printed, so the sort may be
	    	  // created with a null image.
	    	  byte[] imgBinary = DatatypeConverter.parseBase64Binary(imgBase64);
	    	  ByteArrayInputStream bais = new ByteArrayInputStream(imgBinary);
	    	  try {
	    		  image = ImageIO.read(bais);
	    	  } catch (IOException e) {
	    		  e.printStackTrace();
	    	  }
	      } else {
	    	  PNMLFileUtils.printWarning("Image for " + namedSortId +
	    			  " is empty");
	      }

	      /* Add sort */
              ReachSort newSort = new ReachSort(namedSortId, namedSortName, image);
              // The first image for a sortRef wins and later images naming the same sort are
              // skipped. Example: sortRef "S1" is stored under "S1" in sortIdList and under
              // "S1_token" in sortTokenList.
              if (!this.sortIdList.containsKey(namedSortId)){
                  this.sortIdList.put(namedSortId, newSort);
                  this.graph.addSort(newSort);                  // Add sort to the graph
                  this.sortTokenList.put(namedSortId.concat("_token"), newSort);
              }

	      img=PNMLFileUtils.nextElement(img,"image");
	    }
	}

	/* 
	 * 3) Create the places, transitions and arcs.
	 */

	private void process_page(){

                /********************
                 * Create the places
                 ********************/
                Node place=PNMLFileUtils.locateElement(page,"place");
                // Every place is registered in nodeList and placeIdList before any arc is read, so
                // arcs can refer to places in any order.
                while (place!=null){
                  // Counts per sort for this place only; the keys are the shared instances from
                  // sortIdList, so one token kind maps to one entry.
                  HashMap<ReachSort, Integer> initialMarking = new HashMap<ReachSort, Integer>();
                  NamedNodeMap attribs=place.getAttributes();
                  String placeId = PNMLFileUtils.getAttrib(attribs,"id");
                  nodeList.put(placeId,place);

                  /* Create the place in the graph */
                  String placeName = PNMLFileUtils.getLabel(place);
                  ReachPlace newplace = new ReachPlace(placeId, placeName);
                  this.graph.addPlace(newplace);
                  this.placeIdList.put(placeId, newplace);
                  /**************************
                   * Add initial marking
                   **************************/
                  Node hlInitialMarking=PNMLFileUtils.locateElement(place, "hlinitialMarking");
                  if (hlInitialMarking!=null){
                    Node structure=PNMLFileUtils.locateElement(hlInitialMarking, "structure");
                    if (structure!=null){
                      // The marking is read as add, subterm, numberof, subterm; at each level the
                      // first child is found ignoring case, and the siblings after it only by
                      // exact name.
                      Node multiSet=PNMLFileUtils.locateElement(structure, "add");
                      while (multiSet!=null){
                        Node subTerm=PNMLFileUtils.locateElement(multiSet, "subterm");
                        while (subTerm!=null){
                          Node numberOf=PNMLFileUtils.locateElement(subTerm, "numberof");
                          while (numberOf!=null){
                            // Within one numberof the first numberconstant is the count and the
                            // next one is the token value. Example: 3 then 5 set repeat to 3, the
                            // sort for number 5 gets 3, and the break leaves the inner loop.
                            // Repeat stays 0 if no count comes first.
                            int repeat = 0;
                            boolean isRepeat = true;
                            Node subTerm2=PNMLFileUtils.locateElement(numberOf, "subterm");
                            while (subTerm2!=null){
                              // The first number constant is the count, the second one the token value
                              Node numberConstant=PNMLFileUtils.locateElement(subTerm2, "numberconstant");
                              if (numberConstant!=null){
                                NamedNodeMap nCAttribs=numberConstant.getAttributes();
                                String valueString=PNMLFileUtils.getAttrib(nCAttribs,"value");
                                if (!isRepeat){
                                  // valueString is parsed as an int, so a missing or non-integer
                                  // value throws out of createNet.
                                  long number = new Integer(valueString);
                                  ReachSort nsort = new ReachSort(number);
                                  
                                  // Reuses the sort stored under "5" for value 5, so every place
                                  // holding that number shares one ReachSort.
                                  if (!this.sortIdList.containsKey(Long.toString(number))){
                                    this.sortIdList.put(Long.toString(number), nsort);
                                    this.graph.addSort(nsort);
                                  } else {
                                    nsort = this.sortIdList.get(Long.toString(number));
                                  }
                                  // put replaces any earlier count for the same sort in this
                                  // place, so numberof terms of 2 and then 3 for value 5 leave 3,
                                  // not 5.
                                  initialMarking.put(nsort, repeat);                                  
                                  break;
                                } else {
                                  repeat = new Integer(valueString);
                                  isRepeat = false;
                                }
                              }
                              // A black dot takes the count read before it. With a count above 1
                              // the scan of this numberof stops; with 0 or 1 it goes on to later
                              // subterms.
                              Node dotConstant = PNMLFileUtils.locateElement(subTerm2, "dotconstant");
                              if (dotConstant!=null){
                                ReachSort nsort = new ReachSort();
                                
                                if (!this.sortIdList.containsKey("dotconstant")){
                                  this.sortIdList.put("dotconstant", nsort);
                                  this.graph.addSort(nsort);
                                } else {
                                  nsort = this.sortIdList.get("dotconstant");
                                }
                                initialMarking.put(nsort, repeat);
                                if (repeat>1)
                                  break;
                              }
                              
                              // User operator definition
                              Node userOperator = PNMLFileUtils.locateElement(subTerm2, "useroperator");
                              // The declaration attribute is looked up in sortTokenList; an id
                              // with no matching image sort adds nothing to the marking.
                              if (userOperator!=null){
                            	  NamedNodeMap userOpAttribs = userOperator.getAttributes();
                            	  String sortId = PNMLFileUtils.getAttrib(userOpAttribs, "declaration");
                            	  // Add the token in case there is any
                            	  /* This table is "hardcoded" -- i.e. only one id_token accepted per Named Sort */
                            	  ReachSort sort = this.sortTokenList.get(sortId);
                            	  if (sort!=null){
                                	  initialMarking.put(sort, repeat);
                            	  }
                              }
                              
                              subTerm2=PNMLFileUtils.nextElement(subTerm2, "subterm");
                            }
                            
                            numberOf=PNMLFileUtils.nextElement(numberOf, "numberof");
                          }
                          subTerm=PNMLFileUtils.nextElement(subTerm, "subterm");
                        }
                        multiSet=PNMLFileUtils.nextElement(multiSet, "add");
                      }
                    }
                  }
                  // Set the marking
                  newplace.setInitialContent(initialMarking);
                  place=PNMLFileUtils.nextElement(place,"place");
                }

                /***********************
                 * Create the transitions
                 ***********************/
                Node transition=PNMLFileUtils.locateElement(page,"transition");
                // Transitions come after places and arcs after both, so every node an arc names is
                // already in nodeList and the id maps.
                while (transition!=null){
                  NamedNodeMap attribs=transition.getAttributes();
                  String transitionId = PNMLFileUtils.getAttrib(attribs,"id");
                  nodeList.put(transitionId,transition);

                  /* Create the transition in the graph */
                  String transitionName = PNMLFileUtils.getLabel(transition);
                  ReachTransition newtrans = new ReachTransition(transitionId, transitionName);
                  this.graph.addTransition(newtrans);
                  this.transitionIdList.put(transitionId, newtrans);
                  transition=PNMLFileUtils.nextElement(transition,"transition");
                }

                /***************
                 * Create the arc
                 ***************/
                Node arc=PNMLFileUtils.locateElement(page,"arc");
                // Each arc becomes one or more PNMLArcValue entries on the transition it touches,
                // one for each inscription subterm that resolves.
                while (arc!=null){
                  NamedNodeMap attribs=arc.getAttributes();
                  String arcId = PNMLFileUtils.getAttrib(attribs,"id");

                  /* arc source */
                  String arcSrc = PNMLFileUtils.getAttrib(attribs,"source");
                  Node src=nodeList.get(arcSrc);
                  // fatalError ends the process, so an arc naming an unknown node stops the whole
                  // load.
                  if (src==null){
                    PNMLFileUtils.fatalError("Source node id=\"" + arcSrc + "\" not found for arc \"" + arcId + "\"");
                  }

                  /* arc target */
                  String arcTgt = PNMLFileUtils.getAttrib(attribs,"target");
                  Node tgt=nodeList.get(arcTgt);
                  if (tgt==null){
                    PNMLFileUtils.fatalError("Target node id=\"" + arcTgt + "\" not found for arc \"" + arcId + "\"");
                  }

                  /*******************
                   * Create the colors
                   *******************/
                  Node hlInscription=PNMLFileUtils.locateElement(arc, "hlinscription");
                  // A missing hlinscription gives null here; locateElement catches the failure and
                  // returns null. An arc without inscription moves one dot, as in the simulation.
                  Node structure = PNMLFileUtils.locateElement(hlInscription, "structure");
                  // Creates the dot sort on first use, so later dotconstant terms share it.
                  if (structure==null){
                    if (!this.sortIdList.containsKey("dotconstant")){
                      this.sortIdList.put("dotconstant", new ReachSort());
                      this.graph.addSort(this.sortIdList.get("dotconstant"));
                    }
                    this.setTransitionArcValue(arcSrc, this.sortIdList.get("dotconstant"), arcTgt);
                  }
                  if (structure!=null){
                    Node multiSet=PNMLFileUtils.locateElement(structure, "add");      // TODO: add o numberof?
                    while (multiSet!=null){
                      Node subTerm=PNMLFileUtils.locateElement(multiSet, "subterm");
                      // Each subterm is checked for numberconstant, then dotconstant, then
                      // useroperator, and only the first one present gives a value; no count is
                      // read, so each subterm adds a single entry of its sort.
                      while (subTerm!=null){
                        Node numberConstant=PNMLFileUtils.locateElement(subTerm, "numberconstant");
                        if (numberConstant!=null){
                          NamedNodeMap nCAttribs=numberConstant.getAttributes();
                          String valueString=PNMLFileUtils.getAttrib(nCAttribs,"value");
                          
                          // The number is parsed as an int; a missing or non-integer value throws
                          // out of createNet.
                          long number = new Integer(valueString);
                          ReachSort nsort = new ReachSort(number);
                          
                          if (!this.sortIdList.containsKey(Long.toString(number))){
                            this.sortIdList.put(Long.toString(number), nsort);
                            this.graph.addSort(nsort);
                          } else {
                            nsort = this.sortIdList.get(Long.toString(number));
                          }
                          this.setTransitionArcValue(arcSrc, nsort, arcTgt);
                          
                        } else {
                          Node dotConstant = PNMLFileUtils.locateElement(subTerm, "dotconstant");
                          if (dotConstant!=null){
                            ReachSort nsort = new ReachSort();
                            
                            if (!this.sortIdList.containsKey("dotconstant")){
                              this.sortIdList.put("dotconstant", nsort);
                              this.graph.addSort(nsort);
                            } else {
                              nsort = this.sortIdList.get("dotconstant");
                            }
                            this.setTransitionArcValue(arcSrc, nsort, arcTgt);
                            
                          } else {
                        	  // User operator definition
                        	  Node userOperator = PNMLFileUtils.locateElement(subTerm, "useroperator");
                        	  // As in markings, only a declaration matching an image sort's
                        	  // "_token" key adds a value; any other is skipped.
                        	  if (userOperator!=null){
                        		  NamedNodeMap userOpAttribs = userOperator.getAttributes();
                        		  String sortId = PNMLFileUtils.getAttrib(userOpAttribs, "declaration");
                        		  // Add the token in case there is any
                        		  /* This table is "hardcoded" -- i.e. only one id_token accepted per Named Sort */
                        		  ReachSort sort = this.sortTokenList.get(sortId);
                        		  if (sort!=null){
                            		  this.setTransitionArcValue(arcSrc, sort,arcTgt);
                        		  }
                        	  }
                          }
                        }
                        subTerm=PNMLFileUtils.nextElement(subTerm, "subterm");
                      }
                      multiSet=PNMLFileUtils.nextElement(multiSet, "add");
                    }
                  }
                  // Get the next arc
                  arc=PNMLFileUtils.nextElement(arc,"arc");
                }

	}

        /**
         * Adds sort s to the transition at either end of the arc, using the id maps to find which
         * end is the transition.
         */
        private void setTransitionArcValue(String srcId, ReachSort s, String tgtId){
          
          // Transition to place: the source must be a transition and not a place. An id present in
          // both maps matches neither branch, and the arc is dropped.
          if (this.transitionIdList.containsKey(srcId) && !this.placeIdList.containsKey(srcId)){ // Transition->Place (out)
            ReachTransition currentTransition = this.transitionIdList.get(srcId);
            ReachPlace currentPlace = null;
            // A target that is not a place leaves the value with a null place.
            if (this.placeIdList.containsKey(tgtId)){
              currentPlace = this.placeIdList.get(tgtId);
            }
            PNMLArcValue value = new PNMLArcValue(currentPlace, s);
            currentTransition.addPNMLOutArcValue(value);
            
            
          } else if (this.placeIdList.containsKey(srcId) && !this.transitionIdList.containsKey(srcId)){   // Place->Transition (in)
            ReachPlace currentPlace = this.placeIdList.get(srcId);
            ReachTransition currentTransition = null;
            if (this.transitionIdList.containsKey(tgtId)){
              currentTransition = this.transitionIdList.get(tgtId);
            }
            PNMLArcValue value = new PNMLArcValue(currentPlace, s);
            currentTransition.addPNMLInArcValue(value);
          }          
        }

    public void print_declaration(){

    }

    public void print_toolspecific(){

    }

    public void printNet(){

    }

    public void print_page(){
    }

}
