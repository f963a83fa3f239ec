/*
 * Models a QName node made of an antiquote token, a left curly, an expression and a right curly.
 * The four children are stored unforced and demanded on first access; only the expression child is
 * decorable and carries inherited attributes. When decorated, the node forwards to a qName error
 * production whose message says $qName should not occur outside of Silver_Expr. The nested
 * Prodleton rebuilds nodes from ASTs or positional child arrays, and Factory builds them with a
 * fresh construction origin. The unparse attribute slot stays null until
 * initProductionAttributeDefinitions fills it.
 */
package silver.compiler.extension.silverconstruction;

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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pantiquote_qName extends NQName {

	/**
	 * Child index constants; getChild, getChildLazy, getNameOfChild, isChildDecorable and
	 * childInheritedAttributes share this order, which also matches the constructor arguments and
	 * the childASTs positions checked in reify.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Children may be thunks or already-built values and are stored as given, without forcing; the
	 * other three constructors default the origin to null and _unique to false.
	 */
	public Pantiquote_qName(final NOriginInfo origin, final boolean _unique, Object c_antiquote, Object c_lCurly, Object c_e, Object c_rCurly) {
		super(origin, _unique);
		child_antiquote = c_antiquote;
		child_lCurly = c_lCurly;
		child_e = c_e;
		child_rCurly = c_rCurly;
	}
	public Pantiquote_qName(final NOriginInfo origin, Object c_antiquote, Object c_lCurly, Object c_e, Object c_rCurly) {
		this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly);
	}
	public Pantiquote_qName(final boolean _unique, Object c_antiquote, Object c_lCurly, Object c_e, Object c_rCurly) {
		this(null, _unique, c_antiquote, c_lCurly, c_e, c_rCurly);
	}
	public Pantiquote_qName(Object c_antiquote, Object c_lCurly, Object c_e, Object c_rCurly) {
		this(null, c_antiquote, c_lCurly, c_e, c_rCurly);
	}

	private Object child_antiquote;
	/**
	 * Util.demand forces the stored child and the result is written back, so later calls skip
	 * re-evaluation; the cast throws ClassCastException if the demanded value is not an antiquote
	 * token.
	 */
	public final TAntiquote_qName_t getChild__G_3() {
		TAntiquote_qName_t tmp = (TAntiquote_qName_t) Util.demand(child_antiquote);
		child_antiquote = tmp;
		return tmp;
	}

	private Object child_lCurly;
	public final TLCurly_t getChild__G_2() {
		TLCurly_t tmp = (TLCurly_t) Util.demand(child_lCurly);
		child_lCurly = tmp;
		return tmp;
	}

	private Object child_e;
	public final NExpr getChild_e() {
		NExpr tmp = (NExpr) Util.demand(child_e);
		child_e = tmp;
		return tmp;
	}

	private Object child_rCurly;
	public final TRCurly_t getChild__G_0() {
		TRCurly_t tmp = (TRCurly_t) Util.demand(child_rCurly);
		child_rCurly = tmp;
		return tmp;
	}

	@Override
	public final Pantiquote_qName updateAnnos(final Object[] newAnnoVals) {
		assert(!isUnique);
		if (newAnnoVals == null)
			return this;
		else {
			assert(newAnnoVals.length == 0);
			return new Pantiquote_qName(origin, child_antiquote, child_lCurly, child_e, child_rCurly);
		}
	}

	public static final String[] childNames = new String[] {
		"_G_3", "_G_2", "e", "_G_0"
	};

	/**
	 * Only the expression child has a nonterminal type name here; the token children are null,
	 * matching isChildDecorable returning false for them.
	 */
	public static final String[] childTypes = new String[] {
		null, null, "silver:compiler:definition:core:Expr", null
	};

	/**
	 * Every local-attribute array below is sized by this count from the grammar's Init, so any key
	 * passed to the local accessors must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquote_qName;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One slot per child, but only slot i_e (2) gets an array, sized by NExpr's
	 * inherited-attribute count; getChildInheritedAttributes therefore returns null for the three
	 * token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_e: return "e";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_e: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case i__G_3: return child_antiquote;
		case i__G_2: return child_lCurly;
		case i_e: return child_e;
		case i__G_0: return child_rCurly;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the number of index constants and to the child count that reify and
		// getChildCount enforce.
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pantiquote_qName(origin, child_antiquote, child_lCurly, context.childUndecoratedLazy(i_e), child_rCurly);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PqNameError(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new  Thunk.Evaluable() {

			@Override
			public final Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$qName should not occur outside of Silver_Expr"));
			}
		}), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:163:4");
	}

	/**
	 * Static and shared by all instances, sized by the nonterminal's inherited-attribute count.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:QName");
	}

	public static final RTTIManager.Prodleton<Pantiquote_qName> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pantiquote_qName> {
		@Override
		public Pantiquote_qName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquote_qName AST.");
			}

			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquote_qName expected 4 child(ren), but got " +
					childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquote_qName expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)" + ", but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_antiquote = null;
			try {
				c_antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_qName_t"), childASTs[0]);;
			} catch (SilverException __e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName", "_G_3", 4, 0, __e);
			}
			Object c_lCurly = null;
			try {
				c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);;
			} catch (SilverException __e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName", "_G_2", 4, 1, __e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);;
			} catch (SilverException __e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName", "e", 4, 2, __e);
			}
			Object c_rCurly = null;
			try {
				c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);;
			} catch (SilverException __e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName", "_G_0", 4, 3, __e);
			}
			return new Pantiquote_qName(new PoriginOriginInfo(origAST, Boolean.valueOf(true),rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lCurly, c_e, c_rCurly);
		}
		@Override
		public final Pantiquote_qName constructDirect(final Object[] children, final Object[] annotations) {

			// Reads children positionally in index order 0..3 and ignores annotations; the node
			// gets a null origin and is not unique.
			int counter = 0;
			Object c_antiquote = children[counter];
			counter++;
			Object c_lCurly = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_rCurly = children[counter];
			counter++;

			return new Pantiquote_qName(c_antiquote, c_lCurly, c_e, c_rCurly);
		}

		@Override
		public String getName() {
			 return "silver:compiler:extension:silverconstruction:antiquote_qName";
		}
		@Override
		public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			 return NQName.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			 return "(silver:compiler:definition:core:QName ::= silver:compiler:extension:silverconstruction:Antiquote_qName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public final int getChildCount() {
			return 4;
		}
		@Override
		public final int getAnnoCount() {
			 return 0;
		}
		public String[] getOccursInh() {
			 return silver.compiler.extension.silverconstruction.Pantiquote_qName.occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			 return silver.compiler.extension.silverconstruction.Pantiquote_qName.childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return silver.compiler.extension.silverconstruction.Pantiquote_qName.childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.extension.silverconstruction.Pantiquote_qName.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pantiquote_qName> getProdleton() {
		 return prodleton;
	}

	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public String getName() {
		 return "silver:compiler:extension:silverconstruction:antiquote_qName";
	}
	@Override
	public NQName duplicate(final Node redex, final ConsCell containingExprs) {
		 NOriginInfo oi;
		 if (redex != null)
			 oi = new PoriginAndRedexOriginInfo(this, redex, containingExprs, true, containingExprs, OriginsUtil.SET_AT_NEW_OIT);
		 else
			 oi = new PoriginOriginInfo(this, true, containingExprs, OriginsUtil.SET_AT_NEW_OIT);
		 // getChild_e forces e before duplicating, whereas the token children are passed through
		 // unforced.
		 return new Pantiquote_qName(oi, isUnique, child_antiquote, child_lCurly, getChild_e().duplicate(null,containingExprs), child_rCurly);
	}
	@Override
	public NQName updateOriginInfo(final NOriginInfo newOI) {
		 // Keeps the uniqueness flag and passes children through unforced, changing only the
		 // origin.
		 return new Pantiquote_qName(newOI, isUnique, child_antiquote, child_lCurly, child_e, child_rCurly);
	}

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			 // Uses a fresh construction origin from originCtx and a non-unique node; children
			 // must hold at least four elements in index order.
			 return new Pantiquote_qName(originCtx.makeNewConstructionOrigin(true), false, children[0],children[1],children[2],children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			 // Curried function type of four arguments, applied in child order to the antiquote
			 // token, LCurly, Expr and RCurly types, with QName as the result.
			 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_qName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}
		@Override
		public final String toString() {
			 return "silver:compiler:extension:silverconstruction:antiquote_qName";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "$qName{", the unparse of decorated child e, and "}"; for example,
		// an expression unparsing to "n" yields "$qName{n}". context.childDecorated decorates e on
		// demand through this node's context.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The cast to StringCatter assumes the Expr unparse attribute yields a
					// StringCatter; any other value throws ClassCastException here.
					return new StringCatter(new StringCatter("$qName{"), new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
				}

				public final NLocation getSourceLocation() {
					// Reports the grammar source span of this equation for error and origin
					// tracing.
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"),Integer.valueOf(161),Integer.valueOf(2),Integer.valueOf(161),Integer.valueOf(41),Integer.valueOf(4666),Integer.valueOf(4705));
				}
			};
	}
}
