/*
 * Runs an XPath query that returns a string, resolving prefixes through a namespace list, as a
 * function node with three children: query, namespace list and XML document. Each child is stored
 * unevaluated, and its typed getter demands it, casts it where a type is known and keeps the
 * result. The static invoke demands all three arguments and calls RawXML.xpathQueryString with the
 * list, where stringXPathQuery passes null. Factory applies invoke to a positional argument array
 * and reports the function's type. The index constants tie the switch-based accessors to the
 * positions Factory reads.
 */
package silver.xml.foreigntypes;

import common.AppTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;

public final class PstringXPathQueryns extends FunctionNode {
	public static final int i_query = 0;
	public static final int i_ns = 1;
	public static final int i_doc = 2;
	/**
	 * The count comes from Init and sizes the four local tables below, whose entries start out
	 * null or false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_xml_foreigntypes_stringXPathQueryns;
	public static final String[] occurs_local = new String[num_local_attrs]; 

	public static final Lazy[][] childInheritedAttributes = 
		new Lazy[3][];
	public static final boolean[] localDecorable = 
	
		new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = 
		new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = 
		new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_query;
	private Object child_ns;
	private Object child_doc;

	public PstringXPathQueryns(final Object c_query, final Object c_ns, final Object c_doc) {
		super();
		this.child_query = c_query;
		this.child_ns = c_ns;
		this.child_doc = c_doc;
		
	}



	public final StringCatter getChild_query() {
		// Because the demanded value is written back, getChildLazy afterwards returns the
		// evaluated value rather than the original argument.
		final StringCatter undecorated = (StringCatter) Util.demand(child_query);
		child_query = undecorated;
		return undecorated;
	}
	public final ConsCell getChild_ns() {
		// If the demanded value is not a ConsCell, the cast throws ClassCastException and child_ns
		// is left unchanged.
		final ConsCell undecorated = (ConsCell) Util.demand(child_ns);
		child_ns = undecorated;
		return undecorated;
	}
	public final Object getChild_doc() {
		final Object undecorated = Util.demand(child_doc);
		child_doc = undecorated;
		return undecorated;
	}


	public  String getNameOfChild (final int i) {
		switch(i) {
			case i_query:
				return "query";
			case i_ns:
				return "ns";
			case i_doc:
				return "doc";
			default:
				return null;
		}
	}

	/**
	 * Every index, including ones outside 0..2, yields false, so no child here is decorable.
	 */
	public  boolean isChildDecorable (final int i) {
		switch(i) {
			case i_query:
				return false;
			case i_ns:
				return false;
			case i_doc:
				return false;
			default:
				return false;
		}

	}
	/**
	 * Indices outside 0..2 return null here, but the local-table accessors below index their
	 * arrays directly and throw on a bad index.
	 */
	public  Object getChild (final int i) {
		switch(i) {
			case i_query:
				return getChild_query();
			case i_ns:
				return getChild_ns();
			case i_doc:
				return getChild_doc();
			default:
				return null;
		}

	}
	public  Object getChildLazy(final int i) {
		switch(i) {
			case i_query:
				return child_query;
			case i_ns:
				return child_ns;
			case i_doc:
				return child_doc;
			default:
				return null;
		}

	}
 
	/**
	 * With only a default branch, every index, valid or not, has a null decoration site.
	 */
	public  Lazy getChildDecSite (final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public  Lazy[] getLocalInheritedAttributes (final int i) {
		return localInheritedAttributes[i];
	}
	
	public  Lazy[] getChildInheritedAttributes (final int i) {
		return childInheritedAttributes[i];
	}
	
	public  boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public  Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public  Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr (final int i) {
		return occurs_local[i];
	}

	
	public String getName() {
		return "silver:xml:foreigntypes:stringXPathQueryns";
	}


	/**
	 * Arguments are demanded in order: document, then query, then namespace list. Any failure,
	 * including a failed cast of the query or the list, is rethrown as a TraceException that names
	 * this function and keeps the cause.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_query, final Object c_ns, final Object c_doc) {
		try {
			return common.rawlib.RawXML.xpathQueryString(Util.demand(c_doc), ((common.StringCatter) Util.demand(c_query)).toString(), (common.ConsCell) Util.demand(c_ns));
		}
		catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:xml:foreigntypes:stringXPathQueryns", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] namedNotApplicable) {
			// c[0], c[1] and c[2] map to query, namespace list and document, matching i_query,
			// i_ns and i_doc. Named arguments are ignored.
			return PstringXPathQueryns.invoke(context, c[0], c[1], c[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Applies a three-argument function type to String, then a list of Pair of String and
			// String, then XML_Document, then the result String. The list type is the base "[]"
			// applied to that Pair type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")),new AppTypeRep(new common.BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))),new common.BaseTypeRep("silver:xml:foreigntypes:XML_Document")),new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:xml:foreigntypes:stringXPathQueryns";
		}
	}



}
