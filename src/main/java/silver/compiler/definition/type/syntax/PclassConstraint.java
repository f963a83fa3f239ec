/*
 * Builds and evaluates the syntax-tree node for a class constraint: a class-name child paired with
 * a type-expression child. The children are stored lazily. The getters force them on first access
 * and write the forced value back into the field. All nodes share the static per-production tables
 * of attribute equations, which stay empty until initProductionAttributeDefinitions fills them.
 * Those equations do several things: look the class name up as a type, report lookup and non-class
 * errors, reject a constraint that is no smaller than an enclosing instance head, and emit
 * instance definitions, superclass definitions and type-variable kinds. The nested Prodleton and
 * Factory types construct nodes from reflected ASTs and from plain child arrays.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyContext;
import silver.compiler.definition.type.PskolemType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The node never forwards and carries no annotations. Every attribute it supplies comes from the
 * static tables below, which the runtime reads through the index-based accessor overrides. The
 * tables are shared by every instance of the production.
 */
public final class PclassConstraint extends NConstraint {

  /**
   * Index of the class-name child. getChild, getChildLazy and every equation that calls
   * childDecorated(0) or childDecoratedSynthesizedLazy(0, ...) rely on this position.
   */
  public static final int i_c = 0;
  /**
   * Index of the type-expression child. The equations read its typerep, unparse and errorsTyVars
   * through position 1, so reordering the children would break them silently.
   */
  public static final int i_t = 1;
  /**
   * Child names in index order, so childNames[i_t] is "t". getNameOfChild repeats the same mapping
   * with a switch, and both must be kept in step.
   */
  public static final String [] childNames = new String[] { "c", "t" };
  /**
   * Full nonterminal names of the children, in the same order as childNames. The Prodleton reports
   * them to reflection, and reify reifies each child AST against the matching type.
   */
  public static final String [] childTypes = new String[] { "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr" };
  /**
   * The local-attribute count comes from the grammar's Init. Every local table below shares this
   * length and is indexed by the Init constants named after each local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classConstraint;
  /**
   * Indexed by local slot. getNameOfLocalAttr reads it, so an index past num_local_attrs throws
   * ArrayIndexOutOfBoundsException rather than returning null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one equation per synthesized attribute of Constraint, indexed by that nonterminal's Init
   * constants. A collection attribute's slot holds a CollectionAttribute that gathers pieces. A
   * slot this production does not define stays null, and getSynthesized returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child. Each inner array is sized in the static block and holds the
   * inherited equations this production gives to that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Flags by local slot whether the local holds a decorable tree. isLocalDecorable returns the
   * entry directly.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Holds the local equations, indexed like occurs_local. Initialization assigns dcl, fName,
   * undecidableInstanceErrors and instDcl. For undecidableInstanceClasses it only calls setBase,
   * so that slot must already hold a CollectionAttribute.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites by local slot, returned unchanged by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations supplied to each decorated local, indexed first by local slot and then by
   * the local's inherited-attribute index.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the inherited-attribute count of Constraint. hasForward returns false here, so no
   * forward tree is decorated with these entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Marks by local slot whether a local is a forward; read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int [] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  static {
    // Each inner array is sized by the child's own nonterminal inherited count, so it can be
    // indexed by that nonterminal's Init constants. Here that is QNameType for c and TypeExpr for
    // t.
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }

  /**
   * Holds either an unforced value or the demanded node. getChild_c overwrites the field after the
   * first demand, which is why both fields are typed Object.
   */
  private Object child_c;
  /**
   * Same lazy-then-cached storage as child_c, but for the type expression. getChildLazy exposes
   * whichever form is currently stored.
   */
  private Object child_t;

  /** Construct a new PclassConstraint production node with the given origin information, and children/annotations */
  public PclassConstraint(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object c_c, final Object c_t) {
    // The superclass keeps the origin and the uniqueness flag. updateAnnos later asserts that the
    // flag is false before rebuilding.
    super(_origin, isUniqueInvocation);

    // Stores the children unforced. Nothing is demanded until a getter or the runtime asks for
    // them.
    this.child_c = c_c;
    this.child_t = c_t;
  }
  /** Construct a new PclassConstraint production node with the given origin information, and children/annotations */
  public PclassConstraint(final NOriginInfo _origin, final Object c_c, final Object c_t) {
    // Uses a non-unique invocation by default. updateAnnos and the other convenience constructors
    // route through this one.
    this(_origin, false, c_c, c_t);
  }
  /** Construct a new PclassConstraint production node with the given children/annotations */
  public PclassConstraint(final boolean isUniqueInvocation, final Object c_c, final Object c_t) {
    // Passes a null origin, so a node built this way carries no origin information for later error
    // reporting.
    this(null, isUniqueInvocation, c_c, c_t);
  }
  /** Construct a new PclassConstraint production node with the given children/annotations */
  public PclassConstraint(final Object c_c, final Object c_t) {
    // Uses both defaults: null origin and not unique. Prodleton.constructDirect builds its nodes
    // through this constructor.
    this(null, c_c, c_t);
  }
  /** Demand the child c, of type silver:compiler:definition:core:QNameType. */
  public final NQNameType getChild_c() {
    // Util.demand forces the stored value when it is lazy. Writing the result back means later
    // calls, and getChildLazy, see the node instead of repeating the evaluation.
    Object result = Util.demand(child_c);
    child_c = result;
    // The cast is unchecked until here. A child of the wrong type fails with ClassCastException on
    // first access, not at construction.
    return (NQNameType) result;
  }
  /** Demand the child t, of type silver:compiler:definition:type:syntax:TypeExpr. */
  public final NTypeExpr getChild_t() {
    // Forces and caches the type child the same way getChild_c does for the class name.
    Object result = Util.demand(child_t);
    child_t = result;
    return (NTypeExpr) result;
  }
  @Override
  public final PclassConstraint updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt with new annotations. With assertions off, a unique
    // node would be copied anyway.
    assert !isUnique;
    // A null array means "no change", so the same node is returned without allocation.
    if(annos == null) return this;
    // The production declares no annotations, so any non-null array must be empty.
    assert annos.length == 0;
    // The rebuild keeps the origin and the stored children, forced or not. It goes through the
    // non-unique constructor, so the copy is never unique.
    return new PclassConstraint(origin, child_c, child_t);
  }
  /**
   * Maps a child index to its name. An out-of-range index falls through the switch and returns
   * null rather than throwing.
   */
  @Override public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "c";
      case 1: return "t";
    }
    return null;
  }

  /**
   * Both children are nonterminal trees and so are decorable. Any other index yields false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
    }
    return false;
  }
  /**
   * Goes through the getters, so reading a child here also forces it and caches the result in the
   * field. Out-of-range indices return null.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_c();
      case 1: return this.getChild_t();
    }
    return null;
  }

  /**
   * Returns the field exactly as stored. That is still an unevaluated value if the child has never
   * been demanded.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_c;
      case 1: return child_t;
    }
    return null;
  }

  /**
   * The switch has no cases, so every index returns null: no child has a decoration site.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  /**
   * Fixed at two, matching childNames, the switches above and the Prodleton's getChildCount.
   */
  @Override public final int getNumberOfChildren() { return 2; }
  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Builds an undecorated copy from the decorated node's undecorated child values, taken lazily.
   * The copy keeps this node's origin and is non-unique.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PclassConstraint(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * Reports no forward. The runtime therefore never needs evalForward for this production.
   */
  @Override public boolean hasForward() {
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward. The throw reports that as an internal error
    // instead of returning a bogus tree.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:classConstraint erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:definition:type:syntax:classConstraint"; }

  @Override
  public NConstraint duplicate(final Node redex, final ConsCell notes) {
    // The copy's origin records this node as its origin, plus the redex when one is given. The
    // notes are stored in the origin info in both cases.
    NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Both children are duplicated recursively with a null redex, so only the top node records the
    // redex. The getters force each child before it is copied, and the uniqueness flag is carried
    // over.
    return new PclassConstraint(oi, isUnique, this.getChild_c().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }

  @Override
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    // Uses the raw fields rather than the getters, so children that were never demanded stay
    // unforced in the relabelled copy.
    return new PclassConstraint(oi, isUnique, this.child_c, this.child_t);
  }

  /**
   * Each call allocates a fresh base type representation for Constraint rather than reusing one.
   */
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"); }
  

  /**
   * Fills the static tables shared by every instance. Some slots are assigned outright. The
   * errors, defs, occursDefs and lexicalTyVarKinds slots are collections that receive pieces. This
   * work must happen before any node is decorated, or the runtime finds empty slots.
   */
  static void initProductionAttributeDefinitions() {
  
    // unparse is the class name's unparse, then a space, then the type's unparse. For children
    // that unparse as Eq and a, the result is "Eq a", and the undecidable-instance error message
    // embeds it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The right operand is a thunk, so the type's unparse is computed only when the append
          // demands it.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
            }
          })}, null);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          // Points this equation at its defining span in the grammar source, used when reporting
          // where an attribute came from.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(46), Integer.valueOf(1477), Integer.valueOf(1521));
        }
      };
    
    // contexts holds one instance context, built from fName and the type child's typerep, only
    // when undecidableInstanceErrors is empty. A constraint rejected by that check contributes no
    // context.
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Pnull is true for an empty error list. The negation therefore picks the nil branch
          // exactly when at least one undecidable-instance error exists.
          return !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint)).booleanValue() ? ConsCell.nil : new ConsCell(new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(41), Integer.valueOf(1524), Integer.valueOf(1677));
        }
      };
    
    // dcl is the declaration found by looking the class name up as a type. The lookup tree is
    // copied on access and its dcl attribute read. The not-a-class check is the only reader of dcl
    // here.
    localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(49), Integer.valueOf(1683), Integer.valueOf(1730));
        }
      };
    
    // fName is the full name from the same type lookup. contexts, the exemption check, instDcl and
    // the lexical kinds all key off it, so they agree on which class is meant.
    localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(51), Integer.valueOf(1733), Integer.valueOf(1782));
        }
      };
    
    // Creates the errors collection if no earlier step has, so each piece added below joins the
    // same CollectionAttribute.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // First error piece: whatever errors the class name's type lookup reports.
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(36), Integer.valueOf(1788), Integer.valueOf(1822));
        }
      });
    
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Second error piece. It is empty when the name was found and its declaration is a
          // class. Because of &&, isClass, and so dcl, is demanded only after a successful lookup.
          // Any other outcome yields one error.
          return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_classConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The error is reported at the class-name child's origin rather than at the whole
              // constraint.
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The message is the child's name followed by " is not a type class."; for a
                  // name Foo it reads "Foo is not a type class."
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType),new StringCatter(" is not a type class.")}, null);
                }
              }));
            }
          }), ConsCell.nil);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(63), Integer.valueOf(1825), Integer.valueOf(1951));
        }
      });
    
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Third error piece: the errors the type expression itself reports about its type
          // variables, passed through unchanged.
          return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(31), Integer.valueOf(1954), Integer.valueOf(1983));
        }
      });
    
    ((CollectionAttribute)localAttributes[Init.silver_compiler_definition_type_syntax_undecidableInstanceClasses__ON__silver_compiler_definition_type_syntax_classConstraint]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Base value of the exemption list: a single class name. The contains test below checks
          // fName against the whole collected list, and a constraint on a listed class skips the
          // size check entirely.
          return new ConsCell(new StringCatter("silver:langutil:pp:Show"), ConsCell.nil);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(4), Integer.valueOf(2586), Integer.valueOf(2725));
        }
      });
    
    // Yields at most one error. It fires only when the enclosing position has an instance head
    // that is an instance context over a skolem type, and fName is not in
    // undecidableInstanceClasses. Every other shape falls through a chain of fallbacks to the
    // empty list.
    localAttributes[Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              // instanceHead is a Maybe context read from a copy of the inherited constraintPos.
              // Nothing there means there is no enclosing instance head, and no error.
              final Thunk<NMaybe> maybeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  return (NMaybe)new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
                }
              });
              return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // Outermost fallback of the match. Every inner failure eventually delegates
                  // here, and it yields the empty list.
                  final Thunk<ConsCell> failMaybe = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:68:4\n")));
                            }
                          });
                          return ConsCell.nil;
                        }
                      }).eval();
                    }
                  });
                  // Matches on the Maybe. A just value continues with the wrapped context, and
                  // anything else drops to failMaybe and its empty list.
                  return new PatternLazy<NMaybe, ConsCell>() {
                    @Override
                    public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                      NMaybe scrutineeNode;
                      scrutineeNode = scrutineeIter; 
                      if(scrutineeNode instanceof Pjust) {
                        // The context inside just. It is demanded lazily by the pair below and
                        // again by the error message.
                        final Thunk<NContext> justCtx = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
                          @Override
                          public final NContext eval() {
                            return (NContext)((Pjust)scrutineeNode).getChild__G_0();
                          }
                        });
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            // A failure anywhere below the just case delegates to the outer
                            // fallback, so the result is still the empty list.
                            final Thunk<ConsCell> failJust = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell)failMaybe.eval();
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                // Pairs the head context with the flag saying whether fName is
                                // exempt, so both can be matched in one nested pattern.
                                final Thunk<NPair> pairExpr = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                  @Override
                                  public final NPair eval() {
                                    return (NPair)new Thunk<Ppair>(new Thunk.Evaluable<Ppair>() {
                                      @Override
                                      public final Ppair eval() {
                                        final Thunk<NContext> justCtxCopy = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
                                          @Override
                                          public final NContext eval() {
                                            return (NContext)justCtx.eval();
                                          }
                                        });
                                        return new Ppair(false, justCtxCopy, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // contains uses String equality. With only the base
                                            // list, an fName of silver:langutil:pp:Show gives
                                            // true, which later sends the match to the empty
                                            // result.
                                            return Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_undecidableInstanceClasses__ON__silver_compiler_definition_type_syntax_classConstraint));
                                          }
                                        }));
                                      }
                                    }).eval();
                                  }
                                });
                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    // Failure inside the pair match delegates through failJust to
                                    // the outer fallback.
                                    final Thunk<ConsCell> failPair = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:68:4\n")));
                                              }
                                            });
                                            return (ConsCell)failJust.eval();
                                          }
                                        }).eval();
                                      }
                                    });
                                    // Destructures the pair built above: the first component is
                                    // the head context and the second the exemption flag.
                                    return new PatternLazy<NPair, ConsCell>() {
                                      @Override
                                      public final ConsCell eval(final DecoratedNode context, final NPair scrutineeIter) {
                                        NPair scrutineeNode;
                                        scrutineeNode = scrutineeIter; 
                                        if(scrutineeNode instanceof Ppair) {
                                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              final Thunk<ConsCell> failPpair = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                  return (ConsCell)failPair.eval();
                                                }
                                              });
                                              // Matches the first component against instContext.
                                              // The component is first decorated with this node as
                                              // context and no inherited attributes, so its
                                              // forwards can be followed.
                                              return new PatternLazy<DecoratedNode, ConsCell>() {
                                                @Override
                                                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                  // A node that is not an instContext but forwards is
                                                  // replaced by its forward and tried again. The
                                                  // fallback is used only when no forward remains.
                                                  while(true) {
                                                    DecoratedNode scrutinee;
                                                    scrutinee = scrutineeIter;
                                                    Node scrutineeNode;
                                                    scrutineeNode = scrutinee.getNode(); 
                                                    if(scrutineeNode instanceof PinstContext) {
                                                      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        @Override
                                                        public final StringCatter eval() {
                                                          return (StringCatter)scrutinee.childAsIs(0);
                                                        }
                                                      });
                                                      // The instance type is child 1 of the instance
                                                      // context, taken decorated so the skolem match can
                                                      // follow its forwards too.
                                                      final Thunk<DecoratedNode> instType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                        @Override
                                                        public final DecoratedNode eval() {
                                                          return (DecoratedNode)scrutinee.childDecorated(1);
                                                        }
                                                      });
                                                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                        @Override
                                                        public final ConsCell eval() {
                                                          // Failure past the instContext match delegates to
                                                          // the Ppair fallback. Each fallback only calls the
                                                          // one outside it, ending at the empty list.
                                                          final Thunk<ConsCell> failInst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                              return (ConsCell)failPpair.eval();
                                                            }
                                                          });
                                                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                              // Failure past the skolem match delegates to
                                                              // failInst.
                                                              final Thunk<ConsCell> failInstType = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                @Override
                                                                public final ConsCell eval() {
                                                                  return (ConsCell)failInst.eval();
                                                                }
                                                              });
                                                              // Matches the instance type against skolemType,
                                                              // following forwards the same way the head match
                                                              // does.
                                                              return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                @Override
                                                                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                  while(true) {
                                                                    DecoratedNode scrutinee;
                                                                    scrutinee = scrutineeIter;
                                                                    Node scrutineeNode;
                                                                    scrutineeNode = scrutinee.getNode(); 
                                                                    if(scrutineeNode instanceof PskolemType) {
                                                                      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                                        @Override
                                                                        public final NTyVar eval() {
                                                                          return (NTyVar)scrutinee.childAsIs(0);
                                                                        }
                                                                      });
                                                                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                        @Override
                                                                        public final ConsCell eval() {
                                                                          // Delegates to failInstType when the flag match
                                                                          // below does not produce an error.
                                                                          final Thunk<ConsCell> failSkolem = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                            @Override
                                                                            public final ConsCell eval() {
                                                                              return (ConsCell)failInstType.eval();
                                                                            }
                                                                          });
                                                                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                            @Override
                                                                            public final ConsCell eval() {
                                                                              final Thunk<ConsCell> failSkolemBool = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                @Override
                                                                                public final ConsCell eval() {
                                                                                  return (ConsCell)failSkolem.eval();
                                                                                }
                                                                              });
                                                                              // Matches the exemption flag taken from the pair's
                                                                              // second component: false produces the error, true
                                                                              // falls through the fallbacks.
                                                                              return new PatternLazy<Boolean, ConsCell>() {
                                                                                @Override
                                                                                public final ConsCell eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                                                                  Boolean scrutinee;
                                                                                  scrutinee = scrutineeIter; 
                                                                                  // Reached only for a skolem instance type whose
                                                                                  // class is not in the exemption list. This is the
                                                                                  // single path that yields an error.
                                                                                  if(!scrutinee) {
                                                                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                      @Override
                                                                                      public final ConsCell eval() {
                                                                                        // Re-reads the head context so the message can
                                                                                        // pretty-print it.
                                                                                        final Thunk<NContext> ctx = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
                                                                                          @Override
                                                                                          public final NContext eval() {
                                                                                            return (NContext)justCtx.eval();
                                                                                          }
                                                                                        });
                                                                                        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            // This error is located at the constraint node
                                                                                            // itself, unlike the not-a-class error, which uses
                                                                                            // the class-name child.
                                                                                            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                // For a constraint unparsing as "Bar a", the text
                                                                                                // starts "The constraint Bar a is no smaller than
                                                                                                // the instance head " and ends with prettyContext of
                                                                                                // the head.
                                                                                                return new StringCatter(new StringCatter("The constraint "), new StringCatter(((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint)), new StringCatter(new StringCatter(" is no smaller than the instance head "), PprettyContext.invoke(new OriginContext(context.getNode(), null), ctx))));
                                                                                              }
                                                                                            }));
                                                                                          }
                                                                                        }), ConsCell.nil);
                                                                                      }
                                                                                    }).eval();
                                                                                  }
                                                                                  // A true flag means the class is exempt. The
                                                                                  // fallbacks then yield the empty list.
                                                                                  return (ConsCell)failSkolemBool.eval();
                                                                                }
                                                                              }.eval(context, (Boolean)Util.uncheckedCast(((Asnd)pairExpr.eval()).getAnno_silver_core_snd()));
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                    // No forward left to try means the instance type is
                                                                    // not a skolem, so the check yields no error.
                                                                    if(!scrutineeIter.getNode().hasForward()) {
                                                                      return (ConsCell)failInstType.eval();
                                                                    }
                                                                    // Continues the skolem match with the forwarded
                                                                    // tree.
                                                                    scrutineeIter = scrutineeIter.forward();}
                                                                }
                                                              }.eval(context, instType.eval());
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                    // The head is not an instance context and nothing
                                                    // forwards, so the result is the empty list.
                                                    if(!scrutineeIter.getNode().hasForward()) {
                                                      return (ConsCell)failPpair.eval();
                                                    }
                                                    // Continues the instContext match with the forwarded
                                                    // tree.
                                                    scrutineeIter = scrutineeIter.forward();}
                                                }
                                              }.eval(context, ((Decorable)Util.uncheckedCast(((Afst)pairExpr.eval()).getAnno_silver_core_fst())).decorate(context, (Lazy[])null, (Lazy)null));
                                            }
                                          }).eval();
                                        }
                                        // A first component that is not a pair goes to the pair
                                        // fallback and yields the empty list.
                                        return (ConsCell)failPair.eval();
                                      }
                                    }.eval(context, pairExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Nothing, or any non-just value, leads to the outermost fallback and no
                      // errors.
                      return (ConsCell)failMaybe.eval();
                    }
                  }.eval(context, maybeExpr.eval());
                }
              }).eval();
            }
          }).eval();
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(8), Integer.valueOf(2731), Integer.valueOf(3082));
        }
      };
    
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Fourth error piece. It is the same local that contexts tests, so a reported size error
          // and the missing context always go together.
          return context.localAsIs(Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(42), Integer.valueOf(3085), Integer.valueOf(3125));
        }
      });
    
    // instDcl comes from the class-instance declaration function supplied by the enclosing
    // constraintPos, applied to fName and the type's typerep. All three environment pieces below
    // share this one local.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The function is taken from a copy of the inherited position. Its two arguments are
          // passed lazily, so fName and the typerep are evaluated only if the function needs them.
          return ((NodeFactory)new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(93), Integer.valueOf(3129), Integer.valueOf(3220));
        }
      };
    
    // Creates the defs collection on first use, so both pieces below join the same
    // CollectionAttribute.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // First defs piece: a single tcInstDef wrapping instDcl, passed lazily.
          return new ConsCell(new PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint)), ConsCell.nil);
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(35), Integer.valueOf(3223), Integer.valueOf(3256));
        }
      });
    
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Second defs piece: transitiveSuperDefs applied to the inherited env, the type's
          // typerep, an empty list and instDcl.
          return PtransitiveSuperDefs.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint));
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(67), Integer.valueOf(3259), Integer.valueOf(3324));
        }
      });
    
    // Creates the occursDefs collection on first use before adding its piece.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // occursDefs piece: transitiveSuperOccursDefs with the same four arguments as the second
          // defs piece.
          return PtransitiveSuperOccursDefs.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint));
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(79), Integer.valueOf(3327), Integer.valueOf(3404));
        }
      });
    
    // Creates the lexicalTyVarKinds collection if needed, then adds one piece.
    if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Yields one entry when the type child is a bare type variable and the constraint does
          // not name the class being defined. The entry pairs the variable's name with the kind of
          // the class's type. Every other case yields the empty list.
          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              // The type child, decorated, is the scrutinee of the match below.
              final Thunk<DecoratedNode> typeExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                @Override
                public final DecoratedNode eval() {
                  return (DecoratedNode)context.childDecorated(1);
                }
              });
              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // Fallback for every failed case: yields the empty list.
                  final Thunk<ConsCell> failTypeExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:81:4\n")));
                            }
                          });
                          return ConsCell.nil;
                        }
                      }).eval();
                    }
                  });
                  // Matches typeVariableTypeExpr, following forwards until a match or until
                  // nothing forwards.
                  return new PatternLazy<DecoratedNode, ConsCell>() {
                    @Override
                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while(true) {
                        DecoratedNode scrutinee;
                        scrutinee = scrutineeIter;
                        Node scrutineeNode;
                        scrutineeNode = scrutinee.getNode(); 
                        if(scrutineeNode instanceof PtypeVariableTypeExpr) {
                          // The identifier terminal, child 0 of the type-variable expression. Its
                          // lexeme becomes the key of the entry.
                          final Thunk<TIdLower_t> tyVar = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                            @Override
                            public final TIdLower_t eval() {
                              return (TIdLower_t)scrutinee.childAsIs(0);
                            }
                          });
                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              // Taken when the guard below is false. It delegates to failTypeExpr
                              // and so yields the empty list.
                              final Thunk<ConsCell> failTyVar = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  return (ConsCell)failTypeExpr.eval();
                                }
                              });
                              // Guard: the inherited classDefName must differ from just(fName). A
                              // nothing classDefName always differs, so outside any class
                              // definition the entry is produced. Inside the named class's own
                              // definition it is skipped.
                              return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                                    @Override
                                    public final TIdLower_t eval() {
                                      return (TIdLower_t)tyVar.eval();
                                    }
                                  });
                                  return (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String()).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // classDefName is read from a copy of the inherited
                                      // constraintPos.
                                      return new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
                                    }
                                  }),new Pjust(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint))}, null);
                                }
                              }).eval()).booleanValue() ? (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<TIdLower_t> tyVarCopy = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                                    @Override
                                    public final TIdLower_t eval() {
                                      return (TIdLower_t)tyVar.eval();
                                    }
                                  });
                                  // The first component is the variable's lexeme; for the
                                  // constraint "Eq a" it is "a".
                                  return new ConsCell(new Ppair(false, tyVarCopy.eval().lexeme, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // The kind comes through the class name's type lookup: its
                                      // typeScheme is decorated, its monoType taken and decorated
                                      // in turn, and that type's kindrep returned.
                                      return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                                    }
                                  })), ConsCell.nil);
                                }
                              }).eval() : failTyVar.eval();
                            }
                          }).eval();
                        }
                        // Not a type variable and no forward: the match fails over to the empty
                        // list.
                        if(!scrutineeIter.getNode().hasForward()) {
                          return (ConsCell)failTypeExpr.eval();
                        }
                        // Continues the type-variable match with the forwarded tree.
                        scrutineeIter = scrutineeIter.forward();}
                    }
                  }.eval(context, typeExpr.eval());
                }
              }).eval();
            }
          }).eval();
        }
    
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(8), Integer.valueOf(3408), Integer.valueOf(3717));
        }
      });
    
  }
  /**
   * Reflection support for this production. reify rebuilds a node from an AST, constructDirect
   * rebuilds one from a child array, and the remaining methods describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclassConstraint> {
    @Override
    public PclassConstraint reify(final silver.core.NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs travel as parallel arrays and must have equal lengths.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      // The requested result type must unify with Constraint. Otherwise reification stops with an
      // error naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classConstraint AST.");
      }
      // Exactly two child ASTs are accepted; any other count is reported with the number received.
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classConstraint expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The production has no annotations, so any supplied annotation name is an error. The
      // message lists the expected names, "no", and the given ones.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      // Each child is reified against its declared nonterminal. A failure is rethrown with the
      // production name, child name, child count and index, so the trace shows which child broke.
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classConstraint", "c", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classConstraint", "t", 2, 1, e);
      }
      // The node's origin records the source AST and the rules, tagged as set from reification.
      return new PclassConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_t);
    }
    @Override
    public PclassConstraint constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children in declaration order. The annos array is not read, since the production
      // has no annotations.
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
    
      counter = 0;
    
      // Uses the constructor with null origin and non-unique flag, so children are stored as given
      // and forced later by the getters.
      return new PclassConstraint(c_c, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:classConstraint";
    }
    @Override
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr)";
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  
  }
  @Override
  public RTTIManager.Prodleton<PclassConstraint> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PclassConstraint> prodleton = new Prodleton();
  /**
   * Shared factory whose invoke builds nodes from a child array.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstraint> {
    public Factory() {}
    @Override
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes a fresh construction origin from the caller's context. Annotations are ignored, the
      // node is non-unique, and children stay unforced.
      return new PclassConstraint(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type of the production: a two-argument function taking QNameType then TypeExpr and
      // returning Constraint, with no named annotation parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:type:syntax:classConstraint"; }
  }
  

}
