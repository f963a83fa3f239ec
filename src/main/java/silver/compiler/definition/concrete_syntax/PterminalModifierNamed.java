/*
 * Defines the tree node for the terminal modifier production that pairs a keyword terminal with a
 * string-literal terminal. Both children are stored as possibly unevaluated values; each getter
 * forces its value once through Util.demand and writes the result back into the field.
 * initProductionAttributeDefinitions fills the shared static attribute tables, and it must run
 * before any decorated node reads them. Instances come from the constructors, from Factory for
 * ordinary construction, or from Prodleton for reification from an AST. Copies made by duplicate
 * and updateOriginInfo share the same child values and change only the origin information.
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

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PtermPrettyName;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;

public final class PterminalModifierNamed extends NTerminalModifier {
   /**
    * Child positions used by the switch-based accessors below, in declaration order: keyword
    * first, name second.
    */
   public static final int i__G_1 = 0;
   public static final int i_name = 1;
   public static final String[] childNames = new String[]{
       "_G_1",
       "name"
   };
   public static final String[] childTypes = new String[]{
       null,
       null
   };
   /**
    * The local-attribute count comes from Init, so every per-local array below is sized to match
    * the attribute indices Init assigns.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNamed;
   public static final String[] occurs_local = new String[num_local_attrs];
   /**
    * This table is indexed by Init's synthesized-attribute numbers, is shared by all instances,
    * and is filled in initProductionAttributeDefinitions.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
   /**
    * There is one row per child, and no row is assigned in this class.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
   public static final boolean[] localDecorable = new boolean[num_local_attrs];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   /**
    * Each child has -1, one entry per child position.
    */
   public static final int[] childInhContextTypeVars = new int[] {-1, -1};
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];


   /**
    * Holds the keyword child, either unevaluated or already forced, depending on whether
    * getChild__G_1 has run.
    */
   private Object child_namedKwd;
   private Object child_name;

   /**
    * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
    * to false.
    */
   public PterminalModifierNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cNamedKwd, final Object c_name) {
      super(origin, isUniqueInvocation);
      
      this.child_namedKwd = cNamedKwd;
      this.child_name = c_name;
   }

   public PterminalModifierNamed(final NOriginInfo origin, final Object cNamedKwd, final Object c_name) {
      this(origin, false, cNamedKwd, c_name);
   }

   public PterminalModifierNamed(final boolean isUniqueInvocation, final Object cNamedKwd, final Object c_name) {
      this(null, isUniqueInvocation, cNamedKwd, c_name);
   }

   public PterminalModifierNamed(final Object cNamedKwd, final Object c_name) {
      this(null, cNamedKwd, c_name);
   }

   /**
    * Forces the keyword child and caches the result in the field, so later calls and getChildLazy
    * see the forced value.
    */
   public final TNamed_kwd getChild__G_1() {
      final TNamed_kwd result = (TNamed_kwd) Util.demand(this.child_namedKwd);
      this.child_namedKwd = result;
      return result;
   }

   /**
    * Same force-and-cache pattern as the keyword getter, applied to the string-literal child.
    */
   public final TString_t getChild_name() {
      final TString_t result = (TString_t) Util.demand(this.child_name);
      this.child_name = result;
      return result;
   }

   /**
    * The production declares no annotations, so a null array leaves the node unchanged. Any other
    * array must be empty, and the result is a copy.
    */
   public final PterminalModifierNamed updateAnnos(final Object[] annos) {
      assert(!isUnique);
      if (annos == null) { return this; }
      assert(annos.length == 0);
      // The three-argument constructor resets the unique flag to false, so the copy is never
      // marked unique.
      return new PterminalModifierNamed(this.origin, this.child_namedKwd, this.child_name);
   }

   public String getNameOfChild(int index) {
      switch (index) {
         case i__G_1: return "_G_1";
         case i_name: return "name";
         default: return null;
      }
   }

   /**
    * Both children report false, as does any out-of-range index.
    */
   public boolean isChildDecorable(int index) {
      switch (index) {
         case i__G_1: return false;
         case i_name: return false;
         default: return false;
      }
   }

   public Object getChild(int index) {
      switch (index) {
         case i__G_1: return this.getChild__G_1();
         case i_name: return this.getChild_name();
         default: return null;
      }
   }

   /**
    * Returns the stored field without forcing it, so the result may still be unevaluated unless
    * the matching getter has already run.
    */
   public Object getChildLazy(int index) {
      switch (index) {
         case i__G_1: return child_namedKwd;
         case i_name: return child_name;
         default: return null;
      }
   }

   /**
    * No child has a decoration site, so every index yields null.
    */
   public Lazy getChildDecSite(int index) {
      switch (index) {
         default: return null;
      }
   }

   public final int getNumberOfChildren() {
      return 2;
   }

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
    * The node has no forward and no annotations to drop, so undecorating gives back the node
    * itself.
    */
   public Node evalUndecorate(DecoratedNode context) {
      return this;
   }

   /**
    * The production never forwards, and evalForward throws if it is called anyway.
    */
   public boolean hasForward() {
      return false;
   }

   public Node evalForward(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierNamed erroneously claimed to forward");
   }

   public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
   }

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

   public String getName() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
   }

   /**
    * Records this node as the origin, adding the redex when one is supplied. The children are
    * passed through unforced, and the unique flag is kept.
    */
   public NTerminalModifier duplicate(Node redex, ConsCell notes) {
      NOriginInfo oi;
      if (redex != null) {
         oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
      } else {
         oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
      }
      return new PterminalModifierNamed(oi, this.isUnique, this.child_namedKwd, this.child_name);
   }

   /**
    * Rebuilds the node with the given origin info, keeping the children and the unique flag.
    */
   public NTerminalModifier updateOriginInfo(NOriginInfo oi) {
      return new PterminalModifierNamed(oi, this.isUnique, this.child_namedKwd, this.child_name);
   }

   public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
   }

   /**
    * Static setup for the shared tables. Collection attributes are created only if no earlier
    * setup created them, and then this production's base value is installed.
    */
   static void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Unparse appends the literal's raw lexeme after the prefix "named ". For a
            // three-character lexeme such as "x" in quotes, the result is named "x" with the
            // quotes kept.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("named "), ((TString_t)context.childAsIs(i_name)).lexeme}, null);
         }
         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 207, 2, 207, 40, 6518, 6556);
         }
      };
      // Creates the collection attribute on first use. The cast on the next line assumes this slot
      // holds a CollectionAttribute.
      if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) { synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier); }
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
         public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Builds a one-element list holding a pretty-name node. That node's text is a lazy
            // substring of the lexeme from index 1 to length minus 1, which strips the first and
            // last characters. For a five-character lexeme "abc" in quotes, the bounds are 1 and
            // 4, giving abc. The length is computed only when the substring is demanded.
            return new ConsCell(new PtermPrettyName(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t)context.childAsIs(i_name)).lexeme}, null)).intValue() - 1;}}), ((TString_t)context.childAsIs(i_name)).lexeme);}})), ConsCell.nil);
         }
         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 209, 2, 209, 96, 6560, 6654);
         }
      });
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier); }
      ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
         public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The base contribution to errors is the empty list, so this production adds no errors
            // of its own.
            return ConsCell.nil;
         }
         public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 210, 2, 210, 19, 6657, 6674);
         }
      });
   }

   /**
    * A single shared instance that runtime type operations and reification use to reach this
    * production's metadata.
    */
   public static final RTTIManager.Prodleton<PterminalModifierNamed> prodleton = new Prodleton();

   public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierNamed> {
      /**
       * Validates in order: the result type must unify with TerminalModifier, there must be
       * exactly two child ASTs, and there must be no annotations. Each child is then reified
       * against its expected type, and a failure there is rethrown with the child's name and
       * position.
       */
      public PterminalModifierNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         assert annotationNames.length == annotationASTs.length;
         final Object cNamedKwd;
         final Object c_name;
         TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
         if (!TypeRep.unify(resultType, givenType)) {
            throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierNamed AST.");
         }
         if (childASTs.length != 2) {
            throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierNamed expected 2 child(ren), but got " + childASTs.length + ".");
         }
         final String[] expectedAnnotationNames = new String[]{};
         if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
         }
         Object rawChild = null;
         try {
            // Reifies the keyword child against Named_kwd. A failure is reported as child 0 of 2.
            rawChild = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Named_kwd"), childASTs[0]);
            cNamedKwd = rawChild;
         } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierNamed","_G_1",2,0,e);
         }
         rawChild = null;
         try {
            // Reifies the name child against String_t. A failure is reported as child 1 of 2.
            rawChild = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
            c_name = rawChild;
         } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierNamed","name",2,1,e);
         }
         // The origin records the source AST and the rules, marked as set from reification.
         return new PterminalModifierNamed(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cNamedKwd,c_name);
      }

      /**
       * Takes the first two entries of children in order and ignores annos. The node is built with
       * a null origin and is not unique.
       */
      public PterminalModifierNamed constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         final Object cNamedKwd = children[counter++];
         final Object c_name = children[counter++];
         counter = 0;
         return new PterminalModifierNamed(cNamedKwd,c_name);
      }

      public String getName() {
         return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
      }

      public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
         return NTerminalModifier.nonterminalton;
      }

      public String getTypeUnparse() {
         return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:Named_kwd silver:compiler:definition:core:String_t)";
      }

      public int getChildCount() {
         return 2;
      }

      public int getAnnoCount() {
         return 0;
      }

      public String[] getOccursInh() {
         return occurs_inh;
      }

      public String[] getChildNames() {
         return childNames;
      }

      public String[] getChildTypes() {
         return childTypes;
      }

      public Lazy[][] getChildInheritedAttributes() {
         return childInheritedAttributes;
      }
   }

   public RTTIManager.Prodleton<PterminalModifierNamed> getProdleton() {
      return prodleton;
   }

   public static final NodeFactory<NTerminalModifier> factory = new Factory();

   public static final class Factory extends NodeFactory<NTerminalModifier> {
      /**
       * The origin comes from the caller's origin context, and the node is never marked unique.
       * Only children[0] and children[1] are read.
       */
      public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new PterminalModifierNamed(originCtx.makeNewConstructionOrigin(true), false, children[0],children[1]);
      }

      public final AppTypeRep getType() {
         // Curried function type taking Named_kwd and then String_t and returning
         // TerminalModifier, matching the string from getTypeUnparse.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
        }), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Named_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
      }

      public final String toString() {
         return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
      }
   }

}
