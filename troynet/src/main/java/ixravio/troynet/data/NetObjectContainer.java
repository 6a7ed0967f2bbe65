package ixravio.troynet.data;

import java.util.LinkedHashMap;

/**
 * A superclass that works as a container for a specific type of net objects
 * (places or transitions). It ensures identifier consistency.
 */
public abstract class NetObjectContainer<T extends Identifiable> extends LinkedHashMap<String, T> {

	/** For Serialisation */
	private static final long serialVersionUID = 6891337320058406158L;

	protected IdGenerator idGenerator;

	private final PetriNet petriNet;

	protected NetObjectContainer(PetriNet petriNet) {
		this.petriNet = petriNet;
	}

	public PetriNet getPetriNet() {
		return petriNet;
	}

	/**
	 * Must run after the id is set and before put, otherwise the existing entry would be silently
	 * replaced.
	 */
	protected void checkIdConsistence(String id) {
		if (containsKey(id)) {
			throw new IllegalStateException("Id allready exists.");
		}
	}

	protected void addWithGeneratedId(T t) {
		// Requires idGenerator to be set by the subclass before adding; it is not initialised
		// here.
		t.setId(idGenerator.createNextId());
		checkIdConsistence(t.getId());
		put(t.getId(), t);
	}

	protected void addWithGivenId(T t, String id) {
		t.setId(id);
		// The generator is advanced before the duplicate check, so a rejected id still moves the
		// generator.
		idGenerator.updateIdGenerator(id);
		checkIdConsistence(t.getId());
		put(t.getId(), t);
	}

}
