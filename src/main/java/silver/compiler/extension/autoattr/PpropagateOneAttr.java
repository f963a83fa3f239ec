/*
 * Models a propagate statement as a tree node with two children: a MaybeShared flag and a QName
 * that names an attribute. The children are stored lazily and forced on first access. The static
 * Lazy tables hold the equations and are shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. On decoration
 * the node forwards: evalForward looks up the attribute through the attr child and forwards either
 * to an error statement or to the statement built by that attribute's propagate dispatcher. Errors
 * come from the forward minus orphaned-equation messages, defs and productionAttributes start
 * empty, and Prodleton and Factory build instances from ASTs or from child arrays.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NMaybeShared;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstartsWith;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;

/**
 * Attribute 'unparse' defined at Propagate.sv:126:2
 * 
 * Attribute 'env' on child 'attr' defined at Propagate.sv:127:2
 * 
 * Attribute 'errors' defined at Propagate.sv:134:2
 * 
 * Attribute 'defs' defined at Propagate.sv:138:2
 * 
 * Attribute 'productionAttributes' defined at Propagate.sv:139:2
 */
public final class PpropagateOneAttr extends NProductionStmt {
	/**
	 * Child positions; these must agree with the order of childNames, childTypes and the switches
	 * in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_ms = 0;
	public static final int i_attr = 1;
	/**
	 * Indexed by i_ms and i_attr, and handed out through Prodleton for reflection and error
	 * messages.
	 */
	public static final String[] childNames = {"ms", "attr"};
	public static final String[] childTypes = {"silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:QName"};
	
	/**
	 * The number of locals comes from the generated Init, and every per-local array below is sized
	 * by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Holds one equation slot per ProductionStmt synthesized attribute, shared by every instance
	 * of this production; slots stay null until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Each row holds the inherited equations for one child: row 0 is sized by MaybeShared's
	 * inherited count and row 1 by QName's.
	 */
	public static final Lazy[][] childInheritedAttributes;
	static {
		childInheritedAttributes = new Lazy[2][];
		childInheritedAttributes[0] = new Lazy[NMaybeShared.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes to supply inherited equations for the forwarded-to
	 * tree.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either an unevaluated thunk or the forced value; the getters overwrite it
	 * with the forced result.
	 */
	private Object child_ms;
	private Object child_attr;
	/**
	 * The primary constructor; the other three delegate to it, defaulting the origin to null and
	 * isUniqueInvocation to false.
	 */
	public PpropagateOneAttr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_ms, Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_ms = c_ms;
		this.child_attr = c_attr;
	}
	public PpropagateOneAttr(final NOriginInfo origin, Object c_ms, Object c_attr) {
		this(origin, false, c_ms, c_attr);
	}
	public PpropagateOneAttr(final boolean isUniqueInvocation, Object c_ms, Object c_attr) {
		this(null, isUniqueInvocation, c_ms, c_attr);
	}
	public PpropagateOneAttr(Object c_ms, Object c_attr) {
		this(null, c_ms, c_attr);
	}
	/**
	 * Util.demand forces the stored value, and caching the result here means later calls skip the
	 * evaluation while getChildLazy sees the forced value.
	 */
	public final NMaybeShared getChild_ms() {
		NMaybeShared result = (NMaybeShared) Util.demand(child_ms);
		this.child_ms = result;
		return result;
	}
	public final NQName getChild_attr() {
		NQName result = (NQName) Util.demand(child_attr);
		this.child_attr = result;
		return result;
	}
	/**
	 * Asserts the node is not unique, returns this for null, and otherwise expects an empty array
	 * because the production has no annotations; the copy keeps origin and children but not
	 * uniqueness.
	 */
	@Override
	public final PpropagateOneAttr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PpropagateOneAttr(this.origin, this.child_ms, this.child_attr);
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public final String getNameOfChild(int index) {
		switch(index) {
			case 0: return "ms";
			case 1: return "attr";
			default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, whereas getChildLazy returns whatever is stored without
	 * evaluating it.
	 */
	@Override
	public final Object getChild(int index) {
		switch(index) {
			case 0: return getChild_ms();
			case 1: return getChild_attr();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.child_ms;
			case 1: return this.child_attr;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Rebuilds an undecorated copy from the context's lazily undecorated children; the copy gets
	 * the default isUniqueInvocation of false.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateOneAttr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * Returning true makes the runtime use evalForward, which supplies the attributes this file
	 * defines no equation for.
	 */
	@Override
	public final boolean hasForward() {
		return true;
	}
	/**
	 * evalForward tests with Pnull whether the errors of the attr child's lookupAttribute result
	 * are empty. If they are not, it forwards to PerrorProductionStmt with those errors. Otherwise
	 * it decorates the lookup's dcl in this context with no inherited attributes, reads its
	 * propagateDispatcher factory, and invokes it with a lazy isShared value from ms and the
	 * decorated attr child. The result is duplicated for forwarding and tagged with its source
	 * position.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Forwards to an error statement if the attribute lookup failed, otherwise to the attribute's propagate dispatcher
		return (Node) (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Supplies the lookup's error list to Pnull, and is evaluated only when Pnull
				// demands it.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		})).booleanValue() ? new PerrorProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The error statement receives the same lookup error list, passed lazily.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		})) : (NProductionStmt) ((NodeFactory) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared), context.childDecoratedLazy(1)}, null)).duplicateForForwarding(context.getNode(), "Propagate.sv:141:4");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local accessors below index arrays sized by num_local_attrs; an index outside that range
	 * throws.
	 */
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	@Override
	public final Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override
	public final Lazy getLocalDecSite(int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:autoattr:propagateOneAttr";
	}
	/**
	 * When a redex is given, the new origin records this node, the redex and the notes; otherwise
	 * it records only this node. Both children are forced and duplicated recursively with a null
	 * redex.
	 */
	@Override
	public final NProductionStmt duplicate(Node redex, ConsCell notes) {
		// Record the redex in the new origin when one is given
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateOneAttr(oi, isUnique, getChild_ms().duplicate(null, notes), getChild_attr().duplicate(null, notes));
	}
	/**
	 * Unlike duplicate, the children are passed on as stored, forced or not.
	 */
	@Override
	public final NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PpropagateOneAttr(oi, isUnique, this.child_ms, this.child_attr);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * A single shared instance that exposes this production's metadata and reification to the
	 * runtime.
	 */
	public static final RTTIManager.Prodleton<PpropagateOneAttr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOneAttr> {
		@Override
		public final PpropagateOneAttr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOneAttr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Empty because the production has no annotations, so any supplied annotation name
			// fails the comparison.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ms;
			Object c_attr;
			try {
				c_ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// the index so the error can be traced to the ms child.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "ms", 2, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "attr", 2, 1, e);
			}
			// The origin marks the node as coming from reification and keeps the AST and rules it
			// was built from.
			return new PpropagateOneAttr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ms, c_attr);
		}
		@Override
		public final PpropagateOneAttr constructDirect(final Object[] children, final Object[] annos) {
			int c = 0;
			Object c_ms = children[c];
			c++;
			Object c_attr = children[c];
			c++;
			c = 0;
			return new PpropagateOneAttr(c_ms, c_attr);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:autoattr:propagateOneAttr";
		}
		@Override
		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:QName)";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PpropagateOneAttr> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from an origin context and a child array, for use where the production is
	 * invoked as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried signature: a two-argument function applied to MaybeShared, then
			// QName, returning ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOneAttr";
		}
	}
	/**
	 * Fills the shared static equation tables. It must run once before any decoration, because
	 * every instance reads these arrays. A collection slot is created only when it is still null,
	 * so setBase attaches to whatever collection object already sits in the slot.
	 */
	static void initProductionAttributeDefinitions() {
		// The attr child receives the statement's own inherited env unchanged, which is the
		// environment that lookupAttribute in evalForward resolves the name against.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(16), Integer.valueOf(4012  ), Integer.valueOf(4026  ));
			}
		};
		// Sets the base value of the errors collection on this production.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Keeps the forward's errors whose message text does not start with "Orphaned
				// equation:". For example, forward errors with messages "Orphaned equation: x" and
				// "Undefined y" leave only the second.
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return !PstartsWith.invoke(originCtx, new StringCatter("Orphaned equation:"), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NMessage) Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_message__ON__silver_langutil_Message);
							}
						}));
					}
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:Message")), new BaseTypeRep("Boolean"));
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:Propagate.sv:135:11";
					}
				}, new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The forward is demanded only when the filter forces this thunk, so
						// reading errors triggers evalForward.
						return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(135), Integer.valueOf(89), Integer.valueOf(4443  ), Integer.valueOf(4546  ));
			}
		});
		// defs starts from an empty list, so this statement contributes no definitions of its own
		// through this base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(17), Integer.valueOf(4597  ), Integer.valueOf(4612  ));
			}
		});
		// productionAttributes likewise starts from an empty list.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(33), Integer.valueOf(4615  ), Integer.valueOf(4646  ));
			}
		});
		// Builds the text "propagate " followed by the ms unparse, the attr unparse and ";". No
		// space is inserted between the two children, so with an empty ms unparse and an attr
		// unparse of "foo" the result is "propagate foo;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("propagate "), new StringCatter(((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared)), new StringCatter(((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(";"))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(126), Integer.valueOf(2), Integer.valueOf(126), Integer.valueOf(59), Integer.valueOf(3952  ), Integer.valueOf(4009  ));
			}
		};
	}
}
