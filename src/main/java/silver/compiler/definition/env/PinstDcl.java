/*
 * Holds the record of an instance declaration as a tree node with five children: a name string, a
 * list of bound type variables, a list of contexts, a type and a list of member-name strings, plus
 * sourceGrammar and sourceLocation annotations. Children are stored as given, possibly
 * unevaluated, and the typed getters force them on first access and cache the forced value back in
 * the field. The static attribute tables are shared by every node of this production; the
 * synthesized slots stay null until initProductionAttributeDefinitions fills them. Prodleton
 * rebuilds a node from an AST with type, arity and annotation checks, while Factory and
 * constructDirect build one from positional arrays.
 */
package silver.compiler.definition.env;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pany;
import silver.core.Ploc;

public final  class PinstDcl extends NInstDclInfo {
  /**
   * These indices are the positions used by getChild, getChildLazy and the context.childAsIs calls
   * in the attribute definitions, and they follow the order of childNames and of the constructor
   * parameters.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_contexts = 2;
  public static final int i_ty = 3;
  public static final int i_definedMembers = 4;
  public static final String[] childNames = { "fn","bound","contexts","ty","definedMembers" };
  /**
   * Only ty, at index 3, records a nonterminal type name; the other entries are null, which
   * matches isChildDecorable, where ty is the only child reported as decorable.
   */
  public static final String[] childTypes = { null,null,null,"silver:compiler:definition:type:Type",null };
  /**
   * Every per-local array below is sized from this count, so all of them share one index space
   * keyed by local attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the Init attribute indices; getSynthesized reads from
   * it directly, so an unfilled slot yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One slot per child; only slot 3 (ty) gets an array in the static block, so
   * getChildInheritedAttributes returns null for every other index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // ty is the only decorable child, so it is the only one given an inherited-attribute table,
    // sized by NType's inherited-attribute count.
    childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
  }
  
  /**
   * Each child field holds either a thunk or an already-forced value; the matching getChild_
   * method replaces a thunk with its result on first call.
   */
  private  Object fn;
  private  Object bound;
  private  Object contexts;
  private  Object ty;
  private  Object definedMembers;
  
  /**
   * Stores the five children as given without forcing them and hands the flag and both annotations
   * to the superclass.
   */
  public PinstDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object contexts, final Object ty, final Object definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    
    this.fn = fn;
    this.bound = bound;
    this.contexts = contexts;
    this.ty = ty;
    this.definedMembers = definedMembers;
  }
  
  /**
   * Overload that fixes isUniqueInvocation to false.
   */
  public PinstDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object contexts, final Object ty, final Object definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fn, bound, contexts, ty, definedMembers, sourceGrammar, sourceLocation);
  }
  
  /**
   * Overload that passes a null origin.
   */
  public PinstDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object contexts, final Object ty, final Object definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo)null, isUniqueInvocation, fn, bound, contexts, ty, definedMembers, sourceGrammar, sourceLocation);
    
  }
  
  /**
   * Overload with a null origin and isUniqueInvocation false; Factory, reify and constructDirect
   * reach the main constructor through overloads like this one.
   */
  public PinstDcl(final Object fn, final Object bound, final Object contexts, final Object ty, final Object definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo)null, false, fn, bound, contexts, ty, definedMembers, sourceGrammar, sourceLocation);
    
  }
  
  public final StringCatter getChild_fn() {
    // Util.demand forces the stored value; writing it back to the field means later calls skip
    // re-evaluation, and the cast throws ClassCastException if the child is not a StringCatter.
    final StringCatter result = (StringCatter)Util.demand(fn);
    fn = result;
    return result;
  }
  
  public final ConsCell getChild_bound() {
    final ConsCell result = (ConsCell)Util.demand(bound);
    bound = result;
    return result;
  }
  
  public final ConsCell getChild_contexts() {
    final ConsCell result = (ConsCell)Util.demand(contexts);
    contexts = result;
    return result;
  }
  
  /**
   * Returns the undecorated Type; decorated access goes through the context, as in the typeScheme
   * definition.
   */
  public final NType getChild_ty() {
    final NType result = (NType)Util.demand(ty);
    ty = result;
    return result;
  }
  
  public final ConsCell getChild_definedMembers() {
    final ConsCell result = (ConsCell)Util.demand(definedMembers);
    definedMembers = result;
    return result;
  }
  
  /**
   * Null annos returns this node unchanged; otherwise a new node reuses the stored children and
   * replaces only the annotations whose slot is non-null, so annos {g, null} gives a copy with
   * grammar g and the old location.
   */
  public final PinstDcl updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) { return this; }
    assert(annos.length == 2);
    return new PinstDcl(fn, bound, contexts, ty, definedMembers, (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Any index outside 0 to 4 returns null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_fn:
      return "fn";
    case i_bound:
      return "bound";
    case i_contexts:
      return "contexts";
    case i_ty:
      return "ty";
    case i_definedMembers:
      return "definedMembers";
    default:
      return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_fn:
      return false;
    case i_bound:
      return false;
    case i_contexts:
      return false;
    case i_ty:
      return true;
    case i_definedMembers:
      return false;
    default:
      return false;
    }
  }
  
  /**
   * Forces and caches the child through its typed getter, unlike getChildLazy.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_fn:
      return getChild_fn();
    case i_bound:
      return getChild_bound();
    case i_contexts:
      return getChild_contexts();
    case i_ty:
      return getChild_ty();
    case i_definedMembers:
      return getChild_definedMembers();
    default:
      return null;
    }
  }
  
  /**
   * Returns the raw field, possibly an unforced thunk, without evaluating or caching it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_fn:
      return fn;
    case i_bound:
      return bound;
    case i_contexts:
      return contexts;
    case i_ty:
      return ty;
    case i_definedMembers:
      return definedMembers;
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() { return 5; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the node with ty replaced by the undecorated form of the decorated child at index 3
   * in context; the other children and both annotations are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PinstDcl(fn, bound, contexts, (Object)(context.childUndecoratedLazy(3)), definedMembers, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation); }
  public boolean hasForward() { return false; }
  /**
   * Unreachable while hasForward returns false; reaching it means a caller ignored that answer.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:env:instDcl erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:env:instDcl"; }
  /**
   * Allocates a new BaseTypeRep on every call.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"); }
  
  /**
   * Defines four synthesized attributes: fullName, typeScheme, the base of the isTypeError
   * collection and definedMembers.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // fullName = fn
          OriginContext originCtx = context.originCtx;
          
          // Passes the fn child through as-is, without decorating it.
          return context.childAsIs(PinstDcl.i_fn);
        }
        
    
        public final NLocation getSourceLocation() {
          // Source position in the grammar file, reported when evaluating this equation fails.
          return new Ploc (new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(512), Integer.valueOf(2), Integer.valueOf(512), Integer.valueOf(20), Integer.valueOf(16265), Integer.valueOf(16283));
        }
    };
    
    
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // typeScheme = constraintType(bound, contexts, ty)
          OriginContext originCtx = context.originCtx;
          
          // bound and contexts are passed lazily as-is, while ty is taken in its decorated form
          // and converted back with Thunk.transformUndecorate, so constraintType receives an
          // undecorated Type carrying a new construction origin from this node.
          return new PconstraintType(new OriginContext(context.getNode(), null)
            .makeNewConstructionOrigin(true), (boolean)false, (Object)(context.childAsIsLazy(PinstDcl.i_bound)), (Object)(context.childAsIsLazy(PinstDcl.i_contexts)), (Object)(Thunk.transformUndecorate(context.childDecoratedLazy(PinstDcl.i_ty), new OriginContext(context.getNode(), null))));
        }
        
    
        public final NLocation getSourceLocation() {
          return new Ploc (new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(514), Integer.valueOf(2), Integer.valueOf(514), Integer.valueOf(56), Integer.valueOf(16289), Integer.valueOf(16343));
        }
    };
    
    
    // isTypeError is a collection attribute, so the slot may already hold a CAisTypeError; a new
    // one is created only when it is still null, which keeps any existing object, and it must
    // exist before setBase is called on it.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = new CAisTypeError(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo]).setBase(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // isTypeError = any(map(isTypeError, contexts))
          OriginContext originCtx = context.originCtx;
          
          // any over a Boolean HeytingAlgebra instance combines the mapped list; the map call sits
          // inside a Thunk, so the list is built only when any demands it.
          return Util.<Object>uncheckedCast(Pany.invoke(new OriginContext(context.getNode(), null), new Isilver_core_HeytingAlgebra_Boolean(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<Boolean>() {
                    public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                      // Decorates each Context with this node as parent and no inherited
                      // attributes, then reads its isTypeError.
                      return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).<Boolean>synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
                    }
                    
                    public final AppTypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("Boolean"));
                    }
                    
                    public final String toString() {
                      return "lambda at silver:compiler:definition:env:DclInfo.sv:516:29";
                    }
                }, (Object)(context.childAsIsLazy(PinstDcl.i_contexts))}, null);
              }
          })));
        }
        
    
        public final NLocation getSourceLocation() {
          return new Ploc (new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(516), Integer.valueOf(2), Integer.valueOf(516), Integer.valueOf(56), Integer.valueOf(16347), Integer.valueOf(16401));
        }
    });
    
    synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // definedMembers = definedMembers
          OriginContext originCtx = context.originCtx;
          
          // Returns the stored member-name list unchanged.
          return context.childAsIs(PinstDcl.i_definedMembers);
        }
        
    
        public final NLocation getSourceLocation() {
          return new Ploc (new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(517), Integer.valueOf(2), Integer.valueOf(517), Integer.valueOf(38), Integer.valueOf(16404), Integer.valueOf(16440));
        }
    };
    
  }
  
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * their shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinstDcl> {
    public Prodleton() {}
    
    /**
     * Checks run in order, each throwing SilverError: the result type must unify with InstDclInfo,
     * there must be exactly 5 child ASTs, and the annotation names must match in order; each child
     * is then reified against its declared type.
     */
    public PinstDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      // positions of annotations in definition order
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      // These positions index annotationASTs and are valid only because the name check below
      // requires exactly this order.
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      
      // check that the expected type matches the given type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instDcl AST.");
      }
      
      // are we the correct arity?
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:env:instDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      
      // do we have the correct annotations?
      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals is order-sensitive, so {sourceLocation, sourceGrammar} is rejected just like
      // a missing annotation.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:instDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // reify children
      final Object fn;
      final Object bound;
      final Object contexts;
      final Object ty;
      final Object definedMembers;
      
      try {
        fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        // Wraps the failure with the production name, the child name, the arity and the child's
        // index so the error shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:env:instDcl", "fn", 5, 0, e);
      }
      
      try {
        // bound must reify as a list of TyVar, matching the [TyVar] slot in getTypeUnparse.
        bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:instDcl", "bound", 5, 1, e);
      }
      
      try {
        contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:instDcl", "contexts", 5, 2, e);
      }
      
      try {
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:instDcl", "ty", 5, 3, e);
      }
      
      try {
        definedMembers = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:instDcl", "definedMembers", 5, 4, e);
      }
      
      // reify annotations
      final Object sourceGrammar;
      final Object sourceLocation;
      
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch(SilverException e) {
        // Annotation failures carry the annotation's full name instead of a child index.
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      // Children are passed unforced, exactly as Reflection.reify returned them.
      return new PinstDcl(
        fn,
        bound,
        contexts,
        ty,
        definedMembers,
        sourceGrammar,
        sourceLocation
      );
    }
    
    /**
     * Reads children[0..4] and annos[0..1] strictly by position with no length or type checks, so
     * shorter arrays throw ArrayIndexOutOfBoundsException and wrong types surface only when a
     * getter casts.
     */
    public PinstDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object fn;
      final Object bound;
      final Object contexts;
      final Object ty;
      final Object definedMembers;
      
      fn = children[counter];
      counter ++;
      
      bound = children[counter];
      counter ++;
      
      contexts = children[counter];
      counter ++;
      
      ty = children[counter];
      counter ++;
      
      definedMembers = children[counter];
      counter ++;
      
      // The counter is reset because the annotations are read from their own array, starting at
      // index 0.
      counter = 0;
      final Object sourceGrammar;
      final Object sourceLocation;
      
      sourceGrammar = annos[counter];
      counter ++;
      
      sourceLocation = annos[counter];
      counter ++;
      
      return new PinstDcl(
        fn,
        bound,
        contexts,
        ty,
        definedMembers,
        sourceGrammar,
        sourceLocation
      );
    }
    
    public String getName() { return "silver:compiler:definition:env:instDcl"; }
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
    /**
     * Five positional children followed by two named annotations, the same order used by Factory,
     * constructDirect and the constructors.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= String [silver:compiler:definition:type:TyVar] [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type [String]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PinstDcl.occurs_inh; }
    public String[] getChildNames() { return PinstDcl.childNames; }
    public String[] getChildTypes() { return PinstDcl.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PinstDcl.childInheritedAttributes; }
  }
  /**
   * A single shared instance that getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PinstDcl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PinstDcl> getProdleton() { return prodleton; }
  public static final NodeFactory<NInstDclInfo> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    public Factory() {}
    
    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children 0 to 4 and annotations 0 and 1 by position with isUniqueInvocation false.
      return new PinstDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    
    public final AppTypeRep getType() {
      // A curried type: a five-argument function with two named parameters, applied one at a time
      // to String, [TyVar], [Context], Type, [String], String and Location, giving InstDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:env:instDcl";
    }
  }
}
