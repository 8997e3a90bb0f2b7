/*
 * Tests XmlHelper by round-tripping a Note through JAXB, once bound by class and once by context
 * path. It also checks that malformed XML, an unknown package, a non-JAXB object and a document
 * with a DOCTYPE entity each give null, and it covers date conversion and building string
 * elements.
 */
package com.oblalin.framework.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class XmlHelperTest {

	private static final String PACKAGE = "com.oblalin.framework.xml";

	private static Note note() {
		Note note = new Note();
		// Mixes non-ASCII text with &, < and > so one value checks both UTF-8 output and escaping.
		note.to = "张三 & <Li>";
		note.priority = 2;
		return note;
	}

	@Test
	public void marshallsAndUnmarshallsByClass() {
		String xml = XmlHelper.marshall(Note.class, note());
		// Passes the XML as the message so a failure shows the actual output.
		assertTrue(xml, xml.contains("encoding=\"UTF-8\"") && xml.contains("<to>张三 &amp; &lt;Li&gt;</to>"));
		Note back = (Note) XmlHelper.unmarshall(Note.class, xml);
		assertEquals("张三 & <Li>", back.to);
		assertEquals(2, back.priority);
	}

	@Test
	public void marshallsAndUnmarshallsByContextPath() {
		String xml = XmlHelper.marshall(PACKAGE, note());
		Note back = (Note) XmlHelper.unmarshall(PACKAGE, xml);
		assertEquals("张三 & <Li>", back.to);
	}

	@Test
	public void badInputGivesNull() {
		assertNull(XmlHelper.unmarshall(Note.class, "<note><to>x</note>"));
		assertNull(XmlHelper.unmarshall(PACKAGE, "not xml"));
		assertNull(XmlHelper.unmarshall("com.example.none", "<note/>"));
		// A plain String is not a JAXB root element, so marshalling fails.
		assertNull(XmlHelper.marshall(Note.class, "not a note"));
		String xxe = "<?xml version=\"1.0\"?><!DOCTYPE note [<!ENTITY e SYSTEM \"file:///etc/hostname\">]>"
				+ "<note><to>&e;</to></note>";
		assertNull(XmlHelper.unmarshall(Note.class, xxe));
	}

	@Test
	public void convertsDatesAndBuildsStringElements() {
		// The trailing 123 milliseconds must survive the round trip for equality.
		Date date = new Date(1234567890123L);
		XMLGregorianCalendar xml = XmlHelper.convertDateToXML(date);
		assertEquals(date, XmlHelper.convertXMLToDate(xml));
		assertNull(XmlHelper.convertXMLToDate(null));
		JAXBElement<String> e = XmlHelper.setJAXElementString("urn:n", "name", "v");
		assertEquals("urn:n", e.getName().getNamespaceURI());
		assertEquals("name", e.getName().getLocalPart());
		assertEquals("v", e.getValue());
	}

}
