/*
 * Represents one declaration of a global value in the environment: a node holding a name, a list
 * of bound type variables, a list of constraint contexts and a type, plus grammar and location
 * annotations. Children arrive as possibly lazy objects and are forced and cached on first access
 * through their getters. Static tables hold the attribute equations, and
 * initProductionAttributeDefinitions fills three of them: the full name, a constrained type
 * scheme, and an equality test against another declaration supplied through an inherited
 * attribute. The nested Prodleton rebuilds a node from a reflected AST with type, arity and
 * annotation checks, while Factory lets the production be invoked as a function value.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PglobalValueDcl extends NValueDclInfo {
	/**
	 * Child indices used by the attribute equations and child tables below; they must match the
	 * constructor parameter order and every getChild switch, so fn is 0 and ty is 3.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_contexts = 2;
	public static final int i_ty = 3;
	/**
	 * Number of local attributes for this production, taken from Init; it sizes every per-local
	 * array below, so those arrays have length zero when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_globalValueDcl;
	

	// Child Access
	private Object fn;
	public final StringCatter getChild_fn() {
		StringCatter result = (StringCatter) Util.demand(fn);
		fn = result;
		return result;
	}
	private Object bound;
	public final ConsCell getChild_bound() {
		ConsCell result = (ConsCell) Util.demand(bound);
		bound = result;
		return result;
	}
	private Object contexts;
	public final ConsCell getChild_contexts() {
		ConsCell result = (ConsCell) Util.demand(contexts);
		contexts = result;
		return result;
	}
	/**
	 * ty is the only child typed as a decorable node; see isChildDecorable and the row allocated
	 * in childInheritedAttributes.
	 */
	private Object ty;
	public final NType getChild_ty() {
		NType result = (NType) Util.demand(ty);
		ty = result;
		return result;
	}

	/* Node implementation details */

	// Constructors


	public PglobalValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object contexts, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		// Only the uniqueness flag and the two annotations go to the superclass; the four children
		// are stored exactly as passed, without forcing.
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.fn = fn;
		this.bound = bound;
		this.contexts = contexts;
		this.ty = ty;
	}
	/**
	 * The convenience overloads default isUniqueInvocation to false and the origin to null, and
	 * all end in the first constructor.
	 */
	public PglobalValueDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object contexts, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fn, bound, contexts, ty, sourceGrammar, sourceLocation);
	}
	public PglobalValueDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object contexts, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, fn, bound, contexts, ty, sourceGrammar, sourceLocation);
	}
	public PglobalValueDcl(final Object fn, final Object bound, final Object contexts, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, bound, contexts, ty, sourceGrammar, sourceLocation);
	}

	@Override
	public final PglobalValueDcl updateAnnos(final Object[] annos) {
		// With assertions enabled, updating annotations on a node marked unique fails; the copy
		// built below is non-unique because it uses the constructor that defaults the flag to
		// false.
		assert !isUnique;
		// A null array means no change, so this same node is returned rather than a copy.
		if(annos == null) return this;
		assert annos.length == 2;

		// Each slot overrides only when non-null: for annos {null, loc} the copy keeps this node's
		// sourceGrammar and takes loc as its sourceLocation. Children are passed on as the current
		// field values, forced or not.
		return new PglobalValueDcl(fn, bound, contexts, ty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Names follow the index order fn, bound, contexts, ty; any index outside 0 to 3 yields
		// null, as in the other switches here.
		switch (i) {
		case 0: return "fn";
		case 1: return "bound";
		case 2: return "contexts";
		case 3: return "ty";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only ty at index 3 is decorable, matching the one non-null entry in childTypes and the
		// one allocated row of childInheritedAttributes.
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		// Goes through the getters, so this forces the child and caches it in the field;
		// getChildLazy below returns the field as stored without forcing.
		case 0: return this.getChild_fn();
		case 1: return this.getChild_bound();
		case 2: return this.getChild_contexts();
		case 3: return this.getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.fn;
		case 1: return this.bound;
		case 2: return this.contexts;
		case 3: return this.ty;
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * childNames repeats the getNameOfChild order as an array for the Prodleton to return.
	 */
	public static final String[] childNames = {
		"fn",
		"bound",
		"contexts",
		"ty"
	};

	public static final String[] childTypes = {
		null,
		null,
		null,
		"silver:compiler:definition:type:Type"
	};

	@Override
	public Lazy getSynthesized(final int i) {
		// Indexed by the synthesized-attribute numbers from Init; slots that
		// initProductionAttributeDefinitions does not set stay null.
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodOccEnv) {
		return localInheritedAttributes[prodOccEnv];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated copy: fn, bound and contexts are reused as stored, while ty is
		// taken from the decorated context as its undecorated lazy value, since it is the only
		// decorated child.
		return new PglobalValueDcl(fn, bound, contexts, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something calls it despite hasForward returning false, so it raises an
		// internal error instead of producing a tree.
		throw new SilverInternalError("Production silver:compiler:definition:env:globalValueDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal( final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}


	/**
	 * Local attribute names, indexed like localAttributes and sized by num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/* Class data */

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; rows 0 to 2 stay null because those children are not decorated, and row 3
	 * is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// The ty row is sized by the inherited-attribute count of Type.
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	

	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PglobalValueDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueDcl> {
		public Prodleton() {}

		@Override
		public PglobalValueDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays, so the two index constants
			// below address both.
			assert annotationNames.length == annotationASTs.length;

			// record indicies for all position correlated lists
			final int iaSourceGrammar = 0;
			final int iaSourceLocation = 1;

			// deal with type first 
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// The requested result type must unify with ValueDclInfo before any child is examined;
			// otherwise reification stops with an error naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:globalValueDcl AST.");

			// check child length
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected " + 4 + " child(ren), but got " + childASTs.length + ".");

			// check annotations
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so the names must be exactly sourceGrammar then
			// sourceLocation; the same names reversed, a missing one or an extra one all raise an
			// error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// reify children types
			final Object fn;
			final Object bound;
			final Object contexts;
			final Object ty;

			// Each child is reified against its declared type in index order; a failure is
			// rewrapped with the production name, child name, child count and index, and the first
			// failing child stops the rest.
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "fn", 4, 0, e);
			}
			try {
				// bound and contexts are expected as lists, written as the list constructor
				// applied to the element type.
				bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "bound", 4, 1, e);
			}
			try {
				contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "contexts", 4, 2, e);
			}
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "ty", 4, 3, e);
			}
			
			// reify annotation types
			final Object sourceGrammar;
			final Object sourceLocation;
			// Annotation ASTs are read by the positional indices set above, and failures are
			// rewrapped with the annotation's full name.
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// Uses the constructor without origin or uniqueness, so the reified node is
			// non-unique.
			return new PglobalValueDcl(fn, bound, contexts, ty, sourceGrammar, sourceLocation);
		}

		@Override
		public PglobalValueDcl constructDirect(final Object[] children, final Object[] annos){
			// Reads children[0] to children[3] and then annos[0] and annos[1] by position with no
			// length check; shorter arrays throw ArrayIndexOutOfBoundsException and extra entries
			// are ignored.
			int counter = 0;
			final Object fn = children[counter];
			counter++;
			final Object bound = children[counter];
			counter++;
			final Object contexts = children[counter];
			counter++;
			final Object ty = children[counter];
			counter++;

			// The counter restarts at 0 because annotations have their own array.
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter++;
			final Object sourceLocation = annos[counter];
			counter++;

			return new PglobalValueDcl(fn, bound, contexts, ty, sourceGrammar, sourceLocation);	
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:globalValueDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production's signature: the four children in order, then the two
			// annotations with their types.
			return "(silver:compiler:definition:env:ValueDclInfo ::= String [silver:compiler:definition:type:TyVar] [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return PglobalValueDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PglobalValueDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PglobalValueDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PglobalValueDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PglobalValueDcl> getProdleton() { return prodleton; }
	
	
	@Override
	public String getName() { return "silver:compiler:definition:env:globalValueDcl"; }
	/**
	 * Builds a fresh type representation for ValueDclInfo on each call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }


	/* Init data */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child read as-is, with no decoration.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
 		@Override
 		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
 			return context.childAsIs(i_fn);
 		}
 		// Points at the equation's position in the grammar source so diagnostics can cite it; the
 		// other two equations do the same.
 		@Override
 		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 177, 2, 177, 20, 5867, 5885); }
 	};

		// typeScheme passes bound and contexts as lazy values and hands the decorated ty to
		// Thunk.transformUndecorate, so the scheme receives ty in undecorated form.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
 		@Override
 		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
 			return new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), context.childAsIsLazy(i_contexts), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
 		}
 		@Override
 		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 178, 2, 178, 56, 5888, 5942); }
 	};

		// isEqual compares this declaration with the one supplied through the inherited compareTo
		// attribute; the whole result is built from nested thunks that the trailing eval calls
		// force at once.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
 		@Override
 		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
 			return new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 				// The other declaration is fetched only when the pattern loop below is started
 				// with it.
 				final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);}});
 				return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 					// Final failure continuation; evaluating it yields false.
 					final Thunk<Boolean> matchFail0 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:181:4\n")));}}); return false;}}).eval();}});
 					return new PatternLazy<DecoratedNode,Boolean>() {
 						@Override
 						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
 							// Walks the forwarding chain of the compared node until a
 							// globalValueDcl is found or a node without a forward is reached.
 							while (true) {
 								final DecoratedNode scrutinee = scrutineeIter;
 								final Node scrutineeNode = scrutinee.getNode();
 								// The comparison proceeds only when the scrutinee is this
 								// production; of its children, only fn, bound as patternFn, feeds
 								// the result.
 								if (scrutineeNode instanceof PglobalValueDcl) {
 									final Thunk<StringCatter> patternFn = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0));}});
 									new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(scrutinee.childAsIs(1));}});
 									new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(scrutinee.childAsIs(2));}});
 									new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(3);}});
 									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 										// Each nested matchFail defers to the one outside it, so a
 										// failure at any depth resolves to matchFail0 and thus
 										// false.
 										final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFail0.eval();}});
 										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 											final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFail1.eval();}});
 											return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 												final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFail2.eval();}});
 												return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 													new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFail3.eval();}});
 													return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 														final Thunk<StringCatter> fnName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) patternFn.eval();}});
 														// Both conditions must hold: the fn strings must be
 														// equal by content, and the type schemes must be
 														// equal under the PolyType Eq instance built from
 														// PolyType's compareTo and isEqual attribute
 														// indices. Because && short-circuits, names "f" and
 														// "g" give false without comparing type schemes. The
 														// other side's typeScheme is read from its decorated
 														// node and copied with attrAccessCopy.
 														return (((StringCatter) context.childAsIs(0)).toString().equals(fnName.eval().toString())) && ((Boolean)(Object) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));}})}, null));
 													}}).eval();
 												}}).eval();
 											}}).eval();
 										}}).eval();
 									}}).eval();
 								}
 								
 								// Example: if the compared node is another production with no
 								// forward, this returns false at once; if it forwards, the loop
 								// retries on the forwarded tree.
 								if(!scrutineeIter.getNode().hasForward()) return matchFail0.eval();
 								scrutineeIter = scrutineeIter.forward();
 							}
 						}
 					}.eval(context, matchExpr.eval());
 				}}).eval();
 			}}).eval();
 		}
 		@Override
 		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 180, 2, 184, 8, 5946, 6105); }
 	};
	}

	/**
	 * Lets the production be used as a function value: invoke maps positional children and
	 * annotations straight onto the constructor.
	 */
	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public Factory() {}

		@Override
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] to children[3] and annotations[0] and annotations[1]; the node is
			// created non-unique.
			return new PglobalValueDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of four children with two named annotations, applied in
			// turn to String, list of TyVar, list of Context and Type, then String and Location
			// for the annotations, yielding ValueDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:globalValueDcl";
		}
	}
	/**
	 * Shared factory instance; Factory has no fields, so one instance serves every call.
	 */
	public static final NodeFactory<NValueDclInfo> factory = new Factory();
	
	
}
