/*
 * Defines a compiler AST production that builds a declaration node with six children: an attribute
 * name and its type list, a nonterminal name and its type list, a factory that yields a
 * declaration from those four, and extra declarations. Its own attribute-definition initializer is
 * empty, so its meaning comes from forwarding. evalForward builds an appendAGDcl node whose first
 * part is the factory's result applied to wrapped decorated children 0–3, and whose second part is
 * the wrapped decorated child 5. Children may be stored as thunks; the getters force them once and
 * cache the value. The nested Prodleton class supports reflective construction, and Factory lets
 * the production be passed around as a function value.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PextraDclsAttributionDcl extends NAGDcl {

	
	/**
	 * These child indices must agree with the order in childNames, childTypes, the getChild
	 * switches and the constructor parameters.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	public static final int i_prod = 4;
	public static final int i_extraDcls = 5;
public static final String[] childNames = { "at", "attl", "nt", "nttl", "prod", "extraDcls"};
/**
 * Only index 4 (prod) has a null type name, matching isChildDecorable returning false for it and
 * the missing inherited-attribute slot in the static block.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:core:AGDcl"};

	
	/**
	 * The local-attribute count comes from Init, and the per-local arrays below are all sized by
	 * it, so each local key indexes all of them alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_extraDclsAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * There is one row per child, but row 4 stays null because prod is a factory and not a
	 * decorable node, so nothing is ever inherited into it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the six children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	static {
		// Each decorable child's row is sized by the inherited-attribute count of that child's own
		// nonterminal type, not by this production's.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NAGDcl.num_inh_attrs];
	}

	
	/**
	 * Each field holds either an unevaluated thunk or the already-forced value; the getters
	 * overwrite it with the forced value, while getChildLazy returns whatever is currently stored.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;
	private Object child_prod;
	private Object child_extraDcls;

	
	/**
	 * The primary constructor, which the other three reach by passing a null origin and/or false
	 * for isUniqueInvocation.
	 */
	public PextraDclsAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object at, Object attl, Object nt, Object nttl, Object prod, Object extraDcls) {
		super(origin, isUniqueInvocation);
		child_at = at;
		child_attl = attl;
		child_nt = nt;
		child_nttl = nttl;
		child_prod = prod;
		child_extraDcls = extraDcls;
	}

	
	public PextraDclsAttributionDcl(final NOriginInfo origin, Object at, Object attl, Object nt, Object nttl, Object prod, Object extraDcls) {
		this(origin, false, at, attl, nt, nttl, prod, extraDcls);
	}
	public PextraDclsAttributionDcl(final boolean isUniqueInvocation, Object at, Object attl, Object nt, Object nttl, Object prod, Object extraDcls) {
		this(null, isUniqueInvocation, at, attl, nt, nttl, prod, extraDcls);
	}
	public PextraDclsAttributionDcl(Object at, Object attl, Object nt, Object nttl, Object prod, Object extraDcls) {
		this(null, at, attl, nt, nttl, prod, extraDcls);
	}

	
	/**
	 * Util.demand forces a thunk. Writing the result back means later calls return the cached node
	 * without re-evaluating, and a value of the wrong type fails here at the cast.
	 */
	public final NQName getChild_at() {
		NQName result = (NQName) Util.demand(child_at);
		child_at = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_attl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
		child_attl = result;
		return result;
	}
	public final NQName getChild_nt() {
		NQName result = (NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_nttl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}
	/**
	 * Unlike the other children this is a factory, not a node; evalForward invokes it with four
	 * arguments.
	 */
	public final NodeFactory<NAGDcl> getChild_prod() {
		NodeFactory<NAGDcl> result = (NodeFactory<NAGDcl>) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final NAGDcl getChild_extraDcls() {
		NAGDcl result = (NAGDcl) Util.demand(child_extraDcls);
		child_extraDcls = result;
		return result;
	}
	
	@Override
	public final PextraDclsAttributionDcl updateAnnos(Object[] annos) {
		// For a null array the same node is returned. For an empty array a fresh copy is made with
		// the same origin and the unforced stored children, built through the constructor that
		// sets isUniqueInvocation to false.
		assert(!isUnique);
		if (annos == null) {
		  	return this;
		}
		assert(annos.length == 0);
		return new PextraDclsAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl, child_prod, child_extraDcls);
	}
	@Override
	public String getNameOfChild(int index) {
		// Indices outside 0–5 give null rather than an exception.
		switch (index) {
			case 0: return "at";
			case 1: return "attl";
			case 2: return "nt";
			case 3: return "nttl";
			case 4: return "prod";
			case 5: return "extraDcls";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		// Only the factory at index 4 is non-decorable; evalUndecorate and duplicate rely on this
		// by passing child_prod through unchanged.
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		// This forces and caches the child through its getter, whereas getChildLazy below leaves
		// it unevaluated.
		switch (index) {
			case 0: return getChild_at();
			case 1: return getChild_attl();
			case 2: return getChild_nt();
			case 3: return getChild_nttl();
			case 4: return getChild_prod();
			case 5: return getChild_extraDcls();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_at;
			case 1: return child_attl;
			case 2: return child_nt;
			case 3: return child_nttl;
			case 4: return child_prod;
			case 5: return child_extraDcls;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		// Decoration sites locate where each child is actually decorated, inside the forward tree.
		// Children 0–3 are found at forward child 0 (the factory's result), at the same index, and
		// extraDcls at forward child 1. This depends on evalForward passing children 0–3 as the
		// factory's first four arguments and child 5 as appendAGDcl's second child, so the two
		// methods must change together. prod has no site and falls to null.
		switch (index) {
			case 0: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(0);
				}
			};
			case 1: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(1);
				}
			};
			case 2: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(2);
				}
			};
			case 3: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(3);
				}
			};
			case 5: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	@Override
	public Lazy getSynthesized(final int index) {
	  // Lookup goes straight into the shared static table, so an index outside
	  // NAGDcl.num_syn_attrs throws.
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
	@Override
	public Node evalUndecorate(DecoratedNode context) {
	  // The four names and type lists and extraDcls are rebuilt from their undecorated lazy forms
	  // taken from the context, while the stored factory is reused as-is because it was never
	  // decorated.
	  return new PextraDclsAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_prod, context.childUndecoratedLazy(5));
	}
	@Override
	public boolean hasForward() {
		// This always returns true, so every decoration of this node goes through evalForward.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward tree is an appendAGDcl marked unique, with a fresh construction origin. Both
		// of its children are thunks, so neither the factory call nor the wrapping happens until
		// that part is demanded. Finally duplicateForForwarding ties the result to this node,
		// tagged with a source-location string.
		return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// childAsIs is used because prod is not decorated. The four argument thunks
					// are passed in the order at, attl, nt, nttl, and no annotations are passed.
					return ((NodeFactory<NAGDcl>) context.childAsIs(4)).invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Each wrapper carries the child already decorated in this node's
								// context, with a new construction origin. The decoration-site
								// lookups in getChildDecSite point back to exactly these
								// positions.
								return (Object) (new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)));
							}
						})
						,
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (Object) (new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)));
							}
						})
						,
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (Object) (new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)));
							}
						})
						,
						new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (Object) (new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)));
							}
						})
					}, null);
				}
			})
			,
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// This is the second child of appendAGDcl, which getChildDecSite addresses as
					// forward().childDecorated(1).
					return (Object) (new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)));
				}
			})
		).duplicateForForwarding(context.getNode(), "OccursDcl.sv:222:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// This is the same fully qualified name used in Prodleton, Factory.toString and the reify
		// error messages.
		return "silver:compiler:definition:core:extraDclsAttributionDcl";
	}

	@Override
	public NAGDcl duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			// If a redex is given, the origin records both this node and the redex; otherwise it
			// records only this node. Either way the same notes are carried along and the origin
			// is marked as set at new.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The duplicate forces every node child through its getter and deep-duplicates it with a
		// null redex, while the factory is shared and the uniqueness flag is kept.
		return new PextraDclsAttributionDcl(oi, isUnique, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes), child_prod, getChild_extraDcls().duplicate(null, notes));
	}

	@Override
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		// Unlike duplicate, this copies the stored children without forcing or duplicating them
		// and changes only the origin.
		return new PextraDclsAttributionDcl(oi, isUnique, child_at, child_attl, child_nt, child_nttl, child_prod, child_extraDcls);
	}

	@Override
	public final TypeRep getType() {
		// A fresh base type for AGDcl is returned on each call.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * This is the single shared reflection descriptor for the production, returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PextraDclsAttributionDcl> prodleton = new Prodleton();
	
	static void initProductionAttributeDefinitions() {
		
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PextraDclsAttributionDcl> {

		@Override
		public PextraDclsAttributionDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Before any child is reified, reify checks in order that the requested result type
			// unifies with AGDcl, that there are exactly 6 child ASTs and that there are no
			// annotation names. Any mismatch raises a SilverError naming the production.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:extraDclsAttributionDcl AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:extraDclsAttributionDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:extraDclsAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object at = null;
			Object attl = null;
			// Children are reified in index order, each against its declared type. A failure is
			// rethrown with the child name, the child count 6 and its index, so a bad nttl AST,
			// for example, is reported as index 3 of 6.
			try {
				at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "at", 6, 0, e);
			}
			Object nt = null;
			Object nttl = null;
			try {
				attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "attl", 6, 1, e);
			}
			Object prod = null;
			Object extraDcls = null;
			try {
				nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "nt", 6, 2, e);
			}
			try {
				nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "nttl", 6, 3, e);
			}
			try {
				// The factory child is reified against AttributionDcl, the same type the Factory
				// signature lists in that position, while childTypes leaves this slot null.
				prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttributionDcl"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "prod", 6, 4, e);
			}
			try {
				extraDcls = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDclsAttributionDcl", "extraDcls", 6, 5, e);
			}
			// The origin records the source AST and the rules and is marked as set from
			// reification, which separates reflected nodes from ones built by Factory.invoke.
			return new PextraDclsAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), at, attl, nt, nttl, prod, extraDcls);
		}

		@Override
		public PextraDclsAttributionDcl constructDirect(Object[] children, Object[] annos) {

			// Children are read positionally 0 through 5, so the array needs at least six entries;
			// the node is built without an origin and with isUniqueInvocation false.
			int counter = 0;
			final Object c_at = children[counter];
			counter++;
			final Object c_attl = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_nttl = children[counter];
			counter++;
			final Object c_prod = children[counter];
			counter++;
			final Object c_extraDcls = children[counter];
			counter++;
			counter = 0;


			return new PextraDclsAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_prod, c_extraDcls);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:extraDclsAttributionDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			// This is the production's signature written out: six argument types in child order,
			// then the AGDcl result.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:AttributionDcl silver:compiler:definition:core:AGDcl)";
		}

		@Override
		public int getChildCount() {
			return 6;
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
			return PextraDclsAttributionDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PextraDclsAttributionDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PextraDclsAttributionDcl.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PextraDclsAttributionDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory get a construction origin from the caller's context
			// and are marked unique, taking children strictly by position 0–5.
			return new PextraDclsAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
	

		@Override
		public final AppTypeRep getType() {
			// The type is built inside-out: a six-parameter function constructor with an empty
			// name list is applied in turn to QName, BracketedOptTypeExprs, QName,
			// BracketedOptTypeExprs, AttributionDcl and AGDcl for the parameters, and the
			// outermost application supplies the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {
				
		}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AttributionDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:extraDclsAttributionDcl";
		}
		
	}

}
