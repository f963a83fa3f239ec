/*
 * Represents one InstDclInfo node of the production inhSubsetPatternConstraintDcl, which has two
 * Type children, a Context, a list of TyVar and a String, plus sourceGrammar and sourceLocation
 * annotations. Constructors store children in whatever form they are given, and the typed getters
 * force and cache them. The Prodleton and Factory nested classes let reflection and generic code
 * build instances from an AST or from positional arrays. The equations for fullName, typeScheme,
 * typerep2, transContext and isEqual, and the compareTo and boundVariables values for the oc
 * child, live in static tables. initProductionAttributeDefinitions must fill those tables before
 * any of these attributes is looked up.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.Pnew;

/**
Production signature: silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl
top::InstDclInfo  ::= 
		   i1::Type i2::Type
		    oc::Context
                   tvs::[TyVar]
      scrutineeTrans::String
 */

public final class PinhSubsetPatternConstraintDcl extends NInstDclInfo {
	
	/**
	 * Child indices used by every switch below and by the constructors' parameter order; they must
	 * agree with the order of childNames and childTypes.
	 */
	public static final int i_i1 = 0;
	public static final int i_i2 = 1;
	public static final int i_oc = 2;
	public static final int i_tvs = 3;
	public static final int i_scrutineeTrans = 4;
	
	/**
	 * Child names in index order; the Prodleton's getChildCount returns this array's length, so it
	 * must stay at five entries.
	 */
	public static final String[] childNames = { 
		"i1",
		"i2",
		"oc",
		"tvs",
		"scrutineeTrans"
	};
	
	/**
	 * Declared nonterminal type per child index; tvs and scrutineeTrans hold null because a list
	 * and a String are not decorated, which matches isChildDecorable returning false for them.
	 */
	public static final String[] childTypes = { 
		"silver:compiler:definition:type:Type",
		"silver:compiler:definition:type:Type",
		"silver:compiler:definition:type:Context",
		null,
		null
	};
	
	/**
	 * Every local table below is sized by this count and indexed by the same local key, so a key
	 * valid for one is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_inhSubsetPatternConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute slot numbers from the Init classes;
	 * initProductionAttributeDefinitions writes the slots this production defines and
	 * getSynthesized reads them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child index; only rows 0 to 2 are allocated in the static block, so rows for tvs
	 * and scrutineeTrans stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by InstDclInfo's inherited-attribute count and handed out unchanged by
	 * getForwardInheritedAttributes; hasForward is false, so no forward node receives them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// Inherited context type variables for the children of this production
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	
	// Inherited context type variables for the locals of this production
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each row is indexed by the child's own nonterminal slots, so i1 and i2 use Type's
		// inherited count and oc uses Context's; the oc row later receives the compareTo and
		// boundVariables equations.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NContext.num_inh_attrs];
	}
	
	/**
	 * Main constructor: annotations go to the superclass and children are kept exactly as passed,
	 * possibly unevaluated, until a getter or getChild forces them.
	 */
	public PinhSubsetPatternConstraintDcl(
			final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object c_i1,
			final Object c_i2,
			final Object c_oc,
			final Object c_tvs,
			final Object c_scrutineeTrans,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		
		this.child_i1 = c_i1;
		this.child_i2 = c_i2;
		this.child_oc = c_oc;
		this.child_tvs = c_tvs;
		this.child_scrutineeTrans = c_scrutineeTrans;
	}
	
	/**
	 * Shorthand for a non-unique invocation with an explicit origin.
	 */
	public PinhSubsetPatternConstraintDcl(
			final NOriginInfo origin,
			final Object c_i1,
			final Object c_i2,
			final Object c_oc,
			final Object c_tvs,
			final Object c_scrutineeTrans,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * Shorthand that passes a null origin; the Factory builds nodes through this form.
	 */
	public PinhSubsetPatternConstraintDcl(
			final boolean isUniqueInvocation,
			final Object c_i1,
			final Object c_i2,
			final Object c_oc,
			final Object c_tvs,
			final Object c_scrutineeTrans,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * Shorthand with a null origin and a non-unique invocation; updateAnnos, evalUndecorate, reify
	 * and constructDirect all build through it.
	 */
	public PinhSubsetPatternConstraintDcl(
			final Object c_i1,
			final Object c_i2,
			final Object c_oc,
			final Object c_tvs,
			final Object c_scrutineeTrans,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	private Object child_i1; // silver:compiler:definition:type:Type
	/**
	 * Forces the stored value with Util.demand, casts it, and writes the result back into the
	 * field so later calls and getChildLazy see the evaluated Type; the other four getters follow
	 * the same steps.
	 */
	public final NType getChild_i1() {
		NType result = (NType)Util.demand(child_i1);
		child_i1 = result;
		return result;
	}
	
	private Object child_i2; // silver:compiler:definition:type:Type
	public final NType getChild_i2() {
		NType result = (NType)Util.demand(child_i2);
		child_i2 = result;
		return result;
	}
	
	private Object child_oc; // silver:compiler:definition:type:Context
	public final NContext getChild_oc() {
		NContext result = (NContext)Util.demand(child_oc);
		child_oc = result;
		return result;
	}
	
	private Object child_tvs; // [silver:compiler:definition:type:TyVar]
	/**
	 * tvs is held as a ConsCell list and is never decorated, so attribute equations reach it
	 * through childAsIs.
	 */
	public final ConsCell getChild_tvs() {
		ConsCell result = (ConsCell)Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}
	
	private Object child_scrutineeTrans; // String
	/**
	 * scrutineeTrans is a StringCatter; transContext concatenates it directly.
	 */
	public final StringCatter getChild_scrutineeTrans() {
		StringCatter result = (StringCatter)Util.demand(child_scrutineeTrans);
		child_scrutineeTrans = result;
		return result;
	}
	
	@Override
	public final PinhSubsetPatternConstraintDcl updateAnnos(Object[] annos) {
		// Only non-unique nodes may be rebuilt with new annotations.
		assert !isUnique;
		// A null array means no change, so the same instance comes back rather than a copy.
		if (annos == null) {
			return this;
		}
		// Slot 0 is sourceGrammar and slot 1 is sourceLocation; a null entry keeps the current
		// value, so annos of {null, loc} give a new node with the old grammar and the new
		// location.
		assert annos.length == 2;
		return new PinhSubsetPatternConstraintDcl(
				this.child_i1,
				this.child_i2,
				this.child_oc,
				this.child_tvs,
				this.child_scrutineeTrans,
				(annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar),
				(annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_i1:
				return "i1";
			case i_i2:
				return "i2";
			case i_oc:
				return "oc";
			case i_tvs:
				return "tvs";
			case i_scrutineeTrans:
				return "scrutineeTrans";
			default:
				return null;
		}
	}
	
	/**
	 * The two Types and the Context are decorable; the list and the String are not, so the
	 * equations below read indices 3 and 4 with childAsIs.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_i1:
				return true;
			case i_i2:
				return true;
			case i_oc:
				return true;
			case i_tvs:
				return false;
			case i_scrutineeTrans:
				return false;
			default:
				return false;
		}
	}
	
	/**
	 * Goes through the typed getters, so asking for a child forces and caches it.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_i1:
				return this.getChild_i1();
			case i_i2:
				return this.getChild_i2();
			case i_oc:
				return this.getChild_oc();
			case i_tvs:
				return this.getChild_tvs();
			case i_scrutineeTrans:
				return this.getChild_scrutineeTrans();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the stored form without forcing, so an unevaluated child stays unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_i1:
				return this.child_i1;
			case i_i2:
				return this.child_i2;
			case i_oc:
				return this.child_oc;
			case i_tvs:
				return this.child_tvs;
			case i_scrutineeTrans:
				return this.child_scrutineeTrans;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * Reads the static table directly; a slot that initProductionAttributeDefinitions never filled
	 * gives null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * Keys are child indices; keys 3 and 4 give null rows because those children take no inherited
	 * attributes.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy: the three decorable children are taken back undecorated from
	 * the decorated context, while tvs and scrutineeTrans are reused from this node's fields
	 * because they were never decorated; both annotations carry over.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PinhSubsetPatternConstraintDcl(
			context.childUndecoratedLazy(i_i1),
			context.childUndecoratedLazy(i_i2),
			context.childUndecoratedLazy(i_oc),
			child_tvs,
			child_scrutineeTrans,
			this.anno_silver_compiler_definition_env_sourceGrammar,
			this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * The production defines all its attributes itself, so there is no forward and evalForward
	 * only throws if something calls it anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl erroneously claimed to forward");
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
	
	/**
	 * The full production name; reify and the compareTo failure message repeat the same text.
	 */
	@Override
 public String getName() {
 return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
 }
	
	/**
	 * Always the plain InstDclInfo type, since the production has no type parameters.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	
	/**
	 * Single shared Prodleton instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> prodleton = new Prodleton();
 public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> {
 /**
  * Builds a node from an AST: it first checks that the requested type unifies with InstDclInfo,
  * that there are exactly five children and that the annotation names match, then reifies each
  * part against its declared type.
  */
 @Override
 public PinhSubsetPatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  
  // Positions of the two annotations inside annotationASTs, matching the order the name check
  // below requires.
  final int ia_silver_compiler_definition_env_sourceGrammar = 0, ia_silver_compiler_definition_env_sourceLocation = 1;
  
  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  if (!TypeRep.unify(resultType, givenType))
   throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl AST.");
  if (childASTs.length != 5)
   throw new SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected 5 child(ren), but got " + childASTs.length + ".");
  // Arrays.equals demands both names in this exact order, so a reordered or missing annotation
  // list fails here before any child is reified.
  if (!Arrays.equals(annotationNames, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}))
   throw new SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected " + Util.namesToString(new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
  Object c_i1 = null, c_i2 = null, c_oc = null, c_tvs = null, c_scrutineeTrans = null, a_silver_compiler_definition_env_sourceGrammar = null, a_silver_compiler_definition_env_sourceLocation = null;
  // Each child is reified against its declared type; a failure is rethrown with the production
  // name, child name, child count and index so the trace points at the failing child.
  try { c_i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]); c_i2 = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i1", 5, 0, e); }
  try { c_i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]); c_oc = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i2", 5, 1, e); }
  try { c_oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]); c_tvs = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "oc", 5, 2, e); }
  // The expected type for tvs is the list type, written as the "[]" constructor applied to TyVar.
  try { c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]); c_scrutineeTrans = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "tvs", 5, 3, e); }
  try { c_scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]); a_silver_compiler_definition_env_sourceGrammar = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "scrutineeTrans", 5, 4, e); }
  // Annotation failures are wrapped separately with the annotation's full name instead of a child
  // index.
  try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); a_silver_compiler_definition_env_sourceLocation = null; } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e); }
  try { a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e); }
  return new PinhSubsetPatternConstraintDcl(c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  
 }
 
   /**
    * Builds positionally from children 0 to 4 and annos 0 to 1, resetting the counter between the
    * two arrays; nothing checks array lengths, so a shorter array throws
    * ArrayIndexOutOfBoundsException.
    */
   @Override
  public PinhSubsetPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
  Object c_i1 = children[counter];
  counter++;
  Object c_i2 = children[counter];
  counter++;
  Object c_oc = children[counter];
  counter++;
  Object c_tvs = children[counter];
  counter++;
  Object c_scrutineeTrans = children[counter];
  counter++;

  counter = 0;
  Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
  counter++;
  Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
  counter++;

  return new PinhSubsetPatternConstraintDcl(c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
 
 @Override
 public String getName() {
  return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
 }
 @Override public RTTIManager.Nonterminalton<NInstDclInfo>getNonterminalton() {
  return NInstDclInfo.nonterminalton;
 }
 /**
  * Text form of the signature, giving the same argument order as Factory.getType.
  */
 @Override
 public String getTypeUnparse() {
  return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)";
 }
 @Override
 public int getChildCount() { return childNames.length; }
 /**
  * Fixed at two, matching sourceGrammar and sourceLocation.
  */
 @Override
 public int getAnnoCount() { return 2; }
 public String[] getOccursInh() { return PinhSubsetPatternConstraintDcl.occurs_inh; }
 @Override
 public String[] getChildNames() { return PinhSubsetPatternConstraintDcl.childNames; }
 @Override
 public String[] getChildTypes() { return PinhSubsetPatternConstraintDcl.childTypes; }
 @Override
 public Lazy[][] getChildInheritedAttributes() { return PinhSubsetPatternConstraintDcl.childInheritedAttributes; }
 }
 
 @Override
 public RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> getProdleton() { return prodleton; }
 public static final NodeFactory<NInstDclInfo> factory = new Factory();
 public static final class Factory extends NodeFactory<NInstDclInfo> {
 /**
  * Maps children 0 to 4 and annotations 0 to 1 straight into a non-unique node.
  */
 @Override
 public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinhSubsetPatternConstraintDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]); }
   /**
    * Curried function type: a five-child function carrying the two annotation names is applied in
    * turn to Type, Type, Context, a TyVar list and String, then to the String and Location
    * annotation types, and finally to the InstDclInfo result.
    */
   @Override
   public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")); }
 @Override
 public final String toString() { return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl"; }
  }
 
 /**
  * Installs this production's equations into the static tables; until it has run, those slots hold
  * null and lookups through getSynthesized or getChildInheritedAttributes find nothing.
  */
 static void initProductionAttributeDefinitions() {
   // fullName is the constant "subset" whatever the children are.
   synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return (StringCatter)(StringCatter)new StringCatter("subset");
    }
    // Span of the defining equation in the grammar source, reported for diagnostics.
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(441), Integer.valueOf(2), Integer.valueOf(441), Integer.valueOf(26), Integer.valueOf(14980), Integer.valueOf(15004));
  }
  };
  // The other InstDclInfo's oc child, matched out of compareTo
  childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
    // Runs the match at once and returns the matched declaration's decorated oc child as oc's
    // compareTo.
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   // The scrutinee is this declaration's own inherited compareTo, meaning the declaration it is
   // being compared against.
   final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)(DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);}
  });
   return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   // Failure path: raises a runtime error through Perror instead of returning a value.
   final Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (StringCatter)(StringCatter)new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:442:2\n")));}
  });
  // The error text names the attribute, the child, the production and the offending value, e.g.
  // "Destruct attribute compareTo demanded on child oc of production
  // silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl when given value
  // <shown value> does not match."
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   final Thunk<DecoratedNode> value = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)(DecoratedNode)matchExpr.eval();}
  });
  // The message is built by right-nested Semigroup String appends, each piece wrapped in a thunk.
  return (DecoratedNode)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter("Destruct attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter("compareTo"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter(" demanded on child "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter("oc"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter(" of production "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(StringCatter)(StringCatter)new StringCatter(" when given value "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // genericShow renders the compared node itself for the message.
  return (Object)PgenericShow.invoke(new OriginContext(context.getNode(), null), value);}
   }), (StringCatter)(StringCatter)new StringCatter(" does not match.")}, null);
    }
   })}, null);
      }
     })}, null);
        }
       })}, null);
          }
         })}, null);
            }
           })}, null);
              }
             })}, null);
                }
               })}, null);
   }
    })));
  }
  }).eval();
   }
  }).eval();
   }
    });
   // Pattern loop: the node is tested against this production and, if it does not match, the loop
   // steps through its forwards until one matches or none remain.
   return new PatternLazy<DecoratedNode, DecoratedNode>() {
    @Override
    public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
     while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.getNode();
         // Only this exact production matches; a node of another production is tried again through
         // its forward.
         if (scrutineeNode instanceof PinhSubsetPatternConstraintDcl) {
           new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(0);}
          });
           new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(1);}
          });
           // The decorated oc child of the matched node is the only binding the result uses.
           final Thunk<DecoratedNode> pvOc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(2);}
          });
           new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
          return (ConsCell)scrutinee.childAsIs(3);}
          });
           new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return (StringCatter)scrutinee.childAsIs(4);}
          });
        return (DecoratedNode)(DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
  // Each nested failure thunk delegates to the one outside it, so any failure ends in the outer
  // matchFail.
  final Thunk<DecoratedNode> matchFail2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)matchFail.eval();}
    });
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  final Thunk<DecoratedNode> matchFail3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)matchFail2.eval();}
    });
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  final Thunk<DecoratedNode> matchFail4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)matchFail3.eval();}
    });
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  final Thunk<DecoratedNode> matchFail5 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)matchFail4.eval();}
    });
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)matchFail5.eval();}
    });
  return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   // Binds oc to the pattern variable and returns it, so this child's compareTo becomes the other
   // declaration's decorated Context.
   final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)pvOc.eval();}
  });
  return (DecoratedNode)(DecoratedNode)oc.eval();}
    }).eval();
    }
   }).eval();
      }
     }).eval();
        }
       }).eval();
          }
         }).eval();
            }
           }).eval();
         }
         // A node that neither matches nor forwards ends the search with the error path.
         if (!scrutineeIter.getNode().hasForward()) {
           return (DecoratedNode)matchFail.eval();
         }
        // Steps to the forward and retries; e.g. a node of another production that forwards to an
        // inhSubsetPatternConstraintDcl matches on the second pass.
        scrutineeIter = scrutineeIter.forward();
        // and loop.
       }
     }
   }.eval(context, (DecoratedNode)matchExpr.eval());}
  }).eval();}
  }).eval();
    }
    @Override
    public final NLocation getSourceLocation() {
    // Reports the same grammar span as the isEqual equation below, since both come from the same
    // match.
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(31), Integer.valueOf(15007), Integer.valueOf(15036));
  }
  };
  // isEqual compares this declaration field by field with the one in its compareTo attribute.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   // Same scrutinee as the oc equation above: the inherited compareTo of this declaration.
   final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)(DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);}
  });
   return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   // If the other declaration is not this production, the result is false instead of an error.
   final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (StringCatter)(StringCatter)new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:442:2\n")));}
  });
  return false;}
  }).eval();
    }
    });
  // Same forward-following loop as for oc's compareTo, but yielding a Boolean.
  return new PatternLazy<DecoratedNode, Boolean>() {
    @Override
    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
     while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.getNode();
         if (scrutineeNode instanceof PinhSubsetPatternConstraintDcl) {
           // Lazily binds all five children of the matched node: the first three decorated, tvs
           // and scrutineeTrans as-is.
           final Thunk<DecoratedNode> pvI1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(0);}
          });
           final Thunk<DecoratedNode> pvI2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(1);}
          });
           final Thunk<DecoratedNode> pvOc2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(2);}
          });
           final Thunk<ConsCell> pvTvs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
          return (ConsCell)scrutinee.childAsIs(3);}
          });
           final Thunk<StringCatter> pvScrutineeTrans2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return (StringCatter)scrutinee.childAsIs(4);}
          });
        return (Boolean)(Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
    public final Boolean eval() {
  final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)matchFail.eval();}
    });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)matchFail2.eval();}
    });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)matchFail3.eval();}
    });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)matchFail4.eval();}
    });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  return (Boolean)matchFail5.eval();}
    });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   // The named bindings are created innermost-last, so i1 is bound closest to the comparison that
   // uses it.
   final Thunk<StringCatter> scrutineeTrans2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
  return (StringCatter)pvScrutineeTrans2.eval();}
  });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   final Thunk<ConsCell> tvs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  return (ConsCell)pvTvs2.eval();}
  });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)pvOc2.eval();}
  });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   final Thunk<DecoratedNode> i2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)pvI2.eval();}
  });
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   final Thunk<DecoratedNode> i1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
  return (DecoratedNode)pvI1.eval();}
  });
  // Java && short-circuits, so the checks run in order i1, i2, oc, tvs, scrutineeTrans and stop at
  // the first false; e.g. two declarations differing only in scrutineeTrans pass four checks and
  // fail the last.
  return (Boolean)(Boolean)(Boolean)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Pnew turns each decorated Type into an undecorated one so the Type Eq instance compares values
  // rather than decorated nodes.
  return (Object)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));}
   }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), i1));}
   })}, null) && (Boolean)(Boolean)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return (Object)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));}
   }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // oc is compared through its own isEqual, which reads the compareTo value set above; tvs uses
  // list equality over TyVar and scrutineeTrans uses String equality on the as-is values.
  return (Object)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), i2));}
   })}, null) && (Boolean)(Boolean)(Boolean)context.childDecorated(2).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context) && (Boolean)(Boolean)(Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(3), tvs2}, null) && (Boolean)(Boolean)(Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(4), scrutineeTrans2}, null);}
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
         }
         // No match and no forward means not equal.
         if (!scrutineeIter.getNode().hasForward()) {
           return (Boolean)matchFail.eval();
         }
        // Follows the forward and retries the match.
        scrutineeIter = scrutineeIter.forward();
        // and loop.
       }
     }
   }.eval(context, (DecoratedNode)matchExpr2.eval());}
  }).eval();}
  }).eval();
    }
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(31), Integer.valueOf(15007), Integer.valueOf(15036));
  }
  };
  // typeScheme is a monotype built from the undecorated i1.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return (PmonoType)new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)));
    }
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(443), Integer.valueOf(2), Integer.valueOf(443), Integer.valueOf(33), Integer.valueOf(15039), Integer.valueOf(15070));
  }
  };
  // typerep2 is the undecorated i2 passed through Tracked.duplicate with an origin context naming
  // this node.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return (Object)(NType)((Tracked)context.childDecorated(1).undecorate()).duplicate(new OriginContext(context.getNode(), null));
    }
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(21), Integer.valueOf(15073), Integer.valueOf(15092));
  }
  };
  // The oc child sees this declaration's tvs list as its bound variables, taken as-is because the
  // list is not decorated.
  childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return (Object)(Object)context.childAsIs(3);
    }
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(446), Integer.valueOf(2), Integer.valueOf(446), Integer.valueOf(26), Integer.valueOf(15098), Integer.valueOf(15122));
  }
  };
  // transContext joins scrutineeTrans, a dot and oc's transContextMemberName; e.g. "s" and "m"
  // give "s.m".
  synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return (StringCatter)(StringCatter)new StringCatter((StringCatter)context.childAsIs(4),(StringCatter)new StringCatter((StringCatter)new StringCatter("."),(StringCatter)context.childDecorated(2).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
    }
    @Override
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(447), Integer.valueOf(2), Integer.valueOf(447), Integer.valueOf(71), Integer.valueOf(15125), Integer.valueOf(15194));
  }
  };
 }
}
