/*
 * Builds a tree node for a terminal modifier that has three token children: an association
 * keyword, an equals token and a none keyword. Each child is held as either a thunk or a value,
 * and is forced and cached the first time it is read. The attribute tables are static, so every
 * instance shares them. initProductionAttributeDefinitions fills the synthesized slots: an unparse
 * string, one collection base entry for terminalModifiers and an empty base for errors. Until it
 * runs, getSynthesized returns null for those slots. Nodes are created by the constructors, by
 * Factory.invoke from an array of children, or by Prodleton.reify and constructDirect from runtime
 * data.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;

import silver.compiler.definition.concrete_syntax.ast.PtermAssociation;
import silver.compiler.definition.core.TEqual_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PterminalModifierNone extends NTerminalModifier {


  /**
   * The index constants run opposite to their names: _G_2 is child 0 and _G_0 is child 2.
   * getNameOfChild, getChild and getChildLazy all use this same order.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;

public static final String[] childNames = {"_G_2", "_G_1", "_G_0"};
/**
 * Each of the three children has a null entry here, so no child type string is recorded.
 */
public static final String[] childTypes = {null, null, null};

/**
 * The local-attribute count comes from Init, and it sets the length of every per-local array
 * declared below.
 */
public static final int num_local_attrs = 
		  Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNone;

public static final String[] occurs_local = 
	new String[num_local_attrs];

/**
 * This table is shared by every instance and is indexed by the attribute numbers in Init. Slots
 * stay null until initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = 
	new Lazy[NTerminalModifier.num_syn_attrs];
/**
 * There is one row per child, three in all. The rows themselves are left null here.
 */
public static final Lazy[][] childInheritedAttributes = 
	new Lazy[3][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = 
	new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = 
	new Lazy[NTerminalModifier.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Each of the three children gets -1 in this table.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field first holds whatever was passed to the constructor, which may be an unevaluated
   * thunk. The matching getChild__ method overwrites it with the demanded value.
   */
  private Object childAssociation;
  private Object childEqual;
  private Object childNone;
/**
 * Every other constructor delegates to this one. A missing isUnique becomes false, and a missing
 * origin becomes null.
 */
public PterminalModifierNone(final NOriginInfo origin, final boolean isUnique, Object association, Object equal, Object none) {
	super(origin, isUnique);
    this.childAssociation = association;
    this.childEqual = equal;
    this.childNone = none;
  }
public PterminalModifierNone(final NOriginInfo origin, Object association, Object equal, Object none) { this (origin, false, association, equal, none); }
public PterminalModifierNone(final boolean isUnique, Object association, Object equal, Object none) { this(null, isUnique, association, equal, none); }
public PterminalModifierNone(Object association, Object equal, Object none) { this(null, association, equal, none); }
  public final TAssociation_kwd getChild__G_2() {
    // Util.demand forces the stored object, and storing the result back means later calls skip the
    // evaluation. The cast throws ClassCastException if the forced value is not a
    // TAssociation_kwd.
    final TAssociation_kwd undecChild = (TAssociation_kwd) Util.demand(this.childAssociation);
    this.childAssociation = undecChild;
    return undecChild;
  }
  public final TEqual_t getChild__G_1() {
    final TEqual_t undecChild = (TEqual_t) Util.demand(this.childEqual);
    this.childEqual = undecChild;
    return undecChild;
  }
  public final TNone_kwd getChild__G_0() {
    final TNone_kwd undecChild = (TNone_kwd) Util.demand(this.childNone);
    this.childNone = undecChild;
    return undecChild;
  }
  /**
   * The node must not be unique. A null array returns this node unchanged, and only an empty array
   * is accepted because the production has no annotations. The copy is built through the
   * four-argument constructor, so isUnique becomes false, and the children are passed on exactly
   * as currently stored, forced or not.
   */
  public final PterminalModifierNone updateAnnos(final Object[] newAnnos) {
    assert(!this.isUnique);
    if (newAnnos == null) return this;
    assert(newAnnos.length == 0);
    return new PterminalModifierNone(this.origin, this.childAssociation, this.childEqual, this.childNone);
  }
public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "_G_2";
      case 1: return "_G_1";
      case 2: return "_G_0";
      default: return null;
    }
  }
/**
 * Every index returns false, including indexes outside 0 to 2, so no child is decorable.
 */
public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
/**
 * Unlike getChildLazy, this forces the child and caches the result. Any index other than 0 to 2
 * yields null.
 */
public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }
public Object getChildLazy(final int i) {
      switch (i) {
        case 0: return this.childAssociation;
        case 1: return this.childEqual;
        case 2: return this.childNone;
        default: return null;
      }
    }
/**
 * The switch has no cases, so every index returns null.
 */
public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
public final int getNumberOfChildren() {
	    return 3;
	  }
/**
 * This reads the shared static table directly, so the value is null if the slot was never
 * initialized.
 */
public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
/**
 * Undecoration returns this same node.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}
/**
 * Because hasForward is false, evalForward is never expected to be called, and it throws an
 * internal error if it is.
 */
public boolean hasForward() { return false; }
public common.Node evalForward(final common.DecoratedNode context) {
	  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierNone erroneously claimed to forward");
  }
public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
public boolean getLocalIsForward(final int key) {
	   return localIsForward[key];
  }
public boolean isLocalDecorable(final int key) {
	    return localDecorable[key];
	  }
public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
public final int getNumberOfLocalAttrs() {
	    return num_local_attrs;
	  }
public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
public String getName() {
	    return "silver:compiler:definition:concrete_syntax:terminalModifierNone";
	  }
/**
 * When top is given, the new origin records both this node and top as the redex. Otherwise only
 * this node is recorded. Uniqueness and the stored children are carried over to the copy.
 */
public NTerminalModifier duplicate(common.Node top, common.ConsCell moreNotes) {
	NOriginInfo oi = null;
	if (top != null)
	  oi = new PoriginAndRedexOriginInfo(this, top, moreNotes, true, moreNotes, OriginsUtil.SET_AT_NEW_OIT);
	else
  	  oi = new PoriginOriginInfo(this, true, moreNotes, OriginsUtil.SET_AT_NEW_OIT);
	return new PterminalModifierNone(oi, this.isUnique, this.childAssociation, this.childEqual, this.childNone);
  }
/**
 * Only the origin is replaced. Uniqueness and the children, forced or not, are kept.
 */
public NTerminalModifier updateOriginInfo(NOriginInfo newOI) {
  return new PterminalModifierNone(newOI, this.isUnique, this.childAssociation, this.childEqual, this.childNone);
}
@Override public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
}

  public static final NodeFactory<NTerminalModifier> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerminalModifier> {
    public final NTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The annotations argument is ignored. The children array must hold at least three entries,
      // read from positions 0 to 2, and the new node is never unique.
      return new PterminalModifierNone(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built in curried form. A three-argument function type is applied in turn to
      // the Association_kwd, Equal_t and None_kwd types, and finally to the TerminalModifier
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Association_kwd")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:None_kwd")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
    }

    public final String toString() { return "silver:compiler:definition:concrete_syntax:terminalModifierNone"; }
  }

  static void initProductionAttributeDefinitions() {
    // The unparse attribute always evaluates to the constant string "association = none".
    // getSourceLocation reports the span in the grammar source where the attribute is defined.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] =
        new common.Lazy() { public final Object eval(final common.DecoratedNode context) { {final OriginContext originCtx = context.originCtx;return new common.StringCatter("association = none");}} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 174, 2, 174, 37, 5590, 5625); } };
    // A new collection attribute is created only when the slot is still empty, so an instance
    // already placed there is kept. Either way, setBase on the next line sets its base value.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) { {final OriginContext originCtx = context.originCtx;return new common.ConsCell(new PtermAssociation(false, new common.StringCatter("none")), common.ConsCell.nil
);}} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 176, 2, 176, 53, 5629, 5680); } });
    // The errors collection is set up the same way, create-if-absent then setBase. Its base is the
    // empty list, so this production adds no errors of its own.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
    	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);

    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) { {final OriginContext originCtx = context.originCtx;return common.ConsCell.nil
;}} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 177, 2, 177, 19, 5683, 5700); } });  }

  public static final RTTIManager.Prodleton<PterminalModifierNone> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierNone> {
    /**
     * The checks run in a fixed order before any child is reified: result type, then child count,
     * then annotation names. Each failure throws SilverError. The children are then reified one at
     * a time in index order, and the first failure stops the process.
     */
    public PterminalModifierNone reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length); // sanity check

      // Check type
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
      // Unification against TerminalModifier must succeed. If resultType were a different
      // nonterminal, unify would return false and the error message would name both types.
      boolean checkResult = TypeRep.unify(resultType, givenType);
      if(!checkResult)
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierNone AST.");

      // Check children
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierNone expected 3 child(ren), but got " + childASTs.length + ".");

      // Check annotations
      final String[] expectedAnnotationNames = {};
      // Since the expected array is empty, only an empty annotationNames array passes. For
      // example, a single name "location" would fail, and the message would report "no" expected
      // annotations against the given name.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames) )
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify children
      Object childAssociation = null;
      try {
        childAssociation = Reflection.reify(rules,
          new BaseTypeRep("silver:compiler:definition:concrete_syntax:Association_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The wrapper records the production, the child's name, the total child count of 3 and the
        // failing index of 0, with the original exception as its cause.
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierNone", "_G_2", 3, 0, e);
      }
      Object childEqual = null;
      try {
        childEqual = Reflection.reify(rules,
          new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // This is the same wrapping as above, but for child index 1, the equals token.
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierNone", "_G_1", 3, 1, e);
      }
      Object childNone = null;
      try {
        childNone = Reflection.reify(rules,
          new BaseTypeRep("silver:compiler:definition:concrete_syntax:None_kwd"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        // This is the same wrapping for child index 2, the none keyword.
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierNone", "_G_0", 3, 2, e);
      }

      // Construct the resulting node
      return new PterminalModifierNone(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        childAssociation, childEqual, childNone
      );
    }

    @Override
    public PterminalModifierNone constructDirect(Object[] children, Object[] annotations) {
      // The children are read positionally from 0 to 2, and annotations are ignored. The resulting
      // node has a null origin and is not unique.
      int countby1 = 0;
      Object associationChild = children[countby1];
      countby1++;
      Object equalChild = children[countby1];
      countby1++;
      Object noneChild = children[countby1];
      countby1++;

      countby1 = 0;
      return new PterminalModifierNone(associationChild, equalChild, noneChild);
    }

    public String getName() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierNone";
    }

    public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
      return NTerminalModifier.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return  "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:Association_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:concrete_syntax:None_kwd)";
    }
    @Override
    public int getChildCount() { return 3; }
    @Override
    public int getAnnoCount() { return 0; }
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
  /**
   * This returns the static prodleton instance that is shared by all nodes of this production.
   */
  public RTTIManager.Prodleton<PterminalModifierNone> getProdleton() {
    return prodleton;
  }

}
