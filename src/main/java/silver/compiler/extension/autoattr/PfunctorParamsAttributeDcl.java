/*
 * Defines the abstract-syntax production for a declaration of the form `functor attribute Name ::=
 * TypeExprs ;` as an AGDcl node. The node has six children. Each child is kept unevaluated until a
 * getter demands it, and the result is then cached in its field. Equations shared by every
 * instance live in static Lazy tables, which initProductionAttributeDefinitions fills once. They
 * supply the unparse string, an empty moduleNames base, two error checks, the local full name
 * fName, and the inherited attributes passed to the Name and TypeExprs children. All other AGDcl
 * behaviour comes from evalForward, which builds a defsAGDcl holding one attrDef for a functorDcl
 * made from fName, the parameter types, the grammar name and the name's location.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExprs;

/**
 * Instances are AGDcl nodes: getType and the Prodleton both report
 * silver:compiler:definition:core:AGDcl as the result type.
 */
public final class PfunctorParamsAttributeDcl extends NAGDcl {

/**
 * These index constants fix the child order used by childNames, getNameOfChild, getChild,
 * getChildLazy, the Factory's children array and reify, so all of them must stay in step; for
 * example i_params = 4 selects the TypeExprs child everywhere.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_a = 2;
public static final int i__G_2 = 3;
public static final int i_params = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = {"_G_5","_G_4","a","_G_2","params","_G_0"};
/**
 * Only the two nonterminal children, at indices 2 and 4, have a type name here; the terminal
 * children are null, which matches isChildDecorable returning true only for 2 and 4.
 */
public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:type:syntax:TypeExprs",null};
/**
 * Every local-attribute table below is sized by this count, and fName's index from the same Init
 * class is used to slot its equation into localAttributes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * This table is static, so every instance shares one set of synthesized equations; it is indexed
 * by the AGDcl attribute numbers from Init and filled by initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
/**
 * There is one slot per child, but the static block gives arrays only to slots 2 and 4; the
 * terminal slots stay null because nothing is inherited by them.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Each of the six children has -1 here, one entry per child index.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// These arrays must exist before initProductionAttributeDefinitions writes into
// childInheritedAttributes[2] and [4]; without this block those writes would throw
// NullPointerException.
childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[NTypeExprs.num_inh_attrs];
}


	/**
	 * Each child field first holds whatever was passed in, possibly an unevaluated thunk. The
	 * matching getChild method replaces it with the demanded value, so later reads skip the demand
	 * step.
	 */
	private Object childFunctorKw;
	private Object childAttributeKw;
	private Object childName;
	private Object childCcEq;
	private Object childParams;
	private Object childSemi;

	/**
	 * The single Prodleton instance lets runtime reflection reify and construct this production by
	 * name.
	 */
	public static final common.RTTIManager.Prodleton<PfunctorParamsAttributeDcl> prodleton = new PfunctorParamsAttributeDcl.Prodleton();

	/**
	 * The children are stored exactly as given, with no forcing or checking; type errors only
	 * surface when a getter casts the demanded value.
	 */
	public PfunctorParamsAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object functorKw, final Object attributeKw, final Object name, final Object ccEq, final Object params, final Object semi) {
		super(origin, isUnique);
		this.childFunctorKw = functorKw;
		this.childAttributeKw = attributeKw;
		this.childName = name;
		this.childCcEq = ccEq;
		this.childParams = params;
		this.childSemi = semi;
		
	}

	/**
	 * This and the following convenience constructors fill in a null origin and/or isUnique =
	 * false before delegating to the full constructor.
	 */
	public PfunctorParamsAttributeDcl(final silver.core.NOriginInfo origin, final Object functorKw, final Object attributeKw, final Object name, final Object ccEq, final Object params, final Object semi) {
		this(origin, false, functorKw, attributeKw, name, ccEq, params, semi);	}
	public PfunctorParamsAttributeDcl(final boolean isUnique, final Object functorKw, final Object attributeKw, final Object name, final Object ccEq, final Object params, final Object semi) {
		this(null, isUnique, functorKw, attributeKw, name, ccEq, params, semi);	}
	public PfunctorParamsAttributeDcl(final Object functorKw, final Object attributeKw, final Object name, final Object ccEq, final Object params, final Object semi) {
		this(null, functorKw, attributeKw, name, ccEq, params, semi);	}

	/**
	 * Forces the child through common.Util.demand, casts it to TFunctor_kwd and writes the result
	 * back into the field, so the thunk runs at most once per node. A value of another type fails
	 * here with ClassCastException.
	 */
	public final TFunctor_kwd getChild__G_5() {
		final TFunctor_kwd result = (TFunctor_kwd) common.Util.demand(this.childFunctorKw);
		this.childFunctorKw = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_4() {
		final TAttribute_kwd result = (TAttribute_kwd) common.Util.demand(this.childAttributeKw);
		this.childAttributeKw = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern as the other getters; this child is the decorable Name that
	 * receives grammarName and supplies name, nameLoc and unparse.
	 */
	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childName);
		this.childName = result;
		return result;
	}
	public final silver.compiler.definition.core.TCCEQ_t getChild__G_2() {
		final TCCEQ_t result = (TCCEQ_t) common.Util.demand(this.childCcEq);
		this.childCcEq = result;
		return result;
	}
	/**
	 * The TypeExprs child gets env, flowEnv and grammarName, and supplies the types and
	 * missingCount values used by the forward and the error check.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_params() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.childParams);
		this.childParams = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}

	@Override
	public final PfunctorParamsAttributeDcl updateAnnos(final Object[] newAnnos) {
		assert(!isUnique);
		if (newAnnos == null) {
			return this;
		}
		assert(newAnnos.length == 0);
		return new PfunctorParamsAttributeDcl(this.origin, this.childFunctorKw, this.childAttributeKw, this.childName, this.childCcEq, this.childParams, this.childSemi);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_5";
			case 1: return "_G_4";
			case 2: return "a";
			case 3: return "_G_2";
			case 4: return "params";
			case 5: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false; //annotations are not decorable
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_5();
			case 1: return this.getChild__G_4();
			case 2: return this.getChild_a();
			case 3: return this.getChild__G_2();
			case 4: return this.getChild_params();
			case 5: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.childFunctorKw;
			case 1: return this.childAttributeKw;
			case 2: return this.childName;
			case 3: return this.childCcEq;
			case 4: return this.childParams;
			case 5: return this.childSemi;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PfunctorParamsAttributeDcl(this.origin, this.childFunctorKw, this.childAttributeKw, context.childUndecoratedLazy(i_a), this.childCcEq, context.childUndecoratedLazy(i_params), this.childSemi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return
		((common.Node)(
			new silver.compiler.definition.core.PdefsAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(
			new silver.compiler.definition.env.PattrDef(
			false,
			new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							  // defaultEnvItem receives the fullName, compareTo and isEqual
							  // members for AttributeDclInfo from the env Init class, and wraps a
							  // functorDcl built from the local fName, the parameter types, the
							  // inherited grammarName and the name's nameLoc.
							  return silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PfunctorDcl(
						  false,
						  context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl),
						  new silver.core.Pjust(
							false,
							context.childDecoratedSynthesizedLazy(i_params, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)
						  ),
						  context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
						  context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)
					
)); }})

					
), 
			common.ConsCell.nil
			)
			).duplicateForForwarding(context.getNode(), "Functor.sv:42:4")));
	}
@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:functorParamsAttributeDcl";
	}

	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfunctorParamsAttributeDcl(oi, isUnique, this.childFunctorKw, this.childAttributeKw, this.getChild_a().duplicate(null, notes), this.childCcEq, this.getChild_params().duplicate(null, notes), this.childSemi);
	}

	@Override
	public NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PfunctorParamsAttributeDcl(oi, isUnique, this.childFunctorKw, this.childAttributeKw, this.childName, this.childCcEq, this.childParams, this.childSemi);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * The factory builds nodes from a positional array whose order must match the index constants;
	 * the annotations argument is not read.
	 */
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() {}
		
		@Override
		public final NAGDcl invoke(final common.OriginContext originCxt, final Object[] children, final Object[] annotations) {
			return new PfunctorParamsAttributeDcl(originCxt.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a six-argument function type applied in turn to each child type
			// and finally to the result type AGDcl.
			return (common.AppTypeRep)(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:functorParamsAttributeDcl";
		}
	}

	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	@Override
	public common.RTTIManager.Prodleton<PfunctorParamsAttributeDcl> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorParamsAttributeDcl> {
		public Prodleton() {}

		@Override
		public PfunctorParamsAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorParamsAttributeDcl AST.");
			if (childASTs.length != 6) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorParamsAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorParamsAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object functorKw = null;
{
// The counter is the child index reported in ChildReifyTraceException, together with the child
// name and the total of six, when reification of that child fails.
int counter = 0;
try {
functorKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_5", 6, counter, e);
}
}

			Object attributeKw = null;
{
int counter = 1;
try {
attributeKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_4", 6, counter, e);
}
}

			Object name = null;
{
int counter = 2;
try {
name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "a", 6, counter, e);
}
}

			Object ccEq = null;
{
int counter = 3;
try {
ccEq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_2", 6, counter, e);
}
}

			Object params = null;
{
int counter = 4;
try {
params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "params", 6, counter, e);
}
}

			Object semi = null;
{
int counter = 5;
try {
semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[counter]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_0", 6, counter, e);
}
}

			// The origin records the source AST and the rules, marked as set from reification;
			// isUnique is left false by the constructor used.
			return new PfunctorParamsAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), functorKw, attributeKw, name, ccEq, params, semi);
		}

		@Override
		public PfunctorParamsAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
			int childCounter = 0;
			final Object functorKw = children[childCounter++];
			final Object attributeKw = children[childCounter++];
			final Object name = children[childCounter++];
			final Object ccEq = children[childCounter++];
			final Object params = children[childCounter++];
			final Object semi = children[childCounter++];
			int annoCounter = 0;
return new PfunctorParamsAttributeDcl(functorKw, attributeKw, name, ccEq, params, semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:functorParamsAttributeDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Renders the production signature in Silver's `Result ::= Children` form, matching
			// the types checked during reify.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String [] getOccursInh() {
			return PfunctorParamsAttributeDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Fills the shared static tables once; it depends on the static block having created
	 * childInheritedAttributes[2] and [4], and must run before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates "functor attribute ", the Name child's unparse and ";", with the
		// inner append deferred in a Thunk; a name that unparses as "fmap" gives "functor
		// attribute fmap;". The ::= and the parameter types are not part of the output.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			new common.StringCatter("functor attribute "),
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
			new common.StringCatter(";")
			},null);
			}}

					)
				},null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Source span reported for this equation when diagnostics or traces refer to it.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 25, 2, 25, 57, 741, 796);
			}
		};
		// moduleNames is a collection attribute: the collection object is created here only if no
		// earlier code created it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return
		common.ConsCell.nil
		;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 26, 2, 26, 24, 799, 821);
			}
		}
);
		// The TypeExprs child gets its env from this AGDcl's inherited env.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860);
			}
		};
		// flowEnv is copied straight from the AGDcl's inherited flowEnv into the TypeExprs child.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860);
			}
		};
		// Both decorable children receive the enclosing AGDcl's grammarName unchanged.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860);
			}
		};
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860);
			}
		};
		// fName is grammarName followed by ":" and the Name child's name; a grammar "foo:bar" and
		// name "fmap" give "foo:bar:fmap". It is read by the forward and by the duplicate-binding
		// check.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			new common.StringCatter(":"),
			context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
			},null);
			}}

					)
				},null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 30, 2, 30, 43, 904, 945);
			}
		};
		// errors is a collection attribute, so the check below is added as one piece alongside any
		// others rather than replacing them.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						// Counts every attribute declaration that getAttrDclAll finds for fName in
						// the inherited env. A count of 1 gives no error, while 2 or more gives
						// exactly one error at the Name child's origin: "Attribute '<fName>' is
						// already bound.".
						return ((((java.lang.Integer)(((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return silver.compiler.definition.env.PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}}

					)
				},null))).intValue()) > 1)
			?
			new common.ConsCell(
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 // The message is built lazily from "Attribute '", fName and "' is
							 // already bound."; for fName "foo:bar:fmap" it reads "Attribute
							 // 'foo:bar:fmap' is already bound.".
							 return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), 
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			new common.StringCatter("Attribute '"),
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null),
			new Object[] {
			
			context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl),
			new common.StringCatter("' is already bound.")
			},null);
			}}

					)
						},null);
			}}

					)
						);
			}}

					),
			
			common.ConsCell.nil
			)
			:
			
			common.ConsCell.nil
			;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 32, 2, 35, 12, 949, 1101);
			}
		}
);
		// Both error pieces go into the same collection; by this point the first block has created
		// it, so this null check does not create a second one.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
						// If the TypeExprs child reports a missingCount above zero, exactly one
						// error is raised at that child's origin, whatever the count; a count of 0
						// adds nothing.
						return ((((java.lang.Integer)(context.childDecorated(i_params).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs))).intValue()) > 0)
			?
			new common.ConsCell(
			new common.Thunk(
			new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
							 return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_params), 
			new common.StringCatter("Missing type is not permitted in functor attribute parameters")
				);
			}}

					),
			
			common.ConsCell.nil
			)
			:
			
			common.ConsCell.nil
			;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 36, 2, 39, 12, 1104, 1259);
			}
		}
);
	}
}
