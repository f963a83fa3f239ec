/*
 * A syntax-tree node for an expression that refers to a name and carries error messages. It holds
 * two children: a message list `msg` and a decorated name `q`. Each child is kept as a thunk until
 * a getter forces it, and the getter then stores the forced value back in the field. Attribute
 * equations are shared by every instance through static `Lazy` tables.
 * `initProductionAttributeDefinitions` fills those tables, and until it runs `getSynthesized`
 * returns null for these slots. `Prodleton` rebuilds the node from a reflected AST or a raw child
 * array, and `Factory` builds it from an origin context.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PerrorReference extends NExpr {
	/**
	 * Child indices follow the order of `childNames`; `getChild`, `getChildLazy` and the equations
	 * all address `msg` as 0 and `q` as 1.
	 */
	public static final int i_msg = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"msg","q"};
	public static final String[] childTypes = {null,null};

	/**
	 * The size of every per-local table below comes from the `Init` count for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * There is one slot per synthesized attribute of `NExpr`, indexed by the `Init` constants and
	 * shared by all instances.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	
	/**
	 * The outer array has one slot per child, and only `q` gets an inner table, in the static
	 * block, because `msg` is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// `q` gets one slot for each inherited attribute of `QName`.
		childInheritedAttributes[1] = new common.Lazy [silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	
	/**
	 * Holds either an unforced thunk or the already demanded value; the typed getters overwrite it
	 * after the first force.
	 */
	private Object child_msg;
	private Object child_q;
	
	/**
	 * Primary constructor; the others delegate here, defaulting the origin to null and `isUnique`
	 * to false.
	 */
	public PerrorReference(NOriginInfo origin, boolean isUnique, final Object c_msg, final Object c_q) {
		super(origin, isUnique);
		this.child_msg = c_msg;
		this.child_q = c_q;
	}
	
	public PerrorReference(NOriginInfo origin, final Object c_msg, final Object c_q) {
		this(origin, false, c_msg, c_q);
	}
	
	public PerrorReference(boolean isUnique, final Object c_msg, final Object c_q) {
		this(null, isUnique, c_msg, c_q);
	}
	
	public PerrorReference(final Object c_msg, final Object c_q) {
		this(null, c_msg, c_q);
	}
	
	/**
	 * Forcing once and writing the result back means later calls, and `getChildLazy`, see the
	 * value without evaluating again.
	 */
	public final ConsCell getChild_msg() {
		ConsCell result = (ConsCell)common.Util.demand(this.child_msg);
		this.child_msg = result;
		return result;
	}
	
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}
	
	@Override
	public final PerrorReference updateAnnos(final Object[] inhs) {
		// There are no annotations, so a null array returns this node unchanged. Otherwise the
		// array must be empty, and the result is a copy with the same child objects and `isUnique`
		// false.
		assert !isUnique;
		if (inhs == null) { return this; }
		
		assert inhs.length == 0;
		return new PerrorReference(origin, this.child_msg, this.child_q);
	}

	@Override
	public String getNameOfChild(int n) {
		switch(n) {
		case 0:
			return "msg";
		case 1:
			return "q";
		default: return null;
		}
	}

	/**
	 * `msg` is a plain list and is never decorated; `q` is marked decorable, matching its
	 * decorated type in `Factory.getType`.
	 */
	@Override
	public boolean isChildDecorable(int n) {
		switch(n) {
		case 0:
			return false;
		case 1:
			return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int n) {
		switch(n) {
		case 0:
			return getChild_msg();
		case 1:
			return getChild_q();
		default: return null;
		}
	}
	/**
	 * Returns the stored field as is, which may still be a thunk, unlike `getChild`, which forces
	 * it.
	 */
	@Override
	public Object getChildLazy(int n) {
		switch(n) {
		case 0:
			return this.child_msg;
		case 1:
			return this.child_q;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(int n) {
		switch(n) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Undecorating delegates to the forward parent of the given context.
	 */
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * `hasForward` returns false, so callers must check it first; reaching this method always
	 * throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:errorReference erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:errorReference"; }

	/**
	 * The copy records this node as its origin, plus the redex when one is given, and reuses the
	 * same child objects and uniqueness flag.
	 */
	@Override
	public NExpr duplicate(common.Node redex, common.ConsCell notes) {

		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorReference(oi, this.isUnique, this.child_msg, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo oi) {
		return new PerrorReference(oi, this.isUnique, this.child_msg, this.child_q);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Installs this production's equations into the shared static table. The collection slots for
	 * `freeVars` and `errors` are created only when absent, so pieces contributed elsewhere to the
	 * same slot are kept.
	 */
	static void initProductionAttributeDefinitions() {
		
		// `unparse` is taken directly from the decorated `q` child's `unparse`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return // q.unparse
				context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 107, 2, 107, 26, 4281, 4305); }};
		// The piece added for `freeVars` is a set holding just `q`'s name, built with `fromList`
		// and String ordering. The name is passed lazily, so it is computed only when the set
		// needs it.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return // silver:util:fromList([q.name])
				silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 108, 2, 108, 40, 4308, 4346); }});
		// The errors piece is the `msg` child taken undecorated, so the stored messages become
		// this expression's errors unchanged.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return // msgs
				context.childAsIs(0);}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 110, 2, 110, 20, 4352, 4370); }});
		
		// The type is always a fresh `errorType`, whatever `q` names.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return // errorType()
				new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 111, 2, 111, 28, 4373, 4399); }};
	}
	
	
	/**
	 * Checks the requested type, the child count and the annotations before building anything. For
	 * example, an AST with three children fails with "expected 2 child(ren), but got 3".
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorReference> {
		@Override
		public PerrorReference reify(NAST origAST,	ConsCell rules,
		                               common.TypeRep resultType,
		                               NAST[] childASTs,
		                               String[] annotationNames,
		                               NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorReference AST.");
			
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorReference expected 2 child(ren), but got " + childASTs.length + ".");
			
				// The expected list is empty, so any annotation at all makes reification fail.
				String[] expectedAnnotationNames = {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_msg = null;
			Object c_q;
			
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and index.
			try {
				// `msg` is reified as a list of `silver:langutil:Message`.
				c_msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
				c_q = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorReference", "msg", 2, 0, e);
			}
			
			try {
				// `q` is reified as a decorated `QName`.
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorReference", "q", 2, 1, e);
			}
			
			// The origin records the source AST and the rewrite rules and is marked as coming from
			// reification.
			return new PerrorReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_q);
		}
		
		@Override
		public PerrorReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_msg = children[counter];	counter++;
			final Object c_q = children[counter];	counter++;
			counter = 0;
			return new PerrorReference(c_msg, c_q);

		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:errorReference";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= [silver:langutil:Message] Decorated silver:compiler:definition:core:QName with {})";
		}

		@Override
		public int getChildCount() {
			return 2;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PerrorReference> getProdleton(){ return prodleton; }

	/**
	 * A single shared `Prodleton` instance serves every node of this production through
	 * `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<PerrorReference> prodleton = new Prodleton();
	
	public static final common.NodeFactory<NExpr> factory = new Factory();
	/**
	 * Builds nodes from a construction origin made by the calling context, using `children[0]` as
	 * `msg` and `children[1]` as `q`; annotations are ignored.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			return new PerrorReference(context.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A two-argument function type from a Message list and a decorated `QName` to `Expr`,
			// nested one application per argument.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorReference";
		}
	}
}
