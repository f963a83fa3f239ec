/*
 * Converts a regex into an optional display string: it decorates the regex child, asks it for its
 * literal form and, when that is present, wraps it in single quotes. `invoke` builds a
 * `PasPrettyName` node around the lazy `r`, decorates it, and maps a quoting lambda over the
 * `Maybe` that the regex's literal attribute yields. The nested `Factory` exposes the same call
 * through the generic `NodeFactory` interface, taking `r` from the first slot of its argument
 * array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.FunctionNode;
import common.Lazy;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.regex.NRegex;

public final class PasPrettyName extends FunctionNode {
	/**
	 * Position of the sole child `r`; it is the index used for `childInheritedAttributes`,
	 * `getChild` and `childDecoratedSynthesizedLazy(0, ...)`.
	 */
	public static final int i_r = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_asPrettyName;
	/**
	 * The per-local tables below are all sized by `num_local_attrs`, so the key-based accessors
	 * further down throw `ArrayIndexOutOfBoundsException` for any key outside that count.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1,  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the inherited-attribute slot array for `r`, sized to what `NRegex` declares;
		// this block stores no entries in it.
		childInheritedAttributes[i_r] = new Lazy[NRegex.num_inh_attrs];

		
	}
	/**
	 * Holds either the unevaluated child or, once `getChild_r` has run, the forced `NRegex`
	 * itself.
	 */
	private Object r;
	public PasPrettyName(final Object r) {
		this.r = r;
	}
	/**
	 * Forces the child and writes the result back over the field, so later calls skip the thunk
	 * and return the same object.
	 */
	public final NRegex getChild_r() {
		final NRegex result = (NRegex)Util.demand(this.r);
		this.r = result;
		return result;
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "r";
			default:
				return null;
		}
	}
	/**
	 * `r` is decorable, which is what lets `invoke` request the regex's synthesized literal
	 * attribute through the decorated context.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return true;
			default:
				return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_r();
			default:
				return null;
		}
	}
	/**
	 * Returns the field as stored: still the thunk if `getChild_r` has not run yet, otherwise the
	 * cached `NRegex`.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.r;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int _key) {
		return localInheritedAttributes[_key];
	}
	public Lazy[] getChildInheritedAttributes(final int _key) {
		return childInheritedAttributes[_key];
	}
	public boolean isLocalDecorable(final int _key) {
		return localDecorable[_key];
	}
	public Lazy getLocal(final int _key) {
		return localAttributes[_key];
	}
	public Lazy getLocalDecSite(final int _key) {
		return localDecSites[_key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
	}
	/**
	 * Decoration must come first, because the literal attribute is read through `context` as child
	 * 0's synthesized attribute.
	 */
	public static NMaybe invoke(final common.OriginContext originCtx, final Object r) {
		try {
			final common.DecoratedNode context = new PasPrettyName(r).decorate(originCtx);
			// Wrap the regex's literal form, if it has one, in single quotes.
			return (NMaybe)new silver.core.Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] {
				new common.NodeFactory<StringCatter>() {
					// Builds `"'" ++ (s ++ "'")`; for example, `Just("ab")` becomes
					// `Just("'ab'")`, while `Nothing` stays `Nothing` under the `Maybe` map.
					public final StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
							new StringCatter("\'"),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// The inner append is wrapped in a thunk, so the mapped string is
								// demanded only when the outer append needs its right side.
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 0);
											}
										}),
										new StringCatter("\'")
									}, null);
								}
							})
						}, null);
					}

					// Describes the lambda as a one-argument function from `String` to `String`.
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
					}

					// Names the lambda by its source position, which is the text shown when the
					// lambda is printed.
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:PrettyNames.sv:6:13";
					}
				},
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_concrete_syntax_ast_asLiteral__ON__silver_regex_Regex)
			}, null);
		} catch(final Throwable t) {
			// Any throwable raised while building the result is rethrown with the function's
			// qualified name attached.
			throw new TraceException("Error while evaluating function " + "silver:compiler:definition:concrete_syntax:ast:asPrettyName", t);
		}
	}
	/**
	 * Adapts the function to `NodeFactory`; `children[0]` is passed on unevaluated, and named
	 * arguments are ignored.
	 */
	public static final class Factory extends common.NodeFactory<NMaybe> {
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PasPrettyName.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Declares the type `Regex -> Maybe String`, matching what `invoke` returns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:regex:Regex")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
		}
	}
	/**
	 * A single shared factory instance for callers that need a `NodeFactory` value.
	 */
	public static final common.NodeFactory<NMaybe> factory = new Factory();
}
