/*
 * Expression node with one child, q, which is an already decorated QName, plus the equations that
 * give its synthesized attributes. Those equations make unparse and the free-variable set depend
 * only on q. Translation calls PmakeCopperName on the full name found through q's lookupValue.
 * Typerep is always a terminal-id type, errors has an empty base, and both substitution pairs pass
 * through unchanged. The static arrays are shared by every instance and are filled by
 * initProductionAttributeDefinitions; the getters read them by index. Prodleton rebuilds nodes
 * from reflected ASTs, Factory builds them from applications, and q is kept lazy until first
 * demanded.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import silver.util.treeset.PfromList;

public final class PpluckTerminalReference extends NExpr {
	/**
	 * Position of the only child. The switches below and the static block use the literal 0 for
	 * this same slot.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = new String[]{
		"q"
	};
	/**
	 * Has one entry, for q, and that entry is null; getChildTypes hands out this array unchanged.
	 */
	public static final String[] childTypes = new String[]{
		null
	};
	/**
	 * Count of locals taken from the grammar's Init class. Every per-local array below is sized by
	 * it, so all of them share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_pluckTerminalReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init constants for Expr's synthesized attributes. A slot stays null until
	 * initProductionAttributeDefinitions or other code assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the only row, for q, is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Sized by QName's inherited-attribute count so that equations for q can be stored at
		// QName's own attribute indices. The entries start as null.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	
	/**
	 * Holds the child in whatever form it was given, such as a thunk. After getChild_q runs it
	 * holds the demanded DecoratedNode instead.
	 */
	private Object q;
	
	/**
	 * Main constructor. The three overloads below default the origin to null, isUniqueInvocation
	 * to false, or both.
	 */
	public PpluckTerminalReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
		super(origin, isUniqueInvocation);
		this.q = q;
	}
	
	public PpluckTerminalReference(final NOriginInfo origin, final Object q) {
		this(origin, false, q);
	}
	
	public PpluckTerminalReference(final boolean isUniqueInvocation, final Object q) {
		this((NOriginInfo)null, isUniqueInvocation, q);
	}
	
	public PpluckTerminalReference(final Object q) {
		this((NOriginInfo)null, q);
	}
	
	public final DecoratedNode getChild_q() {
		// Forces q and then overwrites the field with the result. Later calls, and getChildLazy,
		// therefore see the DecoratedNode without evaluating again.
		DecoratedNode result = (DecoratedNode)Util.demand(q);
		q = result;
		return result;
	}
	
	@Override
	public final PpluckTerminalReference updateAnnos(final Object[] annos) {
		// Only a node that is not unique may be rebuilt here.
		assert(!isUnique);
		// With no annotation array the node is returned unchanged. Because this production
		// declares no annotations, any array passed must be empty. The copy keeps the origin and q
		// but drops uniqueness.
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PpluckTerminalReference(this.origin, this.q);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "q";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_q();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return q;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	
	/**
	 * Undecorating goes through the forward parent of the given context rather than rebuilding
	 * this production from its child.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	
	/**
	 * This production never forwards, and evalForward throws if the runtime calls it anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:pluckTerminalReference erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:pluckTerminalReference";
	}
	
	/**
	 * The copy records this node as its origin, and also the redex when one is given. The same
	 * notes are passed into both origin-info kinds. The copy shares q and keeps isUnique.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpluckTerminalReference(oi, this.isUnique, this.q);
	}
	
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; q and uniqueness are carried over.
		return new PpluckTerminalReference(oi, this.isUnique, this.q);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	/**
	 * Fills this production's entries in the shared synthesizedAttributes table. Plain attributes
	 * are assigned outright. For the collection attributes freeVars and errors, the collection
	 * object is created only when the slot is still null, so an object already created by other
	 * code is reused; setBase then supplies this production's base value.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The unparse of this expression is exactly the unparse of the QName child.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(41),Integer.valueOf(2),Integer.valueOf(41),Integer.valueOf(26),Integer.valueOf(1170),Integer.valueOf(1194));
			}
		
		};
		// Created only if absent, because the same slot may already hold a collection that other
		// code uses.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds an ordered set of strings from a one-element list holding q's name. For a
				// child named x the base freeVars is the set {x}. The name is passed as a lazy
				// value, so q's name attribute is not forced until the set needs it.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(42),Integer.valueOf(2),Integer.valueOf(42),Integer.valueOf(40),Integer.valueOf(1197),Integer.valueOf(1235));
			}
		
		});
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base is the empty list, so this production adds no errors of its own.
				return ConsCell.nil;
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(44),Integer.valueOf(2),Integer.valueOf(44),Integer.valueOf(19),Integer.valueOf(1239),Integer.valueOf(1256));
			}
		
		});
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The type does not depend on q. Every instance has a terminal-id type built with
				// a fresh construction origin.
				return new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(47),Integer.valueOf(2),Integer.valueOf(47),Integer.valueOf(33),Integer.valueOf(1406),Integer.valueOf(1437));
			}
		
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The argument is wrapped in a Thunk, so the lookup through q's lookupValue and
				// then its fullName runs only when PmakeCopperName demands it. attrAccessCopy is
				// applied to the decorated lookup node before fullName is read.
				return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}));
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(49),Integer.valueOf(2),Integer.valueOf(49),Integer.valueOf(59),Integer.valueOf(1443),Integer.valueOf(1500));
			}
		
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Defined as the translation attribute of this same node, so the two always give
				// the same value.
				return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(50),Integer.valueOf(2),Integer.valueOf(50),Integer.valueOf(40),Integer.valueOf(1524),Integer.valueOf(1562));
			}
		
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The up substitution equals the incoming down substitution, so this node adds
				// nothing to type inference.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(52),Integer.valueOf(2),Integer.valueOf(52),Integer.valueOf(30),Integer.valueOf(1588),Integer.valueOf(1616));
			}
		
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Same pass-through as upSubst, applied to the second substitution pair.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(52),Integer.valueOf(2),Integer.valueOf(52),Integer.valueOf(30),Integer.valueOf(1588),Integer.valueOf(1616));
			}
		
		};
	}
	
	/**
	 * Single shared instance that the runtime type machinery uses for this production.
	 */
	public static final Prodleton prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpluckTerminalReference> {
		@Override
		public PpluckTerminalReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:pluckTerminalReference AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// children
			Object q = null;
			try {
				// The child is reified as a Decorated QName, which matches the child type that
				// Factory.getType declares.
				q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				// Wraps a failure with the production name, the child name, the child count 1 and
				// the index 0, so the error trace points to q.
				throw new ChildReifyTraceException("silver:compiler:modification:copper:pluckTerminalReference", "q", 1, 0, e);
			}
			
			// The node's origin records that it came from reification of origAST, together with
			// the rules in use.
			return new PpluckTerminalReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), q);
		}
		
		@Override
		public PpluckTerminalReference constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declaration order through counter. The annotation array is
			// ignored because there are none. The node gets a null origin and is not marked
			// unique.
			int counter = 0;
			final Object q = children[counter];
			counter++;
			counter = 0;
			return new PpluckTerminalReference(q);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:pluckTerminalReference";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}
		
		@Override
		public int getChildCount() {
			return 1;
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
	
	@Override
	public RTTIManager.Prodleton<PpluckTerminalReference> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory used when the production is applied as a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory are marked unique and receive a new construction
			// origin from the caller's context; children[0] becomes q unforced.
			return new PpluckTerminalReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from Decorated QName to Expr. The empty name array
			// reflects that the production has no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:pluckTerminalReference";
		}
	}
	
}
