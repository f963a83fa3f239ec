/*
 * Defines the tree node for a `propagate` statement with a Boolean `includeShared` flag and a
 * decorated `QName` child `syn`. The node has no attribute equations of its own except `unparse`,
 * which prints the statement back as source text. Every other attribute is answered by forwarding.
 * `evalForward` rewrites the statement into an attribute definition of the form `<lhs>.<syn> =
 * "<fullName>";`, where the names come from the inherited `frame`. `Prodleton` rebuilds the node
 * from an AST during reification, and `Factory` builds it from positional children with a
 * construction origin.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Static arrays below are shared by every instance and are indexed by the attribute numbers that
 * `Init` assigns; `initProductionAttributeDefinitions` fills them in.
 */
public final class PpropagateOrderingKey extends NProductionStmt {
/**
 * Child indices; they must match the order used in `getChild`, `getChildLazy`, `reify` and
 * `constructDirect`.
 */
public static final int i_includeShared = 0;
public static final int i_syn = 1;
public static final String[] childNames = {"includeShared", "syn"};
public static final String[] childTypes = {null, null};
/**
 * Local attribute count comes from `Init`, so every per-local array below is sized from it and
 * indexed from 0 to `num_local_attrs - 1`.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey;
public static final String[] occurs_local = new String[num_local_attrs];
public final static Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * Only child 1 (`syn`) gets an inherited-attribute slot array, sized for `QName`; child 0 is a
 * plain Boolean, so its slot stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both entries are -1, so neither child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Setup inherited attributes
childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
}


/**
 * Children are stored as possibly unevaluated thunks and replaced by their values the first time
 * they are demanded.
 */
private Object child_includeShared;
private Object child_syn;
/**
 * Full constructor; the three shorter overloads default the origin to null and `isUnique` to
 * false.
 */
public PpropagateOrderingKey(final NOriginInfo _origin, boolean _isUnique, Object c_includeShared, Object c_syn) {
	super(_origin, _isUnique);
	this.child_includeShared = c_includeShared;
	this.child_syn = c_syn;
}
public PpropagateOrderingKey(final NOriginInfo _origin, Object c_includeShared, Object c_syn) {this(_origin, false, c_includeShared, c_syn);}
public PpropagateOrderingKey(boolean _isUnique, Object c_includeShared, Object c_syn) {this(null, _isUnique, c_includeShared, c_syn);}
public PpropagateOrderingKey(Object c_includeShared, Object c_syn) {this(null, c_includeShared, c_syn);}

/**
 * Forces the thunk and writes the value back into the field, so later calls and `getChildLazy(0)`
 * see the evaluated Boolean.
 */
public final Boolean getChild_includeShared() {
	Boolean result = (Boolean) Util.demand(this.child_includeShared);
	this.child_includeShared = result;
	return result;
}
/**
 * Same force-and-cache step as above; the result must already be a `DecoratedNode`, or the cast
 * fails.
 */
public final DecoratedNode getChild_syn() {
	DecoratedNode result = (DecoratedNode) Util.demand(this.child_syn);
	this.child_syn = result;
	return result;
}
@Override
public final PpropagateOrderingKey updateAnnos(Object[] a) {
	// A null array means there are no annotation changes, so the same node is returned. Otherwise
	// the array must be empty, because this production has no annotations. The copy is built
	// non-unique, keeps the origin and shares the unevaluated children.
	assert(!this.isUnique);
	if (a == null)
		return this;
	else {
		assert(a.length == 0);
		return new PpropagateOrderingKey(this.origin, this.child_includeShared, this.child_syn);
	}
}

@Override
public String getNameOfChild(int i) {
	switch(i) {
		case 0: return "includeShared";
		case 1: return "syn";
		default: return null;
	}
}

/**
 * Only `syn` is decorable; the Boolean flag and any out-of-range index report false.
 */
@Override
public boolean isChildDecorable(int i) {
	switch(i) {
		case 0: return false;
		case 1: return true;
		default: return false;
	}
}

/**
 * Unlike `getChildLazy`, this forces the child and caches its value.
 */
@Override
public Object getChild(int i) {
	switch(i) {
		case 0: return this.getChild_includeShared();
		case 1: return this.getChild_syn();
		default: return null;
	}
}
@Override
public Object getChildLazy(int i) {
	switch(i) {
		case 0: return this.child_includeShared;
		case 1: return this.child_syn;
		default: return null;
	}
}

/**
 * No child has a decoration site, so this returns null for every index.
 */
@Override
public Lazy getChildDecSite(int i) {
	switch(i) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}

@Override
public Lazy getSynthesized(int i) {
	return synthesizedAttributes[i];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
/**
 * Because the node forwards, undecorating it returns the undecorated forward parent rather than a
 * copy of this node.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return context.getForwardParent().undecorate();
}
@Override
public boolean hasForward() { return true; }
@Override
public Node evalForward(final DecoratedNode context) {
	// Builds the forward tree `<lhs>.<syn> = "<fullName>";`. Each piece receives a fresh
	// construction origin tied to this node. `duplicateForForwarding` then marks the whole tree as
	// produced by forwarding from this node.
	return (Node) new PattributeDef(
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new PconcreteDefLHS(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// The left-hand name is made lazily through `PmakeName`. The fixed
								// `Ploc` is the location given for the generated name.
								return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									// Follows `frame` to `signature`, then to `outputElement`,
									// then to `elementName`. This yields the name of the enclosing
									// production's left-hand side, so the definition targets that
									// node.
									return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
								} }), new Ploc(false,new StringCatter("Ordering.sv"),Integer.valueOf(44),Integer.valueOf(6),Integer.valueOf(44),Integer.valueOf(58),Integer.valueOf(1558),Integer.valueOf(1610)));
								} })
						)), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Each token location comes from the parsed location of the ambient origin
						// when `PfromMaybe` finds one. Otherwise the fixed `Ordering.sv` location
						// passed as the default is used.
						return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false,new StringCatter("Ordering.sv"),Integer.valueOf(44),Integer.valueOf(58),Integer.valueOf(44),Integer.valueOf(59),Integer.valueOf(1610),Integer.valueOf(1611)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						} }))));
						} }), 
					new PqNameAttrOccur(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))
						), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Same location fallback as for the dot; the default here is the fixed
						// location of the `=` in the template.
						return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false,new StringCatter("Ordering.sv"),Integer.valueOf(44),Integer.valueOf(72),Integer.valueOf(44),Integer.valueOf(73),Integer.valueOf(1624),Integer.valueOf(1625)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						} }))));
						} }), 
					new PstringConst(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Wraps the frame's `fullName` in double quotes so that the
								// `TString_t` lexeme is a literal token. For a `fullName` of
								// `a:b:prod`, the lexeme is `"a:b:prod"` with the quote marks
								// included.
								return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter)((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext), new StringCatter("\""))), 
										(NLocation)Util.uncheckedCast(
										PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// For this token the fallback location is `PbogusLoc`
											// rather than a fixed template location.
											return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
										} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
												new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
										} }))));
										} })
							), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Same location fallback as for the dot, with the fixed location of the
						// `;` as default.
						return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false,new StringCatter("Ordering.sv"),Integer.valueOf(45),Integer.valueOf(76),Integer.valueOf(45),Integer.valueOf(77),Integer.valueOf(1702),Integer.valueOf(1703)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						} }))));
						} })
					).duplicateForForwarding(context.getNode(), "Ordering.sv:43:4");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
@Override
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
@Override
public Lazy getLocal(final int i) { return localAttributes[i]; }
@Override
public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int i) {
	return occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:extension:autoattr:propagateOrderingKey";
}

/**
 * A non-null proxy makes the new origin record both this node and the proxy as redex. Otherwise
 * only this node is recorded. In both cases the children are shared unforced and `isUnique` is
 * kept.
 */
@Override
public NProductionStmt duplicate(Node proxy, ConsCell collectedOrigins) {
	NOriginInfo newOrigin;
	if (proxy != null) {
		newOrigin = new PoriginAndRedexOriginInfo(this, proxy, collectedOrigins, Boolean.valueOf(true), collectedOrigins, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		newOrigin = new PoriginOriginInfo(this, Boolean.valueOf(true), collectedOrigins, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PpropagateOrderingKey(newOrigin, this.isUnique, this.child_includeShared, this.child_syn);
}

/**
 * Replaces only the origin and keeps the same children and uniqueness flag.
 */
@Override
public NProductionStmt updateOriginInfo(NOriginInfo newOriginInfo) {
	return new PpropagateOrderingKey(newOriginInfo, this.isUnique, this.child_includeShared, this.child_syn);
}

@Override 
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Installs the single equation this production defines, `unparse`, into the shared
 * `synthesizedAttributes` table at the index that `Init` assigns.
 */
static void initProductionAttributeDefinitions() {
	PpropagateOrderingKey.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates `propagate `, then `@` only when `includeShared` is true, then the
			// unparse of `syn`, then `;`. With `includeShared` true and `syn` unparsing to `x`,
			// the result is `propagate @x;`; with false it is `propagate x;`.
			return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
		}

		// Source location reported for this equation, used when attribute evaluation needs to
		// point at its definition.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"),Integer.valueOf(40),Integer.valueOf(2),Integer.valueOf(40),Integer.valueOf(81),Integer.valueOf(1429),Integer.valueOf(1508));
		}
	};
}
/**
 * Reflection hooks that rebuild and describe this production from AST values at run time.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrderingKey> {
	@Override
	public PpropagateOrderingKey reify(final NAST origAST, final ConsCell forest, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and values are parallel arrays, so their lengths must agree.
		assert annotationNames.length == annotationASTs.length;

		final TypeRep resultType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// The requested type must unify with `ProductionStmt`; otherwise reification fails with a
		// `SilverError` naming both types.
		if(!TypeRep.unify(expectedType, resultType)) {
			throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production silver:compiler:extension:autoattr:propagateOrderingKey AST.");
		}

		// Exactly two child ASTs are needed. The empty expected-name list below means any
		// annotation at all is rejected.
		if(childASTs.length != 2)
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrderingKey expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrderingKey expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		final Object c_includeShared;
		Object c_syn = null;
		// Each child is reified in its own try block, so a failure is rethrown as
		// `ChildReifyTraceException` carrying the child's name and its index out of 2.
		try {
			c_includeShared = Reflection.reify(forest, new BaseTypeRep("Boolean"), childASTs[i_includeShared]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrderingKey", "includeShared", 2, i_includeShared, e);
		}
		try {
			// `syn` is reified as a decorated `QName`, matching the `DecoratedNode` cast in
			// `getChild_syn`.
			final DecoratedTypeRep c_syn_typerep = new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"));
			c_syn = Reflection.reify(forest, c_syn_typerep, childASTs[i_syn]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrderingKey", "syn", 2, i_syn, e);
		}
		// The origin records the source AST and marks the node as created by reification.
		return new PpropagateOrderingKey(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forest, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn);
	}

	/**
	 * Reads the two children positionally and ignores `annotations`. The node is built with a null
	 * origin and is not unique.
	 */
	@Override
	public PpropagateOrderingKey constructDirect(final Object[] children, final Object[] annotations) {
		int counter = i_includeShared;
		Object c_includeShared = children[counter];
		counter++;
		Object c_syn = children[counter];
		counter++;
		counter = 0;
		return new PpropagateOrderingKey(c_includeShared, c_syn);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateOrderingKey";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with " + "{}" + ")";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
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
public static final RTTIManager.Prodleton<PpropagateOrderingKey> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PpropagateOrderingKey> getProdleton() { return prodleton; }
/**
 * Shared factory instance, so callers can build this production as a function value.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike `constructDirect`, this builds the node with a construction origin from
		// `originCtx` and with `isUnique` set to true.
		return new PpropagateOrderingKey(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
	}

	@Override
	public final AppTypeRep getType() {
		// Curried function type: two parameters with no named annotations, `Boolean`, then
		// `Decorated QName`, returning `ProductionStmt`.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:autoattr:propagateOrderingKey";
	}
}
}
