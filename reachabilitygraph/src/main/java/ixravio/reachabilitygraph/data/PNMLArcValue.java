/*
 * Holds one place and one sort as a pair, which JAXB writes and reads as two required elements.
 */
package ixravio.reachabilitygraph.data;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(factoryMethod = "getNewInstance")
public class PNMLArcValue {
	@XmlElement(required = true, type = ReachPlace.class)
	private ReachPlace place;

	@XmlElement(required = true, type = ReachSort.class)
	private ReachSort sort;

	public static PNMLArcValue getNewInstance() {
		return new PNMLArcValue(null, null);
	}

	public PNMLArcValue(ReachPlace place, ReachSort sort) {
		this.place = place;
		this.sort = sort;
	}

	public ReachPlace getPlace() {
		return this.place;
	}

	public ReachSort getSort() {
		return this.sort;
	}
}
