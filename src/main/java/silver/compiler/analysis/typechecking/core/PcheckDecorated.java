/*
 * Builds and evaluates the checkDecorated TypeCheck node, which has a single Type child named l.
 * The type's attribute equations live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. Those equations chain together. The local refined
 * applies the inherited downSubst to l. upSubst composes downSubst with the substitution that
 * comes from unifyInstanceDecorated on refined. typeerror reads upSubst and refined. leftpp
 * pretty-prints l under finalSubst. Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from a generic children array.
 */
package silver.compiler.analysis.typechecking.core;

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

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PignoreFailure;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PcheckDecorated extends NTypeCheck {



	/**
	 * Index of the child l. The attribute equations pass it to childDecoratedLazy to reach the
	 * decorated child.
	 */
	public static final int i_l = 0;

	
        /**
         * Parallel to childTypes: entry 0 of each describes the same child. Prodleton returns both
         * arrays for reflection.
         */
        public static final String[] childNames = {"l"};

        public static final String[] childTypes = {"silver:compiler:definition:type:Type"};

    /**
     * Sizes every local-attribute table below. The index of each local comes from Init, for
     * example the refined local.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorated;
    public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute indices in Init. Slots stay null until
 * initProductionAttributeDefinitions assigns them, and a null slot is what getSynthesized hands
 * back for an attribute with no equation here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child. Only row 0 exists, because there is exactly one child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// Row 0 is sized to the inherited-attribute count of NType, since child l is a Type.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}

	
// Local attributes; decorable ones have decoration sites
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	/**
	 * Holds -1 for child l, meaning no context type variable is tied to its inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the Type itself. getChild_l overwrites it with the
	 * demanded value, so evaluation happens at most once per node.
	 */
	private Object child_l;

	public static final RTTIManager.Prodleton<PcheckDecorated> prodleton = new Prodleton();
	public static final NodeFactory<NTypeCheck> factory = new Factory();

	/**
	 * The other three constructors all delegate here. They default isUniqueInvocation to false and
	 * origin to null.
	 */
	public PcheckDecorated(final NOriginInfo origin, final boolean isUniqueInvocation, final Object l) {
		super(isUniqueInvocation);
		this.child_l = l;

		
	}

	public PcheckDecorated(final NOriginInfo origin, final Object l) {
		this(origin, false, l);

		
	}

	public PcheckDecorated(final boolean isUniqueInvocation, final Object l) {
		this(null, isUniqueInvocation, l);
		
	}

	public PcheckDecorated(final Object l) {
		this(null, l);
		
	}

	/**
	 * Util.demand forces the stored value. The result is cast to NType and cached back into
	 * child_l, so getChildLazy returns the plain value after the first call.
	 */
	public final NType getChild_l() {
		final NType result = (NType)Util.demand(child_l); 
		child_l = result;
		return result;
	}


	/**
	 * The production declares no annotations. A null array returns this node unchanged. Any other
	 * array must be empty, and in that case a fresh non-unique node is built that shares the
	 * child's current lazy or forced value.
	 */
	@Override
	public final PcheckDecorated updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
		}
		return new PcheckDecorated(this.child_l);
	}


    @Override
    public String getNameOfChild(final int index) {
        switch (index) {
         case 0:
          return "l";
         default:
          return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        switch (index) {
         case 0:
          return true;
         default:
          return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
         case 0:
          return this.getChild_l();
         default:
          return null;
        }
    }

    /**
     * Unlike getChild, this returns the raw field without forcing it, so the caller may receive a
     * thunk.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
         case 0:
          return this.child_l;
         default:
          return null;
        }
    }

    /**
     * No child has a decoration site, so every index returns null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
        switch (index) {
        default:
          return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    @Override
    public Lazy getSynthesized(final int index) {
    	return this.synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return this.localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return this.childInheritedAttributes[key];
    }

    /**
     * Rebuilds an undecorated node from the child's undecorated lazy value. The child is left
     * unforced.
     */
    @Override
    public Node evalUndecorate(DecoratedNode context) {
        return new PcheckDecorated(context.childUndecoratedLazy(0));
    }


    /**
     * This production defines all of its own attributes, so evalForward is never reached by a
     * correct caller.
     */
    @Override
    public boolean hasForward() {
        return false;
    }


     @Override
     public Node evalForward(DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:analysis:typechecking:core:checkDecorated erroneously claimed to forward");
     }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
         return this.forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return this.localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return this.localDecorable[key];
    }

    @Override
    public Lazy getLocal(final int key) {
        return this.localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return this.localDecSites[key];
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
        return "silver:compiler:analysis:typechecking:core:checkDecorated";
    }

     @Override
     public final TypeRep getType() {
         return new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
     }

     /**
      * Fills five table slots: the refined local and the upSubst, typeerror, leftpp and rightpp
      * synthesized attributes. Each slot is a Lazy that reads from the DecoratedNode it is
      * evaluated in, so one set of objects serves every instance.
      */
     static void initProductionAttributeDefinitions() {
            // refined is l with the incoming downSubst applied. For example, if l is a type
            // variable that downSubst binds to a nonterminal type, refined is that nonterminal
            // type.
            localAttributes[Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
            // transformUndecorate hands performSubstitution the undecorated form of the decorated
            // child.
            return
PperformSubstitution.invoke(new OriginContext(context.getNode(), 
null), 
Thunk.transformUndecorate(
context.childDecoratedLazy(PcheckDecorated.i_l),new OriginContext(context.getNode(), 
null)), 
context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
        }
        // Gives the span in the grammar source that this equation came from, for use in error
        // traces.
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(43), Integer.valueOf(1627), Integer.valueOf(1694));
        }
    };
    // upSubst composes two thunks. The first is downSubst passed through ignoreFailure, and the
    // second is the substitution produced by unifyInstanceDecorated on refined. Neither side is
    // computed until composeSubst demands it.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
            return
PcomposeSubst.invoke(new OriginContext(context.getNode(), 
null), new Thunk<Object>( new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return
PignoreFailure.invoke(new OriginContext(context.getNode(),null), 
context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
  }
}), new Thunk<Object>( new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // localDecorated decorates the refined local so that its synthesized attribute
    // unifyInstanceDecorated can be read.
    return context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type);
  }
}));
        }
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(91), Integer.valueOf(1698), Integer.valueOf(1787));
        }
    };
    // Is true only when the composed upSubst reports failure and refined is not an error type, so
    // an error type is never reported as a mismatch here. Java's && short-circuits, so isError is
    // read only when failure is true.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
            return
(Boolean)
((NSubstitution)context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution) && 
!(
(Boolean)
context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type));
        }
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(58), Integer.valueOf(1791), Integer.valueOf(1847));
        }
    };
    // Uses finalSubst, not downSubst as refined does, so it recomputes the substituted type rather
    // than reusing refined. The result is then passed to prettyType for the left side of a
    // message.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
            return
PprettyType.invoke(new OriginContext(context.getNode(), 
null), new Thunk<Object>( new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return
PperformSubstitution.invoke(new OriginContext(context.getNode(), 
null), 
Thunk.transformUndecorate(
context.childDecoratedLazy(PcheckDecorated.i_l),new OriginContext(context.getNode(), 
null)), 
context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
  }
}));
        }
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(67), Integer.valueOf(1851), Integer.valueOf(1916));
        }
    };
    // The right side of a message is fixed text, since this check accepts any decorated
    // nonterminal rather than one specific type.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
            return
    				new StringCatter("a decorated nonterminal");
        }
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(42), Integer.valueOf(1919), Integer.valueOf(1959));
        }
    };

	}
	/**
	 * Reflective constructor used when nodes are rebuilt from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PcheckDecorated> {
		@Override
		public PcheckDecorated reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:checkDecorated AST.");
			}

			// For example, two child ASTs produce "expected 1 child(ren), but got 2." before any
			// child is reified.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorated expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorated expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object l = null;
			try {
				l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkDecorated", "l", 1, 0, e);
			}

			return new PcheckDecorated(l);
		}

		@Override
		public PcheckDecorated constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object l = children[counter];
			counter++;
		
			counter = 0;
			return new PcheckDecorated(l);
		}

		@Override
		public String getName() {
			return "silver:compiler:analysis:typechecking:core:checkDecorated";
		}

		@Override
		public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() {
			return NTypeCheck.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:type:Type)";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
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

	@Override
	public RTTIManager.Prodleton<PcheckDecorated> getProdleton() {
		return prodleton;
	}

	/**
	 * Generic constructor. invoke always builds a non-unique node from children[0].
	 */
	public static final class Factory extends NodeFactory<NTypeCheck> {

		@Override
		public final NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcheckDecorated(false, children[0]);
		}

		/**
		 * Builds the function type Type -> TypeCheck by applying a one-argument function type
		 * constructor first to Type and then to TypeCheck.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:compiler:definition:type:Type")
				),
				new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")
			);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:analysis:typechecking:core:checkDecorated";
		}
		
	}
}
