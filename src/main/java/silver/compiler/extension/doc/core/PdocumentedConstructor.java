/*
 * Represents a data constructor preceded by a doc comment: the node holds the comment value and
 * the wrapped constructor, and it forwards to a wrapper around that decorated constructor. The
 * shared static tables are filled by initProductionAttributeDefinitions, and the instance
 * accessors only index into them. A local named parsed parses the comment, taking its config from
 * the ctorDcls translation and its doc config and environment from this node's inherited
 * attributes. Its config and errors feed this node's collections. The docs attribute attaches the
 * comment to the constructor, or treats it as standalone with a warning when the forward already
 * reports non-stub docs.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import java.util.Arrays;

import silver.compiler.extension.data.NDataConstructor;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PwrnFromOrigin;

@SuppressWarnings("unused")
public final class PdocumentedConstructor extends NDataConstructor {

	/**
	 * Child positions. getChild, getChildLazy and the child tables all use this order, and reify
	 * and constructDirect read incoming children in the same order.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	/**
	 * The comment slot has no nonterminal type name, which matches isChildDecorable returning
	 * false for index 0; only item is ever decorated.
	 */
	public static final String[] childNames = new String[] { "comment", "item" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:extension:data:DataConstructor" };
	/**
	 * The local-attribute tables below are all sized to this count and indexed by the local keys
	 * used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance. Slots for collection attributes are created on first use by
	 * initProductionAttributeDefinitions and then extended with pieces.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the item slot gets an array, sized to the DataConstructor inherited-attribute count;
	 * the comment slot stays null because that child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[NDataConstructor.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Indexed first by local key and then by inherited-attribute key;
	 * initProductionAttributeDefinitions fills the row for the parsed local with the attributes
	 * that local is decorated with.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructor.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. The
	 * getters overwrite it with the demanded value, so later reads skip evaluation.
	 */
	private Object child_comment;
	private Object child_item;

	/**
	 * Primary constructor. The other three overloads default origin to null and isUniqueInvocation
	 * to false.
	 */
	public PdocumentedConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		super(origin, isUniqueInvocation);
		this.child_comment = c_comment;
		this.child_item = c_item;
	}

	public PdocumentedConstructor(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}

	public PdocumentedConstructor(final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		this(null, isUniqueInvocation, c_comment, c_item);
	}

	public PdocumentedConstructor(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}

	/**
	 * Forces the stored value through Util.demand and caches the result in the field. getChild
	 * goes through these getters, while getChildLazy returns the field without forcing it.
	 */
	public final TDocComment_t getChild_comment() {
		final TDocComment_t result = (TDocComment_t) Util.demand(this.child_comment);
		this.child_comment = result;
		return result;
	}

	public final NDataConstructor getChild_item() {
		final NDataConstructor result = (NDataConstructor) Util.demand(this.child_item);
		this.child_item = result;
		return result;
	}

	/**
	 * A null array returns this node unchanged. Otherwise the array must be empty, because the
	 * production declares no annotations, and a new node is returned that shares the origin and
	 * the current child values. The first assertion rejects nodes built as unique invocations.
	 */
	public final PdocumentedConstructor updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		return new PdocumentedConstructor(this.origin, this.child_comment, this.child_item);
	}

	/**
	 * Indices outside 0 and 1 give null rather than throwing; the same holds for the other index
	 * switches below.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "comment";
		case 1: return "item";
		default: return null;
		}
	}

	/**
	 * Only item is decorable. The comment is read as a plain value through childAsIs, as the
	 * offsetLocation definition does.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_comment();
		case 1: return this.getChild_item();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without demanding it, so a pending thunk stays unevaluated. After a
	 * getter has run, this is the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_comment;
		case 1: return this.child_item;
		default: return null;
		}
	}

	/**
	 * The item child's decoration site is this node's forward. Decorating item therefore resolves
	 * through the forwarded tree instead of building a separate decoration. The comment child has
	 * no site.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 1: return (Lazy) (context) -> {
			return context.forward();
		};
		default: return null;
		}
	}

	/**
	 * Fixed at two, matching childNames and Prodleton.getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table by DataConstructor synthesized-attribute key; no per-instance state
	 * is involved.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PdocumentedConstructor.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PdocumentedConstructor.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PdocumentedConstructor.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node, taking item from the decorated child in undecorated form and keeping the
	 * stored comment value and origin as they are.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdocumentedConstructor(this.origin, this.child_comment, context.childUndecoratedLazy(i_item));
	}

	/**
	 * Always forwards; evalForward supplies the target.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Wraps the decorated item child in a DecorationSiteWrapper with a fresh construction
		// origin. It then duplicates that wrapper with this node as the redex and a label giving
		// the forward's location in the grammar source.
		return new DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_item)).duplicateForForwarding(context.getNode(), "DataDcl.sv:75:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PdocumentedConstructor.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PdocumentedConstructor.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PdocumentedConstructor.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PdocumentedConstructor.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PdocumentedConstructor.localDecSites[key];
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
	 * Same full production name as Factory.toString and Prodleton.getName.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedConstructor";
	}

	/**
	 * Origin info points back at this node and includes the redex when one is given. The copy
	 * duplicates the item child with the same notes, which forces it, while the comment value is
	 * reused as stored.
	 */
	@Override
	public NDataConstructor duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT));
		} else {
			oi = (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
		}
		return new PdocumentedConstructor(oi, this.isUnique, this.child_comment, this.getChild_item().duplicate(null, notes));
	}

	/**
	 * Replaces only the origin info; both children are reused without being forced.
	 */
	@Override
	public NDataConstructor updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedConstructor(oi, this.isUnique, this.child_comment, this.child_item);
	}

	/**
	 * The production builds a DataConstructor, so its type is the plain DataConstructor base type.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
	}

	/**
	 * Single shared instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdocumentedConstructor> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PdocumentedConstructor> getProdleton() {
		return prodleton;
	}

	/**
	 * Used for function-style invocation. Children arrive positionally as comment then item,
	 * annotations are not read, and the new node is marked not unique.
	 */
	public static final NodeFactory<NDataConstructor> factory = new Factory();

	public static final class Factory extends NodeFactory<NDataConstructor> {

		public Factory() {
			super();
		}

		@Override
		public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried form: a two-argument function applied first to DocComment_t, then to
			// DataConstructor, yielding DataConstructor.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedConstructor";
		}

	}

	/**
	 * Runtime description of the production: reify rebuilds a node from an AST, and
	 * constructDirect builds one from raw children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConstructor> {

		public Prodleton() {
			super();
		}

		@Override
		public PdocumentedConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
			if ( !TypeRep.unify(resultType, givenType) ) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConstructor AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_comment;
			Object c_item;
			try {
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
				c_item = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "comment", 2, 0, e);
			}
			try {
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "item", 2, 1, e);
			}
			final PdocumentedConstructor result = new PdocumentedConstructor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
			return result;
		}

		@Override
		public PdocumentedConstructor constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_comment = children[(counter + i_comment)];
			counter += 1;
			final Object c_item = children[counter];
			counter += 1;
			final PdocumentedConstructor result;
			counter = (0 + 0);
			result = new PdocumentedConstructor(c_comment, c_item);
			return result;
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedConstructor";
		}

		/**
		 * Shares the DataConstructor nonterminal description, since this production builds that
		 * type.
		 */
		@Override
		public RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() {
			return NDataConstructor.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:data:DataConstructor ::= silver:compiler:extension:doc:core:DocComment_t silver:compiler:extension:data:DataConstructor)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PdocumentedConstructor.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PdocumentedConstructor.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PdocumentedConstructor.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdocumentedConstructor.childInheritedAttributes;
		}

	}

	/**
	 * Fills the shared tables that every accessor reads, so it has to run before any node of this
	 * production is decorated. A collection slot is created only when it is still null, and pieces
	 * from several definitions accumulate in that one object.
	 */
	static void initProductionAttributeDefinitions() {
		// Local parsed: calls parseComment on the comment child, passed without being forced. The
		// config is supplied as a thunk that reads the config inherited attribute of this node's
		// ctorDcls translation, viewed as an AGDcl. It is evaluated only if the parser demands it.
		PdocumentedConstructor.localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PparseComment.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {

						return context.translation(silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
					}

				}), context.childAsIsLazy(i_comment));
			}

			// Reports the grammar source span of this definition for error messages; every
			// getSourceLocation below does the same for its own definition.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 51, 2, 51, 72, 1871, 1941);
			}

		};
		// The parsed comment is decorated with paramNames set to nothing, so no parameter list is
		// supplied for the comment to check against.
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 53, 2, 53, 32, 1945, 1975);
			}

		};
		// isForWhat labels the kind of declaration the comment documents as an abstract
		// production.
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("abstract production");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 54, 2, 54, 43, 1978, 2019);
			}

		};
		// downDocConfig and docEnv are passed through unchanged from this node's own inherited
		// attributes on DataConstructor.
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 55, 2, 55, 43, 2022, 2063);
			}

		};
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 56, 2, 56, 29, 2066, 2093);
			}

		};
		// offsetLocation is the location stored on the comment value itself.
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((TDocComment_t) context.childAsIs(i_comment)).location;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 57, 2, 57, 43, 2096, 2137);
			}

		};
		// indentBy is the fixed string ">".
		PdocumentedConstructor.localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(">");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 58, 2, 58, 24, 2140, 2162);
			}

		};
		// This node's upDocConfig collection gains the parsed comment's upDocConfig as one piece.
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) {
			PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 60, 2, 60, 40, 2166, 2204);
			}

		});
		// The first docErrors piece is the parsed comment's errors. A second piece, the ambiguity
		// warning, is added further down into the same collection object.
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 61, 2, 61, 33, 2207, 2238);
			}

		});
		// realDclDocs keeps the forward's docs whose stub attribute is false. To read stub, each
		// item is decorated with this node as context and no inherited attributes. For example,
		// forward docs of [stub, nonstub] become [nonstub].
		PdocumentedConstructor.localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return !(Boolean) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
					}
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:doc:core:DataDcl.sv:63:45";
					}
				}, new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {

						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
					}

				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 63, 2, 63, 86, 2242, 2326);
			}

		};
		// isDoubleComment is true when realDclDocs is non-empty; the length comes from the List
		// instance. For example, one non-stub item gives length 1, so the result is true.
		PdocumentedConstructor.localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Integer) ((NodeFactory) Util.uncheckedCast(((Isilver_core_Length_List_a0) (new Isilver_core_Length_List_a0())).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null)).intValue() != 0;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 64, 2, 64, 60, 2329, 2387);
			}

		};
		// Sets the base of docs rather than adding a piece. If isDoubleComment is true, the result
		// is a standalone item wrapping parsed, placed before realDclDocs: realDclDocs of [d]
		// gives [standalone, d]. Otherwise the result is a single dclCommentItem. That item is
		// built from this node's docForName, the forward's docUnparse, the grammarName from the
		// ctorDcls translation and parsed. Its origin carries a note from
		// logicalLocationFromOrigin applied to the item child. Stub items from the forward never
		// appear in either branch.
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] == null) {
			PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor]).setBase(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)) ? ((NodeFactory) Util.uncheckedCast(((Isilver_core_Semigroup_a0_a1) (new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())))).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null) : (Object) new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] { (NOriginNote) ((NodeFactory) Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_item)}, null)}).makeNewConstructionOrigin(true), false, context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor), new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {

						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
					}

				}), new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {

						return context.translation(silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
					}

				}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 65, 2, 69, 27, 2390, 2696);
			}

		});
		// The docErrors slot already exists from the earlier piece, so this check only guards the
		// order of initialization.
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses the same condition as the standalone branch of docs. When it holds, one
				// warning is raised at the parsed comment's origin; otherwise the piece is an
				// empty list.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)) ? (Object) new ConsCell(new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {

						return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor), new StringCatter("Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
					}

				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DataDcl.sv"), 70, 2, 73, 12, 2699, 2954);
			}

		});
	}

}
