/*
 * Implements a production-statement node that defines an inherited attribute on a decorated
 * left-hand side, and picks the real definition only after the value expression has been checked.
 * Children are stored as possibly unevaluated thunks and are forced and cached on first access.
 * The static attribute tables are sized when the class loads; their lazies stay null until
 * initProductionAttributeDefinitions fills them. During decoration the local merrors is built from
 * the expression's notExplicitAttributes, and evalForward reads it to forward either to an
 * inherited attribute definition or to an error attribute definition. The nested Prodleton and
 * Factory rebuild the node from an AST or build it from a children array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Represents the production
 * 
 * top::ProductionStmt ::= dl::Decorated DefLHS  attr::Decorated QNameAttrOccur  e::Expr
 * 
 * Forwards to an inherited attribute definition when there are no explicit-attribute
 * errors, and to an error attribute definition otherwise.
 */
public final class PrestrictedInhAttributeDef extends NProductionStmt {

	/**
	 * Child indexes. They follow the same order as childNames, the constructor arguments, and the
	 * switches in getNameOfChild, getChild and getChildLazy, so all of these must change together.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = new String[] {
		"dl",
		"attr",
		"e"
	};
	/**
	 * Only e gets a type name here. dl and attr are decorated children and are given null.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:core:Expr"
	};
	
	/**
	 * The local tables below are all indexed by keys from Init, such as the merrors key read in
	 * evalForward, so their length must equal this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, in the same order as the index constants. The static block sizes each row
	 * to that child's nonterminal's inherited-attribute count. initProductionAttributeDefinitions
	 * fills entries only in row 2 (e), so the rows for dl and attr keep only null entries.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row's length comes from the child's own nonterminal, so the keys written later can
		// index it without going out of bounds.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		
	}
	/**
	 * Each field holds either a thunk or the value it already produced. The getters below replace
	 * the thunk with its result.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	/**
	 * Full constructor that every other constructor, duplicate, updateOriginInfo, Prodleton and
	 * Factory funnel into. origin may be null, as the shorter constructors pass it.
	 */
	public PrestrictedInhAttributeDef(final NOriginInfo origin, boolean isUniqueInvocation, final Object dl, final Object attr, final Object e) {
		super(origin, isUniqueInvocation);
		this.child_dl = dl;
		this.child_attr = attr;
		this.child_e = e;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PrestrictedInhAttributeDef(final NOriginInfo origin, final Object dl, final Object attr, final Object e) {
		this(origin, false, dl, attr, e);
	}
	/**
	 * Defaults the origin to null.
	 */
	public PrestrictedInhAttributeDef(boolean isUniqueInvocation, final Object dl, final Object attr, final Object e) {
		this(null, isUniqueInvocation, dl, attr, e);
	}
	/**
	 * Defaults both the origin and isUniqueInvocation, giving a null origin and false.
	 */
	public PrestrictedInhAttributeDef(final Object dl, final Object attr, final Object e) {
		this(null, dl, attr, e);
	}
	/**
	 * Util.demand forces a stored thunk. The result is written back, so later calls and
	 * getChildLazy see the evaluated value instead of evaluating again.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * Unlike dl and attr, e is held undecorated. This statement decorates it with the inherited
	 * attributes set up in initProductionAttributeDefinitions.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	/**
	 * This production declares no annotations, so the only non-null input allowed is an empty
	 * array. A null array returns this unchanged. An empty array returns a fresh non-unique copy
	 * that keeps the same origin and the same, possibly unforced, children.
	 */
	public final PrestrictedInhAttributeDef updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		assert annos == null ||
			(annos.length == 0);
		if (annos == null) {
			return this;
		} else {
			return new PrestrictedInhAttributeDef(origin, child_dl, child_attr, child_e);
		}
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "dl";
			case 1:
				return "attr";
			case 2:
				return "e";
			default:
				return null;
		}
	}
	/**
	 * All three children report as decorable. Any other index returns false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forces the requested child through its getter. An index outside 0 to 2 gives null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_dl();
			case 1:
				return getChild_attr();
			case 2:
				return getChild_e();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the caller may get a thunk. This avoids
	 * evaluating a child that is never used.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_dl;
			case 1:
				return this.child_attr;
			case 2:
				return this.child_e;
			default:
				return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the static table shared by all instances. The entry is null for any synthesized
	 * attribute this production does not define.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating this node yields whatever its forward parent undecorates to, not a rebuilt copy
	 * of this production.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	/**
	 * Always true, because evalForward produces a replacement statement in every case.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * When Pnull applied to the merrors local yields true, the forward is a PinheritedAttributeDef
	 * built directly with unique set to true. Otherwise PerrorAttributeDef's factory is dispatched
	 * with a first argument list holding the same local, and then with a second argument list
	 * holding the three children. In both branches dl and attr are passed already decorated. e is
	 * passed as a thunk that wraps the decorated e in a DecorationSiteWrapper, so e is not
	 * decorated a second time. Either result is then duplicated for forwarding from this node,
	 * with a source label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return ((Pnull.invoke(new OriginContext(context.getNode(),null),context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef))).booleanValue() ? (NProductionStmt) new PinheritedAttributeDef(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),true,context.childDecoratedLazy(i_dl),context.childDecoratedLazy(i_attr),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),context.childDecorated(i_e)); }})) : (NProductionStmt) new DispatchNodeFactory<NProductionStmt>((PerrorAttributeDef.factory), 3).invoke(new OriginContext(context.getNode(),null),new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef)},null).invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedLazy(i_dl),context.childDecoratedLazy(i_attr),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),context.childDecorated(i_e)); }})},null)).duplicateForForwarding(context.getNode(),"ProductionBody.sv:232:4");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
	}
	/**
	 * Builds the new origin from this node. It records the redex as well when one is given. dl and
	 * attr are reused as they are, while e is deep-duplicated with no redex and the same notes.
	 * The uniqueness flag is carried over.
	 */
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PrestrictedInhAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}
	/**
	 * Shares the current children, including any unforced thunks, and changes only the origin.
	 */
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PrestrictedInhAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * Fills the static tables used by getSynthesized, getChildInheritedAttributes and getLocal.
	 * Until this runs those entries are null. Each Lazy also reports the source location of its
	 * definition.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The unparse is built as a right-nested chain of string appends, each tail wrapped in a
		// thunk: dl's unparse, then ".", then attr's unparse, then " = ", then e's unparse, then
		// ";". For example, the parts "top", "env" and "x" give "top.env = x;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {new StringCatter("."),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {new StringCatter(" = "),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] {context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter(";")},null); }})},null); }})},null); }})},null); }})},null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(214), Integer.valueOf(2), Integer.valueOf(214), Integer.valueOf(79), Integer.valueOf(7274), Integer.valueOf(7351));
			}
		};
		// From here down to the downSubst entry, e receives the statement's own value of the same
		// inherited attribute, passed through unchanged.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		// finalSubst and downSubst are both copied straight from the statement, so e is
		// typechecked under the same substitutions the statement received.
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(83), Integer.valueOf(7354), Integer.valueOf(7435));
			}
		};
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(30), Integer.valueOf(7439), Integer.valueOf(7467));
			}
		};
		// e is given nothing as its decoration-site vertex info, and the same holds for
		// appDecSiteVertexInfo below.
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(34), Integer.valueOf(7470), Integer.valueOf(7502));
			}
		};
		// alwaysDecorated is fixed to false for e, whatever value the statement received.
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(28), Integer.valueOf(7505), Integer.valueOf(7531));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(220), Integer.valueOf(2), Integer.valueOf(220), Integer.valueOf(37), Integer.valueOf(7534), Integer.valueOf(7569));
			}
		};
		// e is marked as a root expression regardless of where this statement sits.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(18), Integer.valueOf(7572), Integer.valueOf(7588));
			}
		};
		// This statement always reports that it contains no pluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(28), Integer.valueOf(7592), Integer.valueOf(7618));
			}
		};
		// The collection attribute object is created only when the shared table does not already
		// hold one, so an existing object is not replaced. Its base is then set to the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(224), Integer.valueOf(2), Integer.valueOf(224), Integer.valueOf(24), Integer.valueOf(7621), Integer.valueOf(7643));
			}
		});
		// Handled the same way as forwardExpr: the collection is created only if absent, and its
		// base is the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(23), Integer.valueOf(7646), Integer.valueOf(7667));
			}
		});
		
		// Computed lazily from e's notExplicitAttributes synthesized attribute. evalForward reads
		// this local to choose which definition to forward to, and also hands it to the error
		// definition.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_227_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
					PbuildExplicitAttrErrors.invoke(new OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(229), Integer.valueOf(54), Integer.valueOf(7671), Integer.valueOf(7814));
			}
		};
	}
	
	/**
	 * Runtime descriptor used to rebuild this production from an AST and to describe its arity,
	 * child names and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedInhAttributeDef> {
		public Prodleton() {}
		public PrestrictedInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check requires the annotation names and the annotation ASTs to come in matching
			// pairs.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt, otherwise reification
			// stops with an error that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "
					+ resultType.toString() + ", but found "
					+ givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef AST."
				);
			}
			// Exactly three child ASTs are required, for example two or four would throw here.
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected 3 child(ren), but got "
						+ childASTs.length + ".");
			// No annotations are expected, so any non-empty name list fails the Arrays.equals
			// check.
			String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			
			Object dl = null;
			Object attr = null;
			Object e = null;
			
			// dl and attr are reified as Decorated types. A failure on either is rethrown with the
			// production name, the child name, the child count of 3 and the child's index.
			try {
				dl = Reflection.reify(rules,
					new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")),
					childASTs[0]);
			} catch (SilverException x) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "dl", 3, 0, x);
			}
			try {
				attr = Reflection.reify(rules,
					new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
					childASTs[1]);
			} catch (SilverException x) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "attr", 3, 1, x);
			}
			// e is reified as a plain Expr, which matches its undecorated storage in child_e.
			try {
				e = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:definition:core:Expr"),
					childASTs[2]);
			} catch (SilverException x) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "e", 3, 2, x);
			}
			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PrestrictedInhAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), dl, attr, e);
		}
		/**
		 * Children are read positionally in dl, attr, e order and annos is ignored. The node is
		 * built with a null origin and is not unique.
		 */
		public PrestrictedInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object dl = children[counter];
			counter++;
			Object attr = children[counter];
			counter++;
			Object e = children[counter];
			counter++;
			counter = 0;
			return new PrestrictedInhAttributeDef(dl, attr, e);
		}
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		/**
		 * Shows the production's signature in Silver syntax, with both decorated children carrying
		 * an empty reference set.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * A single shared descriptor that every instance returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PrestrictedInhAttributeDef> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PrestrictedInhAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes for callers that receive the production as a function value, such as other code
	 * that dispatches through a factory.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes exactly the first three children, ignores annotations, and marks the new node
			// unique with a construction origin from the caller's context.
			return new PrestrictedInhAttributeDef(originCtx.makeNewConstructionOrigin(true),true, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Encodes the three-argument function type by applying the function constructor to
			// DefLHS (decorated), QNameAttrOccur (decorated) and Expr in turn, then to the
			// ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
		}
	}
	/**
	 * Shared factory instance that callers can use instead of constructing the class directly.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
}
