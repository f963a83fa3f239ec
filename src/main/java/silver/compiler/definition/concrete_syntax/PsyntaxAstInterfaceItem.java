/*
 * Represents an interface item that carries a list of SyntaxDcl values as its single child, named
 * "val". Nodes come from the constructors, from Factory (the production applied as a function) or
 * from Prodleton (rebuilding from an AST or a child array), and each path stores the child without
 * forcing it. Attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions must fill them before getSynthesized returns anything but
 * null. The equations make isEqual compare this list with the node held in the inherited compareTo
 * attribute, contribute the list to the syntaxAst collection, and contribute true to hasSyntaxAst.
 */
package silver.compiler.definition.concrete_syntax;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final  class PsyntaxAstInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {
/**
 * Index of the single child: it matches case 0 in the child accessors below and the position that
 * childAsIs(0) reads in the equations.
 */
public static final int i_val = 0;
public static final String[] childNames = { "val" };
public static final String[] childTypes = { null };
// Occurs (local) attribute counting
public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.Init.count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem;
// Occurs (local) attribute name mapping
public static final String[] occurs_local = new String[num_local_attrs];
// Attribute data
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];
/**
 * One row per child; with one child only row 0 exists, and its inner array is not set here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{ -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the finished list or a deferred value; getChild_val overwrites it with the demanded
 * result.
 */
private Object child_val;

/**
 * origin is accepted but not kept; only the uniqueness flag reaches the superclass, and the child
 * is stored as given, unevaluated.
 */
public PsyntaxAstInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
	super(isUniqueInvocation);
	this.child_val = val;
}

/**
 * The shorter constructors supply false for isUniqueInvocation and null for origin, then delegate
 * to the three-argument constructor.
 */
public PsyntaxAstInterfaceItem(final NOriginInfo origin, final Object val) { this(origin, false, val); }
public PsyntaxAstInterfaceItem(final boolean isUniqueInvocation, final Object val) { this(null, isUniqueInvocation, val); }
public PsyntaxAstInterfaceItem(final Object val) { this(null, val); }


/**
 * Forces the child through common.Util.demand and writes the result back into child_val, so a
 * later call demands the stored list rather than the original deferred value; the cast fails if
 * the result is not a ConsCell.
 */
public final common.ConsCell getChild_val() {
	common.ConsCell result = (common.ConsCell)common.Util.demand(child_val);
	child_val = result;
	return result;
}


/**
 * Allowed only on non-unique nodes, as the assert checks. A null array returns this node
 * unchanged. Otherwise the array must be empty, since the production has no annotations, and a
 * fresh node sharing the same, possibly still unevaluated, child is returned.
 */
@Override
public final PsyntaxAstInterfaceItem updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if (annos == null) {
		return this;
	}
	assert(annos.length == 0);
	return new PsyntaxAstInterfaceItem(child_val);
}

/**
 * Index 0 gives "val"; any other index, such as 1 or -1, gives null instead of throwing.
 */
@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "val";
		default: return null;
	}
}

/**
 * The child is reported as not decorable for every index, including 0.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0: return false;
		default: return false;
	}
}

/**
 * Index 0 returns the list forced through getChild_val; getChildLazy below returns the stored
 * value without forcing it.
 */
@Override
public Object getChild(final int index){
	switch(index) {
		case 0: return getChild_val();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index){
	switch(index) {
		case 0: return child_val;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(final int index){
	switch(index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

// Attribute access methods

@Override
public common.Lazy getSynthesized(final int index) {
	// Reads the static table, so the result is null until initProductionAttributeDefinitions
	// stores an equation at that index; an index outside NInterfaceItem.num_syn_attrs throws.
	return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}
/**
 * Returns this node itself, whatever the context.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
/**
 * Returning false makes the pattern loop in isEqual stop at this node, so evalForward below throws
 * only if a caller ignores this answer.
 */
@Override
public boolean hasForward() { return false; }
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem erroneously claimed to forward");
}


@Override
public common.Lazy[] getForwardInheritedAttributes() {
	// The same static array for every instance, sized by NInterfaceItem.num_inh_attrs.
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int index) {
	// This and the local accessors below index static tables sized by num_local_attrs, so an
	// out-of-range index throws.
	return localIsForward[index];
}

@Override
public boolean isLocalDecorable(final int localAttr) {
	return localDecorable[localAttr];
}


@Override
public common.Lazy getLocal(final int index) {
	return localAttributes[index];
}

@Override
public common.Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}

// Occurs (local) attribute access
@Override
public final int getNumberOfLocalAttrs() {
	// The count comes from the package Init class, and occurs_local holds null in each slot until
	// assigned.
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	// The qualified production name, also returned by Prodleton.getName and Factory.toString;
	// getType below instead reports the nonterminal InterfaceItem.
	return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem";
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}


/**
 * Installs this production's equations into the shared synthesizedAttributes table. It must run
 * before attributes are demanded on any instance. Each call adds another piece to both
 * collections.
 */
static void initProductionAttributeDefinitions() {
	// The isEqual equation demands the node stored in the inherited compareTo attribute and tests
	// whether it was built by this same production with an equal list.
	synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
		@Override public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx=context.originCtx;
			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
			// Deferred, so that compareTo is read only when the match below runs.
			common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { @Override public final common.DecoratedNode eval(){
			return (common.DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
			}});
			return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
			// Outcome of a failed match: the node being compared is of another kind, so isEqual is
			// false.
			common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
			return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
			common.Thunk<Boolean> result_98 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
			return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:29:2\n")));
			}});
			return false;
			}}).eval();
			}});
			// Matches the compareTo node. If it is not this production, the loop follows its
			// forwards one step at a time until a node matches or a node without a forward is
			// reached.
			return new common.PatternLazy<common.DecoratedNode, Boolean>() {
				@Override public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while (true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						common.Node scrutineeNode = scrutinee.getNode();
						if (scrutineeNode instanceof PsyntaxAstInterfaceItem) {
							// The other node's list, taken as-is so it is not forced until the
							// equality test needs it.
							final common.Thunk<common.ConsCell> pvVal = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval(){
							return (common.ConsCell)scrutinee.childAsIs(0);
							}});
							return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
							common.Thunk<Boolean> result_99 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
							return (Boolean)matchFail.eval();
							}});
							return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { @Override public final Boolean eval(){
							final common.Thunk<common.ConsCell> otherVal = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval(){
							return (common.ConsCell)pvVal.eval();
							}});
							// Compares this node's list with the other node's list through the
							// list Eq instance built from the SyntaxDcl compareTo and isEqual
							// attributes; both lists are passed unforced.
							return ((Boolean)((common.NodeFactory)common.Util.<silver.core.CEq>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0 (new silver.core.Isilver_core_Eq_a0 (silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl, silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl))).getMember_eq()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), otherVal }, null)).booleanValue();
							}}).eval();
							}}).eval();
						}
						// Example: if compareTo holds a node of another production that has no
						// forward, this returns false; if that node forwards to a
						// syntaxAstInterfaceItem, the next pass matches it.
						if(!scrutineeIter.getNode().hasForward()) {return (Boolean)matchFail.eval();}
						scrutineeIter=scrutineeIter.forward();
					}
				}
			}.eval(context, (common.DecoratedNode)matchExpr.eval());
			}}).eval();
			}}).eval();
		}

		// Source position attached to the isEqual equation.
		@Override public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 29, 2, 29, 20, 1027, 1045); }
	};
	// The collection slot is created only when empty, so an existing collection keeps its earlier
	// pieces and this piece is appended to it.
	if ((synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)) {
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new CAsyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
		// This production's syntaxAst piece is its own list, returned without forcing.
		@Override public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx=context.originCtx;
			return context.childAsIs(0);
		}

		@Override public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 30, 2, 30, 23, 1048, 1069); }
	});
	// The same create-if-empty step, for the hasSyntaxAst collection.
	if ((synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)) {
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
		// The hasSyntaxAst piece is the constant true for every node built by this production.
		@Override public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx=context.originCtx;
			return true;
		}

		@Override public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 31, 2, 31, 27, 1072, 1097); }
	});
}



/**
 * Shared runtime descriptor, returned by getProdleton on every instance.
 */
public static final common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> {
	@Override
	public PsyntaxAstInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and ASTs are paired by index, so their lengths must agree.
		assert(annotationNames.length == annotationASTs.length);
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
		// Rejects a requested type that does not unify with InterfaceItem before any child is
		// reified.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem AST.");
		}
		// Exactly one child AST is accepted; for example, two child ASTs fail with "expected 1
		// child(ren), but got 2."
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
		}
		// The production has no annotations, so any annotation name makes the arrays unequal and
		// throws.
		String[] expectedAnnotationNames = new String[] {  };
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object val = null;
		try {
			// Reifies the child as a list of SyntaxDcl. A failure is rethrown as a
			// ChildReifyTraceException that names the production and the child "val" and wraps the
			// original exception.
			val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem", "val", 1, 0, e);
		}
		return new PsyntaxAstInterfaceItem(val);
	}
	@Override
	public PsyntaxAstInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] as the list. annos is ignored, and unlike reify, extra children are
		// not checked.
		int counter = 0;
		Object val = children[counter];
		counter++;
		counter = 0;
		return new PsyntaxAstInterfaceItem(val);
	}
	@Override public String getName() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }
	@Override
	public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:concrete_syntax:ast:SyntaxDcl])"; }
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> getProdleton() { return prodleton; }






/**
 * Function-style constructor for the production, shared by all callers.
 */
public static final common.NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends common.NodeFactory<NInterfaceItem> {
	@Override
	public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node from children[0]; the origin context and the annotations are
		// not used.
		return new PsyntaxAstInterfaceItem(false, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes the production as a one-argument function from a list of SyntaxDcl to
		// InterfaceItem, matching getTypeUnparse.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }
}

}
