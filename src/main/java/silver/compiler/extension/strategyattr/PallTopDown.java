/*
 * Represents a strategy expression with one strategy child s and a genName string annotation. It
 * computes its meaning by forwarding to an equivalent tree built from other strategy productions.
 * evalForward reads the recVarName local, which initProductionAttributeDefinitions installs as
 * genName plus a suffix. From it, evalForward builds a recursive combinator whose body chooses
 * between the decorated child s and an all-traversal that refers back to that same name.
 * getChildDecSite points the child at the spot in that forward tree where it is wrapped. The
 * Prodleton and Factory let reflection and function-style calls build instances from ASTs or
 * argument arrays.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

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

/**
 * Abstract production silver:compiler:extension:strategyattr:allTopDown
 * top::silver:compiler:extension:strategyattr:StrategyExpr ::= s::silver:compiler:extension:strategyattr:StrategyExpr genName::String
 */
public final class PallTopDown extends silver.compiler.extension.strategyattr.NStrategyExpr {

  /**
   * Index of child s in every per-child table and switch below. It is the only child, so the
   * per-child tables have length 1.
   */
  public static final int i_s = 0;
  public static final String[] childNames = { "s" };
  public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allTopDown;
  /**
   * Local attribute names, indexed by local attribute index and read by getNameOfLocalAttr.
   */
  public static final String occurs_local[] = new String[PallTopDown.num_local_attrs];
  
  /**
   * Static, so every instance shares one table of synthesized equations, indexed by the
   * StrategyExpr synthesized-attribute index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
      // Child s gets one slot per inherited attribute of StrategyExpr.
      childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
      
  }
  /**
   * This and the local tables below are all indexed by the same local attribute index, bounded by
   * num_local_attrs.
   */
  public static final boolean[] localDecorable = new boolean[PallTopDown.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PallTopDown.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PallTopDown.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PallTopDown.num_local_attrs][];

  /**
   * Inherited-attribute equations for the forward tree, returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[PallTopDown.num_local_attrs];
  
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PallTopDown.num_local_attrs];
  
  /**
   * Holds either a lazy value or the already-demanded StrategyExpr; getChild_s replaces the former
   * with the latter.
   */
  private Object child_s;

  /**
   * Every other constructor delegates here. A missing origin is passed as null, and
   * isUniqueInvocation defaults to false.
   */
  public PallTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);

    this.child_s = s;
    
  }
  public PallTopDown(final NOriginInfo origin, final Object s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, s, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PallTopDown(final boolean isUniqueInvocation, final Object s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, s, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PallTopDown(final Object s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, s, anno_silver_compiler_extension_strategyattr_genName);
  }

  public final NStrategyExpr getChild_s() {
    // Storing the forced value back means later calls skip re-evaluation, and getChildLazy then
    // also returns the forced node.
    final NStrategyExpr undecorated = (NStrategyExpr)Util.demand(child_s);
    child_s = undecorated;
    return undecorated;
  }

  @Override
  public final PallTopDown updateAnnos(final Object[] newAnnos) {
    // Precondition: the node is not unique. The rebuilt node goes through the constructor without
    // isUniqueInvocation, so it is non-unique.
    assert(!isUnique);
    if (newAnnos == null) {
      // Shortcut for no changes
      return this;
    }

    // There is one slot, for genName, and a null slot keeps the current value. For example, {null}
    // gives a copy with the same genName, while {"x"} gives one with genName "x".
    assert(newAnnos.length == 1);
    return new PallTopDown(origin, child_s,
        newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_extension_strategyattr_genName
    );
  }

  
  @Override
  public String getNameOfChild(final int childIndex) {
      switch (childIndex) {
        case 0: return "s";
        default: return null;
      }
  }
  
  @Override
  public boolean isChildDecorable(final int childIndex) {
      switch (childIndex) {
        case 0: return true;
        default: return false;
      }
  }
  
  @Override
  public Object getChild(final int index) {
      // Forces the child; getChildLazy below instead returns whatever child_s holds, possibly
      // still unevaluated.
      switch (index) {
        case 0: return getChild_s();
        default: return null;
      }
  }
  @Override
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case 0: return child_s;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
      // The forward's second child and then that child's first child, matching the argument order
      // in evalForward, are the choice node and the wrapper around s. So s is taken as decorated
      // at that position in the forward tree.
      case 0: return context -> context.forward().childDecorated(1).childDecorated(0);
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
  public Lazy[] getLocalInheritedAttributes(final int localIndex) {
    return localInheritedAttributes[localIndex];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node around the undecorated form of child 0, taken lazily, keeping this node's
    // origin and genName.
    return new PallTopDown(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public boolean hasForward() {
    // Always true, so the runtime takes this node's attributes from the tree built by evalForward.
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds rec(name, choice(wrapper(s), all(ref(name)))), where name comes from the recVarName
    // local. With genName "g", the local is "g_allTopDown_rec". The name reference gets
    // "g_right_all_arg", the all-traversal gets "g_right", and the choice and the recursive node
    // each get "g".
    return (Node) new PrecComb(((OriginContext)(new OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { // silver:compiler:extension:strategyattr:precComb
      public final Object eval() {
        // makeName turns the local string into a name with the given source location.
        // localAsIsLazy leaves the local unevaluated until the name is needed.
        return PmakeName.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_8_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown), (new Ploc(false, (new StringCatter("StrategyUtils.sv")), (Integer.valueOf(110)), (Integer.valueOf(10)), (Integer.valueOf(110)), (Integer.valueOf(27)), (Integer.valueOf(3070)), (Integer.valueOf(3087)))));
      }
    }), new Pchoice(((OriginContext)(new OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Passes child s as decorated under this node's context, not as an undecorated term.
        return new DecorationSiteWrapper(((OriginContext)(new OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new PallTraversal(((OriginContext)(new OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), false, new PnameRef(((OriginContext)(new OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The reference inside the traversal uses a qualified name built from the same local, so
        // it names the variable bound by the recursive node.
        return PmakeQName.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_8_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown), (new Ploc(false, (new StringCatter("StrategyUtils.sv")), (Integer.valueOf(110)), (Integer.valueOf(56)), (Integer.valueOf(110)), (Integer.valueOf(82)), (Integer.valueOf(3116)), (Integer.valueOf(3142)))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(((OriginContext)(new OriginContext(context.getNode(), null))), ((Object[])(new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { // lhs.anno_silver_compiler_extension_strategyattr_genName
          public final Object eval() {
            // Recovers the undecorated term behind this context to read its genName annotation.
            // The cast to AgenName only succeeds if that term carries the annotation.
            return ((AgenName)(Util.<NStrategyExpr>uncheckedCast(PgetTermThatWasDecorated.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), (new StringCatter("_right_all_arg"))})), null);
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // This suffix goes to the all-traversal: "g" becomes "g_right".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(((OriginContext)(new OriginContext(context.getNode(), null))), ((Object[])(new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { // lhs.anno_silver_compiler_extension_strategyattr_genName
          public final Object eval() {
            return ((AgenName)(Util.<NStrategyExpr>uncheckedCast(PgetTermThatWasDecorated.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), (new StringCatter("_right"))})), null);
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Appending the empty string leaves genName unchanged; this value goes to the choice node.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(((OriginContext)(new OriginContext(context.getNode(), null))), ((Object[])(new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { // lhs.anno_silver_compiler_extension_strategyattr_genName
          public final Object eval() {
            return ((AgenName)(Util.<NStrategyExpr>uncheckedCast(PgetTermThatWasDecorated.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), (new StringCatter(""))})), null);
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      // This value goes to the recursive node. The finished tree then passes through
      // duplicateForForwarding with this node and a source position label.
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(((OriginContext)(new OriginContext(context.getNode(), null))), ((Object[])(new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { // lhs.anno_silver_compiler_extension_strategyattr_genName
          public final Object eval() {
            return ((AgenName)(Util.<NStrategyExpr>uncheckedCast(PgetTermThatWasDecorated.invoke(((OriginContext)(new OriginContext(context.getNode(), null))), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), (new StringCatter(""))})), null);
      }
    })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:109:4");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Static and shared by every instance, like the local tables below.
    return PallTopDown.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int localIndex) {
      return localIsForward[localIndex];
  }
  
  
  @Override
  public boolean isLocalDecorable(final int localIndex) {
      return localDecorable[localIndex];
  }
  
  @Override
  public Lazy getLocal(final int localIndex) {
    // Returns the production-wide equation, not per-instance state; the recVarName slot is filled
    // by initProductionAttributeDefinitions.
    return localAttributes[localIndex];
  }
  
  
  @Override
  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PallTopDown.occurs_local[index];
  }
  

  @Override
  public String getName() {
    // The same qualified name is returned by Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:strategyattr:allTopDown";
  }
  
  
  
  
  @Override
  public NStrategyExpr duplicate(final Node decorated, final ConsCell forwardCons) {
    // With a decorated node, the origin records both this node and that redex; otherwise it
    // records only this node. Either way it carries forwardCons.
    final NOriginInfo oi;
    if(decorated != null) {
      oi = new PoriginAndRedexOriginInfo(this, decorated, forwardCons, Boolean.valueOf(true), forwardCons, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardCons, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated with no decorated node, so only this top node records the redex.
    // isUnique and genName carry over unchanged.
    return new PallTopDown(oi, isUnique, getChild_s().duplicate(null, forwardCons), anno_silver_compiler_extension_strategyattr_genName);
  }
  
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo newInfo) {
    // Shares child_s as it stands, forced or not; only the origin changes.
    return new PallTopDown(newInfo, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the StrategyExpr nonterminal type, whatever its child holds.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  
  
  /**
   * Must run before any forward is evaluated, because evalForward demands the recVarName local
   * through this slot.
   */
  static void initProductionAttributeDefinitions() {
      PallTopDown.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_8_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context2) {
          OriginContext originCtx = context2.originCtx;
          // Appends a fixed suffix to genName. For example, "g" becomes "g_allTopDown_rec", and
          // this string names the recursion variable in the forward tree.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(((OriginContext)(new OriginContext(context2.getNode(), null))), ((Object[])(new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { // lhs.anno_silver_compiler_extension_strategyattr_genName
            public final Object eval() {
              return ((AgenName)(Util.<NStrategyExpr>uncheckedCast(PgetTermThatWasDecorated.invoke(((OriginContext)(new OriginContext(context2.getNode(), null))), context2)))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }), (new StringCatter("_allTopDown_rec"))})), null);
        }
        @Override
        public final NLocation getSourceLocation(){
          return new Ploc((new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv")), (Integer.valueOf(107)), (Integer.valueOf(2)), (Integer.valueOf(107)), (Integer.valueOf(62)), (Integer.valueOf(2945)), (Integer.valueOf(3005)));
        }
      };
  }

  
  /**
   * One shared instance that reflection uses to reify and construct this production.
   */
  public static final RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PallTopDown> {
	  @Override
	  public PallTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultTypeRep, final NAST[] reifiedChildAST, final String[] annotationNames, final NAST[] reifiedAnnotationASTs) {
		    // Precondition: each annotation name has a matching annotation AST.
		    assert(annotationNames.length == reifiedAnnotationASTs.length);
			final int anno_silver_compiler_extension_strategyattr_genName_index = 0;
			
		    Object result = null;
		    
		    {
		      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		      // Fails when the requested result type cannot be unified with StrategyExpr.
		      if(!TypeRep.unify(resultTypeRep, givenType))
		        throw new SilverError("reify is constructing " + resultTypeRep.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allTopDown AST.");
		    }
		    // Exactly one child AST is required.
		    if (reifiedChildAST.length != 1)
		      throw new SilverError("Production silver:compiler:extension:strategyattr:allTopDown expected 1 child(ren), but got " + reifiedChildAST.length + ".");
		      
	      {
		      String[] expectedAnnotationNames = new String[]{ "silver:compiler:extension:strategyattr:genName"};
		      // Arrays.equals requires the same names in the same order. An AST with no
		      // annotations, or with an extra one, is rejected.
		      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
		        throw new SilverError("Production silver:compiler:extension:strategyattr:allTopDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	      }
		      
    
	Object var_s = null;
		try {
		  // Reifies the child as a StrategyExpr. A failure is rethrown with the production name,
		  // child name, child count and index, so nested errors form a trace.
		  var_s = (Object)(Reflection.<NStrategyExpr>reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), reifiedChildAST[i_s]));
		} catch (SilverException e) {
		  throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allTopDown", childNames[i_s] /* "s" */, 1, i_s, e);
		}
	Object var_anno_silver_compiler_extension_strategyattr_genName = null;
		try {
		// genName is reified as a String from slot 0, its only annotation position.
		var_anno_silver_compiler_extension_strategyattr_genName =  (Object)(Reflection.<String>reify(rules, new BaseTypeRep("String"), reifiedAnnotationASTs[anno_silver_compiler_extension_strategyattr_genName_index]));
		} catch (SilverException e) {
		  throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTopDown", "silver:compiler:extension:strategyattr:genName", e);
		}
	// The origin records the source AST and rules and is marked as coming from reification.
	final NOriginInfo origin  = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);

	      result = new PallTopDown(origin, var_s, var_anno_silver_compiler_extension_strategyattr_genName);
	    return (PallTopDown)result;
	  }
	  @Override
	  public PallTopDown constructDirect(final Object[] argChildren, final Object[] argAnnotations) {
	    
	    int _childrenIndex = 0;
	    final Object _s = argChildren[_childrenIndex++];
	    
	    int _annotationsIndex = 0;
	    final Object _genName = argAnnotations[_annotationsIndex++];
	    
	    return new PallTopDown(_s, _genName);
	  }
	  @Override
	  public String getName() {
	    return "silver:compiler:extension:strategyattr:allTopDown";
	  }
	  @Override
	  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
	    return nonterminalton;
	  }
	  @Override
	  public String getTypeUnparse() {
	    // A human-readable signature: one StrategyExpr child and the named genName String,
	    // producing a StrategyExpr.
	    return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
	  }
	  
	  
	  @Override
	  public int getChildCount() {
	    return 1;
	  }
	  
	  @Override
	  public int getAnnoCount() {
	    return 1;
	  }
	  
	  public String[] getOccursInh() {
	    return PallTopDown.occurs_inh;
	  }
	  
	  @Override
	  public String[] getChildNames() {
	    // Same static arrays as the node class, so both views stay in step.
	    return PallTopDown.childNames;
	  }
	  
	  @Override
	  public String[] getChildTypes() {
	    return PallTopDown.childTypes;
	  }
	  @Override
	  public Lazy[][] getChildInheritedAttributes() {
	    return PallTopDown.childInheritedAttributes;
	  }
  }

  @Override
  public RTTIManager.Prodleton<PallTopDown> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  /**
   * Builds nodes from positional argument arrays, taking the origin from the calling
   * OriginContext.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes s and annotations[0] becomes genName; the node is always created
      // non-unique.
      return new PallTopDown(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The function type has one positional StrategyExpr parameter and the named genName String
      // parameter, and returns StrategyExpr. It is applied one type at a time: the parameter, then
      // the String, then the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:allTopDown";
    }
  }
}
