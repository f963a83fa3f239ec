/*
 * Splits a string child at an index held in a decorated local attribute, and returns nothing when
 * that index is -1. Otherwise it returns a pair of the text before the index and the text after
 * it, and the character at the index belongs to neither part. `invoke` wraps the argument in a
 * node and decorates it, then reads the local eagerly to choose between nothing and just. Both
 * halves are thunks over the decorated context, so each substring is built only when demanded.
 * `Factory` lets the runtime call the function with an argument array and reports its type as
 * String to Maybe of a Pair of String and String.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_String;
import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.Psubstring;

/**
 * Function node with exactly one child, the string to split, at index `i_attr`.
 */
public final class PsplitTransAttrInh extends FunctionNode {
	public static final int i_attr = 0;
	
	/**
	 * The local-attribute tables below are static, so every instance shares them, and each is
	 * indexed by local number from 0 to `num_local_attrs - 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_splitTransAttrInh;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the single child gets row 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * -1 for the only child, since a String child has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after `getChild_attr`, the demanded `StringCatter`.
	 */
	private Object attr;
	
	public PsplitTransAttrInh(final Object p_attr) {
		this.attr = p_attr;
	}
	
	/**
	 * Forces the child and gives it as a `StringCatter`; the cast fails if the demanded value is
	 * of another type.
	 */
	public final StringCatter getChild_attr() {
		
		StringCatter result = (StringCatter)Util.demand(attr);
						
		// Stores the forced value back, so later calls return it without evaluating the thunk
		// again.
		attr = result;
		return result;
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i_attr:
			return "attr";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Both branches return false, because the only child is a plain string that cannot be
		// decorated.
		switch(i) {
		case i_attr:
			return false;
		default:
			return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_attr: return getChild_attr();
		default: return null;
		}
	}
	@Override
	
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_attr: return attr;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index gives null.
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:env:splitTransAttrInh";
	}
	
	
/**
 * Any exception raised while building the node or reading the index is rethrown as a
 * `TraceException` naming this function. The pair thunks run later, outside this try, so their
 * errors are not wrapped here.
 */
public static final NMaybe invoke(final OriginContext originCtx, final Object c_attr) {
				
				try {
				
				// Decorating the node is what makes the index local readable through `context`.
				final DecoratedNode context = new PsplitTransAttrInh(c_attr).decorate(originCtx);
				
				// The index is forced here, before the pair is built, so that the result can be
				// decided as nothing or just.
				return ((Integer)context.localAsIs(Init.silver_compiler_definition_flow_env_FlowEnv_sv_310_8_i__ON__silver_compiler_definition_flow_env_splitTransAttrInh)).intValue() == -1 ?
			          Pnothing.singleton :
			          new Pjust(
			            false,
			            new Ppair(
			              false,
			              new Thunk(
			                new Thunk.Evaluable() {
			                  public final Object eval() {
			                    // First half: the substring from 0 up to the index, not including
			                    // it. For example, an index of 3 on a 7-character string gives
			                    // characters 0 to 2.
			                    return Psubstring.invoke(
			                      originCtx,
			                      0,
			                      context.localAsIsLazy(Init.silver_compiler_definition_flow_env_FlowEnv_sv_310_8_i__ON__silver_compiler_definition_flow_env_splitTransAttrInh),
			                      context.childAsIsLazy(0));
			                  }
			                }),
			              new Thunk(
			                new Thunk.Evaluable() {
			                  public final Object eval() {
			                    // Second half: the substring from index + 1 to the string's
			                    // length. With the same example (index 3, length 7) it gives
			                    // characters 4 to 6.
			                    return Psubstring.invoke(
			                      originCtx,
			                      new Thunk(
			                        new Thunk.Evaluable() {
			                          public final Object eval() {
			                            // Adds 1 to skip the character at the split index.
			                            return ((Integer)context.localAsIs(Init.silver_compiler_definition_flow_env_FlowEnv_sv_310_8_i__ON__silver_compiler_definition_flow_env_splitTransAttrInh)).intValue() + 1;
			                          }
			                        }),
			                      new Thunk(
			                        new Thunk.Evaluable() {
			                          public final Object eval() {
			                            // The length is taken through the `Length` instance for
			                            // String, with the child passed lazily as its only
			                            // argument.
			                            return new Isilver_core_Length_String().getMember_length().invoke(
			                              originCtx,
			                              new Object[] {
			                                context.childAsIsLazy(0)
			                              },
			                              null);
			                          }
			                        }),
			                      context.childAsIsLazy(0));
			                  }
			                })));
											
				} catch (Throwable e) {
				throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:splitTransAttrInh", e);
				}
				
	}
	/**
	 * Shared factory through which the runtime calls this function with positional arguments.
	 */
	public static final NodeFactory<NMaybe> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() {}
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only `children[0]` is read, and named arguments are ignored.
			return PsplitTransAttrInh.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type representation of a function of arity 1, from String to
			// Maybe of a Pair of String and String.
			return
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(1, new String[0]),
			new BaseTypeRep("String")),
			new AppTypeRep(
			new BaseTypeRep("silver:core:Maybe"),
			new AppTypeRep(
			new AppTypeRep(
			new BaseTypeRep("silver:core:Pair"),
			new BaseTypeRep("String")),
			new BaseTypeRep("String"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:splitTransAttrInh";
		}
	}
}
