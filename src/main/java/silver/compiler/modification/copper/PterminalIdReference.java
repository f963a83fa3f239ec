/*
 * Represents a Silver expression that refers to a terminal identifier through a single decorated
 * QName child, `q`, and defines how such an expression is checked and translated. Per-production
 * static tables hold the attribute equations, and `initProductionAttributeDefinitions` fills them
 * in. Until it runs, the synthesized slots it sets stay null, and `getSynthesized` would return
 * null for them. Those equations take the unparse and free-variable set from `q`, report an error
 * when the inherited frame forbids actions, and give a terminal-id type. They translate to a
 * `Terminals.<name>.num()` call and pass both type substitutions through unchanged. The production
 * never forwards. New nodes come from the constructors, from `Factory.invoke`, from
 * `Prodleton.constructDirect` and `Prodleton.reify`, and from copies made by `duplicate`,
 * `updateOriginInfo` and `updateAnnos`.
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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PfromList;

/**
 * 
 * production silver:compiler:modification:copper:terminalIdReference
 * top::Expr ::= q::Decorated silver:compiler:definition:core:QName with {} 
 */
public final class PterminalIdReference extends NExpr {
	/**
	 * Position of `q` among the children; the switch statements below hard-code the same index 0.
	 */
	public static final int i_q = 0;
	public static final String[] childNames =  { "q" };
	public static final String[] childTypes =  {  null  };
	/**
	 * Local-attribute count comes from the `Init` constant; every per-local array below is sized
	 * by it, so all of them are empty when it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalIdReference;
	public static final String[] occurs_local =  new String[num_local_attrs];
	/**
	 * Indexed by `Expr`'s synthesized-attribute numbers and shared by every instance;
	 * `initProductionAttributeDefinitions` fills the slots, and any slot it does not set stays
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; the single row for `q` is sized by `QName`'s inherited-attribute count in
	 * the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}// There's no default attributes, because there's no forward
	public static final boolean[] localDecorable = new boolean [num_local_attrs]; 
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by `getForwardInheritedAttributes` even though `hasForward` reports false, so
	 * nothing in this file ever writes into it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A single -1 entry for the one child `q`.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Static singleton that holds this production's runtime type information; `getProdleton` casts
	 * it back to the `Prodleton` subclass.
	 */
	public static final RTTIManager.Prodleton<PterminalIdReference> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	// Child Variables and Access
	private Object child_q;
	/**
	 * `child_q` may hold an unevaluated thunk, so it is demanded first. The result is stored back
	 * so later calls skip the demand. The cast requires the value to evaluate to a
	 * `DecoratedNode`.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode demanded = (DecoratedNode) Util.demand(child_q);
		child_q = demanded;
		return demanded;
	}

		

	/**
	 * Primary constructor that the other constructors delegate to; the child is stored as given
	 * and is not evaluated here.
	 */
	public PterminalIdReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

		
	/**
	 * Passes `false` for uniqueness, so nodes built this way are not unique invocations.
	 */
	public PterminalIdReference(final NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}
	
	// Convenience constructor using 'null' for origin
	public PterminalIdReference(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}

	// Convenience constructor without uniqueness and without origins info
	public PterminalIdReference( final Object c_q) {
		// Chains through the two-argument constructor, ending with a null origin and `isUnique`
		// set to false.
		this(null, c_q);
	}
	
	@Override
	public final PterminalIdReference updateAnnos(Object[] newAnnos) {
		// Must not be called on a unique node. A null array means no change and returns this node.
		// Otherwise the array has to be empty, because the production has no annotations. The copy
		// keeps the origin and the raw child but passes through the non-unique constructor.
		assert (!isUnique);
		if (newAnnos == null) {
			return this;
		}
		assert (newAnnos.length == 0);
		return new PterminalIdReference( origin,  child_q );
	}
	
	// Children getters
	@Override
	public String getNameOfChild(int i) {
		switch (i) {
			case 0:
				return "q";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		// Only `q` (index 0) is decorable; any other index answers false.
		switch (i) {
			case 0:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through `getChild_q`; compare `getChildLazy`, which hands back the stored
	 * value whether or not it has been evaluated.
	 */
	public Object getChild(int i) {
		switch (i) {
			case 0:
				return getChild_q();
			default:
				return null;
		}
	}
	
	public Object getChildLazy(int i) {
		switch (i) {
			case 0:
				return child_q;
			default:
				return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 1 ;}
	
	@Override
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	
	// Local Attribute getters
	@Override
	public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }
	
	@Override
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

	public Node evalUndecorate(DecoratedNode context) {
		// Undecorating delegates to the forward parent of the given context and returns that
		// node's undecorated form.
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public boolean hasForward() { return false; }


	// Production/forward/class attributes
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller asked to forward even though `hasForward` returns false.
		throw new SilverInternalError("Production silver:compiler:modification:copper:terminalIdReference " +
		 "erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int index) { return localIsForward[index]; }

	public boolean isLocalDecorable(int index){ return localDecorable[index]; }

	public Lazy getLocal(int index) { 
		return localAttributes[index]; 
	}
	
	public Lazy getLocalDecSite(int index){ return localDecSites[index]; }

	// Local Attribute counts and names
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	/**
	 * Reflective description of the production: its name, result nonterminal, child metadata, and
	 * the two construction paths used for direct building and for reification.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdReference> {
		@Override
		public String getName() { return "silver:compiler:modification:copper:terminalIdReference"; }
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }
		
		public String[] getOccursInh() { return PterminalIdReference.occurs_inh; }
		
		@Override
		public String[] getChildNames() { return childNames; }
		
		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes; }
		
		// Direct non-reifying constructor
		@Override
		public PterminalIdReference constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the single child positionally; the annotations array is ignored because the
			// production declares none.
			int counter = 0;
			final Object c_q = children[counter++];
			counter = 0;
			return new PterminalIdReference( c_q );
		}

		// Reifying constructor
		@Override
		public PterminalIdReference reify(final NAST originTree, final ConsCell rules, final TypeRep fromType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validates before building anything. The requested type must unify with `Expr`,
			// exactly one child AST must be given, and the annotation names must be empty. Each
			// failure raises a `SilverError` describing the mismatch.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(fromType, givenType)) {
				throw new SilverError("reify is constructing " + fromType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:terminalIdReference AST.");
			}
				
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:terminalIdReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnoNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:terminalIdReference expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				// The child AST is reified at type `Decorated QName`; any reification failure is
				// rethrown wrapped with this production's name and the child name `q`.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalIdReference", "q", 1, 0, se);
			}
			// The new node's origin records the source AST and rules, and is tagged as set by
			// reification.
			return new PterminalIdReference(new PoriginOriginInfo(originTree, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}
	}
	@Override
	public Prodleton getProdleton() { return (Prodleton) prodleton; }

	public static final class Factory extends NodeFactory<NExpr> {
		
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory-built nodes are marked as unique invocations, and their origin is derived
			// from the caller's origin context; `children[0]` is passed through unevaluated.
			return new PterminalIdReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes the function type `Decorated QName -> Expr`: a one-argument function with
			// no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:modification:copper:terminalIdReference"; }

	}
		

	@Override
	public String getName() { return "silver:compiler:modification:copper:terminalIdReference"; }

	@Override
	public NExpr duplicate(Node forwardTree, ConsCell newOriginNotes) {
		// With a non-null `forwardTree` the copy's origin records both this node and the redex;
		// otherwise it records only this node. Either way, uniqueness and the raw child are
		// carried over.
		NOriginInfo newOriginInfo = null;
		if (forwardTree != null)
			newOriginInfo = new PoriginAndRedexOriginInfo (this, forwardTree,
					newOriginNotes, true, newOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			newOriginInfo = new PoriginOriginInfo(this, true,
					newOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalIdReference(newOriginInfo, isUnique, child_q );
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo newOriginInfo) {
		// Copy that differs only in origin info; uniqueness and the unevaluated child are kept.
		return new PterminalIdReference(newOriginInfo, isUnique, child_q );
	}

	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Installs every equation into the shared static tables. The slots it fills stay null until it
	 * has run, so attribute evaluation for this production depends on it being called first.
	 */
	static void initProductionAttributeDefinitions() {

		// Initializing attributes on current production	
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);

			}

			@Override
			public final NLocation getSourceLocation() {
				// Points evaluation errors for this equation at its defining span in the grammar
				// source.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(62),Integer.valueOf(2),Integer.valueOf(62),Integer.valueOf(26),Integer.valueOf(2065),Integer.valueOf(2089));
			}
		};

		// Initializing attributes on current production	
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { 
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); 
		}
		((CollectionAttribute) 
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]
		).setBase(
			new Lazy () {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx;
					originCtx = context.originCtx;

					// Builds a string-ordered set from a one-element list holding `q`'s name, left
					// lazy. For example, a `q` named `x` yields the set {"x"}.
					return PfromList.invoke(
						new OriginContext(context.getNode(), null),
						new Isilver_core_Ord_String(),
						new ConsCell(
							(Object)
							context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							ConsCell.nil
						)
					);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(63),Integer.valueOf(2),Integer.valueOf(63),Integer.valueOf(40),Integer.valueOf(2092),Integer.valueOf(2130));
				}
			}
		);

		// Initializing attributes on current production	
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]
		).setBase(
			new Lazy() {
				// The inherited frame is decorated with no extra inherited attributes, and its
				// `permitActions` flag is read. When the flag is false the result is a one-element
				// list. Its error message is built in a thunk, so it is constructed only if the
				// list element is demanded. Otherwise the result is the empty list.
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx;
					originCtx = context.originCtx;
					// Terminal identifiers may only be referenced where the block context permits actions
					return !((Boolean) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ?
							new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("References to terminal identifiers can only be made in action blocks"));
								}
							}), ConsCell.nil) : ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(65),Integer.valueOf(2),Integer.valueOf(67),Integer.valueOf(24),Integer.valueOf(2134),Integer.valueOf(2315));
				}

			}
		);
		// Initializing attributes on current production	
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				return new PterminalIdType(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
				);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(69),Integer.valueOf(2),Integer.valueOf(69),Integer.valueOf(33),Integer.valueOf(2319),Integer.valueOf(2350));
			}
			};

		// Initializing attributes on current production	
			synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				// Concatenates "Terminals.", the Copper name produced for the referenced symbol,
				// and ".num()". For example, if `makeCopperName` returns `T`, the translation is
				// "Terminals.T.num()".
				return new StringCatter(
					new StringCatter("Terminals."),
					new StringCatter(
						PmakeCopperName.invoke(
							new OriginContext(context.getNode(), null),
							new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Deferred until `makeCopperName` demands it: `q`'s lookup
									// result is copied for attribute access and its `fullName` is
									// read.
									return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
								}
							})
						),
						new StringCatter(".num()")
					)
				);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(71),Integer.valueOf(2),Integer.valueOf(71),Integer.valueOf(81),Integer.valueOf(2354),Integer.valueOf(2433));
			}
			};

		// Initializing attributes on current production	
			synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				// The lazy translation is identical to the strict one; it is read from this same
				// node's `translation` attribute.
				return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(72),Integer.valueOf(2),Integer.valueOf(72),Integer.valueOf(40),Integer.valueOf(2436),Integer.valueOf(2474));
			}
			};

		// Initializing attributes on current production	
			synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				// No unification happens here, so the outgoing substitution is the incoming
				// `downSubst` unchanged.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(74),Integer.valueOf(2),Integer.valueOf(74),Integer.valueOf(30),Integer.valueOf(2498),Integer.valueOf(2526));
			}
			};

		// Initializing attributes on current production	
			synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy () {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;

				// The second substitution chain is likewise passed through untouched, from
				// `downSubst2` to `upSubst2`.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(74),Integer.valueOf(2),Integer.valueOf(74),Integer.valueOf(30),Integer.valueOf(2498),Integer.valueOf(2526));
			}
			};

	}
}
