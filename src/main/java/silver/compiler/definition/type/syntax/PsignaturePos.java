/*
 * Defines the runtime node for the signaturePos production of the ConstraintPosition nonterminal.
 * Each node holds one NamedSignature child and a sourceGrammar annotation. The static attribute
 * tables are shared by every instance, and initProductionAttributeDefinitions fills them.
 * Decoration reads those tables through getSynthesized and getLocal. Four synthesized attributes
 * each build an instance declaration from the signature child, the source grammar and a location
 * local. Nodes come from the constructors, from Factory with a construction origin, or from
 * Prodleton, either by reifying an AST or by direct construction.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PinhSubsetSigConstraintDcl;
import silver.compiler.definition.env.PoccursSigConstraintDcl;
import silver.compiler.definition.env.PsigConstraintDcl;
import silver.compiler.definition.env.PtypeableSigConstraintDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

/**
 * The production's child and annotation live on each instance, while attribute equations live in
 * static arrays indexed by attribute number.
 */
public final class PsignaturePos extends NConstraintPosition {
	/**
	 * Child index used by the switch statements below; the only valid value is 0.
	 */
	public static final int i_sig = 0;
	public static final String[] childNames = { "sig" };
	public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature" };
	/**
	 * Sizes every per-local table below, so local attribute indices run from 0 up to this count
	 * minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signaturePos;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots stay null until initProductionAttributeDefinitions stores an equation; getSynthesized
	 * returns whatever is in the slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child, and the row for the single child is not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child; -1 is the value used for the signature child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced NamedSignature; getChild_sig replaces a
	 * thunk with its value.
	 */
	private Object child_sig;

	/**
	 * Every other constructor funnels into this one; origin may be null when no origin tracking
	 * applies.
	 */
	public PsignaturePos(NOriginInfo origin, boolean isUniqueInvocation, Object sig,
			Object anno_silver_compiler_definition_env_sourceGrammar) {
		super(origin, anno_silver_compiler_definition_env_sourceGrammar);
		this.child_sig = sig;
	}
	public PsignaturePos(NOriginInfo origin, Object sig, Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, sig, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PsignaturePos(boolean isUniqueInvocation, Object sig, Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, sig, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PsignaturePos(Object sig, Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, sig, anno_silver_compiler_definition_env_sourceGrammar);
	}

	/**
	 * Forces the child and stores the result back, so later calls and getChildLazy see the
	 * evaluated value instead of re-running the thunk.
	 */
	public final NNamedSignature getChild_sig() {
		NNamedSignature result = (NNamedSignature)Util.demand(child_sig);
		child_sig = result;
		return result;
	}

	/**
	 * Must not be called on a unique node. A null array returns this unchanged. Otherwise it
	 * builds a new node, for example {null} keeps the current grammar and {g} uses g. The child is
	 * passed through unforced.
	 */
	@Override
	public final PsignaturePos updateAnnos(Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 1);
		return new PsignaturePos(origin, child_sig, annos[0] != null? annos[0] : anno_silver_compiler_definition_env_sourceGrammar);
	}

	/**
	 * Any index other than 0 yields null rather than an exception.
	 */
	@Override public String getNameOfChild(int index) {
		switch (index) {
			case 0: return "sig";
		}
		return null;
	}

	/**
	 * The signature child is never decorated by this production, so every index reports false.
	 */
	@Override public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return false;
		}
		return false;
	}
	
	@Override public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_sig();
		}
		return null;
	}

	/**
	 * Unlike getChild, returns the stored value without forcing it, which may still be a thunk.
	 */
	@Override public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_sig;
		}
		return null;
	}
	/**
	 * The empty switch means no child has a decoration site, so the result is always null.
	 */
	@Override public Lazy getChildDecSite(int index) {
		switch (index) { }
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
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
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:signaturePos";
	}
	/**
	 * Builds a copy whose origin points at this node; when a redex is given it is recorded with
	 * the notes as well. The child is shared as-is, not forced.
	 */
	@Override
	public NConstraintPosition duplicate(Node redex, ConsCell notes) {
	    final NOriginInfo oi;
	    if(redex != null) {
	        oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	    } else {
	        oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	    }
	    return new PsignaturePos(oi, this.isUnique, child_sig, anno_silver_compiler_definition_env_sourceGrammar);
	}

	/**
	 * Returns a new node with the given origin info and the same child, annotation and uniqueness
	 * flag; this node is not modified.
	 */
	@Override
	public NConstraintPosition updateOriginInfo(NOriginInfo oi) {
		return new PsignaturePos(oi, this.isUnique, child_sig, anno_silver_compiler_definition_env_sourceGrammar);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
	}



	/**
	 * Fills the shared static tables; until it runs, the local and synthesized slots used here are
	 * null and evaluating them would fail.
	 */
	static void initProductionAttributeDefinitions() {
		// The location local is computed from the undecorated node via the parsed-origin lookup,
		// falling back when no parsed location exists. The synthesized equations below read it
		// lazily.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos] = new Lazy(){
			@Override public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), (NConstraintPosition)context.undecorate());
			}

			// Points at the source span of the equation in Constraint.sv, for error reporting.
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 364, 2, 364, 63, 15479, 15540);
			}
		};
		// Partially applies the sig-constraint declaration to the signature child at argument
		// position 2. It then fills positions 0 and 1 with the source grammar and the location
		// local, both left lazy.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy(){
			@Override public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The thunk defers reading the annotation until the declaration actually needs it.
				return PsigConstraintDcl.factory.invokePartial(new int[]{2},new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() {
				return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
				}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 365, 2, 365, 102, 15543, 15643);
			}
		};
		// Same pattern as above, but the occurs declaration takes the signature child at argument
		// position 3.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy(){
			@Override public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PoccursSigConstraintDcl.factory.invokePartial(new int[]{3},new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() {
				return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
				}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 366, 2, 366, 112, 15646, 15756);
			}
		};
		// Same pattern; the typeable declaration takes the signature child at argument position 1.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy(){
			@Override public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PtypeableSigConstraintDcl.factory.invokePartial(new int[]{1},new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() {
				return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
				}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 367, 2, 367, 110, 15759, 15867);
			}
		};
		// Same pattern; the inherited-subset declaration takes the signature child at argument
		// position 2.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy(){
			@Override public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PinhSubsetSigConstraintDcl.factory.invokePartial(new int[]{2},new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() {
				return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
				}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_364_8_loc__ON__silver_compiler_definition_type_syntax_signaturePos)});
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 368, 2, 368, 115, 15870, 15983);
			}
		};
		
	}

	/**
	 * Single shared descriptor used for runtime type information and reflection on this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PsignaturePos> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsignaturePos> {
		/**
		 * Rebuilds a node from an AST. It checks the result type, the child count and the exact
		 * annotation list first, then reifies the child and the annotation. Any reification
		 * failure is rethrown with the production and slot named.
		 */
		@Override
		public PsignaturePos reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
			// Unification must succeed, otherwise the caller asked for a different nonterminal
			// than ConstraintPosition.
			if(!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signaturePos AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:signaturePos expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar" };
			// The comparison is exact and order-sensitive, so a missing, extra or renamed
			// annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:signaturePos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object sig = null;
			Object anno_silver_compiler_definition_env_sourceGrammar;
			try {
				sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
				anno_silver_compiler_definition_env_sourceGrammar = null;
			} catch(common.exceptions.SilverException e) {
				// Wraps the child failure with the production name, child name, child count and
				// index so the trace shows where reification broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signaturePos", "sig", 1, 0, e);
			}
			try {
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signaturePos", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// The origin records the source AST and rules, marked as set by reification.
			return new PsignaturePos(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), sig, anno_silver_compiler_definition_env_sourceGrammar);
		}
		/**
		 * Takes children and annotations by position. The counter is reset to 0 between the two
		 * arrays, so each array is read from its own index 0. No origin is attached.
		 */
		@Override
		public PsignaturePos constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object sig = (Object)children[counter];
			counter++;
			counter = 0;
			Object anno_silver_compiler_definition_env_sourceGrammar = (Object)annos[counter];
			counter++;
			return new PsignaturePos(sig, anno_silver_compiler_definition_env_sourceGrammar);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:signaturePos";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
			return NConstraintPosition.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * Exposes the inherited-attribute names for this production to the runtime type
		 * information.
		 */
		public String[] getOccursInh() {
			return PsignaturePos.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PsignaturePos.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PsignaturePos.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsignaturePos.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PsignaturePos> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used when the production is applied as a function value.
	 */
	public static final NodeFactory<NConstraintPosition> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstraintPosition> {
		/**
		 * Reads child 0 and annotation 0. The origin comes from the caller's context, and the node
		 * is always created non-unique.
		 */
		public final NConstraintPosition invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PsignaturePos(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes the curried signature: a NamedSignature argument plus a named
			// sourceGrammar String, producing a ConstraintPosition.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:syntax:signaturePos";
		}
	}
}
