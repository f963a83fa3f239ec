/*
 * Validates the names of the grammars requested for a build and returns the resulting error
 * messages wrapped with IO's pure, so no file system action is involved. An empty request gives a
 * single message; otherwise each grammar name maps to at most one message and flatMap concatenates
 * them in input order. Factory exposes invoke as a two-argument function over a BuildEnv and the
 * grammar list.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.TypeRep;

import silver.core.PflatMap;

public final class PcheckPreBuild {
/**
 * buildGrammars is a list of grammar name strings; messages in the result follow the order of the
 * names.
 */
public static  silver.core.NIO  invoke(final common.OriginContext originCtx, final Object benv, final Object buildGrammars) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// pure lifts the thunked message list into IO without running any other action.
		return ((silver.core.NIO)((silver.core.Isilver_core_Applicative_silver_core_IO)(new silver.core.Isilver_core_Applicative_silver_core_IO())).getMember_pure().invoke(originCtx, new Object[]{new common.Thunk(
			new common.Thunk.Evaluable() {
				
				public final Object eval() {
					
					// Pnull is checked first, so an empty list yields only the "No grammar(s)"
					// message and the flatMap is skipped.
					return (silver.core.Pnull.invoke(originCtx, buildGrammars).booleanValue()) ? 
						(new common.ConsCell(new common.StringCatter("No grammar(s) to build were specified.\n"), common.ConsCell.nil)) : 
						common.Util.<common.ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
						
							// Checks for one name are tried in order and the first match wins: a
							// name containing "/" gets the slashes message, else one containing
							// "." gets the dots message, else nothing. Example: ["a/b.c", "d.e",
							// "f"] gives the slashes message for "a/b.c" and the dots message for
							// "d.e", since "a/b.c" stops at the slash test and "f" adds an empty
							// list.
							public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] grammarArgs, final Object[] namedArgs) {
								
								// indexOf returns -1 when "/" is absent, so any other value,
								// including 0 for a leading slash, means the name contains one.
								return (silver.core.PindexOf.invoke(originCtx, new common.StringCatter("/"), new common.Thunk(
									
									new common.Thunk.Evaluable() {
										public final Object eval() {
										return (((Object)common.Util.<Object>demandIndex(grammarArgs, 0)));
										}
									})).intValue() != -1) ? 
									
									(new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
										
										public final Object eval() {
											
											// Right-nested appends build prefix, then the name,
											// then "\n"; the name is re-read from grammarArgs
											// inside a thunk.
											return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Build grammar appears to contain slashes: "),new common.Thunk(new common.Thunk.Evaluable() {
										
										public final Object eval() {
											
											return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
										return (((Object)common.Util.<Object>demandIndex(grammarArgs, 0)));
										}
									}),new common.StringCatter("\n")}, null);
											
											}
									})}, null);
											
											}
									}), common.ConsCell.nil)) : 
									((silver.core.PindexOf.invoke(originCtx, new common.StringCatter("."), new common.Thunk(
										
										new common.Thunk.Evaluable() {
											public final Object eval() {
											return (((Object)common.Util.<Object>demandIndex(grammarArgs, 0)));
											}
										})).intValue() != -1) ? 
									
									(new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
										
										public final Object eval() {
											
											// Same prefix, name and newline append as the slash
											// case, with a prefix that mentions dots.
											return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Build grammar appears to contain dots: "),new common.Thunk(new common.Thunk.Evaluable() {
										
										public final Object eval() {
											
											return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
										return (((Object)common.Util.<Object>demandIndex(grammarArgs, 0)));
										}
									}),new common.StringCatter("\n")}, null);
											
											}
									})}, null);
											
											}
									}), common.ConsCell.nil)) : 
									
									common.ConsCell.nil); }
							
							// Types the per-name function as String to [String], the lists that
							// flatMap concatenates through the list Monoid.
							public final TypeRep getType() {
								return new AppTypeRep(
									new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),
									new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))
								);
							}
							
							public final String toString() { return "lambda at silver:compiler:driver:Command.sv:257:17"; }
							
						}, buildGrammars));
					
					}
			})}, null));
	} catch (final Throwable t) {
		// Any Throwable raised while this call builds the IO value is rethrown as a TraceException
		// naming checkPreBuild, with t as its cause.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:checkPreBuild", t);
	}
	
}
public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NIO> {
public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children[0] is benv and children[1] the grammar list, in parameter order.
	return PcheckPreBuild.invoke(originCtx, children[0], children[1]);
}


/**
 * BuildEnv, then a list of String, to IO [String], matching invoke's two parameters and result.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), 
		new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));}
	
	public final String toString() { return "silver:compiler:driver:checkPreBuild"; }}
}
