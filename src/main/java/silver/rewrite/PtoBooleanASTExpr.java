/*
 * A tree node with one ASTExpr child, whose attributes turn the child's value into a boolean value
 * node and print it as "toBoolean(child)". The "value" attribute reads the child's value and
 * decorates it. It then tests it against the integer, boolean, float and string AST constructors,
 * following forwards until one matches or the chain ends. A match is wrapped in a new booleanAST
 * holding that primitive's lazily computed toBoolean conversion. All attribute tables are static
 * and shared by every instance, so initProductionAttributeDefinitions must fill them before any
 * instance's attributes are demanded. Prodleton rebuilds a node from a generic AST by reification,
 * and Factory builds one from runtime argument arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PtoBooleanASTExpr extends silver.rewrite.NASTExpr {

public static final int i_a = 0;
public static final String[] childNames = { "a", };
public static final String[] childTypes = { "silver:rewrite:ASTExpr", };
/**
 * Every local-attribute array below is sized by this count, so all of them stay the same length
 * and are indexed by the same keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toBooleanASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];


/**
 * One slot per synthesized attribute of ASTExpr, indexed by the Init constants; slots that no
 * equation fills stay null and are returned as null by getSynthesized.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int childInhContextTypeVars[] = new int[] { -1 };
public static final int localInhContextTypeVars[] = new int[num_local_attrs];


static {
	// Gives the single child (index i_a = 0) a slot array for every inherited attribute of
	// ASTExpr; no slot is filled here.
	childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
}
/**
 * Holds either an unevaluated thunk or the already demanded child node.
 */
private Object child_a;
public final silver.rewrite.NASTExpr getChild_a() {
  // Util.demand forces any thunk; writing the result back into child_a means later calls skip
  // re-evaluation and always see the same node instance.
  silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr)Util.demand(child_a);
  child_a = result;
  return result;
}

/**
 * The child is stored as given and not forced, so building the node never evaluates its argument;
 * the other constructors delegate here with a null origin and/or isUnique false.
 */
public PtoBooleanASTExpr(final NOriginInfo origin, final boolean isUnique, final Object a) {
  super(origin, isUnique);
  this.child_a = a;}
public PtoBooleanASTExpr(final NOriginInfo origin, final Object a) {
  this(origin, false, a);
}
public PtoBooleanASTExpr(final boolean isUnique, final Object a) {
  this(null, isUnique, a);
}
public PtoBooleanASTExpr(final Object a) {
  this(null, a);
}


@Override
public final PtoBooleanASTExpr updateAnnos(final Object[] annos) {
  // Asserts that unique nodes are never copied through this path.
  assert(!isUnique);
  // With no annotations on this production, a null array returns this node unchanged, and an empty
  // array yields a copy sharing the same origin and the still-lazy child.
  if(null == annos) return this;
  assert(annos.length == 0);
  return new PtoBooleanASTExpr(origin, child_a);
}

@Override
public String getNameOfChild(final int index) {
  // Index 0 is the only child; any other index falls through to null, and to false in
  // isChildDecorable.
  switch(index) {
  case 0: return "a";
  }
  return null;
}
@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
  case 0: return true;
  }
  return false;
}
@Override
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_a();
  }
  return null;
}
@Override
public Object getChildLazy(final int index) {
  switch(index) {
  // Unlike getChild, this returns the raw field, which may still be an unforced thunk.
  case 0: return child_a;
  }
  return null;
}
@Override
public Lazy getChildDecSite(final int index) {
  // The switch has no cases, so every index yields null.
  switch(index) {
  }
  return null;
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
public Node evalUndecorate(final common.DecoratedNode context) {
  // Rebuilds a plain node with the same origin from the context's lazily undecorated child,
  // without forcing the child.
  return new PtoBooleanASTExpr(origin, context.childUndecoratedLazy(0));
}
/**
 * With no forward, evalForward only throws, and the pattern loop in the value equation treats a
 * node of this production as a dead end.
 */
@Override public boolean hasForward() { return false; }
@Override
public Node evalForward(final common.DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:toBooleanASTExpr erroneously claimed to forward");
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
public final int getNumberOfLocalAttrs() {return num_local_attrs;}

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }


@Override
public String getName() { return "silver:rewrite:toBooleanASTExpr"; }

@Override
public silver.rewrite.NASTExpr duplicate(final Node redex, final ConsCell notes) {
  NOriginInfo oi;
  if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  // Forces the child and duplicates it recursively with a null redex, so only the root copy
  // carries redex information.
  return new PtoBooleanASTExpr(oi, isUnique, getChild_a().duplicate(null, notes));
}

@Override
public silver.rewrite.NASTExpr updateOriginInfo(final NOriginInfo oi) {
  // Keeps the child field as is (thunk or value), so changing origin never forces the child.
  return new PtoBooleanASTExpr(oi, isUnique, child_a);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:rewrite:ASTExpr");
}

/**
 * Fills the shared synthesizedAttributes slots for pp and value; until this runs, those slots are
 * null for every instance.
 */
static void initProductionAttributeDefinitions() {
    // silver:langutil:pp
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds cat(cat(text("toBoolean("), pp of child), text(")")); for a child whose pp
        // renders as x, the document prints toBoolean(x).
        return new Pcat(
          false,
          new Pcat(
            false,
            new Ptext(
              false,
              new StringCatter(
                "toBoolean(")),
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              // Read inside a thunk, so the child's pp attribute is only computed when the
              // document is forced.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
            }})),
          new Ptext(
            false,
            new StringCatter(
              ")"))
        );
      }
      public final NLocation getSourceLocation() {
        // Returns the grammar source position that this equation reports.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(387), Integer.valueOf(2), Integer.valueOf(387), Integer.valueOf(34), Integer.valueOf(10502), Integer.valueOf(10534));
      }
    };
    // silver:rewrite:value
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The whole match is wrapped in a thunk, so demanding the attribute does not evaluate the
        // child until the value itself is forced.
        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
					Thunk<NAST> __SV_LOCAL_1828___match_expr_1825 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
						// Reads the child's value attribute and passes it through attrAccessCopy
						// before it is matched.
						return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}});
					return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
						// Failure thunk shared by every branch; when forced it raises an error
						// with the message "Invalid values".
						Thunk<NAST> __SV_LOCAL_1826___match_fail_1827 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
							return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									return (NAST)Util.<NAST>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:389:4\n"))));
								}});
								return (NAST)Util.<NAST>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values"))));
							}}).eval();
						}});
						// The loop tests the decorated scrutinee against four constructors in
						// order and returns from the first one that matches; scrutineeIter changes
						// only when a forward is followed.
						return (NAST)new PatternLazy<DecoratedNode, NAST>() { public final NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.getNode();
						// Integer case: child 0 is taken as is and converted by the Integer
						// toBoolean member. The result is a fresh non-unique booleanAST whose
						// origin marks it as newly constructed under this node.
						if (scrutineeNode instanceof PintegerAST) // silver:core:integerAST
						{
							Thunk<Integer> __SV_LOCAL___pv1851___sv_pv_1852_i = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
								return ((Integer)scrutinee.childAsIs(0));
							}});
							return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									return (NAST)__SV_LOCAL_1826___match_fail_1827.eval();
								}});
								return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									Thunk<Integer> __SV_LOCAL_1855_i = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
										return ((Integer)__SV_LOCAL___pv1851___sv_pv_1852_i.eval());
									}});
									// The conversion is passed as a thunk, so it runs only when
									// the boolean payload is demanded.
									return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_ConvertiblePrim_Integer().getMember_toBoolean().invoke(new OriginContext(context.getNode(), null), new Object[] { __SV_LOCAL_1855_i }, null);
									}}));
								}}).eval();
							}}).eval();
						}
						// Boolean case: the value still goes through the Boolean toBoolean member,
						// so the result is a new booleanAST node and not the scrutinee itself.
						if (scrutineeNode instanceof PbooleanAST) // silver:core:booleanAST
						{
							Thunk<Boolean> __SV_LOCAL___pv1835___sv_pv_1836_b = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return ((Boolean)scrutinee.childAsIs(0));
							}});
							return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									return (NAST)__SV_LOCAL_1826___match_fail_1827.eval();
								}});
								return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									Thunk<Boolean> __SV_LOCAL_1839_b = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										return ((Boolean)__SV_LOCAL___pv1835___sv_pv_1836_b.eval());
									}});
									return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_ConvertiblePrim_Boolean().getMember_toBoolean().invoke(new OriginContext(context.getNode(), null), new Object[] { __SV_LOCAL_1839_b }, null);
									}}));
								}}).eval();
							}}).eval();
						}
						// Float case: child 0 is cast to Float and converted by the Float
						// toBoolean member inside a lazily evaluated payload.
						if (scrutineeNode instanceof PfloatAST) // silver:core:floatAST
						{
							Thunk<Float> __SV_LOCAL___pv1843___sv_pv_1844_f = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
								return ((Float)scrutinee.childAsIs(0));
							}});
							return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									return (NAST)__SV_LOCAL_1826___match_fail_1827.eval();
								}});
								return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									Thunk<Float> __SV_LOCAL_1847_f = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
										return ((Float)__SV_LOCAL___pv1843___sv_pv_1844_f.eval());
									}});
									return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_ConvertiblePrim_Float().getMember_toBoolean().invoke(new OriginContext(context.getNode(), null), new Object[] { __SV_LOCAL_1847_f }, null);
									}}));
								}}).eval();
							}}).eval();
						}
						// String case: child 0 is a StringCatter and is converted by the String
						// toBoolean member; any error from that conversion surfaces only when the
						// payload is forced.
						if (scrutineeNode instanceof PstringAST) // silver:core:stringAST
						{
							Thunk<StringCatter> __SV_LOCAL___pv1859___sv_pv_1860_s = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
								return ((StringCatter)scrutinee.childAsIs(0));
							}});
							return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									return (NAST)__SV_LOCAL_1826___match_fail_1827.eval();
								}});
								return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									Thunk<StringCatter> __SV_LOCAL_1863_s = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
										return ((StringCatter)__SV_LOCAL___pv1859___sv_pv_1860_s.eval());
									}});
									return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_ConvertiblePrim_String().getMember_toBoolean().invoke(new OriginContext(context.getNode(), null), new Object[] { __SV_LOCAL_1863_s }, null);
									}}));
								}}).eval();
							}}).eval();
						}
						// When none of the four constructors matches, a forwarding node is
						// replaced by its forward and all tests run again. For example, a node
						// forwarding to integerAST ends in the integer branch on the second pass.
						if (scrutineeIter.getNode().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
							continue;
						}
						// Reached only when no constructor matched and there is no forward left to
						// follow; the value attribute then raises the "Invalid values" error.
						return (NAST)__SV_LOCAL_1826___match_fail_1827.eval();
						}}}.eval(context, ((Decorable)__SV_LOCAL_1828___match_expr_1825.eval()).<DecoratedNode>decorate(context, (common.Lazy[])null, null))
						;
					}}).eval();
				}}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(388), Integer.valueOf(2), Integer.valueOf(395), Integer.valueOf(8), Integer.valueOf(10537), Integer.valueOf(10801));
      }
    };
  
}

public final static RTTIManager.Prodleton<PtoBooleanASTExpr> prodleton = new Prodleton();
/**
 * Runtime type information for this production, shared through the static prodleton field and
 * returned by getProdleton.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtoBooleanASTExpr> {
  public
  @Override
  PtoBooleanASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run in order: result type, child count, annotations, then child reification; the
    // first failure throws a SilverError.
    assert(annotationNames.length == annotationASTs.length);
    
    TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
    // If the requested result type cannot be unified with ASTExpr, reification stops with an error
    // naming both types.
    boolean unified = TypeRep.unify(resultType, givenType) ;
    
    if( !unified ) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toBooleanASTExpr AST.");
    }
    
    if( childASTs.length != 1 )
    	throw new SilverError("Production silver:rewrite:toBooleanASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
    
    // The expected list is empty, so Arrays.equals fails for any non-empty annotationNames and the
    // error lists the names received.
    String[] expectedAnnotationNames = new String[] {  };
    
    if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
    	throw new SilverError("Production silver:rewrite:toBooleanASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
    Object _ch_a = null;
    try {
      // The single child AST is reified as an ASTExpr with the same rules.
      _ch_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
    } catch( SilverException e ) {
      // Errors from the child are rewrapped so the trace names this production and child "a".
      throw new ChildReifyTraceException("silver:rewrite:toBooleanASTExpr", "a", 1, 0, e);
    }
    
    
    // The origin records the source AST and rules and is tagged as set by reification.
    return new PtoBooleanASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _ch_a);
  }
  public
  @Override
  PtoBooleanASTExpr constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    // Reads only children[0]; annotations are ignored, and the node is built with a null origin
    // and isUnique false.
    final Object child_a = children[counter];
    counter++;
    counter = 0;
    return new PtoBooleanASTExpr(child_a);
  }
  @Override
  public String getName() { return "silver:rewrite:toBooleanASTExpr"; }
  @Override
  public RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() { return silver.rewrite.NASTExpr.nonterminalton; }
  @Override
  public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)"; }
  @Override
  public int getChildCount() { return 1; }
  @Override
  public int getAnnoCount() { return 0; }
  
  
	public String[] getOccursInh() {
		return PtoBooleanASTExpr.occurs_inh;
	}
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  
  @Override
  public Lazy[][] getChildInheritedAttributes() {
  	return childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<PtoBooleanASTExpr> getProdleton() { return prodleton; }

public static final NodeFactory<NASTExpr> factory = new Factory();
/**
 * Builds a node from call arguments: the origin comes from the calling OriginContext and the node
 * is non-unique.
 */
public static final class Factory extends NodeFactory<NASTExpr> {
  @Override
  public final NASTExpr invoke(final OriginContext oc,
                             final Object[] children,
                             final Object[] annotations) {
    final NOriginInfo origin = oc.makeNewConstructionOrigin(true);
    // children[0] is stored unforced; any annotations passed in are ignored.
    return new PtoBooleanASTExpr(origin, false, children[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Describes the function type from one ASTExpr to ASTExpr, with no named parameters.
    return new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1, new String[] {}),
              new BaseTypeRep("silver:rewrite:ASTExpr")),
            new BaseTypeRep("silver:rewrite:ASTExpr"));
  }
  @Override
  public final String toString() {
    return "silver:rewrite:toBooleanASTExpr";
  }
}

}
