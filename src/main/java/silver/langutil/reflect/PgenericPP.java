package silver.langutil.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NAST;
import silver.core.PanyAST;
import silver.core.Pjust;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.Preflect;
import silver.reflect.PreflectTypeName;

/**
 * Pretty-prints any value through reflection: the value's AST printed with pp, or, for a value that
 * has no AST (a function, a foreign value), its type name in angle brackets.
 */
public final class PgenericPP extends FunctionNode {

/**
 * Index of the child 'x'
 */
public static final int i_x = 0;

/**
 * The value to print; it holds a thunk until first forced, then the value.
 */
private Object child_x;
/**
 * Access the child 'x'
 * @return Child value: a
 */
public final Object getChild_x() {
	// Forcing the child replaces the stored thunk with its value, so later calls skip evaluation.
	final Object result = Util.demand(child_x);
	child_x = result;
	return result;
}

public PgenericPP(final Object c_x) {
	super();
	this.child_x = c_x;
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "x";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// x may be of any type and is never decorated.
	case 0: return false;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_x();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_x;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

public static final int[] childInhContextTypeVars = { -1 };

public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

/**
 * All local-attribute tables are sized from this count and indexed by the keys from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_genericPP;
public static final String[] occurs_local = new String[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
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
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:langutil:reflect:genericPP";
}

/**
 * The function node is decorated so that its local typeNamePP can be read through the context.
 */
public static NDocument invoke(final OriginContext originCtx, final Object c_x) {
	try {
		final DecoratedNode context = (new PgenericPP(c_x)).decorate(originCtx);

		// Reflecting the argument, passed unforced, gives the AST it shows as. Any AST but anyAST
		// prints through its own pp attribute, decorated with no inherited attributes.
		final NAST ast = Preflect.invoke(originCtx, context.childAsIsLazy(0));
		// A value reflection cannot see into shows as its type name in angle brackets, or as <OBJ>
		// when even that is unknown.
		if (!(ast instanceof PanyAST))
			return (NDocument) ast.decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_core_AST);
		// A known type name (a just) is wrapped as '<', name, '>'; otherwise the local is returned
		// as it stands.
		return PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0)) instanceof Pjust
			? new Pcat(false, new Ptext(false, new StringCatter("<")), new Pcat(false, context.localAsIsLazy(Init.silver_langutil_reflect_Util_sv_12_21_typeNamePP__ON__silver_langutil_reflect_genericPP), new Ptext(false, new StringCatter(">"))))
			: (NDocument) context.localAsIs(Init.silver_langutil_reflect_Util_sv_12_21_typeNamePP__ON__silver_langutil_reflect_genericPP);
	} catch (final Throwable t) {
		// Any failure is rethrown naming this function.
		throw new TraceException("Error while evaluating function silver:langutil:reflect:genericPP", t);
	}
}

public static final NodeFactory<NDocument> factory = new Factory();

public static final class Factory extends NodeFactory<NDocument> {
	public Factory() { }

	@Override
	public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The one child is the value to print.
		return PgenericPP.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// A one-argument function from any type to Document.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new BaseTypeRep("silver:langutil:pp:Document"));
	}

	@Override
	public final String toString() {
		return "silver:langutil:reflect:genericPP";
	}
}

}
