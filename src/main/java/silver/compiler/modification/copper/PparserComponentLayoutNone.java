/*
 * Models a parser-component node whose four children are the tokens of a `layout {};` clause. It
 * keeps per-production attribute tables in static arrays that every instance shares. Each child is
 * stored as a possibly unforced value; the matching getter forces it once and caches the result in
 * the same field. `initProductionAttributeDefinitions` fills the tables: `unparse` yields the
 * fixed text `layout {};` and `customLayout` gets a piece producing `Pjust(false, ConsCell.nil)`.
 * Instances come from the constructors, from the `Factory` given an `OriginContext`, or from an
 * AST through the `Prodleton`'s `reify`, which checks type, arity and annotations before reifying
 * each child.
 */
package silver.compiler.modification.copper;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.CAcustomLayout;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserComponentLayoutNone extends NParserComponent {
	/**
	 * Each child name maps to its slot in reverse numbering: `_G_3` is position 0 and `_G_0` is
	 * position 3. The `getChild`, `getChildLazy` and `getNameOfChild` switches use the same
	 * mapping.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i__G_1 = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "_G_1", "_G_0", };
	public static final String[] childTypes = { null, null, null, null, };
	/**
	 * The local count comes from `Init`, and it sizes every local-attribute array below, so all of
	 * them stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserComponentLayoutNone;
	public static final String[] occurs_local = new String[PparserComponentLayoutNone.num_local_attrs];
	/**
	 * These static tables are indexed by attribute number and shared by all instances. In this
	 * file only the `unparse` and `customLayout` slots of `synthesizedAttributes` are assigned,
	 * and only inside `initProductionAttributeDefinitions`.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponent.num_syn_attrs];
	/**
	 * There is one row per child, four in all; no row is assigned in this file.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PparserComponentLayoutNone.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponent.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * These fields are typed `Object` because each holds either the value passed in unforced or,
	 * once its getter has run, the forced token itself.
	 */
	private Object childLayoutKwd;
	private Object childLCurly;
	private Object childRCurly;
	private Object childSemi;
	/**
	 * This is the full constructor; the other three delegate to it with a null origin and/or
	 * `isUniqueInvocation` set to false.
	 */
	public PparserComponentLayoutNone(final NOriginInfo origin, final boolean isUniqueInvocation, final Object layoutKwd, final Object lCurly, final Object rCurly, final Object semi) {
		super(origin, isUniqueInvocation);
		this.childLayoutKwd = layoutKwd;
		this.childLCurly = lCurly;
		this.childRCurly = rCurly;
		this.childSemi = semi;
	}
	public PparserComponentLayoutNone(final NOriginInfo origin, final Object layoutKwd, final Object lCurly, final Object rCurly, final Object semi) {
		this(origin, false, layoutKwd, lCurly, rCurly, semi);
	}
	public PparserComponentLayoutNone(final boolean isUniqueInvocation, final Object layoutKwd, final Object lCurly, final Object rCurly, final Object semi) {
		this(null, isUniqueInvocation, layoutKwd, lCurly, rCurly, semi);
	}
	public PparserComponentLayoutNone(final Object layoutKwd, final Object lCurly, final Object rCurly, final Object semi) {
		this(null, layoutKwd, lCurly, rCurly, semi);
	}
	public final TLayout_kwd getChild__G_3() {
		// `Util.demand` forces the stored child, and writing the result back means later calls and
		// `getChildLazy` see the forced token. The cast throws `ClassCastException` if the forced
		// value is not a `TLayout_kwd`.
		final TLayout_kwd result = (TLayout_kwd)Util.demand(this.childLayoutKwd);
		this.childLayoutKwd = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	public final TRCurly_t getChild__G_1() {
		final TRCurly_t result = (TRCurly_t)Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}
	@Override
	public final PparserComponentLayoutNone updateAnnos(final /* no annos */Object[] annos) {
		// A null array returns this same node. Otherwise exactly zero annotations are expected,
		// and a fresh copy is built with the same origin and children. That copy is not unique,
		// because the constructor used passes false.
		assert !this.isUnique;
		if ((annos == null)) {
			return this;
		}
		assert annos.length == 0;
		return new PparserComponentLayoutNone(this.origin, this.childLayoutKwd, this.childLCurly, this.childRCurly, this.childSemi);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_3";
		case 1:
			return "_G_2";
		case 2:
			return "_G_1";
		case 3:
			return "_G_0";
		default:
			return null;
		}	}	@Override
	public boolean isChildDecorable(final int index) {
		// Every index returns false, including out-of-range ones, so no child here is decorated as
		// a tree.
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}	}	@Override
	public Object getChild(final int index) {
		// Children are forced here through the typed getters. An out-of-range index yields null
		// rather than an exception.
		switch (index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild__G_1();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}	}	@Override
	public Object getChildLazy(final int index) {
		// The raw stored object is returned without forcing. It is the already-forced token only
		// if the matching getter ran earlier.
		switch (index) {
		case 0:
			return this.childLayoutKwd;
		case 1:
			return this.childLCurly;
		case 2:
			return this.childRCurly;
		case 3:
			return this.childSemi;
		default:
			return null;
		}	}	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// This is a plain lookup in the shared table. An index beyond
		// `NParserComponent.num_syn_attrs` throws `ArrayIndexOutOfBoundsException`, and slots with
		// no equation return null.
		return PparserComponentLayoutNone.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PparserComponentLayoutNone.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PparserComponentLayoutNone.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:parserComponentLayoutNone erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PparserComponentLayoutNone.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PparserComponentLayoutNone.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PparserComponentLayoutNone.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PparserComponentLayoutNone.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PparserComponentLayoutNone.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PparserComponentLayoutNone.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserComponentLayoutNone";
	}
	@Override
	public NParserComponent duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex, with `notes`
		// passed in two positions. Otherwise only this node is recorded. Children are shared
		// unforced and `isUnique` is kept.
		final NOriginInfo oi = (redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT));
		return new PparserComponentLayoutNone(oi, this.isUnique, this.childLayoutKwd, this.childLCurly, this.childRCurly, this.childSemi);
	}
	@Override
	public NParserComponent updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The same child objects and uniqueness flag carry over to the
		// new node.
		return new PparserComponentLayoutNone(oi, this.isUnique, this.childLayoutKwd, this.childLCurly, this.childRCurly, this.childSemi);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
	}
	/**
	 * Until this runs, the `unparse` and `customLayout` slots are null, so `getSynthesized`
	 * returns null for them. It must therefore run before either attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		PparserComponentLayoutNone.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("layout {};"); }
			@Override
			public final NLocation getSourceLocation() {
				// The location points back to the equation's place in `CustomLayout.sv`.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(29), Integer.valueOf(1617), Integer.valueOf(1644));
			}
		};
		// `customLayout` is a collection attribute. The `CAcustomLayout` is created only if the
		// slot is still empty, and an existing one is reused. This production's piece is then
		// appended with `addPiece`, so running this again would append a second piece.
		if(PparserComponentLayoutNone.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] == null) {
			PparserComponentLayoutNone.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent);
		}
		((CollectionAttribute)PparserComponentLayoutNone.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent]).
		addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This production contributes a `Pjust` wrapping the empty list `ConsCell.nil` to
				// the collection.
				return new Pjust(false, ConsCell.nil); }
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(31), Integer.valueOf(1647), Integer.valueOf(1676));
			}
		});
		}	@Override
	public RTTIManager.Prodleton<PparserComponentLayoutNone> getProdleton() { return PparserComponentLayoutNone.prodleton; }	public static final RTTIManager.Prodleton<PparserComponentLayoutNone> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparserComponentLayoutNone> {
		@Override
		public PparserComponentLayoutNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
			// The requested result type must unify with `ParserComponent`. For example, asking for
			// `String` fails here with a `SilverError` before any child is examined.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserComponentLayoutNone AST.");
			// Exactly four child ASTs are required; three or five throw a `SilverError`.
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayoutNone expected 4 child(ren), but got " + childASTs.length + ".");
			final /* NO annotations */ String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any non-empty `annotationNames` fails `Arrays.equals`
			// and throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayoutNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object layoutKwd = null;
			// Children are reified in order against their expected terminal types. A failure is
			// rewrapped with the child's name, the child count 4 and its position, for example
			// `_G_1` at position 2.
			try {
				layoutKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), childASTs[0]);
				} catch(final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_3", 4, 0, e);
				}
			Object lCurly = null;
			try {
				lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
				} catch(final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_2", 4, 1, e);
				}
			Object rCurly = null;
			try {
				rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
				} catch(final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_1", 4, 2, e);
				}
			Object semi = null;
			try {
				semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
				} catch(final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_0", 4, 3, e);
				}
			// The origin records the source AST and the rules, marked as set from reification.
			return new PparserComponentLayoutNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), layoutKwd, lCurly, rCurly, semi);
		}
		@Override
		public PparserComponentLayoutNone constructDirect(final Object[] children, final Object[] annos) {
			// `children` must hold at least four entries in child order; any further entries are
			// not read.
			int counter = 0;
			final Object layoutKwd = children[counter];
			counter++;
			final Object lCurly = children[counter];
			counter++;
			final Object rCurly = children[counter];
			counter++;
			final Object semi = children[counter];
			counter++;
			counter = 0;
			return new PparserComponentLayoutNone(layoutKwd, lCurly, rCurly, semi);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:parserComponentLayoutNone";
		}
		@Override
		public RTTIManager.Nonterminalton<NParserComponent> getNonterminalton() { return NParserComponent.nonterminalton; }
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:ParserComponent ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:RCurly_t silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PparserComponentLayoutNone.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PparserComponentLayoutNone.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PparserComponentLayoutNone.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PparserComponentLayoutNone.childInheritedAttributes;
		}
	}
	public static final NodeFactory<NParserComponent> factory = new Factory();

	public static final class Factory extends NodeFactory<NParserComponent> {
		@Override
		public final NParserComponent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from `originCtx`, the node is never unique, and the `annotations`
			// array is not read.
			return new PparserComponentLayoutNone(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is curried: a four-argument function type is applied in turn to the four
			// child types and then to the `ParserComponent` result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{/*NO annotations!*/}), new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponent"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserComponentLayoutNone";
		}
	}
}
