/*
 * Represents a multiplication expression node with two operand expressions around a multiply
 * token, and gives it meaning by forwarding: evalForward builds a call to silver:core:mul with e1
 * and e2 as arguments. getChildDecSite points each operand at its slot inside that forward tree,
 * so the operand is decorated there. The only synthesized equation this class defines builds the
 * unparse string from the operands' unparse strings, and initProductionAttributeDefinitions
 * installs it. Children are held as nodes or Lazy values and are forced and cached on first
 * access. The Prodleton and Factory let reflective and generic code reify, construct and type this
 * production without naming the class.
 */
package silver.compiler.definition.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class Pmultiply extends NExpr {
  
  
  
  // Children
  public static final int i_e1 = 0;
  /**
   * Index 1 is the multiply token. It has a null childTypes entry and no inherited-attribute
   * array, and it is reported as not decorable, so only indices 0 and 2 take part in decoration.
   */
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = { "e1", "_G_1", "e2" };
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  
  // Local Attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_multiply;
  
  /**
   * Names of the local attributes, indexed by the same key as localAttributes. The array gets
   * num_local_attrs slots here, and this class only reads it, through getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // Synthesized Attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  
  // Inherited Attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only the two expression children get inherited-attribute slots. Index 1 stays null because
    // the token child is never decorated, so getChildInheritedAttributes(1) returns null.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * All local-attribute tables are sized by num_local_attrs and share one key. The Forwarding API
   * getters index them directly, so a key outside 0..num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  // Forwarding
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  // Type variable contexts, indexed by child or local number (with children having lower numbers)
  // -1 means there is no type varaible for this child/local
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Factory
  public static final NodeFactory<NExpr> factory = new Factory();
  
  // Constructors
  public Pmultiply(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    // Children are stored exactly as given, either a node or a Lazy, and are not forced until a
    // getter, getChild or duplicate needs them.
    super(origin, isUniqueInvocation);
    child_e1 = c_e1;
    child__G_1 = c__G_1;
    child_e2 = c_e2;
  }
  
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, and each
   * delegates down to the full constructor.
   */
  public Pmultiply(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(origin, false, c_e1, c__G_1, c_e2);
  }
  
  public Pmultiply(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
  }
  
  public Pmultiply(final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, c_e1, c__G_1, c_e2);
  }
  
  // Child access
  private Object child_e1; // May be directly a node, or a Lazy
  /**
   * Forces the stored value with Util.demand and writes the result back into the field, so later
   * calls skip evaluation. After this, getChildLazy returns the forced node rather than the Lazy.
   */
  public final NExpr getChild_e1() { NExpr tmp = (NExpr) Util.demand(child_e1); child_e1 = tmp; return tmp; }
  private Object child__G_1; // May be directly a node, or a Lazy
  public final TMultiply_t getChild__G_1() { TMultiply_t tmp = (TMultiply_t) Util.demand(child__G_1); child__G_1 = tmp; return tmp; }
  private Object child_e2; // May be directly a node, or a Lazy
  public final NExpr getChild_e2() { NExpr tmp = (NExpr) Util.demand(child_e2); child_e2 = tmp; return tmp; }
  
  // Annotations
  public Pmultiply updateAnnos(Object[] annos) {
    // Must not be called on a unique node. With a null annotation array the node itself is
    // returned. Otherwise the array must be empty, since this production declares no annotations,
    // and a copy is built that keeps the origin and the children in their current, possibly
    // unforced, form.
    assert !isUnique;
    if (annos == null) return this;
    
    assert annos.length == 0;
    return new Pmultiply(origin, this.child_e1, this.child__G_1, this.child_e2);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "e1";
      case 1:
        return "_G_1";
      case 2:
        return "e2";
      default:
        return null;
    }
  }
  
  /**
   * The token at index 1 and any out-of-range index both report false, so only the two Expr
   * children are decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 1:
        return false;
      case 0: case 2:
        return true;
      default:
        return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_e1();
      case 1:
        return getChild__G_1();
      case 2:
        return getChild_e2();
      default:
        return null;
    }
  }
  
  // Doesn't force, but just gets the native/lazy representation
  public Object getChildLazy(final int index) {
    // Returns the raw field, which is still a Lazy until the matching getter has forced it.
    switch (index) {
      case 0:
        return child_e1;
      case 1:
        return child__G_1;
      case 2:
        return child_e2;
      default:
        return null;
    }
  }
  
  // Returns the Lazy used to decorate the given child as an adopted child of the forward tree.
  public Lazy getChildDecSite(final int index) {
    // Each operand is decorated inside the forward tree rather than on this node. The returned
    // Lazy walks from the forward node down to the wrapper that evalForward placed around that
    // operand. Index 1 and any other index return null, because the token has no decoration site.
    switch (index) {
      case 0:
        return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            // The forward tree is applicationExpr(baseExpr, "(", args, ")"), so child 2 is the
            // snocAppExprs argument list. Its child 0 is oneAppExprs, whose child 0 is the
            // presentAppExpr for e1, whose child 0 is the DecorationSiteWrapper around e1.
            return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
          }
        };
      case 2:
        return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            // Child 2 of snocAppExprs, after oneAppExprs and the comma, is the presentAppExpr for
            // e2, and its child 0 is the wrapper around e2. If the shape of the tree built in
            // evalForward changes, both of these paths must change with it.
            return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
          }
        };
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * Slots with no equation in this class hold null. The unparse slot is filled only once
   * initProductionAttributeDefinitions has run.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  // Node methods
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the two Expr children taken from context.
    // The token is reused unchanged, because it is never decorated.
    return new Pmultiply(origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }
  
  // Forward methods
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds the tree for silver:core:mul(e1, e2). The qualified name is nested qNameCons nodes for
   * "silver" and "core", ending in a qNameId for "mul". The argument list is oneAppExprs for e1,
   * followed by snocAppExprs that adds a comma and e2. Each node gets a fresh construction origin
   * derived from this node. Each token is built inside a Thunk, so it is created only when
   * demanded. The finished tree is then passed to duplicateForForwarding along with this node and
   * an Expr.sv line:column label.
   */
  public Node evalForward(final DecoratedNode context) {
    final Node forward_result;
    
    
    
    
    
    // Build the forward tree
    forward_result = (Node) new PapplicationExpr(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new PbaseExpr(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new PqNameCons(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new PnameIdLower(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Each token's location is fromMaybe(fixed loc, parsed origin location). The fixed
          // Expr.sv position is used only when the ambient origin yields no parsed location;
          // otherwise the parsed location is used.
          return new TIdLower_t(
            new StringCatter("silver"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(28), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(34), // end column
                  Integer.valueOf(29378), // begin offset
                  Integer.valueOf(29384)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Wrapped in a Thunk, so the ambient origin is looked up only when the
                      // token's location is actually forced.
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      })), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TColon_t(
            new StringCatter(":"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(34), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(35), // end column
                  Integer.valueOf(29384), // begin offset
                  Integer.valueOf(29385)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      }), 
      new PqNameCons(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new PnameIdLower(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TIdLower_t(
            new StringCatter("core"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(35), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(39), // end column
                  Integer.valueOf(29385), // begin offset
                  Integer.valueOf(29389)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      })), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TColon_t(
            new StringCatter(":"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(39), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(40), // end column
                  Integer.valueOf(29389), // begin offset
                  Integer.valueOf(29390)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      }), 
      new PqNameId(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new PnameIdLower(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TIdLower_t(
            new StringCatter("mul"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(40), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(43), // end column
                  Integer.valueOf(29390), // begin offset
                  Integer.valueOf(29393)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      })))))), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TLParen_t(
            new StringCatter("("), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(43), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(44), // end column
                  Integer.valueOf(29393), // begin offset
                  Integer.valueOf(29394)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      }), 
      new PsnocAppExprs(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new PoneAppExprs(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new PpresentAppExpr(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The argument is the already decorated child 0, wrapped lazily in a
          // DecorationSiteWrapper. getChildDecSite(0) reaches this wrapper.
          return new DecorationSiteWrapper(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }
      }))), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TComma_t(
            new StringCatter(","), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(54), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(55), // end column
                  Integer.valueOf(29404), // begin offset
                  Integer.valueOf(29405)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      }), 
      new PpresentAppExpr(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The same is done for e2 through childDecorated(2), and getChildDecSite(2) reaches this
          // wrapper.
          return new DecorationSiteWrapper(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
        }
      }))), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TRParen_t(
            new StringCatter(")"), 
            (NLocation)Util.uncheckedCast(
              PfromMaybe.invoke(
                new OriginContext(context.getNode(), null), 
                new Ploc(
                  false, 
                  new StringCatter("Expr.sv"), // file name
                  Integer.valueOf(938), // begin line
                  Integer.valueOf(66), // begin column
                  Integer.valueOf(938), // end line
                  Integer.valueOf(67), // end column
                  Integer.valueOf(29416), // begin offset
                  Integer.valueOf(29417)), // end offset
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null), 
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                          false));
                    }
                  }))));
      }
      })).duplicateForForwarding(context.getNode(), "Expr.sv:938:14");
    
    
    return forward_result;
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  // Forwarding API
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  // Utility methods
  public String getName() {
    return "silver:compiler:definition:core:multiply";
  }
  /**
   * Copies the node for origin tracking. With a redex, the new origin records both this node and
   * the redex; without one, it records only this node. Both forms keep the substitutions list. The
   * operands are duplicated recursively with a null redex, so only the top copy records the redex,
   * and the token child is shared rather than copied. Calling the getters here forces any lazy
   * operands.
   */
  public NExpr duplicate(Node redex, ConsCell substitutions) {
    NOriginInfo oi;
    
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
    return new Pmultiply(
      oi, 
      this.isUnique, 
      this.getChild_e1().duplicate(null, substitutions), 
      this.child__G_1, 
      this.getChild_e2().duplicate(null, substitutions));
  }
  /**
   * Keeps all three children in their current, possibly unforced, form and replaces only the
   * origin.
   */
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new Pmultiply(oi, this.isUnique, this.child_e1, this.child__G_1, this.child_e2);
  }
  public final TypeRep getType()         { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
  /**
   * Installs the unparse equation into synthesizedAttributes. Until this runs, getSynthesized
   * returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    
    // Synthesized Production Attribute Definitions
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final Object inner_result;
        // Unparse is e1.unparse ++ (" * " ++ e2.unparse), built with the String semigroup append,
        // with the right-hand append deferred in a Thunk. For operands that unparse to "a" and "b
        // + c", the result is "a * b + c"; no parentheses are added.
        inner_result = new Isilver_core_Semigroup_String().getMember_append().invoke(
          new OriginContext(context.getNode(), null), 
          new Object[] {
        context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(
              new OriginContext(context.getNode(), null), 
              new Object[] {
        new StringCatter(" * "), 
        context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
      }
      , null);
          }
        })}
        , null);
        return inner_result;
      }
      
      // Gives the location of this equation in the grammar source, which is separate from the
      // Expr.sv positions given to the forward-tree tokens.
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), // file name
          Integer.valueOf(936), // begin line
          Integer.valueOf(2), // begin column
          Integer.valueOf(936), // end line
          Integer.valueOf(50), // end column
          Integer.valueOf(29300), // begin offset
          Integer.valueOf(29348)); // end offset
      }
    };
  }
  
  // --------- RTTI and Reflection items -------------
  
  // The prodleton that allows for reflective access to information about this named production
  public RTTIManager.Prodleton<Pmultiply> getProdleton() { return prodleton; }
  // Our one instance of the Prodleton
  public final static RTTIManager.Prodleton<Pmultiply> prodleton = new Prodleton();
  
  /**
   * Describes the production reflectively: the names, child types and counts mirror the static
   * arrays above. reify builds an instance from ASTs, and constructDirect builds one from a raw
   * child array.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pmultiply> {
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public int getAnnoCount() { return 0; }
    public String getName() { return "silver:compiler:definition:core:multiply"; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Multiply_t silver:compiler:definition:core:Expr)"; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    public final int getChildCount() { return 3; }
    @Override
    public Pmultiply reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: the requested result type must unify with Expr, exactly three
      // child ASTs must be given, and the annotation names must equal the empty expected list. Any
      // mismatch throws SilverError before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:multiply AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:multiply expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Check to make sure the annotations given match those expected, in the correct order
      String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:multiply expected "
           + Util.namesToString(expectedAnnotationNames, "no")
           + " annotation(s), but got "
           + Util.namesToString(annotationNames, "none") + ".");
      }
      // i is advanced inside each index expression before that child is reified, so in the catch
      // i-1 is the failing child's index. For example, if e2 fails, i is already 3 and the trace
      // reports child 2.
      int i = 0;
      Object c_e1 = null, c__G_1 = null, c_e2 = null;
      try {
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i++]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "e1", getChildCount(), i-1, e);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[i++]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "_G_1", getChildCount(), i-1, e);
      }
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i++]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:multiply", "e2", getChildCount(), i-1, e);
      }
      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new Pmultiply(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
    }
    /**
     * Takes the first three entries of children in the order e1, token, e2 and ignores annos. The
     * resulting node has a null origin and is not unique.
     */
    public Pmultiply constructDirect(final Object[] children, Object[] annos) {
      int i = 0;
      Object c_e1 = children[i++], c__G_1 = children[i++], c_e2 = children[i++];
      i = 0;
      return new Pmultiply(c_e1, c__G_1, c_e2);
    }
  }
  
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() { super(); }
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least three entries in the order e1, token, e2; any extra entries
      // and the annotations array are ignored. The origin is made from originCtx, and the node is
      // not unique.
      return new Pmultiply(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type Expr, Multiply_t, Expr to Expr: a three-argument function type
      // with no named parameters, applied to the three child types and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:multiply"; }
  }
  
}
