/*
 * Models a single origin note whose one child is a source Location, stored unevaluated until first
 * read and then cached in place. Static tables, indexed by attribute number, are shared by every
 * instance. initProductionAttributeDefinitions fills the notepp slot, and getSynthesized hands
 * that slot to whoever evaluates the attribute. New notes come from the constructors directly,
 * from Factory with a child array, or from Prodleton, which either reifies a checked AST or builds
 * straight from a child array.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pjust;
import silver.core.Ploc;

/**
 * A note recording the location in the source that a constructed tree stands for.
 */
public final class PlogicalLocationNote extends NOriginNote {


	/**
	 * Index of the loc child; the notepp definition passes it to context.childAsIs to read the
	 * location.
	 */
	public static final int i_loc = 0;


	/**
	 * Child names by index, so entry 0 must stay in step with i_loc and with the name
	 * getNameOfChild returns for index 0.
	 */
	public static final String[] childNames =
		{
			"loc"

		};

	/**
	 * Holds one entry per child, parallel to childNames; the entry for loc is null.
	 */
	public static final String[] childTypes =
		{
			null

		};

	/**
	 * Sizes every per-local table below, so any key passed to the local-attribute getters must be
	 * less than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_logicalLocationNote;
	public static final String[] occurs_local = new String[PlogicalLocationNote.num_local_attrs];


	/**
	 * One slot per OriginNote synthesized attribute; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it, and getSynthesized returns it unchanged.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOriginNote.num_syn_attrs];

	/**
	 * One row per child, indexed like childNames; the row is left unassigned here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable =
			new boolean[PlogicalLocationNote.num_local_attrs];

	public static final common.Lazy[] localAttributes =
			new common.Lazy[PlogicalLocationNote.num_local_attrs];

	public static final common.Lazy[] localDecSites =
			new common.Lazy[PlogicalLocationNote.num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes =
			new common.Lazy[PlogicalLocationNote.num_local_attrs][];


	/**
	 * One entry per child, parallel to childNames, set to -1 for loc.
	 */
	public static final int[] childInhContextTypeVars = {
		-1

		};
	public static final int[] localInhContextTypeVars = new int[PlogicalLocationNote.num_local_attrs];


	/**
	 * Holds whatever was passed in, possibly a thunk, until getChild_loc replaces it with the
	 * forced NLocation.
	 */
	private Object child_loc;

	/**
	 * Every other constructor ends here, filling in a null origin and a false isUnique when those
	 * are not given.
	 */
	public PlogicalLocationNote(final NOriginInfo origin,  boolean isUnique, final Object __loc) {

		this.child_loc = __loc;
	}

	public PlogicalLocationNote(final NOriginInfo origin, final Object __loc) {
		this(origin, false, __loc);
	}


	public PlogicalLocationNote(boolean isUnique, final Object __loc) {
		this(null, isUnique, __loc);
	}

	public PlogicalLocationNote(final Object __loc) {
		this(null,__loc);
	}

/**
 * Demands the stored value, casts it to NLocation and writes it back, so a second call returns the
 * cached object without forcing again.
 */
public final NLocation getChild_loc() {
NLocation result = (NLocation) (common.Util.<NLocation>demand(child_loc));
child_loc = result;

return result;
}


	/**
	 * A null array means nothing to change and returns this same note; otherwise the array must be
	 * empty, since the production takes no annotations, and a new note is built around the same
	 * child value, forced or not.
	 */
	public final PlogicalLocationNote updateAnnos(Object [] annos) {
		assert !isUnique;
		// The noop version:
		if (annos == null) return this;
		assert annos.length == 0;

		// The copy+update version:
		return new PlogicalLocationNote(child_loc);
	}


	/**
	 * Index 0 is the only child; any other index gives null rather than an error.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "loc";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The only child is a Location, which is data and never decorated.
			case 0: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through getChild_loc, so after this call getChildLazy also returns the
	 * forced location.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which is a thunk or a forced value depending on whether getChild_loc
	 * has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_loc;
			default: return null;
		}
	}
	/**
	 * No child is decorated, so there is no decoration site for any index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns the shared slot for index, which is null for attributes this production does not
	 * define.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return PlogicalLocationNote.synthesizedAttributes[index];
	}

	/**
	 * This and the other key lookups below index tables sized by num_local_attrs, so a key outside
	 * that range throws.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PlogicalLocationNote.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PlogicalLocationNote.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PlogicalLocationNote.localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PlogicalLocationNote.localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PlogicalLocationNote.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PlogicalLocationNote.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PlogicalLocationNote.occurs_local[index];
	}

@Override
public String getName() {
	return "silver:langutil:logicalLocationNote";
}


public final TypeRep getType() {
	return new BaseTypeRep("silver:core:OriginNote");
}


	/**
	 * Must run before notepp is requested on any instance, because until then its slot in
	 * synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {

		// The notepp of this note is just("logical location: " ++ loc.unparse); the location is read
		// as-is, as isChildDecorable reports false for it.
		synthesizedAttributes[
		silver.core.Init.silver_core_notepp__ON__silver_core_OriginNote
		] = new common.Lazy() { 
								@Override
								public final Object eval(final common.DecoratedNode context) {
									final common.OriginContext originCtx = context.originCtx;
									// The string is built inside a thunk, so loc is only
									// forced when the Maybe's contents are demanded.
									return new Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>(){@Override public final Object eval(){ 
									return new StringCatter(new StringCatter("logical location: "),
									 (common.StringCatter) ((NLocation) context.childAsIs(i_loc)).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location)); }}));
								}
								// Points at the grammar text that defines this equation, giving
								// file, line and column range and character offsets for error
								// traces.
								@Override
				 				public final NLocation getSourceLocation() {
									return new Ploc(new StringCatter("../grammars/silver/langutil/Origins.sv"), 118, 2, 118, 76, 2541, 2615);
								}
							};

	}






	/**
	 * One shared Prodleton instance serves every reflective construction of this production.
	 */
	public static final common.RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new PlogicalLocationNote.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlogicalLocationNote> {

		public Prodleton() { super(); }
	
		
		@Override
		public PlogicalLocationNote reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			 		TypeRep givenType = new BaseTypeRep("silver:core:OriginNote");
			// Rejects a request for any type that does not unify with OriginNote before the
			// children are looked at.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:logicalLocationNote AST.");
			}
			// Exactly one child AST is accepted; for example, two children fail with "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:langutil:logicalLocationNote expected 1 child(ren), but got " + childASTs.length + ".");

			}
			 String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:langutil:logicalLocationNote expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object loc = null;
			try {
				// The single child is reified as a Location; a failure is rethrown with the
				// production name, child name, child count and child index so the trace points at
				// the bad child.
				loc = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:langutil:logicalLocationNote", "loc", 1, 0, e);
			}

			// Builds the note from the reified value alone, with no origin passed.
			return new PlogicalLocationNote(loc);
		}

		@Override
		public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) {

			
				// Reads child 0 by a running counter, which is reset afterwards; the annotation
				// array is not consulted.
				int counter = 0;
			
				Object loc = children[counter];
				counter = counter + 1
				;
				counter = 0;
			
				return new PlogicalLocationNote(loc);
			
		}
	

		@Override
		public String getName() {
			return "silver:langutil:logicalLocationNote";
		}

		/**
		 * Links this production to the OriginNote nonterminal's shared descriptor.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<NOriginNote> getNonterminalton() {
			return NOriginNote.nonterminalton;
		}

		/**
		 * Signature text in the form result ::= children, matching the one Location child checked
		 * in reify.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:core:OriginNote ::= silver:core:Location)";
		}



	/**
	 * One child and no annotations, the same counts that reify enforces.
	 */
	@Override
	public int getChildCount() {
		return 1;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildNames() {
		return childNames;
	}
		
	public String[] getChildTypes() {
		return childTypes;
	}
	
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
	
	@Override
	public common.RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() {
		return prodleton;
	}


	/**
	 * One shared factory instance, typed over OriginNote so it can stand wherever an OriginNote
	 * factory is expected.
	 */
	public static final common.NodeFactory<NOriginNote> factory = new PlogicalLocationNote.Factory();

	public static final class Factory extends common.NodeFactory<NOriginNote> {

		public Factory() {}



		/**
		 * Neither originCtx nor the annotation array is used, so no origin is passed to the note.
		 */
		@Override
		public final NOriginNote invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Child 0 is passed through without being forced, so it stays lazy until
			// getChild_loc is called.
			return new PlogicalLocationNote(false, children[0]);
		}



				@Override
				public final AppTypeRep getType() {
					// The type reads as a one-argument function from Location to OriginNote,
					// matching getTypeUnparse.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:OriginNote"));
				}

				/**
				 * Returns the production's full name, the same text getName gives.
				 */
				@Override
				public final String toString() {
					return "silver:langutil:logicalLocationNote";
				}
	}

}
