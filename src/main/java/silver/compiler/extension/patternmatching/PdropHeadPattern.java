/*
 * Removes the first pattern from a match rule and returns a new rule with the remaining patterns,
 * the same condition and the same right-hand expression. invoke wraps its argument in a node of
 * this class and decorates it, then pattern matches on the decorated child. A node that is not a
 * matchRule is followed through its forwards until a matchRule is found. When no matchRule is
 * reached, or the rule has no patterns left, the result is a duplicate of the input rule. The
 * static arrays and index lookups describe the single child and the locals to the node runtime,
 * and Factory exposes invoke as a function value.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;

import silver.core.NMaybe;

public final class PdropHeadPattern extends common.FunctionNode {

/**
 * Slot of the only child, absRule, in every index-based child lookup below.
 */
public static final int i_absRule = 0;

public final NAbstractMatchRule getChild_absRule() {
  // demand forces the stored value if it is still a thunk; writing the result back to the field
  // means later calls skip evaluation and return the same node.
  NAbstractMatchRule result = (NAbstractMatchRule)common.Util.demand(this.absRule);
  this.absRule = result;
  return result;
}

  /**
   * All the per-local static arrays below are sized by this count from Init, so each local key
   * must lie in the range zero to this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_dropHeadPattern;
  
  public static final String[] occurs_local = new String[num_local_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs]; // whether or not this local is decorable
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final NodeFactory<NAbstractMatchRule> factory;
  static {
    // Child 0 gets one inherited-attribute slot per inherited attribute of AbstractMatchRule; the
    // slots are filled outside this class.
    childInheritedAttributes[0] = new Lazy[NAbstractMatchRule.num_inh_attrs];
    factory = new Factory();
  }
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed to the constructor, possibly unevaluated, or the forced node
   * once getChild_absRule has run.
   */
  private Object absRule;
  
  public PdropHeadPattern(final Object absRule) {
    super();
    
    this.absRule = absRule;
    
  }
  
  @Override
  public final String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "absRule";
    default:
      return null;
    }
  }
  
  @Override
  public final boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    default:
      return false;
    }
  }
  
  @Override
  public final Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_absRule();
    default:
      return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return absRule;
    default:
      return null;
    }
  }
  
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes [index];
  }
  
  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  @Override
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:extension:patternmatching:dropHeadPattern";
  }
  
  public final static NAbstractMatchRule invoke(final common.OriginContext originCtx, final Object absRule) {
    try {
      // Decorating first lets the match read child 0 as a decorated tree, so its children and
      // forwards can be reached.
      final DecoratedNode context = new PdropHeadPattern(absRule).decorate(originCtx);
      // matchExpr is the decorated argument, built lazily and shared by both the match and the
      // fallback.
      return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
 return context.childDecorated(0);} });return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NAbstractMatchRule> matchFail = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() {new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() {
 return (NAbstractMatchRule)common.Util.<NAbstractMatchRule>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1246:9\n")));} });return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<DecoratedNode> r = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
 return (DecoratedNode)matchExpr.eval();} });

// Fallback result: the decorated argument is undecorated and duplicated under the call's origin
// context, so a rule that cannot be shortened comes back as an equal copy.
return (NAbstractMatchRule)((common.Tracked)r.eval().undecorate()).duplicate(originCtx);}}).eval();}}).eval(); } });

 return new common.PatternLazy<DecoratedNode, NAbstractMatchRule>() {
   // Each pass tests the current node; a non-matchRule is replaced by its forward and tested
   // again, so the loop ends with a new rule or the fallback.
   @Override
   public final NAbstractMatchRule eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {final DecoratedNode scrutinee = scrutineeIter;
// A matchRule's children are the pattern list (child 0, read as is), the optional condition (child
// 1) and the decorated right-hand expression (child 2).
if(scrutinee.getNode() instanceof PmatchRule) {/* silver:compiler:extension:patternmatching:pmatchRule( any, any, any ) */
    final common.Thunk<common.ConsCell> tmpPv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public common.ConsCell eval() { return (common.ConsCell)scrutinee.childAsIs(0); } });
    final common.Thunk<NMaybe> cond = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public NMaybe eval() { return (NMaybe)scrutinee.childAsIs(1); } });
    final common.Thunk<DecoratedNode> e = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return (DecoratedNode)scrutinee.childDecorated(2); } });

return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NAbstractMatchRule> matchFail2 = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { return (NAbstractMatchRule)matchFail.eval(); } });
return new common.PatternLazy<common.ConsCell, NAbstractMatchRule>() {
   // Non-empty lists go on to build the new rule; an empty list falls through matchFail2 to the
   // fallback, so a rule with no patterns comes back unchanged.
   @Override
   public final NAbstractMatchRule eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {if(!scrutineeIter.nil()) {final common.ConsCell scrutinee = scrutineeIter;

 final common.Thunk<DecoratedNode> headPat = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return (DecoratedNode)scrutinee.head(); } });
 // The tail becomes the whole pattern list of the result; the head is dropped.
 final common.Thunk<common.ConsCell> restPat = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public common.ConsCell eval() { return (common.ConsCell)scrutinee.tail(); } });

return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NAbstractMatchRule> matchFail3 = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { return (NAbstractMatchRule)matchFail2.eval(); } });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NAbstractMatchRule> matchFail4 = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { return (NAbstractMatchRule)matchFail3.eval(); } });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NAbstractMatchRule> matchFail5 = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { return (NAbstractMatchRule)matchFail4.eval(); } });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() {
 return (NAbstractMatchRule)matchFail5.eval();} });return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<DecoratedNode> e2 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
 return (DecoratedNode)e.eval();} });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<NMaybe> cond2 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public NMaybe eval() {
 return (NMaybe)cond.eval();} });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { final common.Thunk<common.ConsCell> restPat2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public common.ConsCell eval() {
 return (common.ConsCell)restPat.eval();} });
return (NAbstractMatchRule)new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() { public NAbstractMatchRule eval() { new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
 return (DecoratedNode)headPat.eval();} });
// Builds the result with the tail as its patterns and the original condition; transformUndecorate
// turns the decorated expression back into an undecorated one lazily. For example, patterns [p1,
// p2, p3] give [p2, p3], and [p] gives an empty list.
return new PmatchRule(originCtx.makeNewConstructionOrigin(true ), false , restPat2, cond2, common.Thunk.transformUndecorate(e2, originCtx));
}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();} else {return (NAbstractMatchRule)matchFail2.eval();} } }.eval(context,
(common.ConsCell)tmpPv.eval()); }}).eval();}
// A node that is neither a matchRule nor forwarding cannot match, so the fallback is used.
if(!scrutineeIter.getNode().hasForward()) {return (NAbstractMatchRule)matchFail.eval();}
// The parameter is reused as the loop variable, so the next pass tests the forward.
scrutineeIter = scrutineeIter.forward();
}}}.eval(context,
(DecoratedNode)matchExpr.eval());}}).eval();}}).eval();
    } catch (final Throwable t) {
      // Any failure during evaluation is rethrown wrapped with this function's name, which adds a
      // frame to the trace.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:patternmatching:dropHeadPattern", t);
    }
  }
  
  
  public static final class Factory extends common.NodeFactory<NAbstractMatchRule> {
    public Factory() {}
    @Override
    public final NAbstractMatchRule invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only the first positional child is passed on; the named-argument array is ignored.
      return PdropHeadPattern.invoke(originCtx, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a function of one positional AbstractMatchRule and no named parameters that
      // returns an AbstractMatchRule.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:dropHeadPattern";
    }
  }
  
}
