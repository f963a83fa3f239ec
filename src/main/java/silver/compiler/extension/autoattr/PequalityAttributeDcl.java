/*
 * Represents a declaration written as "equality attribute <Name> with <QName>;" as an AGDcl tree
 * node, and lowers it by forwarding to an ordinary attribute definition. The constructors store
 * six children as lazy values, and each getter forces one child and caches the result. The static
 * tables are filled by initProductionAttributeDefinitions and read through the getSynthesized,
 * getLocal and getChildInheritedAttributes accessors during decoration. Those equations compute an
 * unparse string, module names, the env passed to the QName child, two full-name locals and a
 * duplicate-declaration error. Prodleton rebuilds nodes from an AST, and Factory builds them from
 * an argument array.
 */
package silver.compiler.extension.autoattr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the equality-attribute declaration; its per-production equation tables are
 * static and shared by every instance.
 */
public final class PequalityAttributeDcl extends NAGDcl  {


/**
 * Each child is stored as a plain Object that may be a thunk or an already computed value; it is
 * only resolved when a getter calls Util.demand, so building a node never evaluates its children.
 */
public PequalityAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5) {
	super(origin, isUnique);
	this.childEqualityKwd = __child0;
	this.childAttributeKwd = __child1;
	this.syn = __child2;
	this.childWithKwd = __child3;
	this.inh = __child4;
	this.childSemiT = __child5;
}
/**
 * Convenience form that keeps the given origin and marks the node as not unique.
 */
public PequalityAttributeDcl(final NOriginInfo origin, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5) {
	this(origin, false, __child0, __child1, __child2, __child3, __child4, __child5);
}
/**
 * Convenience form with no origin info (null origin).
 */
public PequalityAttributeDcl(final boolean isUnique, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5) {
	this(null, isUnique, __child0, __child1, __child2, __child3, __child4, __child5);
}
/**
 * Builds a node with a null origin that is not marked unique, so updateAnnos may be called on it.
 */
public PequalityAttributeDcl(final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5) {
	this(null, false, __child0, __child1, __child2, __child3, __child4, __child5);
}

public static final int i__G_5 = 0;
private Object childEqualityKwd;
/**
 * Forces the stored child and writes the result back into the field, so later calls skip the
 * demand work and getChildLazy returns the resolved value from then on.
 */
public final TEquality_kwd getChild__G_5() {
	TEquality_kwd result = (TEquality_kwd) Util.demand(childEqualityKwd);
	childEqualityKwd  = result;
	return result;
}
public static final int i__G_4 = 1;
private Object childAttributeKwd;
public final TAttribute_kwd getChild__G_4() {
	TAttribute_kwd result = (TAttribute_kwd) Util.demand(childAttributeKwd);
	childAttributeKwd  = result;
	return result;
}
/**
 * Index of the declared attribute's Name child, shared by getChild, getChildLazy, childNames and
 * the childInheritedAttributes row.
 */
public static final int i_syn = 2;
private Object syn;
/**
 * Forces and caches the Name child in the same way as the other getters; the syn child is one of
 * the two children with inherited-attribute slots.
 */
public final NName getChild_syn() {
	NName result = (NName) Util.demand(syn);
	syn  = result;
	return result;
}
public static final int i__G_2 = 3;
private Object childWithKwd;
public final TWith_kwd getChild__G_2() {
	TWith_kwd result = (TWith_kwd) Util.demand(childWithKwd);
	childWithKwd  = result;
	return result;
}
/**
 * Index of the QName child that names the inherited attribute; childInheritedAttributes row 4
 * belongs to it.
 */
public static final int i_inh = 4;
private Object inh;
public final NQName getChild_inh() {
	NQName result = (NQName) Util.demand(inh);
	inh  = result;
	return result;
}
public static final int i__G_0 = 5;
private Object childSemiT;
public final TSemi_t getChild__G_0() {
	TSemi_t result = (TSemi_t) Util.demand(childSemiT);
	childSemiT  = result;
	return result;
}

/**
 * The production has no annotations, so a null array returns this node unchanged and any non-null
 * array must be empty; the copy reuses the current origin and the raw, possibly unevaluated, child
 * fields. The assertion rejects unique nodes.
 */
@Override
public final PequalityAttributeDcl updateAnnos(final Object[] newAnnotationValues) {
	assert !this.isUnique;
	if (newAnnotationValues == null) { return this; }
	assert (newAnnotationValues.length == 0);

	return new PequalityAttributeDcl(origin, childEqualityKwd, childAttributeKwd, syn, childWithKwd, inh, childSemiT);
}


/**
 * Entries follow the child index order, so childNames[i_syn] is "syn" and childNames[i_inh] is
 * "inh".
 */
public static final String[] childNames = new String[] { "_G_5", "_G_4", "syn", "_G_2", "inh", "_G_0"
};
/**
 * Any index outside 0 to 5 yields null instead of throwing.
 */
@Override
public String getNameOfChild(final int childIndex) {
	switch (childIndex) {
		case i__G_5: return "_G_5";
		case i__G_4: return "_G_4";
		case i_syn: return "syn";
		case i__G_2: return "_G_2";
		case i_inh: return "inh";
		case i__G_0: return "_G_0";
	default:
		return null;
	}
}

/**
 * Only the Name and QName children have nonterminal types; the four keyword and semicolon
 * terminals are recorded as null.
 */
public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null
};
/**
 * True only for syn and inh, which matches the two rows allocated in childInheritedAttributes; the
 * terminals are never decorated.
 */
@Override
public boolean isChildDecorable(final int childIndex) {
	switch (childIndex) {
		case i__G_5: return false;
		case i__G_4: return false;
		case i_syn: return true;
		case i__G_2: return false;
		case i_inh: return true;
		case i__G_0: return false;
	default:
		return false;
	}
}

/**
 * Returns the forced child through its getter, which also caches it; an unknown index gives null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
		case i__G_5: return getChild__G_5();
		case i__G_4: return getChild__G_4();
		case i_syn: return getChild_syn();
		case i__G_2: return getChild__G_2();
		case i_inh: return getChild_inh();
		case i__G_0: return getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the raw field without forcing it, so the caller may receive either a pending thunk or a
 * value that was already demanded.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
		case i__G_5: return childEqualityKwd;
		case i__G_4: return childAttributeKwd;
		case i_syn: return syn;
		case i__G_2: return childWithKwd;
		case i_inh: return inh;
		case i__G_0: return childSemiT;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index returns null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

/**
 * The number of locals comes from the Init slot count for this production; inhFName and synFName
 * are stored at Init-provided indices within these arrays.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityAttributeDcl;
public static final String[] occurs_local = new String [num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
/**
 * One row per child, but only rows 2 (syn) and 4 (inh) are allocated in the static block, so rows
 * for terminal children stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NQName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds one entry per child, all -1; the same value is used for every child.
 */
public static final int[] childInhContextTypeVars = {
	-1,
	-1,
	-1,
	-1,
	-1,
	-1,
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Installs every equation this production defines into the static tables. It must run before any
 * decorated instance asks for unparse, moduleNames, errors, the QName env or the two locals;
 * otherwise those slots are null or lack their pieces.
 */
static void initProductionAttributeDefinitions() {
	// Unparse joins the two children's own unparses with fixed text: for a name "foo" and a QName
	// "bar" it yields "equality attribute foo with bar;".
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return new StringCatter(new StringCatter("equality attribute "), new StringCatter((StringCatter) context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" with "), new StringCatter((StringCatter) context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Reports where this equation sits in the grammar source, for error and trace output.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 6, 2, 6, 74, 160, 232);
		}
	};
	// The collection object is created only when the slot is still empty, so a collection already
	// in place keeps its pieces; this production contributes only a base.
	if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 7, 2, 7, 24, 235, 257);
		}
	});
	// The QName child receives the declaration's own env unchanged, which lets it resolve the
	// referenced attribute in the enclosing scope.
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 9, 2, 9, 16, 261, 275);
		}
	};
	// inhFName resolves the QName child as an attribute through lookupAttribute and takes the
	// fullName of that lookup; attrAccessCopy ties the access to this node's origin context.
	localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 12, 2, 12, 42, 322, 362);
		}
	};
	// synFName is the grammar name, a colon and the declared name: with grammarName "a:b" and name
	// "eq" it yields "a:b:eq".
	localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			// The outer append receives the grammar name lazily and a thunk for the ":" + name
			// part, so neither the Name child's name nor the inner join is evaluated until the
			// string is needed.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl) /* Lazy */, new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) /* Lazy */}, null);
					
				}
			})}, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 14, 2, 14, 48, 408, 454);
		}
	};
	if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	// The pieces below are added to the forward's errors.
	if (((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).getBase() == null) ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase((final DecoratedNode context) -> context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl));
	// Reports an error when the synthesized attribute's full name is declared more than once.
	((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		// A count of exactly one is accepted; two or more produce a single-element error list, and
		// zero or one produce nil. For example, two visible declarations named "a:b:eq" give
		// length 2 and the message "Attribute 'a:b:eq' is already bound."
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			
			// The length is taken through the List Length instance, and the thunk passed to it
			// defers the getAttrDclAll lookup of synFName in the env until the count is actually
			// computed.
			return ((java.lang.Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl) /* Lazy */, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl) /* Lazy */);
					
				}
			})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
				// The error is attached to the syn child through errFromOrigin, so it points at
				// the declared name, and its message is built lazily from synFName.
				public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_syn) /* Lazy */, new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl) /* Lazy */, new StringCatter("' is already bound.")}, null);
									
								}
							})}, null);
							
						}
					}));
					
				}
			}), ConsCell.nil) : ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Equality.sv"), 16, 2, 19, 12, 460, 620);
		}
	});
}

/**
 * Always six: two keywords, the Name, the with keyword, the QName and the semicolon.
 */
@Override
public final int getNumberOfChildren() {
	return 6;
}
/**
 * The origin records this node, plus the redex when one is given. Only the two decorable children
 * are duplicated, and doing so forces them; the terminal fields are shared as stored.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell __notes) {
	final NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, __notes, true, __notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, __notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	PequalityAttributeDcl result = new PequalityAttributeDcl(oi, this.isUnique, childEqualityKwd, childAttributeKwd, getChild_syn().duplicate(null, __notes), childWithKwd, getChild_inh().duplicate(null, __notes), childSemiT);
	return result;
}
/**
 * Same lazy children with a replacement origin; nothing is forced.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	PequalityAttributeDcl result = new PequalityAttributeDcl(oi, this.isUnique, childEqualityKwd, childAttributeKwd, syn, childWithKwd, inh, childSemiT);
	return result;
}
@Override
public String getName() {
	return "silver:compiler:extension:autoattr:equalityAttributeDcl";
}
/**
 * Decorable children are replaced by their undecorated lazy forms from the context, while
 * terminals are passed through as stored; the copy keeps this node's origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PequalityAttributeDcl(origin, childEqualityKwd, childAttributeKwd, context.childUndecoratedLazy(i_syn), childWithKwd, context.childUndecoratedLazy(i_inh), childSemiT);
}
/**
 * Always forwards, so the error collection's base is taken from the forward tree.
 */
@Override
public boolean hasForward() {
	return true;
}

/**
 * The forward is a defsAGDcl holding one attrDef, whose env item wraps an equalityDcl built from
 * inhFName, synFName, the grammar name and the Name child's location. The whole item sits in a
 * thunk, so none of these values are demanded until the env item is used. The result is then
 * marked as a forward of this node.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return ((Node) new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable() {
		public final Object eval() {
			return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PequalityDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl) /* Lazy */, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_equalityAttributeDcl) /* Lazy */, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl) /* Lazy */, context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name) /* Lazy */));
			
		}
	})), ConsCell.nil))).duplicateForForwarding(context.getNode(), "Equality.sv:22:4");
}

/**
 * This accessor and those below only index the static tables that
 * initProductionAttributeDefinitions fills; they do no lookups of their own.
 */
@Override
public Lazy[] getForwardInheritedAttributes()   { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

@Override
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
@Override
public Lazy getLocal(final int index) { return localAttributes[index]; }
@Override
public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

/**
 * Returns the single shared runtime-type descriptor declared below.
 */
@Override
public RTTIManager.Prodleton<PequalityAttributeDcl> getProdleton() { return prodleton; }
/**
 * Nodes of this production always have the AGDcl nonterminal type.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Shared descriptor used to rebuild or directly construct this production by name.
 */
public static final RTTIManager.Prodleton<PequalityAttributeDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PequalityAttributeDcl> {
	@Override
	public PequalityAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityAttributeDcl AST.");
		}
		if (childASTs.length != 6) {
			throw new SilverError("Production silver:compiler:extension:autoattr:equalityAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {
		};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:autoattr:equalityAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object child_equalityKwd = null;
		Object child_attributeKwd = null;
		Object child_syn = null;
		Object child_withKwd = null;
		Object child_inh = null;
		Object child_semiT = null;
		try {
			child_equalityKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_5", 6, 0, e);
		}
		try {
			child_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_4", 6, 1, e);
		}
		try {
			child_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "syn", 6, 2, e);
		}
		try {
			child_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_2", 6, 3, e);
		}
		try {
			child_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "inh", 6, 4, e);
		}
		try {
			child_semiT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityAttributeDcl", "_G_0", 6, 5, e);
		}
		return new PequalityAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_equalityKwd, child_attributeKwd, child_syn, child_withKwd, child_inh, child_semiT);
		
	}
	@Override
	public PequalityAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
		int currentChild = 0;
		Object newchild0;
		newchild0 = children[currentChild];
		currentChild++;
		Object newchild1;
		newchild1 = children[currentChild];
		currentChild++;
		Object newchild2;
		newchild2 = children[currentChild];
		currentChild++;
		Object newchild3;
		newchild3 = children[currentChild];
		currentChild++;
		Object newchild4;
		newchild4 = children[currentChild];
		currentChild++;
		Object newchild5;
		newchild5 = children[currentChild];
		currentChild++;
		
		currentChild = 0;
		return new PequalityAttributeDcl(newchild0, newchild1, newchild2, newchild3, newchild4, newchild5);
		
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:equalityAttributeDcl";
	}
	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
	}
	@Override
	public int getChildCount() {
		return 6;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	/**
	 * Returns occurs_inh, which this class inherits rather than declares.
	 */
	public String[] getOccursInh() {
		return PequalityAttributeDcl.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PequalityAttributeDcl.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PequalityAttributeDcl.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PequalityAttributeDcl.childInheritedAttributes;
	}
}
	/**
	 * Shared factory that builds this production from an argument array.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PequalityAttributeDcl(((OriginContext)originCtx).makeNewConstructionOrigin(true), false, children[i__G_5], children[i__G_4], children[i_syn], children[i__G_2], children[i_inh], children[i__G_0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a curried six-argument function type: each AppTypeRep applies the next
			// child type in order, from Equality_kwd to Semi_t, and the last one supplies the
			// AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {
			}), new BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:equalityAttributeDcl";
		}
	}

}
