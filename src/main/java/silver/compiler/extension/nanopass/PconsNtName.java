/*
 * Builds the tree node for a non-empty, comma-separated list of nonterminal names: a qualified
 * type name, a comma token, and the rest of the list. Every instance shares static tables of
 * attribute definitions, and initProductionAttributeDefinitions fills them. Those definitions
 * compute the unparse text, the list of full names, and three error collections, all from the
 * child name's type lookup and the rest list. The lookup errors come from the name lookup itself,
 * and the closed and open errors are reported when the found declaration is already closed or
 * open. Children are held lazily and resolved on first access through the getters. Prodleton
 * rebuilds a node from a reflected AST after checking its shape, and Factory builds one from a
 * plain array of children.
 */
package silver.compiler.extension.nanopass;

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
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PconsNtName extends NNtNames {

	/**
	 * Child positions used by the index-based accessors; each index matches the same slot in
	 * childNames, childTypes and the switch statements below.
	 */
	public static final int i_n = 0;
	public static final int i__G_1 = 1;
	public static final int i_ns = 2;

	/**
	 * The second child is the comma token, reported as "_G_1" but held in the field child_comma.
	 */
	public static final String[] childNames = {"n", "_G_1", "ns", };
	/**
	 * The comma slot has no type name here because it is a terminal, which also matches
	 * isChildDecorable returning false for index 1.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QNameType", null, "silver:compiler:extension:nanopass:NtNames", };

	/**
	 * Sizes every local-attribute table below, so all of them share the same index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consNtName;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots indexed by NtNames synthesized-attribute numbers; entries stay null until
	 * initProductionAttributeDefinitions runs, and stay null for attributes this production does
	 * not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNtNames.num_syn_attrs];

	/**
	 * Only children 0 and 2 get inherited-attribute arrays in the static block; slot 1 stays null
	 * because the comma token is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Returned by getForwardInheritedAttributes; hasForward is false, so nothing is expected to
	 * fill it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNtNames.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NNtNames.num_inh_attrs];
	
	}

	/**
	 * Holds -1 for all three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either the value as passed in or, after its getter has run, the resolved
	 * child that the getter stored back.
	 */
	private Object child_n;
	private Object child_comma;
	private Object child_ns;

	/**
	 * The shorter constructors delegate here with a null origin and, unless given, a uniqueness
	 * flag of false.
	 */
	public PconsNtName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_comma, final Object c_ns) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child_comma = c_comma;
		this.child_ns = c_ns;
	}
	public PconsNtName(final NOriginInfo origin, final Object c_n, final Object c_comma, final Object c_ns) {
		this(origin, false, c_n, c_comma, c_ns);
	}
	public PconsNtName(final boolean isUniqueInvocation, final Object c_n, final Object c_comma, final Object c_ns) {
		this(null, isUniqueInvocation, c_n, c_comma, c_ns);
	}
	public PconsNtName(final Object c_n, final Object c_comma, final Object c_ns) {
		this(null, c_n, c_comma, c_ns);
	}

	/**
	 * Resolves the stored child with Util.demand and writes the result back into the field, so
	 * later calls and getChildLazy see the resolved child instead of resolving it again.
	 */
	public final NQNameType getChild_n() {
		final NQNameType result = (NQNameType) Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NNtNames getChild_ns() {
		final NNtNames result = (NNtNames) Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	/**
	 * This production has no annotations, so only null or an empty array is accepted; null returns
	 * this node unchanged, and an empty array yields a new non-unique node sharing the same three
	 * child values.
	 */
	public final PconsNtName updateAnnos(final Object[] newAnnotationValues) {
		assert(!isUnique);
		if(newAnnotationValues == null) {
			return this;
		}
		assert(newAnnotationValues.length == 0);
		return new PconsNtName(child_n, child_comma, child_ns);
	}

	/**
	 * Any index outside 0 to 2 gives null rather than an exception.
	 */
	public final String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case 0: return "n";
		case 1: return "_G_1";
		case 2: return "ns";
		default: return null;
		}
	}

	/**
	 * The name and the rest list are decorable nodes, while the comma token at index 1 is not.
	 */
	public final boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so calling this also caches the resolved value in the
	 * field.
	 */
	public final Object getChild(final int childIndex) {
		switch(childIndex) {
		case 0: return getChild_n();
		case 1: return getChild__G_1();
		case 2: return getChild_ns();
		default: return null;
		}
	}

	/**
	 * Returns the field as it stands without forcing it; the result is the resolved child only if
	 * a getter has already run.
	 */
	public final Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case 0: return child_n;
		case 1: return child_comma;
		case 2: return child_ns;
		default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Returns the shared slot directly; the result is null before
	 * initProductionAttributeDefinitions has run.
	 */
	@Override
	public final Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}

	public final Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}

	public final Lazy[] getChildInheritedAttributes(final int attrIndex) {
		return childInheritedAttributes[attrIndex];
	}
	/**
	 * Rebuilds the node from the undecorated forms of children 0 and 2 taken from the context,
	 * reusing the comma token as it is.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PconsNtName(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:consNtName erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int attrIndex) {
		return localIsForward[attrIndex];
	}
	public final boolean isLocalDecorable(final int attrIndex) {
		return localDecorable[attrIndex];
	}
	public final Lazy getLocal(final int attrIndex) {
		return localAttributes[attrIndex];
	}
	public final Lazy getLocalDecSite(final int attrIndex) {
		return localDecSites[attrIndex];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:nanopass:consNtName";
	}
	@Override
	public final TypeRep getType() {
		// A new type representation is built on every call.
		return new BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
	}

	/**
	 * Fills the shared synthesized-attribute slots and must run before any node of this production
	 * has those attributes evaluated. Collection attributes are created only if their slot is
	 * still empty, so a collection made earlier is kept and this production only adds its piece.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is append(child 0 unparse, append(", ", rest unparse)); for a name A followed by
		// a rest unparsing to "B" the result is "A, B". The inner append sits in a Thunk, so it
		// runs only when the outer append demands its second argument.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames)}, null);
					}
				})}, null);
			}
			// Points to the grammar line that defines this equation, for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(48), Integer.valueOf(4209), Integer.valueOf(4255));
			}
		};
		// names conses the full name from child 0's type lookup onto the names of the rest list.
		// The head is a Thunk, so the lookup runs only when the first element is read.
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(48), Integer.valueOf(4258), Integer.valueOf(4304));
			}
		};
		// Creates the errors collection on first use and then adds this production's piece, which
		// passes on the errors reported by child 0's type lookup.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(36), Integer.valueOf(4307), Integer.valueOf(4341));
			}
		});
		// closeErrors yields one error when the lookup found the name and the declaration,
		// decorated in this node's context, reports isClosed true; otherwise it yields an empty
		// list. Because of the &&, the declaration is only decorated when the lookup found
		// something. For a closed nonterminal Foo, the list holds the message "Nonterminal Foo is
		// already closed", attached through PerrFromOrigin to child 0.
		if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] = new CAcloseErrors(Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The message text is wrapped in a Thunk, so the child's name is read only
						// when the message itself is demanded.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Nonterminal "),new StringCatter(((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)),new StringCatter(" is already closed")));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(12), Integer.valueOf(4344), Integer.valueOf(4502));
			}
		});
		// openErrors mirrors closeErrors with the test inverted: a found declaration whose
		// isClosed is false gives "Nonterminal Foo is already open", and a lookup that finds
		// nothing gives an empty list.
		if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] = new CAopenErrors(Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Nonterminal "),new StringCatter(((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)),new StringCatter(" is already open")));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(125), Integer.valueOf(2), Integer.valueOf(128), Integer.valueOf(12), Integer.valueOf(4505), Integer.valueOf(4661));
			}
		});

		// Nothing to do for inherited (child or forward)
	}

	/**
	 * A single shared Prodleton describes this production for reflection and is returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconsNtName> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsNtName> {
		@Override
		public final PconsNtName reify(final NAST origAST, final ConsCell origRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consNtName AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consNtName expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the comparison fail
			// and throws.
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consNtName expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			Object c_n = null;
			// A failure in child 0 stops reification before children 1 and 2 are tried.
			try {
				c_n = common.Reflection.reify(origRules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]); // n
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "n", 3, 0, e);
			}
			Object c_comma = null;
			try {
				c_comma = common.Reflection.reify(origRules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]); // _G_1
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "_G_1", 3, 1, e);
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(origRules, new BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]); // ns
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "ns", 3, 2, e);
			}
			return new PconsNtName(c_n, c_comma, c_ns);
		}

		@Override
		public final PconsNtName constructDirect(final Object[] directChildren, final Object[] directAnnotations) {
			// Takes the first three entries in order as name, comma and rest; directAnnotations is
			// not read because the production has none.
			int c = 0;
			final Object c_n = directChildren[c];
			c++;
			final Object c_comma = directChildren[c];
			c++;
			final Object c_ns = directChildren[c];
			c++;
			c = 0;
			return new PconsNtName(c_n, c_comma, c_ns);
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:nanopass:consNtName";
		}

		@Override
		public final RTTIManager.Nonterminalton<NNtNames> getNonterminalton() {
			return NNtNames.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// The unparsed type lists the three child types before the result type NtNames.
			return "(silver:compiler:extension:nanopass:NtNames ::= silver:compiler:definition:core:QNameType silver:compiler:definition:core:Comma_t silver:compiler:extension:nanopass:NtNames)";
		}

		@Override
		public final int getChildCount() {
			return 3;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PconsNtName> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNtNames> factory = new Factory();

	public static final class Factory extends NodeFactory<NNtNames> {
		@Override
		public final NNtNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first three children in order; the arrays must
			// hold at least three entries.
			return new PconsNtName(false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type of three arguments, applied in turn to QNameType, Comma_t
			// and NtNames, with NtNames as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new BaseTypeRep("silver:compiler:extension:nanopass:NtNames"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:consNtName";
		}
	}
}
