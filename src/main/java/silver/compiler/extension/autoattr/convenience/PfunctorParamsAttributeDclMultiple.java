/*
 * Defines a syntax-tree node of type AGDcl with nine children, whose meaning is given by
 * forwarding: evalForward builds an append of two declarations. The first is a
 * PfunctorParamsAttributeDcl that reuses the keyword, name, params and semicolon children. The
 * second is a set of occurs declarations made by PmakeOccursDclsHelp from the undecorated name and
 * the qnames attribute of qs. Child fields start as thunks or values, and each typed getter forces
 * its field once and stores the result back. The static attribute tables are shared by every
 * instance, and the unparse equation is present only after initProductionAttributeDefinitions has
 * filled its slot.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExprs;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl;
import silver.compiler.extension.autoattr.TFunctor_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only the three nonterminal children (a, params, qs) are decorable; the other six are terminal
 * tokens that are stored and passed through unchanged.
 */
public final class PfunctorParamsAttributeDclMultiple extends NAGDcl {
	/**
	 * These child index constants fix the positional order used by the constructors, by reify's
	 * childASTs array, by the switch methods and by the childInheritedAttributes rows; all of them
	 * must change together.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_a = 2;
	public static final int i__G_5 = 3;
	public static final int i_params = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	/**
	 * Indexed by the constants above, so childNames[i_qs] is "qs"; getNameOfChild returns the same
	 * strings through a switch.
	 */
	public static final String[] childNames = new String[]{"_G_8", "_G_7", "a", "_G_5", "params", "_G_3", "_G_2", "qs", "_G_0"};

	/**
	 * A null entry marks a terminal position; the three non-null entries match the decorable
	 * children reported by isChildDecorable.
	 */
	public static final String[] childTypes = new String[]{
		null,
		null,
		"silver:compiler:definition:core:Name",
		null,
		"silver:compiler:definition:type:syntax:TypeExprs",
		null,
		null,
		"silver:compiler:extension:convenience:QNames",
		null
	};

	/**
	 * Every local-attribute array below is sized by this count, and each key passed to the local
	 * accessors must fall below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_functorParamsAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAGDcl's synthesized-attribute indices; in this class only the unparse slot is
	 * assigned, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child (nine in all); the static block allocates rows only for indices 2, 4 and
	 * 7, so the rows for terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited-attribute equations for the forwarded tree, indexed by NAGDcl's
	 * inherited-attribute indices and returned by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every child has -1 in this table, including the three decorable ones.
	 */
	public static final int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// its equations are indexed the way the child expects.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeExprs.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NQNames.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated thunk or an already demanded value; the typed getters
	 * overwrite it with the demanded value, while getChildLazy returns whatever is currently
	 * stored.
	 */
	private Object childFunctorKwd;
	private Object childAttributeKwd;
	private Object child_a;
	private Object childCceq;
	private Object child_params;
	private Object childOccursKwd;
	private Object childOnKwd;
	private Object child_qs;
	private Object childSemi;

	/**
	 * A shared singleton that the runtime reflection layer uses to rebuild this production from an
	 * AST or from a plain children array.
	 */
	public static final RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> {
		public Prodleton() {}

		@Override
		public PfunctorParamsAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each check throws SilverError before any child is reified, so a wrong result type,
			// child count or annotation list never builds a partial node.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The check succeeds only if the requested type unifies with AGDcl; a request for any
			// other nonterminal fails here.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple AST.");
			if (childASTs.length != 9)
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple expected 9 child(ren), but got " + childASTs.length + ".");

			// The production declares no annotations, so any non-empty annotationNames array is
			// rejected.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Each child is reified against its expected type in positional order; a failure is
			// rethrown with the child's name, the total of nine and its index, so errors point at
			// the exact child.
			Object cFunctorKwd = null;
			try {
				cFunctorKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_8", 9, 0, e);
			}

			Object cAttributeKwd = null;
			try {
				cAttributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_7", 9, 1, e);
			}

			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "a", 9, 2, e);
			}

			Object cCceq = null;
			try {
				cCceq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_5", 9, 3, e);
			}

			Object c_params = null;
			try {
				c_params = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "params", 9, 4, e);
			}

			Object cOccursKwd = null;
			try {
				cOccursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_3", 9, 5, e);
			}

			Object cOnKwd = null;
			try {
				cOnKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_2", 9, 6, e);
			}

			Object c_qs = null;
			try {
				c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "qs", 9, 7, e);
			}

			Object cSemi = null;
			try {
				cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_0", 9, 8, e);
			}

			// The origin records the source AST and marks the node as set during reification.
			return new PfunctorParamsAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cFunctorKwd, cAttributeKwd, c_a, cCceq, c_params, cOccursKwd, cOnKwd, c_qs, cSemi);
		}

		@Override
		public PfunctorParamsAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in the same positional order as the index constants; annos is not
			// read because the production has none.
			int counter = 0;
			final Object cFunctorKwd = children[counter];
			counter++;
			final Object cAttributeKwd = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object cCceq = children[counter];
			counter++;
			final Object c_params = children[counter];
			counter++;
			final Object cOccursKwd = children[counter];
			counter++;
			final Object cOnKwd = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new PfunctorParamsAttributeDclMultiple(cFunctorKwd, cAttributeKwd, c_a, cCceq, c_params, cOccursKwd, cOnKwd, c_qs, cSemi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 9;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which is not declared in this class but is reached through the
		 * static scope of the superclass.
		 */
		public String[] getOccursInh() {
			return PfunctorParamsAttributeDclMultiple.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	/**
	 * The factory creates nodes with a construction origin taken from the caller's OriginContext,
	 * and always with isUnique false.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children array must hold at least nine entries in positional order; annotations
			// is ignored.
			return new PfunctorParamsAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: each AppTypeRep applies one more argument type to a
			// nine-argument FunctionTypeRep. The order runs Functor_kwd first, Semi_t ninth, and
			// AGDcl last as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
		}
	}

	/**
	 * Stores the children without forcing them, so thunks passed in stay lazy until a getter or
	 * the attribute machinery demands them.
	 */
	public PfunctorParamsAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object cFunctorKwd, final Object cAttributeKwd, final Object c_a, final Object cCceq, final Object c_params, final Object cOccursKwd, final Object cOnKwd, final Object c_qs, final Object cSemi) {
		super(origin, isUnique);
		this.childFunctorKwd = cFunctorKwd;
		this.childAttributeKwd = cAttributeKwd;
		this.child_a = c_a;
		this.childCceq = cCceq;
		this.child_params = c_params;
		this.childOccursKwd = cOccursKwd;
		this.childOnKwd = cOnKwd;
		this.child_qs = c_qs;
		this.childSemi = cSemi;
	}

	/**
	 * Overloads fall back to isUnique false and a null origin.
	 */
	public PfunctorParamsAttributeDclMultiple(final NOriginInfo origin, final Object cFunctorKwd, final Object cAttributeKwd, final Object c_a, final Object cCceq, final Object c_params, final Object cOccursKwd, final Object cOnKwd, final Object c_qs, final Object cSemi) {
		this(origin, false, cFunctorKwd, cAttributeKwd, c_a, cCceq, c_params, cOccursKwd, cOnKwd, c_qs, cSemi);
	}
	public PfunctorParamsAttributeDclMultiple(final boolean isUnique, final Object cFunctorKwd, final Object cAttributeKwd, final Object c_a, final Object cCceq, final Object c_params, final Object cOccursKwd, final Object cOnKwd, final Object c_qs, final Object cSemi) {
		this(null, isUnique, cFunctorKwd, cAttributeKwd, c_a, cCceq, c_params, cOccursKwd, cOnKwd, c_qs, cSemi);
	}

	public PfunctorParamsAttributeDclMultiple(final Object cFunctorKwd, final Object cAttributeKwd, final Object c_a, final Object cCceq, final Object c_params, final Object cOccursKwd, final Object cOnKwd, final Object c_qs, final Object cSemi) {
		this(null, cFunctorKwd, cAttributeKwd, c_a, cCceq, c_params, cOccursKwd, cOnKwd, c_qs, cSemi);
	}

	/**
	 * Util.demand forces a thunk, or passes a plain value through, and the cast fails if the value
	 * is not the expected token type. Writing the result back means later calls skip both steps.
	 * The other eight getters follow the same pattern.
	 */
	public final TFunctor_kwd getChild__G_8() {
		final Object o = childFunctorKwd;
		final TFunctor_kwd performSubstitution = (TFunctor_kwd)Util.demand(o);
		childFunctorKwd = performSubstitution;
		return performSubstitution;
	}

	public final TAttribute_kwd getChild__G_7() {
		final Object o = childAttributeKwd;
		final TAttribute_kwd performSubstitution = (TAttribute_kwd)Util.demand(o);
		childAttributeKwd = performSubstitution;
		return performSubstitution;
	}

	public final NName getChild_a() {
		final Object o = child_a;
		final NName performSubstitution = (NName)Util.demand(o);
		child_a = performSubstitution;
		return performSubstitution;
	}

	public final TCCEQ_t getChild__G_5() {
		final Object o = childCceq;
		final TCCEQ_t performSubstitution = (TCCEQ_t)Util.demand(o);
		childCceq = performSubstitution;
		return performSubstitution;
	}

	public final NTypeExprs getChild_params() {
		final Object o = child_params;
		final NTypeExprs performSubstitution = (NTypeExprs)Util.demand(o);
		child_params = performSubstitution;
		return performSubstitution;
	}

	public final TOccurs_kwd getChild__G_3() {
		final Object o = childOccursKwd;
		final TOccurs_kwd performSubstitution = (TOccurs_kwd)Util.demand(o);
		childOccursKwd = performSubstitution;
		return performSubstitution;
	}

	public final TOn_kwd getChild__G_2() {
		final Object o = childOnKwd;
		final TOn_kwd performSubstitution = (TOn_kwd)Util.demand(o);
		childOnKwd = performSubstitution;
		return performSubstitution;
	}

	public final NQNames getChild_qs() {
		final Object o = child_qs;
		final NQNames performSubstitution = (NQNames)Util.demand(o);
		child_qs = performSubstitution;
		return performSubstitution;
	}

	public final TSemi_t getChild__G_0() {
		final Object o = childSemi;
		final TSemi_t performSubstitution = (TSemi_t)Util.demand(o);
		childSemi = performSubstitution;
		return performSubstitution;
	}

	/**
	 * With a null array the same instance is returned; otherwise a copy is made with the same
	 * origin and unforced children. The copy goes through the overload that sets isUnique to
	 * false.
	 */
	@Override
	public final PfunctorParamsAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PfunctorParamsAttributeDclMultiple(this.origin, this.childFunctorKwd, this.childAttributeKwd, this.child_a, this.childCceq, this.child_params, this.childOccursKwd, this.childOnKwd, this.child_qs, this.childSemi);
	}

	/**
	 * Any index outside 0 to 8 gives null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_8: return "_G_8";
		case i__G_7: return "_G_7";
		case i_a: return "a";
		case i__G_5: return "_G_5";
		case i_params: return "params";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_qs: return "qs";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Out-of-range indices are treated as not decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_8: return false;
		case i__G_7: return false;
		case i_a: return true;
		case i__G_5: return false;
		case i_params: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_qs: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child and caches the result through the typed getter.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_8: return getChild__G_8();
		case i__G_7: return getChild__G_7();
		case i_a: return getChild_a();
		case i__G_5: return getChild__G_5();
		case i_params: return getChild_params();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_qs: return getChild_qs();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as is, which may be an unforced thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_8: return childFunctorKwd;
		case i__G_7: return childAttributeKwd;
		case i_a: return child_a;
		case i__G_5: return childCceq;
		case i_params: return child_params;
		case i__G_3: return childOccursKwd;
		case i__G_2: return childOnKwd;
		case i_qs: return child_qs;
		case i__G_0: return childSemi;
		default: return null;
		}
	}

	/**
	 * The name and params are decorated inside the forward tree rather than here. For example, the
	 * name's decoration site is child 2 of the forward's child 0, which is the
	 * PfunctorParamsAttributeDcl whose third child is the name's DecorationSiteWrapper. These
	 * indices must match the argument order in evalForward. qs has no site here and gets null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_a:  return new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
		// Index 4 in the forwarded PfunctorParamsAttributeDcl is where evalForward places the
		// params DecorationSiteWrapper.
		case i_params:  return new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(4);
			}
		};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 9;
	}

	/**
	 * The index must be one of NAGDcl's synthesized-attribute indices; unassigned slots give null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Terminal children are reused directly, while the three decorable children are replaced by
	 * undecorated lazy forms taken from the decorated context.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple(this.origin, this.childFunctorKwd, this.childAttributeKwd, context.childUndecoratedLazy(i_a), this.childCceq, context.childUndecoratedLazy(i_params), this.childOccursKwd, this.childOnKwd, context.childUndecoratedLazy(i_qs), this.childSemi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds appendAGDcl(first, second), where first is a PfunctorParamsAttributeDcl given _G_8,
	 * _G_7, the name wrapper, _G_5, the params wrapper and _G_0 in that order; the occurs, on and
	 * qs children are not passed to it. second is a thunk that builds occurs declarations from a
	 * qNameWithTL (the undecorated name with botlNone) and the qnames attribute of qs. Each part
	 * is wrapped in a thunk, so nothing is evaluated until demanded. duplicateForForwarding then
	 * ties the result's origin to this node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The name and params are passed as DecorationSiteWrapper values around this node's
		// decorated children, so they are decorated once and shared with the forward, in line with
		// getChildDecSite.
		return (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PfunctorParamsAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_8), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_7), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorParamsAttributeDclMultiple.i_a));
			}
		}), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_5), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.type.syntax.NTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorParamsAttributeDclMultiple.i_params));
			}
		}), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_0)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The name is undecorated before it is placed in a PqNameId, because a new tree is
				// built from it; qs is read only through its qnames synthesized attribute.
				return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PfunctorParamsAttributeDclMultiple.i_a), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(PfunctorParamsAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		})).duplicateForForwarding(context.getNode(), "Convenience.sv:27:4");
	}

	/**
	 * The local-attribute accessors below index their static arrays directly; a key at or above
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
	}

	/**
	 * A non-null redex gives an origin that records both this node and the redex; otherwise only
	 * this node is recorded. In both cases notes are attached.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The three decorable children are forced and deep-duplicated, while the terminal fields
		// are shared as stored, possibly still as thunks.
		return new silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple(oi, this.isUnique, this.childFunctorKwd, this.childAttributeKwd, this.getChild_a().duplicate(null, notes), this.childCceq, this.getChild_params().duplicate(null, notes), this.childOccursKwd, this.childOnKwd, this.getChild_qs().duplicate(null, notes), this.childSemi);
	}

	/**
	 * Copies the node with a new origin only, sharing every child field as stored without forcing
	 * it.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple(oi, this.isUnique, this.childFunctorKwd, this.childAttributeKwd, this.child_a, this.childCceq, this.child_params, this.childOccursKwd, this.childOnKwd, this.child_qs, this.childSemi);
	}

	/**
	 * Always reports AGDcl, the same type that reify unifies against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the unparse slot of synthesizedAttributes; this must run before unparse is requested
	 * on any instance, or the slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The appends nest to the right, and each inner part is a thunk, so the string is
				// built only when demanded. For example, a name "x" and a qs whose unparse is "Y"
				// give "functor attribute x occurs on Y;".
				return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("functor attribute "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.convenience.PfunctorParamsAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),new StringCatter(";")}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}
			// Reports where in the source grammar this equation is defined, for error messages;
			// the integers are passed as given.
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(85), Integer.valueOf(931), Integer.valueOf(1014)); }
		};
	}
}
