/*
 * A Context node holding an attribute name string, a list of argument Types and two further Types,
 * with the runtime hooks a tree node needs: lazy child access, decoration metadata, copying with
 * origin tracking, and rebuilding from an AST. Each child is stored as a possibly unevaluated
 * value and forced on first use by its typed getter. The static tables are shared by every
 * instance; initProductionAttributeDefinitions fills the freeVariables equation, which decorates
 * the Type children on demand. Instances come from the constructors, from Factory when the
 * production is called as a function, or from Prodleton when reifying an AST.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhOccursContext extends NContext  {

/**
 * Child indices; they match the order of constructor parameters, childNames and the switch cases
 * below.
 */
public static final int i_attr = 0;public static final int i_args = 1;public static final int i_atty = 2;public static final int i_ntty = 3;
/**
 * childTypes is null for attr and args, and names the Type nonterminal only for the two decorable
 * Type children.
 */
public static final String[] childNames =
new String[] {"attr","args","atty","ntty"};public static final String[] childTypes =
new String[] {null,null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type"};
/**
 * Local-attribute tables are sized by a count kept in Init, so all arrays indexed by local number
 * share that length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhOccursContext;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Context synthesized-attribute number; each slot holds the equation used when a
 * decorated node of this production is asked for that attribute.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NContext.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NContext.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
// initialize Inh Ctxt TVars for each Child
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};

// initialize Inh Ctxt TVars for each Local
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Only children 2 and 3 (atty, ntty) are decorable, so only they get inherited-attribute tables
  // sized for Type. The tables for attr and args stay null.
  childInheritedAttributes[2] = new common.Lazy[NType.num_inh_attrs];
  childInheritedAttributes[3] = new common.Lazy[NType.num_inh_attrs];
}

/**
 * isUnique marks a node that may be decorated only once. The other constructors default it to
 * false and origin to null.
 */
public PinhOccursContext(final NOriginInfo origin, final boolean isUnique, final Object attr, final Object args, final Object atty, final Object ntty) {
		super(origin , isUnique);
this.attr = attr;
this.args = args;
this.atty = atty;
this.ntty = ntty;
}

public PinhOccursContext(final NOriginInfo origin, final Object attr, final Object args, final Object atty, final Object ntty) {
this(origin , false, attr, args, atty, ntty);
}

public PinhOccursContext(final boolean isUnique, final Object attr, final Object args, final Object atty, final Object ntty) {
this((NOriginInfo)null, isUnique, attr, args, atty, ntty);
}

public PinhOccursContext( final Object attr, final Object args, final Object atty, final Object ntty) {
this((NOriginInfo)null, attr, args, atty, ntty);
}

// auto-generated child access 
private Object attr; 
/**
 * Forces the stored value and writes it back, so later calls skip the demand. The same pattern
 * holds for the other three getters.
 */
public final StringCatter getChild_attr() { 
  StringCatter result = (StringCatter) Util.demand(attr); 
  attr = result; 
  return result;
}

private Object args; 
public final ConsCell getChild_args() { 
  ConsCell result = (ConsCell) Util.demand(args); 
  args = result; 
  return result;
}

private Object atty; 
public final NType getChild_atty() { 
  NType result = (NType) Util.demand(atty); 
  atty = result; 
  return result;
}

private Object ntty; 
public final NType getChild_ntty() { 
  NType result = (NType) Util.demand(ntty); 
  ntty = result; 
  return result;
}

  /**
   * With null annotations the node is returned as-is. Otherwise exactly zero annotations are
   * expected, and a non-unique copy sharing the same lazy children is built.
   */
  public final PinhOccursContext updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) {
        return this;
    } else {
        assert(annos.length == 0);
        return new PinhOccursContext(origin, attr, args, atty, ntty);
       }
  }

 /**
  * Gets the name of the requested child
  * @param childIndex the index of the child to get the name of
  * @return a String representing the name of the requested child
  */
  public final String getNameOfChild(int childIndex) {
    switch(childIndex) {
        case 0: return "attr";
        case 1: return "args";
        case 2: return "atty";
        case 3: return "ntty";
      default: return null;
    }
  }

  /**
   * Check if specified child is decorable or not.
   * @param i index of child to check
   * @return true if child at index i is decorable,
   * false otherwise
   */
  public final boolean isChildDecorable(final int i) {
    // Decorable means the child can receive inherited attributes. Here only the two Type children
    // qualify, matching childInheritedAttributes.
    switch(i) {
        case 0: return false;
        case 1: return false;
        case 2: return true;
        case 3: return true;
      default: return false;
    }
  }

  public final Object getChild(final int index) {
    switch(index) {
        case 0: return getChild_attr();
        case 1: return getChild_args();
        case 2: return getChild_atty();
        case 3: return getChild_ntty();
        default: return null;
    }
  }

  /**
   * Returns the raw stored child, which may still be unevaluated, without forcing or caching it.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return attr;
        case 1: return args;
        case 2: return atty;
        case 3: return ntty;
        default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
    		default : return null;
    }
  }

   public final int getNumberOfChildren () {
     return 4;
   }

  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * attr and args are not decorable and are reused directly. atty and ntty are taken back from the
   * decorated context as undecorated values.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PinhOccursContext(origin, attr, args, context.childUndecoratedLazy(i_atty), context.childUndecoratedLazy(i_ntty));
  }


// no forward or forwarding inherited attributes


@Override  public final boolean hasForward() {
    // No forwarding, so evalForward should never be reached. It throws an internal error if it is.
    return false;
}


// eval forward
  public final common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhOccursContext erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() {
  	return  forwardInheritedAttributes;	
  }

@Override
public final boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

 
public final String getName() {
  return "silver:compiler:definition:type:inhOccursContext";
}

/**
 * The new origin records this node as its source, plus the redex when one is given. attr and args
 * are shared, not copied. atty and ntty are forced and duplicated with no redex but the same
 * notes.
 */
@Override 
public final NContext duplicate(common.Node redex, common.ConsCell notes) {
NOriginInfo oi;
if (redex!=null)
  oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
else
  oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
return new PinhOccursContext(oi, this.isUnique
, this.attr
, this.args
, getChild_atty().duplicate(null, notes)
, getChild_ntty().duplicate(null, notes)
);
}
/**
 * Same lazy children, only the origin is replaced; nothing is forced.
 */
public final NContext updateOriginInfo(NOriginInfo oi) {
return new PinhOccursContext(oi, this.isUnique
, this.attr
, this.args
, this.atty
, this.ntty
);
}

public final common.TypeRep getType() {
return
new BaseTypeRep("silver:compiler:definition:type:Context")
;
}
	/**
	 * Must run before any decorated node asks for freeVariables, since the slot is otherwise
	 * empty.
	 */
	static void initProductionAttributeDefinitions() { 
// freeVariables of the context, built as a list of free-variable lists that is then unioned. For
// args [a, b] and ntty c the union is taken over [fv(a), fv(b), fv(c)]. atty is not consulted.
synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) { 
final OriginContext originCtx = context.originCtx;
return 
PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null),
new Thunk<Object>     (new Thunk.Evaluable<Object>() { public final Object eval() { 
// The list Semigroup's append joins the mapped args results with a one-element list holding ntty's
// free variables.
return 
	         ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
		new Thunk<Object>         (new Thunk.Evaluable<Object>() { public final Object eval() { 
// Maps the lambda below over the unforced args list taken from the context.
return 
		new Isilver_core_Functor_List().getMember_map().invoke
			(new OriginContext(context.getNode(), null), 
			new Object[] {
		//fun
				new NodeFactory<ConsCell>() { 
						  // Each argument Type is decorated under this node's context with no
						  // inherited attributes, and its freeVariables is read, giving a list of
						  // TyVar per argument.
						  public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_101862_args, final Object[] namedArgs) { return
							     (ConsCell) ((Decorable)(Util.demandIndex(lambda_101862_args, 0))).decorate(context,(common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)
							     ;} 
						   	 // Reports the lambda's type, Type to a list of TyVar, for runtime
						   	 // type information.
						   	 public  final TypeRep getType(){return
							    new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]  ),new BaseTypeRep("silver:compiler:definition:type:Type")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar")))
							;} public final String toString() { return "lambda at silver:compiler:definition:type:Type.sv:64:44"; } 
					}
				,
		//list
				context.childAsIsLazy(i_args)
				
			}
		, /*empty annotations*/ null 
		);}}), 		new ConsCell(

context.childDecoratedSynthesizedLazy(i_ntty, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), 
ConsCell.nil)}, null);}}));
}
// Fixed source span attached to this attribute equation, used when reporting where it was defined.
public final NLocation getSourceLocation() { return
new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 64, 2, 64, 93, 1872, 1963);
}};
}

public static final RTTIManager.Prodleton<PinhOccursContext> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PinhOccursContext> {
/**
 * Rebuilds a node from an AST. It checks that the requested type unifies with Context, that there
 * are exactly four children and that there are no annotations before it reifies any child.
 */
public PinhOccursContext reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhOccursContext AST.");}
if (childASTs.length != 4) {
throw new SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + Integer.toString(4) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
}
 final String[] expectedAnnotationNames = new String[] { };
 if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
 }
// Children are reified in order against String, [Type], Type and Type. A failure is rethrown
// naming the child and its index out of 4.
Object attr = null;try {attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);}catch(SilverException se) {throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "attr", 4, 0, se);}Object args = null;try {args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);}catch(SilverException se) {throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "args", 4, 1, se);}Object atty = null;try {atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);}catch(SilverException se) {throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "atty", 4, 2, se);}Object ntty = null;try {ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);}catch(SilverException se) {throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "ntty", 4, 3, se);}
// The origin records the source AST and rules and is marked as coming from reification.
return new PinhOccursContext(new PoriginOriginInfo(origAST,true,rules,common.OriginsUtil.SET_FROM_REIFICATION_OIT)
, attr, args, atty, ntty
);
}
/**
 * Takes the four children in order with no origin and ignores the annotations array.
 */
public final PinhOccursContext constructDirect(final Object[] children, final Object[] annotations) { int i=0;return new PinhOccursContext(children[i++], children[i++], children[i++], children[i++]
);
}

  @Override public final String getName() {return "silver:compiler:definition:type:inhOccursContext";}
  @Override public final RTTIManager.Nonterminalton<NContext> getNonterminalton() {return NContext.nonterminalton;}
  @Override public final String getTypeUnparse() {return "(silver:compiler:definition:type:Context ::= String [silver:compiler:definition:type:Type] silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";}
  @Override public final int getChildCount() {return 4;}
  @Override public final int getAnnoCount() {return 0;}
  public final String[] getOccursInh() {
    return PinhOccursContext.occurs_inh;
  }
  @Override public final String[] getChildNames() {return PinhOccursContext.childNames;}
  public final String[] getChildTypes() {return PinhOccursContext.childTypes;}
  @Override public final common.Lazy[][] getChildInheritedAttributes() {return PinhOccursContext.childInheritedAttributes;}
}
public final RTTIManager.Prodleton<PinhOccursContext> getProdleton() {return prodleton;}

  // reference to the factory
    public static final common.NodeFactory<NContext> factory = new Factory();

  // the factory class
    public static final class Factory extends common.NodeFactory<NContext> {
      /**
       * Function-call construction: the origin comes from the calling context and the node is
       * never unique.
       */
      public final NContext  invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
              return new PinhOccursContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]
                );
      }

// type of the function/production
     public final AppTypeRep getType() {
        // Curried type String, [Type], Type, Type to Context, with arity 4 and no annotations.
        return
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
              new FunctionTypeRep(
                4 /*arrArity*/
                ,new String[] { /*empty annotations*/
                }
              ),
                    new BaseTypeRep("String")),new AppTypeRep(
                  new BaseTypeRep("[]"),
                  new BaseTypeRep("silver:compiler:definition:type:Type"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:type:Context"));
      }

  // simple toString of functions/productions
      	  public final String toString() { return "silver:compiler:definition:type:inhOccursContext"; }
  }
}
