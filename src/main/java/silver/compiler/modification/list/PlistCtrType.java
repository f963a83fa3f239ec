/*
 * Represents the list type constructor, printed "[]", as a childless node of the Type nonterminal,
 * and supplies its attribute equations. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table with one lazy equation per attribute, and the node's getters read
 * from that table, so it must run before any attribute of such a node is demanded. The constructor
 * has kind * -> * and no free variables. It unifies only with another list constructor, reached
 * directly or through forwarding. Prodleton rebuilds nodes from reflected ASTs after checking
 * their shape, and Factory builds them from an origin context.
 */
package silver.compiler.modification.list;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.CAfreeFlexibleVars;
import silver.compiler.definition.type.CAfreeSkolemVars;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PerrorSubst;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances carry only origin information and the uniqueness flag; all attribute tables are static
 * and shared by every node of this production.
 */
public final class PlistCtrType extends NType {
  // Constructors
  public PlistCtrType(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  /**
   * The shorter constructors default a missing origin to null and a missing uniqueness flag to
   * false.
   */
  public PlistCtrType(final NOriginInfo origin) { this(origin, false); }
  public PlistCtrType(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public PlistCtrType() { this((NOriginInfo)null); }
  // Update constructor delegate
  @Override
  public final PlistCtrType updateAnnos(final Object[] annos) {
    // Annotations are rebuilt only on non-unique nodes. A null array keeps this node. Otherwise
    // the array must be empty, since the production declares no annotations, and a new node with
    // the same origin is returned.
    assert !isUnique; // If unique, we don't run update.
    if (annos == null) return this;
    // Sanity check
    assert annos.length == 0;
    return new PlistCtrType(origin);
  }
  
  // INHERITED ATTRIBUTES 
  // Children inherited
  public static final String[] childNames = new String[] {  };
  /**
   * Empty because the production has no children, which also makes childInheritedAttributes a
   * zero-length table.
   */
  public static final String[] childTypes = new String[] {};
  /**
   * Indexed by the synthesized-attribute numbers of the Type nonterminal; a slot stays null until
   * initProductionAttributeDefinitions installs an equation in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[childTypes.length][];

  // NON-INHERITED ATTRIBUTES 
  // Local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listCtrType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Forwarding
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Read through getLocalIsForward; per local key, marks whether that local stands for a
	 * forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Attribute contexts
  public static final int[] childInhContextTypeVars = new int[] {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * With zero children every index falls to the default, so each child accessor below returns null
   * or false for any index.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  /**
   * Yields null for an attribute this production gives no equation, or for any attribute before
   * initProductionAttributeDefinitions has run.
   */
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
   * The node has no decorated children, so its undecorated form is the node itself.
   */
  @Override
  public Node evalUndecorate (final DecoratedNode context) {
    return this;
  }
 

  // Node: Forwarding
  @Override
  public boolean hasForward() { return false; }
  
  /**
   * hasForward returns false, so reaching this method means the forwarding protocol was broken; it
   * throws an internal error instead of returning a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Sanity check
    throw new SilverInternalError("Production silver:compiler:modification:list:listCtrType erroneously claimed to forward");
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

  /**
   * Same qualified name as Prodleton.getName and Factory.toString, so all three identify the
   * production alike.
   */
  @Override
  public String getName() { return "silver:compiler:modification:list:listCtrType"; }
  
  /**
   * Builds a copy whose origin information records this node as its origin; when a redex is given
   * it is recorded as well, with the notes. The uniqueness flag carries over to the copy.
   */
  @Override
  public NType duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlistCtrType(oi, isUnique);
  }
  
  /**
   * Same node shape with the supplied origin information in place of the old one; uniqueness is
   * kept.
   */
  @Override
  public NType updateOriginInfo(NOriginInfo oi) {
    return new PlistCtrType(oi, isUnique);
  }

  /**
   * The runtime type is the plain Type nonterminal, since the production has no type parameters.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }
  
  /**
   * Installs one lazy equation per attribute into synthesizedAttributes. Each equation uses the
   * decorated context only to build origins or read unifyWith, and each getSourceLocation reports
   * the span in the grammar source its equation comes from.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // substituted returns a fresh list constructor, because a type with no variables has nothing
      // for a substitution to replace. The origin records the current node as the construction
      // site.
      return new PlistCtrType(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          18, 2,
          18, 37,
          374, 409
          );
      }
    };
    // flatRenamed likewise has nothing to rename and yields a new list constructor.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new PlistCtrType(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          18, 2,
          18, 37,
          374, 409
          );
      }
    };
    // No type variables occur in the list constructor, so the free-variable list is empty.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          20, 2,
          20, 25,
          413, 436
          );
      }
    };
    // freeSkolemVars is a collection attribute. The slot may already hold it if another
    // initializer got there first, so it is created only when null and then given an empty base;
    // replacing it would drop contributions already attached to the existing object.
    if (synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] == null)
      synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = new CAfreeSkolemVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type]).
        setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          21, 2,
          21, 27,
          439, 464
          );
      }
    });
    // Same pattern for freeFlexibleVars: reuse an existing collection attribute, otherwise create
    // one, then set its base to the empty list.
    if (synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] == null)
      synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = new CAfreeFlexibleVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type]).
        setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          22, 2,
          22, 29,
          467, 494
          );
      }
    });
    // typepp renders the bare constructor as "[]".
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter("[]");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          23, 2,
          23, 20,
          497, 515
          );
      }
    };
    // The list constructor is not a nonterminal, decorated, data or tracked type, so each of these
    // four flags is a constant false.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          26, 2,
          26, 28,
          557, 583
          );
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          27, 2,
          27, 26,
          586, 610
          );
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          29, 2,
          29, 21,
          614, 633
          );
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          30, 2,
          30, 24,
          636, 658
          );
      }
    };
    // kindrep is arrow(star, star): given one type of kind * it yields a type of kind *. Each of
    // the three kind nodes gets its own construction origin.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new ParrowKind(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false, new PstarKind(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false), new PstarKind(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          31, 2,
          31, 49,
          661, 708
          );
      }
    };
    // unify compares this constructor with the inherited unifyWith type. The body is wrapped in a
    // Thunk that is evaluated at once, so the match runs as soon as the attribute is demanded.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk<>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
        // The other type is copied with attrAccessCopy and decorated with this context as parent
        // and no inherited attributes, so the match can inspect its node and follow its forwards.
        final Thunk<NType> matchExpr = new Thunk<>(new Thunk.Evaluable<NType>() { public final NType eval() {
          return new OriginContext((Node)context.getNode(), null).attrAccessCopy(((NType) context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type)));
          }});
        // Failure result, evaluated only when the match finds no list constructor. It is an error
        // substitution whose message is "Tried to unify List with " followed by the pretty-printed
        // unifyWith type.
        final Thunk<NSubstitution> matchFail = new Thunk<>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
          return (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
            new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
              return (NSubstitution) Util.uncheckedCast(Perror.invoke(new OriginContext((Node)context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:list:Type.sv:34:4\n")));
              }});
            // The message parts are joined with the String semigroup append, and the pretty-print
            // of unifyWith stays lazy until the message is built.
            return PerrorSubst.invoke(new OriginContext((Node)context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().
                  invoke(new OriginContext((Node)context.getNode(), null), new Object[]{
                     new StringCatter("Tried to unify List with "),
                     new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return PprettyType.invoke(new OriginContext((Node)context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type));
                      }})}, null);
              }}));
            }}).eval();
          }});
        // Loops over the scrutinee: a list constructor node matches, a forwarding node is replaced
        // by its forward and retried, and anything else falls through to matchFail.
        return new PatternLazy<DecoratedNode, NSubstitution>() { public final NSubstitution eval(final DecoratedNode context, DecoratedNode scrutinee) { while (true) {
          final DecoratedNode sc = scrutinee;
          Node scRedex = sc.getNode();
          if (scRedex instanceof silver.compiler.modification.list.PlistCtrType) {
            // Two list constructors unify with no bindings, so the empty substitution is the
            // result.
            return (NSubstitution) PemptySubst.invoke(new OriginContext((Node)context.getNode(), null));
           }
          // Lets a production that forwards to the list constructor unify too. For example, a node
          // forwarding to listCtrType fails the instanceof test on the first pass, is replaced by
          // its forward, then matches on the second pass and yields the empty substitution.
          if (scrutinee.getNode().hasForward()) { scrutinee = scrutinee.forward(); continue; }
          // Reached for a node that is neither a list constructor nor forwarding, for instance a
          // nonterminal type, and yields the error substitution.
          return (NSubstitution) matchFail.eval();
        }}}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
        }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"),
          33, 2,
          37, 8,
          712, 874
          );
      }
    };
  }


	/**
	 * The single shared reflection descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlistCtrType> prodleton =
		new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlistCtrType> {
		/**
		 * Rebuilds a node from a reflected AST. The requested result type must unify with Type,
		 * there must be no child ASTs, and the annotation names must match the empty list. Any
		 * mismatch throws a SilverError naming the production.
		 */
		@Override
		public PlistCtrType reify(final NAST origAST, final common.ConsCell rules, 
				final TypeRep resultType, final NAST[] childASTs, 
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have the same length.
			assert annotationNames.length == annotationASTs.length;
			
			// Check resultType
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " +
					givenType.toString() +
					" production silver:compiler:modification:list:listCtrType AST.");
			
			// Check childASTs
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:modification:list:listCtrType expected " +
					0 + " child(ren), but got " + childASTs.length +  ".");
			
			// Check annotationNames
			final String[] expectedAnnotationNames = new String[] {};
			// Compared against an empty array, so supplying even one annotation name fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:list:listCtrType" +
						" expected " + Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got " + Util.namesToString(annotationNames, "none") +  ".");
		
			// The origin records the source AST and the rules, marked as set by reification.
			return new PlistCtrType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
			}
		
		/**
		 * With no children or annotations, both arrays are ignored and a plain node with a null
		 * origin is returned.
		 */
		@Override
		public PlistCtrType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PlistCtrType();
		}

		@Override
		public String getName() { return "silver:compiler:modification:list:listCtrType"; }
		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		/**
		 * Signature of a Type built from zero arguments, matching getChildCount and getAnnoCount
		 * of zero.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= )"; }
		@Override
		public int getChildCount() { return 0; }
        @Override
        public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PlistCtrType> getProdleton() { return prodleton; }
	
	/**
	 * Function-value form of the production, invoked with an origin context and argument arrays.
	 */
	public static final NodeFactory<NType> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Children and annotations are ignored since the production has none; the origin context
		 * supplies a new construction origin.
		 */
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistCtrType(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		/**
		 * Type of the factory as a function value: zero parameters and a Type result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]
				),
				new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:modification:list:listCtrType"; }
	}
  
}
