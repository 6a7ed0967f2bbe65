/**
 * JAXB binds fields directly, not getters, for every class in this package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package ixravio.reachabilitygraph.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
