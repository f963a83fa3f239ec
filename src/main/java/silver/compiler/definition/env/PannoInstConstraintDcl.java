/*
 * Describes a declaration that an annotation occurs on a type. The node has four children (a name
 * string, two Type values and a list of TyVar) plus sourceGrammar and sourceLocation annotations.
 * Children are stored as possibly-unforced values; the typed getters force them and cache the
 * forced value back into the field. Attribute equations live in static Lazy tables shared by every
 * instance and filled by initProductionAttributeDefinitions. That method must run before
 * decoration, because until then every slot is null. The nested Prodleton rebuilds nodes from ASTs
 * or positional arrays, and Factory builds them from child and annotation arrays.
 */
package silver.compiler.definition.env;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PannoInstConstraintDcl extends NOccursDclInfo {
  /**
   * Child indices used by getChild, getChildLazy, getNameOfChild, isChildDecorable and the rows of
   * childInheritedAttributes; they follow the constructor argument order a0..a3.
   */
  public static final int i_fnat = 0;
  public static final int i_ntty = 1;
  public static final int i_atty = 2;
  public static final int i_tvs = 3;
public static final String[] childNames =  { "fnat","ntty","atty","tvs", };
/**
 * The entry is null for fnat and tvs, the two children that isChildDecorable reports as not
 * decorable; the two Type children carry their nonterminal name.
 */
public static final String[] childTypes =  {null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type",null, };
  /**
   * Every local-attribute table below is sized by this count, so an index taken from Init lines up
   * across occurs_local, localAttributes, localDecSites, localDecorable and localIsForward.
   */
  public static final int num_local_attrs = silver.compiler.definition.env.Init.count_local__ON__silver_compiler_definition_env_annoInstConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /* Synthesized attributes */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
  /**
   * One row per child index; only rows 1 and 2 are allocated in the static block, and rows 0 and 3
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /* Local attributes */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /* Local inherited attributes */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the OccursDclInfo inherited count and handed out by getForwardInheritedAttributes,
   * although hasForward reports that this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the four children gets -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Rows for the two decorable Type children, sized by the Type nonterminal's
    // inherited-attribute count so equations can be stored at a Type attribute index.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];

  }

  /**
   * Each child field holds either a ready value or something Util.demand must force; the getters
   * overwrite it with the forced result.
   */
  private Object child_fnat;
  private Object child_ntty;
  private Object child_atty;
  private Object child_tvs;
  // Constructor for when the origin is known statically:
  public PannoInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation , final Object a0, final Object a1, final Object a2, final Object a3,final Object anno_silver_compiler_definition_env_sourceGrammar__, final Object anno_silver_compiler_definition_env_sourceLocation__) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
    this.child_fnat = a0;
    this.child_ntty = a1;
    this.child_atty = a2;
    this.child_tvs = a3;
  }
  public PannoInstConstraintDcl(final NOriginInfo origin, final Object a0, final Object a1, final Object a2, final Object a3,final Object anno_silver_compiler_definition_env_sourceGrammar__, final Object anno_silver_compiler_definition_env_sourceLocation__) {
    this(origin,false, a0, a1, a2, a3,anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
  }
  public PannoInstConstraintDcl(final boolean isUniqueInvocation, final Object a0, final Object a1, final Object a2, final Object a3,final Object anno_silver_compiler_definition_env_sourceGrammar__, final Object anno_silver_compiler_definition_env_sourceLocation__) {
    this(null,isUniqueInvocation, a0, a1, a2, a3,anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
  }
  public PannoInstConstraintDcl(final Object a0, final Object a1, final Object a2, final Object a3,final Object anno_silver_compiler_definition_env_sourceGrammar__, final Object anno_silver_compiler_definition_env_sourceLocation__) {
    this(null, a0, a1, a2, a3,anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
  }
  public final StringCatter getChild_fnat() {
    // Forces the stored child and writes the result back, so a second call returns the cached
    // value without forcing again; a value of the wrong runtime type fails here with
    // ClassCastException.
    final StringCatter undecd = (StringCatter)Util.demand(child_fnat);
    child_fnat = undecd;
    return undecd;
  }
  public final NType getChild_ntty() {
    final NType undecd = (NType)Util.demand(child_ntty);
    child_ntty = undecd;
    return undecd;
  }
  public final NType getChild_atty() {
    final NType undecd = (NType)Util.demand(child_atty);
    child_atty = undecd;
    return undecd;
  }
  public final ConsCell getChild_tvs() {
    final ConsCell undecd = (ConsCell)Util.demand(child_tvs);
    child_tvs = undecd;
    return undecd;
  }
  @Override
  public final PannoInstConstraintDcl updateAnnos(final Object[] newAnnos) {
    // Copying a unique node is asserted against, so this path serves only shared (non-unique)
    // nodes.
    assert !isUnique;
    if (newAnnos == null) {
      return this;
    }
    // Annotations are positional: index 0 is sourceGrammar and index 1 is sourceLocation, and a
    // null entry keeps the current value. For example, newAnnos = {null, loc} yields a copy with
    // the same grammar, the new location and the same four children passed through unforced.
    assert newAnnos.length == 2;
    return new PannoInstConstraintDcl(child_fnat, child_ntty, child_atty, child_tvs, (newAnnos[0] != null) ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (newAnnos[1] != null) ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public String getNameOfChild(final int childIndex) {
    // Any index outside 0..3 yields null instead of throwing.
    switch (childIndex) {
    case i_fnat: return "fnat";
    case i_ntty: return "ntty";
    case i_atty: return "atty";
    case i_tvs: return "tvs";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
    case i_fnat: return false;
    case i_ntty: return true;
    case i_atty: return true;
    case i_tvs: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int childIndex) {
    // Unlike getChildLazy, this forces the child through its typed getter, which also caches the
    // forced value in the field.
    switch (childIndex) {
    case i_fnat: return getChild_fnat();
    case i_ntty: return getChild_ntty();
    case i_atty: return getChild_atty();
    case i_tvs: return getChild_tvs();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int childIndex) {
  	// Returns the field as it currently stands, which may still be unforced if no typed getter has
  	// run.
  	switch (childIndex) {
    case i_fnat: return child_fnat;
    case i_ntty: return child_ntty;
    case i_atty: return child_atty;
    case i_tvs: return child_tvs;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
  	// No child has a decoration site, so every index yields null.
  	switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at 4, matching the length of childNames and the arity checked in reify.
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
  	// Every instance reads the same static table; index must be an OccursDclInfo
  	// synthesized-attribute index, and an attribute with no equation here returns null.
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy: the decorable Type children 1 and 2 come from the context's
    // undecorated lazies, while the non-decorable fnat and tvs fields and both annotations are
    // reused directly.
    return new PannoInstConstraintDcl(child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public boolean hasForward() {
  	// Because this returns false, evalForward should never run; if it does, it throws
  	// SilverInternalError.
  	return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:definition:env:annoInstConstraintDcl" + " erroneously claimed to forward");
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
  public boolean isLocalDecorable(final int index) {
  	return localDecorable[index];
  }
  
  @Override
  public Lazy getLocal(final int index) {
  	return localAttributes[index];
  }
  
  @Override
  public Lazy getLocalDecSite(final int index) {
  	return localDecSites[index];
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
    return "silver:compiler:definition:env:annoInstConstraintDcl";
  }
  @Override
  public final TypeRep getType() {
    // A fresh base OccursDclInfo type with no type arguments is built on each call.
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

	public static final class Prodleton extends RTTIManager.Prodleton<PannoInstConstraintDcl> {
	
	  /**
	   * Rebuilds a node from a reflected AST. It first checks the requested type, the child count
	   * and the annotation names, then reifies each child and annotation against its declared
	   * type, and finally constructs the node.
	   */
	  public PannoInstConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annNames, final NAST[] annASTs) {
	    // Annotation names and ASTs are paired by position, so the two arrays must match in
	    // length.
	    assert annNames.length == annASTs.length;
	    final int index_sourceGrammar = 0;
	    final int index_sourceLocation = 1;
	
	    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	    // Fails when the requested result type cannot unify with OccursDclInfo, for example when a
	    // caller asks for a Type.
	    if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:env:annoInstConstraintDcl" + " AST."); }
	    // For example, three child ASTs produce the message "expected 4 child(ren), but got 3."
	    if (childASTs.length != 4) { throw new SilverError("Production " + "silver:compiler:definition:env:annoInstConstraintDcl" + " expected 4 child(ren), but got " + childASTs.length + "."); }
	    final String[] newAnnNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
	    // Arrays.equals compares in order, so the names must be exactly sourceGrammar then
	    // sourceLocation; reversed or missing names are rejected.
	    if (!Arrays.equals(annNames, newAnnNames)) { throw new SilverError("Production " + "silver:compiler:definition:env:annoInstConstraintDcl" + " expected " + Util.namesToString(newAnnNames, "no") + " annotation(s), but got " + Util.namesToString(annNames, "none") + "."); }
	    // Each child is reified with its expected type; a failure is rewrapped with the production
	    // name, the child name, the arity 4 and the child's index, so the trace shows which child
	    // broke.
	    Object child_fnat = null; try { child_fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "fnat", 4, 0, e); } 
	    Object child_ntty = null; try { child_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "ntty", 4, 1, e); } 
	    Object child_atty = null; try { child_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "atty", 4, 2, e); } 
	    // The expected type is the list type [] applied to TyVar, that is, [TyVar].
	    Object child_tvs = null; try { child_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "tvs", 4, 3, e); } 
	    Object anno_silver_compiler_definition_env_sourceGrammar__ = null; try { anno_silver_compiler_definition_env_sourceGrammar__ = Reflection.reify(rules, new BaseTypeRep("String"), annASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e); } 
	    Object anno_silver_compiler_definition_env_sourceLocation__ = null; try { anno_silver_compiler_definition_env_sourceLocation__ = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annASTs[1]); } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e); } 
	    // Goes through the constructor chain, giving a null origin and isUniqueInvocation false.
	    return new PannoInstConstraintDcl(child_fnat, child_ntty, child_atty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
	  }
	
	  @Override
	  public PannoInstConstraintDcl constructDirect(final Object[] cs, final Object[] as) {
	    // A single cursor reads cs positionally and is then reset to 0 for as; cs needs at least
	    // four entries and as at least two, or indexing throws.
	    int __i = 0;
	    final Object child_fnat = cs[__i++];
	    final Object child_ntty = cs[__i++];
	    final Object child_atty = cs[__i++];
	    final Object child_tvs = cs[__i++];
	    __i = 0;
	    final Object anno_silver_compiler_definition_env_sourceGrammar__ = as[__i++];
	    final Object anno_silver_compiler_definition_env_sourceLocation__ = as[__i++];
	    return new PannoInstConstraintDcl(child_fnat, child_ntty, child_atty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar__, anno_silver_compiler_definition_env_sourceLocation__);
	  }
	
	  @Override
	  public String getName() {
	    return "silver:compiler:definition:env:annoInstConstraintDcl";
	  }
	
	  @Override
	  public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
	    return NOccursDclInfo.nonterminalton;
	  }
	
	  @Override
	  public String getTypeUnparse() {
	    return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
	  }
	
	  @Override
	  public int getChildCount() {
	    return 4;
	  }
	
	  @Override
	  public int getAnnoCount() {
	    return 2;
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
   * One shared Prodleton serves every instance through getProdleton.
   */
  public final static Prodleton prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PannoInstConstraintDcl> getProdleton() {
	return prodleton;
  }

  public final static class Factory extends NodeFactory<NOccursDclInfo> {
    @Override
    public final NOccursDclInfo invoke(final OriginContext errCtx, final Object[] c, final Object[] a) {
      // Children come from c[0..3] and annotations from a[0..1] in declaration order; the node is
      // always non-unique, and errCtx is not used.
      return new PannoInstConstraintDcl(false, c[0], c[1], c[2], c[3], a[0], a[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a four-child function with the named annotations sourceGrammar and
      // sourceLocation, applied in turn to String, Type, Type, [TyVar], then the annotation types
      // String and Location, and finally the result OccursDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, 
        new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }
  
    public final String toString() {
      return "silver:compiler:definition:env:annoInstConstraintDcl";
    }
  }

  public final static NodeFactory<NOccursDclInfo> factory = new Factory();

        /**
         * Installs the equations into the static tables; each Lazy computes its value from the
         * DecoratedNode passed to eval, and getSourceLocation points back to the defining equation
         * in DclInfo.sv.
         */
        static void initProductionAttributeDefinitions() {
            // fullName is the typeName synthesized by the decorated ntty child (index 1).
            synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
              }
              @Override
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 460, 2, 460, 31, 14710, 14739);
              }
            };
            // attrOccurring is fnat returned exactly as stored, with no decoration.
            synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.childAsIs(0);
              }
              @Override
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 461, 2, 461, 27, 14742, 14767);
              }
            };
            // attrTypeName is the typeName synthesized by the decorated atty child (index 2),
            // mirroring fullName for the other Type.
            synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
              }
              @Override
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 462, 2, 462, 35, 14770, 14803);
              }
            };
            // Constant true, which marks this occurrence as an annotation rather than an
            // attribute.
            synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return true;
              }
              @Override
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 463, 2, 463, 26, 14806, 14830);
              }
            };
            // typeScheme wraps atty in a PmonoType. The lazy decorated child 2 passes through
            // Thunk.transformUndecorate, so the scheme holds an undecorated Type, with a
            // construction origin built from this node.
            synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<DecoratedNode, NType, Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
              }
              @Override
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 465, 2, 465, 35, 14836, 14869);
              }
            };
          // The ntty child receives boundVariables from tvs as stored; for example, if tvs is [a,
          // b], ntty is decorated with boundVariables [a, b].
          childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context.childAsIs(3);
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 467, 2, 467, 28, 14875, 14901);
            }
          };
        }

}
