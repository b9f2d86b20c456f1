/*
 * Checks that XMLDocument and XMLTag write an ISO-8859-1 header, one element per line, escaped
 * text and attributes, and self-closing empty tags. The tests also pin down that writing empties
 * what it wrote, so a second write loses it. They also show that a tag with a value ignores its
 * children but keeps them in its tree.
 */
package org.sellefen.b2bgw.xmlWriter;

import static org.junit.Assert.assertEquals;

import java.util.LinkedList;

import org.junit.Test;

public class XMLDocumentTest {

	/**
	 * Every document's output starts with this declaration, even when it holds no tags.
	 */
	private static final String HEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";

	@Test
	public void composesAndWritesADocument() {
		XMLDocument doc = new XMLDocument();
		XMLTag order = new XMLTag("order");
		doc.addTag(order);
		order.addTag("sku", "X1");
		order.addTag("firm", "Smith & Sons <UK>");
		// An empty-string value still gives an open and close pair; only a tag with no value
		// closes itself, as gift does.
		order.addTag("note", "");
		order.addTag("gift");
		XMLTag lines = new XMLTag("lines");
		LinkedList<XMLTag> tree = new LinkedList<XMLTag>();
		tree.add(new XMLTag("line", "pen"));
		tree.add(new XMLTag("line", "ink"));
		lines.addTags(tree);
		order.addTag(lines);
		doc.addTag("total", "3");
		doc.addTag("sent");

		assertEquals(HEADER + "<order>\n<sku>X1</sku>\n<firm>Smith &amp; Sons &lt;UK&gt;</firm>\n"
				+ "<note></note>\n<gift />\n"
				+ "<lines>\n<line>pen</line>\n<line>ink</line>\n</lines>\n</order>\n"
				+ "<total>3</total>\n<sent />\n", doc.toXMLString());
	}

	@Test
	public void writesAttributesInTheStartTag() {
		XMLDocument doc = new XMLDocument();
		XMLTag order = new XMLTag("order");
		order.addAttribute("no", "17");
		// Quotes become &quot; only in attribute values, while the ampersand and angle brackets
		// are escaped as in text.
		order.addAttribute("firm", "Smith & \"Sons\" <UK>");
		XMLTag line = new XMLTag("line", "pen");
		line.addAttribute("sku", "X1");
		line.addAttribute(new XMLAttribute("qty", "2"));
		order.addTag(line);
		XMLTag gift = new XMLTag("gift");
		gift.addAttribute("wrap", "");
		order.addTag(gift);
		doc.addTag(order);

		assertEquals(HEADER + "<order no=\"17\" firm=\"Smith &amp; &quot;Sons&quot; &lt;UK&gt;\">\n"
				+ "<line sku=\"X1\" qty=\"2\">pen</line>\n"
				+ "<gift wrap=\"\" />\n</order>\n", doc.toXMLString());
	}

	@Test
	public void valueWinsOverChildren() {
		XMLTag tag = new XMLTag("a", "v");
		tag.addTag("b", "c");

		assertEquals("<a>v</a>\n", tag.toXMLString().toString());
		assertEquals(1, tag.getTagsTree().size());
	}

	@Test
	public void writingRemovesWhatItWrote() {
		XMLDocument doc = new XMLDocument();
		XMLTag tag = new XMLTag("a");
		tag.addTag("b", "c");
		doc.addTag(tag);
		// The first write drains both the document's tags and a's children, so the second write
		// gives only the header and a self-closes.
		doc.toXMLString();

		assertEquals(HEADER, doc.toXMLString());
		assertEquals("<a />\n", tag.toXMLString().toString());
	}

	@Test
	public void tagsTreeIsLiveAndSetValueChangesTheOutput() {
		XMLTag tag = new XMLTag("a");
		XMLTag child = new XMLTag("b");
		// The returned list is the tag's own, so adding to it adds a child, and a setValue made
		// after adding still shows.
		tag.getTagsTree().add(child);
		child.setValue("x");

		assertEquals("<a>\n<b>x</b>\n</a>\n", tag.toXMLString().toString());
	}

}
