/*
 * Defines a strategy-expression node with one strategy child, s, and a string annotation, genName.
 * It computes nothing by itself: evalForward rebuilds it as a choice whose first branch is s and
 * whose second branch is an identity node, and all further behaviour comes from that forward. The
 * child is held as a possibly lazy value that getChild_s forces and caches, while getChildLazy
 * returns it unforced. The nested Prodleton and Factory classes build instances from a reflected
 * AST, from raw child and annotation arrays, or from an origin context.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Represents the production:
 *    try(silver:compiler:extension:strategyattr:StrategyExpr ::= s::silver:compiler:extension:strategyattr:StrategyExpr; genName::String)
 * with children:
 *    0: s
 */
public final class Ptry extends NStrategyExpr {
	
    //Child index variables
    public static final int i_s = 0;

    /**
     * childNames and childTypes are parallel arrays, one entry per child, so index 0 refers to s
     * in both.
     */
    public static final String[] childNames = { "s" };

    public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };

    //Occurs on information
    public static final int num_local_attrs  = Init.count_local__ON__silver_compiler_extension_strategyattr_try;
    /**
     * Sized by the per-production local count held in Init. Every local lookup below indexes this
     * array and the arrays that follow with the same key.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    //Production attribute definitions
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * The outer array has one slot because the production has exactly one child. The static block
     * gives slot 0 an inner array with one entry per inherited attribute.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    static {
        childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    }
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    //Node context variables
    public static final int[] childInhContextTypeVars = new int[] { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    //Common fields
    private Object child_s;
    
    /**
     * The body is empty, so calling this installs no equations into the static attribute arrays.
     */
    static void initProductionAttributeDefinitions() {
    }

    /**
     * Every other constructor delegates here. The annotation goes to the superclass, and p0 is
     * kept as given, forced or not.
     */
    public Ptry(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p0, final Object anno_silver_compiler_extension_strategyattr_genName) {
      super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
      this.child_s = p0;
    }
    /**
     * This overload, like the two-argument one, passes false for isUniqueInvocation.
     */
    public Ptry(final NOriginInfo origin, final Object p0, final Object anno_silver_compiler_extension_strategyattr_genName) {
      this(origin, false, p0, anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Passes a null origin for callers that have no origin information.
     */
    public Ptry(final boolean isUniqueInvocation, final Object p0, final Object anno_silver_compiler_extension_strategyattr_genName) {
      this(null, isUniqueInvocation, p0, anno_silver_compiler_extension_strategyattr_genName);
    }
    public Ptry(final Object p0, final Object anno_silver_compiler_extension_strategyattr_genName) {
      this((NOriginInfo) null, p0, anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * The cast result is written back into child_s, so later calls skip Util.demand. This is the
     * same object that getChildLazy then returns.
     */
    public final NStrategyExpr getChild_s() {
      NStrategyExpr result = (NStrategyExpr)Util.demand(this.child_s);
      this.child_s = result;
    
      return result;
    }
    
    /**
     * Returns the node unchanged when newAnnos is null. Otherwise the single entry replaces
     * genName, and a null entry keeps the current value. The copy comes from the three-argument
     * constructor, so it is never unique. The assertion rejects calls on nodes marked unique.
     */
    @Override
    public final Ptry updateAnnos(final Object[] newAnnos) {
      assert !isUnique;
      
      if (newAnnos == null)
        return this;
      
      assert newAnnos.length == 1;
      
      return new Ptry(this.origin, this.child_s, (newAnnos[0] != null) ? newAnnos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
    }
    
    /**
     * Index 0 is the only valid child, and any other index yields null, as in the other per-index
     * lookups below.
     */
    @Override
    public String getNameOfChild(int index) {
      switch(index) {
      case 0: return "s";
      default: return null;
      }
    }
    
    @Override
    public boolean isChildDecorable(int index) {
      switch(index) {
      case 0: return true;
      default: return false;
      }
    }
    
    @Override
    public Object getChild(int index) {
      switch(index) {
      case 0: return this.getChild_s();
      default: return null;
      }
    }
    
    
    @Override
    public Object getChildLazy(int index) {
      switch(index) {
      case 0: return this.child_s;
      default: return null;
      }
    }
    
    
    /**
     * The child's decoration site is the forwarded tree's decorated child 0. That is the choice's
     * first branch, which evalForward fills with this node's decorated s, so s is decorated
     * through the forward rather than separately.
     */
    @Override
    public Lazy getChildDecSite(int index) {
      switch(index) {
      case 0: return context -> ((DecoratedNode)context).forward().childDecorated(0); // s
      default:
        return null;
      }
    }
    
    @Override
    public final int getNumberOfChildren() {
      return 1;
    }
    
    
    
  
    @Override
    public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
    
  
    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    
  
    @Override
    public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
    
    /**
     * Rebuilds the node with the child's undecorated value taken lazily from the context, keeping
     * the same origin and genName.
     */
    @Override
    public Node evalUndecorate(final DecoratedNode context) {
      return new Ptry(this.origin,
          ((DecoratedNode)context).childUndecoratedLazy(0),
          this.anno_silver_compiler_extension_strategyattr_genName
      );
    }
    
    @Override
    public boolean hasForward() {
      return true;
    }
      
    
    /**
     * Builds choice(s, id) and returns its duplicate made for forwarding. Each argument is a
     * thunk, so nothing is computed until the choice demands it. Both annotation strings are read
     * from the term that was decorated, not from this.anno field. For example, genName "foo" gives
     * the identity node "foo_right" and the choice "foo".
     */
    @Override
    public Node evalForward(final DecoratedNode context) {
      // The choice's isUnique flag is true and the identity node's is false.
      return (Node)(new Pchoice(new OriginContext(((DecoratedNode)context).getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      
      	
        @Override
        public final Object eval() {
          // Wraps the context's decorated child 0 rather than an undecorated copy, so the choice
          // reuses the decoration of s that getChildDecSite points to.
          return new NStrategyExpr.DecorationSiteWrapper((new OriginContext(((DecoratedNode)context).getNode(), null)).makeNewConstructionOrigin(true), ((DecoratedNode)context).childDecorated(0));
        }
      }
      ), new Pid(new OriginContext(((DecoratedNode)context).getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      
      	
        @Override
        public final Object eval() {
          // Appends "_right" to genName through the String semigroup instance.
          return ((silver.core.Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(((DecoratedNode)context).getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      	    
            @Override
            public final Object eval() {
              return ((silver.compiler.extension.strategyattr.AgenName)((silver.compiler.extension.strategyattr.AgenName)PgetTermThatWasDecorated.invoke(new OriginContext(((DecoratedNode)context).getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }
          ), new StringCatter("_right")}, null);
        }
      }
      )), new Thunk(new Thunk.Evaluable<Object>() {
      
      	
        @Override
        public final Object eval() {
          // Appends the empty string, so the choice carries genName unchanged, as a lazily
          // evaluated String.
          return ((silver.core.Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(((DecoratedNode)context).getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      	    
            @Override
            public final Object eval() {
              return ((silver.compiler.extension.strategyattr.AgenName)((silver.compiler.extension.strategyattr.AgenName)PgetTermThatWasDecorated.invoke(new OriginContext(((DecoratedNode)context).getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }
          ), new StringCatter("")}, null);
        }
      }
      ))).duplicateForForwarding(((DecoratedNode)context).getNode(), "StrategyUtils.sv:39:4");
    }
    
      
    
    @Override
    public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
    
    @Override
    public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
    
    @Override
    public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  
    @Override
    public Lazy getLocal(final int key) { return localAttributes[key]; }
  
    @Override
    public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
    @Override
    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
    @Override
    public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
    }
    
    
  
    
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:try";
    }
    
    
    
    /**
     * When a redex is given, the new origin records both this node and the redex; otherwise it
     * records only this node. The child is forced and duplicated with a null redex, so only the
     * top node records the redex. Uniqueness and genName are carried over.
     */
    @Override
    public NStrategyExpr duplicate(final Node redex, final ConsCell consCell) {
      NOriginInfo oi;
      if (redex != null) {
        oi = new PoriginAndRedexOriginInfo(this, redex, consCell, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
      }
      else {
        oi = new PoriginOriginInfo(this, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
      }
      return new Ptry(oi, this.isUnique, this.getChild_s().duplicate(null, consCell), this.anno_silver_compiler_extension_strategyattr_genName);
    }
    
    /**
     * Shares the existing child value, forced or not, and replaces only the origin information.
     */
    @Override
    public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
      return new Ptry(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
    }
    
    @Override
    public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    }
    
    
    /**
     * There is one Prodleton instance per class, and getProdleton returns it for runtime
     * reflection over this production.
     */
    public static final RTTIManager.Prodleton<Ptry> prodleton = new Prodleton();
    
       @Override
       public RTTIManager.Prodleton<Ptry> getProdleton() { return prodleton; }
    
       public static final class Prodleton extends RTTIManager.Prodleton<Ptry> {
    		
    		/**
    		 * The result type must unify with StrategyExpr, there must be exactly one child AST,
    		 * and the annotation names must equal exactly the genName list, in order. Each check
    		 * throws a SilverError. The child and then the annotation are reified, and each
    		 * failure is wrapped in a trace exception.
    		 */
    		@Override
    		public Ptry reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    	    	assert annotationNames.length == annotationASTs.length;
    			
    			// annoIndex stays 0 and counter becomes 1 before the child is reified. The trace
    			// exception therefore receives 1 and 1 - 1 = 0.
    			int annoIndex = 0;
    			int counter = 0;
    			
    			// Type unification
    			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    			if(!TypeRep.unify(resultType, givenType))
    				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:try AST.");
    			
    			// Number of children check
    			if(childASTs.length != 1)
    				throw new SilverError("Production silver:compiler:extension:strategyattr:try expected 1 child(ren), but got " + childASTs.length + ".");
    			
    			// Annotation check
    			String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
    			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
    				throw new SilverError("Production silver:compiler:extension:strategyattr:try expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    			
    			// Child reification
    			Object p0 = null;
    			
    			
    			
    			counter ++;
    			
    			
    			
    			try
    			{
    				// The child is reified against StrategyExpr, the declared type of s.
    				p0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
    			}
    			catch(SilverException s)
    			{
    				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:try", "s", counter + annoIndex, 1 - (counter + annoIndex), s);
    			}
    			
    			// Annotation reification
    			Object anno_silver_compiler_extension_strategyattr_genName = null;
    			
    			try
    			{
    				// The annotation is reified against String, its declared type.
    				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    			}
    			catch(SilverException s)
    			{
    				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:try", "silver:compiler:extension:strategyattr:genName", s);
    			}
    			
    			// The origin records the source AST and the rules with the reification marker. The
    			// plain constructor leaves the node non-unique.
    			return new Ptry(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), p0, anno_silver_compiler_extension_strategyattr_genName);
    		}
    		
    		/**
    		 * Reads children[0] and annotations[0]. counter is reset between the two arrays
    		 * because each array is indexed from 0. No length checks are made, so empty arrays
    		 * fail on access.
    		 */
    		@Override
    		public Ptry constructDirect(final Object[] children, final Object[] annotations) {
    			int counter = 0;
    			
    			final Object p0 = children[counter];
    			counter++;
    			
    			counter = 0;
    			final Object anno_silver_compiler_extension_strategyattr_genName = annotations[counter];
    			counter++;
    			// This path creates no origin and marks the node as not unique.
    			return new Ptry(p0, anno_silver_compiler_extension_strategyattr_genName);
    
    		}
    		
    		@Override
    		public String getName() {
    			return "silver:compiler:extension:strategyattr:try";
    		}
    		
    		@Override
    		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
    			return NStrategyExpr.nonterminalton;
    		}
    		
    		@Override
    		public String getTypeUnparse() { 
    			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    		}
    
    		@Override
    		public int getChildCount() {
    			return 1;
    		}
    		
    		@Override
    		public int getAnnoCount() {
    			return 1;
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
     * The Factory builds instances from an origin context. Its origin comes from
     * makeNewConstructionOrigin(true), and the node is marked not unique.
     */
    public static final NodeFactory<NStrategyExpr> factory = new Factory();

  	public static final class Factory extends NodeFactory<NStrategyExpr> {
	  public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new Ptry(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
        }
	  public final AppTypeRep getType() {
	    // The function type has one positional child, StrategyExpr, and one named annotation,
	    // genName::String, and returns StrategyExpr, as getTypeUnparse also shows.
	    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	  }
	  public final String toString() {
	    return "silver:compiler:extension:strategyattr:try";
	  }
  	}

  }
