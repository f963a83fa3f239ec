/*
 * Models one doc-comment line followed by the remaining lines as a tree node with three children:
 * the line's parts, a newline token, and the rest. Children start as possibly unevaluated values
 * and are forced and cached in place the first time a getter reads them. The static synthesized
 * table, filled by initProductionAttributeDefinitions, holds a body equation that joins the first
 * child's body, a newline and the rest's body into one string. Prodleton rebuilds a node from an
 * AST during reification after checking its type, child count and annotations, while Factory
 * builds one from an argument array with a fresh construction origin.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsCommentLines extends NDclCommentLines {
/**
 * Slot order must agree with the constructor parameters, childNames, childTypes and every index
 * switch below.
 */
public static final int i_body = 0;
public static final int i__G_1 = 1;
public static final int i_rest = 2;
public static final String[] childNames =
{ "body",
"_G_1",
"rest"
};

/**
 * Slot 1 has no nonterminal type, which matches isChildDecorable returning false for the newline
 * token.
 */
public static final String[] childTypes =
{ "silver:compiler:extension:doc:core:doclang:DclCommentParts",
null,
"silver:compiler:extension:doc:core:doclang:DclCommentLines"
};

/**
 * The local attribute count comes from Init, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentLines;
public static final String[] occurs_local =
new String[num_local_attrs];
/**
 * One table is shared by all instances and indexed by synthesized attribute number; a slot that no
 * equation fills stays null.
 */
public static final common.Lazy[] synthesizedAttributes =
new common.Lazy[NDclCommentLines.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes =
new common.Lazy[3][];
static {
// Only the two nonterminal children, slots 0 and 2, get inherited-attribute arrays, each sized by
// its own nonterminal's inherited count; slot 1 stays null.
childInheritedAttributes[0] = new common.Lazy[NDclCommentParts.num_inh_attrs];
;
childInheritedAttributes[2] = new common.Lazy[NDclCommentLines.num_inh_attrs];
;
}

public static final boolean[] localDecorable =
new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes =
new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites =
new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes =
new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes =
new common.Lazy[NDclCommentLines.num_inh_attrs];
public static final boolean[] localIsForward =
new boolean[num_local_attrs];
/**
 * The value is -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a pending value or the forced node; the typed getters overwrite it
 * with the forced form.
 */
private
Object child_body;
private
Object child_newline;
private
Object child_rest;

/**
 * Every other constructor delegates here, defaulting origin to null and uniqueness to false.
 */
public PconsCommentLines(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_body, final Object c_newline, final Object c_rest) {
super(origin, isUniqueInvocation);
this.child_body = c_body;
this.child_newline = c_newline;
this.child_rest = c_rest;
}

public PconsCommentLines(final NOriginInfo origin, final Object c_body, final Object c_newline, final Object c_rest) {
this(origin, false, c_body, c_newline, c_rest);
}

public PconsCommentLines(final boolean isUniqueInvocation, final Object c_body, final Object c_newline, final Object c_rest) {
this(null, isUniqueInvocation, c_body, c_newline, c_rest);
}

public PconsCommentLines(final Object c_body, final Object c_newline, final Object c_rest) {
this(null, c_body, c_newline, c_rest);
}

public final silver.compiler.extension.doc.core.doclang.NDclCommentParts getChild_body() {
  // Writing the demanded value back means later reads skip evaluation and return the same object.
  final silver.compiler.extension.doc.core.doclang.NDclCommentParts demanded = (silver.compiler.extension.doc.core.doclang.NDclCommentParts) common.Util.demand(child_body);
  child_body = demanded;
  return demanded;
}

public final silver.compiler.extension.doc.core.doclang.TNewline_t getChild__G_1() {
  final silver.compiler.extension.doc.core.doclang.TNewline_t demanded = (silver.compiler.extension.doc.core.doclang.TNewline_t) common.Util.demand(child_newline);
  child_newline = demanded;
  return demanded;
}

public final silver.compiler.extension.doc.core.doclang.NDclCommentLines getChild_rest() {
  final silver.compiler.extension.doc.core.doclang.NDclCommentLines demanded = (silver.compiler.extension.doc.core.doclang.NDclCommentLines) common.Util.demand(child_rest);
  child_rest = demanded;
  return demanded;
}

@Override
public final PconsCommentLines updateAnnos(final Object[] annos) {
  // Annotation updates are only expected on non-unique nodes; a null array returns this node, and
  // because the production declares no annotations, any non-null array must be empty and yields a
  // copy with the same origin and children.
  assert(!isUnique);
  if (annos == null) return this;
  assert(annos.length == 0);
  return new PconsCommentLines(origin, child_body, child_newline, child_rest);
}

@Override
public String getNameOfChild(final int index) {
switch(index) {case 0: return "body";case 1: return "_G_1";case 2: return "rest";
default: return null; }
}

@Override
public boolean isChildDecorable(final int index) {
switch(index) {case 0: return true;case 1: return false;case 2: return true;
default: return false;
}
}

@Override
public Object getChild(final int index) {
// Unlike getChildLazy, this forces the child through its typed getter, so an index outside 0 to 2
// returns null.
switch(index) {case 0: return getChild_body();case 1: return getChild__G_1();case 2: return getChild_rest();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {case 0: return child_body;case 1: return child_newline;case 2: return child_rest;
default: return null;
}
}

@Override
public common.Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 3;
}

@Override
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
  // The two nonterminal children are replaced by their undecorated forms from the context, while
  // the newline token is reused unchanged.
  return new PconsCommentLines(origin, context.childUndecoratedLazy(0), child_newline, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
  // With no forward, evalForward is never expected to run and throws if it does.
  return false;
}

@Override
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:consCommentLines erroneously claimed to forward");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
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
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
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
 return "silver:compiler:extension:doc:core:doclang:consCommentLines";
}

@Override
public NDclCommentLines duplicate(final common.Node redex, final common.ConsCell notes) {
  // The new origin names this node as its source and also records the redex when one is given.
  final NOriginInfo oi;
  if (redex != null)
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  // The nonterminal children are duplicated recursively without a redex, the token is shared, and
  // the uniqueness flag carries over.
  return new PconsCommentLines(oi, isUnique, this.getChild_body().duplicate(null, notes), child_newline, this.getChild_rest().duplicate(null, notes));
}

@Override
public NDclCommentLines updateOriginInfo(final NOriginInfo oi) {
  // Makes a shallow copy that differs only in origin information; children are passed as they are,
  // forced or not.
  return new PconsCommentLines(oi, isUnique, child_body, child_newline, child_rest);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentLines" );
}

static void initProductionAttributeDefinitions() {
  // Computes body as append(child 0 body, append("\n", child 2 body)); for a first line with body
  // "a" and a rest whose body is "b", the result is "a\nb".
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        // The inner append sits inside a Thunk, so the rest's body is evaluated only when the
        // outer append demands it.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines)}, null);
      }})}, null);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      // Reports where this equation is defined in the grammar source, so evaluation errors can
      // point back to it.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(367), Integer.valueOf(4), Integer.valueOf(367), Integer.valueOf(46), Integer.valueOf(14391), Integer.valueOf(14433));
    }
  };
}

public static final class Prodleton extends common.RTTIManager.Prodleton<PconsCommentLines> {
  @Override
  public PconsCommentLines reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Names and AST values arrive as parallel arrays and must have the same length.
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentLines" );
    // Fails when the caller expects a type that cannot unify with DclCommentLines.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:consCommentLines AST.");
    }

    // Exactly three child ASTs are required, one per slot.
    if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentLines expected 3 child(ren), but got " + childASTs.length + ".");

    final String[] expectedAnnotationNames = new String[] {};
    // The production takes no annotations, so any non-empty name array is rejected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentLines expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_body = null;
    try {
      // Each child is reified against its declared type, and a failure is rethrown with the
      // production name, the child name, the child count and the index, so the trace shows which
      // child broke.
      c_body = common.Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentParts" ), childASTs[0]);
    } catch(final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "body", 3, 0, e);
    }

    Object c_newline = null;
    try {
      c_newline = common.Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:Newline_t" ), childASTs[1]);
    } catch(final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "_G_1", 3, 1, e);
    }

    Object c_rest = null;
    try {
      c_rest = common.Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentLines" ), childASTs[2]);
    } catch(final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "rest", 3, 2, e);
    }

    // The origin marks the node as created by reification from origAST under the given rules.
    return new PconsCommentLines(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_body, c_newline, c_rest);
  }

  @Override
  public PconsCommentLines constructDirect(final Object[] children, final Object[] annos) {
    // Children are read from three consecutive array positions in slot order, and the annotation
    // array is ignored.
    int counter = 0;
    final Object c_body = children[counter];
    counter++;
    final Object c_newline = children[counter];
    counter++;
    final Object c_rest = children[counter];
    counter++;
    counter = 0;
    return new PconsCommentLines(c_body, c_newline, c_rest);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:consCommentLines";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NDclCommentLines> getNonterminalton() {
    return NDclCommentLines.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:doc:core:doclang:DclCommentLines ::= silver:compiler:extension:doc:core:doclang:DclCommentParts silver:compiler:extension:doc:core:doclang:Newline_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
  }

  @Override
  public int getChildCount() {
    return 3;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PconsCommentLines.occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return PconsCommentLines.childNames;
  }

  @Override
  public String[] getChildTypes() {
    return PconsCommentLines.childTypes;
  }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return PconsCommentLines.childInheritedAttributes;
  }

}

@Override
public common.RTTIManager.Prodleton<PconsCommentLines> getProdleton() {
  return prodleton;
}

public static final common.RTTIManager.Prodleton<PconsCommentLines> prodleton = new Prodleton();
public static final NodeFactory<NDclCommentLines> factory = new Factory();

public static final class Factory extends NodeFactory<NDclCommentLines> {
  @Override
  public final NDclCommentLines invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin is built from the calling context and uniqueness is always false; annotations are
    // ignored because the production has none.
    return new PconsCommentLines(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
  }

  @Override
  public final AppTypeRep getType() {
    // Describes a curried three-argument function from comment parts, a newline token and comment
    // lines to DclCommentLines, matching the type shown by getTypeUnparse.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentParts" )), new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:Newline_t" )), new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentLines" )), new BaseTypeRep( "silver:compiler:extension:doc:core:doclang:DclCommentLines" ));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:doc:core:doclang:consCommentLines";
  }

}

}
