package common.rawlib;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import common.ConsCell;
import common.StringCatter;
import common.exceptions.SilverError;

/**
 * The runtime side of silver:xml:foreigntypes: XPath queries over a DOM document.
 */
public final class RawXML {
	private RawXML() {}

	/**
	 * Evaluates query against doc (an org.w3c.dom.Node) as a string. ns, when given, is a list of
	 * pairs (prefix, namespace URI) that the query's prefixes refer to.
	 */
	public static StringCatter xpathQueryString(final Object doc, final String query, final ConsCell ns) {
		final XPath xpath = XPathFactory.newInstance().newXPath();
		// With null, no namespace context is set and the query's prefixes get no bindings from
		// here.
		if (ns != null) {
			xpath.setNamespaceContext(new NamespaceContext() {
				public String getNamespaceURI(final String prefix) {
					// Prefixes are matched by the toString of each pair's first component, and the
					// first matching pair wins.
					for (ConsCell c = ns; !c.isNull(); c = c.tail()) {
						final Object p = c.head();
						if (((silver.core.Afst) p).getAnno_silver_core_fst().toString().equals(prefix))
							return ((silver.core.Asnd) p).getAnno_silver_core_snd().toString();
					}
					// An unbound prefix yields the empty namespace URI, never null.
					return javax.xml.XMLConstants.NULL_NS_URI;
				}
				public String getPrefix(final String uri) {
					// Only prefix-to-URI lookup is supported; the reverse lookups throw.
					throw new UnsupportedOperationException();
				}
				public Iterator<String> getPrefixes(final String uri) {
					throw new UnsupportedOperationException();
				}
			});
		}
		try {
			return new StringCatter(xpath.evaluate(query, doc));
		} catch (final XPathExpressionException e) {
			// The query text and the cause are kept, so the failing expression shows in the error.
			throw new SilverError("XPath query " + query + " failed: " + e.getMessage(), e);
		}
	}
}
