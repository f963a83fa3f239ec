/*
 * Models one terminal modifier node in the syntax tree that holds a keyword token, an equals token
 * and a float literal token, and defines what its synthesized attributes compute. Children are
 * stored lazily and forced on first access through the typed getters, which write the forced value
 * back in place of the stored object. The static attribute tables are shared by all instances and
 * are filled by initProductionAttributeDefinitions: unparse yields "repeatProb = " plus the float
 * lexeme, genRepeatProb contributes the parsed float wrapped in just, terminalModifiers
 * contributes nothing, and errors contributes one error when the value is at least 1.0. The nested
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations,
 * while Factory builds one from a child array.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final  class PterminalModifierRepeatProb extends NTerminalModifier {
  /**
   * Child slot indices; their order matches childNames and the cases in getChild, getChildLazy and
   * getNameOfChild.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_f = 2;
  public static final  String[] childNames = { "_G_2","_G_1","f" };
  public static final String[] childTypes = { null,null,null };
  
  /**
   * Sizes every per-local table below; each local key passed to getLocal, isLocalDecorable,
   * getLocalIsForward and the like indexes these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRepeatProb;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by synthesized-attribute keys from Init; a slot that
   * initProductionAttributeDefinitions leaves null has no equation on this production, so
   * getSynthesized returns null for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, three in all, looked up by child index in getChildInheritedAttributes; no
   * row is filled in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds whatever was passed in, possibly an unevaluated thunk, until its getter
   * forces it and stores the result.
   */
  private Object kwd;
  private Object equal;
  private Object f;
  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PterminalModifierRepeatProb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object kwd, final Object equal, final Object f) {
    super(origin, isUniqueInvocation);
    this.kwd = kwd;
    this.equal = equal;
    this.f = f;
  }
  public PterminalModifierRepeatProb(final NOriginInfo origin, final Object kwd, final Object equal, final Object f) {
    this(origin, false, kwd, equal, f);
  }
  public PterminalModifierRepeatProb(final boolean isUniqueInvocation, final Object kwd, final Object equal, final Object f) {
    this(null, isUniqueInvocation, kwd, equal, f);
  }
  public PterminalModifierRepeatProb(final Object kwd, final Object equal, final Object f) {
    this(null, kwd, equal, f);
  }
  /**
   * Util.demand forces the stored child, and writing it back means later calls skip evaluation;
   * the cast throws ClassCastException if the value is not a TRepeatProb_kwd.
   */
  public final TRepeatProb_kwd getChild__G_2() {
    final TRepeatProb_kwd result = (TRepeatProb_kwd) Util.demand(this.kwd);
    this.kwd = result;
    return result;
  }
  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (TEqual_t) Util.demand(this.equal);
    this.equal = result;
    return result;
  }
  public final TFloat_t getChild_f() {
    final TFloat_t result = (TFloat_t) Util.demand(this.f);
    this.f = result;
    return result;
  }
  /**
   * The production declares no annotations, so a non-null array must be empty; null returns this
   * node itself, otherwise a copy is built with the same origin and children but
   * isUniqueInvocation reset to false by the four-argument constructor.
   */
  @Override public final PterminalModifierRepeatProb updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PterminalModifierRepeatProb(origin, kwd, equal, f);
  }
  
  @Override public String getNameOfChild(int index) {
	switch(index) {
	case 0:
	  return "_G_2";
	case 1:
	  return "_G_1";
	case 2:
	  return "f";
	default:
	  return null;
	}
  }
  /**
   * None of the three children is decorable, and any other index also gives false.
   */
  @Override public boolean isChildDecorable(int index) {
	switch(index) {
	case 0:
	  return false;
	case 1:
	  return false;
	case 2:
	  return false;
	default: return false;
	}
  }
  /**
   * Goes through the typed getters, so reading a child here forces it and caches the value.
   */
  @Override public Object getChild(int index) {
	switch(index) {
	case 0:
	  return this.getChild__G_2();
	case 1:
	  return this.getChild__G_1();
	case 2:
	  return this.getChild_f();
	default:
	  return null;
	}
  }
  /**
   * Returns the stored object without forcing it, so the result is a thunk or a value depending on
   * whether the getter ran earlier.
   */
  @Override public Object getChildLazy(int index) {
	switch(index) {
	case 0:
	  return this.kwd;
	case 1:
	  return this.equal;
	case 2:
	  return this.f;
	default:
	  return null;
	}
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(int index) {
	 switch(index) {
	  default: return null;
	 }
  }
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  @Override public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * With no forward, undecorating simply returns this node.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so no caller should reach this; reaching it is treated as an
   * internal error.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return PterminalModifierRepeatProb.forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(int key) {
    return this.localIsForward[key];
  }
  @Override public boolean isLocalDecorable(int key) {
    return this.localDecorable[key];
  }
  @Override public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return PterminalModifierRepeatProb.num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override public String getName() {
	return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb";
  }
  /**
   * The new origin info records this node as the origin, plus the redex when one is given,
   * together with the notes; the copy keeps isUnique and shares the same child objects.
   */
  @Override public NTerminalModifier duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PterminalModifierRepeatProb(oi, isUnique, kwd, equal, f);
  }
  @Override
  public NTerminalModifier updateOriginInfo(NOriginInfo oi) {
		// Only the origin info changes; uniqueness and the child objects carry over unchanged.
		return new PterminalModifierRepeatProb(oi, isUnique, kwd, equal, f);
	}
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
  }
  /**
   * Writes this production's equations into the shared static table; for collection attributes the
   * collection object is created only if the slot is still empty, so one built earlier is reused
   * and just its base contribution is set here.
   */
  static void initProductionAttributeDefinitions() {
    // Appends via the String semigroup, reading the float token with childAsIs(2); a lexeme of
    // "0.25" yields "repeatProb = 0.25".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("repeatProb = "), ((TFloat_t) context.childAsIs(2)).lexeme}, null);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 194, 2, 194, 44, 6172, 6214);
      }
    };
    // Create-if-absent keeps a collection object already in this slot.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
      // The base contribution is the empty list, so this modifier adds no entries to
      // terminalModifiers.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 196, 2, 196, 30, 6218, 6246);
      }
    });
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAgenRepeatProb(Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
      // The base is just(toFloat(lexeme)), and the conversion sits inside a thunk so the lexeme is
      // parsed only when the payload is demanded; a lexeme of "0.3" gives just 0.3.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pjust(false, new Thunk(new Thunk.Evaluable() {
  		public final Object eval() {
  			return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null),new Object[]{((TFloat_t) context.childAsIs(2)).lexeme}, null);
  		}
  	  }));
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 197, 2, 197, 47, 6249, 6294);
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
      // Unlike genRepeatProb, the lexeme is converted eagerly here so it can be compared with
      // 1.0f; "1.0" or "2.5" gives a one-element list, while "0.999" gives the empty list.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((((float)(new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null),new Object[]{((TFloat_t) context.childAsIs(2)).lexeme}, null))) >= ((float)(1.0f))) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
  		public final Object eval() {
  			// The error is placed at the origin of the float child, fetched lazily via
  			// childAsIsLazy(2), and the message thunk runs only when the list element is demanded.
  			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context.childAsIsLazy(2), new StringCatter("Repeat probability must be < 1.0"));
  		}
  	  }), ConsCell.nil) : ConsCell.nil);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 198, 2, 201, 12, 6297, 6419);
      }
    });
  }
  /**
   * Single shared runtime descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PterminalModifierRepeatProb> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierRepeatProb> {
    public Prodleton() {}
    /**
     * Checks in order that the requested type unifies with TerminalModifier, that exactly three
     * child ASTs are given and that no annotations are named, then reifies the children left to
     * right; a child failure is rethrown as ChildReifyTraceException naming that child and its
     * position out of three.
     */
    @Override public PterminalModifierRepeatProb reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb" + " AST.");
      }
      // A wrong count is reported before any child is reified, so the indexing of childASTs below
      // stays in range.
      if (childASTs.length != 3) {
        throw new SilverError("Production " + "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object kwd = null;
      Object equal;
      try {
        equal = null;
        kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RepeatProb_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "_G_2", 3, 0, e);
      }
      Object f;
      try {
        f = null;
        equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "_G_1", 3, 1, e);
      }
      try {
        f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "f", 3, 2, e);
      }
      // The rebuilt node's origin points at the source AST with the given rules and is marked as
      // produced by reification.
      return new PterminalModifierRepeatProb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwd, equal, f);
    }
    /**
     * Reads the three children in slot order without forcing them; annos is ignored, and the node
     * gets a null origin with isUniqueInvocation false.
     */
    @Override public PterminalModifierRepeatProb constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object kwd = children[counter]; counter++;
      final Object equal = children[counter]; counter++;
      final Object f = children[counter]; counter++;
      counter = 0;
      return new PterminalModifierRepeatProb(kwd, equal, f);
    }
    @Override public String getName() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb";
    }
    @Override public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
      return NTerminalModifier.nonterminalton;
    }
    /**
     * Must describe the same signature as Factory.getType: three children in the order keyword,
     * equals, float, producing a TerminalModifier.
     */
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:RepeatProb_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Float_t)";
    }
    @Override public int getChildCount() {
      return 3;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PterminalModifierRepeatProb.occurs_inh;
    }
    @Override public String[] getChildNames() {
      return PterminalModifierRepeatProb.childNames;
    }
    @Override public String[] getChildTypes() {
      return PterminalModifierRepeatProb.childTypes;
    }
    /**
     * Exposes the same shared per-child table that instances read through
     * getChildInheritedAttributes.
     */
    @Override public Lazy[][] getChildInheritedAttributes() {
      return PterminalModifierRepeatProb.childInheritedAttributes;
    }
  }
  @Override public RTTIManager.Prodleton<PterminalModifierRepeatProb> getProdleton() {
	  return prodleton;
  }
  public static final NodeFactory<NTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerminalModifier> {
    public Factory() {}
    /**
     * Children are passed through as given, possibly as thunks, and annotations are ignored; the
     * origin comes from the calling context via makeNewConstructionOrigin.
     */
    @Override public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PterminalModifierRepeatProb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override public final AppTypeRep getType() {
      // Builds the curried function type by applying a three-argument function type to each child
      // type in order and then to the TerminalModifier result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RepeatProb_kwd")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
    }
    @Override public final String toString() { return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb"; }
  }
}
