/*
 * Defines the someBottomUp strategy-expression production: a node with one strategy child s and a
 * genName string annotation, which computes nothing itself and instead forwards to a tree it
 * builds. evalForward builds a recursion node bound to the name held in the local recVarName. Its
 * body is a choice between a some-traversal over a reference back to that name and the
 * already-decorated child s. getChildDecSite points at that same wrapped child inside the forward,
 * so s is decorated once, through the forward. The local and every node name in the forward are
 * built from genName. The static tables hold per-production attribute slots, which
 * initProductionAttributeDefinitions fills; Prodleton and Factory build instances from reflected
 * ASTs or from runtime calls.
 */
package silver.compiler.extension.strategyattr;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsomeBottomUp extends NStrategyExpr {
	public static final int i_s = 0;
	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Local-attribute tables are all sized by this count and indexed by the Init constants, such
	 * as the recVarName slot filled in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someBottomUp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 for the only child, s.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only one child row exists, and it is sized to every inherited attribute of StrategyExpr;
		// its entries start null.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Holds either an unforced thunk or a node; getChild_s replaces the thunk with its forced
	 * value.
	 */
	private Object child_s;

	/**
	 * Every other constructor chains here, passing null for a missing origin and false for a
	 * missing isUnique.
	 */
	public PsomeBottomUp(final NOriginInfo origin, final boolean isUnique,
			final Object a0, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique, anno_silver_compiler_extension_strategyattr_genName);
		this.child_s = a0;
	}

	public PsomeBottomUp(final NOriginInfo origin, final Object a0,
		final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, a0, anno_silver_compiler_extension_strategyattr_genName);
	}

	public PsomeBottomUp(final boolean isUnique, final Object a0,
		final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, isUnique, a0, anno_silver_compiler_extension_strategyattr_genName);
	}

	public PsomeBottomUp(final Object a0,
		final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, a0, anno_silver_compiler_extension_strategyattr_genName);
	}

	public final NStrategyExpr getChild_s() {
		// Forcing is cached by writing the result back, so later getChildLazy calls return the
		// node itself and the thunk is not evaluated twice.
		final NStrategyExpr undec = (NStrategyExpr)Util.demand(this.child_s);
		this.child_s = undec;
		return undec;
	}
	public final PsomeBottomUp updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt with new annotations.
		assert(!isUnique);
		// A null array means no annotation changes, so the same node is returned.
		if (annos == null) {
			return this;
		}
		
		assert (annos.length == 1 );
		// A null entry keeps the current genName, so annos {null} copies the node unchanged; the
		// copy keeps origin and child but takes isUnique false from the three-argument
		// constructor.
		return new PsomeBottomUp(this.origin, this.child_s,annos[0]!=null ?annos[0]: anno_silver_compiler_extension_strategyattr_genName);
	}
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "s";
			default:
				return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
			// The only child, s, is decorable; any other index is not a child and gives false.
			case i_s:
				return true;
			default:
				return false;
		}
	}

	public Object getChild(final int i) {
		switch (i) {
	
			case 0: return getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
	
			// Returns the stored value without forcing it, unlike getChild.
			case 0: return this.child_s;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			case 0:
				// The child is decorated as the wrapped argument of the choice inside the forward.
				return new Lazy() { public Object eval(final DecoratedNode context) {
					// Index 1 of the recursion node is the choice, and index 1 of the choice is
					// the wrapper built from childDecorated(0) in evalForward.
					return context.forward().childDecorated(1).childDecorated(1);
				} };
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final common.DecoratedNode context) {
		// The undecorated copy takes child 0 lazily from the context and keeps this node's origin
		// and genName.
		return new PsomeBottomUp(origin, context.childUndecoratedLazy(0),
			anno_silver_compiler_extension_strategyattr_genName);
	}

  public boolean hasForward()
  {
    return true;
  }

	public Node evalForward(final common.DecoratedNode context) {
		// Builds recComb(name, choice(someTraversal(nameRef(qname), genName++"_left_some_arg", …),
		// wrapper of s, genName), genName). duplicateForForwarding then marks the result as
		// forwarded from this node, using the given source position string.
		return (Node) new PrecComb(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  // The binder name comes lazily from the local recVarName, so the binder and the reference below
  // use the same string.
  return PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_8_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp), new Ploc( false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(130), Integer.valueOf(10), Integer.valueOf(130), Integer.valueOf(27), Integer.valueOf(3677), Integer.valueOf(3694)));
}
}), new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PsomeTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_8_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp), new Ploc( false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(130), Integer.valueOf(36), Integer.valueOf(130), Integer.valueOf(62), Integer.valueOf(3703), Integer.valueOf(3729)));
}
}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  // With genName "f", the name reference gets "f_left_some_arg" and the some-traversal gets
  // "f_left" from the next thunk.
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>(){ public final Object eval(){
  // genName is read from the term that was decorated, not from this instance's field, so it
  // follows the decorated term's annotation.
  return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
}
}), new StringCatter("_left_some_arg")}, null);
}
})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
}
}), new StringCatter("_left")}, null);
}
})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  // Wraps the child decorated in this context, so the forward reuses that decoration instead of
  // decorating s again.
  return new NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
}
}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  // Appending the empty string leaves genName unchanged: with "f" both the choice and the
  // recursion node are named "f".
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
}
}), new StringCatter("")}, null);
}
})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
}
}), new StringCatter("")}, null);
}
})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:129:4");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
    public boolean isLocalDecorable(final int i){
        return localDecorable[i];
    }public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:someBottomUp";
	}
	public NStrategyExpr duplicate(final Node redex, final ConsCell annotationsForwardedOn) {
		final NOriginInfo oi;
		// With a redex, the origin records both this node and the redex; without one, it records
		// only this node.
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, annotationsForwardedOn, Boolean.valueOf(true), annotationsForwardedOn, OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotationsForwardedOn, OriginsUtil.SET_AT_NEW_OIT); }
		// The child is duplicated with a null redex, so only this node's origin carries the redex;
		// genName and isUnique are kept.
		return
			new PsomeBottomUp(oi, isUnique, getChild_s().duplicate(null, annotationsForwardedOn), anno_silver_compiler_extension_strategyattr_genName);
	}

	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; child_s is passed as stored, so an unforced thunk stays
		// unforced.
		return new PsomeBottomUp(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	static void initProductionAttributeDefinitions() {
		// The recVarName local is genName followed by "_someBottomUp_rec": with genName "f" it is
		// "f_someBottomUp_rec", and evalForward passes it to both makeName and makeQName.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_8_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp] = new Lazy() {
			public Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>(){ public final Object eval(){
  return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
}
}), new StringCatter("_someBottomUp_rec")}, null);
			}

			@Override
			public NLocation getSourceLocation() {
				// Reports where this local is defined, giving line and column range and character
				// offsets.
				return new Ploc( new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(64), Integer.valueOf(3550), Integer.valueOf(3612));
			}
		};
	}
	public static final RTTIManager.Prodleton<PsomeBottomUp> prodleton = new Prodleton();
	public static final class Prodleton  extends RTTIManager.Prodleton<PsomeBottomUp> {
		public PsomeBottomUp reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] namedAnnotationNames, NAST[] annotationASTs) {
			// Each annotation name must pair with one annotation AST.
			assert(namedAnnotationNames.length == annotationASTs.length );
			int aidx = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Fails when the requested type cannot unify with StrategyExpr, the only type this
			// production builds.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someBottomUp AST.");
			}
			// Exactly one child AST is accepted, for s.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] RTTIannos = {"silver:compiler:extension:strategyattr:genName"};
			// Annotation names must equal the expected list in content and order, so a missing,
			// extra or renamed annotation is rejected.
			if (!java.util.Arrays.equals(namedAnnotationNames, RTTIannos)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someBottomUp expected " + common.Util.namesToString(RTTIannos, "no") + " annotation(s), but got " + common.Util.namesToString(namedAnnotationNames, "none") + ".");
			}
			Object a0 = null;
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				// The child is reified as a StrategyExpr; a failure is rethrown with the
				// production name, child name "s", the child count 1 and the index 0 attached for
				// tracing.
				a0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someBottomUp", "s", 1, 0, e);
			}
			try {
				// The genName annotation is reified as a String, and its failures are wrapped with
				// the annotation name.
				anno_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someBottomUp", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules and is marked as set from
			// reification.
			return new PsomeBottomUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a0, anno_silver_compiler_extension_strategyattr_genName);
		}
	

		/**
		 * Takes the first child and first annotation by position, and builds with a null origin
		 * and isUnique false.
		 */
		public PsomeBottomUp constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object a0 = children[i];
			i++;
			int aidx = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annotations[aidx];
			aidx++;
			return new PsomeBottomUp(a0, anno_silver_compiler_extension_strategyattr_genName);
		}
	

		public String getName() {
			return "silver:compiler:extension:strategyattr:someBottomUp";
		}

		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PsomeBottomUp.occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PsomeBottomUp> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory  extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this gives the node a new construction origin taken from the
			// caller's origin context.
			return new PsomeBottomUp(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Encodes a function with one positional StrategyExpr argument and the named argument
			// genName of type String, returning StrategyExpr; this matches the string from
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName" }),new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:someBottomUp";
		}

	}

}
