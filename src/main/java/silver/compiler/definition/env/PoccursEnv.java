/*
 * Defines the Env node for the occursEnv production, which holds a list of OccursDclInfo values
 * (child d) and an inner Env (child e). Almost every synthesized attribute is copied unchanged
 * from e. The exception is occursTree, which is built by PconsEnvTree from the mapped d list and
 * e's own occursTree. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must run before they are read. Prodleton rebuilds a node from
 * an AST after checking types and child counts, and Factory builds one from a plain children
 * array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Each instance holds only its two children. Attribute behaviour lives in the static tables below,
 * so every occursEnv node behaves the same way.
 */
public final class PoccursEnv extends NEnv {


/**
 * These are the positions used by childAsIs, childAsIsLazy and getChildLazy. The order d then e
 * must match the switch cases and the order of constructor arguments.
 */
public static final int i_d = 0;
public static final int i_e = 1;

public final static String[] childNames = {"d", "e"};
/**
 * The entry for d is null while e names its nonterminal, which matches isChildDecorable treating
 * neither child as decorable.
 */
public final static String[] childTypes = {null, "silver:compiler:definition:env:Env"};

/**
 * The size comes from Init, and it also sizes the four local-attribute arrays below, so those
 * arrays stay consistent with each other.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursEnv;;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * This table is indexed by Init attribute numbers. Every slot starts as null, and
 * initProductionAttributeDefinitions fills only the Env attributes this production defines.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Both children use -1, one entry per child index.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either an unevaluated thunk or a value that has already been forced. The
 * getters replace a thunk with its forced result.
 */
private Object child_d;
private Object child_e;
/**
 * Both children are stored exactly as passed, without forcing them, so construction never
 * evaluates d or e.
 */
public PoccursEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
 super();
 child_d = c_d;
 child_e = c_e;
}
/**
 * Shorter overloads default isUniqueInvocation to false and origin to null, then delegate to the
 * full constructor.
 */
public PoccursEnv(final NOriginInfo origin, final Object c_d, final Object c_e) {
 this(origin, false, c_d, c_e);
}
public PoccursEnv(final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
 this(null, isUniqueInvocation, c_d, c_e);
}
public PoccursEnv(final Object c_d, final Object c_e) {
 this(null, c_d, c_e);
}
/**
 * Util.demand forces the stored value, and the result is written back into the field. Later calls
 * therefore skip evaluation and return the same ConsCell. The cast throws if the forced value is
 * not a ConsCell.
 */
public final ConsCell getChild_d() {
 ConsCell c = (ConsCell) Util.demand(child_d);
 child_d = c;
 return c;
}

/**
 * Works like getChild_d but casts the forced value to NEnv, and caches it the same way.
 */
public final NEnv getChild_e() {
 NEnv c = (NEnv) Util.demand(child_e);
 child_e = c;
 return c;
}

/**
 * A null annos leaves the node unchanged. Any other array must be empty, because the production
 * has no annotations. A new node is then built that reuses the children without forcing them.
 */
public final PoccursEnv updateAnnos(final Object[] annos) {
 assert !isUnique;
 if (annos == null) {
  return this;
 }
 else {
  assert annos.length == 0;
  return new PoccursEnv(getChildLazy(i_d), getChildLazy(i_e));
 }
}

@Override
public String getNameOfChild(final int i) {
	switch (i) {
	case 0: return "d";
	case 1: return "e";
	default: return null;
	}
}

/**
 * Every index, valid or not, reports false.
 */
@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	case 1: return false;
	default: return false;
	}
}

/**
 * Unlike getChildLazy, this forces the child and caches it. An index other than 0 or 1 yields
 * null.
 */
@Override
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_d();
	case 1: return getChild_e();
	default: return null;
	}
}

/**
 * Returns whatever is stored, which may still be an unevaluated thunk. updateAnnos relies on this
 * to copy children without forcing them.
 */
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return child_d;
	case 1: return child_e;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

/**
 * Returns null if initialization has not run or if this production defines no equation for
 * attribute i.
 */
@Override
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i];}

@Override
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

@Override
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
@Override
public boolean isLocalDecorable(int i) { return localDecorable[i]; }
@Override
public Lazy getLocal(final int i) { return localAttributes[i]; }

@Override
public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
@Override
public String getName() { return "silver:compiler:definition:env:occursEnv"; }
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Env"); } 

/**
 * Each entry here is a Lazy whose eval reads the decorated node's children. Only the slots
 * assigned here become non-null.
 */
static void initProductionAttributeDefinitions() {
	// typeTree is taken directly from child e. The same one-line forwarding pattern repeats for
	// every attribute except occursTree.
	synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
		}
		// Reports the grammar source span of this equation, which is used when locating where the
		// attribute was defined.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(111),Integer.valueOf(2),Integer.valueOf(111),Integer.valueOf(28),Integer.valueOf(4124),Integer.valueOf(4150));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(112),Integer.valueOf(2),Integer.valueOf(112),Integer.valueOf(30),Integer.valueOf(4153),Integer.valueOf(4181));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(113),Integer.valueOf(2),Integer.valueOf(113),Integer.valueOf(28),Integer.valueOf(4184),Integer.valueOf(4210));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(115),Integer.valueOf(2),Integer.valueOf(115),Integer.valueOf(28),Integer.valueOf(4216),Integer.valueOf(4242));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(116),Integer.valueOf(2),Integer.valueOf(116),Integer.valueOf(40),Integer.valueOf(4245),Integer.valueOf(4283));
		}
	};
	// occursTree is the only attribute that uses child d. It combines d with e's occursTree
	// instead of copying e's value.
	synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both arguments are wrapped in thunks, so neither the mapping of d nor e's occursTree
			// is computed until PconsEnvTree demands it.
			return PconsEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// mapFullnameDcls is first given the fullName, compareTo and isEqual attribute
					// indices for OccursDclInfo. The function it returns is then applied to d in
					// lazy form, so d is not forced here.
					return Util.<NodeFactory<Object>>uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo,Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo,Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo).eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_d)}, null);
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The second argument reads the same attribute from child e.
					return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
				}
			}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(117),Integer.valueOf(2),Integer.valueOf(117),Integer.valueOf(65),Integer.valueOf(4286),Integer.valueOf(4349));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(119),Integer.valueOf(2),Integer.valueOf(119),Integer.valueOf(40),Integer.valueOf(4355),Integer.valueOf(4393));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(121),Integer.valueOf(2),Integer.valueOf(121),Integer.valueOf(34),Integer.valueOf(4397),Integer.valueOf(4429));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),Integer.valueOf(122),Integer.valueOf(2),Integer.valueOf(122),Integer.valueOf(42),Integer.valueOf(4432),Integer.valueOf(4472));
		}
	};
}

/**
 * This single shared instance exposes the runtime type information and reify entry point for
 * occursEnv.
 */
public static final RTTIManager.Prodleton<PoccursEnv> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PoccursEnv> {

	/**
	 * The checks run in a fixed order, and each failure throws a SilverError before any child is
	 * reified: result type first, then child count, then annotations.
	 */
	public PoccursEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Env");
		// The expected resultType must unify with Env. If it does not, reify stops before touching
		// any child AST.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursEnv AST.");
		
		// For example, passing three child ASTs fails with the message "expected 2 child(ren), but
		// got 3."
		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:env:occursEnv expected 2 child(ren), but got " + childASTs.length + ".");
		
		
		final String[] expectedAnnotationNames = new String[] {};
		// The expected name list is empty, so a call with any annotation name at all is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:env:occursEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_d = null;
		try {
			// d is reified as a list of OccursDclInfo, which matches the type shown in
			// getTypeUnparse.
			c_d = (Object) Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
		} catch (SilverException e) {
			// The failure is rewrapped with the production name, child name, child count and index
			// 0, so the error shows which child failed to reify.
			throw new ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "d", 2, 0, e);
		}
		Object c_e = null;
		try {
			// e is reified as an Env, and a failure is reported with index 1.
			c_e = (Object) Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "e", 2, 1, e);
		}

		final PoccursEnv result;
		
			result = new PoccursEnv(c_d,c_e);
		return result;
	}

		/**
		 * Reads the children in positional order, d then e. The annos argument is not read.
		 */
		public PoccursEnv constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_d = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
		
			final PoccursEnv result;
			
				result = new PoccursEnv(c_d,c_e);
			
			counter = 0;
			return result;
		}

	@Override
	public String getName() { return "silver:compiler:definition:env:occursEnv"; }

	@Override
	public RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
	
	@Override
	public String getTypeUnparse() { return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:OccursDclInfo] silver:compiler:definition:env:Env)"; }

	@Override public int getChildCount() { return 2; }
	@Override public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PoccursEnv> getProdleton() { return prodleton; }
/**
 * This shared factory lets other code call occursEnv as a two-argument function value.
 */
public static final NodeFactory<NEnv> factory = new Factory();
public static final class Factory extends NodeFactory<NEnv> {
	/**
	 * children[0] becomes d and children[1] becomes e. originCtx and annotations are not passed
	 * on, and the node is always built as non-unique.
	 */
	public final NEnv  invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PoccursEnv(false, children[0], children[1]);
	} 
	
	@Override
	public final AppTypeRep getType() {
		// The nested AppTypeRep applies a two-argument function type to the list type, then to
		// Env, then to the Env result. This mirrors the string from getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
	}
	
	@Override
	public final String toString() { return "silver:compiler:definition:env:occursEnv"; }
}
}
