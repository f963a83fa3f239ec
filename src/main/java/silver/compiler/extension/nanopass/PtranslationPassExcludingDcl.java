/*
 * Builds the abstract-syntax node for a declaration of the form 'translation pass a from source to
 * target excluding excl ;', an AGDcl with ten children of which a, source, target and excl are
 * decorable. The node defines its own unparse, a not-found error for the source grammar, empty
 * moduleNames, and defs and occursDefs read from its locals; every other attribute comes from its
 * forward. That forward appends three locals: passAttrDcl, occursDcls over the nonterminals chosen
 * in transNTs, and propagateDcls over the productions chosen in transProds. Static tables filled
 * by initProductionAttributeDefinitions are shared by all instances, which hold only their
 * children and origin.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PelemNotShared;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.NProdNameList;
import silver.compiler.extension.autoattr.PattrNameListOne;
import silver.compiler.extension.autoattr.PpropagateAspectDcl;
import silver.compiler.extension.autoattr.TExcluding_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.PfilterMap;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the excluding form of a translation pass. It extends NAGDcl, so it is
 * decorated and forwarded through the AGDcl machinery, and its per-production behaviour lives in
 * the static arrays below rather than in instance fields.
 */
public final class PtranslationPassExcludingDcl extends NAGDcl {

	/**
	 * Child indices: each i_ constant is a child's position in the production signature and
	 * matches the order of childNames, the getChild switch and the constructor parameters. The _G_
	 * children are the keyword and semicolon terminals, and a, source, target and excl are the
	 * nonterminals.
	 */
	public static final int i__G_9 = 0;

	public static final int i__G_8 = 1;

	public static final int i_a = 2;

	public static final int i__G_6 = 3;

	public static final int i_source = 4;

	public static final int i__G_4 = 5;

	public static final int i_target = 6;

	public static final int i__G_2 = 7;

	public static final int i_excl = 8;

	public static final int i__G_0 = 9;

	/**
	 * Child names indexed by the i_ constants. getNameOfChild returns the same strings through its
	 * own switch, so the two must change together.
	 */
	public static final String[] childNames = new String[]{"_G_9", "_G_8", "a", "_G_6", "source", "_G_4", "target", "_G_2", "excl", "_G_0"};

	/**
	 * Declared nonterminal type of each child, by index. The null entries are the terminal
	 * children, which are not decorable and get no inherited-attribute array in the static block.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ProdNameList", null};

	/**
	 * Number of local attributes on this production, taken from Init. It sizes every local-indexed
	 * array below, so each Init local key used in initProductionAttributeDefinitions must be
	 * smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl;

	/**
	 * Names of local attributes by index, returned as is by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations for synthesized attributes on AGDcl, indexed by the AGDcl attribute keys.
	 * initProductionAttributeDefinitions fills unparse, moduleNames, errors, defs and occursDefs,
	 * and getSynthesized returns whatever slot is asked for without checking it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	/**
	 * Inherited-attribute equations per child, outer index by child. Only the four decorable
	 * children get inner arrays in the static block, so the terminal indices hold null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[10][];

	/**
	 * Per-local flags, equations, decoration sites, inherited equations and forward markers are
	 * all indexed by the same Init local keys and read through the matching get methods further
	 * down.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Decoration sites for locals. For passAttrDcl, occursDcls and propagateDcls the entry points
	 * at the node where the forward tree decorates that local, so reading the local gives the
	 * decorated node the forward already holds.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Inherited equations handed to the forward, indexed by AGDcl inherited keys;
	 * initProductionAttributeDefinitions sets none of them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all -1, one for each of the ten children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Inner arrays are sized by each child's inherited-attribute count: Name for a, QName for
		// source and target, and ProdNameList for excl. Only excl receives an equation in
		// initProductionAttributeDefinitions, which is the env passed down from this AGDcl.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_source] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_target] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_excl] = new Lazy[NProdNameList.num_inh_attrs];
	}

	// child accessor variables
	private Object childTranslationKwd;

	/**
	 * Child slots start as whatever the constructor received, possibly an unevaluated thunk. Each
	 * getter replaces its slot with the demanded value, so later reads skip the evaluation, and
	 * getChildLazy hands out the slot as it currently stands.
	 */
	private Object childPass;

	private Object child_a;

	private Object childFromKwd;

	private Object child_source;

	private Object childToKwd;

	private Object child_target;

	private Object childExcludingKwd;

	private Object child_excl;

	private Object childSemi;

	// Constructor
	public PtranslationPassExcludingDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cTranslationKwd, final Object cPass, final Object c_a, final Object cFromKwd, final Object c_source, final Object cToKwd, final Object c_target, final Object cExcludingKwd, final Object c_excl, final Object cSemi) {
		// Main constructor. It stores the origin and uniqueness flag in the superclass and each
		// child as given, so building a node does not force any child.
		super(origin, isUniqueInvocation);
		this.childTranslationKwd = cTranslationKwd;
		this.childPass = cPass;
		this.child_a = c_a;
		this.childFromKwd = cFromKwd;
		this.child_source = c_source;
		this.childToKwd = cToKwd;
		this.child_target = c_target;
		this.childExcludingKwd = cExcludingKwd;
		this.child_excl = c_excl;
		this.childSemi = cSemi;
	}

	/**
	 * Convenience overloads fill in what is missing: with no uniqueness flag it is false and with
	 * no origin it is null. All of them route to the main constructor.
	 */
	public PtranslationPassExcludingDcl(final NOriginInfo origin, final Object cTranslationKwd, final Object cPass, final Object c_a, final Object cFromKwd, final Object c_source, final Object cToKwd, final Object c_target, final Object cExcludingKwd, final Object c_excl, final Object cSemi) {
		this(origin, false, cTranslationKwd, cPass, c_a, cFromKwd, c_source, cToKwd, c_target, cExcludingKwd, c_excl, cSemi);
	}

	public PtranslationPassExcludingDcl(final boolean isUniqueInvocation, final Object cTranslationKwd, final Object cPass, final Object c_a, final Object cFromKwd, final Object c_source, final Object cToKwd, final Object c_target, final Object cExcludingKwd, final Object c_excl, final Object cSemi) {
		this(null, isUniqueInvocation, cTranslationKwd, cPass, c_a, cFromKwd, c_source, cToKwd, c_target, cExcludingKwd, c_excl, cSemi);
	}

	public PtranslationPassExcludingDcl(final Object cTranslationKwd, final Object cPass, final Object c_a, final Object cFromKwd, final Object c_source, final Object cToKwd, final Object c_target, final Object cExcludingKwd, final Object c_excl, final Object cSemi) {
		this(null, cTranslationKwd, cPass, c_a, cFromKwd, c_source, cToKwd, c_target, cExcludingKwd, c_excl, cSemi);
	}

	// Child access methods, demanded lazily and cached
	public final TTranslation_kwd getChild__G_9() {
		// Util.demand yields the child's value from the stored slot. Writing the result back means
		// later calls through this getter do not demand the original again, and the cast throws
		// ClassCastException if the child has the wrong type.
		final TTranslation_kwd result = (silver.compiler.definition.core.TTranslation_kwd) Util.demand(this.childTranslationKwd);
		this.childTranslationKwd = result;
		return result;
	}

	public final TPass_t getChild__G_8() {
		final TPass_t result = (silver.compiler.extension.nanopass.TPass_t) Util.demand(this.childPass);
		this.childPass = result;
		return result;
	}

	/**
	 * Returns the Name child undecorated. Its decorated form is reached through the DecoratedNode,
	 * and the decoration site for this child is set by getChildDecSite.
	 */
	public final NName getChild_a() {
		final NName result = (silver.compiler.definition.core.NName) Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final TFrom_t getChild__G_6() {
		final TFrom_t result = (silver.compiler.extension.nanopass.TFrom_t) Util.demand(this.childFromKwd);
		this.childFromKwd = result;
		return result;
	}

	public final NQName getChild_source() {
		final NQName result = (silver.compiler.definition.core.NQName) Util.demand(this.child_source);
		this.child_source = result;
		return result;
	}

	public final TTo_kwd getChild__G_4() {
		final TTo_kwd result = (silver.compiler.definition.core.TTo_kwd) Util.demand(this.childToKwd);
		this.childToKwd = result;
		return result;
	}

	public final NQName getChild_target() {
		final NQName result = (silver.compiler.definition.core.NQName) Util.demand(this.child_target);
		this.child_target = result;
		return result;
	}

	public final TExcluding_kwd getChild__G_2() {
		final TExcluding_kwd result = (silver.compiler.extension.autoattr.TExcluding_kwd) Util.demand(this.childExcludingKwd);
		this.childExcludingKwd = result;
		return result;
	}

	public final NProdNameList getChild_excl() {
		final NProdNameList result = (silver.compiler.extension.autoattr.NProdNameList) Util.demand(this.child_excl);
		this.child_excl = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}

	@Override
	public final PtranslationPassExcludingDcl updateAnnos(final Object[] rhs) {
		// Asserts that the node is not unique. The production has no annotations, so a null array
		// returns this node and a non-null array must be empty; the copy keeps the origin and
		// child slots but is built through the non-unique constructor.
		assert(!this.isUnique);
		if(rhs == null) { return this; }
		assert(rhs.length == 0);
		return new PtranslationPassExcludingDcl(this.origin, this.childTranslationKwd, this.childPass, this.child_a, this.childFromKwd, this.child_source, this.childToKwd, this.child_target, this.childExcludingKwd, this.child_excl, this.childSemi);
	}

	// child[Name[index]] decl
	@Override
	public final String getNameOfChild(final int index) {
		// Maps a child index to its name, matching childNames. Any index outside 0 to 9 gives
		// null.
		switch(index) {
			case 0: {
				return "_G_9";
			}
			case 1: {
				return "_G_8";
			}
			case 2: {
				return "a";
			}
			case 3: {
				return "_G_6";
			}
			case 4: {
				return "source";
			}
			case 5: {
				return "_G_4";
			}
			case 6: {
				return "target";
			}
			case 7: {
				return "_G_2";
			}
			case 8: {
				return "excl";
			}
			case 9: {
				return "_G_0";
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// The decorable children are exactly indices 2, 4, 6 and 8: the Name, both QNames and the
		// ProdNameList. Terminals and out-of-range indices report false.
		switch(index) {
			case 0: {
				return false;
			}
			case 1: {
				return false;
			}
			case 2: {
				return true;
			}
			case 3: {
				return false;
			}
			case 4: {
				return true;
			}
			case 5: {
				return false;
			}
			case 6: {
				return true;
			}
			case 7: {
				return false;
			}
			case 8: {
				return true;
			}
			case 9: {
				return false;
			}
			default: {
				return false;
			}
		}
	}

	// child[Child[index]] accessor
	@Override
	public final Object getChild(final int index) {
		// Forces and returns the child at the index through its typed getter, which also caches
		// it. An unknown index gives null.
		switch(index) {
			case 0: {
				return this.getChild__G_9();
			}
			case 1: {
				return this.getChild__G_8();
			}
			case 2: {
				return this.getChild_a();
			}
			case 3: {
				return this.getChild__G_6();
			}
			case 4: {
				return this.getChild_source();
			}
			case 5: {
				return this.getChild__G_4();
			}
			case 6: {
				return this.getChild_target();
			}
			case 7: {
				return this.getChild__G_2();
			}
			case 8: {
				return this.getChild_excl();
			}
			case 9: {
				return this.getChild__G_0();
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		// Returns the raw slot without forcing it, so a caller can pass the child on lazily. Once
		// a getter has run, the slot already holds the forced value.
		switch(index) {
			case 0: {
				return this.childTranslationKwd;
			}
			case 1: {
				return this.childPass;
			}
			case 2: {
				return this.child_a;
			}
			case 3: {
				return this.childFromKwd;
			}
			case 4: {
				return this.child_source;
			}
			case 5: {
				return this.childToKwd;
			}
			case 6: {
				return this.child_target;
			}
			case 7: {
				return this.childExcludingKwd;
			}
			case 8: {
				return this.child_excl;
			}
			case 9: {
				return this.childSemi;
			}
			default: {
				return null;
			}
		}
	}

	// child[Name[index]] decoration site
	@Override
	public final Lazy getChildDecSite(final int index) {
		// Only a (index 2) and target (index 6) have decoration sites elsewhere: both are
		// decorated as children of the local passAttrDcl, which is itself decorated inside the
		// forward.
		switch(index) {
			case 2: {
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						// Child 3 of passAttrDcl is the Name wrapper built from a in its equation
						// (after the translation, pass and attribute terminals at 0 to 2), so a's
						// decorated form is taken from that node.
						return context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl).childDecorated(3);
					}
				};
			}
			case 6: {
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						// Likewise child 5 of passAttrDcl is the target QName wrapper, placed
						// after the 'to' keyword at index 4.
						return context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl).childDecorated(5);
					}
				};
			}
			// Every other index, source and excl among them, has no remote decoration site and
			// gets null.
			default: {
				return null;
			}
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Ten children, terminals included; this must agree with childNames and with the child
		// count that Prodleton.reify checks.
		return 10;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		// Looks up the equation table directly; a slot this production did not fill comes back as
		// null.
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	// Undecorating version
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context, taking the undecorated form of each decorable child
		// (2, 4, 6, 8). Terminal slots pass through unchanged and the origin is kept.
		return new PtranslationPassExcludingDcl(this.origin, this.childTranslationKwd, this.childPass, context.childUndecoratedLazy(2), this.childFromKwd, context.childUndecoratedLazy(4), this.childToKwd, context.childUndecoratedLazy(6), this.childExcludingKwd, context.childUndecoratedLazy(8), this.childSemi);
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final boolean hasForward() {
		// Always forwards, so any attribute without an equation here is computed on the tree built
		// by evalForward.
		return true;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// The forward tree is appendAGDcl(passAttrDcl, appendAGDcl(occursDcls, propagateDcls)),
		// each leaf a DecorationSiteWrapper around the decorated local. Those paths, child 0,
		// child 1 then 0, and child 1 then 1, are exactly what the localDecSites entries read
		// back. duplicateForForwarding is then given this node and the tag Pass.sv:59:14.
		return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The thunk defers decorating passAttrDcl until the forward's child is needed.
				// Without it, building the forward would decorate a local whose decoration site
				// lies inside this same forward.
				return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl));
			}
		}), new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Second leaf: the occursDcls local, wrapped so the forward reuses its decorated
				// node.
				return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Third leaf: the propagateDcls local, wrapped the same way.
				return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_55_8_propagateDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl));
			}
		}))).duplicateForForwarding(context.getNode(), "Pass.sv:59:14");
	}

	// DecoratedNode : forwardInheritedAttributes
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		// The local-attribute accessors here all read the static tables by the same Init key, so
		// an equation set in initProductionAttributeDefinitions is what every instance sees.
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		// Full production name, the same string Prodleton.getName and Factory.toString return.
		return "silver:compiler:extension:nanopass:translationPassExcludingDcl";
	}

	@Override
	public final NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// The copy's origin names this node, plus the redex when one is given, with the notes
		// attached; with a null redex only the plain origin info is built.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Decorable children are duplicated recursively with a null redex and the same notes,
		// while terminal slots and the uniqueness flag are carried over unchanged.
		return new PtranslationPassExcludingDcl(oi, this.isUnique, this.childTranslationKwd, this.childPass, this.getChild_a().duplicate(null, notes), this.childFromKwd, this.getChild_source().duplicate(null, notes), this.childToKwd, this.getChild_target().duplicate(null, notes), this.childExcludingKwd, this.getChild_excl().duplicate(null, notes), this.childSemi);
	}

	@Override
	public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag with new origin info; nothing is duplicated.
		return new PtranslationPassExcludingDcl(oi, this.isUnique, this.childTranslationKwd, this.childPass, this.child_a, this.childFromKwd, this.child_source, this.childToKwd, this.child_target, this.childExcludingKwd, this.child_excl, this.childSemi);
	}

	// Type representation
	@Override
	public final TypeRep getType() {
		// Result type of the production, AGDcl, which is also the type reify unifies against.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static attribute tables; decoration reads these arrays, so this must run before
	 * any instance is decorated. For a collection attribute the slot is created only when still
	 * null, so an object already placed there keeps its other contributions, and this production
	 * then sets a base or adds a piece.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized silver:langutil:unparse on silver:compiler:definition:core:AGDcl
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparse joins fixed text with the children's unparse, right-nested so each tail
				// is a thunk. For a pass p from g1 to g2 excluding x it gives 'translation pass p
				// from g1 to g2 excluding x;', where each of p, g1, g2 and x is that child's own
				// unparse.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter("translation pass "),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
											new StringCatter(" from "),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
														context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_source, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																	new StringCatter(" to "),
																	new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																				context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_target, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public Object eval() {
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																							new StringCatter(" excluding "),
																							new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public Object eval() {
																									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																										context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_excl, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList),
																										new StringCatter(";")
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

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 18, 2, 18, 147, 719, 864);
			}
		};
		// collection silver:compiler:definition:env:moduleNames on silver:compiler:definition:core:AGDcl
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			// moduleNames gets an empty base list, so this declaration contributes no module names
			// of its own.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 19, 2, 19, 24, 867, 889);
			}
		});
		// collection silver:langutil:errors on silver:compiler:definition:core:AGDcl
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// The errors piece is added to whatever else the collection holds, rather than
			// replacing it.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// One error when searchEnvTree finds nothing for source.name in compiledGrammars,
				// else the empty list. For example, 'from foo:bar' with no compiled grammar
				// foo:bar gives the message Source grammar 'foo:bar' not found.
				return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_source, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}
				})).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						// errFromOrigin places the message at the decorated source child, so it
						// points at the grammar name rather than at the whole declaration.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtranslationPassExcludingDcl.i_source), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
									new StringCatter("Source grammar '"),
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
												context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_source, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
												new StringCatter("' not found.")
											}, null);
										}
									})
								}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 21, 2, 24, 12, 893, 1067);
			}
		});
		// DecoratedNode : localDecSites
		localDecSites[Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// passAttrDcl is decorated as child 0 of the forward, the first argument of the
				// outer appendAGDcl.
				return context.forward().childDecorated(0);
			}
		};
		// passAttrDcl restates the declaration as a translationPassAttrDcl without the 'from' and
		// 'excluding' parts: the translation and pass terminals as is, a made-up 'attribute'
		// keyword, a, a 'to' keyword, target and ';'.
		localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PtranslationPassAttrDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Made-up terminals take their location from the ambient origin's parsed
						// location when getParsedOriginLocation returns just, and from bogusLoc
						// otherwise. Both are thunks, so only the branch fromMaybe needs is
						// evaluated.
						return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// a and target go in as wrappers of their decorated forms, which is why
						// getChildDecSite sends both children to this local.
						return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PtranslationPassExcludingDcl.i_a));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TTo_kwd(new StringCatter("to"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PtranslationPassExcludingDcl.i_target));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 26, 2, 27, 72, 1071, 1171);
			}
		};
		// collection silver:compiler:definition:env:defs on silver:compiler:definition:core:AGDcl
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// defs is passAttrDcl's defs; the occurs and propagate locals add nothing to it
				// here.
				return context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 28, 2, 28, 31, 1174, 1203);
			}
		});
		// transNTs lists the full names of source-grammar nonterminals to translate. Each type
		// EnvItem from the defs of source's roots is kept as just its full name when its dcl is an
		// open ntDcl and target has a type of the same short name; anything else maps to nothing
		// and filterMap drops it.
		localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_31_8_transNTs__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The lambda decorates the EnvItem with no inherited attributes to read its dcl,
				// then pattern-matches that dcl. Every failure thunk in the chain, failG down
				// through failA, ends at failOuter.
				return PfilterMap.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMaybe>() {
					@Override
					public final NMaybe invoke(final OriginContext originCtx, final Object[] envItemArgs, final Object[] namedArgs) {
						return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							@Override
							public NMaybe eval() {
								final Thunk<NTypeDclInfo> typeDclExpr = new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
									@Override
									public NTypeDclInfo eval() {
										// typeDclExpr is demanded only where the match starts, at
										// the end of this block.
										return (NTypeDclInfo) ((Decorable) Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
									}
								});
								return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									@Override
									public NMaybe eval() {
										// Final fallback of the match: it yields nothing, so an
										// item that fits no pattern is left out of transNTs.
										final Thunk<NMaybe> failOuter = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public NMaybe eval() {
												return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
													@Override
													public NMaybe eval() {
														new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															@Override
															public NMaybe eval() {
																return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:33:6\n")));
															}
														});
														return Pnothing.singleton;
													}
												}).eval();
											}
										});
										return new PatternLazy<DecoratedNode, NMaybe>() {
											@Override
											public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												// The loop tries ntDcl on the decorated dcl; if the
												// node is another production it follows forwards
												// until one matches, and a node with no forward
												// falls to failOuter.
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													// Is scrutinee.getNode() an instanceof silver:compiler:definition:env:pntDcl?
													if(scrutineeNode instanceof PntDcl) {
														// Grab all the subterms
														final Thunk<StringCatter> pvFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															@Override
															public StringCatter eval() {
																// Child 0 of ntDcl is the nonterminal's full name,
																// kept as pvFn and reused both for the type lookup
																// and for the result.
																return (StringCatter) scrutinee.childAsIs(0);
															}
														});
														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public ConsCell eval() {
																return (ConsCell) scrutinee.childAsIs(1);
															}
														});
														// Child 2 is the closed flag, the only other ntDcl
														// child the match inspects.
														final Thunk<Boolean> pvClosed = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public Boolean eval() {
																return (Boolean) scrutinee.childAsIs(2);
															}
														});
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public Boolean eval() {
																return (Boolean) scrutinee.childAsIs(3);
															}
														});
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public Boolean eval() {
																return (Boolean) scrutinee.childAsIs(4);
															}
														});
														return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															@Override
															public NMaybe eval() {
																// Provide a thunk for this to fail to.
																final Thunk<NMaybe> failA = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	@Override
																	public NMaybe eval() {
																		return (NMaybe) failOuter.eval();
																	}
																});
																// Check on the next subterm.
																return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	@Override
																	public NMaybe eval() {
																		// Provide a thunk for this to fail to.
																		final Thunk<NMaybe> failB = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public NMaybe eval() {
																				return (NMaybe) failA.eval();
																			}
																		});
																		// Check on the next subterm.
																		return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public NMaybe eval() {
																				// Provide a thunk for this to fail to.
																				final Thunk<NMaybe> failC = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																					@Override
																					public NMaybe eval() {
																						return (NMaybe) failB.eval();
																					}
																				});
																				// Check on the next subterm.
																				return new PatternLazy<Boolean, NMaybe>() {
																					@Override
																					public final NMaybe eval(final DecoratedNode context, final Boolean scrutineeIter) {
																						// Raw Boolean match against false: only open
																						// nonterminals continue, and true goes straight to
																						// failC and so to nothing.
																						final Boolean scrutinee = scrutineeIter;
																						// Raw Match
																						if(scrutinee == false) {
																							// if the test passes, continue onto the subterm's subterms ...
																							// Provide a thunk for this to fail to.
																							return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																								@Override
																								public NMaybe eval() {
																									// Provide a thunk for this to fail to.
																									final Thunk<NMaybe> failD = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																										@Override
																										public NMaybe eval() {
																											return (NMaybe) failC.eval();
																										}
																									});
																									// Check on the next subterm.
																									return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																										@Override
																										public NMaybe eval() {
																											// Provide a thunk for this to fail to.
																											final Thunk<NMaybe> failE = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																												@Override
																												public NMaybe eval() {
																													return (NMaybe) failD.eval();
																												}
																											});
																											// Check on the next subterm.
																											return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																												@Override
																												public NMaybe eval() {
																													// Type declarations of the same short name in the target grammar
																													final Thunk<ConsCell> typeDclsExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														@Override
																														public ConsCell eval() {
																															// The key is target.name, a colon, then shortNameOf
																															// the full name; with target g2 it is 'g2:' followed
																															// by that short name, looked up as a type in env.
																															final Thunk<StringCatter> fnShort = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																@Override
																																public StringCatter eval() {
																																	return (StringCatter) pvFn.eval();
																																}
																															});
																															return PgetTypeDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																@Override
																																public Object eval() {
																																	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																		context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
																																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public Object eval() {
																																				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																					new StringCatter(":"),
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						@Override
																																						public Object eval() {
																																							return PshortNameOf.invoke(originCtx, fnShort);
																																						}
																																					})
																																				}, null);
																																			}
																																		})
																																	}, null);
																																}
																															}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
																														}
																													});
																													// Provide a thunk for this to fail to.
																													final Thunk<NMaybe> failF = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																														@Override
																														public NMaybe eval() {
																															// Provide a thunk for this to fail to.
																															return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																@Override
																																public NMaybe eval() {
																																	new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																		@Override
																																		public NMaybe eval() {
																																			return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:33:6\n")));
																																		}
																																	});
																																	return (NMaybe) failE.eval();
																																}
																															}).eval();
																														}
																													});
																													// Any non-empty result list counts as a match,
																													// whatever its head; an empty list falls to failF
																													// and the item is dropped.
																													return new PatternLazy<ConsCell, NMaybe>() {
																														@Override
																														public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																															final ConsCell scrutinee = scrutineeIter;
																															if(!scrutineeIter.nil()) {
																																new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
																																	@Override
																																	public NTypeDclInfo eval() {
																																		return (NTypeDclInfo) scrutinee.head();
																																	}
																																});
																																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																	@Override
																																	public ConsCell eval() {
																																		return (ConsCell) scrutinee.tail();
																																	}
																																});
																																return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																	@Override
																																	public NMaybe eval() {
																																		// Provide a thunk for this to fail to.
																																		final Thunk<NMaybe> failG = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																			@Override
																																			public NMaybe eval() {
																																				return (NMaybe) failF.eval();
																																			}
																																		});
																																		// Check on the next subterm.
																																		// Provide a thunk for this to fail to.
																																		return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																			@Override
																																			public NMaybe eval() {
																																				new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																					@Override
																																					public NMaybe eval() {
																																						return (NMaybe) failG.eval();
																																					}
																																				});
																																				// Check on the next subterm.
																																				final Thunk<StringCatter> fnJust = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																					@Override
																																					public StringCatter eval() {
																																						return (StringCatter) pvFn.eval();
																																					}
																																				});
																																				// Match succeeded: the result is just the source
																																				// nonterminal's full name fn, not the name of the
																																				// type found in target.
																																				return new Pjust(false, fnJust);
																																			}
																																		}).eval();
																																	}
																																}).eval();
																															}
																															// Empty list: target has no type of that short name,
																															// so the nonterminal is not translated.
																															return (NMaybe) failF.eval();
																														}
																													}.eval(context, (ConsCell) typeDclsExpr.eval());
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						// if the test fails, pass it to the failure thunk.
																						return (NMaybe) failC.eval();
																					}
																				}.eval(context, (Boolean) pvClosed.eval());
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
													// Scrutinee doesn't match this pattern, but it might still have a forward.
													// If the tree doesn't have a forward (direct translation failed), we can't match this!
													if(!scrutineeIter.getNode().hasForward()) {
														// No ntDcl match and no forward to follow, so the
														// item yields nothing through failOuter.
														return (NMaybe) failOuter.eval();
													}
													// If it forwards, always forward even in pattern matching :)
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, ((Decorable) typeDclExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
									}
								}).eval();
							}
						}).eval();
					}

					@Override
					public final TypeRep getType() {
						// Type reported for the lambda: an EnvItem of TypeDclInfo to a Maybe
						// String.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:nanopass:Pass.sv:32:14";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// filterMap's input is the typeList of every Def, flattened with the list
						// monoid; those Defs are in turn flattened from the defs of each RootSpec.
						return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] defArgs, final Object[] namedArgs) {
								return (ConsCell) ((Decorable) Util.demandIndex(defArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def);
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:nanopass:Pass.sv:38:14";
							}
						}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Inner flatMap: each decorated RootSpec gives its defs list, and
								// the lists are concatenated in root order.
								return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] rootArgs, final Object[] namedArgs) {
										return (ConsCell) ((DecoratedNode) Util.demandIndex(rootArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec);
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
									}

									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:nanopass:Pass.sv:38:35";
									}
								}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Same lookup as the errors piece. When it finds no roots,
										// transNTs is empty, and so occursDcls and propagateDcls
										// both reduce to emptyAGDcl.
										return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_source, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
									}
								})));
							}
						})));
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 31, 2, 38, 96, 1313, 1668);
			}
		};
		// DecoratedNode : localDecSites
		localDecSites[Init.silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// occursDcls is decorated at child 0 of the forward's inner appendAGDcl.
				return context.forward().childDecorated(1).childDecorated(0);
			}
		};
		localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Folds with appendAGDcl from the right over one attribution per name in transNTs.
				// For [n1, n2] it builds appendAGDcl(on n1, appendAGDcl(on n2, emptyAGDcl)), and
				// an empty transNTs gives just emptyAGDcl.
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new NodeFactory<NAGDcl>() {
								@Override
								public final NAGDcl invoke(final OriginContext originCtx, final Object[] nameArgs, final Object[] namedArgs) {
									// Each name becomes 'attribute a occurs on n;' with botlNone
									// type lists on both sides; a is given as its undecorated tree
									// through transformUndecorate, not as the decorated child.
									return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Keyword locations fall back to fixed spans in
											// Pass.sv whenever the ambient origin has no parsed
											// location.
											return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 42, 41, 42, 50, 1776, 1785), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PtranslationPassExcludingDcl.i_a), originCtx)), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new TOccurs_kwd(new StringCatter("occurs"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 42, 61, 42, 67, 1796, 1802), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new TOn_kwd(new StringCatter("on"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 42, 68, 42, 70, 1803, 1805), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The nonterminal's name string becomes a Name through
											// makeName with a fixed Pass.sv span, and then a
											// qNameId.
											return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return Util.demandIndex(nameArgs, 0);
												}
											}), new Ploc(false, new StringCatter("Pass.sv"), 42, 71, 42, 80, 1806, 1815));
										}
									})), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Pass.sv"), 42, 80, 42, 81, 1815, 1816), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									}));
								}

								@Override
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:nanopass:Pass.sv:42:10";
								}
							},
							context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_31_8_transNTs__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl)
						}, null);
					}
				})));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 40, 2, 42, 96, 1672, 1831);
			}
		};
		// collection silver:compiler:definition:env:occursDefs on silver:compiler:definition:core:AGDcl
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The occursDefs base comes from the decorated occursDcls local, so each
				// nonterminal in transNTs contributes one occurs def here.
				return context.localDecorated(Init.silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 43, 2, 43, 42, 1834, 1874);
			}
		});
		// inherited attribute silver:compiler:definition:env:env on silver:compiler:extension:autoattr:ProdNameList
		childInheritedAttributes[PtranslationPassExcludingDcl.i_excl][silver.compiler.extension.autoattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// excl gets this AGDcl's env unchanged, so the names it reports, which transProds
				// reads, come from the same env.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 45, 2, 45, 21, 1903, 1922);
			}
		};
		// transProds lists the productions to propagate on: each known production of each
		// nonterminal in transNTs, found in env, that passes the filter below.
		localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_48_8_transProds__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] valueArgs, final Object[] namedArgs) {
						// A production is kept only if it does not forward, its full name is not
						// in excl.names, and target has a value dcl under target.name, ':' and
						// shortNameOf(fullName). Each check decorates the ValueDclInfo with no
						// inherited attributes, and && stops at the first false, so a forwarding
						// production is dropped without the other two lookups.
						return !(Boolean) ((Decorable) Util.demandIndex(valueArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo) && !Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Decorable) Util.demandIndex(valueArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
							}
						}), context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_excl, silver.compiler.extension.autoattr.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList)) && !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Any non-empty getValueDcl result counts; only an empty list
								// excludes the production.
								return PgetValueDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
											context.childDecoratedSynthesizedLazy(PtranslationPassExcludingDcl.i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
														new StringCatter(":"),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PshortNameOf.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return ((Decorable) Util.demandIndex(valueArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
																	}
																}));
															}
														})
													}, null);
												}
											})
										}, null);
									}
								}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
							}
						}));
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:nanopass:Pass.sv:50:6";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The flatMap joins the per-nonterminal production lists in transNTs
						// order.
						return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// invokePartial fixes argument 1 of getKnownProds to env, so
								// flatMap supplies each nonterminal name as argument 0.
								return PgetKnownProds.factory.invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)});
							}
						}), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_31_8_transNTs__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl)));
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 48, 2, 53, 52, 2007, 2280);
			}
		};
		// DecoratedNode : localDecSites
		localDecSites[Init.silver_compiler_extension_nanopass_Pass_sv_55_8_propagateDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// propagateDcls is decorated at child 1 of the forward's inner appendAGDcl.
				return context.forward().childDecorated(1).childDecorated(1);
			}
		};
		localAttributes[Init.silver_compiler_extension_nanopass_Pass_sv_55_8_propagateDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same right fold as occursDcls: an empty transProds gives just emptyAGDcl.
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// propagateAspectDcl has argument 1 fixed to a one-element,
									// not-shared attribute list naming a, so map applies it with
									// each production of transProds as argument 0.
									return PpropagateAspectDcl.factory.invokePartial(new int[] {1}, new Object[] {
										new PattrNameListOne(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PelemNotShared(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PtranslationPassExcludingDcl.i_a), new OriginContext(context.getNode(), null))))
									});
								}
							}),
							context.localAsIsLazy(Init.silver_compiler_extension_nanopass_Pass_sv_48_8_transProds__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl)
						}, null);
					}
				})));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 55, 2, 57, 93, 2286, 2445);
			}
		};
	}

	/**
	 * Runtime type information for the production, used to rebuild a node from an AST in reify and
	 * from a raw child array in constructDirect.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtranslationPassExcludingDcl> {
		@Override
		public final PtranslationPassExcludingDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks in order: annotation arrays of equal length (assert), the requested type
			// unifying with AGDcl, exactly 10 children, and no annotations; each failure throws
			// SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:translationPassExcludingDcl AST.");
			}
			if(childASTs.length != 10) {
				throw new SilverError("Production silver:compiler:extension:nanopass:translationPassExcludingDcl expected " + 10 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:translationPassExcludingDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object cTranslationKwd = null, cPass = null, c_a = null, cFromKwd = null, c_source = null, cToKwd = null, c_target = null, cExcludingKwd = null, c_excl = null, cSemi = null;
			try {
				// Each child is reified against its declared type. A SilverException is rethrown
				// as ChildReifyTraceException with the child's name, the count 10 and its index,
				// so a nested failure shows its path down the tree.
				cTranslationKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_9", 10, 0, e);
			}
			try {
				cPass = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_8", 10, 1, e);
			}
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "a", 10, 2, e);
			}
			try {
				cFromKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:From_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_6", 10, 3, e);
			}
			try {
				c_source = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "source", 10, 4, e);
			}
			try {
				cToKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_4", 10, 5, e);
			}
			try {
				c_target = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "target", 10, 6, e);
			}
			try {
				cExcludingKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd"), childASTs[7]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_2", 10, 7, e);
			}
			try {
				c_excl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[8]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "excl", 10, 8, e);
			}
			try {
				cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassExcludingDcl", "_G_0", 10, 9, e);
			}

			// The new node's origin records the source AST and the rules, with the reification
			// origin type.
			return new PtranslationPassExcludingDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cTranslationKwd, cPass, c_a, cFromKwd, c_source, cToKwd, c_target, cExcludingKwd, c_excl, cSemi);
		}

		@Override
		public final PtranslationPassExcludingDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children in signature order from index 0; annos is not read because the
			// production has none, and the node is built with a null origin through the short
			// constructor.
			int counter = 0;
			final Object cTranslationKwd = children[counter];
			counter++;
			final Object cPass = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object cFromKwd = children[counter];
			counter++;
			final Object c_source = children[counter];
			counter++;
			final Object cToKwd = children[counter];
			counter++;
			final Object c_target = children[counter];
			counter++;
			final Object cExcludingKwd = children[counter];
			counter++;
			final Object c_excl = children[counter];
			counter++;
			final Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new PtranslationPassExcludingDcl(cTranslationKwd, cPass, c_a, cFromKwd, c_source, cToKwd, c_target, cExcludingKwd, c_excl, cSemi);
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:nanopass:translationPassExcludingDcl";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Signature text: AGDcl built from the ten child types, in order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:extension:nanopass:Pass_t silver:compiler:definition:core:Name silver:compiler:extension:nanopass:From_t silver:compiler:definition:core:QName silver:compiler:definition:core:To_kwd silver:compiler:definition:core:QName silver:compiler:extension:autoattr:Excluding_kwd silver:compiler:extension:autoattr:ProdNameList silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() {
			return 10;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			// Returns the occurs_inh table this class inherits from NAGDcl.
			return PtranslationPassExcludingDcl.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return PtranslationPassExcludingDcl.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PtranslationPassExcludingDcl.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PtranslationPassExcludingDcl.childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PtranslationPassExcludingDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PtranslationPassExcludingDcl> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first ten entries of children, with origin made
			// from the caller's context; annotations are not read.
			return new PtranslationPassExcludingDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a ten-argument function representation applied to each child
			// type in turn, then to the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:nanopass:From_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:translationPassExcludingDcl";
		}
	}

	/**
	 * Shared factory instance of this production.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
}
