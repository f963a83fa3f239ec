/*
 * Models one InstDclInfo value made of a name string (fntc), a Type child (ty), and sourceGrammar
 * and sourceLocation annotations. Children are held as possibly-lazy objects, and the typed
 * getters force them on first use. initProductionAttributeDefinitions defines two synthesized
 * attributes: fullName returns the fntc child, and typeScheme wraps the undecorated ty child in a
 * monoType. The nested Prodleton rebuilds a node from reflected ASTs after checking its type,
 * arity and annotations, while Factory and constructDirect build it from positional arrays. The
 * production never forwards.
 */
package silver.compiler.definition.env;

import common.StringCatter;

import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Constructor for silver:compiler:definition:env:InstDclInfo ::= fntc::String ty::silver:compiler:definition:type:Type
 *
 */
public final
class PcurrentInstDcl extends NInstDclInfo {
   /**
    * Child index constants, which the switch methods, reify and the undecorate step all use: fntc
    * is always position 0 and ty is position 1.
    */
   public static final int i_fntc = 0;
   public static final int i_ty = 1;
   public static final String[] childNames = new String[] {
"fntc",
"ty"
   };
   /**
    * Only the ty child gets a type name here, which matches isChildDecorable reporting only ty as
    * decorable.
    */
   public static final String[] childTypes = new String[] {
null,
"silver:compiler:definition:type:Type"
   };
   /**
    * Init supplies the local attribute count, and every per-local array below is sized by it.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_currentInstDcl;
   public static final String[] occurs_local = new String[num_local_attrs];

   /**
    * Indexed by Init's synthesized-attribute indices, with slots filled only by
    * initProductionAttributeDefinitions; slots without an equation stay null.
    */
   public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
   /**
    * One row per child. Only row 1 (ty) is allocated, in the static block; row 0 stays null
    * because fntc is not decorable.
    */
   public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

   public static final boolean[] localDecorable = new boolean[num_local_attrs];
   public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
   public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
   public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
   public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

   /**
    * Holds either an unforced value or, after the getter runs, the forced result that replaces it.
    */
   private Object child_fntc;
   private Object child_ty;

   public static final common.RTTIManager.Prodleton<PcurrentInstDcl> prodleton;
   static {
      // Sized by the Type nonterminal's inherited-attribute count, so equations for ty can be
      // stored at Type's own attribute indices.
      childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];

      prodleton = new Prodleton();
   }

   public static final common.NodeFactory<NInstDclInfo> factory = new Factory();

   /**
    * The other constructors all delegate here; the two annotations go to the superclass.
    */
   public PcurrentInstDcl(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
      super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

      child_fntc = c_fntc;
      child_ty = c_ty;
   }

   /**
    * Defaults isUniqueInvocation to false.
    */
   public PcurrentInstDcl(final NOriginInfo originInfo, final Object c_fntc, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
      this(originInfo, false, c_fntc, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
   }

   /**
    * Passes a null originInfo.
    */
   public PcurrentInstDcl(final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation)
   { this(null, isUniqueInvocation, c_fntc, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
   public PcurrentInstDcl(final Object c_fntc, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation)
   { this(null, c_fntc, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

   /**
    * common.Util.demand forces the stored child, and the result is written back to the field so
    * later calls reuse the forced value.
    */
   public final StringCatter getChild_fntc()
   { final StringCatter result = (StringCatter)common.Util.demand(child_fntc); child_fntc = result; return result; }
   public final silver.compiler.definition.type.NType getChild_ty()
   { final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_ty); child_ty = result; return result; }

   /**
    * A non-null annos array must hold exactly two entries, sourceGrammar then sourceLocation; a
    * null entry keeps the current value. For example, {null, loc} keeps sourceGrammar and takes
    * loc. A null array returns this unchanged.
    */
   @SuppressWarnings("unchecked")
   public final PcurrentInstDcl updateAnnos(final Object[] annos) {
      assert !isUnique;
      if (annos == null) return this;
      assert annos.length == 2;
      // The children are passed exactly as stored, so unforced children stay unforced, and the
      // copy is built as a non-unique invocation.
      return new PcurrentInstDcl(
         this.child_fntc,
         this.child_ty,
         annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
         annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation
      );
   }

   /**
    * Any index other than 0 or 1 yields null.
    */
   public String getNameOfChild(final int index) {
      switch(index) {
         case i_fntc:
            return "fntc";
         case i_ty:
            return "ty";
         default:
            return null;
      }
   }

   public boolean isChildDecorable(final int index) {
      switch(index) {
         case i_fntc:
            return false;
         case i_ty:
            return true;
         default:
            return false;
      }
   }

   /**
    * Forces the child through its getter, unlike getChildLazy, which returns the raw field.
    */
   public Object getChild(final int index) {
      switch(index) {
         case i_fntc:
            return this.getChild_fntc();
         case i_ty:
            return this.getChild_ty();
         default:
            return null;
      }
   }

   public Object getChildLazy(final int index) {
      switch(index) {
         case i_fntc:
            return child_fntc;
         case i_ty:
            return child_ty;
         default:
            return null;
      }
   }

   /**
    * No child has a decoration site, so every index yields null.
    */
   public common.Lazy getChildDecSite(final int index) {
      switch(index) {
         default:
            return null;
      }
   }
   
   public final int getNumberOfChildren() { return 2; }

   /**
    * No bounds check beyond Java's own; an attribute with no equation in this production returns
    * null.
    */
   public common.Lazy getSynthesized(final int index) {
      return synthesizedAttributes[index];
   }

   public common.Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
   }

   public common.Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
   }

   /**
    * Rebuilds the node with fntc as stored and ty replaced by its undecorated form from the
    * decorated context, keeping both annotations.
    */
   public common.Node evalUndecorate(final common.DecoratedNode context) {
      return new PcurrentInstDcl(
         child_fntc,
         context.childUndecoratedLazy(i_ty),
         this.anno_silver_compiler_definition_env_sourceGrammar,
         this.anno_silver_compiler_definition_env_sourceLocation
      );
   }

   public boolean hasForward() {
      return false;
   }

   /**
    * hasForward returns false, so this is reached only if a caller ignores that; it throws rather
    * than returning a node.
    */
   public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:currentInstDcl erroneously claimed to forward");
   }

   public common.Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
   }

   public boolean getLocalIsForward(final int key) {
      return localIsForward[key];
   }

   public boolean isLocalDecorable(final int key) {
      return localDecorable[key];
   }

   public common.Lazy getLocal(final int key) {
      return localAttributes[key];
   }

   public common.Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
   }

   public final int getNumberOfLocalAttrs() { return num_local_attrs; }

   public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

   public String getName() {
      return "silver:compiler:definition:env:currentInstDcl";
   }

   public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
   }

   /**
    * Until this runs, getSynthesized returns null for fullName and typeScheme.
    */
   static void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
            public final Object eval(final common.DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx;
               
               // childAsIs hands back the fntc child without going through the typed getter.
               return // silver:compiler:definition:env:fullName
                      // location=[../grammars/silver/compiler/definition/env/DclInfo.sv(536,2-536,22)]
                      context.childAsIs(PcurrentInstDcl.i_fntc);
            }
            // Reports the span of this equation in the grammar source.
            public final NLocation getSourceLocation() {
               return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(536), Integer.valueOf(2), Integer.valueOf(536), Integer.valueOf(22), Integer.valueOf(16846), Integer.valueOf(16866));
             }
         };
      synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
            public final Object eval(final common.DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx;
               
               // Takes ty decorated and lazily, undecorates it via transformUndecorate, and wraps
               // it in a PmonoType whose construction origin points at this node.
               return // silver:compiler:definition:env:typeScheme
                      // location=[../grammars/silver/compiler/definition/env/DclInfo.sv(538,2-538,33)]
                      new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PcurrentInstDcl.i_ty), new common.OriginContext(context.getNode(), null)));
            }
            public final NLocation getSourceLocation() {
               return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(538), Integer.valueOf(2), Integer.valueOf(538), Integer.valueOf(33), Integer.valueOf(16872), Integer.valueOf(16903));
             }
         };
   }

   public static final class Prodleton extends common.RTTIManager.Prodleton<PcurrentInstDcl> {

      /**
       * Checks run in a fixed order: the result type must unify with InstDclInfo, there must be
       * exactly 2 child ASTs, and the annotation names must match. Then each child and annotation
       * is reified, with any failure wrapped in a trace exception naming it. For example, 3 child
       * ASTs fail with "expected 2 child(ren), but got 3."
       */
      public PcurrentInstDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         assert(annotationNames.length == annotationASTs.length);
         final int ia_silver_compiler_definition_env_sourceGrammar = 0;
         final int ia_silver_compiler_definition_env_sourceLocation = 1;

         final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
         if(!common.TypeRep.unify(resultType, givenType)) {
            throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:currentInstDcl AST.");
         }

         if(childASTs.length != 2) {
            throw new common.exceptions.SilverError("Production silver:compiler:definition:env:currentInstDcl expected 2 child(ren), but got " + childASTs.length + ".");
         }

         final String[] expectedAnnotationNames = new String[] {
            "silver:compiler:definition:env:sourceGrammar",
            "silver:compiler:definition:env:sourceLocation"
         };
         // Arrays.equals compares order as well as content, so {sourceLocation, sourceGrammar} is
         // rejected.
         if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production silver:compiler:definition:env:currentInstDcl expected "
               + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
               + common.Util.namesToString(annotationNames, "none") + ".");
         }

         // i advances after each use, so childASTs[0] becomes fntc and childASTs[1] becomes ty.
         int i = 0;
         final Object c_fntc;
         final Object c_ty;
         final Object a_silver_compiler_definition_env_sourceGrammar;
         final Object a_silver_compiler_definition_env_sourceLocation;
         try {
            c_fntc = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i++]);
         } catch(common.exceptions.SilverException e) {
            // The arguments 2 and 0 give the expected child count and the failing child's
            // position.
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:currentInstDcl", "fntc", 2, 0, e);
         }
         try {
            c_ty = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i++]);
         } catch(common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:currentInstDcl", "ty", 2, 1, e);
         }
         try {
            a_silver_compiler_definition_env_sourceGrammar = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
         } catch(common.exceptions.SilverException e) {
            throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:currentInstDcl", "silver:compiler:definition:env:sourceGrammar", e);
         }
         try {
            a_silver_compiler_definition_env_sourceLocation = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
         } catch(common.exceptions.SilverException e) {
            throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:currentInstDcl", "silver:compiler:definition:env:sourceLocation", e);
         }
         // Built through the four-argument constructor, so the node is non-unique and carries no
         // origin.
         return new PcurrentInstDcl(c_fntc, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
      }

      /**
       * No length checks: both arrays must hold at least two entries, in the order fntc, ty and
       * sourceGrammar, sourceLocation; shorter arrays throw ArrayIndexOutOfBoundsException.
       */
      public PcurrentInstDcl constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         final Object c_fntc = children[counter++];
         final Object c_ty = children[counter++];
         
         counter = 0;
         final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
         final Object a_silver_compiler_definition_env_sourceLocation = annos[counter++];
         
         return new PcurrentInstDcl(c_fntc, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
      }

      public String getName() {
         return "silver:compiler:definition:env:currentInstDcl";
      }

      public common.RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
         return NInstDclInfo.nonterminalton;
      }

      public String getTypeUnparse() {
         return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type; " +
                    "sourceGrammar::String sourceLocation::silver:core:Location)";
      }

      public int getChildCount() {
         return 2;
      }

      public int getAnnoCount() {
         return 2;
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

      public common.Lazy[][] getChildInheritedAttributes() {
         return childInheritedAttributes;
      }
   }

   public common.RTTIManager.Prodleton<PcurrentInstDcl> getProdleton() { return prodleton; }

   public static final class Factory extends common.NodeFactory<NInstDclInfo> {

      /**
       * originCtx is not used. children[0] is fntc and children[1] is ty, and the node is
       * non-unique.
       */
      public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new PcurrentInstDcl(false, children[0], children[1], annotations[0], annotations[1]);
      }

      public final common.AppTypeRep getType() {
         // A curried type: a function of 2 positional arguments, with the named annotations
         // sourceGrammar and sourceLocation, applied in turn to String, Type, String and Location,
         // and producing InstDclInfo.
         return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
                   new common.FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}),
                   new common.BaseTypeRep("String")),
                   new common.BaseTypeRep("silver:compiler:definition:type:Type")),
                   new common.BaseTypeRep("String")),
                   new common.BaseTypeRep("silver:core:Location")),
                   new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
      }

      public final String toString() {
         return "silver:compiler:definition:env:currentInstDcl";
      }
   }

}
