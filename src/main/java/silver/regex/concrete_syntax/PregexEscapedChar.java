/*
 * A RegexChar node with one child, an EscapedChar_t terminal holding an escape sequence. unparse
 * returns that terminal's lexeme unchanged. ast unescapes the lexeme, splits it into characters
 * and takes the head, all inside lazy thunks. The child is stored as an Object that may still be
 * unevaluated; getChild_esc forces it and writes the result back, while getChildLazy hands out the
 * field as is. Nodes come from the constructors, the Factory, or the Prodleton. The Prodleton's
 * reify reifies the child by reflection and wraps any failure in an error naming child "esc".
 */
package silver.regex.concrete_syntax;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringToChars;
import silver.core.PunescapeString;

public final class PregexEscapedChar extends NRegexChar {
  /**
   * Position of the esc child, matching case 0 in the child accessors and children[0] in the
   * Factory and constructDirect.
   */
  public static final int i_esc = 0;
  public static final String[] childNames = {"esc"};
  /**
   * One entry per child; null here for the terminal child esc.
   */
  public static final String[] childTypes = {null};
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexEscapedChar;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexChar.num_syn_attrs];
  /**
   * One row, for the single child esc.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexChar.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 for esc, which is a terminal.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the forced terminal or a value Util.demand must still evaluate.
   */
  private Object child_esc; // TEscapedChar_t
  public final TEscapedChar_t getChild_esc() {
    // Forces the child, then overwrites the field with the result, so later calls and getChildLazy
    // see the forced terminal instead of re-evaluating it.
    final TEscapedChar_t undecorated = (TEscapedChar_t) Util.demand(child_esc);
    child_esc = undecorated;
    return undecorated;
  }
  public PregexEscapedChar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_esc) {
    super(origin, isUniqueInvocation);
    
    // Stored without forcing, so constructing the node does not evaluate the child.
    this.child_esc = c_esc;
    
  }

  public PregexEscapedChar(final NOriginInfo origin, final Object c_esc) {
    this(origin, false, c_esc);
  }

  public PregexEscapedChar(final boolean isUniqueInvocation, final Object c_esc) {
    this(null, isUniqueInvocation, c_esc);
  }

  public PregexEscapedChar(final Object c_esc) {
    this(null, c_esc);
  }

  @Override
  public final PregexEscapedChar updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
	    return this;
    }
    assert annos.length == 0;
    // Passes child_esc along as stored, possibly unforced; the new node is non-unique and keeps
    // the same origin.
    return new PregexEscapedChar(origin, child_esc);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "esc";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The terminal child is never decorable; both case 0 and default return false.
      case 0: return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // getChild forces the child through getChild_esc, whereas getChildLazy below returns the raw
      // field without evaluating it.
      case 0: return getChild_esc();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_esc;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No case labels, so there is no decoration site for any index, including the esc child.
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
  
  // No forwarding or anything, don't need to do anything special for RTTI.
  @Override
  public Node evalUndecorate(final DecoratedNode dn) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode dn) {
    throw new SilverInternalError("Production silver:regex:concrete_syntax:regexEscapedChar erroneously claimed to forward");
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
  public boolean isLocalDecorable(final int key) {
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
    return "silver:regex:concrete_syntax:regexEscapedChar";
  }

  @Override
  public NRegexChar duplicate(final Node redex, final ConsCell remoteNotes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, remoteNotes, Boolean.valueOf(true), remoteNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), remoteNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy shares the same child_esc object rather than copying or forcing it, and keeps
    // isUnique.
    return new PregexEscapedChar(oi, isUnique,
      child_esc
    );
  }

  @Override
  public NRegexChar updateOriginInfo(final NOriginInfo oi) {
    // Same as duplicate but takes the origin given, again sharing child_esc.
    return new PregexEscapedChar(oi, isUnique,
      child_esc
    );
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
  }
  
  /*
   * Static stuff
   */
  public static final RTTIManager.Prodleton<PregexEscapedChar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexEscapedChar> {
    @Override
    public PregexEscapedChar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
      
      // Ensure that the result type indicated by the context and the actual type unify. This
      // may affect inference for type variables.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexEscapedChar AST.");
      }
      
      // Exactly one child AST is accepted; for example, zero gives "expected 1 child(ren), but got
      // 0."
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:regex:concrete_syntax:regexEscapedChar expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames =   new String[0];
      
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:regex:concrete_syntax:regexEscapedChar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      
      Object tmp_c_esc = null;
      try {
        // Reifies the single child against the EscapedChar_t terminal type. A SilverException is
        // rethrown as ChildReifyTraceException, carrying the production name, child name "esc",
        // the child count 1 and index 0.
        tmp_c_esc = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:EscapedChar_t"), childASTs[0]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexEscapedChar", "esc", 1, 0, ex);
      }
      final Object c_esc = tmp_c_esc;
      
      // Origin points at the source AST with the given rules, tagged as set from reification, and
      // the child is the reified terminal.
      return new PregexEscapedChar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
              c_esc);
    }

    @Override
    public PregexEscapedChar constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      // Takes the first element of children as esc without forcing it; annos is ignored and the
      // node gets null origin.
      final Object c_esc = children[counter]; counter++;
      counter = 0;
      
      return new PregexEscapedChar(c_esc);
    }

    @Override public String getName() { return "silver:regex:concrete_syntax:regexEscapedChar"; }
    @Override public RTTIManager.Nonterminalton<NRegexChar> getNonterminalton() { return NRegexChar.nonterminalton; }
    @Override public String getTypeUnparse() { return "(silver:regex:concrete_syntax:RegexChar ::= silver:regex:concrete_syntax:EscapedChar_t)"; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override public RTTIManager.Prodleton<PregexEscapedChar> getProdleton() { return prodleton; }

  public static final NodeFactory<NRegexChar> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegexChar> {
    @Override
    public final NRegexChar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children[0] with no length check, so an empty children array throws
      // ArrayIndexOutOfBoundsException; annotations are ignored.
      return new PregexEscapedChar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nested AppTypeRep: a one-argument function type applied to EscapedChar_t and then to the
      // RegexChar result, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:regex:concrete_syntax:EscapedChar_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"));
    }
    @Override
    public final String toString() { return "silver:regex:concrete_syntax:regexEscapedChar"; }
  }

  /* Production attributes */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // childAsIs(0) gives the terminal itself, so unparse is its lexeme text with escapes left
        // in place.
        return ((TEscapedChar_t) context.childAsIs(0)).lexeme;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 218, 2, 218, 27, 5306, 5331);
      }
    };
    
    // ast = head(stringToChars(unescapeString(esc.lexeme)))
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each step is wrapped in a Thunk, so unescapeString runs only when stringToChars needs
        // its argument, and stringToChars only when head needs its list. For example, if
        // unescaping a two-character lexeme yields a one-character string, stringToChars gives a
        // one-element list and head returns that character.
        return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                  return PstringToChars.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
                  return PunescapeString.invoke(new OriginContext(context.getNode(), null), ((TEscapedChar_t) context.childAsIs(0)).lexeme);
          }
        }));
          }
        })));
      }
      @Override
      public final NLocation getSourceLocation() {
        // getSourceLocation reports the grammar file span of this ast equation.
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 219, 2, 219, 60, 5334, 5392);
      }
    };
  }

}
