/*
 * Represents one Silver production node of nonterminal IO<Integer> that compiles a parser bean
 * from eight children: a parser, three names or paths as strings, and three Boolean flags.
 * Children are held unevaluated and forced only on demand; the getters store each forced value
 * back into its field. The attribute equations live in static arrays shared by every instance. One
 * local equation hands all eight children, still lazy, plus the inherited stateIn to
 * PcompileParserBeanT.invoke, and the synthesized stateOut and stateVal both read that one local's
 * IOVal result. Prodleton rebuilds nodes from ASTs after checking type, arity and annotations, and
 * Factory builds them from plain child arrays.
 */
package silver.compiler.definition.concrete_syntax.copper;

import silver.core.NAST;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PcompileParserBean extends NIO {
  /**
   * Child positions 0 to 7; the same order is used by childNames, getChild, getChildLazy, reify,
   * constructDirect and Factory.invoke, so these must stay in step if a child is added or moved.
   */
  public static final int i_parser_ = 0;
  public static final int i_packageName = 1;
  public static final int i_parserName = 2;
  public static final int i_runMDA = 3;
  public static final int i_outFile = 4;
  public static final int i_dumpHtml = 5;
  public static final int i_dumpHtmlTo = 6;
  public static final int i_xmlDump = 7;
  /**
   * Indexed by the i_ constants above, so childNames[i_outFile] is "outFile".
   */
  public static final String[] childNames = new String[] { "parser_", "packageName", "parserName", "runMDA", "outFile", "dumpHtml", "dumpHtmlTo", "xmlDump" };


  /**
   * One entry per child, all null.
   */
  public static final String[] childTypes = new String[] { null, null, null, null, null, null, null, null };

  /**
   * The local count comes from Init and sizes every per-local array below, so local numbers run
   * from 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean;

  /**
   * Names of the locals indexed by local number; getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Initialize the array that will store each synthesized attribute
  // At this point, we ONLY store synthesized attributes
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIO.num_syn_attrs];

  // One subarray for each child
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];

  /**
   * These per-local tables are static, so a slot filled in initProductionAttributeDefinitions
   * applies to every node of this production, not to one instance.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes; hasForward is false for this production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIO.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk;
   * after its getter runs it holds the demanded value instead.
   */
  private Object child_parser_;
  private Object child_packageName;
  private Object child_parserName;
  private Object child_runMDA;
  private Object child_outFile;
  private Object child_dumpHtml;
  private Object child_dumpHtmlTo;
  private Object child_xmlDump;

  /**
   * Stores the eight children without forcing any of them; isUniqueInvocation goes to the NIO
   * superclass and is checked by updateAnnos.
   */
  public PcompileParserBean(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
    super(isUniqueInvocation);
        
    child_parser_ = c_parser_;
    child_packageName = c_packageName;
    child_parserName = c_parserName;
    child_runMDA = c_runMDA;
    child_outFile = c_outFile;
    child_dumpHtml = c_dumpHtml;
    child_dumpHtmlTo = c_dumpHtmlTo;
    child_xmlDump = c_xmlDump;

  }
  /**
   * Chains to the full constructor with uniqueness set to false.
   */
  public PcompileParserBean(final NOriginInfo origin, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
    this(origin, false, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
  }
  /**
   * Chains to the full constructor with a null origin.
   */
  public PcompileParserBean(final boolean isUniqueInvocation, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
    this(null, isUniqueInvocation, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
  }
  /**
   * Passes a null origin onward, which then gives a uniqueness flag of false.
   */
  public PcompileParserBean(final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
    this(null, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
  }


  public final Object getChild_parser_() {
    // demand forces the child if it is still lazy; writing the result back means a second call
    // returns the stored value without forcing again.
    final Object undecorated = common.Util.demand(child_parser_);
    child_parser_ = undecorated;
    return undecorated;
  }
  public final common.StringCatter getChild_packageName() {
    // The cast throws ClassCastException if the demanded child is not a StringCatter; the same
    // holds for the Boolean and String getters below.
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_packageName);
    child_packageName = undecorated;
    return undecorated;
  }
  public final common.StringCatter getChild_parserName() {
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_parserName);
    child_parserName = undecorated;
    return undecorated;
  }
  public final java.lang.Boolean getChild_runMDA() {
    final java.lang.Boolean undecorated = (java.lang.Boolean) common.Util.demand(child_runMDA);
    child_runMDA = undecorated;
    return undecorated;
  }
  public final common.StringCatter getChild_outFile() {
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_outFile);
    child_outFile = undecorated;
    return undecorated;
  }
  public final java.lang.Boolean getChild_dumpHtml() {
    final java.lang.Boolean undecorated = (java.lang.Boolean) common.Util.demand(child_dumpHtml);
    child_dumpHtml = undecorated;
    return undecorated;
  }
  public final common.StringCatter getChild_dumpHtmlTo() {
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_dumpHtmlTo);
    child_dumpHtmlTo = undecorated;
    return undecorated;
  }
  public final java.lang.Boolean getChild_xmlDump() {
    final java.lang.Boolean undecorated = (java.lang.Boolean) common.Util.demand(child_xmlDump);
    child_xmlDump = undecorated;
    return undecorated;
  }

  @Override
  public final PcompileParserBean updateAnnos(final Object[] newAnnotations) {
    // Only a node built with isUniqueInvocation false may be copied here.
    assert(!isUnique);
    // A null array means no annotation change, so the same node is returned.
    if (newAnnotations == null) {
      return this;
    }
    // This production has no annotations, so only an empty array is accepted; the copy gets the
    // current child fields, whether still lazy or already demanded.
    assert(newAnnotations.length == 0);
    return new PcompileParserBean(child_parser_, child_packageName, child_parserName, child_runMDA, child_outFile, child_dumpHtml, child_dumpHtmlTo, child_xmlDump);

  }
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0:
      return "parser_";
    case 1:
      return "packageName";
    case 2:
      return "parserName";
    case 3:
      return "runMDA";
    case 4:
      return "outFile";
    case 5:
      return "dumpHtml";
    case 6:
      return "dumpHtmlTo";
    case 7:
      return "xmlDump";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case i_parser_:
      return false;
    case i_packageName:
      return false;
    case i_parserName:
      return false;
    case i_runMDA:
      return false;
    case i_outFile:
      return false;
    case i_dumpHtml:
      return false;
    case i_dumpHtmlTo:
      return false;
    case i_xmlDump:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild_parser_();
    case 1:
      return getChild_packageName();
    case 2:
      return getChild_parserName();
    case 3:
      return getChild_runMDA();
    case 4:
      return getChild_outFile();
    case 5:
      return getChild_dumpHtml();
    case 6:
      return getChild_dumpHtmlTo();
    case 7:
      return getChild_xmlDump();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return child_parser_;
    case 1:
      return child_packageName;
    case 2:
      return child_parserName;
    case 3:
      return child_runMDA;
    case 4:
      return child_outFile;
    case 5:
      return child_dumpHtml;
    case 6:
      return child_dumpHtmlTo;
    case 7:
      return child_xmlDump;
    default:
      return null;
    }
  }
    @Override
    public common.Lazy getChildDecSite(final int i) {
      switch(i) {
      default:
        return null;
      }
    }
  @Override
  public final int getNumberOfChildren() {
    return 8;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodLocalNum) {
    return localInheritedAttributes[prodLocalNum];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childNum) {
    return childInheritedAttributes[childNum];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
    @Override
    public common.Lazy getLocalDecSite(final int i) {
      return localDecSites[i];
    }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:copper:compileParserBean";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"));
  }

  /**
   * Hook for defining the attribute equations of this production.
   */
  static void initProductionAttributeDefinitions() {
    // The local holds the IOVal produced by PcompileParserBeanT.invoke; both synthesized equations
    // below read this single local slot, so changing the invoke call changes both the output state
    // and the value.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // Children go in as-is lazy values, so invoke decides which ones are evaluated; the last
        // argument is the inherited stateIn, the incoming IO state.
        return PcompileParserBeanT.invoke(
          new common.OriginContext(context.getNode(), null), (Object)(
          // pull each of these from the DecoratedNode
          // access into the child
          context.childAsIsLazy(0)),
          // access into the child
          context.childAsIsLazy(1),
          // access into the child
          context.childAsIsLazy(2),
          // access into the child
          context.childAsIsLazy(3),
          // access into the child
          context.childAsIsLazy(4),
          // access into the child
          context.childAsIsLazy(5),
          // access into the child
          context.childAsIsLazy(6),
          // access into the child
          context.childAsIsLazy(7)
          ,
          // access the inherited attribute by calling the virtual method.
          // (either from below, or the forwards-to of our .forward, if we forward)

          context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO)
          );
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"),
          java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(2),
          java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(77),
          java.lang.Integer.valueOf(2758), java.lang.Integer.valueOf(2904));
      }
    };

    // Synthesized attribute definitions
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The local must hold an NIOVal for this cast to succeed.
        return ((silver.core.NIOVal)
          // access the local
          context.localAsIs(Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"),
          java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(2),
          java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(24),
          java.lang.Integer.valueOf(2907), java.lang.Integer.valueOf(2929));
      }
    };

    // stateVal is the iovalue component of the same local, the Integer result seen by callers of
    // this IO action.
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return ((silver.core.NIOVal)
          // access the local
          context.localAsIs(Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"),
          java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(2),
          java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(29),
          java.lang.Integer.valueOf(2932), java.lang.Integer.valueOf(2959));
      }
    };

  }

  /**
   * One shared Prodleton for the production; getProdleton returns it for every node.
   */
  public static final common.RTTIManager.Prodleton<PcompileParserBean> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcompileParserBean> {
    public Prodleton() {
    }

    @Override
    public PcompileParserBean reify(final NAST origAST, final common.ConsCell contexts, final common.TypeRep givenType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep canonTy = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"));
      // unify must succeed with IO<Integer>; a given type of IO<String>, for example, would fail
      // here and raise a SilverError naming both types.
      if (!common.TypeRep.unify(givenType, canonTy)) {
        throw new common.exceptions.SilverError("reify is constructing " + givenType.toString() + ", but found " + canonTy.toString() + " production silver:compiler:definition:concrete_syntax:copper:compileParserBean AST.");
      }
      // With 7 child ASTs the message reads "expected 8 child(ren), but got 7."
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[] { };
      // The expected list is empty, so any non-empty annotation list is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_parser_ = null;
      try {
        // A failure here is wrapped with the production name, child name, child count 8 and index
        // 0, so the trace shows which child failed; later children are not tried once one fails.
        child_parser_ = common.Reflection.reify(contexts, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "parser_", 8, 0, e);
      }
      Object child_packageName = null;
      try {
        child_packageName = common.Reflection.reify(contexts, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "packageName", 8, 1, e);
      }
      Object child_parserName = null;
      try {
        child_parserName = common.Reflection.reify(contexts, new common.BaseTypeRep("String"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "parserName", 8, 2, e);
      }
      Object child_runMDA = null;
      try {
        child_runMDA = common.Reflection.reify(contexts, new common.BaseTypeRep("Boolean"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "runMDA", 8, 3, e);
      }
      Object child_outFile = null;
      try {
        child_outFile = common.Reflection.reify(contexts, new common.BaseTypeRep("String"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "outFile", 8, 4, e);
      }
      Object child_dumpHtml = null;
      try {
        child_dumpHtml = common.Reflection.reify(contexts, new common.BaseTypeRep("Boolean"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "dumpHtml", 8, 5, e);
      }
      Object child_dumpHtmlTo = null;
      try {
        child_dumpHtmlTo = common.Reflection.reify(contexts, new common.BaseTypeRep("String"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "dumpHtmlTo", 8, 6, e);
      }
      Object child_xmlDump = null;
      try {
        child_xmlDump = common.Reflection.reify(contexts, new common.BaseTypeRep("Boolean"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "xmlDump", 8, 7, e);
      }

      // The new node uses the three-argument-less constructor path, so it is not unique and has a
      // null origin.
      return new PcompileParserBean(child_parser_, child_packageName, child_parserName, child_runMDA, child_outFile, child_dumpHtml, child_dumpHtmlTo, child_xmlDump);
    }

    @Override
    public PcompileParserBean constructDirect(final Object[] c, final Object[] a) {
      int cI = 0;
      final Object c_parser_ = c[cI];
      cI++;
      final Object c_packageName = c[cI];
      cI++;
      final Object c_parserName = c[cI];
      cI++;
      final Object c_runMDA = c[cI];
      cI++;
      final Object c_outFile = c[cI];
      cI++;
      final Object c_dumpHtml = c[cI];
      cI++;
      final Object c_dumpHtmlTo = c[cI];
      cI++;
      final Object c_xmlDump = c[cI];
      cI++;

      cI = 0;

      return new PcompileParserBean(c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);

    }

    @Override
    public String getName() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBean"; }

    @Override
    public common.RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() { return silver.core.NIO.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:core:IO<Integer> ::= silver:compiler:definition:concrete_syntax:copper:ParserBean String String Boolean String Boolean String Boolean)"; }
    @Override
    public int getChildCount() { return 8; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PcompileParserBean> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from an array of children.
   */
  public static final common.NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NIO> {
    public Factory() {}

    @Override
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PcompileParserBean(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.AppTypeRep(
                        new common.FunctionTypeRep(
                          8,
                          new String[]{}
                        ),
                        new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")
                      ),
                      new common.BaseTypeRep("String")
                    ),
                    new common.BaseTypeRep("String")
                  ),
                  new common.BaseTypeRep("Boolean")
                ),
                new common.BaseTypeRep("String")
              ),
              new common.BaseTypeRep("Boolean")
            ),
            new common.BaseTypeRep("String")
          ),
          new common.BaseTypeRep("Boolean")
        ),
        new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))
      );
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:copper:compileParserBean";
    }
  }
}
