/*
 * Represents an attribute-grammar declaration whose unparse text reads "equality attribute <syn>
 * with <inh> occurs on <qs>;", keeping its nine children as lazy values that the getters force and
 * cache on first use. It defines no behaviour of its own beyond unparse. Forwarding rewrites it
 * into an append of a single-attribute equality declaration and the result of an
 * occurs-declaration helper, so every other attribute is answered by that forward tree. The
 * Prodleton rebuilds the node from a reflected AST, and the Factory builds it from a child array.
 * The static attribute tables are shared by all instances and are filled once by
 * initProductionAttributeDefinitions.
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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PequalityAttributeDcl;
import silver.compiler.extension.autoattr.TEquality_kwd;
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

// Production for equality attribute declaration multiple
public final  class PequalityAttributeDclMultiple extends NAGDcl {
	/**
	 * Child indices follow the constructor's parameter order and every switch below, so reordering
	 * any of these breaks getChild, getChildLazy, the Prodleton and the Factory together; the
	 * token children carry _G names and the three nonterminal children are named syn, inh and qs.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_syn = 2;
	public static final int i__G_5 = 3;
	public static final int i_inh = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	@SuppressWarnings("unused")
	public static final String[] childNames = new String[]{"_G_8", "_G_7", "syn", "_G_5", "inh", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Indexed by child position; only slots that hold a nonterminal need an inherited-attribute
	 * array, so the token slots stay null.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	static {
		// Each array is sized by that child's own nonterminal's inherited-attribute count: NName
		// for syn at 2, NQName for inh at 4 and NQNames for qs at 7.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NQNames.num_inh_attrs];
	}
	/**
	 * Type names are given only for the three nonterminal children; the token children have null
	 * here, matching the null slots in childInheritedAttributes.
	 */
	@SuppressWarnings("unused")
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};
	
	/**
	 * Every child has -1, one entry per child for all nine.
	 */
	@SuppressWarnings("unused")
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * The local-attribute count comes from the grammar's Init class, and every per-local table
	 * below is sized by it, so they share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_equalityAttributeDclMultiple;
	@SuppressWarnings("unused")
	public static final String[] occurs_local = new String[num_local_attrs];
	@SuppressWarnings("unused")
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@SuppressWarnings("unused")
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@SuppressWarnings("unused")
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@SuppressWarnings("unused")
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@SuppressWarnings("unused")
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Each child field first holds whatever the caller passed (possibly an unevaluated thunk) and
	 * is overwritten with the forced value by its getter, so the field is not final.
	 */
	@SuppressWarnings("unused")
	private Object equality;
	@SuppressWarnings("unused")
	private Object attribute;
	@SuppressWarnings("unused")
	private Object syn;
	@SuppressWarnings("unused")
	private Object with;
	@SuppressWarnings("unused")
	private Object inh;
	@SuppressWarnings("unused")
	private Object occurs;
	@SuppressWarnings("unused")
	private Object on;
	@SuppressWarnings("unused")
	private Object qs;
	@SuppressWarnings("unused")
	private Object semi;
	public PequalityAttributeDclMultiple(final NOriginInfo originInfo, final boolean isUnique, final Object equality, final Object attribute, final Object syn, final Object with, final Object inh, final Object occurs, final Object on, final Object qs, final Object semi) {
		super(originInfo, isUnique);
		this.equality = equality;
		this.attribute = attribute;
		this.syn = syn;
		this.with = with;
		this.inh = inh;
		this.occurs = occurs;
		this.on = on;
		this.qs = qs;
		this.semi = semi;
	}
	public PequalityAttributeDclMultiple(final NOriginInfo originInfo, final Object equality, final Object attribute, final Object syn, final Object with, final Object inh, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(originInfo, false, equality, attribute, syn, with, inh, occurs, on, qs, semi);
	}
	public PequalityAttributeDclMultiple(final boolean isUnique, final Object equality, final Object attribute, final Object syn, final Object with, final Object inh, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(null, isUnique, equality, attribute, syn, with, inh, occurs, on, qs, semi);
	}
	public PequalityAttributeDclMultiple(final Object equality, final Object attribute, final Object syn, final Object with, final Object inh, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(null, equality, attribute, syn, with, inh, occurs, on, qs, semi);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
	 * a value of the wrong type fails at the cast rather than later.
	 */
	public final TEquality_kwd getChild__G_8() {
		final TEquality_kwd result = (TEquality_kwd)Util.demand(equality);
		equality = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_7() {
		final TAttribute_kwd result = (TAttribute_kwd)Util.demand(attribute);
		attribute = result;
		return result;
	}
	public final NName getChild_syn() {
		final NName result = (NName)Util.demand(syn);
		syn = result;
		return result;
	}
	public final TWith_kwd getChild__G_5() {
		final TWith_kwd result = (TWith_kwd)Util.demand(with);
		with = result;
		return result;
	}
	public final NQName getChild_inh() {
		final NQName result = (NQName)Util.demand(inh);
		inh = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd)Util.demand(occurs);
		occurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd)Util.demand(on);
		on = result;
		return result;
	}
	public final NQNames getChild_qs() {
		final NQNames result = (NQNames)Util.demand(qs);
		qs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(semi);
		semi = result;
		return result;
	}
	@Override
	public final PequalityAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		return new PequalityAttributeDclMultiple(origin, equality, attribute, syn, with, inh, occurs, on, qs, semi);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "_G_8";
			case 1: return "_G_7";
			case 2: return "syn";
			case 3: return "_G_5";
			case 4: return "inh";
			case 5: return "_G_3";
			case 6: return "_G_2";
			case 7: return "qs";
			case 8: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return false;
			case 7: return true;
			case 8: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild__G_8();
			case 1: return this.getChild__G_7();
			case 2: return this.getChild_syn();
			case 3: return this.getChild__G_5();
			case 4: return this.getChild_inh();
			case 5: return this.getChild__G_3();
			case 6: return this.getChild__G_2();
			case 7: return this.getChild_qs();
			case 8: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return equality;
			case 1: return attribute;
			case 2: return syn;
			case 3: return with;
			case 4: return inh;
			case 5: return occurs;
			case 6: return on;
			case 7: return qs;
			case 8: return semi;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			case 2: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(2);
				}
			};
			case 4: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(4);
				}
			};
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 9; }
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodOccurence) { return localInheritedAttributes[prodOccurence]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PequalityAttributeDclMultiple(origin, equality, attribute, context.childUndecoratedLazy(2), with, context.childUndecoratedLazy(4), occurs, on, context.childUndecoratedLazy(7), semi);
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		return ((Node)(new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PequalityAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Wrapping the already decorated syn child lets the inner declaration share this
				// node's decoration, which is what getChildDecSite at index 2 points back to.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		}), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Same sharing for inh, matching getChildDecSite at index 4.
				return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
			}
		}), context.childAsIsLazy(8)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The name passed on is rebuilt from syn's undecorated tree, so it carries no
				// decoration, while the list of targets is read from qs as a synthesized
				// attribute; each part uses a fresh construction origin from this node's context.
				return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(7, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		})))).duplicateForForwarding(context.getNode(), "Convenience.sv:67:4");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Sized for every inherited attribute of AGDcl and shared by all instances;
	 * getForwardInheritedAttributes hands out this same array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	@Override
	public boolean getLocalIsForward(final int prod) { return localIsForward[prod]; }
	@Override
	public boolean isLocalDecorable(final int prod) { return localDecorable[prod]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple"; }
	/**
	 * One shared Prodleton serves runtime reflection for this production.
	 */
	public static final RTTIManager.Prodleton<PequalityAttributeDclMultiple> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PequalityAttributeDclMultiple> {
		@Override
		public PequalityAttributeDclMultiple reify(final NAST originTree, final ConsCell rules, final TypeRep type, final NAST[] subtrees, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			// Make sure we're constructing the right thing
			final TypeRep expected = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The check unifies the requested type with AGDcl rather than comparing the names, so
			// a requested type that is compatible with AGDcl is also accepted.
			if (!TypeRep.unify(type, expected))
				throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple AST.");
			// Check that we've got the right number of concrete children
			if (subtrees.length != 9)
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple expected 9 child(ren), but got " + subtrees.length + ".");
			// Check that we've got all the annotations we expect
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annoNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			// childIndex is set before each attempt so a failure can report which of the nine
			// children it came from.
			int childIndex;

			Object c_equality = null;
			final TypeRep t_equality = new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd");
			childIndex = 0;
			// A reify failure for a child is rethrown as a ChildReifyTraceException naming this
			// production, the child's name, the child count and its index; the same pattern
			// repeats for each child below.
			try { c_equality = Reflection.reify(rules, t_equality, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_8", 9, childIndex, e); }

			Object c_attribute = null;
			final TypeRep t_attribute = new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd");
			childIndex = 1;
			try { c_attribute = Reflection.reify(rules, t_attribute, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_7", 9, childIndex, e); }

			Object c_syn = null;
			final TypeRep t_syn = new BaseTypeRep("silver:compiler:definition:core:Name");
			childIndex = 2;
			try { c_syn = Reflection.reify(rules, t_syn, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "syn", 9, childIndex, e); }

			Object c_with = null;
			final TypeRep t_with = new BaseTypeRep("silver:compiler:definition:core:With_kwd");
			childIndex = 3;
			try { c_with = Reflection.reify(rules, t_with, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_5", 9, childIndex, e); }

			Object c_inh = null;
			final TypeRep t_inh = new BaseTypeRep("silver:compiler:definition:core:QName");
			childIndex = 4;
			try { c_inh = Reflection.reify(rules, t_inh, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "inh", 9, childIndex, e); }

			Object c_occurs = null;
			final TypeRep t_occurs = new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd");
			childIndex = 5;
			try { c_occurs = Reflection.reify(rules, t_occurs, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_3", 9, childIndex, e); }

			Object c_on = null;
			final TypeRep t_on = new BaseTypeRep("silver:compiler:definition:core:On_kwd");
			childIndex = 6;
			try { c_on = Reflection.reify(rules, t_on, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_2", 9, childIndex, e); }

			Object c_qs = null;
			final TypeRep t_qs = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
			childIndex = 7;
			try { c_qs = Reflection.reify(rules, t_qs, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "qs", 9, childIndex, e); }

			Object c_semi = null;
			final TypeRep t_semi = new BaseTypeRep("silver:compiler:definition:core:Semi_t");
			childIndex = 8;
			try { c_semi = Reflection.reify(rules, t_semi, subtrees[childIndex]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple", "_G_0", 9, childIndex, e); }

			// The origin records the source AST and rules and marks the node as set from
			// reification; no isUnique argument is passed, so the node is non-unique.
			return new PequalityAttributeDclMultiple(new PoriginOriginInfo(originTree, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_equality, c_attribute, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
		}
		@Override
		public PequalityAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int currentChild = 0;
			final Object equality = children[currentChild];
			currentChild++;
			final Object attribute = children[currentChild];
			currentChild++;
			final Object syn = children[currentChild];
			currentChild++;
			final Object with = children[currentChild];
			currentChild++;
			final Object inh = children[currentChild];
			currentChild++;
			final Object occurs = children[currentChild];
			currentChild++;
			final Object on = children[currentChild];
			currentChild++;
			final Object qs = children[currentChild];
			currentChild++;
			final Object semi = children[currentChild];
			currentChild++;
			currentChild = 0;
			return new PequalityAttributeDclMultiple(equality, attribute, syn, with, inh, occurs, on, qs, semi);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple"; }
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
		/**
		 * The child types are listed in the same order as the child indices, with AGDcl as the
		 * result.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";} 
		@Override
		public int getChildCount() { return 9; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * Not marked as an override, unlike the other Prodleton members.
		 */
		public String[] getOccursInh() { return PequalityAttributeDclMultiple.occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PequalityAttributeDclMultiple> getProdleton() { return prodleton; }
	/**
	 * The Factory lets callers build this production from an untyped child array, as for other
	 * AGDcl productions.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PequalityAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new AppTypeRep(
											new AppTypeRep(
												new AppTypeRep(
													new FunctionTypeRep(9, new String[0]),
													new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")
												),
												new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")
											),
											new BaseTypeRep("silver:compiler:definition:core:Name")
										),
										new BaseTypeRep("silver:compiler:definition:core:With_kwd")
									),
									new BaseTypeRep("silver:compiler:definition:core:QName")
								),
								new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")
							),
							new BaseTypeRep("silver:compiler:definition:core:On_kwd")
						),
						new BaseTypeRep("silver:compiler:extension:convenience:QNames")
					),
					new BaseTypeRep("silver:compiler:definition:core:Semi_t")
				),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:equalityAttributeDclMultiple";
		}
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell n) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, n, Boolean.valueOf(true), n, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), n, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PequalityAttributeDclMultiple(oi, isUnique, equality, attribute, this.getChild_syn().duplicate(null, n), with, this.getChild_inh().duplicate(null, n), occurs, on, this.getChild_qs().duplicate(null, n), semi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PequalityAttributeDclMultiple(oi, isUnique, equality, attribute, syn, with, inh, occurs, on, qs, semi);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Only unparse is defined here; every other synthesized attribute comes through the forward.
	 * Each call overwrites that one slot in the shared table.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:compiler:definition:core:AGDcl.silver:langutil:unparse
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("equality attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
					// syn contributes its name attribute, while inh and qs contribute their
					// unparse attribute.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PequalityAttributeDclMultiple.i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PequalityAttributeDclMultiple.i_inh, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PequalityAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
								}})}, null);
							}})}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}
			// Gives the grammar source position that is reported for this equation.
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(115), Integer.valueOf(2725), Integer.valueOf(2838)); }
		};
	}
}
