/*
 * Implements the actionCode production of ActionCode, which has no children and carries two String
 * annotations, acodeSrc and acodeTrans. The constructors pass both values to the NActionCode
 * superclass. Child queries answer null, false or 0, and local and synthesized lookups read static
 * tables shared by all instances. Prodleton rebuilds a node either from an AST through reify,
 * after checking the result type, the child count and the annotation names in that order, or from
 * plain arrays through constructDirect. Factory builds a node from an annotation array and reports
 * the production's function type.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

//ActionCode ::= acodeSrc::String acodeTrans::String
public final class PactionCode extends NActionCode {
	/**
	 * The production has no children, so both child arrays are empty.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {}; 

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_actionCode;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * This array has length 0, so any key given to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][]; 
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][]; 
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The other three constructors chain to this one. They default origin to null and
	 * isUniqueInvocation to false. Only the two annotation values reach super.
	 */
	public PactionCode(final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object acodeSrc,
			final Object acodeTrans) {
		super(acodeSrc ,
				acodeTrans );
	}

	public PactionCode(final NOriginInfo origin,
			final Object acodeSrc,
			final Object acodeTrans) {
		this(origin, false, acodeSrc ,
				acodeTrans );
	}

	public PactionCode(final boolean isUniqueInvocation,
			final Object acodeSrc,
			final Object acodeTrans) {
		this(null, isUniqueInvocation, acodeSrc ,
				acodeTrans );
	}

	public PactionCode(
			final Object acodeSrc,
			final Object acodeTrans) {
		this(null, acodeSrc ,
				acodeTrans );
	}

	@Override
	public final PactionCode updateAnnos(final Object[] annotationValues) {
		assert !isUnique;
		if (annotationValues == null) {
			return this;
		} 
		assert annotationValues.length == 2;
		return new PactionCode(annotationValues[0] != null ? (Object)annotationValues[0] : anno_silver_compiler_definition_concrete_syntax_ast_acodeSrc,
				annotationValues[1] != null ? (Object)annotationValues[1] : anno_silver_compiler_definition_concrete_syntax_ast_acodeTrans 
				);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key];}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:actionCode"; }
	/**
	 * Builds a new BaseTypeRep on every call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode"); }

	// local attributes of this production
	static void initProductionAttributeDefinitions() {}

	/**
	 * This is the shared Prodleton instance, which getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<PactionCode> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<PactionCode> {
		
		@Override
		public PactionCode reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs
				) {
			// annotationASTs must line up one-to-one with annotationNames.
			assert(annotationNames.length == annotationASTs.length);
			
			// These positions match the order of expectedAnnotationNames: index 0 holds acodeSrc
			// and index 1 holds acodeTrans.
			int srcIndex = 0, transIndex = 1;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode");
			// Fails early if the requested type cannot unify with ActionCode.
			if (!TypeRep.unify(resultType, givenType)) { 
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:actionCode AST.");
			}
			
			// Any child AST is an error, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:actionCode expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:concrete_syntax:ast:acodeSrc", "silver:compiler:definition:concrete_syntax:ast:acodeTrans"};
			// Arrays.equals requires the same names in the same order, so passing acodeTrans
			// before acodeSrc is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:actionCode expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object acodeSrc = null;
			Object acodeTrans;
			// Each annotation AST is reified as a String. A failure is rethrown as
			// AnnotationReifyTraceException naming the production and the annotation that failed.
			try { acodeSrc = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[srcIndex]); acodeTrans = null; } catch (common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:actionCode", "silver:compiler:definition:concrete_syntax:ast:acodeSrc", e); }
			try { acodeTrans = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[transIndex]); } catch (common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:actionCode", "silver:compiler:definition:concrete_syntax:ast:acodeTrans", e); }
			
			return new PactionCode(
					acodeSrc, acodeTrans);
		}

		@Override
		public PactionCode constructDirect(final Object[] children, final Object[] annotations) {
			// cur walks the annotations array in declared order, acodeSrc first. children is
			// ignored.
			int cur;
			cur = 0;
			final Object acodeSrc = annotations[cur++]; 
			final Object acodeTrans = annotations[cur++]; 
			return new PactionCode(
					acodeSrc, acodeTrans);
		}

		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:actionCode"; }

		@Override
		public RTTIManager.Nonterminalton<NActionCode> getNonterminalton() { return NActionCode.nonterminalton; }

		/**
		 * Shows the signature with no children before the semicolon and the two named annotations
		 * after it.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:ActionCode ::= ; acodeSrc::String acodeTrans::String)"; }

		@Override
		public int getChildCount() {return 0; }

		@Override
		public int getAnnoCount() { return 2; }

		/**
		 * Returns the inherited inherited-attribute name table.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PactionCode> getProdleton() { return prodleton; }

	/**
	 * This shared Factory builds ActionCode values through actionCode.
	 */
	public static final common.NodeFactory<NActionCode> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NActionCode> {
		public Factory() {}
		@Override
		public final NActionCode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads annotations[0] as acodeSrc and annotations[1] as acodeTrans. It ignores
			// originCtx and children and always uses false for isUniqueInvocation.
			return new PactionCode(false, annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is built innermost first: a FunctionTypeRep with 0 positional parameters
			// and the named parameters acodeSrc and acodeTrans, applied in turn to String, String
			// and then the ActionCode result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"acodeSrc", "acodeTrans"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:actionCode"; }
	}

}
