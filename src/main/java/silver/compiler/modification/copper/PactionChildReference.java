/*
 * Defines an expression node that stands for a reference to a child by name, whose Java
 * translation reads that child from the node held in RESULTfinal. Each instance holds one child, a
 * decorated QName, and every instance shares static tables indexed by attribute number.
 * initProductionAttributeDefinitions fills the synthesized-attribute table with Lazy equations,
 * and each one is evaluated against a DecoratedNode context only when demanded. The child is kept
 * unforced until getChild_q first needs it. The nested Prodleton rebuilds nodes from an AST after
 * checking type, child count and annotations, while Factory builds them from a plain child array.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

@SuppressWarnings("unused")
public final class PactionChildReference extends NExpr {
	/**
	 * Index of the only child; the accessor switches, the child tables and reify all use it to
	 * find q.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	/**
	 * A null entry is kept for the single child; the full type of q appears instead in
	 * getTypeUnparse and Factory.getType as a decorated QName.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The count of production-local attributes sizes every local table below, so all of them share
	 * one index range from zero to this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildReference;
	public static final String [] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by the attribute numbers defined for the expression nonterminal, and this
	 * production fills only some of them in initProductionAttributeDefinitions, so the rest stay
	 * null.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
	static {
		// Row for child q, sized by the number of inherited attributes that a QName can take.
		childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	//Maps the index of a child inherited context var -> the ONLY type var you can access
	public static final int [] childInhContextTypeVars;
	static {
		// One entry, matching the single child.
		childInhContextTypeVars = new int[1];
		// silver:compiler:modification:copper:actionChildReference inherited attribute context:
		childInhContextTypeVars[0] = -1;
	}
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unforced child or, once getChild_q has run, the DecoratedNode it yielded.
	 */
	private Object child_q;

	/**
	 * The origin may be null; the shorter constructors pass null for it and false for
	 * isUniqueInvocation.
	 */
	public PactionChildReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);

		child_q = c_q;
	}
	public PactionChildReference(final NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}
	public PactionChildReference(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}
	public PactionChildReference(final Object c_q) {
		this(null, c_q);
	}
	public final DecoratedNode getChild_q() {
		// Forces the stored value and casts it, so anything that does not yield a DecoratedNode
		// fails here with a ClassCastException.
		DecoratedNode result = (DecoratedNode) Util.demand(child_q);
		// Stores the forced result back, so later calls and getChildLazy return the node without
		// forcing it again.
		child_q = result;
		return result;
	}

	@Override
	public final PactionChildReference updateAnnos(final Object[] annos) {
		// Annotations may only be replaced on a node that was not built as a unique invocation.
		assert(!isUnique);
		// A null array means there is nothing to change, so the same instance is returned.
		if (annos == null) {
			return this;
		} else {
			// The production has no annotations, so only an empty array is accepted; the copy
			// keeps the origin and the stored child but is built as non-unique.
			assert(annos.length == 0);
			return new PactionChildReference(origin, child_q);
		}
	}

	// Attribute access
	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 names a child; any other index gives null instead of throwing.
		switch (index) {
			case i_q:
				return "q";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_q:
				// Child q is declared as a decorated QName, so it is reported as decorable.
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_q:
				// Unlike getChildLazy, this forces the child and caches it.
				return getChild_q();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_q:
				// Returns whatever is stored, forced or not, without triggering evaluation.
				return child_q;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a decoration site, so every index, including q's, yields null.
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Null for any attribute this production gives no equation, since the table is filled only
		// by initProductionAttributeDefinitions.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated form comes from the context's forward parent rather than from this node,
		// because the production itself never forwards.
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always reports false here.
		throw new SilverInternalError("Production " + "silver:compiler:modification:copper:actionChildReference" + " erroneously claimed to forward");
	}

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
		return "silver:compiler:modification:copper:actionChildReference";
	}
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as the source, plus the redex when one is given; the
		// notes are passed in both cases.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares the same stored child and keeps the uniqueness flag; only the origin
		// information changes.
		return new PactionChildReference(oi, isUnique, child_q);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PactionChildReference(oi, isUnique, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// unparse is taken straight from q's own unparse, so the reference prints as the name it
		// holds.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(26), Integer.valueOf(639), Integer.valueOf(663));
			}
		};
		// Collection attributes are created only if the shared static slot is still empty, so one
		// already placed there is kept, and setBase then installs this production's base value on
		// it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The free variables are a set built from a one-element list holding q's name,
				// ordered by the string Ord instance; q's name is passed lazily and read only when
				// the set needs it.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(40), Integer.valueOf(666), Integer.valueOf(704));
			}
		});
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base contribution to errors is the empty list, so this production adds no
				// errors of its own.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(19), Integer.valueOf(708), Integer.valueOf(725));
			}
		});
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Looks up q's value, takes its type scheme, decorates that PolyType with this
				// context as parent and no inherited attributes, and returns its monoType as the
				// expression's type.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(50), Integer.valueOf(772), Integer.valueOf(820));
			}
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the Java text by nested string appends, each inner part a Thunk evaluated
				// only when the string is needed; for example, with transType Object, className
				// Pfoo and fullName x the result is
				// ((Object)((common.Node)RESULTfinal).getChild(Pfoo.i_x)).
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("((")), (new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The cast type comes from this expression's own typerep, decorated with
						// no inherited attributes and translated with transType.
						return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
					}
				})), (new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(")((common.Node)RESULTfinal).getChild(")), (new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							// The class name comes from the inherited frame, so the produced index
							// constant refers to the class named by the frame, not to the class of
							// q.
							return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
						}
					})), (new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(".i_")), (new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The name after i_ is the full name found by looking up q, not
								// its text as written.
								return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
							}
						})), (new StringCatter("))")),}, null);
						}
					}))}, null);
					}
				}))}, null);
				}
			}))}, null);
				}
			}))}, null);
				}
			}))}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(159), Integer.valueOf(824), Integer.valueOf(981));
			}
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The lazy form is identical to the eager translation, since the produced text is
				// only a child read.
				return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(40), Integer.valueOf(984), Integer.valueOf(1022));
			}
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No type variables are solved here, so the substitution passes up unchanged from
				// downSubst.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(30), Integer.valueOf(1046), Integer.valueOf(1074));
			}
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same for the second substitution chain: upSubst2 is downSubst2 unchanged.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(30), Integer.valueOf(1046), Integer.valueOf(1074));
			}
		};
	}




	public static final class Prodleton extends RTTIManager.Prodleton<PactionChildReference> {
		@Override
		public PactionChildReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations must come in pairs of equal length.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification fails before any
			// child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + String.valueOf("silver:compiler:modification:copper:actionChildReference") + " AST.");
			}
			// Exactly one child AST is accepted.
			if (childASTs.length != 1) {
				throw new SilverError("Production " + String.valueOf("silver:compiler:modification:copper:actionChildReference") + " expected " + String.valueOf(1) + " child(ren), but got " + String.valueOf(childASTs.length) + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected annotation list is empty, so any annotation name makes this fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + String.valueOf("silver:compiler:modification:copper:actionChildReference") + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				// The child is reified as a decorated QName, which matches the declared child
				// type.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child name q, the child count
				// and its index, so the error shows where reification failed.
				throw new ChildReifyTraceException(String.valueOf("silver:compiler:modification:copper:actionChildReference"), String.valueOf("q"), 1, i_q, e);
			}

			// The origin marks the node as rebuilt from origAST under the given rules.
			return new PactionChildReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}
		@Override
		public PactionChildReference constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			// Only the first child is read and the annotations are ignored; the node is built with
			// no origin and as non-unique.
			final Object c_q = children[counter];
			counter++;
			counter= 0;
			return new PactionChildReference(c_q);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:actionChildReference";
		}																				@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Declared signature: one decorated QName child with no inherited attributes listed,
			// yielding Expr.
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}

		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			// Must agree with the empty expected-annotation list checked in reify.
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

	public static final RTTIManager.Prodleton<PactionChildReference> prodleton = new Prodleton();


	@Override
	public RTTIManager.Prodleton<PactionChildReference> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory get a fresh construction origin from the caller's
			// context and are marked unique, unlike those built by constructDirect.
			return new PactionChildReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type of one positional parameter, a decorated QName, and no named
			// parameters, returning Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:actionChildReference";
		}
	}
	
	/**
	 * Shared stateless instance used to build this production from a child array.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
