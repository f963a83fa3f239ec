/*
 * Defines an AGDcl tree node whose only child, e, is a list of silver:langutil:Message values.
 * Attribute equations are held in static Lazy tables shared by every instance: unparse renders the
 * messages inside a "{- Errors: ... -}" block, and errors adds the messages to the collection
 * attribute. Child access, origin-carrying copies, reflective rebuilding from an AST
 * (Prodleton.reify) and construction through the NodeFactory all create or read the same single
 * child. initProductionAttributeDefinitions must run before any node is evaluated, because the
 * synthesized table starts empty.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PerrorAGDcl extends NAGDcl {
	
	public static final int i_e = 0;
	public static final String[] childNames = { "e" };
	public static final String[] childTypes = { null };
	
	
	public static final int num_local_attrs =Init.count_local__ON__silver_compiler_definition_core_errorAGDcl;
	public static final String[] occurs_local  = new String[PerrorAGDcl.num_local_attrs];
	/**
	 * Indexed by NAGDcl's synthesized-attribute numbering; getSynthesized reads it, and
	 * initProductionAttributeDefinitions fills the unparse and errors slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[PerrorAGDcl.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PerrorAGDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PerrorAGDcl.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PerrorAGDcl.num_local_attrs][];
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PerrorAGDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PerrorAGDcl.num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the evaluated ConsCell; getChild_e swaps the first for
	 * the second.
	 */
	private Object child_e;
	public PerrorAGDcl(final NOriginInfo origin, final boolean isUnique, final Object a_e) {
		super(origin, isUnique);
		child_e = a_e;
	}
	
	public PerrorAGDcl(final NOriginInfo origin, final Object a_e) {
		this(origin, false, a_e);
	}
	
	
	public PerrorAGDcl(final boolean isUnique, final Object a_e) {
		this(null, isUnique, a_e);
	}
	
	
	public PerrorAGDcl(final Object a_e) {
		this(null, a_e);
	}
	
	
	
	/**
	 * Demands the stored child and writes the ConsCell back into child_e, so later calls reuse the
	 * evaluated list instead of forcing it again.
	 */
	public final ConsCell getChild_e() {
	
		final ConsCell undecShare = (ConsCell)common.Util.demand(child_e);
		child_e = undecShare;
		return undecShare;
	}
	
	
	@Override
	public final PerrorAGDcl updateAnnos(final Object[] newAnnos) {
		// A null array means there is nothing to change, so this node is returned as is.
		assert(!this.isUnique); //If we're able to attempt this, it'd better not be unique!
		if(newAnnos == null)
			return this;
		
		// The production has no annotations, so the only valid non-null array is empty; the copy
		// keeps the origin and the still-lazy child.
		assert(newAnnos.length == 0);
		
		return new PerrorAGDcl(this.origin, this.child_e);
	}
	
	
	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case 0: return "e";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int childIndex) {
		// The message list is passed to equations undecorated, so no index is decorable.
		switch(childIndex) {
		case 0: return false;
		default: return false;
		}
		
	}
	
	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		case 0: return this.getChild_e();
		default: return null;
		}
		
	}
	
	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case 0: return this.child_e;
		default: return null;
		}
		
	}
	
	/**
	 * No cases exist, so every index, including 0, yields null: the child has no decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int idx) {
		return PerrorAGDcl.synthesizedAttributes[idx];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int localKey) {
		return PerrorAGDcl.localInheritedAttributes[localKey];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childKey) {
		return PerrorAGDcl.childInheritedAttributes[childKey];
	}
	
	/**
	 * The node has no forward and no annotations to strip, so undecorating gives back the node
	 * itself.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
	return this;
	}
	
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reached if a caller ignores hasForward() returning false, so it signals an internal
	 * error rather than producing a tree.
	 */
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
			"Production silver:compiler:definition:core:errorAGDcl erroneously claimed to forward");
	
		
	}
	
	

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PerrorAGDcl.forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int localKey) {
		return PerrorAGDcl.localIsForward[localKey];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return PerrorAGDcl.localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return PerrorAGDcl.localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PerrorAGDcl.localDecSites[key];
	}
	
	

	@Override
	public final int getNumberOfLocalAttrs() {
		return PerrorAGDcl.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PerrorAGDcl.occurs_local[i];
	}
	
	@Override
	public String getName() { 
		return "silver:compiler:definition:core:errorAGDcl";
	}
	
	

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Either way the copy shares the same child_e and keeps isUnique.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, final ConsCell redexInfo) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, redexInfo, Boolean.valueOf(true), redexInfo, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), redexInfo, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorAGDcl(oi, isUnique, child_e);
	}
	
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PerrorAGDcl(oi, isUnique, child_e);
	}
	
	
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	
	
	/**
	 * Fills the static equation tables; all PerrorAGDcl nodes share the result.
	 */
	static void initProductionAttributeDefinitions() {
		PerrorAGDcl.synthesizedAttributes[Init.
			silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
				new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return new common.StringCatter(new common.StringCatter("{- Errors:\n"), new common.StringCatter(silver.langutil.PmessagesToString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(PerrorAGDcl.i_e)), new common.StringCatter(" -}")));
					}
					@Override
					public final NLocation getSourceLocation () {
						return new silver.core.Ploc(new common.StringCatter(
							"../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(57), Integer.valueOf(1471), Integer.valueOf(1526));
					}
				};
		
		// The collection object is created only when the slot is still empty, so pieces already
		// added to it are kept; the cast and addPiece below rely on the slot being filled here.
		if(PerrorAGDcl.synthesizedAttributes[Init.
			silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { 
			PerrorAGDcl.synthesizedAttributes[Init.
				silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] =
					new silver.langutil.CAerrors(Init.
						silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		};
		
		((common.CollectionAttribute)PerrorAGDcl.synthesizedAttributes[Init.
			silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
				new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return context.childAsIs(PerrorAGDcl.i_e);
					}
					@Override
					public final NLocation getSourceLocation () {
						return new silver.core.Ploc(new common.StringCatter(
							"../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(18), Integer.valueOf(1529), Integer.valueOf(1545));
					}
				});
	
	}
	
	

	public static final common.RTTIManager.Prodleton<PerrorAGDcl> prodleton = new Prodleton();
	
	public final static class Prodleton extends common.RTTIManager.Prodleton<PerrorAGDcl> {
		@Override
		public final PerrorAGDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A length mismatch would break the pairwise name check below.
			assert(annotationNames.length == annotationASTs.length);
	
			final TypeRep givenType = new BaseTypeRep(
				"silver:compiler:definition:core:AGDcl");
			// Fails when the caller expects a type that cannot unify with AGDcl, for example when
			// reify is asked for a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production " +
					"silver:compiler:definition:core:errorAGDcl AST.");
			}
	
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:core:errorAGDcl expected 1 child(ren), but got " +
					childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Any annotation name is rejected, since the expected list is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:core:errorAGDcl expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") +
					".");
			}
			Object child_e = null;
		try {
			// The child is rebuilt with the list-of-Message type; a failure is rethrown with the
			// production name, child name "e", child count 1 and index 0 to show where in the tree
			// it happened.
			child_e = common.Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
		} catch (final common.exceptions.SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAGDcl", "e", 1, 0, s);
		};
	
			// The origin marks the node as rebuilt from origAST rather than built in an equation.
			return new PerrorAGDcl(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), 
					child_e);
		}
		
		@Override
		public final PerrorAGDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declaration order through the counter; annos is never read, and
			// the node is built with no origin and isUnique false.
			int counter = 0;
			final Object child_e = children[counter];
			counter++;
	
			counter = 0;
			return new PerrorAGDcl(
				child_e);
		}
		
		@Override
		public String getName() { 
			return "silver:compiler:definition:core:errorAGDcl";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= [silver:langutil:Message])";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PerrorAGDcl.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PerrorAGDcl.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PerrorAGDcl.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PerrorAGDcl.childInheritedAttributes;
		}
	}
	
	@Override
	public final common.RTTIManager.Prodleton<PerrorAGDcl> getProdleton() {
		return PerrorAGDcl.prodleton;
	}
	
	
	
	
	public final static common.NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the function type [Message] -> AGDcl: a one-argument function with no named
			// parameters, applied to the list type, then to the result type.
			return new AppTypeRep(
				new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))),
				new BaseTypeRep(
					"silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorAGDcl";
		}
	}
}
