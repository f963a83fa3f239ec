/*
 * Builds a substitution that holds exactly one binding, from a type variable to a type, as a
 * goodSubst over a one-element list of pairs. Factory offers the same function to callers that
 * pass the arguments as an Object array.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

import silver.core.Ppair;

public final class Psubst {
	

	

	/**
	 * Any failure while building the result is rethrown as a TraceException that names this
	 * function and keeps the cause.
	 */
	public static NSubstitution invoke(final OriginContext context, final Object c_silver_compiler_definition_type_Psubst_tyVar, final Object c_silver_compiler_definition_type_Psubst_ty) {
		final DecoratedNode context1 = TopNode.singleton;
		
		try { 
			return
			
			(new PgoodSubst(false, new ConsCell(new Ppair(false, c_silver_compiler_definition_type_Psubst_tyVar, c_silver_compiler_definition_type_Psubst_ty), ConsCell.nil)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:subst", t);
		}
		
		
	}

	
	

	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public Factory() { }
		/**
		 * children[0] must be the type variable and children[1] the type; an array shorter than
		 * two throws ArrayIndexOutOfBoundsException.
		 */
		public final NSubstitution invoke(final OriginContext context, final Object[] children, final Object[] namedNotApplicable) {
			return Psubst.invoke(context, children[0], children[1]);
		}
		/**
		 * Curried form: takes a TyVar, then a Type, and produces a Substitution.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
				 // We don't use children or namednames
			}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		public final String toString() { return "silver:compiler:definition:type:subst"; }
	}
}
