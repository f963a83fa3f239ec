/*
 * Defines one kind of Def node, whose single child d holds an EnvItem over ValueDclInfo, together
 * with the attribute equations that decorating such a node evaluates. Each instance stores only
 * its child. The equations sit in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any attribute is demanded. Some
 * environment inputs such as filterItems, withRenames and pfx pass unchanged down to d, and
 * filter, rename and prefix results are built from d's answers. isEqual and compareTo unwrap the
 * other Def to reach its child, and Prodleton and Factory give reflective and function-style ways
 * to build the node.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAfilterIncludeHiding;
import silver.compiler.definition.env.CAfilterIncludeOnly;
import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.NEnvItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;

/**
 * Holds one child; all behaviour beyond storing it comes from the shared static equation tables
 * and the accessors that read them.
 */
public final class PlxrClsDef extends NDef {
	
	/**
	 * Index of the only child, used both as the childInheritedAttributes slot and in every
	 * childDecorated call below.
	 */
	public static final int i_d = 0;
	/**
	 * Sizes every per-local table below; each of those tables is indexed by local attribute index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lxrClsDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Def's synthesized attribute indices; slots stay null until
	 * initProductionAttributeDefinitions fills them, and getSynthesized then returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child number, and only i_d exists; the inner array is allocated in the
	 * static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	
	/**
	 * Nothing in this class fills these entries, since hasForward is false and no forward is ever
	 * built.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// Sized by EnvItem's inherited attribute count because the equations stored here supply
		// attributes to child d, which is an EnvItem, and they are indexed by EnvItem's attribute
		// indices.
		childInheritedAttributes[i_d] = new Lazy[NEnvItem.num_inh_attrs];
	}
	
	public static final 	int[] childInhContextTypeVars = {-1};
	public static final 	int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Parallel to the child index, so entry 0 describes d; Prodleton exposes both arrays for
	 * reflection.
	 */
	public static final String[] childNames = { "d" };
	public static final String[] childTypes = { null };
	
	
	/**
	 * Main constructor; the other overloads chain here with origin null and isUniqueInvocation
	 * false. c_d may be an unevaluated thunk and is stored as given.
	 */
	public PlxrClsDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}
	public PlxrClsDef(final NOriginInfo origin, final Object c_d) {
		this(origin, false, c_d);
	}
	public PlxrClsDef(final boolean isUniqueInvocation, final Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}
	public PlxrClsDef(final Object c_d) {
		this(null, c_d);
	}
	
	// Child access
	private Object child_d;
	/**
	 * Util.demand forces the stored child, and the forced value replaces the field, so later calls
	 * and getChildLazy return the evaluated EnvItem instead of evaluating it again.
	 */
	public final NEnvItem getChild_d() {
		NEnvItem result = (NEnvItem) Util.demand(child_d);
		child_d = result;
		return result;
	}
		
		
	/**
	 * Valid only on non-unique nodes, as the assert checks. A null array means keep the node and
	 * returns this; with no annotations on this production any other array must be empty, and the
	 * result is a new node sharing the same child value.
	 */
	@Override
	public final PlxrClsDef updateAnnos(Object[] newAnnotations) {
		assert(!this.isUnique);
		if (newAnnotations == null) { return this; }
		assert(newAnnotations.length == 0);
		return new PlxrClsDef(this.child_d);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_d: return "d";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_d: return true;
			default: return false;
		}
	}
	
	/**
	 * Any index except 0 gives null; index 0 forces the child through getChild_d.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_d: return getChild_d();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw field, which may still be an unforced thunk unless getChild_d has already
	 * run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_d: return this.child_d;
			default: return null;
		}
	}
	
	/**
	 * The switch has only a default branch, so every index, including d's, yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared table directly, so an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Rebuilds a plain node from the decorated child's undecorated form, taken lazily so the child
	 * is not undecorated until needed.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlxrClsDef(context.childUndecoratedLazy(i_d));
	}
	
	/**
	 * Returning false keeps evalForward from being called on this node; the pattern loops below
	 * follow forward only on other nodes.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if something calls it in spite of hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lxrClsDef erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:lxrClsDef";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Def");
	}
	
	// Attribute definitions
	static void initProductionAttributeDefinitions() {
		// Define inherited attributes on children
		childInheritedAttributes[i_d][silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			// The filterItems value given to this Def is handed unchanged to child d.
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		// The collection object is created only when the slot is empty, so a collection already in
		// the slot is kept and just gets its base value set.
		if(synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] == null) { synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = new CAfilterIncludeOnly(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).setBase(new Lazy() {
			// Base of the collection is child d's own filterIncludeOnly result.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		});
		// Same pattern as filterIncludeOnly: create the collection slot only if absent, then take
		// d's filterIncludeHiding as its base.
		if(synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] == null) { synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = new CAfilterIncludeHiding(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		});
		childInheritedAttributes[i_d][silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			// withRenames received by this Def passes unchanged to d, so d's renamed result
			// reflects it.
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = new Lazy() {
			// Result is a new node of this kind wrapping d's renamed value, which is passed lazily
			// and so is computed only when the new node's child is demanded.
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				return new PlxrClsDef(
					false,
					context.childDecoratedSynthesizedLazy(i_d, silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		childInheritedAttributes[i_d][silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			// pfx received by this Def passes unchanged to d, feeding d's prepended result.
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = new Lazy() {
			// Like renamed: wraps d's prepended value, lazily, in a new node of this kind.
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				return new PlxrClsDef(
					false,
					context.childDecoratedSynthesizedLazy(i_d, silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		// Destructs the compareTo value (must be an lxrClsDef) and passes its child on to d
		childInheritedAttributes[i_d][silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode
							context) {
				OriginContext originCtx = context.originCtx;
				// The whole match sits inside a Thunk, so it runs only when d actually demands
				// compareTo.
				return new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
// Scrutinee: the decorated Def that this node is being compared with.
final Thunk<DecoratedNode> __SV_LOCAL_7297___match_expr_7294 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
}});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
// Failure branch: calls Perror with a message built by chained appends, e.g. "Destruct attribute
// compareTo demanded on child d of production … when given value <genericShow of the scrutinee>
// does not match."
final Thunk<DecoratedNode> __SV_LOCAL_7295___match_fail_7296 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)common.Util.uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
}});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
final Thunk<DecoratedNode> __SV_LOCAL_7304_a = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)__SV_LOCAL_7297___match_expr_7294.eval();
}});
return (DecoratedNode)common.Util.uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Destruct attribute "), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("compareTo"), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" demanded on child "), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("d"), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" of production "), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("silver:compiler:modification:copper:lxrClsDef"), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" when given value "), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return PgenericShow.invoke(new OriginContext(context.getNode(), null), __SV_LOCAL_7304_a);
}}), new StringCatter(" does not match.") }, null);
}}) }, null);
}}) }, null);
}}) }, null);
}}) }, null);
}}) }, null);
}}) }, null);
}}) }, null);
}})));
}}).eval();
}}).eval();
}});
// Each pass checks whether the scrutinee's node is this production; if so the result is its child
// 0, decorated. Example: comparing lxrClsDef(a) with lxrClsDef(b) gives d the decorated b as its
// compareTo.
return new PatternLazy<DecoratedNode,DecoratedNode>() {
public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode
						scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
if(scrutineeNode instanceof PlxrClsDef) { final Thunk<DecoratedNode> __SV_LOCAL___pv7319___sv_pv_7320_a = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}});
				return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)__SV_LOCAL_7295___match_fail_7296.eval();
}});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
final Thunk<DecoratedNode> __SV_LOCAL_7323_a = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)__SV_LOCAL___pv7319___sv_pv_7320_a.eval();
}});
return __SV_LOCAL_7323_a.eval();
}}).eval();
}}).eval();
} if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; } else { return (DecoratedNode)__SV_LOCAL_7295___match_fail_7296.eval(); }
}}}.eval(context, (DecoratedNode)__SV_LOCAL_7297___match_expr_7294.eval());
}}).eval();
}}).eval();
}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Uses the same compareTo match as above, but here the failure branch yields false
				// instead of raising an error.
				return new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<DecoratedNode> __SV_LOCAL_7327___match_expr_7324 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
}});
return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// On mismatch this returns false, so comparing with a Def of another, non-forwarding production
// gives false.
final Thunk<Boolean> __SV_LOCAL_7325___match_fail_7326 = new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)common.Util.uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
}});
return false;
}}).eval();
}});
return new PatternLazy<DecoratedNode,Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode
						scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// The matched node's child is bound here, but the result below reads this node's own child and
// relies on the compareTo equation above to give it the other child.
if(scrutineeNode instanceof PlxrClsDef) { final Thunk<DecoratedNode> __SV_LOCAL___pv7330___sv_pv_7331_d2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}});
				return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)__SV_LOCAL_7325___match_fail_7326.eval();
}});
return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)__SV_LOCAL___pv7330___sv_pv_7331_d2.eval();
}});
// Result is d's own isEqual. For lxrClsDef(a) against lxrClsDef(b), d is a with compareTo set to
// b, so the answer is a's isEqual against b.
return ((Boolean)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem)).booleanValue();
}}).eval();
}}).eval();
} if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; } else { return (Boolean)__SV_LOCAL_7325___match_fail_7326.eval(); }
}}}.eval(context, (DecoratedNode)__SV_LOCAL_7327___match_expr_7324.eval());
}}).eval();
}}).eval();
}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689);
			}
		}
		;
		
		// One-element list holding child d in undecorated form, taken lazily from the decorated
		// child.
		synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode
								context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 30, 2, 30, 28, 692, 718);
			}
		}
		;
		
		// Built the same way as lexerClassList: a single-element list of d's undecorated form.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode
								context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 31, 2, 31, 23, 721, 742);
			}
		}
		;
		
	}
	
	// Reify
	public static final class Prodleton extends RTTIManager.Prodleton<PlxrClsDef> {
		
		@Override
		public final PlxrClsDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
			// Unification failing means the caller asked for a type other than Def, and the error
			// names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lxrClsDef AST.");
			}
			// Any number of child ASTs other than one is rejected, with the count found included
			// in the message.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:lxrClsDef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// This production takes no annotations, so any non-empty name list causes an error.
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lxrClsDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_d = null;
			try {
				// The child is reified at type EnvItem<ValueDclInfo>, and a failure is rethrown
				// with the production name and child name d attached, so the trace shows where it
				// occurred.
				c_d = Reflection.reify(
					rules,
					new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"),new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")),
					childASTs[0]
				);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lxrClsDef", "d", 1, 0, e);
			}
			return new PlxrClsDef(c_d);
		}
		
		@Override
		public PlxrClsDef constructDirect(final Object[] children, final Object[] annotations) {
		{
			int counter = 0;
			// Only children[0] is read; annotations are ignored, as this production has none.
			Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PlxrClsDef(c_d);
		}
		}
		
		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)";
		}
		
		@Override
		public final int getChildCount() {
			return 1;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			return PlxrClsDef.occurs_inh;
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
	
	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PlxrClsDef> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PlxrClsDef> getProdleton() {
		return prodleton;
	}
	
	/**
	 * invoke builds the node from children[0] with isUniqueInvocation false, ignoring originCtx
	 * and annotations.
	 */
	public static final class Factory extends NodeFactory<NDef> {
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlxrClsDef(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function from EnvItem<ValueDclInfo> to Def, with no
			// named annotation parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }),new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"),new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))),new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	
}
