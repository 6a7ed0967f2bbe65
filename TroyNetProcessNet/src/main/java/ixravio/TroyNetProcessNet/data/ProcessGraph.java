package ixravio.TroyNetProcessNet.data;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.swing.JLabel;

import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.data.ArcContainer;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.ModelExtensions;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PlaceContainer;
import ixravio.troynet.data.SortType;
import ixravio.troynet.data.Transition;
import ixravio.troynet.data.TransitionContainer;
import ixravio.troynet.data.Universe;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.io.ExpressionUnmarshaller;

@EventSource
public class ProcessGraph extends PetriNet {

	private static final long serialVersionUID = 1L;


	private TransitionContainer pnActivatedTransitionContainer;
	
	private String pnid;

	private Color pnTransitionColor;

	private Color pnArcColor;

	private Color pnPlaceColor;

	private JLabel pnLabel;

	private PlaceContainer pnPlaceContainer;

	private TransitionContainer pnTransitionContainer;

	private ArcContainer pnArcContainer;

	private Universe pnUniverse;



	
	/* Initialisierungen hinzugefuegt fuer Prozessnetz-Umwandlungsroutine */
	private Map<String,List<ISort>> verfuegbareMarkenSorten;
    private Map<String,List<String>> verfuegbareMarkenPlaetze;
    private Map<String,List<ISort>> benoetigteMarkenSorten;
    private Map<String,List<String>> benoetigteMarkenPlaetze;
    private Map<String,List<String>> erzeugendeMarkenPlaetze;
	private Map<String,List<ISort>> erzeugendeMarkenSorten;	
	private List<String> ListActivatedTransitions; 	
	private boolean expressionCheck; 
	
	/*
	 * Creates a new processnet.
	 * 
	 * @param id
	 */
	public ProcessGraph(String id) 
	{
				
		// A null id gets a random value of "troyNet" followed by a UUID, so every net has a
		// non-null id.
		pnid = (id != null) ? id : randomProcessNetId();

		// set containers
		pnPlaceContainer = new PlaceContainer(this);
		pnTransitionContainer = new TransitionContainer(this);
		pnActivatedTransitionContainer = new TransitionContainer(this);
		pnArcContainer = new ArcContainer(this);
		// sort container
		pnUniverse = new Universe(this);
		
		// set background and foreground
		this.setBackground(Color.WHITE);
		this.setForeground(Color.BLACK);

		// The three element colours are taken after the foreground is set, so all start black.
		pnTransitionColor = this.getForeground();
		pnArcColor = this.getForeground();
		pnPlaceColor = this.getForeground();

		// set layout and display details
		this.setLayout(null);
		this.setDoubleBuffered(true);
		this.setOpaque(true);

		// set label
		pnLabel = new JLabel("Process Net");
		
		/* Initialisierungen hinzugefuegt fuer Prozessnetz-Umwandlungsroutine */
		verfuegbareMarkenSorten  = new HashMap<String,List<ISort>>();
	    verfuegbareMarkenPlaetze = new HashMap<String,List<String>>();
	    benoetigteMarkenSorten   = new HashMap<String,List<ISort>>();
	    benoetigteMarkenPlaetze  = new HashMap<String,List<String>>();
	    erzeugendeMarkenSorten       = new HashMap<String,List<ISort>>();
	    erzeugendeMarkenPlaetze  = new HashMap<String,List<String>>();
	    ListActivatedTransitions = new ArrayList<String>();
	    // The flag starts true and is only cleared, by createNecessaryMarkings.
	    this.expressionCheck		   = true;
	
		
	}// constructor
	
    private static String randomProcessNetId() 
	{
		return new StringBuilder("troyNet")
		.append(UUID.randomUUID().toString())
		.toString();
	}
	
	
	/**************************************************************************************************************************/
    /* create one place for each elementary or image token on the places of the given net.
	 */
	protected void createStartingPlaces(PetriNet petriNetz)
	{
		
		IPlace currentPlace;
		IPlace myPlace;
	    Multiset<ISort> currentSortsPlace = null;
		Iterator<ISort> itSortsPlace;
		
	    SortType PlaceSortType;
	    String PlaceSortId;
	    ISort currentPlaceSort;
	    
        Point myPoint = new Point();
        Dimension myDimension = null; // the default size, which has room for the token
        
		int anzahlProPlatz;

		String newPlaceName;
		
		 Collection<IPlace> petrinetzPlaces = petriNetz.getPlaces();
		 Iterator<IPlace> petrinetzPlaceIterator = petrinetzPlaces.iterator();
		 while (petrinetzPlaceIterator.hasNext()) 
		 {
			currentPlace = petrinetzPlaceIterator.next();
			anzahlProPlatz = 1;
			List<ISort> vorhandeneMarkenSorten = new ArrayList<ISort>();
			List<String> vorhandeneMarkenPlaetze = new ArrayList<String>();
    		currentSortsPlace = currentPlace.getMarking();
    		itSortsPlace = currentSortsPlace.iterator();   	          
    		while (itSortsPlace.hasNext()) 
    		{
    			currentPlaceSort = itSortsPlace.next();
    			PlaceSortType = currentPlaceSort.getType();
    			PlaceSortId = currentPlaceSort.getId();	
				
    			// Only ELEMENTARY and IMAGE tokens become places, so NUMBER tokens are not
    			// available for enabling transitions.
    			if (PlaceSortType == SortType.ELEMENTARY || PlaceSortType == SortType.IMAGE ) 
				{
	                
    				System.out.println("AKL: Typ Marke                " + PlaceSortType);				
				    System.out.println("AKL: ID Marke                 " + PlaceSortId);	
				    
				    
	                Multiset<ISort> processNetzPlaceMark = HashMultiset.create();
					// Each new place holds exactly one token, so every token of the initial
					// marking can be consumed on its own.
					processNetzPlaceMark.add(currentPlaceSort, 1);
					// Place names follow the scheme <placeId>_p<n>, where n counts the ELEMENTARY
					// or IMAGE tokens of one source place from 1; a place with two such tokens
					// yields "<id>_p1" and "<id>_p2".
					newPlaceName = currentPlace.getId() + "_p" + anzahlProPlatz;
					myPlace = createPlace(null, newPlaceName, myPoint, myDimension, null, processNetzPlaceMark);
					myPlace.setMarking(processNetzPlaceMark);
					
		            
					vorhandeneMarkenSorten.add(currentPlaceSort);
					vorhandeneMarkenPlaetze.add(myPlace.getId());
		            
				    System.out.println("AKL: vorhandeneMarkenSorten:       " + vorhandeneMarkenSorten.toString());
				    System.out.println("AKL: vorhandeneMarkenPlaetze:      " + vorhandeneMarkenPlaetze.toString());		    

					anzahlProPlatz++;    		                
				}
    		}
		 
    		// Places without a matching token still get empty lists here, so later lookups by this
    		// place id find an entry instead of null.
    		verfuegbareMarkenSorten.put(currentPlace.getId(), vorhandeneMarkenSorten);
    		verfuegbareMarkenPlaetze.put(currentPlace.getId(), vorhandeneMarkenPlaetze);
		 }
	
	}// createStartingPlaces(PetriNet petriNetz)
	
	 /* 
	  * analyze ingoing necessary and outgoing generated markings, for each transition.
	  */
	protected void createNecessaryMarkings(PetriNet petriNetz, ProcessGraph myProcessNet)
	{
		    
	    	Collection<IArc> allPreArcs;
	    	Iterator<IArc> allArcsIterator;
	    	IArc currentArc;
	    	
	    	
	    	Collection<IArcExpression> 	allPreExpressions;
	    	Collection<IArcExpression> 	allPostExpressions;
	    	IArcExpression currentExpression;
	    	Iterator<IArcExpression> currentExpressionIterator;
	    			
	    	List<ISort> notwendigeMarkenSorten;
	    	List<String> notwendigeMarkenPlaetze;  
	    	
	    	List<ISort> generierteMarkenSorten;
	    	List<String> generierteMarkenPlaetze;
	  		  		    	
	    	Collection<IArc> allPostArcs;
	    	Iterator<IArc> allPostArcsIterator;
	 			 		    	
			Collection<ITransition> petrinetzTransitions = petriNetz.getTransitions();
			Iterator<ITransition> petrinetzTransitionIterator = petrinetzTransitions.iterator();
			while (petrinetzTransitionIterator.hasNext()) 
			{
				ITransition currentTransition = petrinetzTransitionIterator.next();
				
				allPreArcs = (Collection<IArc>) currentTransition.getPreArcs();
		    	allArcsIterator = allPreArcs.iterator();
		    	notwendigeMarkenSorten = new ArrayList <ISort>();
		    	notwendigeMarkenPlaetze = new ArrayList<String>();
		    	
			    while (allArcsIterator.hasNext()) 
			    {
			    	 currentArc = allArcsIterator.next();
			    	 allPreExpressions = ModelExtensions.expressions(currentArc);
			    	 currentExpressionIterator = allPreExpressions.iterator();
		 
			    	 while (currentExpressionIterator.hasNext()) 
		 			 {
		 				 currentExpression = currentExpressionIterator.next();		 			     
		 				 // The adapter is read before the type check; it is stored only for CLOSED
		 				 // expressions, where it yields the sort of the constant token.
		 				 ISort associatedSort = currentExpression.getAdapter(ISort.class);
		 				 
		 				 if (currentExpression.getType().equals(ArcExpressionType.CLOSED))
		 				 {
		 					notwendigeMarkenSorten.add(associatedSort);
		 					// The place is recorded by id, not name, because
		 					// verfuegbareMarkenSorten and verfuegbareMarkenPlaetze are keyed by
		 					// the place id of the source net; two places may share a name.
		 					notwendigeMarkenPlaetze.add(currentArc.getSource().getId());
		 				 }
		 				 else
		 				 {	 					  
		 				   // The flag is cleared on any non-CLOSED expression, and
		 				   // createProcessGraph then throws; the maps are still filled for
		 				   // the remaining arcs.
		 				   myProcessNet.expressionCheck = false; 
		 				 }
		 		
		 			 }// while currentExpressionIterator.hasNext()
		 			 
		    		 // These puts run once per pre-arc but always store the same list objects for
		    		 // this transition, so the last put leaves the complete list of all pre-arcs.
		    		 benoetigteMarkenSorten.put(currentTransition.getId(), notwendigeMarkenSorten);		    		 
		    		 benoetigteMarkenPlaetze.put(currentTransition.getId(), notwendigeMarkenPlaetze);
			    }// while allArcsIterator.hasNext()
			  		      
			/* Sammeln der Expressions, die durch die ausgehenden Kanten erzeugt werden.
			 */	
		   		allPostArcs = (Collection<IArc>) currentTransition.getPostArcs();
		    	allPostArcsIterator = allPostArcs.iterator(); 
		    	generierteMarkenSorten = new ArrayList <ISort>();
		    	generierteMarkenPlaetze = new ArrayList<String>();
							
	    		while (allPostArcsIterator.hasNext()) 
			    {
			    	 currentArc = allPostArcsIterator.next();
			    	 allPostExpressions = ModelExtensions.expressions(currentArc);
			    	 currentExpressionIterator = allPostExpressions.iterator();
		 
			    	 while (currentExpressionIterator.hasNext()) 
		 			 {
		 				 currentExpression = currentExpressionIterator.next();		 			     
		 				 ISort associatedSort = currentExpression.getAdapter(ISort.class);
		 				 
		 				 if (currentExpression.getType().equals(ArcExpressionType.CLOSED))
		 				 {
		 					generierteMarkenSorten.add(associatedSort);
		 					generierteMarkenPlaetze.add(currentArc.getTarget().getId());
		 				 }
		 				 else
		 				 {	 					  
		 				   myProcessNet.expressionCheck = false; 
		 				 }
		 		
		 			 }// while currentExpressionIterator.hasNext()			    

					// The same pattern as the pre-arcs: the key is written once per post-arc and
					// always points to the lists collected over every post-arc of the transition.
					erzeugendeMarkenSorten.put(currentTransition.getId(), generierteMarkenSorten);		    		 
					erzeugendeMarkenPlaetze.put(currentTransition.getId(), generierteMarkenPlaetze);
			    }// while allPostArcsIterator.hasNext()
			     
			}// transitions		
			
			
	    	
	}// createNecessaryMarkings(PetriNet petriNetz, ProcessGraph myProcessNet)
	

	/*
	 * find Transitions, whose arcs can be fulfilled according to necessary markings
	 */
	private void findAcivatedTransitions(PetriNet petriNetz, ProcessGraph myProcessNet) 
	{

		List<String> listeBenoetigteMarkenPlaetze;
		List<ISort> listeBenoetigteMarkenSorten;
		List<ISort> listeVerfuegbareMarkenSorten;
		List<ISort> listeVerfuegbareMarkenSortenWC;
		
		
		
		boolean aktivierbar;
		String currentPlace;
		ISort currentSort;
		String oldPlace;
		
		// The list is rebuilt on every call, because each added transition consumes and produces
		// tokens and so changes which transitions are enabled.
		ListActivatedTransitions.clear();
		
		/* Zu jeder Transition ueberpruefen, ob die benoetigten Markensorten im notwendigen Platz auf
		 * einer Stelle vorhanden sind.
		 */
    	
		
		/*create an iterator and initialize it with the list of keys of the hashmap benoetigteMarkenSorten*/
		Set<String> myKeySetBenoetigteMarken = benoetigteMarkenSorten.keySet();
		Iterator<String> currentKeyIterator = myKeySetBenoetigteMarken.iterator();
		
		/*until all entries are checked*/
    	while (currentKeyIterator.hasNext()) 
		{
    		String currentKey = currentKeyIterator.next();
    		oldPlace = "";
    		aktivierbar = true;
    		// A transition with no pre-arcs has no key in benoetigteMarkenSorten and is never
    		// visited here, so it can never be activated.
    		listeBenoetigteMarkenPlaetze = myProcessNet.benoetigteMarkenPlaetze.get(currentKey);
    		listeBenoetigteMarkenSorten = myProcessNet.benoetigteMarkenSorten.get(currentKey);
			
    		/* two iterators to iterate in parallel over
    		 * 1) the necessary places
    		 * 2) regarding the actual place the necessary sorts
    		 */
    		Iterator<ISort> currentSortsIterator = listeBenoetigteMarkenSorten.iterator();
			// The place and sort lists were filled pairwise in createNecessaryMarkings, so both
			// iterators advance in step and have equal length; the sort iterator is never checked
			// separately.
			Iterator<String> currentPlacesIterator = listeBenoetigteMarkenPlaetze.iterator();
			listeVerfuegbareMarkenSortenWC = new ArrayList<ISort>();
			
			/* for every necessary pair of sort and place 
			 * it is checked, if this sort is available at the actual place
			 */
    		while (currentPlacesIterator.hasNext()) 
			{
    			currentPlace = currentPlacesIterator.next();
    			currentSort = currentSortsIterator.next();    			    			    		   
        		// createStartingPlaces keys verfuegbareMarkenSorten by the id of every place, and
        		// the places recorded in benoetigteMarkenPlaetze come from getSource().getId().
        		listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPlace);              		        		
        
        		/* if the actual place is changed,
        		 * the working copy is replaced by the list of available sorts on this place
        		 */
        		if (!oldPlace.equals(currentPlace))
        		{
        			listeVerfuegbareMarkenSortenWC.clear();
        			listeVerfuegbareMarkenSortenWC.addAll(listeVerfuegbareMarkenSorten);                
        		}// if
        		
        		/* if the needed sort is not available, the transition cannot be fired.
        		 * Otherwise the available sort is removed from the working copy, 
        		 * to avoid double marking to non available sorts
        		 */
        		if (!listeVerfuegbareMarkenSortenWC.contains(currentSort))
        		{
        			aktivierbar = false;
        			break; 
        		}    
        		else
        		{                		
            		// Removes one occurrence only, so a transition that needs two tokens of the
            		// same sort from one place is activated only if that place holds at least two
            		// of them.
            		listeVerfuegbareMarkenSortenWC.remove(currentSort);
            		// oldPlace is updated only after a successful match; a failed match leaves the
            		// loop through break, so no later pair reads it.
            		oldPlace = currentPlace; 
        		}// if now removes the available sort
       
			}// while - all necessary sorts and places for the actual transition
 
    		if (aktivierbar)
        	{
    			ListActivatedTransitions.add(currentKey);
        	}//if
			
		}// for each transition		

    	
    	
	}// findAcivatedTransitions(PetriNet petriNetz). 
	
	/**************************************************************************************************************************/
	
    /*
     * add backward and forward linked transition as processnet item, according to ID.
     */
	private void addTransitionToProzessnet(PetriNet petriNetz, ProcessGraph myProcessNet, String myTransitionName) throws Exception
	{

		List<String> listeBenoetigteMarkenPlaetze;
		List<ISort> listeBenoetigteMarkenSorten;
		List<ISort> listeErzeugendeMarkenSorten;
		
		List<String> listeErzeugendeMarkenPlaetze;
		
		List<String> listeVerfuegbareMarkenPlaetze;
		List<ISort> listeVerfuegbareMarkenSorten;

		String currentPlace;
		String currentPostPlace;
		String foundPlace;
		
		ISort currentSort;
		ISort currentPostSort;
				
	    IPlace newPlace;
	    IPlace linkingPlace;
	    
	    Transition transition;
		
        Point myPoint = new Point();
        Dimension myDimension = null;
        Multiset<ISort> processNetzPlaceMark;
        // All three control points are the same Point object, so moving one moves all of them.
        List<Point> myControlPoints = new ArrayList<Point>();
        myControlPoints.add(myPoint);
        myControlPoints.add(myPoint);
        myControlPoints.add(myPoint);     
   
        /* add the new Transition */
        transition = myProcessNet.createTransition(null, myTransitionName, myPoint, myDimension, null, null);
          	
		
		listeBenoetigteMarkenPlaetze = myProcessNet.benoetigteMarkenPlaetze.get(myTransitionName);
		listeBenoetigteMarkenSorten = myProcessNet.benoetigteMarkenSorten.get(myTransitionName);
		listeErzeugendeMarkenPlaetze = myProcessNet.erzeugendeMarkenPlaetze.get(myTransitionName);
		listeErzeugendeMarkenSorten = myProcessNet.erzeugendeMarkenSorten.get(myTransitionName);	
 
		/* Debugging - Ausgabe zur Transition und ihrer Umgebung */
		System.out.println("Umgebung der einzufuegenden Transition " + myTransitionName);
		System.out.println("Intern - Benoetigte Plaetze     " + listeBenoetigteMarkenPlaetze); 
		System.out.println("Intern - Benoetigte Sorten      " + listeBenoetigteMarkenSorten);
		System.out.println("Intern - Erzeugte Plaetze       " + listeErzeugendeMarkenPlaetze);
		System.out.println("Intern - Erzeugte Sorten        " + listeErzeugendeMarkenSorten);
		System.out.println("  ");

		Iterator<ISort> currentSortsIterator = listeBenoetigteMarkenSorten.iterator();
		Iterator<String> currentPlacesIterator = listeBenoetigteMarkenPlaetze.iterator();
    		
		/* try to link Transition with necessary Places. */  	
    	while (currentPlacesIterator.hasNext()) 
		{
    		
    		currentPlace = currentPlacesIterator.next();
			currentSort = currentSortsIterator.next();   
			
			System.out.println("Anbinden der Transition an vorgelagerten Platz " + currentPlace + " mit Marke " + currentSort);
			
			listeVerfuegbareMarkenPlaetze = myProcessNet.verfuegbareMarkenPlaetze.get(currentPlace);
			listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPlace);
			
			System.out.println("Eingang - Verfuegbare Plaetze     " + listeVerfuegbareMarkenPlaetze); 
			System.out.println("Eingang - Verfuegbare Sorten vorher     " + listeVerfuegbareMarkenSorten);	
			// The list position is a shared index: the sort at position i was produced on the
			// place whose id is at position i in verfuegbareMarkenPlaetze, so both entries are
			// removed at the same index to keep the lists aligned.
			if (listeVerfuegbareMarkenSorten.contains(currentSort))
			{					
				/* link every sort from every entering place only once. 
				 * Consume the sort and the place from the available arrays
				 */
				int listenPosition = listeVerfuegbareMarkenSorten.indexOf(currentSort);				
				foundPlace = listeVerfuegbareMarkenPlaetze.get(listenPosition);
				
				// remove(int) takes the position, not the element, so the exact token found by
				// indexOf is consumed.
				listeVerfuegbareMarkenSorten.remove(listenPosition);
				listeVerfuegbareMarkenPlaetze.remove(listenPosition);
				
				// getPlace is called with the stored id, because the lists keep the process net's
				// place ids while the map keys are the source net's place ids.
				linkingPlace = myProcessNet.getPlace(foundPlace);
				myProcessNet.createArc(null, linkingPlace, transition, myControlPoints).setExpressions(Collections.singleton(new ExpressionUnmarshaller().unmarshalArcExpression(currentSort)));
				
				System.out.println("Linking Place -> " + linkingPlace.getId());
				System.out.println("Eingang - Verfuegbare Sorten nachher     " + listeVerfuegbareMarkenSorten);
				System.out.println("  ");					
				
			}/* if Sort contained in place */					
		}// while for all entering sorts and places   	

		
		// A transition without post-arcs has no entry, so there is nothing to link.
		if (listeErzeugendeMarkenPlaetze != null)
		{
			Iterator<ISort> currentPostSortsIterator = listeErzeugendeMarkenSorten.iterator();
			Iterator<String> currentPostPlacesIterator = listeErzeugendeMarkenPlaetze.iterator();
						
			/* link every generating place with new place containing the generated sort */  	
			while (currentPostPlacesIterator.hasNext()) 
			{
				
	    		currentPostPlace = currentPostPlacesIterator.next();
				currentPostSort = currentPostSortsIterator.next();   
				
				System.out.println("Anbinden der Transition an belieferten Platz " + currentPostPlace + " mit Marke " + currentPostSort);
				
				// The lists are looked up by the id of the output place in the source net, so
				// new tokens join the pool of that place and can enable further transitions.
				listeVerfuegbareMarkenPlaetze = myProcessNet.verfuegbareMarkenPlaetze.get(currentPostPlace);
				listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPostPlace);
				
				System.out.println("Ausgang - Verfuegbare Plaetze vorher     " + listeVerfuegbareMarkenPlaetze);
				System.out.println("Ausgang - Verfuegbare Sorten vorher      " + listeVerfuegbareMarkenSorten);

				
				
				
				processNetzPlaceMark = HashMultiset.create();
				processNetzPlaceMark.add(currentPostSort, 1);
				// Every produced token gets its own new place, all named "new Place"; with the
				// name as map key, each new place overwrites the previous entry under that key.
				newPlace = createPlace(null, "new Place", myPoint, myDimension, null, processNetzPlaceMark);
								
				// Tokens are appended at the end, so indexOf in a later step takes the oldest
				// matching token of the place first.
				listeVerfuegbareMarkenSorten.add(currentPostSort);
				listeVerfuegbareMarkenPlaetze.add(newPlace.getId());
				
	    		verfuegbareMarkenSorten.put(newPlace.getName(), listeVerfuegbareMarkenSorten);
	    		verfuegbareMarkenPlaetze.put(newPlace.getName(), listeVerfuegbareMarkenPlaetze);
	    		
				System.out.println("Ausgang - Verfuegbare Sorten nachher      " + listeVerfuegbareMarkenSorten);
				System.out.println("Ausgang - Verfuegbare Plaetze nachher     " + listeVerfuegbareMarkenPlaetze);
				System.out.println("  ");
			    

				myProcessNet.createArc(null, transition, newPlace, myControlPoints).setExpressions(Collections.singleton(new ExpressionUnmarshaller().unmarshalArcExpression(currentPostSort)));
        
				System.out.println("Linking Transition " + transition.getId() + " mit  Platz " + newPlace.getId());
				
			}// for each delivered place    	
		}// if		
	}// addTransitionToProzessnet
	
	/**************************************************************************************************************************/
	/* create a new processGraph from the given PetriNet, by choose transitions randomly to add to ProcessGraph.
	 */	 
    public ProcessGraph createProcessGraph(PetriNet petriNetz, int durchlaeufe) throws Exception
	{
        // Seeding with the current time in milliseconds gives a different transition order on each
        // call; with a fixed seed the runs could be repeated.
        Date dt = new Date(); //erzeugen Seedwert der aktuellen Systemzeit
        Random randomGenerator = new Random(dt.getTime()); //erzeugen Zufallsgenerator
		int numberActivated;
		int nextInt;
		String selectedTransition;	
    	
		
    	ProcessGraph myProcessNet = new ProcessGraph("Processnetz");
    	
    	/* all Sorts from the image sorts will be moved to the ProcessNet */
		myProcessNet.createSorts(petriNetz, myProcessNet);
    	
		/* All Markings from the initial Marking at the beginning of execution 
		will move to new ProcessNet. There the amount of tokens on each place will
		 always be "1" with just one sort. 
		 */
		myProcessNet.createStartingPlaces(petriNetz); 
		// The maps are built on the new net, not on this object, because the private helpers fill
		// the fields of the instance they are called on.
		myProcessNet.createNecessaryMarkings(petriNetz, myProcessNet);
		
		/* only nets with closed arc expressions can be converted */
		if (myProcessNet.expressionCheck)
		{
		
			/* Reporting */
			myProcessNet.LogAusgabeMain(myProcessNet);
	    	
			// durchlaeufe is an upper bound on the number of transitions added; zero or a negative
			// value adds none, and the loop ends earlier once no transition is enabled.
			while  (durchlaeufe > 0)
			{
				/* Suche aktivierbare Transitionen */
				myProcessNet.findAcivatedTransitions(petriNetz, myProcessNet);			                   
				System.out.println("--------------------------------------------------------");
				System.out.println("Main: Liste der aktiven Transitionen     " + myProcessNet.ListActivatedTransitions);
				System.out.println("--------------------------------------------------------");
				System.out.println("  ");
	                    
				/* Waehle zufaellig die naechste zu bindende Transition aus */
				numberActivated = myProcessNet.ListActivatedTransitions.size();
				if (numberActivated > 0 )
				{
					// nextInt(n) returns 0 to n-1, and the printout adds 1 for a count from 1;
					// with 3 enabled transitions and 2 drawn, the message reads "Selected 3 of 3".
					nextInt = randomGenerator.nextInt(numberActivated);
	    			System.out.println("Selected " + (nextInt + 1) + " of " + numberActivated + " Transitions");
	    		
					selectedTransition = myProcessNet.ListActivatedTransitions.get(nextInt);
					/* Binde die gewaehlte Transition an und ersetze ihre Ausgaenge durch neue Marken */
					myProcessNet.addTransitionToProzessnet(petriNetz, myProcessNet, selectedTransition);
				}
				else
				{
					System.out.println("Main: Erzeugung vorzeitig abgeschlossen ");
					break;
				}
				durchlaeufe = durchlaeufe -1;
			}// while durchlaeufe      	
			
	  	   	/* Reporting */
		  	myProcessNet.LogAusgabeMain(myProcessNet);
		  	return myProcessNet;
	  	     	
		}// if ..., expressionCheck
		else
		{
			throw new Exception("No process net: every arc inscription must be a constant token, not a variable or an expression");
		}// else expressionCheck
		
	}//createProcessGraph (PetriNet, int)
	
	/**************************************************************************************************************************/
	public List<ProcessGraph> createProcessGraphs(PetriNet petriNetz, int durchlaeufe, int nProc) throws Exception
	{
    

		List<ProcessGraph> procList = new LinkedList<ProcessGraph>();
        
    	// The list is returned empty; the parameters are not read.
    	return (procList);
	}//createProcessGraphs
    	
	
	/**************************************************************************************************************************/
	/* All images from the image sorts will be moved to the ProcessNet */
	private void createSorts(PetriNet petriNetz, ProcessGraph myProcessNet)
	{
		
		String sortId;
		String sortName;    
		Image sortImage;
		ISort currentSort;
		
		// Only image sorts are copied; the images map is filled but not read afterwards.
		Collection<ISort> sorts = petriNetz.getUniverse().getImageSorts();
		HashMap<String,Image> images = new HashMap<String,Image>();
		
		Iterator<ISort> sortIterator = sorts.iterator();
		while (sortIterator.hasNext()) 
        {
			  currentSort = sortIterator.next();
			  sortId = (currentSort.getId());
			  sortName = (currentSort.getName());
			  sortImage = (currentSort.getImage());
			  images.put(sortId, sortImage);
			  
			  myProcessNet.createSort(sortImage, sortId, sortName);

		}// while sortIterator

	}// createSorts(PetriNet petriNetz, ProcessGraph myProcessNet)
	
	/**************************************************************************************************************************/
	/* Auswerteroutine
	 */
	private void LogAusgabeMain(ProcessGraph myProcessNet)
	{
		System.out.println("  ");		
		System.out.println("Main: verfuegbareMarkenSorten:       " + myProcessNet.verfuegbareMarkenSorten.toString());
		System.out.println("Main: verfuegbareMarkenPlaetze:      " + myProcessNet.verfuegbareMarkenPlaetze.toString());		    
		System.out.println("Main: benoetigteMarkenSorten:        " + myProcessNet.benoetigteMarkenSorten.toString());
		System.out.println("Main: benoetigteMarkenPlaetze:       " + myProcessNet.benoetigteMarkenPlaetze.toString());
		System.out.println("Main: erzeugendeMarkenSorten:        " + myProcessNet.erzeugendeMarkenSorten.toString());		    	
		System.out.println("Main: erzeugendeMarkenPlaetze:       " + myProcessNet.erzeugendeMarkenPlaetze.toString());		 
		
	}// LogAusgabeMain(ProcessGraph myProcessNet)
    
    /**************************************************************************************************************************/
    /* ProcessNet Generierung ende		 
	*/
	
	
    

}// class ProcessGraph
