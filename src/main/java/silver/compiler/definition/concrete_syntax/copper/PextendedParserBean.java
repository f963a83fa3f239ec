/*
 * Wraps the function that assembles a Copper parser bean for an extension grammar from twelve
 * inputs. These are identifying strings, a location, a start symbol, a start-layout list, an
 * interface-name list, three code strings, and a host and an extension grammar. The constructor
 * holds the children unevaluated until a getter or the static invoke demands them. invoke forces
 * each argument, converts string children to java.lang.String and list children to
 * ConsCellCollection views, and passes them all to CopperUtil.makeExtendedParserBean. Factory maps
 * the generic children array onto that call and reports the function's type.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;
import common.Lazy;

public final class PextendedParserBean extends FunctionNode {
	/**
	 * Positions of the twelve children; getNameOfChild, getChild, getChildLazy and Factory.invoke
	 * all use these numbers, so reordering one requires reordering every switch and the factory's
	 * index list.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_name = 3;
	public static final int i_startSymbol = 4;
	public static final int i_startLayout = 5;
	public static final int i_interfaceNames = 6;
	public static final int i_parserClassAuxCode = 7;
	public static final int i_parserInitCode = 8;
	public static final int i_preambleCode = 9;
	public static final int i_hostGrammar = 10;
	public static final int i_extGrammar = 11;
	/**
	 * Sizes each per-local table; the tables are static, so all instances share them, and nothing
	 * in this class writes into them.
	 */
	public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.copper.Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_extendedParserBean;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Twelve rows, one per child, each null until assigned, so getChildInheritedAttributes returns
	 * null for an unset row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object child_sourceGrammar;
	private Object child_location;
	private Object child_id;
	private Object child_name;
	private Object child_startSymbol;
	private Object child_startLayout;
	private Object child_interfaceNames;
	private Object child_parserClassAuxCode;
	private Object child_parserInitCode;
	private Object child_preambleCode;
	private Object child_hostGrammar;
	private Object child_extGrammar;
	
	/**
	 * Keeps each argument as given; nothing is forced until a getter or invoke asks for it.
	 */
	public PextendedParserBean(final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_name, final Object c_startSymbol, final Object c_startLayout, final Object c_interfaceNames, final Object c_parserClassAuxCode, final Object c_parserInitCode, final Object c_preambleCode, final Object c_hostGrammar, final Object c_extGrammar) {
		this.child_sourceGrammar = c_sourceGrammar;
		this.child_location = c_location;
		this.child_id = c_id;
		this.child_name = c_name;
		this.child_startSymbol = c_startSymbol;
		this.child_startLayout = c_startLayout;
		this.child_interfaceNames = c_interfaceNames;
		this.child_parserClassAuxCode = c_parserClassAuxCode;
		this.child_parserInitCode = c_parserInitCode;
		this.child_preambleCode = c_preambleCode;
		this.child_hostGrammar = c_hostGrammar;
		this.child_extGrammar = c_extGrammar;
	}
	
	public final common.StringCatter getChild_sourceGrammar() {
		// The demanded value replaces the field, so a second call works on the forced value, and
		// getChildLazy returns it too.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_sourceGrammar);
		this.child_sourceGrammar = result;
		
		return result;
	}
	
	public final silver.core.NLocation getChild_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_location);
		this.child_location = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_id() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_id);
		this.child_id = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_name() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_name);
		this.child_name = result;
		
		return result;
	}
	
	public final Object getChild_startSymbol() {
		// Unlike the string and list getters, no cast is applied here; the value is cast to
		// CopperElementReference only inside invoke.
		final Object result = common.Util.demand(this.child_startSymbol);
		this.child_startSymbol = result;
		
		return result;
	}
	
	public final common.ConsCell getChild_startLayout() {
		// Returns the raw ConsCell; element types are not checked here, only when invoke's
		// collection view is read.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_startLayout);
		this.child_startLayout = result;
		
		return result;
	}
	
	public final common.ConsCell getChild_interfaceNames() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_interfaceNames);
		this.child_interfaceNames = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_parserClassAuxCode() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_parserClassAuxCode);
		this.child_parserClassAuxCode = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_parserInitCode() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_parserInitCode);
		this.child_parserInitCode = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_preambleCode() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_preambleCode);
		this.child_preambleCode = result;
		
		return result;
	}
	
	public final Object getChild_hostGrammar() {
		// Returned uncast; invoke is where this value is cast to a Copper Grammar.
		final Object result = common.Util.demand(this.child_hostGrammar);
		this.child_hostGrammar = result;
		
		return result;
	}
	
	public final Object getChild_extGrammar() {
		final Object result = common.Util.demand(this.child_extGrammar);
		this.child_extGrammar = result;
		
		return result;
	}
	
	public java.lang.String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "sourceGrammar";
		case 1: return "location";
		case 2: return "id";
		case 3: return "name";
		case 4: return "startSymbol";
		case 5: return "startLayout";
		case 6: return "interfaceNames";
		case 7: return "parserClassAuxCode";
		case 8: return "parserInitCode";
		case 9: return "preambleCode";
		case 10: return "hostGrammar";
		case 11: return "extGrammar";
		default: return null;
		}
	}

	/**
	 * Every case and the default return false, so no child is ever reported decorable.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		case 7: return false;
		case 8: return false;
		case 9: return false;
		case 10: return false;
		case 11: return false;
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_sourceGrammar();
		case 1: return getChild_location();
		case 2: return getChild_id();
		case 3: return getChild_name();
		case 4: return getChild_startSymbol();
		case 5: return getChild_startLayout();
		case 6: return getChild_interfaceNames();
		case 7: return getChild_parserClassAuxCode();
		case 8: return getChild_parserInitCode();
		case 9: return getChild_preambleCode();
		case 10: return getChild_hostGrammar();
		case 11: return getChild_extGrammar();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored field, which holds the unforced argument until the matching getter writes
	 * back the demanded value.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child_sourceGrammar;
		case 1: return this.child_location;
		case 2: return this.child_id;
		case 3: return this.child_name;
		case 4: return this.child_startSymbol;
		case 5: return this.child_startLayout;
		case 6: return this.child_interfaceNames;
		case 7: return this.child_parserClassAuxCode;
		case 8: return this.child_parserInitCode;
		case 9: return this.child_preambleCode;
		case 10: return this.child_hostGrammar;
		case 11: return this.child_extGrammar;
		default: return null;
		}
	}
	
	/**
	 * No cases, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 12;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int i) { 
		// Indexed directly: i must be below num_local_attrs, or an ArrayIndexOutOfBoundsException
		// is thrown.
		return localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() { 
		return "silver:compiler:definition:concrete_syntax:copper:extendedParserBean";
	}

	/**
	 * Works on its own arguments instead of an instance, so calling it never caches demanded
	 * values in a PextendedParserBean.
	 */
	public static Object invoke(final common.OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_name, final Object c_startSymbol, final Object c_startLayout, final Object c_interfaceNames, final Object c_parserClassAuxCode, final Object c_parserInitCode, final Object c_preambleCode, final Object c_hostGrammar, final Object c_extGrammar) {
		try {
			// Java evaluates the arguments left to right, so children are demanded in order 0 to
			// 11, and the first failing one stops the rest. The start layout and interface names
			// are wrapped in ConsCellCollection views typed as CopperElementReference and String.
			// The start symbol and both grammars are cast to their Copper bean types here.
			return common.CopperUtil.makeExtendedParserBean(((common.StringCatter)common.Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation)common.Util.demand(c_location), ((common.StringCatter)common.Util.demand(c_id)).toString(), ((common.StringCatter)common.Util.demand(c_name)).toString(), (edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference)common.Util.demand(c_startSymbol), new common.javainterop.ConsCellCollection<edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference>((common.ConsCell)common.Util.demand(c_startLayout)), new common.javainterop.ConsCellCollection<java.lang.String>((common.ConsCell)common.Util.demand(c_interfaceNames)), ((common.StringCatter)common.Util.demand(c_parserClassAuxCode)).toString(), ((common.StringCatter)common.Util.demand(c_parserInitCode)).toString(), ((common.StringCatter)common.Util.demand(c_preambleCode)).toString(), (edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Grammar)common.Util.demand(c_hostGrammar), (edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Grammar)common.Util.demand(c_extGrammar));
		} catch (final Throwable $t) {
			// Any Throwable, whether a bad cast or a failure inside makeExtendedParserBean, is
			// rethrown as a TraceException that carries the function name, with the original as
			// cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:extendedParserBean", $t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() {}
		
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed by position 0 to 11; annotations are not read, and a children
			// array shorter than twelve throws ArrayIndexOutOfBoundsException.
			return PextendedParserBean.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
		}
		
		public final common.AppTypeRep getType() {
			// Thirteen applications onto a twelve-parameter function type. Reading from the
			// innermost outward gives the parameters in invoke's order, with the two lists written
			// as "[]" applied to their element type, and the outermost gives the result,
			// ParserBean.
			return
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.AppTypeRep(
											new common.AppTypeRep(
												new common.AppTypeRep(
													new common.AppTypeRep(
														new common.AppTypeRep(
															new common.AppTypeRep(
																new common.AppTypeRep(
																	new common.FunctionTypeRep(12, new java.lang.String[] { })
																	, new common.BaseTypeRep("String")
																)
																, new common.BaseTypeRep("silver:core:Location")
															)
															, new common.BaseTypeRep("String")
														)
														, new common.BaseTypeRep("String")
													)
													, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")
												)
												, new common.AppTypeRep(
													new common.BaseTypeRep("[]")
													, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")
												)
											)
											, new common.AppTypeRep(
												new common.BaseTypeRep("[]")
												, new common.BaseTypeRep("String")
											)
										)
										, new common.BaseTypeRep("String")
									)
									, new common.BaseTypeRep("String")
								)
								, new common.BaseTypeRep("String")
							)
							, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Grammar")
						)
						, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Grammar")
					)
					, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")
				);
		}
		
		public final java.lang.String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:extendedParserBean";
		}
	}
}
