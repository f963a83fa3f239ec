/*
 * Represents the empty bracketed optional list of type expressions, a node with no children. Its
 * own equation gives an empty unparse string. Otherwise it forwards: evalForward builds a
 * PbotlSome around a PbTypeList that places an empty PtypeListNone between "<" and ">" tokens, and
 * that tree answers attributes not defined here. Construction paths match those of other
 * productions: public constructors, the Factory, and the Prodleton's reify and constructDirect.
 * duplicate and updateOriginInfo keep isUnique and replace only the origin.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbotlNone extends NBracketedOptTypeExprs {

	public static final String[] childNames = {  };

	public static final String[] childTypes = {  };

	/**
	 * Every per-local table below is sized by this count, and local keys must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlNone;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NBracketedOptTypeExprs' synthesized-attribute numbers;
	 * initProductionAttributeDefinitions fills the unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedOptTypeExprs.num_syn_attrs];

	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Inherited-attribute equations for the forwarded tree, indexed by NBracketedOptTypeExprs'
	 * inherited-attribute numbers.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {  };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PbotlNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PbotlNone(final NOriginInfo origin) { this(origin, false); }

	public PbotlNone(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }

	public PbotlNone() { this(null); }

	@Override
	public final PbotlNone updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PbotlNone(this.origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index falls to the default and yields null, as in the child
		// accessors that follow.
		switch (index) {
			default : { return null; }
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default : { return false; }
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default : { return null; }
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default : { return null; }
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default : { return null; }
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	/**
	 * Returning true points attribute lookups this production does not define to the tree built by
	 * evalForward.
	 */
	@Override
	public boolean hasForward() { return true; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each bracket token sits inside a Thunk, so its location is computed only when the token
		// is demanded. fromMaybe takes the parsed location of the ambient origin when one exists
		// and otherwise falls back to a bogus location. Every sub-node is built as a non-unique
		// invocation. The finished PbotlSome is passed to duplicateForForwarding with this node
		// and the source tag.
		return (Node)new PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new TLT_t(new StringCatter("<"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
			}), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			}))));
		}
		}), new PtypeListNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new TGT_t(new StringCatter(">"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}
			}), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			}))));
		}
		}))).duplicateForForwarding(context.getNode(), "TypeExpr.sv:452:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:botlNone"; }

	/**
	 * With a redex, the origin info records this node, the redex and the notes; without one, only
	 * this node and the notes. No child state exists to copy.
	 */
	@Override
	public NBracketedOptTypeExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbotlNone(oi, this.isUnique);
	}


	@Override
	public NBracketedOptTypeExprs updateOriginInfo(final NOriginInfo oi) { return new PbotlNone(oi, this.isUnique); }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"); }

	static void initProductionAttributeDefinitions() {
		PbotlNone.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("");
		} @Override public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(451), Integer.valueOf(2), Integer.valueOf(451), Integer.valueOf(19), Integer.valueOf(16625), Integer.valueOf(16642));
		}
		
};
	}

	public static final RTTIManager.Prodleton<PbotlNone> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbotlNone> {

		@Override
		public PbotlNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlNone AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:botlNone expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:botlNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST and rules with the reification origin type.
			return new PbotlNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PbotlNone constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, and the node gets a null origin as a non-unique invocation.
			int counter = 0;
			counter = 0;
			return new PbotlNone();
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:botlNone"; }

		@Override
		public RTTIManager.Nonterminalton<NBracketedOptTypeExprs> getNonterminalton() { return NBracketedOptTypeExprs.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:BracketedOptTypeExprs ::= )"; }

		@Override
		public int getChildCount() { return 0; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PbotlNone.occurs_inh; }

		@Override
		public String[] getChildNames() { return PbotlNone.childNames; }

		@Override
		public String[] getChildTypes() { return PbotlNone.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PbotlNone.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PbotlNone> getProdleton() { return prodleton; }

	// Factory to construct nodes.
	public static final NodeFactory<NBracketedOptTypeExprs> factory = new Factory();
	public static final class Factory extends NodeFactory<NBracketedOptTypeExprs> {
		
		@Override
		public final NBracketedOptTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are both ignored; only the origin context shapes the new
			// node.
			return new PbotlNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type applied to the result type, encoding the signature ()
			// -> BracketedOptTypeExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:botlNone"; }
	}


}
