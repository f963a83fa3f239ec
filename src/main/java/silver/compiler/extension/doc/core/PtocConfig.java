/*
 * Defines the tocConfig production of DocConfigSetting, which holds a single Boolean child named
 * v, and the runtime metadata needed to build and inspect it. Instances are made through the
 * constructors, through Factory for ordinary construction, and through Prodleton for construction
 * from a child array or from a reified AST. All attribute tables are static and shared by every
 * instance. initProductionAttributeDefinitions adds no equations, so the synthesized and local
 * tables keep their initial null entries. The child value is stored unevaluated and is forced on
 * first access.
 */
package silver.compiler.extension.doc.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtocConfig  extends NDocConfigSetting {
public PtocConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		
	
	// The child may be an unevaluated thunk or an already computed Boolean, and it stays unforced
	// until getChild_v is called.
	child_v = c_v;
	
	}

public PtocConfig(final NOriginInfo origin, final Object c_v) {
	this(origin, false, c_v);
	
	}

public PtocConfig(final boolean isUniqueInvocation, final Object c_v) {
	this(null, isUniqueInvocation, c_v);
	
	}

public PtocConfig(final Object c_v) {
	this(null, c_v);
	
	}


/**
 * Index of child v, which is the key accepted by getChild, getChildLazy and getNameOfChild.
 */
public static final int i_v = 0;


// childAccess
public final Boolean getChild_v() {
	// demand evaluates the stored thunk, or passes through a value that is already computed.
	// Writing the result back into child_v means later calls skip evaluation and return the same
	// Boolean.
	Boolean tmp = (Boolean) common.Util.demand(child_v);
	child_v = tmp;
	return tmp;
}



private Object child_v;


// annoAccess

@Override
public final PtocConfig updateAnnos(final Object[] anno_values) {
	// The production declares no annotations, so a null array returns this unchanged. An empty
	// array yields a fresh node over the same unforced child, built through the one-argument
	// constructor, which passes no origin.
	assert(!isUnique);
	if (anno_values == null)
		return this;
	assert(anno_values.length == 0);
	
	return new PtocConfig(child_v);
}


public static final String[] childNames = {
	"v"
};
public String getNameOfChild(final int index) {
	switch(index) {
	case 0:
		return "v";
	default:
		return null;
	}
}
/**
 * One entry per child, in the same order as childNames.
 */
public static final String[] childTypes = {
	null
};
/**
 * Every index, in range or not, reports false, so the Boolean child is never decorated.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
		return false;
	default:
		return false;
	}
}


/**
 * Index 0 forces and caches the child through getChild_v. Any other index yields null rather than
 * throwing.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_v();
	default:
		return null;
	}

}


/**
 * Returns the raw stored child without forcing it, so callers can pass it on lazily. Before
 * getChild_v runs this may still be a thunk.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_v;
	default:
		return null;
	}

}

/**
 * No case applies to any index, so every call returns null.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}

}

@Override
public final int getNumberOfChildren() {
	return 1;
}


/**
 * The size comes from the shared Init counts and determines the length of every per-local table
 * below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_tocConfig;
 
public static final String[] occurs_local = new String[num_local_attrs];



/**
 * Looks the key up in the static table that initProductionAttributeDefinitions would fill. Because
 * that method adds nothing here, any valid key yields null, and a key outside
 * NDocConfigSetting.num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
@Override
public common.Lazy getSynthesized(final int key) {
	return synthesizedAttributes[key];
}


public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocConfigSetting.num_syn_attrs];

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key){
	return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
	return childInheritedAttributes[key];
}

/**
 * Has one row per child, matching getNumberOfChildren, and is indexed by child position in
 * getChildInheritedAttributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];



public static final boolean[] localDecorable = new boolean[num_local_attrs];

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}


public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];



// localAttrAccess
@Override
public common.Lazy getLocal(final int key) {
	// Indexed by local attribute key, and bounded by num_local_attrs.
	return localAttributes[key];
}


@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

public String getName() {
	return "silver:compiler:extension:doc:core:tocConfig";
  }

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}



static void initProductionAttributeDefinitions() {
	
    }
	
/**
 * Holds one entry per child. The -1 for v marks that no type variable applies to its inherited
 * context.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public common.RTTIManager.Prodleton<PtocConfig> getProdleton() { return prodleton; }

public static final common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> {
	public Factory() { super(); }

	/**
	 * Takes the single child from position 0, never sets the unique flag, and ignores annotations.
	 * The origin context is unused and the node is built with a null origin.
	 */
	@Override
	public final NDocConfigSetting invoke(final common.OriginContext originCxt, final Object[] children, final Object[] annotations) {
		return new PtocConfig(false, children[0]);
		
	}

	/**
	 * Describes the curried type: a one-argument function applied to Boolean, returning
	 * DocConfigSetting.
	 */
	@Override
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
	}

	public final String toString() {
		return "silver:compiler:extension:doc:core:tocConfig";
	}
}

public static final common.RTTIManager.Prodleton<PtocConfig> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PtocConfig> {

	public Prodleton(){ super();}

	

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:tocConfig";
	}

	@Override
	public common.RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
		return NDocConfigSetting.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)";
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
		return PtocConfig.occurs_inh;
	}
	
	@Override
	public String[] getChildNames() {
		return PtocConfig.childNames;
	}
	
	@Override
	public String[] getChildTypes() {
		return PtocConfig.childTypes;
	}
	
	@Override
	public common.Lazy[][] getChildInheritedAttributes(){
		return PtocConfig.childInheritedAttributes;
	}
	
	/**
	 * Reads children in declaration order through counter, so children[0] becomes v. Any further
	 * entries are ignored.
	 */
	@Override
	public PtocConfig constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		
		Object c_v = children[counter];
		counter++;
		counter = 0;

		return new PtocConfig(c_v);
	
	}

	/**
	 * Checks in order that resultType unifies with DocConfigSetting, that there is exactly one
	 * child AST, and that the annotation name list is empty. Only then does it reify the child as
	 * a Boolean.
	 */
	@Override
	public PtocConfig reify(final NAST origAST, 
		final common.ConsCell rules, final common.TypeRep resultType,
		final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		
	final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +
			givenType.toString() + " production silver:compiler:extension:doc:core:tocConfig AST.");
		// Does the child count match up?
		if(childASTs.length != 1)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:tocConfig expected 1 child(ren), but got " + childASTs.length + ".");
		// Does the annotation name list match up?
		final String[] expectedAnnotationNames = new String[0];
		// Arrays.equals against an empty array passes only when no annotation names were given.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:tocConfig expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_v = null;
		try  {
			c_v = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
		} catch(final common.exceptions.SilverException e) {
			// Wraps the child's failure with the production name, the child name v, the child
			// count 1 and the position 0, so the error can be traced to this child.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:tocConfig", "v", 1, 0, e);
		}
		
		return new PtocConfig(c_v);
	}
	}

}
