/*
 * Wraps a class body item that has a doc comment in front of it, keeping the comment token and the
 * item as two children and forwarding to the item itself, so every attribute not defined here
 * comes from the wrapped item. The static tables below are indexed by attribute ids and are filled
 * only by initProductionAttributeDefinitions, so it has to run before any instance is decorated
 * and those tables are read. That method parses the comment into a local, checks whether the
 * forwarded item already has real doc comments, and from that chooses the docs entry. It also
 * feeds docErrors and upDocConfig from the parsed comment, and adds a warning when the association
 * is ambiguous. Prodleton and Factory are the two ways to build instances from outside: reflection
 * over an AST, or a plain positional call.
 */
package silver.compiler.extension.doc.core;

import common.CollectionAttribute;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for the production whose children are a DocComment_t token and a ClassBodyItem; its
 * nonterminal type is ClassBodyItem, so it can stand wherever an item is expected.
 */
public final class PdocumentedClassBodyItem extends silver.compiler.definition.core.NClassBodyItem {
	/**
	 * Both child fields start as whatever the caller passed, either a ready value or something
	 * common.Util.demand can force. The getters overwrite them with the forced value so later
	 * reads skip the demand step.
	 */
	private Object child_comment;
	private Object child_item;

	/**
	 * Full constructor; isUnique goes to the superclass and is later asserted false in updateAnnos
	 * and copied as-is by duplicate and updateOriginInfo.
	 */
	public PdocumentedClassBodyItem(final NOriginInfo origin, final boolean isUnique , final Object c_comment, final Object c_item) {
		super(origin, isUnique );
		this.child_comment = c_comment;
		this.child_item = c_item;
	}

	/**
	 * Convenience constructors chain down to the full one, defaulting isUnique to false and origin
	 * to null when they are not given.
	 */
	public PdocumentedClassBodyItem(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}

	public PdocumentedClassBodyItem(final boolean isUnique , final Object c_comment, final Object c_item) {
		this(null, isUnique , c_comment, c_item);
	}

	public PdocumentedClassBodyItem(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}

	public static final int i_comment = 0;
	/**
	 * Forces the comment child, caches the forced token back into the field, and casts it; a value
	 * that is not a TDocComment_t fails here with a ClassCastException rather than at
	 * construction.
	 */
	public final TDocComment_t getChild_comment() {
		final TDocComment_t result = (TDocComment_t)common.Util.demand(child_comment);
		child_comment = result;
		return result;
	}

	public static final int i_item = 1;
	/**
	 * Same force-and-cache pattern as getChild_comment, for the wrapped item, which is typed as
	 * the general ClassBodyItem nonterminal.
	 */
	public final silver.compiler.definition.core.NClassBodyItem getChild_item() {
		final silver.compiler.definition.core.NClassBodyItem result = (silver.compiler.definition.core.NClassBodyItem)common.Util.demand(child_item);
		child_item = result;
		return result;
	}

	/**
	 * This production has no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy reuses the origin and the two child fields, including
	 * children that have not been forced yet.
	 */
	@Override public final PdocumentedClassBodyItem updateAnnos(final Object[] anno_silver_core_originNotes) {
		assert(!isUnique);
		if (anno_silver_core_originNotes == null) { return this; }
		assert(anno_silver_core_originNotes.length == 0);
		final PdocumentedClassBodyItem res = new PdocumentedClassBodyItem(origin, child_comment, child_item);
		return res;
	}

	/**
	 * Child indices are fixed: i_comment is 0 and i_item is 1; any other index gives null here, in
	 * isChildDecorable, getChild and getChildLazy alike.
	 */
	@Override public String getNameOfChild(final int i) {
		switch(i) {
			case i_comment: return "comment";
			case i_item: return "item";
			default: return null;
		}
	}

	/**
	 * Only the item is decorable; the comment is a terminal token, so it is read as-is (see
	 * childAsIs and childAsIsLazy in the locals) and has no inherited-attribute row.
	 */
	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_comment: return false;
			case i_item: return true;
			default: return false;
		}
	}

	/**
	 * getChild goes through the caching getters, so it forces the child; getChildLazy below
	 * returns the field untouched, which may still be unevaluated.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_comment: return getChild_comment();
			case i_item: return getChild_item();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_comment: return child_comment;
			case i_item: return child_item;
			default: return null;
		}
	}

	/**
	 * The item's decoration site is this node's forward: the lambda hands back context.forward().
	 * This pairs with evalForward, which wraps the already-decorated item, so the item is
	 * decorated once and shared by the child position and the forward.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			case i_item: return context -> ((common.DecoratedNode)context).forward();
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Number of local attributes for this production, taken from Init; occurs_local is sized to
	 * match, and the local tables below use the same local-attribute ids.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem;
	public final static java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

	/**
	 * Names and types are listed by child index; the comment's type entry is null, matching its
	 * having no inherited attributes and no decoration.
	 */
	public static final String[] childNames = {"comment", "item"};
	public static final String[] childTypes = {null, "silver:compiler:definition:core:ClassBodyItem"};

	/**
	 * Sized by ClassBodyItem's synthesized-attribute count; only the entries set in
	 * initProductionAttributeDefinitions (upDocConfig, docErrors, docs) are filled here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NClassBodyItem.num_syn_attrs];
	/**
	 * The array has one row per child, but the static block allocates only the item's row; the
	 * comment's row stays null because that child is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
	childInheritedAttributes[i_item] = new common.Lazy[silver.compiler.definition.core.NClassBodyItem.num_inh_attrs];
	}

	/**
	 * Per-local tables, each indexed by local-attribute id; localAttributes and
	 * localInheritedAttributes get entries in initProductionAttributeDefinitions, the rest are
	 * left at their defaults by this file.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward, sized by ClassBodyItem's inherited count; no line in
	 * this file stores an entry.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NClassBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, one slot per child index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Installs each equation as a common.Lazy evaluated against the decorated node. The order
	 * matters only for the collection attributes, which are created when the slot is empty and
	 * then extended.
	 */
	static void initProductionAttributeDefinitions() {
		// Local "parsed": runs parseComment on the raw comment token with the config inherited by
		// this node, giving a decorated DclComment whose inherited attributes are supplied by the
		// entries that follow.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PparseComment.invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem), context.childAsIsLazy(i_comment));
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 65, 2, 65, 63, 2468, 2529);
			}
			
		};
		// No parameter names are passed down for a class body item, so paramNames on the parsed
		// comment is Nothing.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 67, 2, 67, 32, 2533, 2563);
			}
			
		};
		// Tells the parsed comment what kind of declaration it documents, as the fixed string
		// "classBodyItem".
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("classBodyItem");
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 68, 2, 68, 37, 2566, 2601);
			}
			
		};
		// downDocConfig and docEnv pass this node's own inherited values straight through to the
		// parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 69, 2, 69, 43, 2604, 2645);
			}
			
		};
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 70, 2, 70, 29, 2648, 2675);
			}
			
		};
		// offsetLocation is the comment token's own location, read from the undecorated child.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((TDocComment_t)context.childAsIs(i_comment)).location;
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 71, 2, 71, 43, 2678, 2719);
			}
			
		};
		// indentBy for the parsed comment is the fixed string ">".
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(">");
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 72, 2, 72, 24, 2722, 2744);
			}
			
		};
		// upDocConfig is a collection attribute: the slot is created once if empty, and this
		// production adds the parsed comment's upDocConfig as one piece.
		if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 74, 2, 74, 40, 2748, 2786);
			}
			
		});
		// First docErrors piece: the errors synthesized by the parsed comment. The null check
		// again avoids replacing a collection that was already created.
		if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 75, 2, 75, 33, 2789, 2820);
			}
			
		});
		// Local "realDclDocs": the forward's docs list with stub entries removed. Each CommentItem
		// is decorated against this context with no inherited attributes, and kept when its stub
		// attribute is false. The forward's docs are wrapped in a Thunk, so the forward is
		// evaluated only when filter needs the list.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new common.NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_silver_core_originNotes) {
						return !(Boolean)((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
					}
					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new common.BaseTypeRep("Boolean"));
					}
					@Override
					public final String toString() { return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:77:45"; }
				}, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
					}
				}));
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 77, 2, 77, 86, 2824, 2908);
			}
			
		};
		// True when the forwarded item already carries its own (non-stub) doc comments.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Uses the List Length instance on the realDclDocs thunk and compares with zero.
				// For example, forward docs [stub, real] filter to [real], length 1, so the result
				// is true.
				return ((Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)}, null)).intValue() != 0;
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 78, 2, 78, 60, 2911, 2969);
			}
			
		};
		// For docs this production sets the collection's base value with setBase, not addPiece,
		// after creating the collection if the slot is empty.
		if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// With isDoubleComment true, the result is a one-element list holding a standalone
				// comment item built from "parsed", followed by realDclDocs, so one real doc gives
				// two entries. With it false, the result is a single dclCommentItem built from a
				// name, the forward's docUnparse and grammarName, and "parsed". Its origin note is
				// logicalLocationFromOrigin applied to the decorated item.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new Object[] {new common.ConsCell(new PstandaloneDclCommentItem(new common.OriginContext(context.getNode(), (NOriginNote[])null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), common.ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)}, null) : new common.ConsCell(new PdclCommentItem(new common.OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((common.NodeFactory)common.Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new Object[] {context.childDecoratedLazy(i_item)}, null)}).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Outer append of the name: scopeName inherited by this node, followed by
						// the inner append below.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((common.NodeFactory)common.Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new Object[] {context.childDecoratedLazy(i_item)}, null)}), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Inner append: "." followed by the forward's docForName; with
								// scopeName "Foo" and docForName "bar" the name becomes "Foo.bar".
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), new NOriginNote[] {(NOriginNote)((common.NodeFactory)common.Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), new Object[] {context.childDecoratedLazy(i_item)}, null)}), new Object[] {new common.StringCatter("."), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem);
									}
								})}, null);
							}
						})}, null);
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Unparse text and grammar name both come from the forward; grammarName is
						// read as an inherited attribute of the forward, not of this node.
						return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem);
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem);
					}
				}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), common.ConsCell.nil);
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 79, 2, 83, 27, 2972, 3301);
			}
			
		});
		// Second docErrors piece; by now the slot is normally filled by the earlier check, so this
		// one only adds to it.
		if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Gives an empty list unless isDoubleComment is true. In that case it gives a
				// one-element list holding a warning, created lazily, that says the comment is
				// treated as standalone and that @@{- silences the warning.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The parsed comment is passed as the origin carrier, so the warning is
						// reported at the comment rather than at the item.
						return silver.langutil.PwrnFromOrigin.invoke(new common.OriginContext(context.getNode(), (NOriginNote[])null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem), new common.StringCatter("Doc comment not immediately preceding ClassBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), 84, 2, 87, 12, 3304, 3561);
			}
			
		});
	}

	/**
	 * Undecorating keeps the comment field as it is and replaces the item with the undecorated
	 * form of the decorated child, read lazily.
	 */
	@Override public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdocumentedClassBodyItem(origin, child_comment, context.childUndecoratedLazy(i_item));
	}

	@Override public boolean hasForward() { return true; }

	/**
	 * The forward is the already-decorated item child wrapped in a DecorationSiteWrapper and
	 * duplicated for forwarding, with this node passed as the redex; it matches the decoration
	 * site defined in getChildDecSite.
	 */
	@Override public final common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node)new silver.compiler.definition.core.NClassBodyItem.DecorationSiteWrapper(new common.OriginContext(context.getNode(), (NOriginNote[])null).makeNewConstructionOrigin(true), context.childDecorated(i_item)).duplicateForForwarding(context.getNode(), "TypeClassDcls.sv:89:14"));
	}

	/**
	 * These accessors return the static tables above, indexed by local or attribute id, with no
	 * bounds handling of their own.
	 */
	@Override public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:documentedClassBodyItem"; }
	/**
	 * The origin records the redex when one is given and otherwise records only this node. The
	 * comment field is copied unforced, while the item is forced and duplicated with the same
	 * origin notes.
	 */
	@Override public final silver.compiler.definition.core.NClassBodyItem duplicate(common.Node redex, final common.ConsCell anno_silver_core_originNotes) {
		NOriginInfo oi = redex != null ?
			new PoriginAndRedexOriginInfo(this, redex, anno_silver_core_originNotes, true, anno_silver_core_originNotes, common.OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, anno_silver_core_originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PdocumentedClassBodyItem(oi, isUnique , child_comment, getChild_item().duplicate(null, anno_silver_core_originNotes));
	}

	/**
	 * Same isUnique and child fields; only the origin info changes.
	 */
	@Override public final silver.compiler.definition.core.NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedClassBodyItem(oi, isUnique , child_comment, child_item);
	}

	/**
	 * Reports the nonterminal ClassBodyItem as the type, not the production name.
	 */
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}

	/**
	 * Shared reflection handle for this production.
	 */
	public final static RTTIManager.Prodleton<PdocumentedClassBodyItem> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<PdocumentedClassBodyItem> {
		@Override
		public PdocumentedClassBodyItem reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, java.lang.String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
			boolean success = common.TypeRep.unify(resultType, givenType);
			if (!success) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedClassBodyItem AST.");
			}
			if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected 2 child(ren), but got " + childASTs.length + "."); }
			java.lang.String[] expectedAnnotationNames = new java.lang.String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type. A failure is rethrown as a
			// ChildReifyTraceException carrying the child's name, the child count 2 and its index,
			// 0 or 1.
			Object c_comment = null;
			try { c_comment = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]); } 
			catch (common.exceptions.SilverException sx) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "comment", 2, 0, sx); }

			Object c_item = null;
			try { c_item = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childASTs[1]); } 
			catch (common.exceptions.SilverException sx) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "item", 2, 1, sx); }

			// The new node's origin points at the source AST and the rules, marked as set from
			// reification.
			return new PdocumentedClassBodyItem(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}

		@Override
		public PdocumentedClassBodyItem constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			Object c_comment = children[counter]; counter++;
			Object c_item = children[counter]; counter++;
			return new PdocumentedClassBodyItem(c_comment, c_item); }
		public java.lang.String getName() { return "silver:compiler:extension:doc:core:documentedClassBodyItem"; }
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NClassBodyItem> getNonterminalton() { return silver.compiler.definition.core.NClassBodyItem.nonterminalton; }
		@Override
		public java.lang.String getTypeUnparse() { return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:extension:doc:core:DocComment_t silver:compiler:definition:core:ClassBodyItem)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		public java.lang.String[] getOccursInh() { return PdocumentedClassBodyItem.occurs_inh; }
		@Override public java.lang.String[] getChildNames() { return childNames; }
		@Override public java.lang.String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PdocumentedClassBodyItem> getProdleton() { return prodleton; }

	/**
	 * Callable form of the production: children by position, annotations ignored, origin made from
	 * the caller's OriginContext, and isUnique false.
	 */
	public final static common.NodeFactory<silver.compiler.definition.core.NClassBodyItem> factory = new Factory();
	public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NClassBodyItem> {
		public Factory() { }
		@Override
		public final silver.compiler.definition.core.NClassBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem")), new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:documentedClassBodyItem"; }
	}

}
