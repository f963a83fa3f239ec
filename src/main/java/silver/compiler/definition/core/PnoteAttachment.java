/*
 * Represents one expression node of the form "attachNote note on e end", with five children: three
 * keyword tokens and two Expr subtrees (note and e). Children are stored as they are passed,
 * possibly still unevaluated, and each getter forces its child once and caches the result in the
 * field. Static tables shared by all instances hold the attribute equations, and
 * initProductionAttributeDefinitions fills them. In those equations, unparse joins the pieces into
 * text, typerep copies e's type, and both Expr children get isRoot false and an originRules list,
 * with note added to the front of e's list. The nested Prodleton rebuilds nodes from reified ASTs
 * or raw child arrays, and Factory builds them from a child array with a fresh construction
 * origin.
 */
package silver.compiler.definition.core;

public final class PnoteAttachment extends silver.compiler.definition.core.NExpr {
/**
 * Child indices fix the order used by every positional array, switch and constructor here:
 * keyword, note, keyword, e, keyword. Indices 1 and 3 are the two Expr children that the equations
 * and evalUndecorate work on.
 */
public static final int i__G_4 = 0;
public static final int i_note = 1;
public static final int i__G_2 = 2;
public static final int i_e = 3;
public static final int i__G_0 = 4;
/**
 * childNames and childTypes follow the index order above; a null type marks a keyword token child,
 * which has no Expr type.
 */
public static final String[] childNames = { "_G_4", "note", "_G_2", "e", "_G_0" };
public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null };
/**
 * Every local-attribute table below is sized by this count from Init, so they all stay in step
 * with it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_noteAttachment;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations belong to the production, not to a node, so these tables are static and indexed by
 * attribute id.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One outer slot per child. Only note and e get inner arrays in the static block, so slots 0, 2
 * and 4 stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// initialize childInheritedAttributes
static {
// The inner arrays must exist before initProductionAttributeDefinitions stores equations into them
// by attribute id, or those stores would throw NullPointerException.
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_note] = new common.Lazy[num_inh_attrs];
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_e] = new common.Lazy[num_inh_attrs];
}

/**
 * Each child field first holds whatever the caller passed, possibly a thunk, and is overwritten
 * with the forced value on the first getter call.
 */
private Object childAttachNote;
private Object childNote;
private Object childOn;
private Object childE;
private Object childEnd;
/**
 * Main constructor; the three below delegate to it, filling in a null origin and/or false for
 * isUniqueInvocation.
 */
public PnoteAttachment(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object cAttachNote, final Object cNote, final Object cOn, final Object cE, final Object cEnd) {
super(origin, isUniqueInvocation);
this.childAttachNote = cAttachNote;
this.childNote = cNote;
this.childOn = cOn;
this.childE = cE;
this.childEnd = cEnd;
}
public PnoteAttachment(final silver.core.NOriginInfo origin, final Object cAttachNote, final Object cNote, final Object cOn, final Object cE, final Object cEnd) {
this(origin, false, cAttachNote, cNote, cOn, cE, cEnd);
}
public PnoteAttachment(final boolean isUniqueInvocation, final Object cAttachNote, final Object cNote, final Object cOn, final Object cE, final Object cEnd) {
this((silver.core.NOriginInfo)null, isUniqueInvocation, cAttachNote, cNote, cOn, cE, cEnd);
}
public PnoteAttachment(final Object cAttachNote, final Object cNote, final Object cOn, final Object cE, final Object cEnd) {
this((silver.core.NOriginInfo)null, cAttachNote, cNote, cOn, cE, cEnd);
}
/**
 * Forces the stored child with Util.demand and writes the result back, so later calls return it
 * without evaluating again; the four getters below follow the same pattern.
 */
public final silver.compiler.definition.core.TAttachNote_kwd getChild__G_4() {
silver.compiler.definition.core.TAttachNote_kwd result = (silver.compiler.definition.core.TAttachNote_kwd)common.Util.<silver.compiler.definition.core.TAttachNote_kwd>demand(this.childAttachNote);
this.childAttachNote = result;
return result;
}
public final silver.compiler.definition.core.NExpr getChild_note() {
silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.<silver.compiler.definition.core.NExpr>demand(this.childNote);
this.childNote = result;
return result;
}
public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd)common.Util.<silver.compiler.definition.core.TOn_kwd>demand(this.childOn);
this.childOn = result;
return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.<silver.compiler.definition.core.NExpr>demand(this.childE);
this.childE = result;
return result;
}
public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)common.Util.<silver.compiler.definition.core.TEnd_kwd>demand(this.childEnd);
this.childEnd = result;
return result;
}
/**
 * The production has no annotations, so a null array returns this node unchanged and only an empty
 * array passes the assertion. The copy reuses the raw child fields, so forced and unforced
 * children carry over as they stand.
 */
public final PnoteAttachment updateAnnos(final Object[] annos) {
assert (!this.isUnique);
if (annos == null)
	return this;
assert (annos.length == 0);
return new PnoteAttachment(
	this.origin
	, this.childAttachNote
	, this.childNote
	, this.childOn
	, this.childE
	, this.childEnd
); /* new prod */
}
/**
 * Maps an index to the same name as in childNames; any other index gives null.
 */
public String getNameOfChild(final int i) {
switch(i) {
case silver.compiler.definition.core.PnoteAttachment.i__G_4:
	return "_G_4";
case silver.compiler.definition.core.PnoteAttachment.i_note:
	return "note";
case silver.compiler.definition.core.PnoteAttachment.i__G_2:
	return "_G_2";
case silver.compiler.definition.core.PnoteAttachment.i_e:
	return "e";
case silver.compiler.definition.core.PnoteAttachment.i__G_0:
	return "_G_0";
default: return null;
}
}

/**
 * Only the Expr children at indices 1 and 3 can be decorated; token children and unknown indices
 * give false.
 */
public boolean isChildDecorable(final int i) {
switch(i) {
case silver.compiler.definition.core.PnoteAttachment.i__G_4:
	return false;
case silver.compiler.definition.core.PnoteAttachment.i_note:
	return true;
case silver.compiler.definition.core.PnoteAttachment.i__G_2:
	return false;
case silver.compiler.definition.core.PnoteAttachment.i_e:
	return true;
case silver.compiler.definition.core.PnoteAttachment.i__G_0:
	return false;
default: return false;
}
}

/**
 * Forces the child through its getter, so the field is cached as a side effect; an unknown index
 * gives null.
 */
public Object getChild(final int i) {
switch(i) {
case silver.compiler.definition.core.PnoteAttachment.i__G_4:
	return this.getChild__G_4();
case silver.compiler.definition.core.PnoteAttachment.i_note:
	return this.getChild_note();
case silver.compiler.definition.core.PnoteAttachment.i__G_2:
	return this.getChild__G_2();
case silver.compiler.definition.core.PnoteAttachment.i_e:
	return this.getChild_e();
case silver.compiler.definition.core.PnoteAttachment.i__G_0:
	return this.getChild__G_0();
default: return null;
}
}

/**
 * Returns the stored field without forcing it, unlike getChild, so a caller can pass an
 * unevaluated thunk along.
 */
public Object getChildLazy(final int i) {
switch(i) {
case silver.compiler.definition.core.PnoteAttachment.i__G_4:
	return this.childAttachNote;
case silver.compiler.definition.core.PnoteAttachment.i_note:
	return this.childNote;
case silver.compiler.definition.core.PnoteAttachment.i__G_2:
	return this.childOn;
case silver.compiler.definition.core.PnoteAttachment.i_e:
	return this.childE;
case silver.compiler.definition.core.PnoteAttachment.i__G_0:
	return this.childEnd;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 5;
}

/**
 * Plain array lookups: an out-of-range index throws ArrayIndexOutOfBoundsException instead of
 * returning null as the child switches do.
 */
public common.Lazy getSynthesized(final int i) {
return this.synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(final int i) {
return this.localInheritedAttributes[i];
}

/**
 * For the token children 0, 2 and 4 this returns null, since their slots were never filled.
 */
public common.Lazy[] getChildInheritedAttributes(final int i) {
return this.childInheritedAttributes[i];
}

/**
 * Builds an undecorated copy from a decorated node: the token fields are reused as stored, while
 * children 1 and 3 are taken lazily from the context in their undecorated form.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
return new silver.compiler.definition.core.PnoteAttachment(this.origin, this.childAttachNote, context.childUndecoratedLazy(1), this.childOn, context.childUndecoratedLazy(3), this.childEnd);
}
/**
 * Since this returns false, callers are not meant to reach evalForward, which throws to report the
 * mismatch.
 */
public boolean hasForward() {
return false;
}

public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:noteAttachment erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}

public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}

public common.Lazy getLocal(final int i) {
return localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}

public String getName() {
return "silver:compiler:definition:core:noteAttachment";
}
/**
 * Copies the node with a new origin pointing at this node. With a redex, the origin records both
 * the node and the redex; without one, only the node. The given notes go in either way. The Expr
 * children are forced and duplicated recursively with a null redex, so only the top copy records
 * the redex, while token children are shared.
 */
public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
silver.core.NOriginInfo oi;
if (redex != null)
	oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
else
	oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
return new silver.compiler.definition.core.PnoteAttachment(oi, this.isUnique,
		this.childAttachNote,
		this.getChild_note().duplicate(null, notes),
		this.childOn,
		this.getChild_e().duplicate(null, notes),
		this.childEnd
);
}
/**
 * Same children and uniqueness flag, new origin info only; no child is forced or copied.
 */
public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
return new silver.compiler.definition.core.PnoteAttachment(
		oi
		, this.isUnique,
		this.childAttachNote,
		this.childNote,
		this.childOn,
		this.childE,
		this.childEnd
);

}
/**
 * Always the Expr type, the result type of this production.
 */
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Runs after the static block above, which created the inner arrays for children 1 and 3 that the
 * child equations here are stored into.
 */
static void initProductionAttributeDefinitions() {
// unparse joins "attachNote ", note's unparse, " on ", e's unparse and " end" with the String
// semigroup append. Each tail is wrapped in a Thunk, so the text is built only as far as it is
// demanded. For example, if note unparses to "x" and e to "y", the result is "attachNote x on y
// end".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
// Location of the defining equation, reported with errors raised while evaluating this attribute.
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(485), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(485), (java.lang.Object)java.lang.Integer.valueOf(78), (java.lang.Object)java.lang.Integer.valueOf(17297), (java.lang.Object)java.lang.Integer.valueOf(17373));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String()
			.getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("attachNote "), new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				// note's unparse is passed lazily through childDecoratedSynthesizedLazy, so it is
				// computed only when append needs it.
				return new silver.core.Isilver_core_Semigroup_String()
							.getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String()
								.getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" on "), new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
						// The innermost append joins e's unparse with " end". Unlike the outer
						// levels, its second argument is a plain string and not a thunk.
						return new silver.core.Isilver_core_Semigroup_String()
									.getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(" end") }, null);
						}
					}
					)}, null);
					}
				}
				)}, null);
				}
			}
			)}, null);
}
};
// typerep is the type of e (child 3) as a whole; note's type plays no part. attrAccessCopy takes
// the value through a new origin context built on this node.
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(487), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(487), (java.lang.Object)java.lang.Integer.valueOf(26), (java.lang.Object)java.lang.Integer.valueOf(17377), (java.lang.Object)java.lang.Integer.valueOf(17401));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context
		.childDecorated(3)
		.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
}
};
// Both Expr children are told they are not at the root by receiving false for isRoot.
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_note][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(489), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(489), (java.lang.Object)java.lang.Integer.valueOf(22), (java.lang.Object)java.lang.Integer.valueOf(17405), (java.lang.Object)java.lang.Integer.valueOf(17425));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);
}
};
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(490), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(490), (java.lang.Object)java.lang.Integer.valueOf(19), (java.lang.Object)java.lang.Integer.valueOf(17428), (java.lang.Object)java.lang.Integer.valueOf(17445));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);
}
};
// note inherits the parent's originRules unchanged.
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_note][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(491), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(491), (java.lang.Object)java.lang.Integer.valueOf(37), (java.lang.Object)java.lang.Integer.valueOf(17448), (java.lang.Object)java.lang.Integer.valueOf(17483));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
}
};
// e gets the parent's originRules with the decorated note consed onto the front, both lazily. For
// example, a parent list [r] becomes [note, r] for e.
childInheritedAttributes[silver.compiler.definition.core.PnoteAttachment.i_e][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc((common.StringCatter)(java.lang.Object)(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), (java.lang.Object)java.lang.Integer.valueOf(492), (java.lang.Object)java.lang.Integer.valueOf(2), (java.lang.Object)java.lang.Integer.valueOf(492), (java.lang.Object)java.lang.Integer.valueOf(42), (java.lang.Object)java.lang.Integer.valueOf(17486), (java.lang.Object)java.lang.Integer.valueOf(17526));
}
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new common.ConsCell(context.childDecoratedLazy(1), context.contextInheritedLazy(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr));
}
};
}
/**
 * Single shared instance used by the runtime type information to rebuild or inspect this
 * production.
 */
public static final common.RTTIManager.Prodleton<PnoteAttachment> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PnoteAttachment> {
/**
 * Before building, the result type must unify with Expr, there must be exactly 5 child ASTs, and
 * there must be no annotations. Each failed check throws a SilverError that names the production.
 */
public PnoteAttachment reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType))
	throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:noteAttachment AST.");
if (childASTs.length != 5)
	throw new common.exceptions.SilverError("Production silver:compiler:definition:core:noteAttachment expected 5 child(ren), but got " + childASTs.length + ".");
// The expected list is empty, so Arrays.equals passes only for an empty annotationNames; a null
// array fails as well.
String[] expectedAnnotationNames = (String[])new String[] { };
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new common.exceptions.SilverError("Production silver:compiler:definition:core:noteAttachment expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
// The children are reified in index order against their declared types. A failure is rethrown as
// ChildReifyTraceException with the child name, count 5 and index, so the first bad child stops
// the rest.
Object cAttachNote = null;
try {
cAttachNote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_4", 5, 0, e);
}
Object cNote = null;
try {
cNote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "note", 5, 1, e);
}
Object cOn = null;
try {
cOn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_2", 5, 2, e);
}
Object cE = null;
try {
cE = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "e", 5, 3, e);
}
Object cEnd = null;
try {
cEnd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_0", 5, 4, e);
}
// The new node's origin is marked as set from reification and records the source AST and the
// rules.
return new silver.compiler.definition.core.PnoteAttachment(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cAttachNote, cNote, cOn, cE, cEnd);
}
/**
 * Reads the first five entries in index order with no length check, so a shorter array throws
 * ArrayIndexOutOfBoundsException. The annos are ignored and the origin is null.
 */
public PnoteAttachment constructDirect(Object[] children, Object[] annos) {
int counter=0;
Object cAttachNote = children[counter]; counter++;
Object cNote = children[counter]; counter++;
Object cOn = children[counter]; counter++;
Object cE = children[counter]; counter++;
Object cEnd = children[counter]; counter++;
counter=0;
return new silver.compiler.definition.core.PnoteAttachment(
			cAttachNote
			, cNote
			, cOn
			, cE
			, cEnd
		);
}
public String getName() {
return "silver:compiler:definition:core:noteAttachment";
}
@Override
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
return silver.compiler.definition.core.NExpr.nonterminalton;
}
/**
 * The signature lists the child types in index order and then the Expr result type.
 */
public String getTypeUnparse() {
return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:AttachNote_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:On_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:End_kwd)";
}
/**
 * The child count matches the five indices and the check in reify; no annotations means zero.
 */
public int getChildCount() {
return 5;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return silver.compiler.definition.core.PnoteAttachment.occurs_inh;
}
public String[] getChildNames() {
return silver.compiler.definition.core.PnoteAttachment.childNames;
}
public String[] getChildTypes() {
return silver.compiler.definition.core.PnoteAttachment.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return silver.compiler.definition.core.PnoteAttachment.childInheritedAttributes;
}
}
/**
 * Instance access to the shared static prodleton.
 */
public common.RTTIManager.Prodleton<silver.compiler.definition.core.PnoteAttachment> getProdleton() {
	return prodleton;
}
/**
 * Shared factory that builds this production when it is called as a function.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
@Override
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new silver.compiler.definition.core.PnoteAttachment(originCtx.makeNewConstructionOrigin(true), false,
		children[0],
		children[1],
		children[2],
		children[3],
		children[4]
);
}
@Override
public final common.AppTypeRep getType() {
// A curried function type: a FunctionTypeRep of arity 5 with no named parameters, applied in turn
// to the five child types in index order and then to the Expr result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
@Override
public final String toString() {
return "silver:compiler:definition:core:noteAttachment";
}
}
}
