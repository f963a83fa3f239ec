/*
 * Builds one named argument for a rebuilt tree. Given the name of the tree being rebuilt and an
 * annotation's signature element, it returns a pair of an annotation name and an access expression
 * that reads that annotation from the named tree. invoke decorates a throwaway PmakeAnnoArg node
 * so it can read a local attribute and the decorated element's elementName, then assembles the
 * expression from those pieces. Factory lets the same function be called through the generic
 * node-factory interface.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * The named argument passing one annotation of a production on to the tree a functor attribute builds:
 * its short name, and the annotation's value on the tree being rebuilt.
 */
@SuppressWarnings("unused")
public final class PmakeAnnoArg extends FunctionNode {
	/**
	 * Child indexes: topName is a plain String, and annoElem is a NamedSignatureElement that gets
	 * decorated.
	 */
	public static final int i_topName = 0;
	public static final int i_annoElem = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only annoElem gets an inherited-attribute row; topName is never decorated, so its row
		// stays null.
		childInheritedAttributes[i_annoElem] = new Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
	}

	private Object child_topName;
	private Object child_annoElem;
	public PmakeAnnoArg(final Object c_topName, final Object c_annoElem) {
		super();
		this.child_topName = c_topName;
		this.child_annoElem = c_annoElem;
	}

	/**
	 * Forces the String child and caches it in the field, so later reads skip the thunk.
	 */
	public final StringCatter getChild_topName() {
		final StringCatter result = (StringCatter)Util.demand(child_topName);
		child_topName = result;
		return result;
	}

	public final silver.compiler.definition.env.NNamedSignatureElement getChild_annoElem() {
		final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)Util.demand(child_annoElem);
		child_annoElem = result;
		return result;
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
		case i_topName: return "topName";
		case i_annoElem: return "annoElem";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case i_topName: return false;
		case i_annoElem: return true;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_topName: return getChild_topName();
		case i_annoElem: return getChild_annoElem();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_topName: return child_topName;
		case i_annoElem: return child_annoElem;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "silver:compiler:extension:autoattr:makeAnnoArg";
	}

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object topName, final Object annoElem) {
		try {
			// Decorating this node is what makes the local annoName and annoElem's synthesized
			// elementName readable below.
			final DecoratedNode context = new PmakeAnnoArg(topName, annoElem).decorate(originCtx);
			// The annotation is given the value it has on the tree being rebuilt: "anno = top.anno".
			final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
			// The pair's first element is the local annoName, read as a lazy value. The second is
			// an access whose left side refers to topName and whose right side is a qualified name
			// built from annoElem's elementName; the reference and the dot token both take a
			// placeholder location from bogusLoc. For example, topName t with an element whose
			// elementName is x gives the expression t.x.
			return new silver.core.Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_154_8_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg), new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
				PpropagateEquality.ref(originCtx, ((StringCatter)context.childAsIs(0)).toString(), l),
				new silver.compiler.definition.core.TDot_t(new StringCatter("."), l),
				new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)))));
		} catch(Throwable t) {
			// Any failure while building the pair is rewrapped so the trace names this function;
			// parts left lazy fail later, outside this handler.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeAnnoArg", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes the first two children by position; annotations are ignored.
			return PmakeAnnoArg.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Reads as a two-argument function from String and NamedSignatureElement to a Pair of
			// String and Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:makeAnnoArg";
		}
	}
}
