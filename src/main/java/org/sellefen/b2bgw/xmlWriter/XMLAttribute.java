package org.sellefen.b2bgw.xmlWriter;

/**
 * an attribute of a tag
 * 
 */
public class XMLAttribute {

	// the name of the attribute
	private String name = null;
	// the value of the attribute
	private String value = null;

	public XMLAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * @return the attribute as it stands in a start tag: a space, then name="value", the value escaped
	 */
	public String toXMLString() {
		return " " + name + "=\"" + XMLTag.escape(String.valueOf(value)).replace("\"", "&quot;") + "\"";
	}

}
