/*
 * Defines the node class for a default-production signature, whose four children are a name, a
 * "::" terminal, a type expression and a "::=" terminal. Construction stores the children as
 * unforced values, and typed getters force them on first use and keep the result. Static tables
 * indexed by attribute number hold the lazy equations that the decorated-node runtime looks up:
 * synthesized attributes of the node, inherited attributes passed to its two decorable children,
 * and one local type check. initProductionAttributeDefinitions must run before any node is
 * decorated, because until then those tables hold nulls. The nested Prodleton and Factory let the
 * runtime rebuild a node from an AST or build one from an argument array.
 */
package silver.compiler.modification.defaultattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.PcheckNonterminal;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.env.PnilNamedSignatureElement;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.syntax.CAlexicalTyVarKinds;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Construction for silver:compiler:modification:defaultattr:aspectDefaultProductionSignature
 */
public final class PaspectDefaultProductionSignature extends NAspectDefaultProductionSignature {
	/**
	 * Child slots follow constructor order: the name is slot 0, the "::" terminal slot 1, the type
	 * expression slot 2 and the "::=" terminal slot 3; every switch below and every childDecorated
	 * call relies on these indices.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_2 = 1;
	public static final int i_te = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the index constants; getNameOfChild returns the same strings, so a renamed child
	 * must change in both places.
	 */
	public static final String[] childNames = {"lhs", "_G_2", "te", "_G_0"};
	/**
	 * Only the two nonterminal children have a type name here; the null entries sit at the
	 * terminal slots, which are never decorated.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
	// LOCAL ATTRIBUTES
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature;
	/**
	 * Sized from the local-attribute count in Init; entries stay null unless some initializer
	 * writes them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// SYNTHESIZED ATTRIBUTES
	public static final Lazy[] synthesizedAttributes = new Lazy[NAspectDefaultProductionSignature.num_syn_attrs];
	// INHERITED ATTRIBUTES
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	// LOCAL ATTRIBUTES
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Indexed by local-attribute number; the only equation set in this class is the nonterminal
	 * check installed in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * getLocalDecSite reads this table; nothing in this class writes to it.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Outer index is the local attribute and inner index the inherited attribute on that local's
	 * type; the inner array for the check local must already exist when
	 * initProductionAttributeDefinitions writes into it.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// FORWARD INHERITED ATTRIBUTES
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectDefaultProductionSignature.num_inh_attrs];
	/**
	 * Each entry stays false, so the runtime never treats a local here as a forward; this matches
	 * hasForward returning false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// INHERITED TYPE VARIABLE COUNTS
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	/**
	 * Filled with zeros and not written in this class.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Inner arrays exist only for the name and type-expression slots; slots 1 and 3 stay null
		// because terminals take no inherited attributes, so indexing them with an attribute
		// number would throw.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Primary constructor; the children may be thunks or already-forced values, and each is forced
	 * only when its getter runs.
	 */
	public PaspectDefaultProductionSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object colonColon, final Object te, final Object ccEq) {
		super(origin, isUniqueInvocation);
		child_lhs = lhs;
		childColonColon = colonColon;
		child_te = te;
		childCcEq = ccEq;
	}
	/**
	 * Builds a non-unique node carrying the given origin.
	 */
	public PaspectDefaultProductionSignature(final NOriginInfo origin, final Object lhs, final Object colonColon, final Object te, final Object ccEq) {
		this(origin, false, lhs, colonColon, te, ccEq);
	}
	/**
	 * Builds a node with no origin info but with the given uniqueness flag.
	 */
	public PaspectDefaultProductionSignature(final boolean isUniqueInvocation, final Object lhs, final Object colonColon, final Object te, final Object ccEq) {
		this(null, isUniqueInvocation, lhs, colonColon, te, ccEq);
	}
	/**
	 * Builds a non-unique node with no origin, which constructDirect uses.
	 */
	public PaspectDefaultProductionSignature(final Object lhs, final Object colonColon, final Object te, final Object ccEq) {
		this(null, lhs, colonColon, te, ccEq);
	}
	/**
	 * Holds either an unforced thunk or the NName it produced; getChild_lhs replaces the thunk
	 * with its value.
	 */
	private Object child_lhs;
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls and
	 * getChildLazy see the forced NName instead of the thunk.
	 */
	public final NName getChild_lhs() {
		NName undeced = (NName) Util.demand(child_lhs);
		child_lhs = undeced;
		return undeced;
	}
	private Object childColonColon;
	/**
	 * Forces the "::" terminal and caches it in the field, just as getChild_lhs does.
	 */
	public final TColonColon_t getChild__G_2() {
		TColonColon_t undeced = (TColonColon_t) Util.demand(childColonColon);
		childColonColon = undeced;
		return undeced;
	}
	private Object child_te;
	/**
	 * Forces the type expression and caches it; every attribute equation that decorates child slot
	 * 2 reaches the tree through here.
	 */
	public final NTypeExpr getChild_te() {
		NTypeExpr undeced = (NTypeExpr) Util.demand(child_te);
		child_te = undeced;
		return undeced;
	}
	private Object childCcEq;
	/**
	 * Forces the "::=" terminal and caches it in place.
	 */
	public final TCCEQ_t getChild__G_0() {
		TCCEQ_t undeced = (TCCEQ_t) Util.demand(childCcEq);
		childCcEq = undeced;
		return undeced;
	}
	
	/**
	 * This production has no annotations: a null array returns this node unchanged, and any other
	 * array must be empty. The copy uses the constructor without a uniqueness flag, so the new
	 * node is never unique.
	 */
	@Override
	public final PaspectDefaultProductionSignature updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PaspectDefaultProductionSignature(origin, this.child_lhs, this.childColonColon, this.child_te, this.childCcEq);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		// Maps a slot index to its child name; an index outside 0 to 3 gives null, not an
		// exception.
		switch (index) {
		case i_lhs: return "lhs";
		case i__G_2: return "_G_2";
		case i_te: return "te";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the name and the type expression can be decorated; the runtime uses this to decide
		// which slots get inherited attributes and undecoration.
		switch (index) {
		case i_lhs: return true;
		case i__G_2: return false;
		case i_te: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_lhs: return getChild_lhs();
		case i__G_2: return getChild__G_2();
		case i_te: return getChild_te();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_lhs: return this.child_lhs;
		case i__G_2: return this.childColonColon;
		case i_te: return this.child_te;
		case i__G_0: return this.childCcEq;
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public Lazy getSynthesized(final int key) {
		// Returns the equation for a synthesized attribute number; if that attribute has no
		// equation here, the entry is null.
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Builds a copy whose decorable children are replaced by the undecorated forms the decorated
	 * context gives back; the two terminals pass through as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PaspectDefaultProductionSignature(origin, context.childUndecoratedLazy(i_lhs), this.childColonColon, context.childUndecoratedLazy(i_te), this.childCcEq);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so any call here is an internal inconsistency and fails with
		// an error instead of returning a node.
		throw new SilverInternalError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature erroneously claimed to forward");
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

	public final int getNumberOfLocalAttrs() {
		return PaspectDefaultProductionSignature.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PaspectDefaultProductionSignature.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
	}
	
	/**
	 * The new node's origin points back to this node, and also to the redex when one is given. The
	 * name and type-expression children are duplicated with no redex but the same notes, while the
	 * terminals are shared, not copied.
	 */
	public NAspectDefaultProductionSignature duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The uniqueness flag is carried over, unlike in updateAnnos.
		return new PaspectDefaultProductionSignature(oi, isUnique, getChild_lhs().duplicate(null, notes), this.childColonColon, getChild_te().duplicate(null, notes), this.childCcEq);
	}
	
	@Override
	public NAspectDefaultProductionSignature updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes: children are passed as stored, so unforced thunks stay unforced
		// in the copy.
		return new PaspectDefaultProductionSignature(oi, isUnique, this.child_lhs, this.childColonColon, this.child_te, this.childCcEq);
	}
	
	public final TypeRep getType() {
		// A fresh type representation is built on each call; callers must compare types by value
		// and not by identity.
		return new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
	}

	/**
	 * Fills the static equation tables. It must run once before decoration; the
	 * collection-attribute slots below check for null so that any initializer that runs first and
	 * uses the same slot shares one collection object.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is the name's unparse, then "::", then the type's unparse, then " ::=". For
		// a name that unparses as "top" and a type that unparses as "Expr", the result is
		// "top::Expr ::=".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				// The appends nest to the right, and each right-hand part is a thunk, so the
				// type's unparse is only computed when the joined string is forced.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new StringCatter("::"),new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new StringCatter(" ::=")}, null);
					}
				})}, null);
				}
			})}, null);
			}

			// Gives the span in the grammar source that this equation came from; the same shape of
			// method appears on every equation below.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(60), Integer.valueOf(1996), Integer.valueOf(2054));
			}
		};
// The defs collection is created here only if no earlier initializer already put one in this slot;
// a second CAdefs would discard the other's pieces.
if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				// The base is a list with one element, a definition made by PdefaultLhsDef from
				// the inherited grammar name and the name child's location, its name and the
				// typerep of the type child.
				return new ConsCell(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return PdefaultLhsDef.invoke(new OriginContext(context.getNode(), null),context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),context.childDecoratedSynthesizedLazy(i_lhs, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(i_lhs, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				}
			}),ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(82), Integer.valueOf(2057), Integer.valueOf(2137));
			}
		});
		// Builds the signature of the default production: no contexts, an empty input list, and
		// one output element named after the name child and typed with the type child's typerep.
		synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				// The full name is the grammar name, ":", the type name of the typerep and
				// ":default" appended on the right; for grammar g and type name T it reads
				// g:T:default.
				return new PnamedSignature(false,new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new StringCatter(":"),new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The typerep is copied for attribute access and then decorated
								// with no inherited attributes, only to read its typeName.
								return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
							}
						}),new StringCatter(":default")}, null);
						}
					})}, null);
					}
				})}, null);
				}
				}),new PnilContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),PnilNamedSignatureElement.singleton,new PnamedSignatureElement(false,context.childDecoratedSynthesizedLazy(i_lhs, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),false),new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					// The annotation part is the global foldNamedSignatureElements applied to the
					// nonterminal's annotations, which are looked up from the typerep in the
					// inherited env.
					return ((NodeFactory)(Util.<NodeFactory>uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval()))).invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature));
					}
				})}, null);
				}
			}));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(82), Integer.valueOf(2140), Integer.valueOf(2429));
			}
		};
		// The name child gets the config of this node unchanged; the same span is shared by the
		// copy equations that follow.
		childInheritedAttributes[i_lhs][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// The type child receives the same config value as the name child.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// Passes the inherited grammar name down to the name child.
		childInheritedAttributes[i_lhs][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// Passes the inherited grammar name down to the type child.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// Only the type child receives env; the name child is not given one by this class.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// This is the first of four places that touch the errors slot, each checking for null so
		// they all share one collection object.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		});
		// The lexical type variables of the node are exactly those of the type child, set as the
		// collection's base.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		});
		// The lexical type-variable kinds likewise come only from the type child.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		});
		// Only the type child receives flowEnv.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(113), Integer.valueOf(2433), Integer.valueOf(2544));
			}
		};
		// A local type check with the type child's typerep and the inherited env; the two false
		// flags are passed to PcheckNonterminal as they stand.
		localAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return new PcheckNonterminal(false,context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),false,context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(74), Integer.valueOf(2548), Integer.valueOf(2620));
			}
		};
		// The check starts from an empty substitution, so nothing outside this node affects the
		// typerep it inspects.
		localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(35), Integer.valueOf(2623), Integer.valueOf(2656));
			}
		};
		// The final substitution is also empty, so the check's printed type is the typerep with no
		// substitution applied.
		localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(36), Integer.valueOf(2659), Integer.valueOf(2693));
			}
		};
		// The null check is repeated because the pieces may be added in any order with respect to
		// the other initializers sharing this slot.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				// If the check's typeerror is true the piece is a one-element list holding an
				// error built from this node's origin; if it is false the piece is an empty list.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()? new ConsCell(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context,new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The message ends with the check's leftpp, its printed form of the type
						// that failed the check.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new StringCatter("Default production LHS type must be a nonterminal.  Instead it is of type "),new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_58_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
						}
					})}, null);
					}
				}));
				}
			}),ConsCell.nil):ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(12), Integer.valueOf(2697), Integer.valueOf(2874));
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(34), Integer.valueOf(2878), Integer.valueOf(2910));
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				// When the LHS type is a type application, report the errorsTyVars of its arguments; otherwise no errors.
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// The match subject is the decorated type child, read only when the
						// pattern code forces it.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return context.childDecorated(i_te);
							}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// matchFail gives the value returned when no decorated form of the
								// type child is an application.
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:defaultattr:DefaultAttr.sv:69:4\n")));
													}
												});
												return ConsCell.nil;
											}
										}).eval();
									}
								});
								// The loop tests the current decorated node and, if it is not an
								// application, follows its forward; a node with no forward ends
								// the search through matchFail.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										for (;;) {
											final DecoratedNode scrutinee = scrutineeIter;
											// A match on the application production binds its
											// child 1, the bracketed argument types, as argTypes.
											if (scrutinee.getNode() instanceof PappTypeExpr) {
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												final Thunk<DecoratedNode> argTypes = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												});
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> innerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return matchFail.eval();
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return innerMatchFail.eval();
																	}
																});
																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return argTypes.eval();
																			}
																		});
																		// The result is the errorsTyVars attribute of the
																		// argument-type list, cast to a list; it becomes the
																		// piece added to the error collection.
																		return (ConsCell) tail.eval().synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Without this check a node that has no forward would
											// have forward called on it.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFail.eval();
											}
											// Moves to the forwarded tree, so an application
											// reached by forwarding still matches.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(8), Integer.valueOf(2913), Integer.valueOf(3082));
			}
		});
	}
	/**
	 * Runtime type information for this production, used to rebuild a node from an AST and to
	 * describe its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PaspectDefaultProductionSignature> {
		/**
		 * Checks run in order: the target type, then the child count, then the annotations, and
		 * only then are the children reified, so a type mismatch is reported before any child is
		 * examined.
		 */
		public PaspectDefaultProductionSignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
			// Unification lets a requested type that is still a variable accept this production; a
			// different concrete nonterminal raises an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature AST.");
			}
			// Exactly four child ASTs are needed; any other count fails before any child is
			// reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object lhs;
			// Each child is reified at its declared type; a failure is rethrown together with the
			// child's name, the child count and its position, so the report shows which child
			// failed.
			try {
				lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "lhs", 4, 0, e);
			}
			final Object colonColon;
			try {
				// The "::" terminal is reified at position 1 and reported as _G_2 if reification
				// fails.
				colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_2", 4, 1, e);
			}
			final Object te;
			try {
				te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "te", 4, 2, e);
			}
			final Object ccEq;
			try {
				// The "::=" terminal is reified last, at position 3, and reported as _G_0 if
				// reification fails.
				ccEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules, and marks the node as coming from
			// reification.
			return new PaspectDefaultProductionSignature(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), lhs, colonColon, te, ccEq);
		}
		
		/**
		 * Children are read from the array in slot order 0 to 3; the node gets no origin, is not
		 * unique and ignores the annotation array.
		 */
		public PaspectDefaultProductionSignature constructDirect(final Object[] children, final Object[] annos) {
			int annoIndex = 0, childIndex = 0;
			final Object lhs = children[childIndex];
			childIndex++;
			final Object colonColon = children[childIndex];
			childIndex++;
			final Object te = children[childIndex];
			childIndex++;
			final Object ccEq = children[childIndex];
			childIndex++;
			annoIndex = 0;
			return new PaspectDefaultProductionSignature(lhs, colonColon, te, ccEq);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NAspectDefaultProductionSignature> getNonterminalton() {
			return NAspectDefaultProductionSignature.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Gives the production type as text, with the result type first and then the four
			// child types in slot order.
			return "(silver:compiler:modification:defaultattr:AspectDefaultProductionSignature ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:CCEQ_t)";
		}
		
		@Override
		public int getChildCount() {
			return 4;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Reads occurs_inh, which is not declared in this class and so is inherited from the
		 * nonterminal class.
		 */
		public String[] getOccursInh() {
			return PaspectDefaultProductionSignature.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PaspectDefaultProductionSignature.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PaspectDefaultProductionSignature.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Hands out the same static table the node uses, so the equations installed by the
			// initializer are visible through this object too.
			return PaspectDefaultProductionSignature.childInheritedAttributes;
		}
	}
	/**
	 * One shared instance; getProdleton returns it for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PaspectDefaultProductionSignature> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PaspectDefaultProductionSignature> getProdleton() { return prodleton; }
	/**
	 * Lets this production be called like a function of its four children.
	 */
	public static final class Factory extends NodeFactory<NAspectDefaultProductionSignature> {
		/**
		 * The origin comes from the calling context as a new construction, and the node is not
		 * unique; the annotation array is not read.
		 */
		public final NAspectDefaultProductionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectDefaultProductionSignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// The function type takes four parameters, and each AppTypeRep applies one more type:
			// the four child types in slot order, then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
		}
	}

	/**
	 * Shared factory instance for code that builds this production through the node-factory
	 * interface.
	 */
	public static final NodeFactory<NAspectDefaultProductionSignature> factory = new Factory();
}
