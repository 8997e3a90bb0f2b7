/*
 * Converts between Java objects and XML strings with JAXB, and between Date and
 * XMLGregorianCalendar. The unmarshall overloads build a JAXBContext from a class or a context
 * path, encode the string as UTF-8 bytes and parse them through createSafeReader. The marshall
 * overloads write UTF-8 into an in-memory buffer and decode it back into a string. The date,
 * marshall and unmarshall methods log failures and return null instead of throwing. A new
 * JAXBContext is built on every call, and the logger is the only shared state.
 */
package com.oblalin.framework.xml;

import com.oblalin.framework.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * XML辅助工具类
 * 
 */
public  class XmlHelper {
	private static final Log log = LogFactory.getLog(XmlHelper.class);
	/**
	 * java object to xmlElement
	 * 
	 * @param namespaceURI
	 * @param field
	 * @param value
	 */
	public static JAXBElement<String> setJAXElementString(String namespaceURI,String field, String value) {
		return new JAXBElement<String>( new QName(namespaceURI,field),String.class,value);

	}

	/**
	 * date to xmlDate
	 * 
	 * @param date
	 */
	public static XMLGregorianCalendar convertDateToXML(Date date) {
		// The calendar takes the JVM's default time zone, so the XML value carries that zone's
		// offset.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		XMLGregorianCalendar gc = null;
		try {
			gc = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		} catch (Exception e) {
			log.error("convertDateToXML "+date+" excpetion:"+e);
		}
		// Stays null if DatatypeFactory cannot be created, so callers must check for null.
		return gc;

	}

	/**
	 * XmlDateConvert to JavaDate
	 * 
	 * @param cal
	 */
	public static Date convertXMLToDate(XMLGregorianCalendar cal) {
		try {
			// A null argument throws inside the try and ends up as a logged error with a null
			// result.
			return cal.toGregorianCalendar().getTime();
		} catch (Exception e) {
			log.error("convertXMLToDate "+cal+" excpetion:"+e);
			return null;
		}
	}

	/**
	 * Reader with DTDs and external entities disabled.
	 */
	private static XMLStreamReader createSafeReader(ByteArrayInputStream bais) throws XMLStreamException {
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// Turning off DTDs and external entities stops a document from declaring entities that
		// read local files or URLs while it is parsed.
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		return xif.createXMLStreamReader(bais);
	}

	 public static <T> Object unmarshall(Class<T> clzz,String xml){
	        try {
	        	JAXBContext jc = JAXBContext.newInstance(clzz);
	            Unmarshaller u = jc.createUnmarshaller();
	            // Encoding as UTF-8 matches the reader's default when the document declares no
	            // encoding.
	            ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes("UTF-8"));
	            // The result is typed Object, not T, because JAXB may hand back a JAXBElement
	            // wrapper instead of the bound instance.
	            return u.unmarshal(createSafeReader(bais));
	        } catch (Exception e) {
	        	LogUtil.error(log, "unmarshall", e, e.getMessage(), clzz,xml);
	            return null;
	        }
	    }

	 public static <T> String marshall(Class<T> clzz,Object obj){
	        try {
	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
	            JAXBContext jc = JAXBContext.newInstance(clzz);
	            Marshaller m = jc.createMarshaller();
	            // The encoding set here must match the one used to decode the buffer below, or
	            // non-ASCII text is garbled.
	            m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
	            m.marshal(obj, stream);
	           
	            return stream.toString("UTF-8");
	        } catch (Exception e) {
	            LogUtil.error(log, "marshall", e, e.getMessage(), clzz,obj);
	            return null;
	        }
	    }
	 public static  Object unmarshall(String contextPath,String xml){
        try {
        	// The context path is a colon-separated list of packages that JAXB searches for the
        	// bound classes.
        	JAXBContext jc = JAXBContext.newInstance(contextPath);
            Unmarshaller u = jc.createUnmarshaller();
            ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes("UTF-8"));
            return u.unmarshal(createSafeReader(bais));
        } catch (Exception e) {
        	LogUtil.error(log, "unmarshall", e, e.getMessage(), contextPath,xml);
            return null;
        }
	   }
	   
	 public static String marshall(String contextPath,Object obj){
	        try {
	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
	            JAXBContext jc = JAXBContext.newInstance(contextPath);
	            Marshaller m = jc.createMarshaller();
	            m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
	            m.marshal(obj, stream);
	           
	            return stream.toString("UTF-8");
	        } catch (Exception e) {
	        	LogUtil.error(log, "marshall", e, e.getMessage(), contextPath,obj);
	            return null;
	        }
	    }

}
