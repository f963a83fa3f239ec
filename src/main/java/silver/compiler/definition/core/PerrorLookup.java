/*
 * Represents a failed name lookup as a node of the QNameLookup nonterminal, carrying a single
 * child that is a list of messages. Static tables shared by all instances, indexed by attribute
 * numbers from Init, hold the attribute equations. initProductionAttributeDefinitions fills those
 * tables so that dcls is empty, found is true, dcl reports an error, fullName is "err", typeScheme
 * is a monotype over an error type, and the errors collection starts from the msg child. Nodes
 * come from the constructors, the Factory, or the Prodleton, which builds them either from a
 * reified AST or directly from a children array.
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
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PerrorLookup extends NQNameLookup {
  /**
   * Position of the msg child; reify passes it to ChildReifyTraceException when the child fails to
   * reify.
   */
  public static final int i_msg = 0;
  public static final String[] childNames = {
    "msg",
  };
  /**
   * The single entry is null, so no declared type name is recorded for msg.
   */
  public static final String[] childTypes = {
    null,
  };
  /**
   * These tables are static and shared by every instance, and they are sized from Init's counts.
   * Instances only read them by key, so their contents are fixed once
   * initProductionAttributeDefinitions has run.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorLookup;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by Init attribute numbers. Any slot that initProductionAttributeDefinitions
   * does not assign stays null, and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row for the one child. No row is assigned here, so getChildInheritedAttributes(0)
   * yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The single -1 entry is for the msg child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the list itself. getChild_msg overwrites it with the
   * forced value.
   */
  private Object child_msg;
  public PerrorLookup(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
    super(origin);
    this.child_msg = c_msg;
  }
  public PerrorLookup(final NOriginInfo origin, final Object c_msg) {
    this(origin, false, c_msg);
  }
  public PerrorLookup(final boolean isUniqueInvocation, final Object c_msg) {
    this(null, isUniqueInvocation, c_msg);
  }
  public PerrorLookup(final Object c_msg) {
    this(null, c_msg);
  }
  /**
   * Util.demand forces any pending value, and the result is stored back so later calls skip that
   * evaluation. The cast throws ClassCastException if the forced value is not a ConsCell.
   */
  public final ConsCell getChild_msg() {
    final ConsCell undecorated = (ConsCell) Util.demand(this.child_msg);
    this.child_msg = undecorated;
    return undecorated;
  }
  /**
   * The production declares no annotations. A null array returns this node unchanged, and any
   * other array must be empty. The copy keeps the origin and the unforced child.
   */
  @Override public final PerrorLookup updateAnnos(final Object[] new_annotations) {
    assert(!this.isUnique);
    if(new_annotations == null) return this;
    assert new_annotations.length == 0;
    return new PerrorLookup(this.origin, child_msg);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "msg";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches give false, so no index ever reports a decorable child.
    final boolean newPossiblyDecorable;
    switch(index) {
      case 0: newPossiblyDecorable = false; break;
      default: newPossiblyDecorable = false; break;
    }
    return newPossiblyDecorable;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_msg();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value without forcing it.
    switch(index) {
      case 0: return this.child_msg;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index){
    // There are no decoration sites, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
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
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:errorLookup";
  }
  @Override
  public NQNameLookup duplicate(final Node _redex, final ConsCell _rules) {
    final NOriginInfo _oi;
    if (_redex != null) {
      _oi = new PoriginAndRedexOriginInfo(this, _redex, _rules, Boolean.valueOf(true), _rules, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      _oi = new PoriginOriginInfo(this, Boolean.valueOf(true), _rules, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PerrorLookup(_oi, isUnique, child_msg);
  }
  @Override
  public NQNameLookup updateOriginInfo(final NOriginInfo _oi) {
    return new PerrorLookup(_oi, isUnique, child_msg);
  }
  @Override
  public final common.TypeRep getType() {
    // A fresh type variable is made on each call, giving QNameLookup<a> with a left unconstrained.
    final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
    return new common.AppTypeRep((new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup")), freshTypeVar);
  }
  /**
   * Until this runs, the synthesized slots for this production stay null. Each Lazy below reports
   * the grammar location of its equation through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      // dcls is always the empty list for this production.
      return (ConsCell) ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 106, 2, 106, 16, 3689, 3703);
    }
  };
  synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return (Boolean) true;
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 107, 2, 107, 19, 3706, 3723);
  }
};
synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;

  // dcl is not given a value here; evaluating it passes the text "dcl demanded from errorLookup"
  // to Perror, with an origin context built from the current node.
  return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("dcl demanded from errorLookup"));
}
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 108, 2, 108, 51, 3726, 3775);
}
};
synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;

  return new StringCatter("err");
}
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 109, 2, 109, 23, 3778, 3799);
}
};
synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;

  // Both the monoType node and the errorType node inside it get a fresh construction origin taken
  // from the current node.
  return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 110, 2, 110, 41, 3802, 3841);
}
};
// The collection object is created only when the slot is still empty. That way, a CAerrors already
// placed there is reused instead of replaced.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] == null) {
  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;

  // The base of errors is the msg child taken undecorated, so the messages carried by this node
  // become its errors.
  return context.childAsIs(0);
}
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 111, 2, 111, 20, 3844, 3862);
}
});
  }
  public static final RTTIManager.Prodleton<PerrorLookup> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorLookup> {
    /**
     * Reification checks three things in order: the requested type unifies with QNameLookup<a>,
     * exactly one child AST is present, and no annotations are present. For example, two child
     * ASTs raise "expected 1 child(ren), but got 2." The child is then reified as a list of
     * Message, and the origin is marked as set from reification.
     */
    public PerrorLookup reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      final TypeRep givenType = new common.AppTypeRep((new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup")), freshTypeVar);
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorLookup AST.");
      }
      if(childASTs.length != 1) { throw new SilverError("Production silver:compiler:definition:core:errorLookup expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:errorLookup expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object allChildren_1 = null;
      try {allChildren_1 = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), (new common.BaseTypeRep("silver:langutil:Message"))), childASTs[0]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:errorLookup", "msg", 1, i_msg, e); }
      return new PerrorLookup(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), allChildren_1);
    }
    /**
     * Takes children[0] as msg and ignores annos; the node is built with a null origin.
     */
    public PerrorLookup constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_msg = children[counter];
      counter++;
      counter = 0;
      return new PerrorLookup(child_msg);
    }
    public String getName() {
      return "silver:compiler:definition:core:errorLookup";
    }
    @Override
    public RTTIManager.Nonterminalton<NQNameLookup> getNonterminalton() {
      return NQNameLookup.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:QNameLookup<a> ::= [silver:langutil:Message])";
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
      // occurs_inh is not declared in this class and is resolved through the class hierarchy.
      return PerrorLookup.occurs_inh;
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
  public RTTIManager.Prodleton<PerrorLookup> getProdleton() {
    return PerrorLookup.prodleton;
  }
  public static final NodeFactory<NQNameLookup> factory = new Factory();
  public static final class Factory extends NodeFactory<NQNameLookup> {
    /**
     * Builds a node whose origin is a new construction origin from originCtx, marked as not
     * unique. Annotations are ignored, and only children[0] is used.
     */
    public final NQNameLookup invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PerrorLookup(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes a one-argument function type, taking a list of Message and returning
      // QNameLookup<a>, with a fresh type variable for a on each call.
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      return new common.AppTypeRep(
        new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }
          ), new common.AppTypeRep(new common.BaseTypeRep("[]"), (new common.BaseTypeRep("silver:langutil:Message")))),
        new common.AppTypeRep((new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup")), freshTypeVar));
    }

    public final String toString() {
      return "silver:compiler:definition:core:errorLookup";
    }

  }
}
