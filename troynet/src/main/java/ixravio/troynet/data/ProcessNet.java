package ixravio.troynet.data;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.swing.JLabel;

import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.io.ExpressionUnmarshaller;

@EventSource
public class ProcessNet extends PetriNet {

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

	private Map<String, List<ISort>> verfuegbareMarkenSorten;
	private Map<String, List<String>> verfuegbareMarkenPlaetze;
	private Map<String, List<ISort>> benoetigteMarkenSorten;
	private Map<String, List<String>> benoetigteMarkenPlaetze;
	private Map<String, List<String>> erzeugendeMarkenPlaetze;
	private Map<String, List<ISort>> erzeugendeMarkenSorten;

	private List<String> ListActivatedTransitions;

	private boolean expressionCheck;
	
	public ProcessNet(String id){
		if(id != null)
			pnid = id;
		else
			pnid = randomProcessNetId();

    	pnPlaceContainer = new PlaceContainer(this);
    	pnTransitionContainer = new TransitionContainer(this);
		pnActivatedTransitionContainer = new TransitionContainer(this);
    	pnArcContainer = new ArcContainer(this);
    	pnUniverse = new Universe(this);
    	
        setBackground(Color.WHITE);
        setForeground(Color.BLACK);
        
        pnTransitionColor = this.getForeground(); 
        pnArcColor = this.getForeground();
        pnPlaceColor = this.getForeground(); 
        
        setLayout(null);
        setDoubleBuffered(true);
        setOpaque(true);
		
		pnLabel = new JLabel("Process Net");

		// HashMaps und Lists initialisieren für die Atomatenverarbeitung
		verfuegbareMarkenSorten = new HashMap<>();
		verfuegbareMarkenPlaetze = new HashMap<>();
		benoetigteMarkenSorten = new HashMap<>();
		benoetigteMarkenPlaetze = new HashMap<>();
		erzeugendeMarkenSorten = new HashMap<>();
		erzeugendeMarkenPlaetze = new HashMap<>();
		ListActivatedTransitions = new ArrayList<>();
		expressionCheck = true;
	}
	
	/**
	 * generates a random and unique process net id
	 * @return a random and unique process net id
	 */
	private static String randomProcessNetId() {
		return "troyNet" + UUID.randomUUID().toString();
	}
	
	
	/**
	 * Splits every marked place of the input net into one place per token, each holding a single
	 * mark. For example, a place "a" with two elementary tokens becomes "a_p1" and "a_p2". It
	 * records, keyed by the input place's id, the sorts and new place ids in matching order.
	 */
	protected void createStartingPlaces(PetriNet petriNetz){

		// Ersatzweise gebaute Stellen für die Markierung werden mit einem nicht relevanten Standardort versehen
		Point myPoint = new Point();
		Dimension myDimension = new Dimension();
		
		// Anlegen der Startplaetze
		Collection<IPlace> petrinetzPlaces = petriNetz.getPlaces();
		Iterator<IPlace> petrinetzPlaceIterator = petrinetzPlaces.iterator();
		// Durchlaufen der Stellen aus dem Eingangs PetriNetz (Idee: ersetzen zweiwertiger Marken durch zwei einwertige Marken)
		while (petrinetzPlaceIterator.hasNext()){
			IPlace currentPlace = petrinetzPlaceIterator.next();
			// Numbering restarts at 1 for each input place, so the suffixes are unique only
			// together with the place id.
			int anzahlProPlatz = 1;
			List<ISort> vorhandeneMarkenSorten = new ArrayList<ISort>();
			List<String> vorhandeneMarkenPlaetze = new ArrayList<String>();
			//	Abfragen der Maschierungen der Stelle
			Multiset<ISort> currentSortsPlace = currentPlace.getMarking();
			Iterator<ISort> itSortsPlace = currentSortsPlace.iterator();
			// einzelne Marken der Stelle werden betrachtet.
			while (itSortsPlace.hasNext()){
				ISort currentPlaceSort = itSortsPlace.next();
				SortType PlaceSortType = currentPlaceSort.getType();
				currentPlaceSort.getId();
				// mögliche Fallunterscheidungen werden hier gemacht
				if((PlaceSortType==SortType.ELEMENTARY) || (PlaceSortType==SortType.IMAGE)){
					// Es werden alle Stellen zu Stellen mit nur einer eigenen Marke
					//  Neue Stelle mit gleichem Namen (und eindeutigem Kennzeichen) mit der gleichen Marke wird angelegt und myPlace wird gesetzt.
					Multiset<ISort> processNetzPlaceMark = HashMultiset.<ISort>create();
					processNetzPlaceMark.add(currentPlaceSort,1);
					String newPlaceName = currentPlace.getId()+"_p"+anzahlProPlatz;
					IPlace myPlace = createPlace(null, newPlaceName, myPoint, myDimension, null, processNetzPlaceMark);
					myPlace.setMarking(processNetzPlaceMark);
					// Die Listen der jeweiligen Marken werden erweitert
					vorhandeneMarkenSorten.add(currentPlaceSort);
					vorhandeneMarkenPlaetze.add(myPlace.getId());	
					anzahlProPlatz++;					
				}else{
					continue;
				}
			}
			//Die Map mit den vorhandenen Marken kann nun befüllt werden
			verfuegbareMarkenSorten.put(currentPlace.getId(), vorhandeneMarkenSorten);
			verfuegbareMarkenPlaetze.put(currentPlace.getId(), vorhandeneMarkenPlaetze);
		}
	} // end of createStartingPlaces

	/**
	 * Records, for every transition, the sorts it consumes from its source places and the sorts it
	 * produces on its target places. The sort list and the place list stay in matching order. Any
	 * expression that is not CLOSED clears expressionCheck, and that stops the whole conversion.
	 */
	protected void createNecessaryMarkings(PetriNet petriNetz, ProcessNet myProcessNet){

		Collection<ITransition> petrinetzTransitions = petriNetz.getTransitions();
		Iterator<ITransition> petrinetzTransitionIterator = petrinetzTransitions.iterator();
		// Durchlaufen der Transitionen
		while(petrinetzTransitionIterator.hasNext()){
			ITransition currentTransition = petrinetzTransitionIterator.next();
			Collection<IArc> allPreArcs = (Collection<IArc>) currentTransition.getPreArcs();
			// Alle vorlaufenden Kanten der Transition durchlaufen
			Iterator<IArc> allArcsIterator = allPreArcs.iterator();
			List<ISort> notwendigeMarkenSorten = new ArrayList<ISort>();
			List<String> notwendigeMarkenPlaetze = new ArrayList<String>();		
			while(allArcsIterator.hasNext()){
				IArc currentArc = allArcsIterator.next();
				Collection<IArcExpression> allPreExpressions = ModelExtensions.expressions(currentArc);
				// Für jede Kante alle Ausdrücke durchlaufen
				
				Iterator<IArcExpression> currentExpressionIterator = allPreExpressions.iterator();
				while(currentExpressionIterator.hasNext()){
					IArcExpression currentExpression = currentExpressionIterator.next();
					ISort associatedSort = currentExpression.getAdapter(ISort.class);
					if(currentExpression.getType().equals(ArcExpressionType.CLOSED)){
						notwendigeMarkenSorten.add(associatedSort);
						notwendigeMarkenPlaetze.add(currentArc.getSource().getId());

					}else{
						// Der Algorithmum nimmt die Expressions nicht an
						//Todo Hier kommt eine interne Fehler-ID rein oder die Ansteuerung des LOG-Eintrages
						myProcessNet.expressionCheck = false;
					}
				}
				// The entry is written once per pre-arc under the same transition id, always with
				// the lists collected over all pre-arcs of the transition.
				benoetigteMarkenSorten.put(currentTransition.getId(), notwendigeMarkenSorten);
				benoetigteMarkenPlaetze.put(currentTransition.getId(), notwendigeMarkenPlaetze);			
			}
			Collection<IArc> allPostArcs = (Collection<IArc>) currentTransition.getPostArcs();
			// abgehende Kanten durchlaufen
			Iterator<IArc> allPostArcsIterator = allPostArcs.iterator();
			List<ISort> generierteMarkenSorten = new ArrayList<ISort>();
			List<String> generierteMarkenPlaetze = new ArrayList<String>();
			while(allPostArcsIterator.hasNext()){
				IArc currentArc = allPostArcsIterator.next();
				Collection<IArcExpression> allPostExpressions = ModelExtensions.expressions(currentArc);
				// Durchlaufen der Expressions der abgehenden Kante
				Iterator<IArcExpression> currentExpressionIterator = allPostExpressions.iterator();
				while(currentExpressionIterator.hasNext()){
					IArcExpression currentExpression = currentExpressionIterator.next();
					ISort associatedSort = currentExpression.getAdapter(ISort.class);
					if(currentExpression.getType().equals(ArcExpressionType.CLOSED)){
						generierteMarkenSorten.add(associatedSort);
						generierteMarkenPlaetze.add(currentArc.getTarget().getId());  //doch nicht Transition!!		
					}else{
						// Der Algorithmum nimmt die Expressions nicht an
						//Todo Hier kommt eine interne Fehler-ID rein oder die Ansteuerung des LOG-Eintrages
						myProcessNet.expressionCheck = false;
					}
				} 
					
			}	
			// The lists collected over all post-arcs are written once, so a transition without
			// post-arcs has an entry with empty lists.
			erzeugendeMarkenSorten.put(currentTransition.getId(), generierteMarkenSorten);
			erzeugendeMarkenPlaetze.put(currentTransition.getId(), generierteMarkenPlaetze);
			
		}
	}

	/**
	 * Fills ListActivatedTransitions with every transition whose needed sorts are all present at
	 * the matching places. A transition with no recorded needs counts as enabled.
	 */
	private void findAcivatedTransitions(PetriNet petriNetz, ProcessNet myProcessNet){
	//	Todo Ausgabe der aktivierten Transitionen in ein User-File
		List<String> listeBenoetigteMarkenPlaetze;
		List<ISort> listeBenoetigteMarkenSorten;
		List<ISort> listeVerfuegbareMarkenSorten;
		List<ISort>	listeVerfuegbareMarkenSortenWC = null;
		List<String> listeVerfuegbareMarkenPlaetze;
		
		boolean aktivierbar;
		ListActivatedTransitions.clear();
		Set<String> myKeySetBenoetigteMarken = benoetigteMarkenSorten.keySet();
		// Ander alle Transitions
		Iterator<String> currentKeyIterator = myKeySetBenoetigteMarken.iterator();
		while(currentKeyIterator.hasNext()){
			String currentKey = currentKeyIterator.next();
			aktivierbar = true;	
			listeBenoetigteMarkenPlaetze = myProcessNet.benoetigteMarkenPlaetze.get(currentKey);
			listeBenoetigteMarkenSorten = myProcessNet.benoetigteMarkenSorten.get(currentKey);
			Iterator<ISort> currentSortsIterator = listeBenoetigteMarkenSorten.iterator();	
			// Herausfinden, ob alle Stellen Marken liefern.
			Iterator<String> currentPlacesIterator = listeBenoetigteMarkenPlaetze.iterator();
			String oldPlace = "";
			while(currentPlacesIterator.hasNext()){
				String currentPlace = currentPlacesIterator.next();
				ISort currentSort = currentSortsIterator.next();
				listeVerfuegbareMarkenPlaetze = myProcessNet.verfuegbareMarkenPlaetze.get(currentPlace);
				listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPlace);
				// Works on one copy per place (the needs of one place follow each other), so the
				// check never uses up the real available tokens, and a token matched once for this
				// transition is not matched again.
				if(!currentPlace.equals(oldPlace)){
					listeVerfuegbareMarkenSortenWC = new ArrayList<ISort>();
					// Fails with an exception if the needed place has no entry in
					// verfuegbareMarkenSorten.
					listeVerfuegbareMarkenSortenWC.addAll(listeVerfuegbareMarkenSorten);
				}
				// Wenn die über die aktuellen geforderte Marke nicht in der Liste der vorhandenen
				// Marken enthalten ist, dann kann Transition nicht aktiviert werden
				if(!listeVerfuegbareMarkenSortenWC.contains(currentSort)){
					aktivierbar = false; 
					break;
				}
				// Wenn eine Sorte enthalten war, muss diese aus den verwaltenden Listen entfernt werden	
				listeVerfuegbareMarkenSortenWC.remove(currentSort);	
				oldPlace = currentPlace;
		
			}
			// Durch das Austreten aus der Schleife kann festgestellt werden, ob die Transition belegt werden kann.
			if(aktivierbar){
				ListActivatedTransitions.add(currentKey);
					
			}
		}
	}
	/**
	 * Adds one firing of the named transition. For each needed sort, it takes the first matching
	 * available place, removes it from the available lists and links it to the new transition by
	 * an arc. For each produced sort, it creates a place that holds that sort and links the new
	 * transition to it by an arc.
	 */
	private void addTransitionToProzessnet(PetriNet petriNetz, ProcessNet myProcessNet, String myTransitionName) throws Exception{
		
		Point myPoint = new Point();
		Dimension myDimension = new Dimension();
		// The arc gets three identical control points at the origin, since layout plays no part
		// here.
		List<Point> myControlPoints = new ArrayList<>();
		myControlPoints.add(myPoint);
		myControlPoints.add(myPoint);
		myControlPoints.add(myPoint);
		
		List<String> listeBenoetigteMarkenPlaetze;
		List<ISort> listeBenoetigteMarkenSorten;
		List<String> listeErzeugendeMarkenPlaetze;
		List<ISort> listeErzeugendeMarkenSorten;
		List<String> listeVerfuegbareMarkenPlaetze;
		List<ISort> listeVerfuegbareMarkenSorten;

				
		// neue Transition wird angelegt.
		ITransition newTransition = myProcessNet.createTransition(null, myTransitionName, myPoint, myDimension, null, null);
		
		// Die abgefragten Marken am Platz werden aus den Listen entfernt. Es wird geholt, was benötigt wird
		listeBenoetigteMarkenPlaetze = myProcessNet.benoetigteMarkenPlaetze.get(myTransitionName);
		listeBenoetigteMarkenSorten = myProcessNet.benoetigteMarkenSorten.get(myTransitionName);
		// Grundsätzlich gibt es für die Erzeugung auch eine erzeugenden Map
		listeErzeugendeMarkenPlaetze = myProcessNet.erzeugendeMarkenPlaetze.get(myTransitionName);
		listeErzeugendeMarkenSorten = myProcessNet.erzeugendeMarkenSorten.get(myTransitionName);
		
		System.out.println("Umgebung der einzufuegenden Transition "+myTransitionName);		
		System.out.println("Intern - Benoetigte Plaetze     "+listeBenoetigteMarkenPlaetze);
		System.out.println("Intern - Benoetigte Sorten      "+listeBenoetigteMarkenSorten);	
		System.out.println("Intern - Erzeugte Plaetze       "+listeErzeugendeMarkenPlaetze);
		System.out.println("Intern - Erzeugte Sorten        "+listeErzeugendeMarkenSorten);
		System.out.println("  ");
		
		//Iterator über entsprechende Listen der Marken, die an Start-Stellen geliefert werden
		Iterator<ISort> currentSortsIterator = listeBenoetigteMarkenSorten.iterator();
		// Herausfinden, ob alle Stellen Marken liefern.
		Iterator<String> currentPlacesIterator = listeBenoetigteMarkenPlaetze.iterator();
		while(currentPlacesIterator.hasNext()){
			String currentPlace = currentPlacesIterator.next();
			ISort currentSort = currentSortsIterator.next();
			System.out.println("Anbinden der Transition an vorgelagerten Platz "+currentPlace+" mit Marke "+currentSort);
			
			listeVerfuegbareMarkenPlaetze = myProcessNet.verfuegbareMarkenPlaetze.get(currentPlace);
			listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPlace);
			System.out.println("Eingang - Verfuegbare Plaetze     "+listeVerfuegbareMarkenPlaetze);
			System.out.println("Eingang - Verfuegbare Sorten vorher     "+listeVerfuegbareMarkenSorten);

			// If a needed sort is missing, no arc is drawn and the firing still goes on without an
			// error.
			if(listeVerfuegbareMarkenSorten.contains(currentSort)){
				// Es gibt eine Stelle mit der gesuchten Marke.
				int listenPosition = listeVerfuegbareMarkenSorten.indexOf(currentSort);
				String foundPlace = listeVerfuegbareMarkenPlaetze.get(listenPosition);
				// Listeneinträge werden aus den Listen gelöscht!!
				listeVerfuegbareMarkenSorten.remove(listenPosition);
				listeVerfuegbareMarkenPlaetze.remove(listenPosition);
				// Stelle findern mit foundPlace und anbinden
				IPlace linkingPlace = myProcessNet.getPlace(foundPlace);
				myProcessNet.createArc(null, linkingPlace, newTransition, myControlPoints).setExpressions(Collections.singleton(new ExpressionUnmarshaller().unmarshalArcExpression(currentSort)));
				System.out.println("Linking Place -> "+linkingPlace.getId());
				
				System.out.println("Eingang - Verfuegbare Sorten nachher     "+listeVerfuegbareMarkenSorten);
				System.out.println("  ");
			}
			 
		}
	// Verbindung der abgehenden Kanten, d.h. anbinden zu den erzeugten Marken		
		//Iterator über entsprechende Listen der erzeugten Marken
		Iterator<ISort> currentPostSortsIterator = listeErzeugendeMarkenSorten.iterator();
		Iterator<String> currentPostPlacesIterator = listeErzeugendeMarkenPlaetze.iterator();
		while(currentPostPlacesIterator.hasNext()){
			String currentPostPlace = currentPostPlacesIterator.next();
			ISort currentPostSort = currentPostSortsIterator.next();
			System.out.println("Anbinden der Transition an belieferten Platz "+currentPostPlace+" mit Marke "+currentPostSort);
			
			// die schon vorhandenen Stellen werden wieder abgefragt. Da in den Schleifen nicht zu linken ist
			listeVerfuegbareMarkenPlaetze = myProcessNet.verfuegbareMarkenPlaetze.get(currentPostPlace);
			listeVerfuegbareMarkenSorten = myProcessNet.verfuegbareMarkenSorten.get(currentPostPlace);
			
			System.out.println("Ausgang - Verfuegbare Plaetze vorher     "+listeVerfuegbareMarkenPlaetze);
			System.out.println("Ausgang - Verfuegbare Sorten vorher      "+listeVerfuegbareMarkenSorten);

			// die schon vorhandenen Stellen sind nun mit der abgehenden Marke auszurüsten
			// um ermitteln zu können, wo sich die richtige Marke am Platz befindet
			int listenPosition = listeVerfuegbareMarkenSorten.indexOf(currentPostSort);
			String foundPlace = (listenPosition < 0) ? null : listeVerfuegbareMarkenPlaetze.get(listenPosition);
			
			Multiset<ISort> processNetzPlaceMark = HashMultiset.<ISort>create();
			processNetzPlaceMark.add(currentPostSort,1);
			IPlace newPlace = createPlace(null, "new Place", myPoint, myDimension, null, processNetzPlaceMark);
			
			listeVerfuegbareMarkenSorten.add(currentPostSort);     //eventuell am Anfang einfügen?!			
			listeVerfuegbareMarkenPlaetze.add(newPlace.getId());  // hier an der selben Stelle einfügen !!
			// The new place is registered under the name of the same list object, so both keys
			// share one list and later changes show through either key.
			verfuegbareMarkenSorten.put(newPlace.getName(),listeVerfuegbareMarkenSorten);
			verfuegbareMarkenPlaetze.put(newPlace.getName(),listeVerfuegbareMarkenPlaetze);
			myProcessNet.createArc(null, newTransition, newPlace, myControlPoints).setExpressions(Collections.singleton(new ExpressionUnmarshaller().unmarshalArcExpression(currentPostSort)));
			
			System.out.println("Ausgang - Verfuegbare Sorten nachher      "+listeVerfuegbareMarkenSorten);
			System.out.println("Ausgang - Verfuegbare Plaetze nachher     "+listeVerfuegbareMarkenPlaetze);
			System.out.println("  ");
		}				
	}
	
	/**
	 * Builds a new process net from the given net by firing up to durchlaeufe randomly chosen
	 * enabled transitions. It stops early when none is enabled. It returns null when any arc
	 * expression is not CLOSED. A durchlaeufe of zero or less yields only the starting places.
	 */
	public ProcessNet createProcessNet(PetriNet petriNetz, int durchlaeufe) throws Exception{
		Random randomGenerator = new Random();
		// The id is fixed, so every result carries the same id.
		ProcessNet myProcessNet = new ProcessNet("Processnetz");

		// Speichern der Eingangsdaten in Mappen und Listen
		myProcessNet.createStartingPlaces(petriNetz);
		// This must run after createStartingPlaces, because the firing loop looks up the available
		// lists that it filled.
		myProcessNet.createNecessaryMarkings(petriNetz, myProcessNet);
		
		if(myProcessNet.expressionCheck){
			// nur wenn im Vorspann des Algorithmus die Bedingungen erfüllt sind, wird entsprechend erzeugt
			myProcessNet.LogAusgabeMain(myProcessNet);
			// Die Anzahl der Durchläufe wird übergeben und gesteuert. Ende bei keiner aktvierbaren Transition
			while (durchlaeufe > 0){
				// Ermittlung aktivierbarer Transitionen
				myProcessNet.findAcivatedTransitions(petriNetz, myProcessNet);
				System.out.println("--------------------------------------------------------");
				System.out.println("Main: Liste der aktiven Transitionen     "+myProcessNet.ListActivatedTransitions);
				System.out.println("--------------------------------------------------------");
				System.out.println("  ");
			
				int numberActivated = myProcessNet.ListActivatedTransitions.size();
				// Aktivierbare Transition wird über Zufall gesetzt
				if (numberActivated > 0){
					// A uniform choice among the enabled transitions, so repeated runs can yield
					// different nets.
					int position = randomGenerator.nextInt(numberActivated);
					String selectedTransition = myProcessNet.ListActivatedTransitions.get(position);
					myProcessNet.addTransitionToProzessnet(petriNetz, myProcessNet, selectedTransition);
				}else{
					System.out.println("Main: Erzeugung vorzeitig abgeschlossen ");
					break;
				}
				durchlaeufe--;
			}	
		// LOG-Ausgaben der Mappen
		myProcessNet.LogAusgabeMain(myProcessNet);
		return myProcessNet;
		}else{
			System.out.println("Petrinetz nicht in Prozessnetz umwandelbar - nicht verwendbare Expression");
			return null;
		}
		
	}
	
	private void LogAusgabeMain(ProcessNet myProcessNet){
		System.out.println("  ");	
		System.out.println("Main: verfuegbareMarkenSorten:       "+myProcessNet.verfuegbareMarkenSorten.toString());
		System.out.println("Main: verfuegbareMarkenPlaetze:      "+myProcessNet.verfuegbareMarkenPlaetze.toString());
		System.out.println("Main: benoetigteMarkenSorten:        "+myProcessNet.benoetigteMarkenSorten.toString());
		System.out.println("Main: benoetigteMarkenPlaetze:       "+myProcessNet.benoetigteMarkenPlaetze.toString());
		System.out.println("Main: erzeugendeMarkenSorten:        "+myProcessNet.erzeugendeMarkenSorten.toString());
		System.out.println("Main: erzeugendeMarkenPlaetze:       "+myProcessNet.erzeugendeMarkenPlaetze.toString());
	}
	
}
