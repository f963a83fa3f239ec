/*
 * Defines a childless, annotation-free production of the TransformStmts nonterminal whose single
 * attribute equation makes unparse an empty string. Static per-production arrays hold attribute
 * equations by Init key; initProductionAttributeDefinitions fills only the unparse slot, so other
 * synthesized slots stay null here. Callers obtain nodes through the Factory, which returns one
 * shared singleton, or the Prodleton, whose reify validates an AST before building a new node.
 * Forwarding is never taken, and all per-child accessors answer null or false.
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

public final class PnilTransformStmt extends NTransformStmts {
public static final String[] childNames=new String[]{};
public static final String[] childTypes=new String[]{};
/**
 * The Init count sets the length shared by all local-attribute arrays, so a key in range for one
 * is in range for each.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_extension_nanopass_nilTransformStmt;
public static final String[] occurs_local=new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NTransformStmts.num_syn_attrs];
/**
 * Zero-length outer array, since the production has no children; any key given to
 * getChildInheritedAttributes is out of bounds.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites      = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTransformStmts.num_inh_attrs];
public static final boolean[] localIsForward  = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars  = new int[0];
public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
	public PnilTransformStmt(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilTransformStmt(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilTransformStmt(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilTransformStmt() {
		this(null);
	}
	/**
	 * Instance shared by Factory.invoke, created without an origin and as a non-unique invocation.
	 */
	public static final PnilTransformStmt singleton = new PnilTransformStmt();
	@Override
	public final PnilTransformStmt updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnilTransformStmt();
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
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:nilTransformStmt erroneously claimed to forward");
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
		return "silver:compiler:extension:nanopass:nilTransformStmt";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:extension:nanopass:TransformStmts");
	}
static void initProductionAttributeDefinitions() {
// The unparse slot on TransformStmts gets a Lazy returning an empty StringCatter, independent of
// context, so this node adds no text to an enclosing unparse.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() {
public final Object eval(final DecoratedNode context){
final OriginContext originCtx = context.originCtx;
return new StringCatter("");
}
// Gives the place of this equation in the named grammar source file.
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"),Integer.valueOf(65),Integer.valueOf(2),Integer.valueOf(65),Integer.valueOf(19),Integer.valueOf(2341),Integer.valueOf(2358));}
};
}
public static final RTTIManager.Prodleton<PnilTransformStmt> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilTransformStmt> {
	@Override
	public PnilTransformStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep( "silver:compiler:extension:nanopass:TransformStmts");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:nilTransformStmt AST.");
		}
		if (childASTs.length != 0) throw new SilverError("Production silver:compiler:extension:nanopass:nilTransformStmt expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:nanopass:nilTransformStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		return new PnilTransformStmt();
	}
	@Override
	public PnilTransformStmt constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		counter = 0;
		return new PnilTransformStmt();
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:nilTransformStmt";
	}
	@Override
	public RTTIManager.Nonterminalton<NTransformStmts> getNonterminalton() {
		return NTransformStmts.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// The empty right-hand side after ::= agrees with getChildCount and getAnnoCount both
		// returning 0.
		return "(silver:compiler:extension:nanopass:TransformStmts ::= )";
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
		return PnilTransformStmt.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PnilTransformStmt.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PnilTransformStmt.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PnilTransformStmt.childInheritedAttributes;
	}
}
	@Override
	public RTTIManager.Prodleton<PnilTransformStmt> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTransformStmts> factory = new Factory();
public static final class Factory extends NodeFactory<NTransformStmts> {
	@Override
	public final NTransformStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PnilTransformStmt.singleton;
	}
	@Override
	public final AppTypeRep getType() {
		// Zero-parameter function type with TransformStmts as its result.
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}),  new BaseTypeRep( "silver:compiler:extension:nanopass:TransformStmts"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:nanopass:nilTransformStmt"; }
}}
