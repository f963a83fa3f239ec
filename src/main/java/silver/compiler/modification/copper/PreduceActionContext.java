/*
 * Defines a Silver production node of nonterminal BlockContext with two children, a named
 * signature and a production graph, and one sourceGrammar annotation. Children are held as
 * possibly unevaluated objects and forced on first access, with the forced value cached back into
 * the field. Attribute equations live in static tables shared by every instance, filled once by
 * initProductionAttributeDefinitions and indexed by attribute numbers from other Init classes. The
 * node forwards to a PactionContext built from its graph child and the sourceGrammar annotation.
 * Instances come from the constructors, the Factory, constructDirect, or reify, which validates an
 * AST first.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PreduceActionContext extends NBlockContext  {

	/**
	 * Only isUnique and the annotation reach the superclass; the two children are stored exactly
	 * as given, so they may still be thunks until a getter demands them.
	 */
	public PreduceActionContext(
		final NOriginInfo origin,
		final boolean isUnique,

			Object c_sig,
			Object c_g,
			Object a_silver_compiler_definition_env_sourceGrammar) {
		super(isUnique,
						a_silver_compiler_definition_env_sourceGrammar);
				
				child_sig = c_sig;
				child_g = c_g;
		
	}
	
	/**
	 * Same as the main constructor with isUnique fixed to false.
	 */
	public PreduceActionContext(
		final NOriginInfo origin,
			Object c_sig,
			Object c_g,
			Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false,
			c_sig,
			c_g,
			a_silver_compiler_definition_env_sourceGrammar);
	}
	
	/**
	 * Same as the main constructor with a null origin.
	 */
	public PreduceActionContext(
			final boolean isUnique,
			
			Object c_sig,
			Object c_g,
			Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUnique, 
			c_sig,
			c_g,
			a_silver_compiler_definition_env_sourceGrammar);
	}
	
	/**
	 * Chains through the origin-taking overload, so the result has a null origin and isUnique
	 * false.
	 */
	public PreduceActionContext(
			
			Object c_sig,
			Object c_g,
			Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null,
			c_sig,
			c_g,
			a_silver_compiler_definition_env_sourceGrammar);
	}
	
	/**
	 * These indexes tie together getChild, getNameOfChild, childAsIs in the equations, childNames
	 * and the subtree order in reify, so all must agree.
	 */
	public static final int i_sig = 0;
	public static final int i_g = 1;
	/**
	 * Util.demand forces a possible thunk, and writing the result back means later calls skip
	 * evaluation; a value that is not an NNamedSignature fails the cast with a ClassCastException.
	 */
	public final NNamedSignature getChild_sig() {
				NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(child_sig);
		child_sig = result;
		return result;
	}
	private Object child_sig;
	
	/**
	 * Same force-and-cache pattern as getChild_sig, for the production graph child.
	 */
	public final NProductionGraph getChild_g() {
				NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) common.Util.demand(child_g);
		child_g = result;
		return result;
	}
	private Object child_g;
	
	/**
	 * A null array returns this node itself; otherwise a new node shares the current, possibly
	 * unforced, children. A null entry keeps the existing annotation, so {null} yields a copy with
	 * the same sourceGrammar.
	 */
	@Override
	public final PreduceActionContext updateAnnos(final Object[] anno_values) {
		assert !isUnique;
		if (anno_values == null) return this;
		assert anno_values.length == 1;
		return new PreduceActionContext(
				child_sig,
				child_g,
				(anno_values[0] != null) ? anno_values[0] : anno_silver_compiler_definition_env_sourceGrammar
			);
	}

	/**
	 * Indexes other than 0 and 1 give null rather than an error.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_sig:
				return "sig";
			case i_g:
				return "g";
			default:
				return null;
		}
	}
	
	/**
	 * Every index, known or not, answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_sig:
				return false;
			case i_g:
				return false;
			default:
				return false;
		}
	}
	
	/**
	 * Forces and caches the child, unlike getChildLazy.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_sig:
				return getChild_sig();
			case i_g:
				return getChild_g();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the raw field, which is a thunk or an already forced value depending on earlier
	 * getter calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_sig:
				return child_sig;
			case i_g:
				return child_g;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 2; }
	
	public Lazy getSynthesized(final int attrRef) { return synthesizedAttributes[attrRef]; }
	public Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
	public Lazy[] getChildInheritedAttributes(final int child) { return childInheritedAttributes[child]; }
	
	/**
	 * Undecorating returns this same node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * The sig child is dropped from the forward; g is passed lazily, and the sourceGrammar lookup
	 * is wrapped in a Thunk so the decorated term is only fetched and read when the annotation is
	 * demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PactionContext(
			false, 
			context.childAsIsLazy(i_g), 
			new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
				return ((AsourceGrammar) Util.uncheckedCast(
					PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
			}
		}));
	}
	
	public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int prod) { return localIsForward[prod]; }
	
	//Attribute Declaration
	public boolean isLocalDecorable(final int attrRef) { return localDecorable[attrRef]; }
	public Lazy getLocal(final int attrRef)     { return localAttributes[attrRef]; }     
	public Lazy getLocalDecSite(final int attrRef)     { return localDecSites[attrRef]; }     
	public final int getNumberOfLocalAttrs() { return num_local_attrs;  }
	public final String getNameOfLocalAttr(final int attrRef) {
		return occurs_local[attrRef];
	}
	
	/**
	 * Every per-local table below is sized by this count.
	 */
	public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_reduceActionContext;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Shared by all instances and left empty until initProductionAttributeDefinitions stores
	 * equations at the attribute indexes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, matching the two children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	//Contexts for Inherited Attributes
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public String getName() { return "silver:compiler:modification:copper:reduceActionContext"; }

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}

	//Attribute Definitions
	static void initProductionAttributeDefinitions() {
		
		// fullName is taken from the sig child's own fullName attribute; the source location
		// points at the equation in the grammar spec.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return ((NNamedSignature) context.childAsIs(PreduceActionContext.i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
				
			}

			public final NLocation getSourceLocation() {
				return
				new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),53,2,53,30,1786,1814);
			}
			
			
		};
		
		// Returns the sig child as is, undecorated, as the signature.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(PreduceActionContext.i_sig);
				
			}

			public final NLocation getSourceLocation() {
				return
				new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),54,2,54,22,1817,1837);
			}
			
			
		};
		
		// className applies PmakeProdName to this node's fullName, passed lazily, so it depends on
		// the fullName equation above.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return silver.compiler.translation.java.core.PmakeProdName.invoke(new OriginContext(context.getNode(),null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext));
				
			}

			public final NLocation getSourceLocation() {
				return
				new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),55,2,55,45,1894,1937);
			}
			
			
		};
		
		// Supplies a fixed PuseBogusInfo with flag false and a constant label rather than
		// information from any child.
		synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return
				new silver.compiler.definition.origins.PuseBogusInfo(
					
					false
					,
					
					new StringCatter("PARSERACTION_CONTEXT")
					
					);
				
			}

			public final NLocation getSourceLocation() {
				return
				new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),56,2,56,66,1989,2053);
			}
			
			
		};
		
	}
	
	
	

	
	public static final RTTIManager.Prodleton<PreduceActionContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PreduceActionContext> {
		
		/**
		 * Checks run in order: result type unification, child count, exact annotation names, then
		 * each child and the annotation are reified, each failure rewrapped with its name and
		 * position. Example: three subtrees give "expected 2 child(ren), but got 3."
		 */
		public PreduceActionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] subtrees, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			if (!TypeRep.unify(resultType, (new BaseTypeRep("silver:compiler:definition:core:BlockContext")))) 
				       throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + (new BaseTypeRep("silver:compiler:definition:core:BlockContext")).toString() + " production silver:compiler:modification:copper:reduceActionContext AST.");
			Object c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar;

			
			if (subtrees.length != 2) throw new SilverError("Production silver:compiler:modification:copper:reduceActionContext expected 2 child(ren), but got " + subtrees.length + ".");
			// Arrays.equals demands exactly this one name in this form, so an empty or extra
			// annotation list fails.
			final String[] expAnnoNames = new String[]{"silver:compiler:definition:env:sourceGrammar"};
			if (!Arrays.equals(annoNames, expAnnoNames)) throw new SilverError("Production silver:compiler:modification:copper:reduceActionContext expected " + Util.namesToString(expAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			c_sig = null;
			// The trace exception carries the total count 2 and index 0 so a failure can be
			// located.
			try {
				c_sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), subtrees[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:reduceActionContext", "sig", 2, 0, e);
			}
			c_g = null;
			try {
				c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), subtrees[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:reduceActionContext", "g", 2, 1, e);
			}
			a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:reduceActionContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			return new PreduceActionContext(
			c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
		}
		
		/**
		 * Reads children then annotations by position, resetting counter to 0 between them;
		 * lengths are not checked, so short arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PreduceActionContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0; Object c_sig = children[counter];
			counter += 1; Object c_g = children[counter];
			counter += 1;
			counter = 0; Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter += 1;
			return new PreduceActionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
		}
	
		public String getName() { return "silver:compiler:modification:copper:reduceActionContext"; }
		
		public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton(){ return NBlockContext.nonterminalton; }
		
		/**
		 * The unparsed type lists the children in index order followed by the annotation.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)"; }

		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return PreduceActionContext.occurs_inh; }
		public String[] getChildNames() { return PreduceActionContext.childNames; }
		public String[] getChildTypes() { return PreduceActionContext.childTypes; }
		public Lazy[][] getChildInheritedAttributes() {
			return PreduceActionContext.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<PreduceActionContext> getProdleton() { return prodleton; }
	/**
	 * Order must match i_sig and i_g.
	 */
	public final static String[] childNames = { 

		"sig", 

		"g"
	};
	public final static String[] childTypes = { 

	

"silver:compiler:definition:env:NamedSignature", 

	

"silver:compiler:definition:flow:driver:ProductionGraph"
	};
	
	public static final NodeFactory<NBlockContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NBlockContext> {
		/**
		 * The origin context is not used; the node is always built non-unique with annotations[0]
		 * as sourceGrammar.
		 */
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PreduceActionContext(false, 
														children[0],
					
														children[1],
					
														annotations[0]
					);
		}
	
		/**
		 * Curried form: a function of two children plus the named sourceGrammar annotation,
		 * applied to each argument type in order and finally to the BlockContext result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar"}), 
				new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), 
				new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), 
				new BaseTypeRep("String")), 
				new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}
		public final String toString() { return "silver:compiler:modification:copper:reduceActionContext"; }
	}
	
}
