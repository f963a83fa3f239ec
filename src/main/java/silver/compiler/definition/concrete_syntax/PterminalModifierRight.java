/*
 * Builds a tree node for the terminal modifier made of an association keyword, an equals token and
 * a right keyword. Its unparse attribute gives the text "association = right", its
 * terminalModifiers collection adds one right-association entry, and its errors collection starts
 * empty. Children are stored as possibly-lazy objects and are forced on first access through the
 * typed getters, which then cache the forced value. The static attribute tables are shared by
 * every instance and are filled by initProductionAttributeDefinitions. The nested Prodleton
 * rebuilds instances from an AST by reification, and the Factory builds them from a child array.
 */
package silver.compiler.definition.concrete_syntax;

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

import silver.compiler.definition.concrete_syntax.ast.PtermAssociation;
import silver.compiler.definition.core.TEqual_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

// Production
public final class PterminalModifierRight extends NTerminalModifier {
  /**
   * Child slot indices run opposite to the generated names: _G_2 is slot 0 (the association
   * keyword) and _G_0 is slot 2 (the right keyword). This matches childNames and the order of the
   * constructor arguments.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_2", "_G_1", "_G_0"};
  public static final String[] childTypes = {null, null, null};
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * local indices must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRight;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one inherited-attribute table per child, giving three rows, which are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Constructor
  
  public PterminalModifierRight(final NOriginInfo origin_, final boolean isUniqueInvocation_, final Object child0, final Object child1, final Object child2) {
    super(origin_, isUniqueInvocation_);
    this.childAssociation = child0;
    this.childEqual = child1;
    this.childRight = child2;
  }
  
  public PterminalModifierRight(final NOriginInfo origin_, final Object child0, final Object child1, final Object child2) {
    this(origin_, false, child0, child1, child2);
  }
  
  public PterminalModifierRight(final boolean isUniqueInvocation_, final Object child0, final Object child1, final Object child2) {
    this(null, isUniqueInvocation_, child0, child1, child2);
  }
  
  /**
   * The shortest constructor ends in the main one with a null origin and the unique flag false.
   */
  public PterminalModifierRight(final Object child0, final Object child1, final Object child2) {
    this(null, child0, child1, child2);
  }
  
  
  // Child access
  private Object childAssociation;
  public final TAssociation_kwd getChild__G_2() {
    // Util.demand forces the stored child, and writing the result back means later calls skip the
    // forcing step. The cast throws ClassCastException if the child turns out to be some other
    // type.
    final TAssociation_kwd undecChildAssociation = (TAssociation_kwd)Util.demand(childAssociation);
    childAssociation = undecChildAssociation;
    return undecChildAssociation;
  }
  
  private Object childEqual;
  public final TEqual_t getChild__G_1() {
    final TEqual_t undecChildEqual = (TEqual_t)Util.demand(childEqual);
    childEqual = undecChildEqual;
    return undecChildEqual;
  }
  
  private Object childRight;
  public final TRight_kwd getChild__G_0() {
    final TRight_kwd undecChildRight = (TRight_kwd)Util.demand(childRight);
    childRight = undecChildRight;
    return undecChildRight;
  }
  
  
  
  // Hosted annotation access
  @Override
  public final PterminalModifierRight updateAnnos(final Object[] newannos)
  {
    // Under enabled assertions, this may only be called on a non-unique node. The production has
    // no annotations, so a null array returns this node unchanged and any other array must be
    // empty.
    assert !isUnique;
    if(newannos==null)return this;
    assert newannos.length==0;
    // The copy keeps the origin and shares the raw child objects, and the four-argument
    // constructor leaves it non-unique.
    return new PterminalModifierRight(origin, childAssociation, childEqual, childRight);
  }
  
  
  
  
  
  // getChild* methods
  @Override
  public String getNameOfChild(int i) {
    switch (i) {
    case 0: return "_G_2";
    case 1: return "_G_1";
    case 2: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int i) {
    // No child is decorable: all three slots, and any other index, answer false.
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(int i) {
    switch (i) {
    case 0: return getChild__G_2();
    case 1: return getChild__G_1();
    case 2: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int i) {
    // Unlike getChild, this returns the stored object without forcing it, so the result may still
    // be unevaluated.
    switch (i) {
    case 0: return childAssociation;
    case 1: return childEqual;
    case 2: return childRight;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int i) {
    // No child has a decoration site, so every index gives null.
    switch (i) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  // syn methods
  @Override
  public Lazy getSynthesized(int index) {
    // The index is an attribute number from Init, and an index outside the table throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  // inh methods
  @Override
  public Lazy[] getLocalInheritedAttributes(int prodOccured) {
    return localInheritedAttributes[prodOccured];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int prodOccured) {
    return childInheritedAttributes[prodOccured];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node holds no decorated state of its own, so undecorating gives back the node itself.
    final Node res = this;
    return res;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Since hasForward returns false, callers are not expected to reach this method, and reaching
    // it throws an internal error.
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierRight erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  
  public boolean getLocalIsForward(int occurence) {
    return localIsForward[occurence];
  }
  @Override
  
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:terminalModifierRight";
  }
  
  @Override
  public NTerminalModifier duplicate(final Node redex, final ConsCell annotationsForNew) {
    // With a redex, the new origin records both this node and the redex. Without one, only this
    // node is recorded as the source.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotationsForNew, Boolean.valueOf(true), annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The duplicate keeps the unique flag and shares the same raw children, so no child is forced
    // or copied here.
    return new PterminalModifierRight(oi, isUnique, childAssociation, childEqual, childRight);
  }
  
  // Neutral methods
  
  @Override
  public NTerminalModifier updateOriginInfo(final NOriginInfo origin_) {
    // Only the origin info changes, while the children and unique flag carry over unchanged.
    return new PterminalModifierRight(origin_, isUnique, childAssociation, childEqual, childRight);
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"); }
  
  // Initialize all production attributes
  static void initProductionAttributeDefinitions() {
    
    // The unparse text is a constant and does not read any child.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("association = right");
      }
      public final NLocation getSourceLocation() {
        
        return new Ploc ( new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 166, 2, 166, 38, 5379, 5415 );
      }
    };

    // The null check keeps any collection object already installed at this slot instead of
    // replacing it, and setBase then adds this production's base value to it.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] =
          new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The contribution is a one-element list holding a single PtermAssociation built with the
        // string "right".
        return new ConsCell(new PtermAssociation(false, new StringCatter("right")), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        
        return new Ploc ( new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 168, 2, 168, 54, 5419, 5471 );
      }
    });

    // The errors collection is set up the same way, but its base value is the empty list, so this
    // production adds no errors itself.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] =
          new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        
        return new Ploc ( new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 169, 2, 169, 19, 5474, 5491 );
      }
    });

  }
  
  // Pseudo-marking class for prodleton
  public static final RTTIManager.Prodleton<PterminalModifierRight> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierRight> {
    public Prodleton() {}
    
    @Override
    public PterminalModifierRight reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childNASTs, final String[] annoNames, final NAST[] annoNASTs) {
      // Annotation names and their ASTs must pair up one to one.
      assert(annoNames.length == annoNASTs.length);
      
      // The requested result type must unify with TerminalModifier, and a mismatch throws
      // SilverError naming both types.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierRight AST.");
      // Exactly three child ASTs are accepted. For example, two or four children cause a
      // SilverError that reports the count received.
      if(childNASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierRight expected 3 child(ren), but got " + childNASTs.length + ".");
      
      String[] expecAnnos = new String[0];
      // The expected annotation list is empty, so any annotation name at all is rejected.
      if(!Arrays.equals(annoNames, expecAnnos))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierRight expected " + Util.namesToString(expecAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      
      Object child_0 = null;
      try {
        // Each child is reified against its expected type in slot order. A failure is wrapped in
        // ChildReifyTraceException together with the child's name, the total of 3 and its slot
        // index.
        child_0 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:concrete_syntax:Association_kwd"),childNASTs[PterminalModifierRight.i__G_2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRight", "_G_2", 3, PterminalModifierRight.i__G_2, e);
      }
      
      Object child_1 = null;
      try {
        child_1 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Equal_t"),childNASTs[PterminalModifierRight.i__G_1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRight", "_G_1", 3, PterminalModifierRight.i__G_1, e);
      }
      
      Object child_2 = null;
      try {
        child_2 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"),childNASTs[PterminalModifierRight.i__G_0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRight", "_G_0", 3, PterminalModifierRight.i__G_0, e);
      }
      
      
      // The origin marks the node as produced by reifying origAST under the given rules.
      final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PterminalModifierRight(origin, child_0, child_1, child_2);
    }
    
    @Override
    public PterminalModifierRight constructDirect(Object[] chLazy, Object[] anLazy) {
      // Reads children from chLazy by position 0 to 2 without forcing them, and anLazy is never
      // read. The node is built with a null origin and is not unique.
      int i = 0;
      Object child_0 = chLazy[i];
      ++i;
      Object child_1 = chLazy[i];
      ++i;
      Object child_2 = chLazy[i];
      ++i;
      i = 0;
      
      return new PterminalModifierRight(child_0, child_1, child_2);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierRight";
    }
    public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
      return NTerminalModifier.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:Association_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:concrete_syntax:Right_kwd)";
    }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PterminalModifierRight> getProdleton() { return prodleton; }
  
  // Factory
  
  public static final NodeFactory<NTerminalModifier> factory = new Factory();
  
  // Factory building class
  public static final class Factory extends NodeFactory<NTerminalModifier> {
    public Factory() {}
    
    public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context. The children array needs at least three
      // entries, while the annotations array is not read.
      return new PterminalModifierRight(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a curried three-argument function applied to the association keyword, equals and
      // right keyword types in turn, which returns TerminalModifier.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Association_kwd")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierRight";
    }
  }
}
