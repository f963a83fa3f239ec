/*
 * Represents one cons cell of an aspect right-hand side list: a head element h followed by the
 * remaining list t. Both children are stored unevaluated and forced on first access. Static tables
 * hold lazy attribute equations, which initProductionAttributeDefinitions fills and which
 * decorated nodes read by index. Those equations build unparse, defs, inputElements and
 * elementNames by combining h's value with t's, and split the inherited realSignature into head
 * and tail for the two children. initProductionAttributeDefinitions must run before any attribute
 * is read, or the lookups return null. The nested Factory and Prodleton build instances from a
 * runtime call, from a reified AST or from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;

public final class PaspectRHSElemCons extends NAspectRHS {
	/**
	 * Main constructor, which the other three delegate to. A null origin is allowed, and the other
	 * constructors pass one. The children may be thunks or plain values; nothing is forced here.
	 */
	public PaspectRHSElemCons(final NOriginInfo origin, boolean isUniqueDecls, final Object c_h, final Object c_t) {
		super(origin, isUniqueDecls);
		child_h = c_h;
		child_t = c_t;
	}
	/**
	 * Leaves isUniqueDecls false.
	 */
	public PaspectRHSElemCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PaspectRHSElemCons(boolean isUniqueDecls, final Object c_h, final Object c_t) {
		this(null, isUniqueDecls, c_h, c_t);
	}
	public PaspectRHSElemCons(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * Child index for h. It is used in the switch statements and as the row into
	 * childInheritedAttributes, so it must agree with the order of childNames.
	 */
	public static final int i_h = 0;
	private Object child_h;
	/**
	 * Util.demand forces the stored object if it is still lazy, and the result overwrites child_h
	 * so later calls skip the evaluation. A child that is not an NAspectRHSElem fails at the cast.
	 */
	public final NAspectRHSElem getChild_h() {
		NAspectRHSElem undecorated = (NAspectRHSElem)Util.demand(child_h);
		child_h = undecorated;
		return undecorated;
	}
	public static final int i_t = 1;
	private Object child_t;
	/**
	 * Same force-and-cache step as getChild_h, for the tail list.
	 */
	public final NAspectRHS getChild_t() {
		NAspectRHS undecorated = (NAspectRHS)Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}

	@Override
	public final PaspectRHSElemCons updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged. Otherwise the array must be empty, because the
		// production takes no annotations. The copy shares the same child objects and origin, and
		// the three-argument constructor sets isUniqueDecls to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PaspectRHSElemCons(origin, child_h, child_t);
	}

	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:compiler:definition:core:AspectRHSElem", "silver:compiler:definition:core:AspectRHS" };
	/**
	 * Every per-local table below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs],
		 localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs], localAttributes = new Lazy[num_local_attrs], localDecSites = new Lazy[num_local_attrs], synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child (h, then t). The static block sizes each row by its child's own
	 * nonterminal's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][], localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NAspectRHSElem.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAspectRHS.num_inh_attrs];
	}

	// inherited attribute contexts
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	/**
	 * Zero-filled, because this class assigns no entries.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Fills the static equation tables once for the class. Each Lazy is later evaluated with the
	 * DecoratedNode of a particular instance. Children's attributes are reached through
	 * childDecoratedSynthesizedLazy, so a child's value is computed only when an equation demands
	 * it.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: h.unparse ++ " " ++ t.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends h's unparse to a thunk that itself appends " " and t's unparse, so the
				// tail text is built only when needed. For example, heads "a::A" and "b::B" give
				// "a::A b::B" at the top cell.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS)}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 225, 2, 225, 46, 8457, 8501);
			}
		};
		// An existing defs collection in this slot is reused rather than replaced, so anything
		// already registered on it is kept. A new CAdefs is created only when the slot is empty.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 227, 2, 227, 17, 8505, 8520);
			}
		});
		// Order matters: the head's elements come first. For example, h giving [x] and t giving
		// [y, z] yields [x, y, z].
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 229, 2, 229, 57, 8524, 8579);
			}
		};
		// Built exactly like inputElements, so names stay aligned with their elements.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_AspectRHS)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 230, 2, 230, 54, 8582, 8634);
			}
		};
		// h.deterministicCount = length(t.inputElements)
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 232, 2, 232, 49, 8638, 8685);
			}
		};
		// h gets the head of the real signature, or nothing if it is empty
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The null test guards head against an empty list. Either an empty list or a
				// one-element list is passed down, and head sits inside a thunk so it runs only if
				// that element is used. For example, signature [A, B] gives h the list [A], and []
				// gives [].
				return Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)));
					}
				}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 233, 2, 233, 86, 8688, 8772);
			}
		};
		// t gets the tail of the real signature, or nothing if it is empty
		childInheritedAttributes[i_t][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// For example, [A, B] gives t the list [B]. An empty signature yields an empty
				// list rather than calling tail, so a right-hand side longer than the signature
				// passes empty lists down.
				return Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)).booleanValue() ? ConsCell.nil : Ptail.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 234, 2, 234, 84, 8775, 8857);
			}
		};
	}

	/**
	 * Returns null for any index that initProductionAttributeDefinitions has not set.
	 */
	@Override public final Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	@Override public final Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	/**
	 * Returns the stored object as it is, possibly an unforced thunk, unlike getChild, which
	 * forces and casts it.
	 */
	@Override public final Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null;
		}
	}

	@Override
	public final Node evalUndecorate(DecoratedNode context) { return new PaspectRHSElemCons(origin,  context.childUndecoratedLazy(i_h),  context.childUndecoratedLazy(i_t)); }
	@Override public final int getNumberOfChildren() { return 2; }
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override public final Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public final Object getChild(final int index) {
		switch(index) {
		case i_h: return (silver.compiler.definition.core.NAspectRHSElem)getChild_h();
		case i_t: return (silver.compiler.definition.core.NAspectRHS)getChild_t();
		default: return null;
		}
	}
	@Override public final String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		case i_t: return "t";
		default: return null;
		}
	}
	/**
	 * Both children are decorable nonterminals; any other index reports false.
	 */
	@Override public final boolean isChildDecorable(final int index) {
		switch(index) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}

	@Override public final boolean hasForward() { return false; }
	/**
	 * Since hasForward returns false, reaching evalForward means the caller ignored that result.
	 */
	@Override public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:core:aspectRHSElemCons erroneously claimed to forward"); }
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(int i) { return localIsForward[i]; }
	public final boolean isLocalDecorable(int i) { return localDecorable[i]; }
	@Override public final Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override public final String getName() { return "silver:compiler:definition:core:aspectRHSElemCons"; }
	
	@Override
	public final NAspectRHS duplicate(final Node redex, final ConsCell oit) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, oit, true, oit, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, oit, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		return new PaspectRHSElemCons(oi, isUnique, ((silver.compiler.definition.core.NAspectRHSElem)getChild_h().duplicate(null, oit)), ((silver.compiler.definition.core.NAspectRHS)getChild_t().duplicate(null, oit)));
	}

	public final NAspectRHS updateOriginInfo(final NOriginInfo oi) {
		// Reuses the stored child objects without forcing them.
		return new PaspectRHSElemCons(oi, isUnique, child_h, child_t);
	}

	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AspectRHS"); }
	
	public static final class Factory extends NodeFactory<NAspectRHS> {
		public Factory() {}
		/**
		 * Children are taken by position, h first and then t. Annotations are not read, and the
		 * origin comes from the calling context.
		 */
		public final NAspectRHS invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return new PaspectRHSElemCons(context.makeNewConstructionOrigin(true), children[0], children[1]);
		}
	
		public final AppTypeRep getType() {
			// Encodes the two-argument function type AspectRHSElem, AspectRHS to AspectRHS as
			// nested type applications.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0]),
					new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem")),
				new BaseTypeRep("silver:compiler:definition:core:AspectRHS")),
			new BaseTypeRep("silver:compiler:definition:core:AspectRHS"));
		}
	
		public final String toString() { return "silver:compiler:definition:core:aspectRHSElemCons"; }
	}
	public static final RTTIManager.Prodleton<PaspectRHSElemCons> prodleton = new Prodleton();
	public static final NodeFactory<NAspectRHS> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemCons> {
		public Prodleton() {}
		
		@Override
		public final String getName() { return "silver:compiler:definition:core:aspectRHSElemCons"; }
		
		@Override
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:AspectRHS ::= silver:compiler:definition:core:AspectRHSElem silver:compiler:definition:core:AspectRHS)"; }
		
		/**
		 * Checks run in order: the result type must unify with AspectRHS, there must be exactly 2
		 * child ASTs, and no annotations may be given. Each child is then reified against its
		 * expected type.
		 */
		public PaspectRHSElemCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHS");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemCons AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemCons expected 2 child(ren), but got " + childASTs.length + ".");
			}


			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_h = null, c_t = null;
			try { c_h = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"), childASTs[0]); }
			catch (SilverException s) {throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemCons", "h", 2, 0, s); }
			try { c_t = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AspectRHS"), childASTs[1]); }
			catch (SilverException s) {throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemCons", "t", 2, 1, s); }
			
			// The origin records the source AST and the rules used for reification.
			return new PaspectRHSElemCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
	
		@Override
		public PaspectRHSElemCons constructDirect(final Object[] children, final Object[] annotations) {
			int counter;
			counter = 0;
			Object c_h = children[counter++];
			Object c_t = children[counter++];
			
			counter = 0;
			
			return new PaspectRHSElemCons(c_h, c_t);
		}
	
		@Override
		public final int getChildCount() { return 2; }
		@Override
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }

		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
	
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		@Override
		public RTTIManager.Nonterminalton<NAspectRHS> getNonterminalton() { return NAspectRHS.nonterminalton; }
	}
	
	/**
	 * Every instance returns the same static Prodleton.
	 */
	public final RTTIManager.Prodleton<PaspectRHSElemCons> getProdleton() { return prodleton; }
}
