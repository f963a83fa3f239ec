/*
 * Defines a childless, annotation-free production of the ProdNames nonterminal whose attribute
 * equations give an empty unparse string and an empty names list. Per-production tables are static
 * arrays indexed by attribute keys from Init, and initProductionAttributeDefinitions must run
 * before getSynthesized can return non-null Lazy values for those two keys. Nodes are made in two
 * ways: the Factory hands back one shared singleton, while the Prodleton's reify and
 * constructDirect allocate a fresh instance each call. The node never forwards, and its per-child
 * accessors answer null or false for any index.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PnilProdName extends NProdNames {
public static final String[] childNames=new String[]{};
public static final String[] childTypes=new String[]{};
/**
 * Sized from a count kept in Init, so every local-attribute array below has this same length and a
 * key valid for one is valid for all.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_extension_nanopass_nilProdName;
public static final String[] occurs_local=new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NProdNames.num_syn_attrs];
/**
 * Outer length is zero because there are no children, so getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException for any key, 0 included.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites      = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNames.num_inh_attrs];
public static final boolean[] localIsForward  = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars  = new int[0];
public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
	public PnilProdName(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilProdName(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilProdName(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilProdName() {
		this(null);
	}
	/**
	 * Shared instance that Factory.invoke returns; it has no origin and is not a unique
	 * invocation.
	 */
	public static final PnilProdName singleton = new PnilProdName();
	@Override
	public final PnilProdName updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnilProdName();
	}
	@Override
	public String getNameOfChild(final int index) { switch(index) {
		default: return null;
	}}
	@Override
	public boolean isChildDecorable(final int index) { switch(index) {
		default: return false;
	}}
	@Override
	public Object getChild(final int index) { switch(index) {
		default: return null;
	}}
	@Override
	public Object getChildLazy(final int index) { switch(index) {
		default: return null;
	}}
	@Override
	public Lazy getChildDecSite(final int index) { switch(index) {
		default: return null;
	}}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:nilProdName erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:nilProdName";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:extension:nanopass:ProdNames");
	}
static void initProductionAttributeDefinitions() {
// The unparse slot on ProdNames gets a Lazy yielding an empty StringCatter, so this node adds no
// text to an enclosing unparse.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new StringCatter("");
}
// Reports where this equation is written in the named grammar source file.
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"),Integer.valueOf(162),Integer.valueOf(2),Integer.valueOf(162),Integer.valueOf(19),Integer.valueOf(5404),Integer.valueOf(5421));}
};
// The names attribute evaluates to ConsCell.nil, the empty list, whatever the context.
synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"),Integer.valueOf(163),Integer.valueOf(2),Integer.valueOf(163),Integer.valueOf(17),Integer.valueOf(5424),Integer.valueOf(5439));}
};
}
public static final RTTIManager.Prodleton<PnilProdName> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilProdName> {
	@Override
	public PnilProdName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep( "silver:compiler:extension:nanopass:ProdNames");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:nilProdName AST.");
		}
		if (childASTs.length != 0) throw new SilverError("Production silver:compiler:extension:nanopass:nilProdName expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:nanopass:nilProdName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		return new PnilProdName();
	}
	@Override
	public PnilProdName constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		counter = 0;
		return new PnilProdName();
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:nilProdName";
	}
	@Override
	public RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
		return NProdNames.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:nanopass:ProdNames ::= )";
	}
	@Override
	public int getChildCount() {
		return 0;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PnilProdName.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PnilProdName.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PnilProdName.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PnilProdName.childInheritedAttributes;
	}
}
	@Override
	public RTTIManager.Prodleton<PnilProdName> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NProdNames> factory = new Factory();
public static final class Factory extends NodeFactory<NProdNames> {
	@Override
	public final NProdNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PnilProdName.singleton;
	}
	@Override
	public final AppTypeRep getType() {
		// A function type with zero parameters whose result is ProdNames, matching the signature
		// in getTypeUnparse.
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}),  new BaseTypeRep( "silver:compiler:extension:nanopass:ProdNames"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:nanopass:nilProdName"; }
}}
