/*
 * Represents one "translation pass" declaration node of the AGDcl nonterminal with eight children:
 * keyword and punctuation tokens at indices 0, 1, 3, 5 and 7, a Name "a" at index 2, and two
 * QNames "source" and "target" at indices 4 and 6. Children are held as lazy objects that the
 * typed getters force and cache. Attribute lookups read static tables that every instance shares,
 * and initProductionAttributeDefinitions fills the unparse slot of those tables. Other attributes
 * come through forwarding: evalForward builds a PtranslationPassExcludingDcl with newly made
 * tokens and an empty exclusion list. Nodes are built by the constructors, Prodleton.reify and
 * constructDirect, and Factory.invoke.
 */
package silver.compiler.extension.nanopass;

import common.NodeFactory;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;

public final class PtranslationPassDcl extends NAGDcl {

	/**
	 * These index constants fix the child order that childNames, childTypes, the getChild
	 * switches, reify and Factory.invoke all follow, so reordering one means reordering all of
	 * them.
	 */
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i_a = 2;
	public static final int i__G_4 = 3;
	public static final int i_source = 4;
	public static final int i__G_2 = 5;
	public static final int i_target = 6;
	public static final int i__G_0 = 7;
	public static final String[] childNames = new String[] {"_G_7","_G_6","a","_G_4","source","_G_2","target","_G_0"};
	/**
	 * A type name appears only at indices 2, 4 and 6, the same three children that
	 * isChildDecorable reports true and that get inherited-attribute arrays in the static block;
	 * token positions hold null.
	 */
	public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:QName",null,"silver:compiler:definition:core:QName",null};
	/**
	 * Every local table below is sized by this count, so getLocal, getLocalDecSite,
	 * isLocalDecorable and getNameOfLocalAttr accept indices from 0 to num_local_attrs minus 1 and
	 * throw ArrayIndexOutOfBoundsException past that.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_translationPassDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of AGDcl; a slot left null means this class supplies no
	 * equation for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child, but only rows 2, 4 and 6 are allocated in the static block; the token
	 * rows stay null, so getChildInheritedAttributes returns null for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All eight entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each decorable child's row is sized by the inherited-attribute count of that child's own
		// nonterminal, NName for "a" and NQName for "source" and "target".
		childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[6] = new common.Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Field names differ from childNames: child_translation holds child "_G_7", child_pass holds
	 * "_G_6", and so on down to child_semi for "_G_0". Each field starts as whatever the caller
	 * passed, possibly an unevaluated thunk, and is overwritten with the forced value the first
	 * time its getter runs.
	 */
	private Object child_translation;
	private Object child_pass;
	private Object child_a;
	private Object child_from;
	private Object child_source;
	private Object child_to;
	private Object child_target;
	private Object child_semi;
	/**
	 * Full constructor. Children are stored as given, without being evaluated or type-checked; a
	 * wrong type shows up only when the matching getter casts it.
	 */
	public PtranslationPassDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_translation, final Object c_pass, final Object c_a, final Object c_from, final Object c_source, final Object c_to, final Object c_target, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_translation = c_translation;
		this.child_pass = c_pass;
		this.child_a = c_a;
		this.child_from = c_from;
		this.child_source = c_source;
		this.child_to = c_to;
		this.child_target = c_target;
		this.child_semi = c_semi;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PtranslationPassDcl(final silver.core.NOriginInfo origin, final Object c_translation, final Object c_pass, final Object c_a, final Object c_from, final Object c_source, final Object c_to, final Object c_target, final Object c_semi) {
		this(origin, false, c_translation, c_pass, c_a, c_from, c_source, c_to, c_target, c_semi);
	}

	/**
	 * Passes a null origin.
	 */
	public PtranslationPassDcl(final boolean isUniqueInvocation, final Object c_translation, final Object c_pass, final Object c_a, final Object c_from, final Object c_source, final Object c_to, final Object c_target, final Object c_semi) {
		this(null, isUniqueInvocation, c_translation, c_pass, c_a, c_from, c_source, c_to, c_target, c_semi);
	}

	/**
	 * Null origin and false uniqueness, by chaining through the origin-only overload.
	 */
	public PtranslationPassDcl(final Object c_translation, final Object c_pass, final Object c_a, final Object c_from, final Object c_source, final Object c_to, final Object c_target, final Object c_semi) {
		this(null, c_translation, c_pass, c_a, c_from, c_source, c_to, c_target, c_semi);
	}

	/**
	 * Forces the stored child through common.Util.demand, casts it, and writes the result back
	 * into the field, so later calls skip evaluation; a child of another type fails here with
	 * ClassCastException. The other seven getters follow the same pattern.
	 */
	public final silver.compiler.definition.core.TTranslation_kwd getChild__G_7() {
		final silver.compiler.definition.core.TTranslation_kwd result = (silver.compiler.definition.core.TTranslation_kwd) common.Util.demand(this.child_translation);
		this.child_translation = result;
		return result;
	}

	public final silver.compiler.extension.nanopass.TPass_t getChild__G_6() {
		final silver.compiler.extension.nanopass.TPass_t result = (silver.compiler.extension.nanopass.TPass_t) common.Util.demand(this.child_pass);
		this.child_pass = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final silver.compiler.extension.nanopass.TFrom_t getChild__G_4() {
		final silver.compiler.extension.nanopass.TFrom_t result = (silver.compiler.extension.nanopass.TFrom_t) common.Util.demand(this.child_from);
		this.child_from = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_source() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_source);
		this.child_source = result;
		return result;
	}

	public final silver.compiler.definition.core.TTo_kwd getChild__G_2() {
		final silver.compiler.definition.core.TTo_kwd result = (silver.compiler.definition.core.TTo_kwd) common.Util.demand(this.child_to);
		this.child_to = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_target() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_target);
		this.child_target = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	@Override
	public final PtranslationPassDcl updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this node unchanged and
		// only an empty array is accepted when assertions are enabled. The copy shares all eight
		// child objects and is built through the overload that sets uniqueness to false.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PtranslationPassDcl(this.origin, this.child_translation, this.child_pass, this.child_a, this.child_from, this.child_source, this.child_to, this.child_target, this.child_semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Same names and order as childNames; any index outside 0 to 7 gives null.
		switch (index) {
			case 0: return "_G_7";
			case 1: return "_G_6";
			case 2: return "a";
			case 3: return "_G_4";
			case 4: return "source";
			case 5: return "_G_2";
			case 6: return "target";
			case 7: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// True only for the Name and QName children at 2, 4 and 6; tokens and out-of-range indices
		// give false.
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child and caches it in its field through the typed
		// getter.
		switch (index) {
			case 0: return this.getChild__G_7();
			case 1: return this.getChild__G_6();
			case 2: return this.getChild_a();
			case 3: return this.getChild__G_4();
			case 4: return this.getChild_source();
			case 5: return this.getChild__G_2();
			case 6: return this.getChild_target();
			case 7: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is a thunk until that child's getter has run and the forced
		// value afterwards.
		switch (index) {
			case 0: return this.child_translation;
			case 1: return this.child_pass;
			case 2: return this.child_a;
			case 3: return this.child_from;
			case 4: return this.child_source;
			case 5: return this.child_to;
			case 6: return this.child_target;
			case 7: return this.child_semi;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with Prodleton.getChildCount and with the eight fields.
		return 8;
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
		// Token children are copied from this node's fields. The three decorable children are
		// taken from context.childUndecoratedLazy, so the rebuilt node carries the undecorated
		// form the decorated context holds for them.
		return new PtranslationPassDcl(
			this.origin,
			this.child_translation,
			this.child_pass,
			context.childUndecoratedLazy(i_a),
			this.child_from,
			context.childUndecoratedLazy(i_source),
			this.child_to,
			context.childUndecoratedLazy(i_target),
			this.child_semi
		);
	}

	@Override
	public boolean hasForward() {
		// Always true, so attributes this class does not define are answered by the tree that
		// evalForward builds.
		return true;
	}

	// Forwards to the excluding form with an empty exclusion list.
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Arguments follow the excluding production's order: a new construction origin, false
		// uniqueness, the "_G_7" and "_G_6" tokens passed as-is, "a" undecorated, a new From_t
		// token, "source", a new To_kwd, "target", a new Excluding_kwd, an empty PprodNameListNil,
		// and a new Semi_t. The result is passed through duplicateForForwarding with this node and
		// the label string shown.
		return new PtranslationPassExcludingDcl(
			new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false,
			context.childAsIsLazy(i__G_7),
			context.childAsIsLazy(i__G_6),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new common.OriginContext(context.getNode(), null)),
			new common.Thunk(new common.Thunk.Evaluable() {
				// Each new token is wrapped in a Thunk, so it is only built if the forwarded tree
				// reads that child.
				@Override public final Object eval() {
				// The token text is "from". Its location is fromMaybe applied to a bogusLoc
				// default and to getParsedOriginLocation of the ambient origin, so the parsed
				// origin location is used when one exists and bogusLoc otherwise.
				return new silver.compiler.extension.nanopass.TFrom_t(new common.StringCatter("from"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// The default location, supplied as a thunk.
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Looks up the parsed location of an ambient origin built under this
						// node's origin context.
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));}
			}),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_source), new common.OriginContext(context.getNode(), null)),
			new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				// Same location rule as the "from" token, but with text "to".
				return new silver.compiler.definition.core.TTo_kwd(new common.StringCatter("to"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Default location for the "to" token.
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Parsed origin location for the "to" token, taken from the same ambient
						// origin.
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));}
			}),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(i_target), new common.OriginContext(context.getNode(), null)),
			new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				// The "excluding" keyword is needed by the excluding form even though this
				// declaration has none in its source; it uses the same location rule.
				return new silver.compiler.extension.autoattr.TExcluding_kwd(new common.StringCatter("excluding"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Default location for the "excluding" token.
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Parsed origin location for the "excluding" token.
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));}
			}),
			new silver.compiler.extension.autoattr.PprodNameListNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
			new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				// A new ";" terminator is built here, although the original child_semi token
				// exists, with the same origin-or-bogus location.
				return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Default location for the ";" token.
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						// Parsed origin location for the ";" token.
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));}
			})
		).duplicateForForwarding(context.getNode(), "Pass.sv:12:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, so any write through it affects every instance.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		// Looks up, by local index, whether the local attribute is a forward.
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		// Returns the shared equation slot for a local attribute, null if none is set.
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Same count that sizes all local tables.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Identical to Prodleton.getName and Factory.toString; the three must stay in step.
		return "silver:compiler:extension:nanopass:translationPassDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex. Otherwise it records
		// only this node. Either way the notes are attached and the origin is marked
		// SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the three decorable children are forced through their getters and duplicated
		// recursively with a null redex. Token fields are shared as stored, and isUnique is
		// carried over.
		return new PtranslationPassDcl(oi, this.isUnique, this.child_translation, this.child_pass, this.getChild_a().duplicate(null, notes), this.child_from, this.getChild_source().duplicate(null, notes), this.child_to, this.getChild_target().duplicate(null, notes), this.child_semi);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same children, uniqueness kept, only the origin replaced.
		return new PtranslationPassDcl(oi, this.isUnique, this.child_translation, this.child_pass, this.child_a, this.child_from, this.child_source, this.child_to, this.child_target, this.child_semi);
	}

	@Override
	public final common.TypeRep getType() {
		// Reports the base type AGDcl rather than a production-specific type.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Single shared descriptor used for reflective construction; getProdleton returns this
	 * instance.
	 */
	public static final common.RTTIManager.Prodleton<PtranslationPassDcl> prodleton = new PtranslationPassDcl.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtranslationPassDcl> {
		@Override
		public PtranslationPassDcl reify(final silver.core.NAST res, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Validates in order: the requested result type must unify with AGDcl, exactly 8 child
			// ASTs must be given, and the annotation names must equal the empty list. For example,
			// 7 child ASTs raise "Production silver:compiler:extension:nanopass:translationPassDcl
			// expected 8 child(ren), but got 7."
			assert annotationNames.length == annotationASTs.length;
			final String constructingTypeName = "silver:compiler:definition:core:AGDcl";
			final common.TypeRep givenTypeName = new common.BaseTypeRep(constructingTypeName);
			if (!common.TypeRep.unify(resultType, givenTypeName)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenTypeName.toString() + " production " + getName() + " AST.");
			}
			if (childASTs.length != getChildCount()) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in index order. A failure is
			// rethrown as ChildReifyTraceException carrying the child's name and index, so the
			// first bad child stops the rest from being reified.
			Object c_translation = null;
			try {
				c_translation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[i__G_7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_7], getChildCount(), i__G_7, e);
			}
			Object c_pass = null;
			try {
				c_pass = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Pass_t"), childASTs[i__G_6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_6], getChildCount(), i__G_6, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i_a], getChildCount(), i_a, e);
			}
			Object c_from = null;
			try {
				c_from = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:From_t"), childASTs[i__G_4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_4], getChildCount(), i__G_4, e);
			}
			Object c_source = null;
			try {
				c_source = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_source]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i_source], getChildCount(), i_source, e);
			}
			Object c_to = null;
			try {
				c_to = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[i__G_2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_2], getChildCount(), i__G_2, e);
			}
			Object c_target = null;
			try {
				c_target = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_target]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i_target], getChildCount(), i_target, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_0], getChildCount(), i__G_0, e);
			}
			// The node's origin is the reified AST res, marked SET_FROM_REIFICATION_OIT, with the
			// rules attached.
			return new PtranslationPassDcl(new silver.core.PoriginOriginInfo(res, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_translation, c_pass, c_a, c_from, c_source, c_to, c_target, c_semi);
		}

		@Override
		public PtranslationPassDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children 0 to 7 positionally and ignores annotations. After the eighth read, i
			// is 8, and subtracting getChildTypes().length, also 8, leaves 0. The node gets a null
			// origin and false uniqueness.
			int i = 0;
			final Object c_translation = children[i];
			i++;
			final Object c_pass = children[i];
			i++;
			final Object c_a = children[i];
			i++;
			final Object c_from = children[i];
			i++;
			final Object c_source = children[i];
			i++;
			final Object c_to = children[i];
			i++;
			final Object c_target = children[i];
			i++;
			final Object c_semi = children[i];
			i++;
			i = i - getChildTypes().length;
			return new PtranslationPassDcl(c_translation, c_pass, c_a, c_from, c_source, c_to, c_target, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:translationPassDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the result type followed by the eight child types in child-index order,
			// matching Factory.getType.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:extension:nanopass:Pass_t silver:compiler:definition:core:Name silver:compiler:extension:nanopass:From_t silver:compiler:definition:core:QName silver:compiler:definition:core:To_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Must match getNumberOfChildren and the childASTs length that reify checks.
			return 8;
		}

		@Override
		public int getAnnoCount() {
			// Zero, consistent with reify's empty expected annotation list.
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
	public common.RTTIManager.Prodleton<PtranslationPassDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	/**
	 * Builds nodes from a positional child array, with indices 0 to 7 in child order.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}

		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true), uniqueness is
			// false, and annotations are ignored.
			return new PtranslationPassDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A curried type: an 8-parameter function type applied to each child type in index
			// order, finally applied to the AGDcl result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Pass_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:nanopass:From_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:To_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:translationPassDcl";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Installs the unparse equation for AGDcl in the shared synthesized table; it must run
		// before any instance is asked for unparse, or that slot stays null.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
		// Builds the text as a right-nested chain of String appends, each tail wrapped in a Thunk
		// so it is evaluated on demand. If "a" unparses to "p", source to "A" and target to "B",
		// the result is "translation pass p from A to B;".
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("translation pass "),new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				  // Reads the unparse of the decorated "a" child lazily, by child index and
				  // attribute index.
				  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtranslationPassDcl.i_a,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" from "),new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				  // The source QName's unparse fills the slot after " from ".
				  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtranslationPassDcl.i_source,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" to "),new common.Thunk(new common.Thunk.Evaluable() {
				@Override public final Object eval() {
				  // Innermost step: the target QName's unparse followed by the literal ";".
				  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtranslationPassDcl.i_target,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new common.StringCatter(";")}, null);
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

				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Gives a fixed location in Pass.sv for this equation, used when reporting
					// errors against it.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(114), Integer.valueOf(308), Integer.valueOf(420));
				}
			};
	}

}
