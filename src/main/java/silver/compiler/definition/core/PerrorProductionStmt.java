/*
 * Represents a production statement whose only child is a list of messages, and reports those
 * messages as the statement's errors. The child is stored lazily and forced on first typed access.
 * Per-production attribute tables are static and shared by every instance;
 * `initProductionAttributeDefinitions` fills the `unparse` slot and adds a piece to the `errors`
 * collection, and `getSynthesized` only reads those slots. `Prodleton` rebuilds a node from a
 * reflected AST after checking its type, child count and annotations. `Factory` builds one from a
 * runtime call with a fresh construction origin.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

public final class PerrorProductionStmt extends NProductionStmt {
	public static final int i_e = 0;
	public static final String[] childNames = {"e"};
  public static final String[] childTypes = {null};
  /**
   * Every `num_local_attrs`-sized table below is indexed by the same local keys, so they all stay
   * the same length as this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorProductionStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from `Init`; slots stay null until
	 * `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child, and the single row for `e` is never assigned here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the demanded list; `getChild_e` replaces the thunk with
	 * its value.
	 */
	private Object child_e;
	public PerrorProductionStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}
	public PerrorProductionStmt(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}
	public PerrorProductionStmt(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PerrorProductionStmt(final Object c_e) {
		this(null, c_e);
	}
	public final ConsCell getChild_e() {
		// Forces the thunk and writes the result back, so later calls skip evaluation; the cast
		// fails if the child is not a `ConsCell`.
		final ConsCell result = (ConsCell)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	@Override
	public final PerrorProductionStmt updateAnnos(final Object[] annos) {
		// A null array means nothing changes and returns this node. Because the production
		// declares no annotations, only an empty array is accepted. The copy shares the same,
		// possibly unforced, child and is built non-unique.
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PerrorProductionStmt(this.origin, this.child_e);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Both branches return false because the message list is kept as a plain value and
			// never decorated.
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Unlike `getChild`, this returns the child without forcing it.
			case 0: return this.child_e;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// No decoration site exists because the only child is not decorable.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		// Since this is false, callers must not call `evalForward`, which only throws.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:errorProductionStmt erroneously claimed to forward");
	}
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
		return "silver:compiler:definition:core:errorProductionStmt";
	}
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	  final NOriginInfo oi;
	  // With a redex the copy records both this node and the redex with the notes; without one it
	  // records only this node. In either case `isUnique` and the unforced child are carried over.
	  if (redex != null)
	    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
		  oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PerrorProductionStmt(oi, this.isUnique, this.child_e);
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PerrorProductionStmt(oi, this.isUnique, this.child_e);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	static void initProductionAttributeDefinitions() {
		// `unparse` yields `{- Errors:\n` followed by the `messagesToString` text of the child and
		// ` -}`. For example, an empty list gives the header, whatever `messagesToString` returns
		// for no messages, and the closing marker.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				StringCatter sc;
				sc = new StringCatter("{- Errors:\n");
				// The child is passed lazily and undecorated via `childAsIsLazy`, with a new
				// origin context rooted at this node.
				sc = new StringCatter(sc, new StringCatter(PmessagesToString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0)), new StringCatter(" -}")));
				return sc;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(114), Integer.valueOf(57), Integer.valueOf(4426), Integer.valueOf(4481));
			}
		};
		// The collection object is created only when the slot is empty, so a `CAerrors` already
		// placed there keeps any pieces it holds.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This piece contributes the child list as-is, so the carried messages become part
				// of this statement's `errors`.
				return context.childAsIs(0);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(18), Integer.valueOf(4484), Integer.valueOf(4500));
			}
		});
	}
	public static final RTTIManager.Prodleton<PerrorProductionStmt> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorProductionStmt> {
		public Prodleton() {
			super();
		}
		@Override
		public PerrorProductionStmt reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with `ProductionStmt`, otherwise reification
			// fails with both types in the message.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorProductionStmt AST.");
			// Exactly one child AST is required, for `e`.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			// The expected name list is empty, so any supplied annotation name makes the arrays
			// differ and throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object tmp_c_e = null;
			try {
				// The child is reified at type list of `silver:langutil:Message`. Any Silver
				// failure is rethrown wrapped with the production name, the child name `e` and its
				// position.
				tmp_c_e = common.Reflection.reify(rules, new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:langutil:Message"))), childASTs[0]);
			}
			catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorProductionStmt","e",1,0,e);
			}
			final Object c_e = tmp_c_e;
			// The origin records the source AST and the rules, marked as set by reification.
			return new PerrorProductionStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}
		@Override
		public PerrorProductionStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only `children[0]` is read; `annos` is not consulted, and the node gets no origin
			// and is non-unique.
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PerrorProductionStmt(c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:errorProductionStmt";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Mirrors `Factory.getType`, rendered as a one-argument production from a message list
			// to `ProductionStmt`.
			return "(silver:compiler:definition:core:ProductionStmt ::= [silver:langutil:Message])";
		}
		@Override
			public int getChildCount() {
				return 1;
			}
		@Override
			public int getAnnoCount() {
				return 0;
			}
		public String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PerrorProductionStmt> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {
			super();
		}
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; the origin comes from the calling context and the node is
			// created non-unique with the child left as given.
			return new PerrorProductionStmt(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a function type of one positional argument, a list of `Message`, with no
			// named parameters, returning `ProductionStmt`.
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[]{})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:langutil:Message")))))), (new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorProductionStmt";
		}
	}
}
