/*
 * Represents the valueDef production: a Def node with one child, d, of type EnvItem<ValueDclInfo>
 * and no annotations. The child is kept as a possibly lazy object and is forced the first time
 * getChild_d asks for it, after which the forced value is cached. The static attribute tables are
 * shared by every instance and are sized from Init counts and NDef/NEnvItem attribute counts;
 * initProductionAttributeDefinitions puts the valueList equation into the synthesized table.
 * Prodleton builds instances from reflected ASTs after checking type, child count and annotations,
 * while Factory builds them directly from a runtime child array.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PvalueDef extends NDef {
	/**
	 * Index of child d. The switch-based child accessors and the childInheritedAttributes table
	 * both use it.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = new String[]{"d"};
	public static final String[] childTypes = new String[]{null};
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so all of
	 * them share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_valueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
	/**
	 * The outer length of 1 matches the single child. The static block allocates d's inner array
	 * with one slot per NEnvItem inherited attribute, so equations for d can be stored by
	 * attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
		static {
			childInheritedAttributes[i_d] = new Lazy[NEnvItem.num_inh_attrs];
		}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or the already forced NEnvItem. getChildLazy hands out
	 * whatever is stored here without forcing it.
	 */
	private Object child_d;
	public final NEnvItem getChild_d() {
		// Util.demand forces the value. Writing the result back replaces the thunk, so later calls
		// return the cached node and do not evaluate again.
		NEnvItem tmp = (NEnvItem) Util.demand(child_d);
		child_d = tmp;
		return tmp;
	}

	/**
	 * The isUnique flag goes to the superclass. The other three constructors funnel into this one,
	 * defaulting originInfo to null and isUnique to false.
	 */
	public PvalueDef(final NOriginInfo originInfo, final boolean isUnique, final Object c_d) {
		super(isUnique);
		child_d = c_d;
	}
	public PvalueDef(final NOriginInfo originInfo, final Object c_d) {
		this(originInfo, false, c_d);
	}
	public PvalueDef(final boolean isUnique, final Object c_d) {
		this(null, isUnique, c_d);
	}
	public PvalueDef(final Object c_d) {
		this(null, c_d);
	}
	@Override
	public final PvalueDef updateAnnos(final Object[] annotationValues) {
		// The production declares no annotations. A null array therefore returns this unchanged,
		// and an empty array yields a fresh non-unique copy that shares the same raw child object.
		assert(!isUnique);
		if (annotationValues == null)
			return this;
		assert(annotationValues.length == 0);
		return new PvalueDef(this.child_d);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_d: return "d";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_d: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_d: return getChild_d();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_d: return child_d;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for every index, including i_d.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
    public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
    }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Rebuilds an undecorated valueDef from the decorated context. It uses the child's undecorated
	 * lazy value rather than the decorated child.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PvalueDef(context.childUndecoratedLazy(i_d));
	}

	@Override
    public boolean hasForward() {
    	return false;
    }
	/**
	 * hasForward returns false, so reaching this method is an internal error. It throws instead of
	 * producing a node.
	 */
	@Override
    public Node evalForward(final DecoratedNode context) {
    	throw new SilverInternalError("Production silver:compiler:definition:env:valueDef erroneously claimed to forward");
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
	public Lazy getLocal(final int i) {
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

	@Override
	public String getName() {
		return "silver:compiler:definition:env:valueDef";
	}

	@Override
	public final TypeRep getType() {
		return
				new BaseTypeRep("silver:compiler:definition:env:Def");
	}

	static void initProductionAttributeDefinitions() {
		// The valueList equation returns a one-element list holding the undecorated form of the
		// decorated child d. For example, with child e the result is [e].
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new Lazy() { @Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
			}

            // Reports the span in Defs.sv that this equation was defined at, given as start
            // line/column, end line/column and character offsets.
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(23), Integer.valueOf(3070), Integer.valueOf(3091));
}};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PvalueDef> {
		@Override
		public PvalueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:valueDef AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_d = null;
			try {
			c_d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:valueDef", "d", 1, 0, se);
			}
			return new PvalueDef(c_d);
		}

		@Override
		public PvalueDef constructDirect(final Object[] children, final Object[] annotations) {
			// Takes children[0] as the only child and never reads the annotations array.
			int counter = 0;
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PvalueDef(c_d);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:valueDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return
					"(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)";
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

	/**
	 * Singleton runtime descriptor shared by all instances and returned from getProdleton.
	 */
	@SuppressWarnings("hiding")
	public static final RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PvalueDef> getProdleton() {
		return prodleton;
	} 

	@SuppressWarnings("hiding")
	public static final class Factory extends NodeFactory<NDef> {
		/**
		 * Builds a non-unique node from children[0]. The origin context and the annotations are
		 * not used.
		 */
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvalueDef(false, children[0]);
		}

		/**
		 * Describes a one-argument function from EnvItem<ValueDclInfo> to Def, the same signature
		 * that getTypeUnparse spells out as text.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[]{}),
					new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))),
					new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:valueDef";
		}
	}

	@SuppressWarnings("hiding")
	public static final NodeFactory<NDef> factory = new Factory();
}
