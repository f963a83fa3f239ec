/*
 * Defines the undocumentedItem production of CommentItem, with three String children (forName,
 * docUnparse, grammarName), together with its equations and runtime metadata.
 * initProductionAttributeDefinitions installs five synthesized attribute equations into a static
 * table shared by every instance, and getSynthesized later reads them by Init key. Nodes come from
 * the constructors, from Factory, or from Prodleton's constructDirect and reify. duplicate and
 * updateOriginInfo copy the unforced children into a new node that carries different origin
 * information. The production does not forward: evalUndecorate returns the node itself and
 * evalForward throws.
 */
package silver.compiler.extension.doc.core;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundocumentedItem  extends NCommentItem {
public PundocumentedItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
		// Passes the origin and the unique flag to NCommentItem, and then stores the children
		// unforced.
		super(origin, isUniqueInvocation);
	
	child_forName = c_forName;
	child_docUnparse = c_docUnparse;
	child_grammarName = c_grammarName;
	
	}

public PundocumentedItem(final NOriginInfo origin, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
	this(origin, false, c_forName, c_docUnparse, c_grammarName);
	
	}

public PundocumentedItem(final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
	this(null, isUniqueInvocation, c_forName, c_docUnparse, c_grammarName);
	
	}

public PundocumentedItem(final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
	this(null, c_forName, c_docUnparse, c_grammarName);
	
	}


/**
 * These child positions are used both by getChild and by the equations through
 * context.childAsIsLazy.
 */
public static final int i_forName = 0;
public static final int i_docUnparse = 1;
public static final int i_grammarName = 2;


// childAccess
public final common.StringCatter getChild_forName() {
	// Forces the stored child once and caches the resulting StringCatter in the field, so later
	// calls do not evaluate again. The other two getters below work the same way.
	common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_forName);
	child_forName = tmp;
	return tmp;
}

public final common.StringCatter getChild_docUnparse() {
	common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_docUnparse);
	child_docUnparse = tmp;
	return tmp;
}

public final common.StringCatter getChild_grammarName() {
	common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_grammarName);
	child_grammarName = tmp;
	return tmp;
}



private Object child_forName;
private Object child_docUnparse;
private Object child_grammarName;


// annoAccess

@Override
public final PundocumentedItem updateAnnos(final Object[] anno_values) {
	// With no annotations declared, a null array returns this. An empty array rebuilds the node
	// over the same children and keeps the existing origin.
	assert(!isUnique);
	if (anno_values == null)
		return this;
	assert(anno_values.length == 0);
	
	return new PundocumentedItem(origin, child_forName, child_docUnparse, child_grammarName);
}


public static final String[] childNames = {
	"forName",
	"docUnparse",
	"grammarName"
};
public String getNameOfChild(final int index) {
	switch(index) {
	case 0:
		return "forName";
	case 1:
		return "docUnparse";
	case 2:
		return "grammarName";
	default:
		return null;
	}
}
public static final String[] childTypes = {
	null,
	null,
	null
};
/**
 * Every index reports false, so none of the three String children is decorated.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	default:
		return false;
	}
}


/**
 * Forces and caches the child at the given position. An index outside 0 to 2 yields null.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_forName();
	case 1:
		return getChild_docUnparse();
	case 2:
		return getChild_grammarName();
	default:
		return null;
	}

}


/**
 * Returns whatever is stored, whether a thunk or a value, without evaluating it.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_forName;
	case 1:
		return child_docUnparse;
	case 2:
		return child_grammarName;
	default:
		return null;
	}

}

@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}

}

@Override
public final int getNumberOfChildren() {
	return 3;
}


public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_undocumentedItem;
 
public static final String[] occurs_local = new String[num_local_attrs];



@Override
public common.Lazy getSynthesized(final int key) {
	return synthesizedAttributes[key];
}


public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCommentItem.num_syn_attrs];

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key){
	return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
	return childInheritedAttributes[key];
}

public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];


/**
 * Returns the node itself, because there is no forward to strip.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false, and in that case it reports an
 * internal error.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:undocumentedItem erroneously claimed to forward");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

/**
 * Sized to the inherited attributes of CommentItem so that lookups by attribute key stay in range.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCommentItem.num_inh_attrs];



public static final boolean[] localDecorable = new boolean[num_local_attrs];

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}


public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];




// localAttrAccess
@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}


@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public static final boolean[] localIsForward = new boolean[num_local_attrs];

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

public String getName() {
	return "silver:compiler:extension:doc:core:undocumentedItem";
  }

/**
 * A non-null redex records both this node and the redex in PoriginAndRedexOriginInfo. Without a
 * redex, only this node is recorded. In both cases the unique flag and the unforced children are
 * reused.
 */
@Override
public NCommentItem duplicate(final common.Node redex, final common.ConsCell transformationTrace) {
	final NOriginInfo oi = (redex != null) ?
	new PoriginAndRedexOriginInfo(this, redex, (transformationTrace), Boolean.valueOf(true), transformationTrace, common.OriginsUtil.SET_AT_NEW_OIT) :
	new PoriginOriginInfo(this, Boolean.valueOf(true), (transformationTrace), common.OriginsUtil.SET_AT_NEW_OIT);
	return new PundocumentedItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName);
}

/**
 * Keeps the children and the unique flag, and replaces only the origin.
 */
@Override
public NCommentItem updateOriginInfo(final NOriginInfo oi) {
	return new PundocumentedItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName);
	
	
}


@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
	}



static void initProductionAttributeDefinitions() {
	// The body equation wraps the makeStub call in a Thunk so the stub is built only when append
	// demands it. append then places the undocumented marker after the stub; for example, a stub
	// "f" gives "f\n\n (Undocumented.)".
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] =
	new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;

// The stub built from the children, followed by the undocumented marker
return new Isilver_core_Semigroup_String().getMember_append()
	.invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// childAsIsLazy hands the three children to makeStub without forcing them, in the
			// order forName, docUnparse, grammarName.
			return PmakeStub.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(silver.compiler.extension.doc.core.PundocumentedItem.i_forName), context.childAsIsLazy(silver.compiler.extension.doc.core.PundocumentedItem.i_docUnparse), context.childAsIsLazy(silver.compiler.extension.doc.core.PundocumentedItem.i_grammarName));
		}
	}), new common.StringCatter("\n\n (Undocumented.)")}, null);
	}

public final NLocation getSourceLocation() {
	// Records the grammar source position of this equation so runtime errors can point to it.
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(82), Integer.valueOf(1862), Integer.valueOf(1942));
}


};
	

// doEmit is always true for this production.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] =
	new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;

return true;
	}

public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(20), Integer.valueOf(1945), Integer.valueOf(1963));
}


};
	

// stub is also always true here, whatever the children contain.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] =
	new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;

return true;
	}

public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(18), Integer.valueOf(1966), Integer.valueOf(1982));
}


};
	

// An undocumented item contributes no documented names, so docNames is the empty list.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] =
	new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;

return common.ConsCell.nil;
	}

public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(20), Integer.valueOf(1985), Integer.valueOf(2003));
}


};
	

// undocNames is a one-element list holding the forName child, still unforced.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] =
	new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;

return new common.ConsCell(  context.childAsIsLazy(silver.compiler.extension.doc.core.PundocumentedItem.i_forName), common.ConsCell.nil);
	}

public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(29), Integer.valueOf(2006), Integer.valueOf(2033));
}


};
	

    }

public static final common.RTTIManager.Prodleton<PundocumentedItem> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PundocumentedItem> {

	public Prodleton(){ super();}

	

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:undocumentedItem";
	}

	@Override
	public common.RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
		return NCommentItem.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:doc:core:CommentItem ::= String String String)";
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
		return PundocumentedItem.occurs_inh;
	}
	
	@Override
	public String[] getChildNames() {
		return PundocumentedItem.childNames;
	}
	
	@Override
	public String[] getChildTypes() {
		return PundocumentedItem.childTypes;
	}
	
	@Override
	public common.Lazy[][] getChildInheritedAttributes(){
		return PundocumentedItem.childInheritedAttributes;
	}
	
	/**
	 * Reads the three children in declaration order through counter and builds the node without an
	 * origin.
	 */
	@Override
	public PundocumentedItem constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		
		Object c_forName = children[counter];
		counter++;
		Object c_docUnparse = children[counter];
		counter++;
		Object c_grammarName = children[counter];
		counter++;
		counter = 0;

		return new PundocumentedItem(c_forName, c_docUnparse, c_grammarName);
	
	}

	/**
	 * Validates the result type, the child count of 3 and an empty annotation list, and then
	 * reifies each child as a String in its own try block. This lets a failure report which child
	 * broke, by name and by position 0, 1 or 2.
	 */
	@Override
	public PundocumentedItem reify(final NAST origAST, 
		final common.ConsCell rules, final common.TypeRep resultType,
		final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		
	final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +
			givenType.toString() + " production silver:compiler:extension:doc:core:undocumentedItem AST.");
		// Does the child count match up?
		if(childASTs.length != 3)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:undocumentedItem expected 3 child(ren), but got " + childASTs.length + ".");
		// Does the annotation name list match up?
		final String[] expectedAnnotationNames = new String[0];
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:undocumentedItem expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_forName = null;
		Object c_docUnparse = null;
		Object c_grammarName = null;
		try  {
			c_forName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "forName", 3, 0, e);
		}
		
		try  {
			c_docUnparse = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "docUnparse", 3, 1, e);
		}
		
		try  {
			c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "grammarName", 3, 2, e);
		}
		
		// Unlike constructDirect, the reified node records origAST and the rules as its origin,
		// marked as set from reification.
		return new PundocumentedItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), (rules), common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_forName, c_docUnparse, c_grammarName);
	}
	}

@Override
public common.RTTIManager.Prodleton<PundocumentedItem> getProdleton() { return prodleton; }

public static final common.NodeFactory<NCommentItem> factory = new Factory();

public static final class Factory extends common.NodeFactory<NCommentItem> {
	public Factory() { super(); }

	/**
	 * Unlike constructDirect, this builds an origin from the caller's context, while the node is
	 * never marked unique.
	 */
	@Override
	public final NCommentItem invoke(final common.OriginContext originCxt, final Object[] children, final Object[] annotations) {
		return new PundocumentedItem(originCxt.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		
	}

	/**
	 * Curried type: a three-argument function applied to String, String and String, returning
	 * CommentItem.
	 */
	@Override
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
	}

	public final String toString() {
		return "silver:compiler:extension:doc:core:undocumentedItem";
	}
}

}
