/*
 * Defines the anonVertexType production of VertexType, which has two String children (x and
 * grammarName) and a Location child (loc). Children are kept unevaluated until a getter or
 * attribute demands them. The synthesized equations, stored in static tables shared by every
 * instance, build readable names and the related syn, inh and eq vertices from those children. The
 * Prodleton rebuilds nodes from reflected ASTs or from raw child arrays, and Factory builds nodes
 * from a children array when the production is used as a function value.
 * initProductionAttributeDefinitions must fill synthesizedAttributes before getSynthesized can
 * return an equation.
 */
package silver.compiler.definition.flow.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PanonVertexType extends NVertexType {
  public static final int i_x = 0;
  public static final int i_grammarName = 1;
  public static final int i_loc = 2;
  /**
   * Entries line up with the i_x, i_grammarName and i_loc indices; the two String children have a
   * null type name here, and only loc names its type.
   */
  public static final String[] childNames = {"x", "grammarName", "loc"};
  public static final String[] childTypes = {null, null, "silver:core:Location"};
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
  /**
   * One row per child, all left unset here, because isChildDecorable reports every child as not
   * decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * A -1 entry for each of the three children, none of which takes its inherited context from a
   * type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Children are stored as given, either thunks or values; origin and isUniqueInvocation are
   * accepted but not kept by this constructor.
   */
  public PanonVertexType(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_x, final Object c_grammarName, final Object c_loc) {
    this.child_x = c_x;
    this.child_grammarName = c_grammarName;
    this.child_loc = c_loc;
  }
  

  // Conventional ways to invoke constructor
  public PanonVertexType(final NOriginInfo origin, final Object c_x, final Object c_grammarName, final Object c_loc) {
    this(origin, false, c_x, c_grammarName, c_loc);
  }
  public PanonVertexType(boolean isUniqueInvocation, final Object c_x, final Object c_grammarName, final Object c_loc) {
    this(null, isUniqueInvocation, c_x, c_grammarName, c_loc);
  }
  
  public PanonVertexType(final Object c_x, final Object c_grammarName, final Object c_loc) {
    this(null, c_x, c_grammarName, c_loc);
  }
  
  public final StringCatter getChild_x() {
    // Forces the child, which may still be a thunk, and writes the value back so later calls skip
    // evaluation; a child that is not a String fails the cast.
    final StringCatter result = (StringCatter) Util.demand(child_x);
    child_x = result;
    return result;
  }
  public final StringCatter getChild_grammarName() {
    final StringCatter result = (StringCatter) Util.demand(child_grammarName);
    child_grammarName = result;
    return result;
  }
  public final NLocation getChild_loc() {
    // Same demand-and-cache pattern as the String getters, cast to NLocation.
    final NLocation result = (NLocation) Util.demand(child_loc);
    child_loc = result;
    return result;
  }
  
  private Object child_x;
  private Object child_grammarName;
  private Object child_loc;
  
  // Children copy/update
  public final PanonVertexType updateAnnos(Object[] annos) {
    // Copying a node marked unique would break its uniqueness, so the assertion runs first.
    assert !isUnique;
    // Trivial
    if (annos == null) return this;
    // Has to be zero annos
    assert annos.length == 0;
    // The new node reuses the current child fields unchanged, so children still unevaluated stay
    // lazy and are shared with this node.
    return new PanonVertexType(child_x, child_grammarName, child_loc);
  }
 
  // Children reflection
  public String getNameOfChild(final int childIndex) {
    switch(childIndex) {
    case 0: return "x";
    case 1: return "grammarName";
    case 2: return "loc";
    // Indices outside 0..2 give null instead of throwing.
    default: return null;
    }
  }

  /**
   * Every index, valid or not, answers false, matching the empty childInheritedAttributes rows.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches its value through the typed getters.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_x();
    case 1: return getChild_grammarName();
    case 2: return getChild_loc();
    default: return null;
    }
  }

  /**
   * Returns the field as it stands, which is a thunk before the first getChild and the forced
   * value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_x;
    case 1: return child_grammarName;
    case 2: return child_loc;
    default: return null;
    }
  }

  /**
   * No child is decorable, so every index has no decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  // Number of children
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns null for an index until initProductionAttributeDefinitions has stored an equation
   * there; an index past the array throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
	// Number of local attributes
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	// Name of attribute at index
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() {
    return "silver:compiler:definition:flow:ast:anonVertexType";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }
  
	/**
	 * Fills the static synthesized table once for every instance; each equation reads children by
	 * index from the decorated node without forcing a getter on this object.
	 */
	static void initProductionAttributeDefinitions() {
    // Synthesized attribute definitions
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new StringCatter(((StringCatter)(context.childAsIs(1))), new StringCatter(new StringCatter(":"), new StringCatter(((StringCatter)(((NLocation)(context.childAsIs(2))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location))), new StringCatter(new StringCatter(":"), ((StringCatter)(context.childAsIs(0)))))));
      }
      // Points at the grammar source of this equation, used to report where an evaluated attribute
      // was defined.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(172), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(57), Integer.valueOf(6333), Integer.valueOf(6388));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Unlike vertexName this leaves out x; with grammarName "a:b" and loc unparsing to U it
        // gives "anonymous decoration site at a:b:U".
        return new StringCatter(new StringCatter("anonymous decoration site at "), new StringCatter(((StringCatter)(context.childAsIs(1))), new StringCatter(new StringCatter(":"), ((StringCatter)(((NLocation)(context.childAsIs(2))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location))))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(79), Integer.valueOf(6391), Integer.valueOf(6468));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Marks this vertex kind as one that takes inherited definitions.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(174), Integer.valueOf(2), Integer.valueOf(174), Integer.valueOf(28), Integer.valueOf(6471), Integer.valueOf(6497));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Vertices of this kind do not count as flow-type dependencies.
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(175), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(34), Integer.valueOf(6500), Integer.valueOf(6532));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Partially applies the anonSynVertex factory with x in argument slot 0, giving a function
        // that still needs the remaining arguments; x is passed lazily so it is not forced here.
        return PanonSynVertex.factory.invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(0)});
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(176), Integer.valueOf(2), Integer.valueOf(176), Integer.valueOf(38), Integer.valueOf(6535), Integer.valueOf(6571));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Same partial application as synVertex, aimed at the anonInhVertex factory.
        return PanonInhVertex.factory.invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(0)});
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(177), Integer.valueOf(2), Integer.valueOf(177), Integer.valueOf(38), Integer.valueOf(6574), Integer.valueOf(6610));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Builds the eq vertex right away with a non-unique invocation and x left lazy.
        return new PanonEqVertex(false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(178), Integer.valueOf(2), Integer.valueOf(178), Integer.valueOf(33), Integer.valueOf(6613), Integer.valueOf(6644));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Gives the same result as eqVertex, a fresh anonEqVertex over x.
        return new PanonEqVertex(false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(179), Integer.valueOf(2), Integer.valueOf(179), Integer.valueOf(38), Integer.valueOf(6647), Integer.valueOf(6683));
      }
    };
	}

	/**
	 * Single shared instance handed out by getProdleton to reflection and runtime type lookups.
	 */
	public static final RTTIManager.Prodleton<PanonVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PanonVertexType> {
		public PanonVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name needs a matching AST; this production takes none, so both
			// arrays must end up empty.
			assert annotationNames.length == annotationASTs.length;

      // Make sure type matches (visible) what the AST represents as best we can.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      // Unification checks that the requested type can be VertexType; a mismatch stops reification
      // before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonVertexType AST.");
      }
      
			// The count check comes before indexing childASTs, so a short array gives a
			// SilverError instead of an index exception.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonVertexType expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// Make sure annotations match.
			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation at all is rejected, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object child_x = null, child_grammarName = null, child_loc = null;
      try {
        // Each child is reified against its declared type; a failure is wrapped with the
        // production name, child name, child count 3 and child index, so the error says which
        // child broke.
        child_x = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonVertexType", "x", 3, 0, e);
      }
      try {
        child_grammarName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonVertexType", "grammarName", 3, 1, e);
      }
      try {
        child_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonVertexType", "loc", 3, 2, e);
      }

      // Built with the three-argument constructor, so the node has no origin and is not unique.
      return new PanonVertexType(child_x, child_grammarName, child_loc);
    }
		
		// Direct children constructor
		public PanonVertexType constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object child_x = children[counter];
      counter++;
      final Object child_grammarName = children[counter];
      counter++;
      final Object child_loc = children[counter];
      counter++;
      counter = 0;
      
			return new PanonVertexType(child_x, child_grammarName, child_loc);
		}
		
		// This production's name
		public String getName() {
      return "silver:compiler:definition:flow:ast:anonVertexType";
    }
		
		// This production's occurs on type
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		
		// This production's type
		public String getTypeUnparse() {
      // Written in the grammar's own notation: two Strings and a Location producing a VertexType.
      return "(silver:compiler:definition:flow:ast:VertexType ::= String String silver:core:Location)";
    }
		
		// Number of children this production has
		public int getChildCount() { return 3; }
		
		// Number of annotations this production has
		public int getAnnoCount() { return 0; }
		
		// Array of the inherited attributes occurring on this production's type
		public String[] getOccursInh() { return occurs_inh; }
		
		// Array of this production's child names by index
		public String[] getChildNames() { return childNames; }
		
		// Array of this production's child types by index
		public String[] getChildTypes() { return childTypes; }

		// Array of this production's inherited attributes of children
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
  
  /**
   * Lets code holding only the node reach the shared runtime type description.
   */
  public RTTIManager.Prodleton<PanonVertexType> getProdleton() {
    return prodleton;
  }

  
  /**
   * Lets the production be used as a function value; invokePartial on such factories is how
   * synVertex and inhVertex build their results.
   */
  public static final NodeFactory<NVertexType> factory = new Factory();
  public static final class Factory extends NodeFactory<NVertexType> {
  	public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  		// Takes the first three children in order, builds a non-unique node, and ignores the
  		// origin context and annotations.
  		return new PanonVertexType(false, children[0], children[1], children[2]);
  	}

  	public final AppTypeRep getType() {
  		// Curried form of the production type: a three-argument function with no named parameters,
  		// applied to String, String and Location, giving VertexType.
  		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
  	}

  	public final String toString() {
    		// Prints as the full production name, the same string getName returns.
    		return "silver:compiler:definition:flow:ast:anonVertexType";
  	}

    };
}
