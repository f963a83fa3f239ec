/*
 * Declares one attribute-grammar declaration form as a tree node with eleven children: keyword and
 * punctuation terminals, two Names, a QName and a QNames list. Besides building its own unparse
 * string, the node forwards. Its forward joins two parts with PappendAGDcl: a
 * PbiequalityAttributeDcl built from the keyword children, the three name children and fresh
 * comma, with and semicolon terminals; and occurs declarations made by PmakeOccursDclsHelp for
 * each of the two names over the qs list. Child getters force lazy children and cache them, and
 * getChildDecSite points the three name children at their places inside the forward. The static
 * per-production tables are shared by every instance, and initProductionAttributeDefinitions must
 * fill them before unparse is demanded.
 */
package silver.compiler.extension.autoattr.convenience;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.PbiequalityAttributeDcl;
import silver.compiler.extension.autoattr.TBiequality_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends NAGDcl, so a node of this class stands wherever an AGDcl is expected; getType and the
 * Prodleton type check both use that nonterminal name.
 */
public final class PbiequalityAttributeDclMultiple extends NAGDcl  {
  /**
   * Each i_ constant gives a child's position in the eleven-slot order used by getChild,
   * getChildLazy, childNames and the constructors. For example, i_qs is 9, the slot whose
   * inherited-attribute row is sized from NQNames.
   */
  public static final int i__G_10 = 0;
  public static final int i__G_9 = 1;
  public static final int i_synPartial = 2;
  public static final int i__G_7 = 3;
  public static final int i_syn = 4;
  public static final int i__G_5 = 5;
  public static final int i_inh = 6;
  public static final int i__G_3 = 7;
  public static final int i__G_2 = 8;
  public static final int i_qs = 9;
  public static final int i__G_0 = 10;
  /**
   * childNames and childTypes run parallel to the index constants. childTypes holds null for
   * terminal slots and a nonterminal name for the four decorable slots 2, 4, 6 and 9.
   */
  public static final String[] childNames = new String[]{"_G_10", "_G_9", "synPartial", "_G_7", "syn", "_G_5", "inh", "_G_3", "_G_2", "qs", "_G_0"};
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * The local-attribute tables below take their size from the Init count for this production.
   * Being static, they are shared by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the AGDcl synthesized-attribute numbers. In this file only the unparse slot is
   * assigned, in initProductionAttributeDefinitions, and getSynthesized returns whatever is in a
   * slot, null included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Only rows 2, 4, 6 and 9 are allocated in the static block, so
   * getChildInheritedAttributes returns null for the terminal slots.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eleven -1 entries, one per child slot.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row length is the inherited-attribute count of that child's nonterminal: Name for slots
    // 2 and 4, QName for 6 and QNames for 9.
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[9] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * thunk. The matching getter overwrites it with the forced value, so later reads skip the
   * evaluation.
   */
  private Object child_biequality;
  private Object child_attribute;
  private Object child_synPartial;
  private Object child_comma;
  private Object child_syn;
  private Object child_with;
  private Object child_inh;
  private Object child_occurs;
  private Object child_on;
  private Object child_qs;
  private Object child_semi;

  /**
   * Main constructor. The other three fill in a null origin and/or isUniqueInvocation false and
   * delegate here. Child arguments may be values or thunks, because the getters force them through
   * Util.demand.
   */
  public PbiequalityAttributeDclMultiple(NOriginInfo origin, boolean isUniqueInvocation, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_biequality = c_biequality;
    this.child_attribute = c_attribute;
    this.child_synPartial = c_synPartial;
    this.child_comma = c_comma;
    this.child_syn = c_syn;
    this.child_with = c_with;
    this.child_inh = c_inh;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }

  /**
   * Same as the main constructor, with isUniqueInvocation set to false.
   */
  public PbiequalityAttributeDclMultiple(NOriginInfo origin, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
    this(origin, false, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Builds a node whose origin information is null.
   */
  public PbiequalityAttributeDclMultiple(boolean isUniqueInvocation, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
    this(null, isUniqueInvocation, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Null origin and isUniqueInvocation false; constructDirect uses this form.
   */
  public PbiequalityAttributeDclMultiple(Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
    this(null, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Forces the stored child with Util.demand, casts it to the expected terminal type and caches it
   * back into the field; a value of another type makes the cast throw ClassCastException. Every
   * getter below follows this pattern. Slot 0 reaches the forward unchanged through
   * childAsIsLazy(0).
   */
  public final TBiequality_kwd getChild__G_10() {
    TBiequality_kwd result = (TBiequality_kwd) Util.demand(this.child_biequality);
    this.child_biequality = result;
    return result;
  }

  /**
   * Keyword at slot 1, handed unchanged to PbiequalityAttributeDcl through childAsIsLazy(1).
   */
  public final TAttribute_kwd getChild__G_9() {
    TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attribute);
    this.child_attribute = result;
    return result;
  }

  /**
   * Name at slot 2. The unparse attribute reads its name, and the forward uses it both as the
   * first name of PbiequalityAttributeDcl and as the subject of the first group of occurs
   * declarations.
   */
  public final NName getChild_synPartial() {
    NName result = (NName) Util.demand(this.child_synPartial);
    this.child_synPartial = result;
    return result;
  }

  /**
   * Comma at slot 3. The forward does not use this token; it builds its own comma terminal
   * instead.
   */
  public final TComma_t getChild__G_7() {
    TComma_t result = (TComma_t) Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }

  /**
   * Name at slot 4. It is the second name in the unparse text and the subject of the second group
   * of occurs declarations.
   */
  public final NName getChild_syn() {
    NName result = (NName) Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }

  /**
   * With keyword at slot 5. Like the comma, the forward replaces it with a new terminal.
   */
  public final TWith_kwd getChild__G_5() {
    TWith_kwd result = (TWith_kwd) Util.demand(this.child_with);
    this.child_with = result;
    return result;
  }

  /**
   * QName at slot 6. The forward wraps its decorated form for PbiequalityAttributeDcl, and the
   * unparse text uses its unparse attribute.
   */
  public final NQName getChild_inh() {
    NQName result = (NQName) Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }

  /**
   * The occurs and on keywords at slots 7 and 8 appear in neither the forward nor the unparse
   * code, which writes the words " occurs on " as text.
   */
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.child_occurs);
    this.child_occurs = result;
    return result;
  }

  public final TOn_kwd getChild__G_2() {
    TOn_kwd result = (TOn_kwd) Util.demand(this.child_on);
    this.child_on = result;
    return result;
  }

  /**
   * Qualified-name list at slot 9. Its qnames attribute supplies the second argument to
   * PmakeOccursDclsHelp for both names.
   */
  public final NQNames getChild_qs() {
    NQNames result = (NQNames) Util.demand(this.child_qs);
    this.child_qs = result;
    return result;
  }

  /**
   * Semicolon at slot 10. The forward builds its own semicolon terminal rather than using this
   * one.
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  /**
   * Rebuilds the node for a new annotation list. This production has no annotations, so a null
   * list returns the same node and any other list is asserted to be empty. The copy keeps the
   * origin and the child fields but goes through the constructor that sets isUniqueInvocation to
   * false.
   */
  public final PbiequalityAttributeDclMultiple updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PbiequalityAttributeDclMultiple(this.origin, this.child_biequality, this.child_attribute, this.child_synPartial, this.child_comma, this.child_syn, this.child_with, this.child_inh, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }

  /**
   * Maps a child index to its name, as in childNames. Indexes outside 0 to 10 give null.
   */
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "_G_10";
      case 1: return "_G_9";
      case 2: return "synPartial";
      case 3: return "_G_7";
      case 4: return "syn";
      case 5: return "_G_5";
      case 6: return "inh";
      case 7: return "_G_3";
      case 8: return "_G_2";
      case 9: return "qs";
      case 10: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only the nonterminal children at 2, 4, 6 and 9 are decorable. Terminal slots and out-of-range
   * indexes give false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      case 6: return true;
      case 7: return false;
      case 8: return false;
      case 9: return true;
      case 10: return false;
    }
    return false;
  }

  /**
   * Forcing access: each case calls the matching getter, so reading a child evaluates it and
   * caches the result.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild__G_10();
      case 1: return getChild__G_9();
      case 2: return getChild_synPartial();
      case 3: return getChild__G_7();
      case 4: return getChild_syn();
      case 5: return getChild__G_5();
      case 6: return getChild_inh();
      case 7: return getChild__G_3();
      case 8: return getChild__G_2();
      case 9: return getChild_qs();
      case 10: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Non-forcing access: returns the raw field, which is still a thunk if its getter has never run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_biequality;
      case 1: return child_attribute;
      case 2: return child_synPartial;
      case 3: return child_comma;
      case 4: return child_syn;
      case 5: return child_with;
      case 6: return child_inh;
      case 7: return child_occurs;
      case 8: return child_on;
      case 9: return child_qs;
      case 10: return child_semi;
      default: return null;
    }
  }

  /**
   * For the Name and QName children at 2, 4 and 6, the decoration site lies inside the forward.
   * The forward's child 0 is the PbiequalityAttributeDcl, whose children 2, 4 and 6 receive these
   * same decorated children through DecorationSiteWrapper. Every other index, qs at 9 included,
   * returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      case 2: return new Lazy() {
        public Object eval(DecoratedNode context) {
          // Forces the forward, then follows its child 0 down to that node's child 2. The two
          // cases below differ only in the final index.
          return ((DecoratedNode)((DecoratedNode)context.forward().childDecorated(0)).childDecorated(2));
        }
      };
      case 4: return new Lazy() {
        public Object eval(DecoratedNode context) {
          return ((DecoratedNode)((DecoratedNode)context.forward().childDecorated(0)).childDecorated(4));
        }
      };
      case 6: return new Lazy() {
        public Object eval(DecoratedNode context) {
          return ((DecoratedNode)((DecoratedNode)context.forward().childDecorated(0)).childDecorated(6));
        }
      };
    }
    return null;
  }

  /**
   * Fixed at eleven, matching the constructor arguments, childNames, childInhContextTypeVars and
   * the Prodleton checks.
   */
  public final int getNumberOfChildren() {
    return 11;
  }

  /**
   * Reads the shared static table; no per-instance state is involved.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy. The four nonterminal children are replaced by lazy undecorated
   * forms taken from the decorated context, while terminal children and the origin are reused as
   * stored.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PbiequalityAttributeDclMultiple(this.origin, this.child_biequality, this.child_attribute, context.childUndecoratedLazy(2), this.child_comma, context.childUndecoratedLazy(4), this.child_with, context.childUndecoratedLazy(6), this.child_occurs, this.child_on, context.childUndecoratedLazy(9), this.child_semi);
  }

  /**
   * Always true, so the runtime consults evalForward for this node.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to a single biequality declaration followed by occurs-on declarations for both synthesized attributes.
  public Node evalForward(final DecoratedNode context) {
    // Only the two PappendAGDcl nodes and the PbiequalityAttributeDcl are built eagerly. Their
    // children are thunks or lazy references, so nothing here forces a child until the forward
    // tree's attributes are demanded. The tree is then handed to duplicateForForwarding with this
    // node and a source label string.
    return
      (new PappendAGDcl(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        true,
        new PbiequalityAttributeDcl(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          true,
          context.childAsIsLazy(0),
          context.childAsIsLazy(1),
          new Thunk(new Thunk.Evaluable<Object>() {
            // Hands over the synPartial child already decorated on this node rather than an
            // undecorated copy. This matches getChildDecSite(2), which looks for that child at
            // this position of the forward.
            public final Object eval() {
              return new NName.DecorationSiteWrapper(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                context.childDecorated(2));
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // New comma terminal with text ",". fromMaybe returns the parsed origin location of
              // the ambient origin if there is one, and otherwise the bogus location. The with and
              // semicolon terminals below get their locations the same way.
              return new TComma_t(
                new StringCatter(","), 
                ((NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Fallback location, evaluated only when getParsedOriginLocation yields
                      // nothing.
                      return silver.core.PbogusLoc.invoke(
                        new OriginContext(context.getNode(), null));
                    }
                  }),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null),
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                    }
                  }))))
                );
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Decorated syn child at position 4 of PbiequalityAttributeDcl, matching
              // getChildDecSite(4).
              return new NName.DecorationSiteWrapper(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                context.childDecorated(4));
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // New with keyword carrying the text "with"; the stored child at slot 5 is not
              // reused.
              return new TWith_kwd(
                new StringCatter("with"), 
                ((NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.core.PbogusLoc.invoke(
                        new OriginContext(context.getNode(), null));
                    }
                  }),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null),
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                    }
                  }))))
                );
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Passes the decorated inh QName through a wrapper, matching getChildDecSite(6).
              return new NQName.DecorationSiteWrapper(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                context.childDecorated(6));
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // New semicolon terminal with text ";"; the stored child at slot 10 is not reused.
              return new TSemi_t(
                new StringCatter(";"), 
                ((NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.core.PbogusLoc.invoke(
                        new OriginContext(context.getNode(), null));
                    }
                  }),
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(
                        new OriginContext(context.getNode(), null),
                        new PambientOrigin(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                    }
                  }))))
                );
            }
          })
        ),
        new PappendAGDcl(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Occurs declarations for the synPartial name. The decorated Name is undecorated and
              // wrapped as a qualified name with no type-argument list (botlNone), and
              // PmakeOccursDclsHelp receives it together with the qnames attribute of child 9.
              return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
                new OriginContext(context.getNode(), null),
                new silver.compiler.extension.convenience.PqNameWithTL(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PqNameId(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    Thunk.transformUndecorate(
                      context.childDecoratedLazy(2),
                      new OriginContext(context.getNode(), null))),
                  new silver.compiler.definition.type.syntax.PbotlNone(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false)),
                context.childDecoratedSynthesizedLazy(
                  9,
                  silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Same construction for the syn name from child 4. Both groups read the same qnames
              // attribute of child 9, so each name is paired with the identical list.
              return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
                new OriginContext(context.getNode(), null),
                new silver.compiler.extension.convenience.PqNameWithTL(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PqNameId(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    Thunk.transformUndecorate(
                      context.childDecoratedLazy(4),
                      new OriginContext(context.getNode(), null))),
                  new silver.compiler.definition.type.syntax.PbotlNone(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false)),
                context.childDecoratedSynthesizedLazy(
                  9,
                  silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
            }
          })
        )
      )).duplicateForForwarding(
        context.getNode(),
        "Convenience.sv:127:4");
  }

  /**
   * Returns the shared static table directly; nothing in this file writes to it.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local-attribute lookups below index static tables of length num_local_attrs, so any key
   * outside that range throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  /**
   * Full production name. Prodleton.getName, the Factory's toString and the reify error messages
   * use the same string.
   */
  public String getName() { return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple"; }
  /**
   * Copies the node with origin tracking. If a redex is given, the new origin records both this
   * node and the redex; otherwise it records only this node.
   */
  public NAGDcl duplicate(Node redex, ConsCell annotations) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    // The four nonterminal children are forced, then duplicated with a null redex and the same
    // annotations. Terminal child fields are shared with the original.
    return new PbiequalityAttributeDclMultiple(
      oi, this.isUnique, this.child_biequality, this.child_attribute, ((NName)this.getChild_synPartial()).duplicate(null, annotations), this.child_comma, ((NName)this.getChild_syn()).duplicate(null, annotations), this.child_with, ((NQName)this.getChild_inh()).duplicate(null, annotations), this.child_occurs, this.child_on, ((NQNames)this.getChild_qs()).duplicate(null, annotations), this.child_semi);
  }

  /**
   * Copy carrying the given origin. All child fields, forced or not, are shared with this node.
   */
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PbiequalityAttributeDclMultiple(oi, this.isUnique, this.child_biequality, this.child_attribute, this.child_synPartial, this.child_comma, this.child_syn, this.child_with, this.child_inh, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }

  /**
   * Always the AGDcl base type, the same type reify checks against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the shared synthesizedAttributes slot for unparse. It must run before that attribute is
   * demanded on any instance, because getSynthesized reads only this static table.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the text through right-nested String appends, each tail wrapped in a thunk.
        // Children 2 and 4 supply their name attribute, children 6 and 9 their unparse. For
        // example, names p and s, an inh unparse of i and a qs unparse of Q give "biequality
        // attribute p, s with i occurs on Q;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
          new OriginContext(context.getNode(), null),
          new Object[] {
            new common.StringCatter("biequality attribute "), 
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[] {
                    context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), 
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                          new OriginContext(context.getNode(), null),
                          new Object[] {
                            new common.StringCatter(", "), 
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Object[] {
                                    context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), 
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                          new OriginContext(context.getNode(), null),
                                          new Object[] {
                                            new common.StringCatter(" with "), 
                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new Object[] {
                                                    context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), 
                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                          new OriginContext(context.getNode(), null),
                                                          new Object[] {
                                                            new common.StringCatter(" occurs on "), 
                                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                  new OriginContext(context.getNode(), null),
                                                                  new Object[] {
                                                                    context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), 
                                                                    new common.StringCatter(";")
                                                                  }, null);
                                                              }
                                                            })
                                                          }, null);
                                                      }
                                                    })
                                                  }, null);
                                              }
                                            })
                                          }, null);
                                      }
                                    })
                                  }, null);
                              }
                            })
                          }, null);
                      }
                    })
                  }, null);
              }
            })
          }, null);
      }

      
      // Gives the position of this equation in the grammar source file.
      public final NLocation getSourceLocation() {
        return new Ploc(
          new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
          Integer.valueOf(125),
          Integer.valueOf(2),
          Integer.valueOf(125),
          Integer.valueOf(144),
          Integer.valueOf(5622),
          Integer.valueOf(5764));
      }
    };

    
  }
  /**
   * Runtime type information for this production. reify rebuilds a node from an AST,
   * constructDirect builds one from a plain children array, and the remaining methods describe the
   * production's shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> {
    /**
     * Three checks run before any child is reified: the requested type must unify with AGDcl,
     * there must be exactly 11 child ASTs, and the annotation name list must be empty. Each
     * failure throws SilverError naming the production.
     */
    public PbiequalityAttributeDclMultiple  reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple AST.");
      }
      if (childASTs.length != 11) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected " + 11 + " child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = new String[0];
      // Compares against a zero-length array, so only an empty annotation-name list passes.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified in order against its expected type. A failure is rethrown as
      // ChildReifyTraceException with the production name, child name, child count 11 and index,
      // which ties the error to the offending child.
      Object c_biequality = null;
try { 
c_biequality = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[0]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_10", 11, 0, exc);
      }

      Object c_attribute = null;
try { 
c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_9", 11, 1, exc);
      }

      Object c_synPartial = null;
try { 
c_synPartial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "synPartial", 11, 2, exc);
      }

      Object c_comma = null;
try { 
c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_7", 11, 3, exc);
      }

      Object c_syn = null;
try { 
c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "syn", 11, 4, exc);
      }

      Object c_with = null;
try { 
c_with = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_5", 11, 5, exc);
      }

      Object c_inh = null;
try { 
c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "inh", 11, 6, exc);
      }

      Object c_occurs = null;
try { 
c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_3", 11, 7, exc);
      }

      Object c_on = null;
try { 
c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_2", 11, 8, exc);
      }

      Object c_qs = null;
try { 
c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "qs", 11, 9, exc);
      }

      Object c_semi = null;
try { 
c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
} catch(common.exceptions.SilverException exc) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_0", 11, 10, exc);
      }

      
      // The origin records origAST and the rules and marks the node as produced by reification.
      return new PbiequalityAttributeDclMultiple(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
    }

    /**
     * Takes the children positionally from index 0 to 10. The annotations array is not read, and
     * the node gets a null origin.
     */
    public PbiequalityAttributeDclMultiple  constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      Object c_biequality = children[counter];
      counter++;

      Object c_attribute = children[counter];
      counter++;

      Object c_synPartial = children[counter];
      counter++;

      Object c_comma = children[counter];
      counter++;

      Object c_syn = children[counter];
      counter++;

      Object c_with = children[counter];
      counter++;

      Object c_inh = children[counter];
      counter++;

      Object c_occurs = children[counter];
      counter++;

      Object c_on = children[counter];
      counter++;

      Object c_qs = children[counter];
      counter++;

      Object c_semi = children[counter];
      counter++;

      counter = 0;
      return new PbiequalityAttributeDclMultiple(c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
    }

    public String getName() { return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple"; }
    /**
     * Shares the AGDcl nonterminal's descriptor.
     */
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Signature text: the eleven child types in slot order, with AGDcl as the result.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Biequality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Counts match the child tables: 11 children and no annotations.
     */
    public int getChildCount() { return 11; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> prodleton = new Prodleton();
  /**
   * Builds nodes from a children array in slot order. The origin comes from the given context and
   * isUniqueInvocation is false; annotations are not read.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityAttributeDclMultiple(
        originCtx.makeNewConstructionOrigin(true),
        false, children[0], 
        children[1], 
        children[2], 
        children[3], 
        children[4], 
        children[5], 
        children[6], 
        children[7], 
        children[8], 
        children[9], 
        children[10]);
    }

    /**
     * Curried function type: FunctionTypeRep(11, no named parameters) is applied in turn to the
     * eleven child types from Biequality_kwd to Semi_t, and the final application supplies AGDcl
     * as the result.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new AppTypeRep(
                          new AppTypeRep(
                            new AppTypeRep(
                              new AppTypeRep(
                                new FunctionTypeRep(11, new String[] {}), 
                                new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")), 
                              new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), 
                            new BaseTypeRep("silver:compiler:definition:core:Name")), 
                          new BaseTypeRep("silver:compiler:definition:core:Comma_t")), 
                        new BaseTypeRep("silver:compiler:definition:core:Name")), 
                      new BaseTypeRep("silver:compiler:definition:core:With_kwd")), 
                    new BaseTypeRep("silver:compiler:definition:core:QName")), 
                  new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), 
                new BaseTypeRep("silver:compiler:definition:core:On_kwd")), 
              new BaseTypeRep("silver:compiler:extension:convenience:QNames")), 
            new BaseTypeRep("silver:compiler:definition:core:Semi_t")), 
          new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() { return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple"; }
  }

  /**
   * Shared factory instance used to build this production from a children array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
