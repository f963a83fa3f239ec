/*
 * Runs an XPath query that returns a string, as a function node with two children: a query string
 * and an XML document. Each child is stored unevaluated, and its typed getter demands it and then
 * keeps the result. The static invoke demands both arguments and calls RawXML.xpathQueryString
 * with no namespace list. Factory applies invoke to a positional argument array and reports the
 * function's type.
 */
package silver.xml.foreigntypes;

import common.AppTypeRep;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;

public final class PstringXPathQuery extends FunctionNode {
	public static final int i_query = 0;
	public static final int i_doc = 1;
	/**
	 * The count comes from Init and sizes the four local tables below, whose entries start out
	 * null or false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_xml_foreigntypes_stringXPathQuery;
	public static final String[] occurs_local = new String[num_local_attrs]; 

	public static final Lazy[][] childInheritedAttributes = 
		new Lazy[2][];
	public static final boolean[] localDecorable = 
	
		new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = 
		new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = 
		new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_query;
	private Object child_doc;

	public PstringXPathQuery(final Object c_query, final Object c_doc) {
		super();
		this.child_query = c_query;
		this.child_doc = c_doc;
		
	}



	public final StringCatter getChild_query() {
		// Because the demanded value is written back, getChildLazy afterwards returns that value
		// rather than the original argument.
		final StringCatter undecorated = (StringCatter) Util.demand(child_query);
		child_query = undecorated;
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
			case i_doc:
				return "doc";
			default:
				return null;
		}
	}

	/**
	 * Every index, valid or not, yields false, so no child of this node is decorable.
	 */
	public  boolean isChildDecorable (final int i) {
		switch(i) {
			case i_query:
				return false;
			case i_doc:
				return false;
			default:
				return false;
		}

	}
	/**
	 * Indices outside 0..1 return null here, but the local-table accessors below index their
	 * arrays directly and throw on a bad index.
	 */
	public  Object getChild (final int i) {
		switch(i) {
			case i_query:
				return getChild_query();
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
			case i_doc:
				return child_doc;
			default:
				return null;
		}

	}
 
	public  Lazy getChildDecSite (final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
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
		return "silver:xml:foreigntypes:stringXPathQuery";
	}


	/**
	 * Java evaluates arguments left to right, so the document is demanded before the query, and
	 * null is passed where the namespaced variant passes its list. Any failure, including a failed
	 * cast of the query to StringCatter, is rethrown as a TraceException that names this function
	 * and keeps the cause.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_query, final Object c_doc) {
		try {
			return common.rawlib.RawXML.xpathQueryString(Util.demand(c_doc), ((common.StringCatter) Util.demand(c_query)).toString(), null);
		}
		catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:xml:foreigntypes:stringXPathQuery", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] namedNotApplicable) {
			return PstringXPathQuery.invoke(context, c[0], c[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Applies a two-argument function type to String, then XML_Document, then the result
			// String, giving String, XML_Document to String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:xml:foreigntypes:XML_Document")),new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:xml:foreigntypes:stringXPathQuery";
		}
	}



}
