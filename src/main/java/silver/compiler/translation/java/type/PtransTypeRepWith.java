/*
 * Produces a StringCatter from a Type by reading its transTypeRep synthesized attribute, through a
 * two-child function node whose second child is a list of TyVar and String pairs. invoke builds
 * the node from both arguments and decorates it under the given OriginContext. It then demands the
 * attribute from the decorated child 0. Errors come back as a TraceException naming this function.
 * The Factory lets array-based callers reach the same entry point, and the static tables answer
 * the runtime's indexed queries about locals and child inherited attributes.
 */
package silver.compiler.translation.java.type;

import common.ConsCell;
import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.type.NType;

public final class PtransTypeRepWith extends FunctionNode {
	/**
	 * Size of every local table. Valid local indices run from 0 to this value minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_transTypeRepWith;
	public static final String[]  occurs_local = new String [ num_local_attrs ];
	/**
	 * Row 0 is for the Type child and row 1 for the pair list. Only row 0 is ever allocated, so
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[]          localDecorable = new           boolean  [ num_local_attrs ];
	public static final Lazy      []       localAttributes = new          Lazy     [ num_local_attrs ];
	public static final Lazy      []         localDecSites = new          Lazy     [ num_local_attrs ];
	public static final Lazy      [][] localInheritedAttributes = new    Lazy     [ num_local_attrs ][];
	public static final int[] childInhContextTypeVars     = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars    = new int[ num_local_attrs ];

	static {
		// Sized by the number of inherited attributes declared on the Type nonterminal.
		childInheritedAttributes[0] = new Lazy[ NType.num_inh_attrs ];
	}

	public static final int i_t = 0;
	public static final int i_skolemTypeReps = 1;

	/**
	 * Arguments are kept as given, so a lazy argument is not evaluated by construction alone.
	 */
	public PtransTypeRepWith(final Object c_t, final Object c_skolemTypeReps) {
		super();
		this.t = c_t;
		this.skolemTypeReps = c_skolemTypeReps;
	}
	private Object t;
	public final NType getChild_t() {
		// Demands t, then stores the forced Type back into the field so later reads skip
		// evaluation.
		NType undecT_2 = (NType) Util.demand(t);
		t = undecT_2;
		return undecT_2;
	}
	private Object skolemTypeReps;
	public final ConsCell getChild_skolemTypeReps() {
		// Forces the pair list and caches it. A non-ConsCell value fails the cast here.
		ConsCell undecSkolemTypeReps_3 = (ConsCell) Util.demand(skolemTypeReps);
		skolemTypeReps = undecSkolemTypeReps_3;
		return undecSkolemTypeReps_3;
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case i_t: return "t";
		case i_skolemTypeReps: return "skolemTypeReps";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i_t: return true;
		// A list of pairs is not decorated, so no inherited attributes are supplied to it.
		case i_skolemTypeReps: return false;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i_t: return getChild_t();
		case i_skolemTypeReps: return getChild_skolemTypeReps();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		// No forcing here. The caller gets the raw argument until the typed getter has replaced
		// it.
		case i_t: return t;
		case i_skolemTypeReps: return skolemTypeReps;
		default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		// Every index hits the default and returns null.
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:translation:java:type:transTypeRepWith";
	}



	public static common.StringCatter invoke(final common.OriginContext context, final Object c_t, final Object c_skolemTypeReps) {
		try {
			// Decorate first, then read transTypeRep from the Type child at index 0.
			final common.DecoratedNode decorated = (new PtransTypeRepWith(c_t, c_skolemTypeReps)).decorate(context);
			return (common.StringCatter) decorated.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			// Any Throwable, including a failed cast of the result to StringCatter, is rewrapped
			// with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:translation:java:type:transTypeRepWith", t);
		}
	}

	public final static class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] anno) {
			// c[0] becomes t and c[1] becomes skolemTypeReps; the annotation array is ignored.
			return PtransTypeRepWith.invoke(context, c[0], c[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-argument function type applied to Type, then to a list whose
			// element type is Pair applied to TyVar and String, yielding String.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(
							2, new String[] {}),
						new common.BaseTypeRep("silver:compiler:definition:type:Type")),
					new common.AppTypeRep(
						new common.BaseTypeRep("[]"),
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:core:Pair"),
								new common.BaseTypeRep("silver:compiler:definition:type:TyVar")),
							new common.BaseTypeRep("String")))),
				new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:type:transTypeRepWith";
		}
	}
	/**
	 * One shared, stateless factory for this function.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
}
