/*
 * Decorates every Pattern in a list by mapping a lambda over it with the List Functor instance's
 * map. The lambda decorates each pattern under TopNode.singleton and supplies five inherited
 * attributes: grammarName, config, frame, env and patternVarEnv. Each attribute's equation
 * evaluates to Perror("not needed") rather than a real value, so the decorated patterns are only
 * usable for attributes that never demand those inputs. The result is a ConsCell of decorated
 * patterns in the same order as the input. Factory exposes the function as a node value.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

public final class PdecoratePattList {
/**
 * lst is the list of undecorated Pattern values. The returned ConsCell holds their decorated
 * forms.
 */
public static  ConsCell invoke(final OriginContext originCtx, final Object lst) {
	final DecoratedNode context = (DecoratedNode) TopNode.singleton;
	try {
		// The anonymous NodeFactory is the mapped function. Its type and name are given by getType
		// and toString below.
		return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<DecoratedNode>() {
			@Override
			public final DecoratedNode invoke(OriginContext originCtx, final Object[] args, final Object[] namedNotApplicables) {
				
				
				// populateInh pairs the attribute index array with the Lazy array by position. The
				// first index (grammarName) goes to the first Lazy, and so on through
				// patternVarEnv, so both arrays must keep the same length and order. The parent
				// context is the enclosing TopNode.singleton, not a real tree node.
				return (DecoratedNode) ((Decorable) Util.demandIndex(args, 0)).decorate(context, Util.populateInh(NPattern.num_inh_attrs, new int[] {
					Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern
				}, new Lazy[] {
					new Lazy() {
						// Equation for grammarName. Demanding it yields Perror's result instead of
						// a grammar name.
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;
							return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("not needed")));
						}
						// Ploc attached to this equation, pointing into Case.sv.
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(641), Integer.valueOf(6), Integer.valueOf(641), Integer.valueOf(40), Integer.valueOf(25915), Integer.valueOf(25949));
						}
					},
					new Lazy() {
						// Equation for config, built the same way.
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;
							return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("not needed")));
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(642), Integer.valueOf(6), Integer.valueOf(642), Integer.valueOf(35), Integer.valueOf(25956), Integer.valueOf(25985));
						}
					},
					new Lazy() {
						// Equation for frame.
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;
							return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("not needed")));
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(643), Integer.valueOf(6), Integer.valueOf(643), Integer.valueOf(34), Integer.valueOf(25992), Integer.valueOf(26020));
						}
					},
					new Lazy() {
						// Equation for env.
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;
							return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("not needed")));
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(644), Integer.valueOf(6), Integer.valueOf(644), Integer.valueOf(32), Integer.valueOf(26027), Integer.valueOf(26053));
						}
					},
					new Lazy() {
						// Equation for patternVarEnv, the last of the five indices above.
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;
							return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("not needed")));
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(645), Integer.valueOf(6), Integer.valueOf(645), Integer.valueOf(42), Integer.valueOf(26060), Integer.valueOf(26096));
						}
					}
				}), (Lazy) null);
			}
			@Override
			public final TypeRep getType() {
				// The lambda's type: from Pattern to Decorated Pattern.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
			}
			@Override
			public final String toString() {
				// Display name identifying where the lambda is defined.
				return "lambda at silver:compiler:extension:patternmatching:Case.sv:640:6";
			}
		}, lst}, null);
	} catch (final Throwable t) {
		// Wraps failures raised while building the mapped list, naming this function in the trace.
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:decoratePattList", t);
	}
}
/**
 * Shared factory instance for passing decoratePattList as a value.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	public Factory() {}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicables) {
		// children[0] is the list argument.
		return PdecoratePattList.invoke(originCtx, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function from [Pattern] to [Decorated Pattern].
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:decoratePattList";
	}
}}
