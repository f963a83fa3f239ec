/*
 * Represents a DefLHS whose single child q is an already decorated QName. Its name and unparse are
 * taken from q, and its typerep is the monotype of the value q looks up. found holds only when
 * nothing went wrong earlier and the attribute being defined is inherited. When found fails
 * without earlier problems, one error located at q is added to the shared errors collection. The
 * static tables stay null until initProductionAttributeDefinitions fills them, and undecorating
 * yields the forward parent's undecorated node instead of a rebuilt copy of this one.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:forwardDefLHS: `forward` on the left of an inherited equation
 * (the tree a production forwards to); shaped as localDefLHS.
 */
public final class PforwardDefLHS extends NDefLHS {

	/**
	 * Index of the only child, the decorated QName.
	 */
	public static final int i_q = 0;

	// Child access by name
	public static final String[] childNames = { "q" };
	/**
	 * The single entry is null; reify uses Decorated QName as the child's type instead.
	 */
	public static final String[] childTypes = { null };
	// Attributes section
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardDefLHS;
	/**
	 * Names of local attributes by id; this production's existingProblems local is stored in the
	 * tables of this size.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row, sized in the static block by QName's inherited attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
		
	}
	/**
	 * Registers this production's equations. They are evaluated lazily against the decorated node,
	 * so existingProblems may read typerep even though typerep is registered later.
	 */
	static void initProductionAttributeDefinitions() {
    	
    	// name is q's name, read from the decorated child.
    	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
	        @Override
	        public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
	          return
	            context.childDecorated(silver.compiler.definition.core.PforwardDefLHS.i_q)
	              .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
	        }
	        
	        @Override
	        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 505, 2, 505, 20, 17417, 17435); }
	      };
    	
    	// Unparse is exactly q's unparse.
    	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
	        @Override
	        public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
	          return
	            context.childDecorated(silver.compiler.definition.core.PforwardDefLHS.i_q)
	              .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	        }
	        
	        @Override
	        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 506, 2, 506, 26, 17438, 17462); }
	      };
    	
    	// Reads the attribute occurrence passed down as defLHSattr, decorates its attrDcl with no
    	// inherited attributes and asks whether that attribute is inherited.
    	synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
	        @Override
	        public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
	          // existingProblems is tested first, so attrDcl is demanded only when the lookup
	          // succeeded and the type is not an error. If problems exist, found is simply false.
	          return
	            !((Boolean) context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_forwardDefLHS)).booleanValue() &&
	              ((Boolean) ((common.Decorable) ((common.DecoratedNode) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))
	                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).
	                   decorate(context, (common.Lazy[]) null, (common.Lazy) null)
	                     .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()
	;
	        }
	        
	        @Override
	        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 507, 2, 507, 70, 17465, 17533); }
	      };
    	
    	// True when the attribute lookup failed or the local's type is an error type
    	localAttributes[Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_forwardDefLHS] = new common.Lazy() {
	        @Override
	        public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
	          // The first operand is the lookup's own found flag. The second decorates a copy of
	          // this node's typerep and reads isError. Either being true sets the local.
	          return
	            !((Boolean) ((common.DecoratedNode) (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)))
	                      .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ||
	              ((Boolean) ((common.Decorable) new common.OriginContext(context.getNode(), null).
	                    attrAccessCopy((silver.compiler.definition.type.NType) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)))
	                    .decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).
	              booleanValue();
	        }
	        
	        @Override
	        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 509, 2, 509, 83, 17539, 17620); }
	      };
    	
      // The errors slot is created only when empty. addPiece then adds this production's
      // contribution alongside any other pieces on the same collection.
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null)
    	  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
      ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // An error is raised only when there were no earlier problems and found is false. That
            // avoids a second message for a lookup already reported. Otherwise the piece is the
            // empty list.
            return
              !((Boolean) context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_forwardDefLHS)).booleanValue() &&
              !((Boolean) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() ?
                new common.ConsCell((common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The message is built by lazily nested String appends and is anchored at
                      // q's origin. For an attribute named a and q named f it reads: Cannot define
                      // synthesized attribute 'a' on local 'f'.
                      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.compiler.definition.core.PforwardDefLHS.i_q), (common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().
                              invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Cannot define synthesized attribute \'"), (common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return ((common.DecoratedNode) (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                          }
                                        }), (common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("\' on local \'"), (common.Thunk<Object>) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PforwardDefLHS.i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("\'")}, null);
                                                  }
                                                })}, null);
                                          }
                                        })}, null);
                                  }
                                })}, null);
                          }
                        }));
                    }
                  }), common.ConsCell.nil) :
              common.ConsCell.nil;
          }
          
          @Override
          public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 511, 2, 513, 127, 17626, 17812); }
        }
      );
    	
    	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
	        @Override
	        public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
	          // Starts from the value q looks up, takes its typeScheme (a PolyType), decorates it
	          // with no inherited attributes and returns its monoType. existingProblems tests this
	          // result with isError.
	          return new common.OriginContext(context.getNode(), null).
	            attrAccessCopy(
	            (silver.compiler.definition.type.NType) ((common.Decorable) new common.OriginContext(context.getNode(), null).
	                attrAccessCopy(
	                (silver.compiler.definition.type.NPolyType) new common.OriginContext(context.getNode(), null).
	                    attrAccessCopy(
	                    (silver.compiler.definition.core.NQNameLookup) context.childDecorated(silver.compiler.definition.core.PforwardDefLHS.i_q)
	                      .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).
	                      synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))
	                         .decorate(context, (common.Lazy[]) null, (common.Lazy) null)
	                            .
	              synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
	        }
	        
	        @Override
	        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 515, 2, 515, 50, 17816, 17864); }
	      };
    
  }

  
  
  /**
   * The child is a DecoratedNode, not an undecorated NQName. The first call forces the stored
   * value and caches it back into child_q.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    
    return result;
  }
  /**
   * Holds the unforced value or, after getChild_q, the DecoratedNode itself.
   */
  private Object  child_q;

  /**
   * Primary constructor; the overloads default the origin to null and unique to false.
   */
  public PforwardDefLHS(final NOriginInfo origin, final boolean unique, final Object a0) {
    super(origin, unique);
    this.child_q = a0;
  }
  
  public PforwardDefLHS(final NOriginInfo origin, final Object a0) { this(origin, false, a0); }
  public PforwardDefLHS(final boolean unique, Object a0) { this(null, unique, a0); }
  public PforwardDefLHS(final Object a0) { this(null, a0); }

  /**
   * Annotations may be changed only on a non-unique node. Null returns this node; otherwise the
   * array must be empty and a non-unique copy keeping origin and child_q is returned.
   */
  @Override
  public final PforwardDefLHS updateAnnos(final Object[] annotations) {
    assert !isUnique;
    if (annotations == null) {
      return this;
    }
    assert annotations.length == 0;
    return new PforwardDefLHS(origin, child_q);
  }

  @Override
  public String getNameOfChild(int childIndex) {
	switch (childIndex) {
	case 0:
		return "q";
	default:
		return null;
	}
  }
  
  /**
   * q reports as decorable, and the static block gives its row of inherited attributes the QName
   * size.
   */
  @Override
  public boolean isChildDecorable(int index) {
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
      return getChild_q();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_q;
    default:
      return null;
    }
  }

  /**
   * Only a default case, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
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
  public common.Lazy getSynthesized(int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int prodIntgerValue) {
    return localInheritedAttributes[prodIntgerValue];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(int childStructIndex) {
    return childInheritedAttributes[childStructIndex];
  }

  /**
   * Does not rebuild this node. It returns the forward parent's undecorated form, so the context
   * must have a forward parent.
   */
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:forwardDefLHS erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int prodIntgerValue) {
    return localIsForward[prodIntgerValue];
  }
  @Override
  public boolean isLocalDecorable(int prodIntgerValue) {
    return localDecorable[prodIntgerValue];
  }
  @Override
  public common.Lazy getLocal(int prodIntgerValue) {
    return localAttributes[prodIntgerValue];
  }
  @Override
  public common.Lazy getLocalDecSite(int prodIntgerValue) {
	    return localDecSites[prodIntgerValue];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int attrIndex) {
    return occurs_local[attrIndex];
  }

	@Override
	public String getName() {
		return "silver:compiler:definition:core:forwardDefLHS";
	}

	public static final RTTIManager.Prodleton<PforwardDefLHS> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PforwardDefLHS> getProdleton() {
		return prodleton;
	}

	/**
	 * New origin info, including the redex if given. child_q is shared as stored rather than
	 * duplicated.
	 */
	@Override
	public NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PforwardDefLHS(oi, isUnique, child_q);
	}

	@Override
	public NDefLHS updateOriginInfo(final NOriginInfo oi) {
		return new PforwardDefLHS(oi, isUnique, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	/**
	 * Function-value constructor for this production.
	 */
	public static final class Factory extends common.NodeFactory<NDefLHS> {
		/**
		 * Unlike the other constructors here, this passes true for unique, and it sets a fresh
		 * construction origin from the caller's context.
		 */
		@Override
		public final NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PforwardDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a one-parameter function applied to Decorated QName, then to the
			// DefLHS result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:forwardDefLHS";
		}

	}

	public static final NodeFactory<NDefLHS> factory = new Factory();

	/**
	 * Reflection entry for this production; reify, constructDirect and the type and child tables
	 * below describe it.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardDefLHS> {

		/**
		 * Rejects a result type that does not unify with DefLHS. With exactly one child and no
		 * annotations it reifies q. Any other child count throws, naming the count received.
		 */
		@Override
		public PforwardDefLHS reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardDefLHS AST.");
			}
			if (childASTs.length == 1) {
				String[] expectedAnnotationNames = new String[0];
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:core:forwardDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
				Object q = null;
				try {
				// The child must reify as a Decorated QName value; a failure is rethrown with
				// production name, child name q, count 1 and index 0.
				q = common.Reflection.reify(
					rules,
					new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")),
					childASTs[0]
				);
				} catch (common.exceptions.SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:core:forwardDefLHS", "q", 1, 0, e);
				}
				
				return new PforwardDefLHS(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), q);
			} else {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:forwardDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
			}
		}

		/**
		 * Takes children[0] unchecked and uses the one-argument constructor, giving a null origin
		 * and unique false; annotations are ignored.
		 */
		@Override
		public PforwardDefLHS constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object q = children[counter++];
			counter = 0;
			
			return new PforwardDefLHS(q);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:forwardDefLHS";
		}

		@Override
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {return NDefLHS.nonterminalton;}

		@Override
		public String getTypeUnparse() {
			// Shows the child type as a QName decorated with an empty inherited set.
			return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public String[] getChildNames() {
			return PforwardDefLHS.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PforwardDefLHS.childTypes;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PforwardDefLHS.occurs_inh;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PforwardDefLHS.childInheritedAttributes;
		}
	}

}
