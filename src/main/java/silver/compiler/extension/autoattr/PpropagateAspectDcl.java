/*
 * Builds a declaration node for an aspect that propagates a list of attributes on one production:
 * child d describes the production and child attrs names the attributes. The node has no behaviour
 * of its own beyond error wrapping; evalForward builds an ordinary aspect production declaration
 * whose signature comes from d's named signature and whose body is the single statement "propagate
 * attrs;". Other attributes are answered by that forward. The errors equation is installed into
 * the class-wide synthesizedAttributes table by initProductionAttributeDefinitions, and errors
 * cannot be evaluated until that has run. The attrs child is decorated inside the forward rather
 * than here, so getChildDecSite and the wrapper built in evalForward must point at the same place
 * in the forward tree.
 */
package silver.compiler.extension.autoattr;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAspectRHSElem;
import silver.compiler.definition.env.NValueDclInfo;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PpropagateAspectDcl extends NAGDcl
 {
  /**
   * Index of the d child; getNameOfChild, getChild, getChildLazy and the childInheritedAttributes
   * rows all use this same position.
   */
  public static final int i_d = 0;
  /**
   * Index of the attrs child. It must stay 1 because getChildDecSite and the error message read
   * child 1 as the attribute list.
   */
  public static final int i_attrs = 1;
  /**
   * Child names in index order, returned by Prodleton.getChildNames; they must agree with
   * getNameOfChild.
   */
  public static final String[] childNames = {"d", "attrs"};

  /**
   * Full nonterminal names of the two children in index order, returned by Prodleton.getChildTypes
   * and matching the types that reify checks.
   */
  public static final String[] childTypes = {
   "silver:compiler:definition:env:ValueDclInfo",
   "silver:compiler:extension:autoattr:AttrNameList"
  };


              /**
               * Count of local attributes for this production, read from Init; it sizes every
               * per-local table below, so all of them share one index space.
               */
              public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl;
  
              public static final String[] occurs_local = new String[PpropagateAspectDcl.num_local_attrs];
  
              /**
               * Synthesized equations shared by every instance, indexed by the AGDcl synthesized
               * attribute index. The only slot this class fills is errors, in
               * initProductionAttributeDefinitions; any other empty slot falls to the forward.
               */
              public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  
              /**
               * One row of inherited-attribute equations per child; the static block sizes each
               * row from the child's own nonterminal.
               */
              public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  
              public static final boolean[] localDecorable = new boolean[PpropagateAspectDcl.num_local_attrs];
  
              public static final common.Lazy[] localAttributes = new common.Lazy[PpropagateAspectDcl.num_local_attrs];
  
              public static final common.Lazy[] localDecSites = new common.Lazy[PpropagateAspectDcl.num_local_attrs];
  
              public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PpropagateAspectDcl.num_local_attrs][];
  
              /**
               * Inherited equations supplied to the forward, indexed by AGDcl's inherited
               * attribute index and shared by all instances.
               */
              public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  
              public static final boolean[] localIsForward = new boolean[PpropagateAspectDcl.num_local_attrs];
  
              public static final int[] childInhContextTypeVars = {-1, -1};
  
              public static final int[] localInhContextTypeVars = new int[PpropagateAspectDcl.num_local_attrs];
  
  static {

      // The row sizes come from each child's nonterminal, ValueDclInfo for d and AttrNameList for
      // attrs, so an index valid for one child's type may not be valid for the other's.
      childInheritedAttributes[0] = new common.Lazy[NValueDclInfo.num_inh_attrs];
      
      childInheritedAttributes[1] = new common.Lazy[NAttrNameList.num_inh_attrs];
      
  }

  /**
   * Holds either an unevaluated thunk or, after the first getChild_d call, the demanded value
   * itself.
   */
  private Object child_d;
  private Object child_attrs;

  /**
   * Stores the children as given, without forcing them, so building the node never evaluates d or
   * attrs.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    super(origin, isUniqueInvocation);

    
        this.child_d = c_d;
      
        this.child_attrs = c_attrs;
      
  }
  /**
   * Convenience constructors: any omitted flag defaults to a non-unique invocation, and any
   * omitted origin is null.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final Object c_d, final Object c_attrs) {
    this(origin, false, c_d, c_attrs);
  }
  public PpropagateAspectDcl(final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    this(null, isUniqueInvocation, c_d, c_attrs);
  }
  public PpropagateAspectDcl(final Object c_d, final Object c_attrs) {
    this(null, c_d, c_attrs);
  }

  /**
   * Forces the stored child and writes the result back, so a later call, or getChildLazy, sees the
   * value and skips evaluating it again.
   */
  public final NValueDclInfo getChild_d()  {
    final NValueDclInfo result = (NValueDclInfo) common.Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_d, for the attribute list.
   */
  public final NAttrNameList getChild_attrs()  {
    final NAttrNameList result = (NAttrNameList) common.Util.demand(this.child_attrs);
    this.child_attrs = result;
    return result;
  }

  @Override
	public final PpropagateAspectDcl updateAnnos(final Object[] annos) {
		// Only allowed on a non-unique node. A null array leaves the node unchanged; because this
		// production has no annotations, any other array must be empty, and the result is a fresh
		// node with the same origin and the same stored children, not forced.
		assert(!this.isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PpropagateAspectDcl(this.origin, this.child_d, this.child_attrs);
	}

  @Override
  public String getNameOfChild(final int index)  {
    switch (index) {
      case 0: return "d";
      case 1: return "attrs";
      default: return null;
    }
  }

  /**
   * Both children are nonterminals, so both report as decorable. Any other index is false.
   */
  @Override
  public boolean isChildDecorable(final int index)  {
    switch (index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index)  {
    switch (index) {
      case 0: return this.getChild_d();
      case 1: return this.getChild_attrs();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. This may be a thunk or an already cached value,
   * depending on whether the getter has run.
   */
  @Override
  public Object getChildLazy(final int index)  {
    switch (index) {
      case 0: return this.child_d;
      case 1: return this.child_attrs;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index)  {
    switch (index) {
      // A null site means d gets decorated in the usual way, as a child of this node.
      case 0: return null;
      // attrs is decorated as part of the propagate statement inside the forward
      case 1: return context -> context.forward().childDecorated(4).childDecorated(1).childDecorated(1).childDecorated(1);

      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren()  {
    // Must match childNames, childTypes and Prodleton.getChildCount, which all give two.
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads from the table shared by all instances; a null entry means no local equation, and the
    // attribute then comes from the forward.
    return PpropagateAspectDcl.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PpropagateAspectDcl.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PpropagateAspectDcl.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated node from the context's undecorated children, keeping this node's
    // origin; the children are passed lazily and are not forced.
    return new PpropagateAspectDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // Always true, so every attribute without an equation in these tables is taken from
    // evalForward's result.
    return true;
  }

  // Forwards to an aspect of the production whose body is a single propagate statement for attrs.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds "aspect production <d's fullName> <lhs name>::<lhs type> ::= <rhs elems> { propagate
    // <attrs>; }". The declaration, body, statement snoc and propagate statement are flagged
    // unique, and the other nodes are not. The finished tree is then passed through
    // duplicateForForwarding with this node.
    return new silver.compiler.definition.core.PaspectProductionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Every synthetic token takes its location from fromMaybe(bogusLoc,
            // getParsedOriginLocation(ambientOrigin)). The parsed origin location is used when one
            // exists; otherwise the token gets the bogus location.
            return new silver.compiler.definition.core.TAspect_kwd(new common.StringCatter("aspect"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The aspect targets the production named by d's fullName, turned into a qualified
            // name.
            return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo));
          }
        }), new silver.compiler.definition.core.PaspectProductionSignature(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PaspectProductionLHSFull(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The LHS name comes from the output element of d's named signature, which is
            // decorated with no inherited attributes so that its elementName can be read.
            return ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The LHS type is the output element's declared type, copied with attrAccessCopy
            // before it is placed in the new tree.
            return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Folds the mapped input elements right to left with aspectRHSElemCons onto
            // aspectRHSElemNil, so the RHS keeps the signature's order. If the production has no
            // inputs, the result is just the Nil node.
            return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.compiler.definition.core.PaspectRHSElemCons.factory;
          }
        }), new silver.compiler.definition.core.PaspectRHSElemNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Maps each NamedSignatureElement of d's inputs to an AspectRHSElem through the
            // anonymous factory below.
            return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<NAspectRHSElem>() {

                @Override
                public final NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // Each RHS element copies the input's shared flag and name; its type goes
                  // through freshenType, so the aspect does not reuse the signature's type
                  // expression directly.
                  return new silver.compiler.definition.core.PaspectRHSElemFull(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Each input element is decorated with no inherited attributes before its synthesized
            // attributes are read; the name and type thunks below decorate it again the same way.
            return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.compiler.definition.type.PfreshenType.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The first argument to freshenType is the element's declared type, copied with
            // attrAccessCopy.
            return originCtx.attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The second argument is the set of free variables of the element's typerep, read by
            // decorating that Type with no inherited attributes.
            return ((common.Decorable) originCtx.attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
          }
        }));
          }
        }));
                }

                @Override
                public final common.TypeRep getType() {
                  // Describes the lambda as a one-argument function from NamedSignatureElement to
                  // AspectRHSElem, the shape that the list map needs.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
                }

                @Override 
                public final String toString() {
                  return "lambda at silver:compiler:extension:autoattr:Propagate.sv:92:12";
                }
              }, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Source list for the map: the input elements of d's named signature.
            return ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        })}, null);
          }
        })));
          }
        })), new silver.compiler.definition.core.PproductionBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }), new silver.compiler.definition.core.PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PproductionStmtsNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.compiler.extension.autoattr.PpropagateAttrList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.extension.autoattr.TPropagate_kwd(new common.StringCatter("propagate"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // Wraps the already decorated attrs child instead of the raw value, so the propagate
            // statement uses the same decorated node that getChildDecSite reports for attrs.
            return new silver.compiler.extension.autoattr.NAttrNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }))), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
          }
        }))).duplicateForForwarding(context.getNode(), "Propagate.sv:81:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared by every instance. A null entry leaves the forward's inherited attribute without an
    // equation from this node.
    return PpropagateAspectDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Tells whether a local is itself a forward. Like the other local accessors, it indexes tables
    // sized by num_local_attrs, so the key must be below that count.
    return PpropagateAspectDcl.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PpropagateAspectDcl.localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return PpropagateAspectDcl.localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PpropagateAspectDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Reported from the Init count that also sizes the occurs_local, localAttributes,
    // localDecSites and other local tables.
    return PpropagateAspectDcl.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PpropagateAspectDcl.occurs_local[index];
  }

  @Override
  public String getName() {
    // The same full production name is returned by Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:autoattr:propagateAspectDcl";
  }

  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes)  {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
                 common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes,
                 common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateAspectDcl(oi, this.isUnique, this.child_d, this.getChild_attrs().duplicate(null, notes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin information. The unique flag and both stored children are reused, and
    // the children are not forced.
    return new PpropagateAspectDcl(oi, this.isUnique, this.child_d, this.child_attrs);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the errors equation. The CAerrors collection is created only when the slot is empty,
   * so later calls reuse the same object, but each call sets the base again.
   */
  static void initProductionAttributeDefinitions() {
    if (PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
        PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        // Source span reported for this errors equation.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), (Integer)72, (Integer)2, (Integer)78, (Integer)23, (Integer)2294, (Integer)2508);
      }
    
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    // If the forward reports no errors, the result is nil. Otherwise the result is one nested
    // error wrapping the forward's errors under a header. For example, with an attrs unparse of
    // "env" and a production fullName of "a:b", the header reads "In propagate of env for
    // production a:b:".
    return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
          }
        })).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Pnested(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The nested error is placed at this node's parsed origin location, or at the fallback
            // for the context when there is none.
            return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            // The header takes attrs' unparse and d's fullName, so both children must be decorated
            // for an error to be reported.
            return new common.StringCatter(new common.StringCatter("In propagate of "), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new common.StringCatter(new common.StringCatter(" for production "), new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo), new common.StringCatter(":")))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          @Override
          public final Object eval() {
            return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
          }
        })), common.ConsCell.nil);
        
      }
    });
  }

  /**
   * Runtime type information for this production, used for reflection: rebuilding a node from an
   * AST, constructing one directly, and reporting the signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateAspectDcl>
   {

    @Override
    public PpropagateAspectDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)  {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl; otherwise reify fails before it looks at
      // any child.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateAspectDcl AST.");

      // Exactly two child ASTs are required, in the order d, attrs.
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected 2 child(ren), but got " + childASTs.length + ".");
    
      final String[] expectedAnnotationNames = new String[] {};
      // This production takes no annotations, so any annotation name at all causes a failure.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");

      Object c_d = null;
      Object c_attrs = null;
      
        try {
          
            // The child is reified against its declared nonterminal type. A failure is rethrown
            // with the production name, the child name, the child count of 2 and the index, so the
            // trace shows which child failed.
            c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"), childASTs[0]);
          
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "d", 2, 0, e);
        }
      
        try {
          
            c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
          
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "attrs", 2, 1, e);
        }
      

			// The rebuilt node's origin records the source AST and the rewrite rules, and is
			// marked as coming from reification.
			return new PpropagateAspectDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, c_attrs);
		}

    @Override
    public PpropagateAspectDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter];
      counter += 1;
      final Object c_attrs = children[counter];
      counter += 1;
      
      counter = 0;
      
      return new PpropagateAspectDcl(c_d, c_attrs);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateAspectDcl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:env:ValueDclInfo silver:compiler:extension:autoattr:AttrNameList)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PpropagateAspectDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PpropagateAspectDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PpropagateAspectDcl.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PpropagateAspectDcl.childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PpropagateAspectDcl> getProdleton() {
    return PpropagateAspectDcl.prodleton;
  }


  /**
   * Single shared instance returned by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PpropagateAspectDcl> prodleton = new PpropagateAspectDcl.Prodleton();
  
  /**
   * Factory used when the production is called as a function value.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAGDcl>
   {

    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Gives the new node a construction origin from the caller's context and marks it as not
      // unique.
      return new PpropagateAspectDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Function type taking ValueDclInfo and AttrNameList and returning AGDcl, with two
      // positional parameters and no named ones.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateAspectDcl";
    }

  }
}
