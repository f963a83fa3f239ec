/*
 * Defines the syntax-tree node for a declaration written as translation pass attribute a to
 * target; it has seven children, and only the Name at index 3 and the QName at index 5 are
 * decorated. Each child is stored as a possibly lazy object, resolved on first access and then
 * cached back into its field. Equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them; until it runs, their slots are null. This
 * production defines unparse, moduleNames, a local fName and two error checks. The node forwards
 * to a definitions block that registers a pass declaration built from fName, the target name, the
 * grammar name and the name's location.
 */
package silver.compiler.extension.nanopass;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Node of the AGDcl nonterminal; getType reports AGDcl, and the Prodleton checks reified result
 * types against that same type.
 */
public final class PtranslationPassAttrDcl extends NAGDcl
{

	/**
	 * Child indices in source order. getChild, getChildLazy, getNameOfChild and isChildDecorable
	 * all switch on these same values 0 to 6.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i__G_4 = 2;
	public static final int i_a = 3;
	public static final int i__G_2 = 4;
	public static final int i_target = 5;
	public static final int i__G_0 = 6;
	/**
	 * Indexed by the i_ constants above, so childNames[i_target] is target.
	 */
	public static final String childNames[] = {
			"_G_6",
			"_G_5",
			"_G_4",
			"a",
			"_G_2",
			"target",
			"_G_0"
	};
	/**
	 * Declared nonterminal type per child index; null marks the keyword and punctuation terminals,
	 * leaving only indices 3 and 5 typed.
	 */
	public static final String[] childTypes = new String[] {
			null, // translation
			null, // pass
			null, // attribute
			"silver:compiler:definition:core:Name", // a
			null, // to
			"silver:compiler:definition:core:QName", // target
			null, // semi
	};
    
	/**
	 * Sizes every local-attribute table below; fName occupies its own index in localAttributes.
	 */
	public static final int num_local_attrs = silver.compiler.extension.nanopass.Init.count_local__ON__silver_compiler_extension_nanopass_translationPassAttrDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by AGDcl attribute ids from the core Init; slots stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only rows 3 and 5, so rows for the terminal
	 * children remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and its getter overwrites it with the resolved value.
	 */
	private Object child_translation;
	private Object child_pass;
	private Object child_attribute;
	private Object child_a;
	private Object child_to;
	private Object child_target;
	private Object child_semi;

	/**
	 * Single shared descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PtranslationPassAttrDcl> prodleton = new Prodleton();

	/**
	 * Stores the children without evaluating them. The three shorter constructors below default
	 * origin to null, isUniqueInvocation to false, or both.
	 */
	public PtranslationPassAttrDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_translation, final Object c_pass, final Object c_attribute, final Object c_a, final Object c_to, final Object c_target, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_translation = c_translation;
		this.child_pass = c_pass;
		this.child_attribute = c_attribute;
		this.child_a = c_a;
		this.child_to = c_to;
		this.child_target = c_target;
		this.child_semi = c_semi;
	}

    public PtranslationPassAttrDcl(final NOriginInfo origin, final Object c_translation, final Object c_pass, final Object c_attribute, final Object c_a, final Object c_to, final Object c_target, final Object c_semi) { this(origin, false, c_translation, c_pass, c_attribute, c_a, c_to, c_target, c_semi); }
    public PtranslationPassAttrDcl(final boolean isUniqueInvocation, final Object c_translation, final Object c_pass, final Object c_attribute, final Object c_a, final Object c_to, final Object c_target, final Object c_semi) { this(null, isUniqueInvocation, c_translation, c_pass, c_attribute, c_a, c_to, c_target, c_semi); }
    public PtranslationPassAttrDcl(final Object c_translation, final Object c_pass, final Object c_attribute, final Object c_a, final Object c_to, final Object c_target, final Object c_semi) { this(null, c_translation, c_pass, c_attribute, c_a, c_to, c_target, c_semi); }

	/**
	 * Resolves the stored value with Util.demand and writes it back, so later calls skip the
	 * thunk. Every getter below follows the same pattern, and a stored value of another type makes
	 * the cast throw ClassCastException.
	 */
	public final TTranslation_kwd getChild__G_6() {
		final TTranslation_kwd result = (TTranslation_kwd) Util.demand(child_translation);
		child_translation = result;
		return result;
	}

	/**
	 * Pass keyword terminal at index 1; its type is referenced unqualified from this package.
	 */
	public final TPass_t getChild__G_5() {
		final TPass_t result = (TPass_t) Util.demand(child_pass);
		child_pass = result;
		return result;
	}

	public final TAttribute_kwd getChild__G_4() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}

	/**
	 * Name child that supplies the local fName, the name location given to the pass declaration,
	 * and the position of the duplicate-binding error.
	 */
	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final TTo_kwd getChild__G_2() {
		final TTo_kwd result = (TTo_kwd) Util.demand(child_to);
		child_to = result;
		return result;
	}

	/**
	 * Qualified grammar name of the translation target; its name feeds both the forward and the
	 * target-grammar lookup.
	 */
	public final NQName getChild_target() {
		final NQName result = (NQName) Util.demand(child_target);
		child_target = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	@Override
	public final PtranslationPassAttrDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PtranslationPassAttrDcl(origin, child_translation, child_pass, child_attribute, child_a, child_to, child_target, child_semi);
		}
	}

	@Override
	public String getNameOfChild(int childIndex) {
		switch(childIndex) {
			case 0:
				return "_G_6";
			case 1:
				return "_G_5";
			case 2:
				return "_G_4";
			case 3:
				return "a";
			case 4:
				return "_G_2";
			case 5:
				return "target";
			case 6:
				return "_G_0";
			default:
				return null;
		}
	}
    
	@Override
	public boolean isChildDecorable(int childIndex) {
		switch(childIndex) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			case 6:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int childIndex) {
		switch(childIndex) {
			case 0:
			return getChild__G_6();
			case 1:
			return getChild__G_5();
			case 2:
			return getChild__G_4();
			case 3:
			return getChild_a();
			case 4:
			return getChild__G_2();
			case 5:
			return getChild_target();
			case 6:
			return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(int childIndex) {
		switch(childIndex) {
			case 0:
			return child_translation;
			case 1:
			return child_pass;
			case 2:
			return child_attribute;
			case 3:
			return child_a;
			case 4:
			return child_to;
			case 5:
			return child_target;
			case 6:
			return child_semi;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int childIndex) {
		switch(childIndex) {
			default:
				return null;
		}
	}
    
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PtranslationPassAttrDcl(origin, child_translation, child_pass, child_attribute, context.childUndecoratedLazy(3), child_to, context.childUndecoratedLazy(5), child_semi);
	}

	@Override
	public boolean hasForward() {
  	return true;
	}

	/**
	 * Builds a definition list with one attribute definition. Its environment item sits in a
	 * Thunk, so none of the declaration is computed until that entry is demanded. The new node
	 * gets a construction origin from this node and is then duplicated for forwarding with this
	 * node as its source.
	 */
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// Forwards to a declaration that adds the pass attribute to the environment
		return (Node) new PdefsAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new silver.compiler.definition.env.PattrDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
// The pass declaration receives, in order, the local fName, target.name, the inherited grammarName
// and a.nameLoc. The three AttributeDclInfo entries named fullName, compareTo and isEqual are
// passed to defaultEnvItem alongside it.
public final Object eval() {return PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PpassDcl(false, context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));}})), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Pass.sv:79:4");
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
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:translationPassAttrDcl";
	}
    
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtranslationPassAttrDcl(oi, isUnique, child_translation, child_pass, child_attribute, this.getChild_a().duplicate(null, notes), child_to, this.getChild_target().duplicate(null, notes), child_semi);
	}

	@Override
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PtranslationPassAttrDcl(oi, isUnique, child_translation, child_pass, child_attribute, child_a, child_to, child_target, child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Runtime descriptor of the production. reify rebuilds a node from an AST, constructDirect
	 * builds one from a child array, and the getters expose the static child tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtranslationPassAttrDcl> {

		@Override
		public PtranslationPassAttrDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Ensure the type matches:
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:translationPassAttrDcl AST.");

			// Ensure the number of children matches:
			if(childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:translationPassAttrDcl expected 7 child(ren), but got " + childASTs.length + ".");

			// Ensure the annotations match:
			String[] expectedAnnotationNames = new String[] {
				
			};
			// expectedAnnotationNames is empty, so any annotation at all fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:translationPassAttrDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify the children:
			Object c_translation = null;
			try {
				c_translation = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_6", 7, 0, e);
			}
			Object c_pass = null;
			try {
				c_pass = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_5", 7, 1, e);
			}
			Object c_attribute = null;
			try {
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_4", 7, 2, e);
			}
			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "a", 7, 3, e);
			}
			Object c_to = null;
			try {
				c_to = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_2", 7, 4, e);
			}
			Object c_target = null;
			try {
				c_target = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "target", 7, 5, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_0", 7, 6, e);
			}


			// The origin points back to the source AST and rules and is tagged as coming from
			// reification.
			return new PtranslationPassAttrDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_translation, c_pass, c_attribute, c_a, c_to, c_target, c_semi);
		}

		@Override
		public PtranslationPassAttrDcl constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_translation = children[counter];
			++counter;
			Object c_pass = children[counter];
			++counter;
			Object c_attribute = children[counter];
			++counter;
			Object c_a = children[counter];
			++counter;
			Object c_to = children[counter];
			++counter;
			Object c_target = children[counter];
			++counter;
			Object c_semi = children[counter];
			++counter;

			counter = 0;

			return new PtranslationPassAttrDcl(c_translation, c_pass, c_attribute, c_a, c_to, c_target, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:translationPassAttrDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature with the seven child types in index order, producing AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:extension:nanopass:Pass_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:To_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Matches the length check in reify and getNumberOfChildren.
		 */
		@Override
		public int getChildCount() {
			return 7;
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
	public common.RTTIManager.Prodleton<PtranslationPassAttrDcl> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds this production from an origin context and a child array.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {

		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children by position 0 to 6 and ignores annotations; the node is always
			// non-unique.
			return new PtranslationPassAttrDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		public final common.AppTypeRep getType() {
			// Applies the seven-argument function type to each child type in turn, innermost
			// first, with AGDcl as the final result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new java.lang.String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Pass_t")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:To_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final java.lang.String toString() {
			return "silver:compiler:extension:nanopass:translationPassAttrDcl";
		}

	}

	static {
		// Only the decorable children get inherited-attribute rows, each sized by its own
		// nonterminal's inherited-attribute count.
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	
	/**
	 * Installs every equation of this production into the static tables. Until it runs,
	 * getSynthesized and getLocal return null for these keys.
	 */
	static void initProductionAttributeDefinitions() {
		
	// Builds the text by right-nested appends, each tail wrapped in a Thunk. If a and target
	// unparse to p and a:b, the result is translation pass attribute p to a:b;.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("translation pass attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" to "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";")}, null);
                  }
                })}, null);
            }
          })}, null);
      }
    })}, null);
}

	public final NLocation getSourceLocation() {
		// Source span of the unparse equation; each Lazy below carries its own span the same way.
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 65, 2, 65, 94, 2659, 2751);
	}
};




	// Creates the moduleNames collection only when its slot is empty, so a collection already in
	// place is reused and keeps its pieces.
	if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
	}


	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
	// This production sets the moduleNames base to the empty list.
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return common.ConsCell.nil;
	}

	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 66, 2, 66, 24, 2754, 2776);
	}
});


	// Concatenates grammarName, a colon and a.name, so grammar g:h and name p give g:h:p. The
	// forward, the duplicate check and its message all read this value.
	localAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
      }
    })}, null);
}

	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 68, 2, 68, 64, 2780, 2842);
	}
};




	// The errors collection is shared by both pieces below; whichever runs first creates it.
	if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}


	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
	// Counts declarations found for fName in the inherited env. A single match gives no error,
	// while two or more give one error at child a, such as Attribute 'g:h:p' is already bound.
	// Otherwise the piece is the empty list.
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ((java.lang.Integer)common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
      }
    })}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Attribute \'"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), new common.StringCatter("\' is already bound.")}, null);
                  }
                })}, null);
            }
          }));
      }
    }), common.ConsCell.nil) : common.ConsCell.nil;
}

	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 69, 2, 72, 12, 2845, 2997);
	}
});


	// Repeats the guard so this piece does not depend on the earlier one having created the
	// collection.
	if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}


	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
	// Searches compiledGrammars for target.name. If the search result is an empty list, one error
	// is reported at the target child, such as Target grammar 'a:b' not found.; otherwise the
	// piece is the empty list.
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
      }
    })).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(5), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Target grammar \'"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("\' not found.")}, null);
                  }
                })}, null);
            }
          }));
      }
    }), common.ConsCell.nil) : common.ConsCell.nil;
}

	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 73, 2, 76, 12, 3000, 3174);
}
});



	}

}
