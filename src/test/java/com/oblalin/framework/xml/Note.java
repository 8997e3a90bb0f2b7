package com.oblalin.framework.xml;

import javax.xml.bind.annotation.XmlRootElement;

/** A JAXB class for XmlHelperTest, listed in jaxb.index for the context path. */
@XmlRootElement
public class Note {
	public String to;
	public int priority;
}
