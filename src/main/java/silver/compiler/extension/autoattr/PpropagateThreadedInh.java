/*
 * Represents a production statement that names a threaded inherited attribute, and turns it into a
 * thread declaration by forwarding. It has five children: a shared-inclusion flag, a decorated
 * QName for the inherited attribute, a collection flag, a reverse flag and a synthesized attribute
 * name. Static tables indexed by Init's attribute indices hold the Lazy evaluators and are shared
 * by every instance. initProductionAttributeDefinitions installs the unparse equation and two
 * locals: the lhs name, and the names of the qualifying input children. evalForward then combines
 * those locals into a name list for a PthreadInhDcl. Prodleton rebuilds nodes from reified ASTs,
 * and Factory builds them from runtime child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Preverse;

/**
 * Production statement `propagate [@]inh;` for a threaded inherited attribute. It has no
 * semantics of its own beyond unparse and two locals: it forwards to a threadInhDcl that wires the
 * attribute through the lhs and the decorable children in order.
 */
public final class PpropagateThreadedInh extends NProductionStmt {
	/**
	 * Child positions. These must stay in step with the constructor argument order, childNames,
	 * the getChild switches and the indices that reify and Factory read.
	 */
	public static final int i_includeShared = 0;
	public static final int i_inh = 1;
	public static final int i_isCol = 2;
	public static final int i_rev = 3;
	public static final int i_syn = 4;
	/**
	 * Same order as the i_* indices, so childNames[i_rev] is "rev"; getNameOfChild returns these
	 * same strings.
	 */
	public static final String[] childNames = new String[] { "includeShared",
			"inh", "isCol", "rev", "syn" };
	public static final String[] childTypes = new String[] { null, null, null,
			null, null };
	/**
	 * Size of every per-local table below. Each local is addressed by an Init index that must be
	 * below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per ProductionStmt synthesized attribute. In this class only the unparse slot is
	 * assigned, so getSynthesized returns null for every other index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	/**
	 * One row per child. Only row 1 (inh, the single decorable child) gets an array, sized to
	 * QName's inherited-attribute count; rows 0, 2, 3 and 4 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to ProductionStmt's inherited attributes and handed out by
	 * getForwardInheritedAttributes for the forwarded-to node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1,
			-1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed (possibly a thunk) and is replaced by
	 * its demanded value the first time its getter runs.
	 */
	private Object child_includeShared;
	private Object child_inh;
	private Object child_isCol;
	private Object child_rev;
	private Object child_syn;

	/**
	 * Main constructor. Children are stored as given and left unevaluated; all other constructors
	 * delegate here.
	 */
	public PpropagateThreadedInh(final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object c_includeShared,
			final Object c_inh,
			final Object c_isCol,
			final Object c_rev,
			final Object c_syn) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_inh = c_inh;
		this.child_isCol = c_isCol;
		this.child_rev = c_rev;
		this.child_syn = c_syn;
	}

	/**
	 * Leaves isUniqueInvocation false.
	 */
	public PpropagateThreadedInh(final NOriginInfo origin,
			final Object c_includeShared,
			final Object c_inh,
			final Object c_isCol,
			final Object c_rev,
			final Object c_syn) {
		this(origin, false, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
	}

	/**
	 * Builds with a null origin.
	 */
	public PpropagateThreadedInh(final boolean isUniqueInvocation,
			final Object c_includeShared,
			final Object c_inh,
			final Object c_isCol,
			final Object c_rev,
			final Object c_syn) {
		this(null, isUniqueInvocation, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
	}

	/**
	 * Null origin and a non-unique invocation.
	 */
	public PpropagateThreadedInh(final Object c_includeShared,
			final Object c_inh,
			final Object c_isCol,
			final Object c_rev,
			final Object c_syn) {
		this(null, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
	}

	/**
	 * Demands the child, casts it and writes the result back, so later calls skip thunk
	 * evaluation. A demanded value of another type throws ClassCastException here.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean undecorated = (Boolean) Util.demand(this.child_includeShared);
		this.child_includeShared = undecorated;
		return undecorated;
	}

	/**
	 * The only child held as a DecoratedNode, matching the Decorated QName type that reify asks
	 * for.
	 */
	public final DecoratedNode getChild_inh() {
		final DecoratedNode undecorated = (DecoratedNode) Util.demand(this.child_inh);
		this.child_inh = undecorated;
		return undecorated;
	}

	public final Boolean getChild_isCol() {
		final Boolean undecorated = (Boolean) Util.demand(this.child_isCol);
		this.child_isCol = undecorated;
		return undecorated;
	}

	public final Boolean getChild_rev() {
		final Boolean undecorated = (Boolean) Util.demand(this.child_rev);
		this.child_rev = undecorated;
		return undecorated;
	}

	public final StringCatter getChild_syn() {
		final StringCatter undecorated = (StringCatter) Util.demand(this.child_syn);
		this.child_syn = undecorated;
		return undecorated;
	}

	/**
	 * The production has no annotations, so a null array returns this node, and otherwise the
	 * array must be empty. The copy goes through the origin-taking constructor, so it is never
	 * marked unique; the assert rejects nodes that already are.
	 */
	public final PpropagateThreadedInh updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if(newAnnos == null) return this;
		assert newAnnos.length == 0;
		return new PpropagateThreadedInh(origin, this.child_includeShared, this.child_inh, this.child_isCol, this.child_rev, this.child_syn);
	}

	/**
	 * Out-of-range indices, including negatives, yield null rather than throwing.
	 */
	public String getNameOfChild(final int param1) {
		switch(param1) {
			case 0: return "includeShared";
			case 1: return "inh";
			case 2: return "isCol";
			case 3: return "rev";
			case 4: return "syn";
			default: return null;
		}
	}

	/**
	 * Only inh (index 1) is decorable, which is why childInheritedAttributes has an array only at
	 * row 1.
	 */
	public boolean isChildDecorable(final int param1) {
		switch(param1) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches it. getChildLazy returns the raw
	 * field, which may still be a thunk.
	 */
	public Object getChild(final int param1) {
		switch(param1) {
			case 0: return this.getChild_includeShared();
			case 1: return this.getChild_inh();
			case 2: return this.getChild_isCol();
			case 3: return this.getChild_rev();
			case 4: return this.getChild_syn();
		default: return null;
		}
	}

	public Object getChildLazy(final int param1) {
		switch(param1) {
			case 0: return this.child_includeShared;
			case 1: return this.child_inh;
			case 2: return this.child_isCol;
			case 3: return this.child_rev;
			case 4: return this.child_syn;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int param1) {
		switch(param1) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 5; }

	/**
	 * These getters read the shared static tables, so all instances share the same equations and
	 * differ only through the DecoratedNode context.
	 */
	public Lazy getSynthesized(final int index) { return PpropagateThreadedInh.synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int index) { return PpropagateThreadedInh.localInheritedAttributes[index]; }

	public Lazy[] getChildInheritedAttributes(final int index) { return PpropagateThreadedInh.childInheritedAttributes[index]; }

	/**
	 * The undecorated form comes from the context's forward parent, not from this node's own
	 * children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return (Node)context.getForwardParent().undecorate();
	}

	/**
	 * Always true, so decoration defers every attribute without its own equation here to the node
	 * that evalForward builds.
	 */
	public boolean hasForward() { return true; }

	/**
	 * The new node's origin records this node's context. duplicateForForwarding then ties the
	 * PthreadInhDcl back to this node, labelled with the source position string.
	 */
	public Node evalForward(final DecoratedNode context) {
		// The forward passes children 2 (isCol) and 4 (syn) through unevaluated, and passes the
		// name of the inh QName. The name list is lhsName followed by the occurring children,
		// reversed when rev is true, and then the target. The target is "forward" when a value
		// named forward is in scope, otherwise lhsName. For example, with lhs "top", children [a,
		// b] and rev false, the list is [top, a, b, top]. With rev true it is [top, b, a, top].
		return new PthreadInhDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(2), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Maps Pname.factory over the assembled string list, turning each name into a Name
				// node in the same order.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { Pname.factory, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Appends two lists. The first is lhsName consed onto the occurring
						// children; the second is the one-element target list.
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Child 3 (rev) decides whether occursChildren is reversed. Both
								// branches read the same local, so it is computed once per
								// decoration.
								return ((Boolean)context.childAsIs(3)).booleanValue() ? Preverse.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh)) : ((ConsCell)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh)) ;
							}
						})), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// getValueDcl's lookup of "forward" returns a list. A non-empty
								// result picks the literal "forward" as target; an empty one falls
								// back to lhsName.
								return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}
								})).booleanValue() ? new StringCatter("forward") : ((StringCatter)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh)) ;
							}
						}), ConsCell.nil) }, null);
					}
				}) }, null);
			}
		})).duplicateForForwarding(context.getNode(), "Threaded.sv:147:4");
	}

	public Lazy[] getForwardInheritedAttributes() { return PpropagateThreadedInh.forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int index) { return PpropagateThreadedInh.localIsForward[index]; }

	public boolean isLocalDecorable(final int index) { return PpropagateThreadedInh.localDecorable[index]; }

	public Lazy getLocal(final int index) { return PpropagateThreadedInh.localAttributes[index]; }

	public Lazy getLocalDecSite(final int index) { return PpropagateThreadedInh.localDecSites[index]; }

	public final int getNumberOfLocalAttrs() { return PpropagateThreadedInh.num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return PpropagateThreadedInh.occurs_local[index]; }

	public String getName() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }

	/**
	 * A non-null redex gives origin-and-redex info; otherwise only this node is recorded as
	 * origin. notes is passed to both note positions, and isUnique and the raw children carry over
	 * unchanged.
	 */
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateThreadedInh(oi, this.isUnique, this.child_includeShared, this.child_inh, this.child_isCol, this.child_rev, this.child_syn);
	}

	/**
	 * Copies the children and uniqueness as they are and swaps in only the origin info.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo newOI) {
		return new PpropagateThreadedInh(newOI, this.isUnique, this.child_includeShared, this.child_inh, this.child_isCol, this.child_rev, this.child_syn);
	}

	/**
	 * Reports ProductionStmt as the type, the same type that reify unifies against.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Fills the static tables. Until it has run, the unparse slot and both locals are null, and
	 * decoration would find no equation for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds "propagate ", then "@" only when includeShared is true, then the QName's unparse
		// and ";". For example, includeShared true with a name unparsing as "env" gives "propagate
		// @env;", and false gives "propagate env;".
		PpropagateThreadedInh.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter("") , new StringCatter(((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(";")))) ;
			}
			// Points at the grammar source span this equation came from, for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 133, 2, 133, 81, 5698, 5777);
			}
		};
		// Decorates the inherited frame with no inherited attributes, takes its signature's
		// outputElement, decorates that and returns its elementName. The result is the lhs name
		// used at the head and as the fallback target of the forward's list.
		PpropagateThreadedInh.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 104, 2, 135, 72, 5783, 5853);
			}
		};
		// Filters the signature's inputElements with the predicate below, then maps each survivor
		// to its elementName. Kept children stay in signature order, and rev can reverse them
		// later.
		PpropagateThreadedInh.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				// Each element is decorated with no inherited attributes before its elementName is
				// read.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
						return (StringCatter)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
					}
					public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String")); }
					public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:138:6"; }
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// An input element is kept only when four tests all pass, checked left to
						// right with short-circuiting. Its declared type must be decorable in env,
						// and the syn attribute (child 4) must occur on its type name. The inh
						// attribute's full name from lookupAttribute must also occur on that type.
						// Finally, includeShared must be true or the element must not be shared.
						// So with includeShared false, a shared decorable child that has both
						// attributes is dropped.
						return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
							public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
								return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return originCtx.attrAccessCopy((NType)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
									}
								}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue() && !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// getOccursDcl takes an attribute name, a type name and
										// env. An empty result means the attribute does not occur
										// on the type, so the negated Pnull rejects the element.
										return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
											}
										}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}
								})).booleanValue() && !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Uses the resolved full name of the inh QName rather than
										// its written form, so a short name is matched as it
										// resolves in env.
										return PgetOccursDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
											}
										}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}
								})).booleanValue() && (((Boolean)context.childAsIs(0)).booleanValue() || !((Boolean)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue());
							}
							public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean")); }
							public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:140:8"; }
						}, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The input elements of the same frame signature that lhsName
								// reads. This list is what the filter walks.
								return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
							}
						})); }
				}) }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 105, 2, 145, 44, 5856, 6279);
			}
		};
	}

	/**
	 * Rebuilds this production from a reified AST. It checks the result type, the child count and
	 * the annotations before reifying each child with its declared type.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateThreadedInh> {
		public PpropagateThreadedInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, one name per AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails when the requested type cannot unify with ProductionStmt, such as a caller
			// expecting a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateThreadedInh AST.");
			}
			// Exactly five child ASTs are required, one per i_* position.
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// No annotations are allowed; any name at all makes the arrays unequal and throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			final Object c_inh;
			final Object c_isCol;
			final Object c_rev;
			final Object c_syn;
			// Each child is reified separately. A failure is rethrown with the production name,
			// child name, child count and position, so the trace shows which child failed.
			try {
				c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "includeShared", 5, 0, e);
			}
			try {
				// The inh child is reified as a Decorated QName, which getChild_inh later casts to
				// DecoratedNode.
				c_inh = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "inh", 5, 1, e);
			}
			try {
				c_isCol = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "isCol", 5, 2, e);
			}
			try {
				c_rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "rev", 5, 3, e);
			}
			try {
				c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "syn", 5, 4, e);
			}
			// The origin marks the node as built by reification from origAST, with the rules as
			// notes.
			return new PpropagateThreadedInh(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_inh, c_isCol, c_rev, c_syn);
		}

		/**
		 * Reads the five children in i_* order and ignores annotationValues. The constructor used
		 * leaves the origin null and the node non-unique.
		 */
		public PpropagateThreadedInh constructDirect(final Object[] _children, final Object[] annotationValues) {
			int _i = 0;
			final Object c_includeShared = _children[_i++];
			final Object c_inh = _children[_i++];
			final Object c_isCol = _children[_i++];
			final Object c_rev = _children[_i++];
			final Object c_syn = _children[_i++];
			_i = 0;
			return new PpropagateThreadedInh(c_includeShared, c_inh, c_isCol, c_rev, c_syn);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:propagateThreadedInh";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

		/**
		 * Printable signature listing the five child types in constructor order.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} Boolean Boolean String)"; }

		public int getChildCount() { return 5; }

		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the name resolves to a static field of a
		 * superclass.
		 */
		public String[] getOccursInh() { return PpropagateThreadedInh.occurs_inh; }

		public String[] getChildNames() { return PpropagateThreadedInh.childNames; }

		public String[] getChildTypes() { return PpropagateThreadedInh.childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return PpropagateThreadedInh.childInheritedAttributes; }

	}

	public RTTIManager.Prodleton<PpropagateThreadedInh> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PpropagateThreadedInh> prodleton = new Prodleton();

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * Unlike constructDirect, this marks the node as a unique invocation and builds a fresh
		 * construction origin from the calling context. Children are taken from positions 0 to 4.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] _children, final Object[] annotationValues) {
			return new PpropagateThreadedInh(originCtx.makeNewConstructionOrigin(true), true, _children[0], _children[1], _children[2], _children[3], _children[4]);
		}

		/**
		 * Curried function type: five arguments (Boolean, Decorated QName, Boolean, Boolean,
		 * String) producing a ProductionStmt. It matches getTypeUnparse.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }

		public final String toString() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }

	}

}
