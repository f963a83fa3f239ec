/*
 * Represents an environment made by combining two child environments, e1 and e2, and computes each
 * of its synthesized attributes by merging the matching attribute of both children. Six attributes
 * (typeTree, valueTree, attrTree, prodsForNtTree, prodDclList and dispatchDclList) are merged with
 * the Semigroup append taken from the List Alt instance. The other three (instTree, prodOccursTree
 * and occursTree) are merged through PappendEnvTree. The equations live in static arrays shared by
 * every instance and indexed by the attribute numbers in Init, so
 * initProductionAttributeDefinitions must fill them before getSynthesized can return them. Nodes
 * come from the public constructors, from Factory.invoke, or from the Prodleton, which builds them
 * from a reified AST or from a plain child array.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("unchecked")
public final class PappendEnv extends NEnv {

  /**
   * Child positions used by every index switch below and by context.childAsIs in the equations: e1
   * is 0 and e2 is 1.
   */
  public static final int i_e1 = 0;
  public static final int i_e2 = 1;
  /**
   * Names and declared types are kept in the same order as i_e1 and i_e2, and the Prodleton hands
   * these arrays out for reflection.
   */
  public static final String[] childNames = {"e1","e2"};
  public static final String[] childTypes = {"silver:compiler:definition:env:Env","silver:compiler:definition:env:Env"};

  /**
   * The count of local attributes is taken from Init, and every per-local array below is sized by
   * it; valid local keys run from 0 to num_local_attrs minus 1.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_appendEnv;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * One equation slot per synthesized attribute of Env, indexed by the attribute numbers in Init.
   * Every instance shares this array, and a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer dimension is 2, one entry per child in i_e1/i_e2 order; the inner arrays are not
   * allocated here.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static int[] childInhContextTypeVars = {-1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value exactly as passed to the constructor or, once getChild_e1 has run, the
   * forced NEnv that replaced it.
   */
  private Object child_e1;
  private Object child_e2;

  /**
   * The origin and isUniqueInvocation arguments are accepted but not stored; only the two children
   * are kept.
   */
  public PappendEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_e2) {
    this.child_e1 = c_e1;
    this.child_e2 = c_e2;
  }

  /**
   * The shorter constructors fill in the defaults: isUniqueInvocation is false and origin is null.
   */
  public PappendEnv(final NOriginInfo origin, final Object c_e1, final Object c_e2) {
    this(origin, false, c_e1, c_e2);
  }
  public PappendEnv(final boolean isUniqueInvocation, final Object c_e1, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_e2);
  }
  public PappendEnv(final Object c_e1, final Object c_e2) {
    this(null, c_e1, c_e2);
  }
  /**
   * Forces the stored value through Util.demand and writes the result back into the field, so
   * later calls and getChildLazy get the evaluated node instead of the original value.
   */
  public final NEnv getChild_e1() {
    NEnv result = (NEnv)Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  public final NEnv getChild_e2() {
    NEnv result = (NEnv)Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  /**
   * A null array returns this same node. Otherwise the production has no annotations, so the array
   * is expected to be empty, and a new node is built over the same stored children, which may
   * still be unforced.
   */
  @Override
  public final PappendEnv updateAnnos (final Object[] annos) {
    assert !isUnique; // This code should not be reached if isUnique
    if (annos == null) return this;
    assert annos.length == 0;
    return new PappendEnv(this.child_e1,this.child_e2);
  }



  // Child access
  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 or 1 falls through to null.
    switch(index) {
      case i_e1 : return "e1";
      case i_e2 : return "e2";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child is decorable, so every index, valid or not, yields false.
    switch(index) {
      case i_e1 : return false;
      case i_e2 : return false;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child and caches it through the getChild_ methods.
    switch(index) {
      case i_e1 : return this.getChild_e1();
      case i_e2 : return this.getChild_e2();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it is, so the result is the unforced value until getChild_e1 or
    // getChild_e2 has replaced it.
    switch(index) {
      case i_e1 : return this.child_e1;
      case i_e2 : return this.child_e2;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index returns null, which matches neither child being
    // decorable.
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  // Synthesized access
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared equation table. An index past the end throws
    // ArrayIndexOutOfBoundsException, and an attribute that has no equation assigned yields null.
    return synthesizedAttributes[index];
  }

  // Inherited access on locals
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Looks up a shared static array by local key; the key must be below num_local_attrs.
    return localInheritedAttributes[key];
  }

  // Inherited access on Child
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // The key is a child index, 0 or 1; any other value is outside the two-entry outer array.
    return childInheritedAttributes[key];
  }

  // Local attribute access
  public boolean isLocalDecorable(final int key) {
    // This lookup and the local lookups below read shared static arrays sized by num_local_attrs.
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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:appendEnv";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call; this production always yields the Env type.
    return new BaseTypeRep("silver:compiler:definition:env:Env");
  }


  // Where attributes are defined.
  static void initProductionAttributeDefinitions() {
    // Each equation wraps both children's values in Thunks, so a child's attribute is computed
    // only when the merge demands it. e1's value is always passed first and e2's second. Children
    // are read with childAsIs, matching that neither child is decorable.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // A Semigroup instance is built over the List Alt instance on every evaluation, and its
          // append member is cast to a NodeFactory. It is invoked with an OriginContext naming
          // this node and no annotations.
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      // Records the position in Env.sv where this equation is defined.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 67, 2, 67, 44, 2485, 2527);
      }
    };

    // valueTree follows the same pattern as typeTree: both children's values are joined by the
    // list append, with e1 first.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 68, 2, 68, 47, 2530, 2575);
      }
    };

    // attrTree is joined the same way as typeTree and valueTree.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 69, 2, 69, 44, 2578, 2620);
      }
    };

    // instTree uses PappendEnvTree rather than the list append: e1's tree is turned into a list,
    // and its entries are added into e2's tree.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return PappendEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          ,
          new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 71, 2, 71, 57, 2624, 2679);
      }
    };

    // prodOccursTree is merged through PappendEnvTree, exactly as instTree is.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return PappendEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          ,
          new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 72, 2, 72, 75, 2682, 2755);
      }
    };

    // occursTree is also merged through PappendEnvTree, with e1's tree folded into e2's.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return PappendEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          ,
          new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval(){

                return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
                

            }
          })
          );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 73, 2, 73, 63, 2758, 2819);
      }
    };

    // prodsForNtTree goes back to the list append pattern, with e1's value first.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 75, 2, 75, 62, 2823, 2883);
      }
    };

    // prodDclList is joined with the same list append, e1 before e2.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 77, 2, 77, 53, 2887, 2938);
      }
    };

    // dispatchDclList is the last equation assigned here, joined with the same list append.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
                ,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  public final Object eval(){

                    return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
                    

                  }
                })
          }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 78, 2, 78, 65, 2941, 3004);
      }
    };
  }

  /**
   * The one shared Prodleton, which getProdleton returns.
   */
  public static final RTTIManager.Prodleton<PappendEnv> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PappendEnv> {
    @Override
    public PappendEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are paired by position, so the two arrays must have
      // the same length.
      assert(annotationNames.length == annotationASTs.length);
      // The requested result type must unify with Env. For example, asking for a different
      // nonterminal type fails here, before any child is touched.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Env");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:appendEnv AST.");
      // Exactly two child ASTs are required, one each for e1 and e2.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:appendEnv expected 2 child(ren), but got " + childASTs.length + ".");
      // The expected annotation list is empty, so any annotation name at all makes the comparison
      // fail.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:appendEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e1 = null;
      Object c_e2;
      try {
        // Children are reified in order as Env values. A failure is wrapped with the production
        // name, the child name, the child count 2 and the failing index, so the trace shows which
        // child broke. If e1 fails, e2 is never attempted.
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[0]);
        c_e2 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:appendEnv", "e1", 2, 0, e);
      }
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:appendEnv", "e2", 2, 1, e);
      }
      return new PappendEnv(c_e1, c_e2);
    }
    @Override
    public PappendEnv constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken by position, e1 then e2, and annos is ignored because the production
      // declares none. There is no length check, so an array with fewer than two entries throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new PappendEnv(c_e1, c_e2);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:env:appendEnv";
    }
    @Override
    public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
      return NEnv.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Written in Silver's notation: the result type Env, then the two Env child types.
      return "(silver:compiler:definition:env:Env ::= silver:compiler:definition:env:Env silver:compiler:definition:env:Env)";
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

  @Override
  public RTTIManager.Prodleton<PappendEnv> getProdleton() {
    return prodleton;
  }

  /**
   * One shared factory that builds appendEnv nodes when they are invoked as a function value.
   */
  public static final NodeFactory<NEnv> factory = new Factory();
  public static final class Factory extends NodeFactory<NEnv> {
    public Factory() {
      super();
    }

    @Override
    public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin and annotations are ignored. The first two entries of children become e1 and
      // e2, and the node is marked as not a unique invocation.
      return new PappendEnv(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function from Env and Env to Env. FunctionTypeRep(2, no named
      // parameters) is applied in turn to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
    }

    public final String toString() {
      // Prints the production's full Silver name.
      return "silver:compiler:definition:env:appendEnv";
    }
  }
}
