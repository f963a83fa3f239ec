/*
 * A constraint-position node with two children, a class name string and a list of type variables,
 * plus one sourceGrammar annotation. Children may arrive as unevaluated thunks; the getters force
 * them on first use and cache the result in the same field. Attribute behaviour lives in static
 * Lazy tables that initProductionAttributeDefinitions fills. A local attribute computes a source
 * location, and four synthesized attributes each partially apply a different
 * constraint-declaration factory to the type variables, a deferred sourceGrammar and that
 * location. The nested Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory
 * builds them from an origin context.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.Thunk;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinstContext;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PclassMemberPos extends silver.compiler.definition.type.syntax.NConstraintPosition {
	/**
	 * Child indices shared by the switch-based accessors below and by the childAsIsLazy(0)/(1)
	 * calls in the attribute definitions, so 0 is always the class name and 1 the type-variable
	 * list.
	 */
	public static final int i_className = 0;
	public static final int i_tvs = 1;
	public static final String[] childNames = { "className", "tvs" };
	public static final String[] childTypes = { null, null };
	/**
	 * Every per-local table below is sized by this count, so each local attribute index from Init
	 * is valid in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classMemberPos;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the rows themselves are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * A value of -1 is stored for both children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or an already-forced value; the matching getter overwrites it with the
	 * forced value.
	 */
	private Object child_className;
	private Object child_tvs;

	/**
	 * The other constructors funnel into this one; the children are stored exactly as given,
	 * without forcing.
	 */
	public PclassMemberPos(final NOriginInfo origin, final boolean isUnique, final Object className, final Object tvs, final Object sourceGrammar) {
		super(origin, sourceGrammar);
		this.child_className = className;
		this.child_tvs = tvs;
	}
	/**
	 * Passes false for isUnique.
	 */
	public PclassMemberPos(final NOriginInfo origin, final Object className, final Object tvs, final Object sourceGrammar) {
		this(origin, false, className, tvs, sourceGrammar);
	}
	/**
	 * Passes a null origin.
	 */
	public PclassMemberPos(final boolean isUnique, final Object className, final Object tvs, final Object sourceGrammar) {
		this(null, isUnique, className, tvs, sourceGrammar);
	}
	public PclassMemberPos(final Object className, final Object tvs, final Object sourceGrammar) {
		this(null, className, tvs, sourceGrammar);
	}
	/**
	 * demand forces a pending thunk; writing the result back means later calls skip evaluation,
	 * and the cast throws ClassCastException if the child is not a StringCatter.
	 */
	public final common.StringCatter getChild_className() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_className);
		this.child_className = result;
		return result;
	}
	public final common.ConsCell getChild_tvs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_tvs);
		this.child_tvs = result;
		return result;
	}
	@Override
	public final PclassMemberPos updateAnnos(final Object[] annotations) {
		// Building a copy is only allowed for non-unique nodes, a rule enforced only when
		// assertions are enabled.
		assert(!this.isUnique);
		// With no annotation array, the node itself is returned rather than a copy.
		if(annotations == null) {
			return this;
		}
		// The only annotation is sourceGrammar; a null entry keeps the current value, e.g. {null}
		// yields a copy with the same grammar, while {"g"} replaces it with "g". The children are
		// copied unforced.
		assert(annotations.length == 1);
		return new PclassMemberPos(this.origin, this.child_className, this.child_tvs, (annotations[0] != null) ? annotations[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
	}
	@Override
	public NConstraintPosition duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PclassMemberPos(oi, this.isUnique, this.child_className, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
	}
	@Override
	public NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
		return new PclassMemberPos(oi, this.isUnique, this.child_className, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:classMemberPos";
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_className: return "className";
			case i_tvs: return "tvs";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_className: return false;
			case i_tvs: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_className: return this.getChild_className();
			case i_tvs: return this.getChild_tvs();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_className: return this.child_className;
			case i_tvs: return this.child_tvs;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
			default: return null;
		}
	}
	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	/**
	 * Until this runs, every table entry is null and lookups return null; it fills one local and
	 * six synthesized entries that the attribute evaluator reads through the getters above.
	 */
	static void initProductionAttributeDefinitions() {
		// The local location attribute is computed from the undecorated node's origin, which
		// getParsedOriginLocationOrFallback turns into a location; the four declaration attributes
		// below reuse it through localAsIsLazy.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos] = new Lazy() { // Local attribute for classMemberPos
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					return PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), (silver.compiler.definition.type.syntax.NConstraintPosition) context.undecorate());
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 350, 2, 350, 63, 14548, 14609);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for classInstDcl on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// The tvs child is bound lazily at the index given to invokePartial, then
					// invokeNamedPartial binds the deferred sourceGrammar and the location local
					// with null names; the attribute value is that still-partial function, not a
					// finished declaration.
					return PinstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.compiler.definition.type.syntax.NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos)});
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 351, 2, 351, 103, 14612, 14713);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for occursInstDcl on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// Same pattern as classInstDcl, but the occurs factory takes the type
					// variables at index 3.
					return PoccursInstConstraintDcl.factory.invokePartial(new int[]{3}, new Object[]{context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.compiler.definition.type.syntax.NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos)});
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 352, 2, 352, 113, 14716, 14827);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for typeableInstDcl on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// Same pattern, with the type variables bound at index 1 of the typeable
					// factory.
					return PtypeableInstConstraintDcl.factory.invokePartial(new int[]{1}, new Object[]{context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.compiler.definition.type.syntax.NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos)});
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 353, 2, 353, 111, 14830, 14939);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for inhSubsetInstDcl on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// Same pattern, with the type variables bound at index 2 of the inhSubset
					// factory.
					return PinhSubsetInstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.compiler.definition.type.syntax.NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos)});
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 354, 2, 354, 116, 14942, 15056);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for classDefName on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// Wraps the class name child, unforced, in just; this production always has a
					// class name to report.
					return new Pjust(false, context.childAsIsLazy(0));
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 355, 2, 355, 37, 15059, 15094);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { // Synthesized attribute for instanceHead on ConstraintPosition
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				{
					// Builds just(instContext(className, errorType)), where both new nodes get
					// construction origins derived from this node; the type slot is filled with an
					// error type.
					return new Pjust(false, new PinstContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
				}
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 359, 2, 359, 63, 15330, 15391);
			}
		};
	}
	/**
	 * Singleton handed out by getProdleton for runtime reflection over this production.
	 */
	public static final common.RTTIManager.Prodleton<PclassMemberPos> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PclassMemberPos> {
		/**
		 * Checks run in order: result type, child count, annotation names, then each child and the
		 * annotation; the first failure throws a SilverError.
		 */
		public PclassMemberPos reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int sourceGrammarIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
			// unify may bind type variables inside resultType; a mismatch means the caller asked
			// for a type other than ConstraintPosition.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classMemberPos AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar" };
			// Arrays.equals is order- and length-sensitive, so the AST must carry exactly the one
			// sourceGrammar annotation and nothing else.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object className = null;
			try {
				// Child 0 must reify as a String; a failure is rethrown with the production name,
				// child name, child count 2 and index 0 so the error points at the failing child.
				className = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "className", 2, 0, e);
			}
			Object tvs = null;
			try {
				// Child 1 must reify as a list of TyVar, reported at index 1 on failure.
				tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "tvs", 2, 1, e);
			}
			Object sourceGrammar = null;
			try {
				sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// The new node's origin points back to the source AST and is marked as set by
			// reification.
			return new silver.compiler.definition.type.syntax.PclassMemberPos(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), className, tvs, sourceGrammar);
		}
		/**
		 * Reads children[0] and children[1], then resets the counter to read annotations[0];
		 * arrays shorter than that throw ArrayIndexOutOfBoundsException. No origin is attached.
		 */
		public PclassMemberPos constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_className = children[counter];
			counter++;
			final Object c_tvs = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annotations[counter];
			counter++;
			return new silver.compiler.definition.type.syntax.PclassMemberPos(c_className, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NConstraintPosition> getNonterminalton() {
			return silver.compiler.definition.type.syntax.NConstraintPosition.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's signature as text: two positional children and the named
			// sourceGrammar annotation.
			return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= String [silver:compiler:definition:type:TyVar]; sourceGrammar::String)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PclassMemberPos> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NConstraintPosition> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NConstraintPosition> {
		/**
		 * The origin comes from the calling context, isUnique is false, and children[0],
		 * children[1] and annotations[0] are passed through without forcing.
		 */
		public final NConstraintPosition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PclassMemberPos(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// A function type with two positional parameters plus the named sourceGrammar, applied
			// in turn to String, a list of TyVar and String, and then to the ConstraintPosition
			// result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"sourceGrammar"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
	}
}
