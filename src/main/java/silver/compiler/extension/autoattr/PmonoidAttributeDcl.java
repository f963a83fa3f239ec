/*
 * Defines the syntax-tree node for a declaration written as `monoid attribute` Name, type
 * parameters, `::` type, `with` an empty-value expression, a comma and an operator. The static
 * method initProductionAttributeDefinitions fills shared, attribute-indexed tables of lazy
 * equations, and the runtime looks them up through the getter overrides when a decorated node
 * demands a value. Those equations compute the node's own results: the unparse string, the single
 * definition it exports, its error pieces, and the inherited values and substitutions for its five
 * nonterminal children. The node also forwards to a synthesized collection-attribute declaration
 * built from the same name, type parameters, type and operator, leaving the empty-value expression
 * and comma out of that forward. The nested Prodleton and Factory classes rebuild instances from
 * reflected ASTs or from plain child arrays, always in the fixed eleven-child order.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the monoid attribute declaration. Its lazy equations live in static arrays
 * shared by every instance, and each instance only holds its eleven children.
 */
public final class PmonoidAttributeDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child positions in the eleven-slot layout. getChild, getChildLazy, getNameOfChild and
	 * isChildDecorable all switch on these same numbers, so reordering any one of them means
	 * changing every switch, childNames, childTypes and the Factory argument order together.
	 */
	public static final int i__G_10 = 0;
	public static final int i__G_9 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_6 = 4;
	public static final int i_te = 5;
	public static final int i__G_4 = 6;
	public static final int i_e = 7;
	public static final int i__G_2 = 8;
	public static final int i_q = 9;
	public static final int i__G_0 = 10;
	/**
	 * Printable child names, listed in index order; reify reports the same names when a child
	 * fails to rebuild.
	 */
	public static final String[] childNames = new String[] {"_G_10", "_G_9", "a", "tl", "_G_6", "te", "_G_4", "e", "_G_2", "q", "_G_0"};
	/**
	 * Nonterminal type names per child, with null at the positions of the six token children (the
	 * keywords, `::`, the comma and the semicolon).
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:modification:collection:NameOrBOperator", null};
	/**
	 * Count of local attributes; it sizes every local table below, and each local key used in the
	 * equations must stay below it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl;
	/**
	 * Local attribute names indexed by local key; getNameOfLocalAttr reads from it.
	 */
	public static final String[] occurs_local = new String[PmonoidAttributeDcl.num_local_attrs];

	/**
	 * Installs every equation of this declaration into the static tables. It runs after the
	 * class's static initialisers, so the child rows of childInheritedAttributes already exist
	 * when it writes into them; writing to a row that was never allocated would throw a
	 * NullPointerException. Each Lazy is evaluated only when a decorated node asks for that
	 * attribute, and its context argument is that node.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built as a right-nested chain of string appends, each tail held in a Thunk,
		// so a child's unparse is computed only when the string is needed. For a Name `count`,
		// empty type parameters, type `Integer`, empty value `0` and operator `+`, the result is
		// "monoid attribute count :: Integer with 0, +;". No space is inserted between the name
		// and the type-parameter text.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("monoid attribute "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" :: "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new StringCatter(";")}, null);
				}})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null);
		}

			// Source span the runtime attaches to this equation when it reports errors or traces.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(140), Integer.valueOf(358), Integer.valueOf(496));   }
       }; // end of defn of silver_langutil_unparse_silver_compiler_definition_core_AGDcl
		// The name child receives the same config as the declaration itself. The equations that
		// follow likewise copy config, grammarName, compiledGrammars and flowEnv straight down to
		// each child that needs them.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator
		// Only the expression and operator children receive compiledGrammars. The name,
		// type-parameter and type children are not given an equation for it.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator
		// flowEnv is passed to the type parameters, type, expression and operator, but not to the
		// name child.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator
		// Local fName is the full name of the attribute: the grammar name, a colon, then the Name
		// child's name. For grammar `a:b` and name `count`, it is `a:b:count`. This one value is
		// used by the duplicate check, both error messages, the exported definition and the
		// expression's frame.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); }})}, null); }

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(43), Integer.valueOf(600), Integer.valueOf(641));   }
       }; // end of defn of loc __ON__silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl
		// The type-parameter list starts from the declaration's env as its initialEnv. Its
		// envBindingTyVars output then becomes the env of every later child, so type variables it
		// binds are in scope in the type, the empty value and the operator.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(26), Integer.valueOf(645), Integer.valueOf(669));   }
       }; // end of defn of inh __ON__silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
		// The type-parameter child's own env is also its envBindingTyVars. This equation reads
		// from that child's synthesized side and feeds the result back into the same child.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(31), Integer.valueOf(672), Integer.valueOf(701));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(31), Integer.valueOf(704), Integer.valueOf(733));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(30), Integer.valueOf(736), Integer.valueOf(764));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(767), Integer.valueOf(795));   }
       }; // end of defn of inh __ON__silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator
		// The operator child is told the declared type, as a copy of the type child's typerep, so
		// it can resolve an operator that fits that type.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q][silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(33), Integer.valueOf(801), Integer.valueOf(832));   }
       }; // end of defn of inh __ON__silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator
		// Every equation block for a collection attribute first creates the shared collector if no
		// earlier block did. The blocks can then run in any order without losing pieces.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) { 
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); 
		}

		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { public Object eval(final DecoratedNode context) { 
			// The defs collection's base is a one-element list holding an attribute definition for
			// a monoid declaration. The element records the full name, the type parameters' free
			// variables, the declared type, the empty expression in undecorated form, the
			// operator's operation, the grammar name and the name's location. All of these values
			// are passed lazily, so none of them is computed until the definition is examined.
			final OriginContext originCtx = context.originCtx;return new ConsCell(new PattrDef(false, new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PmonoidDcl(false, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); }})), ConsCell.nil); }

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(152), Integer.valueOf(1017), Integer.valueOf(1181));   }
       }); // end of defn of synth __ON__silver_compiler_definition_env_defs_ON__silver_compiler_definition_core_AGDcl
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { 
			// The errors collection gets several pieces from this declaration. The first piece is
			// simply the empty-value expression's own errors.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
		}

		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(25), Integer.valueOf(1185), Integer.valueOf(1208));   }
       }); // end of defn of synth_piece __ON__silver_langutil_errors_ON__silver_compiler_definition_core_AGDcl
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { 
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
		}

		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// The duplicate check looks up every attribute declaration under fName in the env and
			// counts them. A count of 0 or 1 adds nothing. A count of 2 or more adds one error,
			// anchored at the Name child, reading "Attribute 'a:b:count' is already bound." for
			// the fName example above.
			return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); }})}, null)).intValue() > 1 ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Attribute '"), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new StringCatter("' is already bound.")}, null); }})}, null); }})); }}), ConsCell.nil) : ConsCell.nil; }

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(12), Integer.valueOf(1214), Integer.valueOf(1366));   }
       }); // end of defn of synth_piece __ON__silver_langutil_errors_ON__silver_compiler_definition_core_AGDcl
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// Local errCheck1 compares the empty value's type (first argument) with the declared
			// type (second argument). The substitution equations below decorate it with the
			// expression's substitutions.
			return new Pcheck(false, context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)); }

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(62), Integer.valueOf(1372), Integer.valueOf(1432));   }
       }; // end of defn of loc _ON__silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1_ON__silver_compiler_extension_autoattr_monoidAttributeDcl
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { 
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
		}

		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// The type-mismatch piece is produced only when errCheck1 reports a type error. The
			// message is anchored at the expression and names fName, then the declared type
			// through rightpp and the expression's type through leftpp, matching the argument
			// order of the check.
			return ((Boolean) context.localDecorated(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Monoid attribute "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of type "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return context.localDecorated(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" has empty value specified with type "), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return context.localDecorated(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck); }})}, null);
				}})}, null); }})}, null); }})}, null); }})}, null); }})); }}), ConsCell.nil) : ConsCell.nil; }

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(12), Integer.valueOf(1435), Integer.valueOf(1645));   }
       }); // end of defn of synth_piece __ON__silver_langutil_errors_ON__silver_compiler_definition_core_AGDcl
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// Type inference threads one substitution through a fixed sequence. It starts empty
			// here, goes through the expression's first pass, then errCheck1, then the
			// expression's second pass, and the last result becomes the final substitution.
			// Changing any link in this chain changes which unifications the later steps can see.
			return PemptySubst.invoke(new OriginContext(context.getNode(), null));
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(29), Integer.valueOf(1649), Integer.valueOf(1676));   }
       }; // end of defn of inh __ON__silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr
		// errCheck1 starts from the substitution the expression produced, so the types it compares
		// already carry what inference learned inside the expression.
		localInheritedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(34), Integer.valueOf(1679), Integer.valueOf(1711));   }
       }; // end of defn of inh __ON__silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		// The expression's second pass starts from errCheck1's output, so unifying the
		// expression's type with the declared type can refine types inside the expression.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(35), Integer.valueOf(1714), Integer.valueOf(1747));   }
       }; // end of defn of inh __ON__silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr
		// The expression's final substitution is its own second-pass output, so the chain closes
		// on itself.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(28), Integer.valueOf(1750), Integer.valueOf(1776));   }
       }; // end of defn of inh __ON__silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr
		// errCheck1 shares the expression's final substitution, so the type names printed in the
		// mismatch message are fully resolved.
		localInheritedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(38), Integer.valueOf(1779), Integer.valueOf(1815));   }
       }; // end of defn of inh __ON__silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// Local myFlow finds the current grammar by name among the compiled grammars, takes
			// the first match, and reads that grammar's flow types. It therefore relies on the
			// search returning at least one grammar.
			return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)); }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(114), Integer.valueOf(1839), Integer.valueOf(1951));   }
       }; // end of defn of loc _ON__silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow_ON__silver_compiler_extension_autoattr_monoidAttributeDcl
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// Local myProds uses the same lookup as myFlow but reads the grammar's production flow
			// graphs instead.
			return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)); }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(126), Integer.valueOf(1954), Integer.valueOf(2078));   }
       }; // end of defn of loc _ON__silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds_ON__silver_compiler_extension_autoattr_monoidAttributeDcl
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// Local myFlowGraph builds a standalone flow graph from the expression's flow
			// definitions, the env and the two grammar-wide lookups above. The expression is
			// checked as a global expression, not inside a production body.
			return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl));
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(66), Integer.valueOf(2082), Integer.valueOf(2188));   }
       }; // end of defn of loc _ON__silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph_ON__silver_compiler_extension_autoattr_monoidAttributeDcl
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// The expression's frame is a global-expression context named by fName, with an empty
			// context list, the declared type and the standalone flow graph. It describes where
			// the empty value appears for flow and type checks.
			return new PglobalExprContext(false, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new PnilContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(107), Integer.valueOf(2192), Integer.valueOf(2297));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			// The expression is marked as not a root and not always decorated, and it receives no
			// decoration-site vertex information. The same applies below for application sites.
			return java.lang.Boolean.valueOf(false);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(19), Integer.valueOf(2300), Integer.valueOf(2317));   }
       }; // end of defn of inh __ON__silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return Pnothing.singleton;
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(34), Integer.valueOf(2320), Integer.valueOf(2352));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return java.lang.Boolean.valueOf(false);
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(28), Integer.valueOf(2355), Integer.valueOf(2381));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) { 
			final OriginContext originCtx = context.originCtx;
			return Pnothing.singleton;
		}

			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(37), Integer.valueOf(2384), Integer.valueOf(2419));   }
       }; // end of defn of inh __ON__silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr
	}

	/**
	 * Primary constructor. Children are stored as given, either as values or as thunks, and each
	 * is forced only by its getter. The other three constructors fill in a null origin and/or a
	 * false uniqueness flag.
	 */
	public PmonoidAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColons, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_monoidKwd = c_monoidKwd;
		this.child_attributeKwd = c_attributeKwd;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_colonColons = c_colonColons;
		this.child_te = c_te;
		this.child_withKwd = c_withKwd;
		this.child_e = c_e;
		this.child_comma = c_comma;
		this.child_q = c_q;
		this.child_semi = c_semi;
	}

	/**
	 * Uses false for isUniqueInvocation.
	 */
	public PmonoidAttributeDcl(final NOriginInfo origin, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColons, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_semi) { this(origin, false, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColons, c_te, c_withKwd, c_e, c_comma, c_q, c_semi); }

	/**
	 * Uses a null origin.
	 */
	public PmonoidAttributeDcl(final boolean isUniqueInvocation, final Object c_monoidKwd,  final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColons, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_semi) { this(null, isUniqueInvocation, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColons, c_te, c_withKwd, c_e, c_comma, c_q, c_semi); }

	/**
	 * Uses a null origin and false for isUniqueInvocation.
	 */
	public PmonoidAttributeDcl( final Object c_monoidKwd,  final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColons, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_semi) { this(null, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColons, c_te, c_withKwd, c_e, c_comma, c_q, c_semi); }

	// Each getter forces its child and caches the result in place of the thunk.
	private Object child_monoidKwd;
	public final TMonoid_kwd getChild__G_10() { final TMonoid_kwd result = (TMonoid_kwd) Util.demand(this.child_monoidKwd); this.child_monoidKwd = result; return result; }
	private Object child_attributeKwd;
	public final TAttribute_kwd getChild__G_9() { final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attributeKwd); this.child_attributeKwd = result; return result; }
	private Object child_a;
	public final NName getChild_a() { final NName result = (NName) Util.demand(this.child_a); this.child_a = result; return result; }
	private Object child_tl;
	public final NBracketedOptTypeExprs getChild_tl() { final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl); this.child_tl = result; return result; }
	private Object child_colonColons;
	public final TColonColon_t getChild__G_6() { final TColonColon_t result = (TColonColon_t) Util.demand(this.child_colonColons); this.child_colonColons = result; return result; }
	private Object child_te;
	public final NTypeExpr getChild_te() { final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te); this.child_te = result; return result; }
	private Object child_withKwd;
	public final TWith_kwd getChild__G_4() { final TWith_kwd result = (TWith_kwd) Util.demand(this.child_withKwd); this.child_withKwd = result; return result; }
	private Object child_e;
	public final NExpr getChild_e() { final NExpr result = (NExpr) Util.demand(this.child_e); this.child_e = result; return result; }
	private Object child_comma;
	public final TComma_t getChild__G_2() { final TComma_t result = (TComma_t) Util.demand(this.child_comma); this.child_comma = result; return result; }
	private Object child_q;
	public final NNameOrBOperator getChild_q() { final NNameOrBOperator result = (NNameOrBOperator) Util.demand(this.child_q); this.child_q = result; return result; }
	private Object child_semi;
	public final TSemi_t getChild__G_0() { final TSemi_t result = (TSemi_t) Util.demand(this.child_semi); this.child_semi = result; return result; }

	/**
	 * Rebuilds the node with a new annotation list. This production takes no annotations, so a
	 * null list returns the node unchanged, and any other list is asserted to be empty.
	 */
	@Override
	public final PmonoidAttributeDcl updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		// The copy keeps the origin and the unforced child fields, but goes through the
		// constructor that sets isUnique to false.
		return new PmonoidAttributeDcl(this.origin, this.child_monoidKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColons, this.child_te, this.child_withKwd, this.child_e, this.child_comma, this.child_q, this.child_semi);
	}

	/**
	 * Maps a child index to its printable name. An index outside 0 to 10 returns null.
	 */
	@Override
	public String getNameOfChild(
		final int index
	) {
		switch(index) {
			case 0:
				return "_G_10";
			case 1:
				return "_G_9";
			case 2:
				return "a";
			case 3:
				return "tl";
			case 4:
				return "_G_6";
			case 5:
				return "te";
			case 6:
				return "_G_4";
			case 7:
				return "e";
			case 8:
				return "_G_2";
			case 9:
				return "q";
			case 10:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only the five nonterminal children (name, type parameters, type, expression and operator)
	 * are decorable. The token children and any unknown index return false.
	 */
	@Override
	public boolean isChildDecorable(
		final int index
	) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			case 6:
				return false;
			case 7:
				return true;
			case 8:
				return false;
			case 9:
				return true;
			case 10:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Returns the forced child and caches it, through the getters. An out-of-range index returns
	 * null.
	 */
	@Override
	public Object getChild(
		final int index
	) {
		switch(index) {
			case 0:
				return this.getChild__G_10();
			case 1:
				return this.getChild__G_9();
			case 2:
				return this.getChild_a();
			case 3:
				return this.getChild_tl();
			case 4:
				return this.getChild__G_6();
			case 5:
				return this.getChild_te();
			case 6:
				return this.getChild__G_4();
			case 7:
				return this.getChild_e();
			case 8:
				return this.getChild__G_2();
			case 9:
				return this.getChild_q();
			case 10:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw child field without forcing it. The result may still be a thunk if the child
	 * has not been demanded yet.
	 */
	@Override
	public Object getChildLazy(
		final int index
	) {
		switch(index) {
			case 0:
				return this.child_monoidKwd;
			case 1:
				return this.child_attributeKwd;
			case 2:
				return this.child_a;
			case 3:
				return this.child_tl;
			case 4:
				return this.child_colonColons;
			case 5:
				return this.child_te;
			case 6:
				return this.child_withKwd;
			case 7:
				return this.child_e;
			case 8:
				return this.child_comma;
			case 9:
				return this.child_q;
			case 10:
				return this.child_semi;
			default:
				return null;
		}
	}

	/**
	 * Points a child's decoration site at the forward, so the name, type parameters, type and
	 * operator are decorated as children of the forwarded declaration. The expression at index 7
	 * and every token fall through to null.
	 */
	@Override
	public Lazy getChildDecSite(
		final int index
	) {
		// The forward has no Expr or Comma child, so q sits at index 7 there.
		switch(index) {
			case 2:
				return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(2); } };
			case 3:
				return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(3); } };
			case 5:
				return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(5); } };
			case 9:
				return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(7); } };
			default:
				return null;
		}
	}

	/**
	 * Fixed child count. It must agree with the index constants, the reify check and the Factory.
	 */
	@Override
	public final  int getNumberOfChildren() {
		return 11;
	}

	/**
	 * Synthesized equations shared by every instance, indexed by the AGDcl attribute number. Slots
	 * with no equation stay null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	/**
	 * One row per child index. Rows for token children are never allocated.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[11][];
	static {
		// Rows are sized by each child nonterminal's count of inherited attributes, so the
		// per-attribute indices used in initProductionAttributeDefinitions must belong to that
		// nonterminal.
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q] = new Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	}

	/**
	 * Local-attribute tables, all sized by num_local_attrs and indexed by the local keys from
	 * Init. localInheritedAttributes rows are filled only for the locals that are themselves
	 * decorated, such as errCheck1.
	 */
	public final static boolean[] localDecorable = new boolean[PmonoidAttributeDcl.num_local_attrs];

	public final static Lazy[] localAttributes = new Lazy[PmonoidAttributeDcl.num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[PmonoidAttributeDcl.num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[PmonoidAttributeDcl.num_local_attrs][];

	/**
	 * Equations for inherited attributes passed to the forward, indexed by AGDcl
	 * inherited-attribute number. None are set in initProductionAttributeDefinitions.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	public final static boolean[] localIsForward = new boolean[PmonoidAttributeDcl.num_local_attrs];
	/**
	 * Holds -1 for each of the eleven children.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

	public final static int[] localInhContextTypeVars = new int[PmonoidAttributeDcl.num_local_attrs];

	/**
	 * Single shared Prodleton and Factory, created once when the class is initialised.
	 */
	public static final RTTIManager.Prodleton<PmonoidAttributeDcl> prodleton;
	public static final NodeFactory<NAGDcl> factory;
	static {
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Returns the shared equation for a synthesized attribute index. A null result means this
	 * production defines no equation for that attribute.
	 */
	@Override
	public final  Lazy getSynthesized(
		final int index
	) {
		return PmonoidAttributeDcl.synthesizedAttributes[index];
	}

	/**
	 * Returns the row of inherited equations for the local with this key, or null if that local
	 * was never given a row.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(
		final int key
	) {
		return PmonoidAttributeDcl.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(
		final int key
	) {
		return PmonoidAttributeDcl.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from a decorated context. Token children are reused directly,
	 * while each nonterminal child is replaced by the context's lazy undecorated form of that
	 * child.
	 */
	@Override
	public final Node evalUndecorate(
		final DecoratedNode context
	) {
		return new PmonoidAttributeDcl(origin, this.child_monoidKwd, this.child_attributeKwd, context.childUndecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a), context.childUndecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl), this.child_colonColons, context.childUndecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te), this.child_withKwd, context.childUndecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_e), this.child_comma, context.childUndecoratedLazy(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q), this.child_semi);
	}

	/**
	 * The declaration always forwards, so any attribute without an equation here is answered by
	 * the forwarded node.
	 */
	@Override
	public final boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward as a synthesized collection-attribute declaration with nine children. The
	 * `synthesized`, `attribute`, `::`, `with` and `;` tokens are made fresh, and the name, type
	 * parameters, type and operator are wrapped around this node's decorated children. Each new
	 * token takes the parsed location of the ambient origin when there is one, and the bogus
	 * location otherwise.
	 */
	@Override
	public final Node evalForward(
		final DecoratedNode context
	) {
		// The tree is built with a construction origin and marked unique, then duplicated for
		// forwarding against this node and the given label.
		return (Node) new PcollectionAttributeDclSyn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new TSynthesized_kwd(new StringCatter("synthesized"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new TAttribute_kwd(new StringCatter("attribute"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_a)); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_tl)); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new TColonColon_t(new StringCatter("::"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_te)); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new TWith_kwd(new StringCatter("with"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.extension.autoattr.PmonoidAttributeDcl.i_q)); }}),
			new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return new TSemi_t(new StringCatter(";"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})
		).duplicateForForwarding(context.getNode(), "Monoid.sv:61:4");
	}

	/**
	 * The rest of these overrides just hand back the shared static tables by key, so each lookup
	 * costs one array access.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return PmonoidAttributeDcl.forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(
		final int key
	) {
		return PmonoidAttributeDcl.localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(
		final int key
	) {
		return PmonoidAttributeDcl.localDecorable[key];
	}

	@Override
	public final Lazy getLocal(
		final int key
	) {
		return PmonoidAttributeDcl.localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(
		final int key
	) {
		return PmonoidAttributeDcl.localDecSites[key];
	}

	/**
	 * Returns num_local_attrs, the same bound that sizes the local tables.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(
		final int index
	) {
		return occurs_local[index];
	}

	/**
	 * Full production name, matching the name used by the Prodleton and Factory.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:monoidAttributeDcl";
	}

	/**
	 * Copies the node and records an origin. With a redex, the origin records both this node and
	 * the redex; without one, it records only this node.
	 */
	@Override
	public NAGDcl duplicate(
		final Node redex,
		final ConsCell notes
	) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The five nonterminal children are forced and duplicated with no redex and the same
		// notes. Token children are shared between the old and new node as they are, and the
		// uniqueness flag is kept.
		return new PmonoidAttributeDcl(oi, this.isUnique, this.child_monoidKwd, this.child_attributeKwd, getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes), this.child_colonColons, getChild_te().duplicate(null, notes), this.child_withKwd, getChild_e().duplicate(null, notes), this.child_comma, getChild_q().duplicate(null, notes), this.child_semi);
	}

	/**
	 * Makes a copy with a replaced origin. The child fields are kept unforced and the uniqueness
	 * flag is preserved.
	 */
	@Override
	public NAGDcl updateOriginInfo(
		final NOriginInfo oi
	) {
		return new PmonoidAttributeDcl(oi, this.isUnique, this.child_monoidKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColons, this.child_te, this.child_withKwd, this.child_e, this.child_comma, this.child_q, this.child_semi);
	}

	/**
	 * The node's type is always the AGDcl nonterminal.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Reflection support. It rebuilds the node from an AST and exposes the production's static
	 * metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmonoidAttributeDcl> {
		@Override
		public PmonoidAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification fails with a SilverError when the requested type does not unify with
			// AGDcl, when the child count is not 11, or when any annotation name is present. These
			// checks run before any child is examined.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidAttributeDcl AST.");
			}
			if (childASTs.length != 11) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidAttributeDcl expected 11 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type in index order, and the first
			// failure stops the rebuild. The failing child's exception is wrapped with the
			// production name, the child's name, the total of 11 and its index, so the error
			// points at the exact child.
			Object c_monoidKwd;
			try {
				c_monoidKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_10", 11, 0, e);
			}
			Object c_attributeKwd;
			try {
				c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_9", 11, 1, e);
			}
			Object c_a;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "a", 11, 2, e);
			}
			Object c_tl;
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "tl", 11, 3, e);
			}
			Object c_colonColons;
			try {
				c_colonColons = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_6", 11, 4, e);
			}
			Object c_te;
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "te", 11, 5, e);
			}
			Object c_withKwd;
			try {
				c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_4", 11, 6, e);
			}
			Object c_e;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "e", 11, 7, e);
			}
			Object c_comma;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[8]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_2", 11, 8, e);
			}
			Object c_q;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "q", 11, 9, e);
			}
			Object c_semi;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_0", 11, 10, e);
			}

			// The result's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PmonoidAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColons, c_te, c_withKwd, c_e, c_comma, c_q, c_semi);
		}

		/**
		 * Builds the node straight from a child array in index order. Annotations are ignored, and
		 * the origin is null. An array with fewer than eleven entries throws an
		 * ArrayIndexOutOfBoundsException, and any entries beyond eleven are ignored.
		 */
		@Override
		public PmonoidAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_monoidKwd = children[counter];
			counter++;
			final Object c_attributeKwd = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_tl = children[counter];
			counter++;
			final Object c_colonColons = children[counter];
			counter++;
			final Object c_te = children[counter];
			counter++;
			final Object c_withKwd = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PmonoidAttributeDcl(c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColons, c_te, c_withKwd, c_e, c_comma, c_q, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:monoidAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Returns the production's type signature as text, with the children in index order and
		 * the result type AGDcl first.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Reports 11 children and no annotations, matching reify's checks.
		 */
		@Override
		public int getChildCount() {
			return 11;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh array inherited from the node's supertype.
		 */
		public String[] getOccursInh() {
			return PmonoidAttributeDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PmonoidAttributeDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PmonoidAttributeDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PmonoidAttributeDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmonoidAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Constructor function used when the production is called. It takes children 0 to 10 in order,
	 * gives the node a fresh construction origin and marks it not unique. Any annotations passed
	 * in are ignored.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmonoidAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried function type is built by applying an 11-argument function type once per
			// child, innermost first, so the first application is the Monoid keyword. The last
			// argument given is the AGDcl result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[0]),
				new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Name")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
				new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new BaseTypeRep("silver:compiler:definition:core:With_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Expr")),
				new BaseTypeRep("silver:compiler:definition:core:Comma_t")),
				new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")),
				new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		/**
		 * Prints the full production name.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:monoidAttributeDcl";
		}
	}
}
