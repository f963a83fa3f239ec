/*
 * Installs the equations that turn collection attributes and their operators into Java source
 * text, and sets up this grammar's slots in the shared tables of the Operation nonterminal and the
 * three collection-declaration productions. Startup runs in three guarded phases, initAllStatics,
 * init and postInit, and each of them calls the same phase on the dependency grammars. init first
 * allocates slot metadata and inherited-attribute arrays, then initializes the dependencies, and
 * only then installs Lazy equations, which write into those arrays. Operator productions build a
 * Java expression from inherited left and right operand texts. Declaration productions splice that
 * expression into a Java fold over a base value and its appended pieces, and definition
 * productions emit setBase or addPiece calls.
 */
package silver.compiler.modification.collection.java;

import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.NOperation;
import silver.compiler.modification.collection.PaddOperation;
import silver.compiler.modification.collection.PappendCollectionValueDef;
import silver.compiler.modification.collection.PbandOperation;
import silver.compiler.modification.collection.PbaseCollectionValueDef;
import silver.compiler.modification.collection.PborOperation;
import silver.compiler.modification.collection.PcollectionAttributeDclInh;
import silver.compiler.modification.collection.PcollectionAttributeDclProd;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.compiler.modification.collection.PfunctionOperation;
import silver.compiler.modification.collection.PinhAppendColAttributeDef;
import silver.compiler.modification.collection.PinhBaseColAttributeDef;
import silver.compiler.modification.collection.PmulOperation;
import silver.compiler.modification.collection.PplusPlusOperationList;
import silver.compiler.modification.collection.PplusPlusOperationString;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.compiler.translation.java.core.CAgenFiles;
import silver.compiler.translation.java.core.CAsetupInh;
import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PwrapLazy;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Holds no instance state. Every member is static, and the index fields at the bottom are assigned
 * when the class is loaded, which happens before any of the three phase methods can run.
 */
public class Init {

/**
 * Guard for initAllStatics. It is set before the dependency calls, so any call that re-enters this
 * method while they run returns at once instead of recursing.
 */
private static boolean preInit = false;
/**
 * Phase one of startup. Apart from the guard it walks the dependency grammars in a fixed order and
 * does no work of its own, because the index fields it might need were already assigned when the
 * class was loaded.
 */
public static void initAllStatics() {
	if(preInit) return;
	else preInit=true;
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.translation.java.type.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.compiler.modification.collection.Init.initAllStatics();
	// Unqualified, so it names this same method. preInit is already true at this point, so the
	// call returns immediately.
	initAllStatics();
}
/**
 * Guard for init. It follows the same set-before-work pattern as preInit, so the equations below
 * are installed at most once per class loader.
 */
private static boolean init = false;
/**
 * Phase two, and its order matters: slot metadata and arrays come first, then the dependency
 * grammars, then this grammar's equations. A second call returns at once. Without the guard,
 * initProductionAttributeDefinitions would run again and call addPiece and setBase on the shared
 * CollectionAttribute slots a second time.
 */
public static void init() {
	if(init) return;
	else init=true;
	// Runs before anything else in this phase so that the per-local inherited-attribute arrays
	// exist before initProductionAttributeDefinitions stores the leftOpTranslation and
	// rightOpTranslation equations into them by index. If the order were reversed, those stores
	// would find no array to write into.
	setupInheritedAttributes();
	// Each dependency grammar's init is called in the same fixed order that initAllStatics and
	// postInit use.
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.translation.java.type.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.compiler.modification.collection.Init.init();
	// Same self-call as in initAllStatics. It returns immediately because init is already true.
	init();
	// Called last, after the dependency grammars have finished init and after
	// setupInheritedAttributes has allocated the arrays that the equations are stored into.
	initProductionAttributeDefinitions();
}
/**
 * Guard for postInit, with the same pattern as the other two phases.
 */
private static boolean postInit = false;
/**
 * Phase three. After the dependencies' postInit, it records with RTTIManager which attributes of
 * this grammar occur on Operation. It reads only the index fields, which class loading has already
 * fixed.
 */
public static void postInit() {
	if(postInit) return;
	else postInit=true;
	silver.langutil.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.translation.java.type.Init.postInit();
	silver.compiler.translation.java.core.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	silver.compiler.modification.collection.Init.postInit();
	postInit();
	// Registers leftOpTranslation as occurring on Operation at its slot index. The boolean is true
	// for the two attributes whose indices come from count_inh__ON__Operation and false for the
	// one whose index comes from count_syn__ON__Operation.
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:modification:collection:java:leftOpTranslation", true, silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation);
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:modification:collection:java:rightOpTranslation", true, silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation);
	// translation takes its index from the synthesized counter, so it gets false, unlike the two
	// operand attributes registered above.
	RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation);
}

/**
 * Fills in per-slot metadata that the equations and the runtime read by index. It gives display
 * names to the two inherited attributes and the one synthesized attribute on Operation. For each
 * local of the three declaration productions it records a qualified name, and for the locals that
 * hold trees it also allocates an empty inherited-attribute array and sets a decorable flag. The
 * className locals get a name only, because they hold strings and are never decorated.
 */
private static void setupInheritedAttributes() {
	// Each table is indexed by the static fields at the bottom of this class. Those fields are
	// assigned during class loading, so they already have distinct values when this method runs.
	NOperation.occurs_inh[silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:modification:collection:java:leftOpTranslation";
	NOperation.occurs_inh[silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:modification:collection:java:rightOpTranslation";
	// The synthesized translation attribute goes into occurs_syn, a separate table from
	// occurs_inh. Its index may therefore numerically equal an inherited index without the two
	// colliding.
	NOperation.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:translation:java:core:translation";
	// Sized by NValueDclInfo.num_inh_attrs because this local holds a ValueDclInfo tree, namely
	// the first declaration found for the attribute's name. The setupInh piece later reads
	// attrOccursIndex from its decorated form.
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy[NValueDclInfo.num_inh_attrs];
	PcollectionAttributeDclProd.occurs_local[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:java:Collection_sv:85:18:ugh_dcl_hack";
	// Pairs with the array allocated above. The className locals of the other two productions get
	// neither an array nor this flag.
	PcollectionAttributeDclProd.localDecorable[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = true;
	// Sized by NOperation.num_inh_attrs because the local o is decorated as an Operation. The two
	// operand equations installed later are stored into this array at the leftOpTranslation and
	// rightOpTranslation indices.
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclProd.occurs_local[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = "silver:compiler:modification:collection:collectionAttributeDclProd:local:silver:compiler:modification:collection:java:Collection_sv:94:8:o";
	PcollectionAttributeDclProd.localDecorable[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = true;
	// The synthesized and inherited declaration productions each have two locals, className and o.
	// Only o gets the array and flag treatment, because className is a plain string.
	PcollectionAttributeDclSyn.occurs_local[silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = "silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:java:Collection_sv:121:18:className";
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclSyn.occurs_local[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = "silver:compiler:modification:collection:collectionAttributeDclSyn:local:silver:compiler:modification:collection:java:Collection_sv:124:8:o";
	PcollectionAttributeDclSyn.localDecorable[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = true;
	// Mirrors the synthesized declaration setup above, using the inherited production's own local
	// indices.
	PcollectionAttributeDclInh.occurs_local[silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = "silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:java:Collection_sv:155:18:className";
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy[NOperation.num_inh_attrs];
	PcollectionAttributeDclInh.occurs_local[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = "silver:compiler:modification:collection:collectionAttributeDclInh:local:silver:compiler:modification:collection:java:Collection_sv:158:8:o";
	PcollectionAttributeDclInh.localDecorable[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = true;
}

/**
 * Installs every equation this grammar contributes. Each one is a Lazy stored into a production's
 * attribute array, or added to a shared CollectionAttribute slot. Nothing is evaluated here,
 * because each Lazy computes its text on demand from the DecoratedNode it is given. The resulting
 * strings are Java source: one expression per operator, one fold per collection declaration, and
 * setBase or addPiece statements per definition.
 */
private static void initProductionAttributeDefinitions() {
	// For a function operator, the generated Java calls the function with the accumulated value
	// and the next piece. If the function is f, left is L and right is R, the output is
	// f.invoke(context.originCtx, new Object[]{L, R}, null).
	// A class member's factory is untyped, so the fold casts this result to the attribute's Java type.
	PfunctionOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		// Child 1 is read as is, without decoration, and cast to StringCatter. It must therefore
		// already hold the function's Java text rather than a tree.
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new StringCatter(((StringCatter)context.childAsIs(1)), new StringCatter(new StringCatter(".invoke(context.originCtx, new Object[]{"), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter("}, null)"))))));
		}
		// Returns a fixed location in Collection.sv for this equation, independent of the node
		// being evaluated. Every Lazy below follows the same pattern with its own span.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 46, 2, 46, 132, 1597, 1727);
		}
	};
	PplusPlusOperationString.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// String append operator. With left text L and right text R it yields "new
			// common.StringCatter(L, R)", so at run time each step of the fold wraps the
			// accumulated string and the next piece, keeping base-first, pieces-in-order sequence.
			return new StringCatter(new StringCatter("new common.StringCatter("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 52, 2, 52, 100, 1863, 1961);
		}
	};
	PplusPlusOperationList.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// List append operator, yielding "common.AppendCell.append(L, R)". Left is always the
			// accumulator and right the next piece, so the base's elements come before those of
			// the first piece added, and so on.
			return new StringCatter(new StringCatter("common.AppendCell.append("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 57, 2, 57, 101, 2028, 2127);
		}
	};
	PborOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Boolean or operator, yielding "(L || R)". The outer parentheses keep the emitted
			// expression a single operand wherever it is spliced, including inside the fold's
			// "(T)(...)" cast.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(" || "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 62, 2, 62, 79, 2185, 2262);
		}
	};
	PbandOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Boolean and operator, yielding "(L && R)". It has the same parenthesized shape as
			// the or case.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(" && "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 67, 2, 67, 79, 2321, 2398);
		}
	};
	PaddOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Addition operator. With the operand texts supplied by the declarations and a Java
			// type name T, it yields "((T)result + (T)this.getPieces().get(i).eval(context))",
			// which the fold then assigns back to result.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(" + "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 72, 2, 72, 78, 2456, 2532);
		}
	};
	PmulOperation.synthesizedAttributes[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Multiplication operator, yielding "(L * R)". For a base b and pieces p0 and p1 the
			// emitted loop computes ((b * p0) * p1).
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(new StringCatter(" * "), new StringCatter(((StringCatter)context.inherited(silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 77, 2, 77, 78, 2590, 2666);
		}
	};
	// The ugh_dcl_hack local of collectionAttributeDclProd: the declaration that the setupInh
	// piece below needs in order to find its localAttributes index.
	PcollectionAttributeDclProd.localAttributes[silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Looks up every value declaration for the name fName in the statement's env and keeps
			// only the first, via head. The list is passed as a Thunk, so the lookup runs only
			// when head forces it. The cast is unchecked, and the caller treats the result as a
			// ValueDclInfo.
			return Util.<Object>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// fName is read lazily from this production's own local, and env from the
					// context's inherited set, so neither is computed unless the lookup actually
					// runs.
					return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclProd), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
				}
			}
			)));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 86, 2, 86, 54, 2954, 3006);
		}
	};
	PcollectionAttributeDclProd.localAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Child 6 of collectionAttributeDclProd is the NameOrBOperator. Its operation
			// attribute gives the Operation tree that is decorated with the two operand texts
			// below. In the synthesized and inherited declarations the same child sits at index 7.
			return context.childDecorated(6).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 94, 2, 94, 37, 3290, 3325);
		}
	};
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Supplies the accumulator operand. The declared type from child 4 is turned into a
			// Java type name via transType and used as a cast on the emitted variable result. For
			// a type whose Java name is T this gives "(T)result". That variable name must match
			// the one declared in the fold text of the setupInh piece.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")result")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 95, 2, 95, 59, 3328, 3385);
		}
	};
	PcollectionAttributeDclProd.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Supplies the piece operand, "(T)this.getPieces().get(i).eval(context)". It refers to
			// the loop counter i and to getPieces of the emitted CollectionAttribute, so the text
			// is only valid inside that loop.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")this.getPieces().get(i).eval(context)")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 96, 2, 96, 91, 3388, 3477);
		}
	};
	// The setupInh slot on collectionAttributeDclProd holds a shared CollectionAttribute. It is
	// created only if the slot is still empty, so pieces that another grammar has already added
	// are kept rather than replaced.
	if(PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
		PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
	}
	((CollectionAttribute)PcollectionAttributeDclProd.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Emits a Java assignment that puts an anonymous common.CollectionAttribute into the
			// enclosing class's localAttributes at ugh_dcl_hack's attrOccursIndex. Its eval casts
			// the base, then folds each piece in list order through the operator text. With base
			// b, pieces p0 and p1 and operator +, result goes b, then (b + p0), then ((b + p0) +
			// p1). With no base it throws MissingDefinitionException naming the attribute from
			// child 2 and the frame's fullName. The type text from child 4 is recomputed at each
			// of its three uses.
			return new StringCatter(new StringCatter("\n    "), new StringCatter(((StringCatter)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext)), new StringCatter(new StringCatter(".localAttributes["), new StringCatter(((StringCatter)((DecoratedNode)context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo)), new StringCatter(new StringCatter("] = new common.CollectionAttribute() {\n  @SuppressWarnings(\"unchecked\")\n      public Object eval(common.DecoratedNode context) {\n        common.OriginContext originCtx = context.originCtx;\n        common.Lazy base = this.getBase();\n        if (base != null) {\n          "), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(" result = ("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")base.eval(context);\n          for (int i = 0; i < this.getPieces().size(); i++) {\n            result = ("), new StringCatter(new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")("), ((StringCatter)((DecoratedNode)context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd)).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation)))), new StringCatter(new StringCatter(");\n          }\n          return result;\n        } else {\n          throw new common.exceptions.MissingDefinitionException(\"Production attribute '"), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter("' in '"), new StringCatter(((StringCatter)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)), new StringCatter("' has no base definition\");\n        }\n      }\n    };\n")))))))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 98, 2, 115, 4, 3481, 4260);
		}
	});
	// The className local of the synthesized declaration names the Java class that holds this
	// attribute's fold.
	PcollectionAttributeDclSyn.localAttributes[silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Prefixes "CA" to the declared name from child 2. For an attribute named defs this
			// gives "CAdefs". The same text is used for the emitted class, its constructor and its
			// file name.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("CA"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 122, 2, 122, 29, 4474, 4501);
		}
	};
	PcollectionAttributeDclSyn.localAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The operator comes from child 7 here, not child 6 as in the production-attribute
			// declaration, because the children of this production are laid out differently.
			return context.childDecorated(7).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 124, 2, 124, 37, 4505, 4540);
		}
	};
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Accumulator operand for the synthesized declaration. It uses the type from child 5,
			// which is child 4 in the production case, and gives "(T)result" for Java type T.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")result")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 125, 2, 125, 59, 4543, 4600);
		}
	};
	PcollectionAttributeDclSyn.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Piece operand for the synthesized declaration,
			// "(T)this.getPieces().get(i).eval(context)". Like its production counterpart, it is
			// valid only inside the emitted loop.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")this.getPieces().get(i).eval(context)")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 126, 2, 126, 91, 4603, 4692);
		}
	};
	// The genFiles slot of the synthesized declaration is a shared CollectionAttribute. It is
	// created here only if no other equation has already created it.
	if(PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
		PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)PcollectionAttributeDclSyn.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new ConsCell(new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The file name is className followed by ".java", so an attribute named defs
					// produces "CAdefs.java".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn), new StringCatter(".java")}, null);
				}
			}
			), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Emits the file contents: a package clause from makeName applied to the
					// grammar name, then a public class extending common.CollectionAttribute. Its
					// constructor takes an int index and passes it to super, matching the "new
					// C(n)" text that the synthesized definitions emit. Its eval casts
					// getBase().eval(context) to the Java type, then folds getPieces() in order
					// with the same casts and operator text as the production-attribute version.
					return new StringCatter(new StringCatter("\npackage "), new StringCatter(PmakeName.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter(new StringCatter(";\n\npublic class "), new StringCatter(((StringCatter)context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn)), new StringCatter(new StringCatter(" extends common.CollectionAttribute {\n\n  public "), new StringCatter(((StringCatter)context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn)), new StringCatter(new StringCatter("(final int index) {\n    super(index);\n  }\n\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n    "), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(" result = ("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n      result = ("), new StringCatter(new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")("), ((StringCatter)((DecoratedNode)context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn)).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation)))), new StringCatter(");\n    }\n    return result;\n  }\n\n}\n")))))))))))));
				}
			}
			)), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 128, 2, 149, 6, 4696, 5269);
		}
	});
	// The className local of the inherited declaration is built the same way as the synthesized
	// one: "CA" plus the name from child 2.
	PcollectionAttributeDclInh.localAttributes[silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("CA"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 156, 2, 156, 29, 5481, 5508);
		}
	};
	// As in the synthesized declaration, the operator is read from child 7.
	PcollectionAttributeDclInh.localAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(7).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 158, 2, 158, 37, 5512, 5547);
		}
	};
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh][silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Accumulator operand, using the declared type from child 5 as a cast on result.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")result")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 159, 2, 159, 59, 5550, 5607);
		}
	};
	PcollectionAttributeDclInh.localInheritedAttributes[silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh][silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Piece operand. It refers to the loop variable i of the emitted fold.
			return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(")this.getPieces().get(i).eval(context)")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 160, 2, 160, 91, 5610, 5699);
		}
	};
	// Creates the inherited declaration's genFiles CollectionAttribute only when the slot is still
	// empty, then sets its base below.
	if(PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
		PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)PcollectionAttributeDclInh.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new ConsCell(new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// File name is "CA" plus the attribute name plus ".java", read lazily from the
					// className local.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh), new StringCatter(".java")}, null);
				}
			}
			), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Differs from the synthesized file only in the constructor, which takes no
					// arguments and calls super(). That matches the "new C()" text the inherited
					// definitions emit. A mismatch between the two would make the emitted Java
					// fail to compile.
					return new StringCatter(new StringCatter("\npackage "), new StringCatter(PmakeName.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter(new StringCatter(";\n\npublic class "), new StringCatter(((StringCatter)context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh)), new StringCatter(new StringCatter(" extends common.CollectionAttribute {\n\n  public "), new StringCatter(((StringCatter)context.localAsIs(silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh)), new StringCatter(new StringCatter("() {\n    super();\n  }\n\n  @SuppressWarnings(\"unchecked\")\n  public Object eval(common.DecoratedNode context) {\n    common.OriginContext originCtx = context.originCtx;\n    "), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(" result = ("), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")this.getBase().eval(context);\n    for (int i = 0; i < this.getPieces().size(); i++) {\n      result = ("), new StringCatter(new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter(new StringCatter(")("), ((StringCatter)((DecoratedNode)context.localDecorated(silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh)).synthesized(silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation)))), new StringCatter(");\n    }\n    return result;\n  }\n\n}\n")))))))))))));
				}
			}
			)), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 162, 2, 183, 6, 5703, 6256);
		}
	});
	// Translation of a base definition for a production-level collection attribute.
	PbaseCollectionValueDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Emits a Java comment echoing the statement as "name := expr", then a setBase call on
			// the attribute's slot in the enclosing class's localAttributes. The slot index comes
			// from looking up the name in child 0 and reading attrOccursIndex from its
			// declaration. The value is child 1 wrapped by wrapLazy. The cast to
			// common.CollectionAttribute relies on that slot holding the object the setupInh text
			// assigns.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(" := "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext)), new StringCatter(new StringCatter(".localAttributes["), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo)), new StringCatter(new StringCatter("]).setBase("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)), new StringCatter(");\n")))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 193, 2, 196, 4, 6504, 6707);
		}
	};
	PappendCollectionValueDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Same shape as the base definition, but the comment shows "<-" and the call is
			// addPiece. Each such statement adds one piece, in the order the emitted statements
			// run.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(" <- "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext)), new StringCatter(new StringCatter(".localAttributes["), new StringCatter(((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo)), new StringCatter(new StringCatter("]).addPiece("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)), new StringCatter(");\n")))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 202, 2, 205, 4, 6852, 7056);
		}
	};
	// Translation of a base definition for a synthesized collection attribute on the left-hand
	// side.
	PsynBaseColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Emits a comment, then creates the object in the left-hand side's array slot if it is
			// empty, using the class that PmakeCAClassName gives for the attribute's full name,
			// then calls setBase with the wrapped child 2. With LHS text L, index n and class C
			// this reads "if (L[n] == null) L[n] = new C(n);" followed by
			// "((common.CollectionAttribute)L[n]).setBase(...)". The null check lets base and
			// append statements share one object, whichever runs first.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("."), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(" := "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    if ("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] == null)\n      "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] = new "), new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The attribute's full name is computed inside a Thunk, so attrDcl is
					// decorated only when PmakeCAClassName asks for it.
					return ((Decorable)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			}
			)), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(");\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("]).setBase("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)), new StringCatter(");\n")))))))))))))))))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 212, 2, 217, 4, 7209, 7574);
		}
	};
	PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Append counterpart of the synthesized base definition. It emits the same
			// create-if-null step and then addPiece instead of setBase, so the first of the base
			// or append statements to run creates the shared object.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("."), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(" <- "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    if ("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] == null)\n      "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] = new "), new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Decorable)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			}
			)), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(");\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("]).addPiece("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)), new StringCatter(");\n")))))))))))))))))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 222, 2, 227, 4, 7700, 8066);
		}
	};
	PinhBaseColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Same as the synthesized base definition, except that the class is built with no
			// arguments, "new C()". This matches the no-argument constructor in the inherited
			// class file.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("."), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(" := "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    if ("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] == null)\n      "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] = new "), new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Decorable)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			}
			)), new StringCatter(new StringCatter("();\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("]).setBase("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)), new StringCatter(");\n")))))))))))))))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 234, 2, 239, 4, 8217, 8559);
		}
	};
	PinhAppendColAttributeDef.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Inherited append definition: a no-argument create-if-null, then addPiece with child
			// 2 wrapped by wrapLazy.
			return new StringCatter(new StringCatter("\n    // "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("."), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(" <- "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("\n    if ("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] == null)\n      "), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("] = new "), new StringCatter(PmakeCAClassName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Decorable)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			}
			)), new StringCatter(new StringCatter("();\n    ((common.CollectionAttribute)"), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS)), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("]).addPiece("), new StringCatter(PwrapLazy.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)), new StringCatter(");\n")))))))))))))))))))))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/java/Collection.sv"), 244, 2, 249, 4, 8685, 9028);
		}
	};
}

/**
 * Slot indices are taken at class load by post-incrementing counters in the collection grammar's
 * Init. Static fields initialize in textual order, so if count_inh__ON__Operation is k beforehand,
 * leftOpTranslation gets k and rightOpTranslation gets k + 1, leaving the counter at k + 2.
 */
public static final int silver_compiler_modification_collection_java_leftOpTranslation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_inh__ON__Operation++;
public static final int silver_compiler_modification_collection_java_rightOpTranslation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_inh__ON__Operation++;
/**
 * Draws from the synthesized counter, which is a separate sequence from the inherited one and
 * indexes occurs_syn and synthesizedAttributes.
 */
public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation++;
/**
 * The two locals of collectionAttributeDclProd are numbered from that production's local counter
 * in this order: ugh_dcl_hack, then o.
 */
public static final int silver_compiler_modification_collection_java_Collection_sv_85_18_ugh_dcl_hack__ON__silver_compiler_modification_collection_collectionAttributeDclProd = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd++;
public static final int silver_compiler_modification_collection_java_Collection_sv_94_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclProd = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclProd++;
/**
 * Locals of the synthesized declaration, numbered className and then o from that production's own
 * counter.
 */
public static final int silver_compiler_modification_collection_java_Collection_sv_121_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn++;
public static final int silver_compiler_modification_collection_java_Collection_sv_124_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclSyn = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn++;
/**
 * Locals of the inherited declaration, numbered className and then o from that production's own
 * counter.
 */
public static final int silver_compiler_modification_collection_java_Collection_sv_155_18_className__ON__silver_compiler_modification_collection_collectionAttributeDclInh = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh++;
public static final int silver_compiler_modification_collection_java_Collection_sv_158_8_o__ON__silver_compiler_modification_collection_collectionAttributeDclInh = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclInh++;
static final DecoratedNode context = TopNode.singleton;

}
