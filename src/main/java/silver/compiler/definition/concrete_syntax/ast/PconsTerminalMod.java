/*
 * Represents one cons cell of a list of terminal modifiers, with a head modifier child and a tail
 * modifiers child, each stored as passed in until first demanded. Per-production tables
 * (synthesized attribute definitions, child and local inherited attribute slots) are static and
 * shared by every instance, and their sizes come from Init counts.
 * initProductionAttributeDefinitions adds the cstErrors piece that reports a second prefix
 * separator. Factory builds nodes from an argument array. Prodleton rebuilds them either from AST
 * values, after checking result type, child count and annotation names, or directly from a child
 * array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.BaseTypeRep;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PconsTerminalMod extends NSyntaxTerminalModifiers {

  
  /**
   * Child indices used by getChild, getChildLazy and getNameOfChild; h is 0 and t is 1, matching
   * the order of childNames and childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[] {"h","t"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier","silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"};
  /**
   * Sizes every local-attribute table below, so each key passed to the local accessors must lie
   * below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consTerminalMod;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute id; a slot stays null unless
   * initProductionAttributeDefinitions fills it, and getSynthesized hands back that null as is.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];;
  /**
   * One row per child, each sized to that child's own nonterminal inherited-attribute count: row 0
   * fits SyntaxTerminalModifier and row 1 fits SyntaxTerminalModifiers.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];static {
    childInheritedAttributes[0] = new common.Lazy[NSyntaxTerminalModifier.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NSyntaxTerminalModifiers.num_inh_attrs];
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  
  
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds whatever the constructor received until getChild_h stores the demanded node back here;
   * getChildLazy returns it without forcing.
   */
  private Object child_h;
  private Object child_t;
  /**
   * Shared singleton returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PconsTerminalMod> prodleton = new Prodleton();

  /**
   * The origin argument is not kept; only isUniqueInvocation reaches the superclass, and the
   * children are stored without being evaluated.
   */
  public PconsTerminalMod(final NOriginInfo origin, final boolean isUniqueInvocation , final Object  c_h, final Object  c_t) {
    super(isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public PconsTerminalMod(final NOriginInfo origin,final Object  c_h, final Object  c_t) {
    this(origin, false , c_h, c_t);
    
  }
  public PconsTerminalMod(final boolean isUniqueInvocation,final Object  c_h, final Object  c_t) {
    this(null, isUniqueInvocation , c_h, c_t);
    
  }
  public PconsTerminalMod(final Object  c_h, final Object  c_t) {
    this(null, c_h, c_t);
    
  }
  /**
   * Demands the stored head and writes the result back into child_h, so later calls skip
   * re-evaluation; the cast fails if the demanded value is not a SyntaxTerminalModifier.
   */
  public final NSyntaxTerminalModifier getChild_h() {
    final NSyntaxTerminalModifier result = (NSyntaxTerminalModifier) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  /**
   * Same demand-and-cache step as getChild_h, for the tail list.
   */
  public final NSyntaxTerminalModifiers getChild_t() {
    final NSyntaxTerminalModifiers result = (NSyntaxTerminalModifiers) common.Util.demand(child_t);
    child_t = result;
    return result;
  }

  // copy of this node with the given annotations (this production has none)
public final PconsTerminalMod updateAnnos(final Object[] annos) {
  // Copying is only allowed on a non-unique node; a null annotation array returns this node
  // unchanged, and any other array must be empty because the production has no annotations.
  assert !isUnique;
  if(annos==null)return this;
  assert annos.length==0;
  // The copy shares the current child fields, which may already hold demanded nodes rather than
  // pending values.
  return new PconsTerminalMod(this.child_h,this.child_t);}

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
       return "h";
      case 1:
       return "t";
      default:
       return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Both children are nonterminals, so both are decorable; any other index gives false.
    switch(index) {
      case 0:
       return true;
      case 1:
       return true;
      default:
       return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces and caches the child; an index outside 0 and 1 gives null.
    switch(index) {
      case 0:
        return getChild_h();
      case 1:
        return getChild_t();
      default:
       return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_h;
      case 1:
        return child_t;
      default:
       return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site here, so every index yields null.
    switch(index) {
      default:
       return null;
    }
  }

  // number of children
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.concrete_syntax.ast.PconsTerminalMod(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  // Evaluate the forward tree, if there is one.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod erroneously claimed to forward");}

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
  }


  /**
   * The null check creates the cstErrors collection only once and keeps any earlier one, so pieces
   * added elsewhere survive; the addPiece call itself is unconditional, so each call appends one
   * more piece.
   */
  static void initProductionAttributeDefinitions() {if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers] = new silver.compiler.definition.concrete_syntax.ast.CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers);
    }((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers]).addPiece(new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Yields a one-element error list only when the head's prefixSeperator and the tail's
          // prefixSeperator are both Just, and nil otherwise; because of &&, the tail is examined
          // only when the head has one. For example, a separator on both the head and a later
          // modifier gives one error, while a separator on the head alone gives none.
          return ((java.lang.Boolean)((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && ((java.lang.Boolean)((NMaybe)context.childDecorated(1).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The message is built inside a thunk, so the text and the inherited terminalName
              // are only evaluated if the list element is demanded.
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Multiple prefix separators for terminal "), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)}, null);
            }
          }), common.ConsCell.nil) : common.ConsCell.nil;
        }
        public silver.core.NLocation getSourceLocation() {
          // Points back to the defining equation's location in the grammar source, for use in
          // error reports.
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(1673), java.lang.Integer.valueOf(1836));
        }
      });}
  public static final common.NodeFactory<NSyntaxTerminalModifiers> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSyntaxTerminalModifiers> {
    public Factory() {}
    @Override
    public final NSyntaxTerminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and always builds a non-unique node; children[0] becomes
      // the head and children[1] the tail.
      return new PconsTerminalMod(false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type of two arguments: a SyntaxTerminalModifier, then
      // SyntaxTerminalModifiers, giving SyntaxTerminalModifiers.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PconsTerminalMod> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsTerminalMod> {
    public Prodleton() {}
  
    @Override
    public PconsTerminalMod reify(
      final NAST __origASTvalue,
      final common.ConsCell __rulesValue,
      final common.TypeRep resultType,
      final NAST [] childASTs,
      final String [] annotationNames,
      final NAST [] annotationASTs
    ) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType =  new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
      // The requested result type must unify with SyntaxTerminalModifiers before any child is
      // touched, otherwise a SilverError names both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consTerminalMod AST.");
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod expected 2 child(ren), but got " + childASTs.length + ".");
      // With an empty expected list, any supplied annotation name makes the Arrays.equals check
      // fail.
      final String[] expectedAnnotationNames = new String[] {
        
        };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod expected " +
                              common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                              common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      Object c_t;
      // Each child is reified separately, and a failure is wrapped with the child's name, the
      // child count and the child's index, so the trace shows which child was bad.
      try {
        c_h = common.Reflection.reify(__rulesValue, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consTerminalMod", "h", 2, 0, e);
      }
      try {
        c_t = common.Reflection.reify(__rulesValue, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consTerminalMod", "t", 2, 1, e);
      }
      return new PconsTerminalMod(c_h, c_t);
    }
    
    @Override
    public PconsTerminalMod constructDirect(final Object[] children, final Object[] annotations) {
    // Reads children in declaration order, head then tail; the annotations array is not consulted.
    int counter = 0;
    final Object c_h = children[counter];
    counter++;
    final Object c_t = children[counter];
    counter++;counter = 0;
    return new PconsTerminalMod(c_h, c_t);
  }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> getNonterminalton() {
      return NSyntaxTerminalModifiers.nonterminalton;
    }    

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers)";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Inherited attributes come from the nonterminal, since this production adds none of its
      // own.
      return NSyntaxTerminalModifiers.occurs_inh;
    }    
    
    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[] [] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  
}
