/*
 * Represents a command-line flag as one node in a linked list of parsed arguments. The node holds
 * the remaining list as its only child, "rest", and forwards to it, so any attribute it does not
 * define itself is answered by that rest list. It defines only printUndoc and parseDocs, and both
 * evaluate to true, so the flag switches both options on. The static tables are indexed by
 * attribute numbers from Init and are read through the getters. The synthesized entries stay null
 * until initProductionAttributeDefinitions fills them. Nodes are rebuilt from an AST or a children
 * array through Prodleton, or from a children array through Factory.
 */
package silver.compiler.extension.doc.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PprintUndocFlag extends NCmdArgs {

  public static final int i_rest = 0;
  public static final String[] childNames = new String[] {"rest"};
  public static final String[] childTypes = new String[] {"silver:util:cmdargs:CmdArgs"};

  
  /**
   * The local-attribute tables below are all sized by this count, so their indices follow Init's
   * numbering for this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_printUndocFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * There is one row per child, and this production has exactly one child. Row 0 is sized by the
   * number of inherited attributes on CmdArgs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs]; }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated lazy value or an already demanded CmdArgs node, so callers that
   * need the node should go through getChild_rest.
   */
  private Object child_rest;

  public PprintUndocFlag(final NOriginInfo origin, final boolean isUnique, final Object constructorparam_PprintUndocFlag_i_rest) {
    super(isUnique);
    child_rest = constructorparam_PprintUndocFlag_i_rest;
  }
  public PprintUndocFlag(final NOriginInfo origin, final Object constructorparam_PprintUndocFlag_i_rest) {
    this(origin, false, constructorparam_PprintUndocFlag_i_rest);
  }
  public PprintUndocFlag(final boolean isUnique, final Object constructorparam_PprintUndocFlag_i_rest) {
    this(null, isUnique, constructorparam_PprintUndocFlag_i_rest);
  }
  public PprintUndocFlag(final Object constructorparam_PprintUndocFlag_i_rest) {
    this(null, constructorparam_PprintUndocFlag_i_rest);
  }

  public final NCmdArgs getChild_rest() {
    // Util.demand forces the stored value. Writing the result back means later calls return the
    // same node without evaluating it again.
    NCmdArgs undecChild = (NCmdArgs) Util.demand(child_rest);
    child_rest = undecChild;
    return undecChild;
  }

  //// Direct up-tree creation support
  public final PprintUndocFlag updateAnnos(Object[] newAnnos) {
    // Only non-unique nodes may be copied this way. A null array means there is nothing to update,
    // so the same instance is returned.
    assert !isUnique;
    if(newAnnos == null)
      return this;
    // The production declares no annotations, so only an empty array is accepted. The copy shares
    // the same child_rest value.
    assert newAnnos.length == 0;
    return new PprintUndocFlag(child_rest);
  }

  //// Regular child access
  public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "rest";
      default: return null;
    }
  }
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }
  public Object getChild(int i) {
    switch(i) {
      case 0: return getChild_rest();
      default: return null;
    }
  }
  public Object getChildLazy(int i) {
    switch(i) {
      case 0: return child_rest;
      default: return null;
    }
  }
  public Lazy getChildDecSite(int i) {
    switch(i) {
      case 0:
        // the child is decorated as the forward
        return context -> context.forward();
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating builds a fresh node over the child's undecorated lazy value, so the result
    // wraps the same argument list without its attributes.
    return new PprintUndocFlag(context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final common.DecoratedNode context) {
    // The forward is the decorated child itself, wrapped as a decoration site. This matches
    // getChildDecSite, which returns context.forward() for child 0, so the child and the forward
    // share one decoration.
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  //// Locals access
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:doc:driver:printUndocFlag";
  }

  public final common.TypeRep getType() {
    // The node's type is always plain CmdArgs, the same as the child's type.
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  static void initProductionAttributeDefinitions() {
    //// Synthesized attributes list definitions
    // PprintUndoc - silver:util:cmdargs:CmdArgs
    synthesizedAttributes[Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = 
      new Lazy() {
        
        
        
        public final Object eval(final DecoratedNode context) {
    
    
    final common.OriginContext originCtx = context.originCtx;
    // Returns true whatever the context holds, so the presence of this node alone turns the option
    // on.
    return true;
  
    
}
public final NLocation getSourceLocation(){
  // Points to the Silver grammar source where this attribute equation is written, for use in error
  // reports.
  return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"),38,2,38,24,955,977);
}
      };
    // ParseDocs - silver:util:cmdargs:CmdArgs
    synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = 
      new Lazy() {
        
        
        
        public final Object eval(final DecoratedNode context) {
    
    
    final common.OriginContext originCtx = context.originCtx;
    // Like printUndoc, this is true for every node built by this production.
    return true;
  
    
}
public final NLocation getSourceLocation(){
  return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"),39,2,39,23,980,1001);
}
      };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PprintUndocFlag> {
    
    public PprintUndocFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // Fails when the caller expects a type other than CmdArgs, before any children are examined.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production silver:compiler:extension:doc:driver:printUndocFlag AST."); }
  
      // Exactly one child AST is required. For example, two children yields the message "expected
      // 1 child(ren), but got 2."
      if(childASTs.length != 1) { throw new SilverError("Production silver:compiler:extension:doc:driver:printUndocFlag expected 1" + " child(ren), but got " + childASTs.length + "."); }

      {
        String[] expectedAnnotationNames = new String[0];
        // Because the expected list is empty, any annotation name at all causes the error.
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:doc:driver:printUndocFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      }

      Object child_rest = null;
      try {
        // The child is reified as CmdArgs using the same rules. A failure is rethrown with the
        // production name, child name "rest", child count 1 and index 0 so the trace shows where
        // reification stopped.
        child_rest = common.Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(SilverException _silver_exception) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndocFlag", "rest", 1, 0, _silver_exception);
      }  
      
      return new PprintUndocFlag(child_rest);
    }

    public PprintUndocFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // Only children[0] is read. The annos array is not read, since the production takes no
      // annotations.
      Object child_rest = children[counter];
      counter++;
      counter = 0;

      return new PprintUndocFlag(child_rest);
    }
    
    public String getName() {
        return "silver:compiler:extension:doc:driver:printUndocFlag";
    }
    public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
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
  
  public static final common.RTTIManager.Prodleton<PprintUndocFlag> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PprintUndocFlag> getProdleton() { return prodleton; }

  public final static class Factory extends common.NodeFactory<NCmdArgs> {
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from the first child. The origin context and the annotations are
      // not passed on.
      return new PprintUndocFlag(false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes a one-argument function type with no named parameters, from CmdArgs to CmdArgs.
      // This matches the string returned by getTypeUnparse.
      return (AppTypeRep) new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}) , new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() { return "silver:compiler:extension:doc:driver:printUndocFlag"; }
  }
  public final static NodeFactory<NCmdArgs> factory = new Factory();
}
