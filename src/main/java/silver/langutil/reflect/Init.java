/*
 * Defines how reflected syntax trees are pretty-printed: it supplies the pp attribute on AST and
 * NamedAST productions, the pps list attribute on ASTs and NamedASTs, and a typeNamePP local on
 * genericPP. The static index fields claim slots in the attribute tables counted by
 * silver.core.Init. setupInheritedAttributes writes the attribute names into those slots, and
 * initProductionAttributeDefinitions stores one Lazy per production at the same slot. postInit
 * registers the four occurrences with RTTIManager. Each Lazy builds a Document from the node's
 * children, with most parts wrapped in Thunks so child documents are only computed when needed.
 */
package silver.langutil.reflect;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfloatAST;
import silver.core.PfromMaybe;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pbrackets;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.PnativeToString;
import silver.reflect.PreflectTypeName;

/**
 * Holds the once-only setup phases for this grammar. Each phase runs the matching phase of every
 * grammar it depends on before doing its own work.
 */
public class Init {

	/**
	 * Set before any dependency is called, so a cyclic or repeated call back into initAllStatics
	 * returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Only forwards to the dependent grammars; this grammar's own static indices are already
	 * assigned when the class loads, through the static field initialisers.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.reflect.serialize.Init.initAllStatics();
		
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		initAllStatics();
	}
	
	private static boolean init = false;
	/**
	 * Names must be recorded in the occurs tables before the dependencies initialise, and the
	 * attribute definitions are installed last, after every dependency's init has finished.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// Runs first so the occurs_syn and occurs_local name slots are filled before any other
		// grammar's init runs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.reflect.serialize.Init.init();
		
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.Init.init();
		init();
		// Fills each production's attribute array at the slots claimed below; these slots must
		// already exist, which the static field initialisers guarantee.
		initProductionAttributeDefinitions();
	}

	private static boolean postInit = false;
	/**
	 * Registration happens only after every dependency's postInit, so the RTTIManager already
	 * knows the nonterminals named here.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.reflect.serialize.Init.postInit();
		
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.Init.postInit();
		postInit();
		
		// The false flag and index are passed as given; the index must match the slot used in
		// setupInheritedAttributes and initProductionAttributeDefinitions for the same attribute.
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:NamedAST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_NamedAST);
		
	}
	
	
	/**
	 * Counts local attributes claimed on genericPP; each local index below is taken by
	 * post-incrementing it, so the first claim gets 0.
	 */
	public static int count_local__ON__silver_langutil_reflect_genericPP = 0;
	
	/**
	 * Each index is the current value of the shared per-nonterminal counter in silver.core.Init,
	 * which is then bumped. Two grammars claiming slots on AST therefore get distinct indices, but
	 * the exact numbers depend on class-loading order.
	 */
	public static final int silver_langutil_pp__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_pps__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_pps__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	public static final int silver_langutil_pp__ON__silver_core_NamedAST = silver.core.Init.count_syn__ON__NamedAST++;
	/**
	 * Post-increment of the local counter; since this is the first local claimed here, it takes
	 * slot 0 and leaves the counter at 1.
	 */
	public static final int silver_langutil_reflect_Util_sv_12_21_typeNamePP__ON__silver_langutil_reflect_genericPP = count_local__ON__silver_langutil_reflect_genericPP++;
	
	/**
	 * Records, for each claimed slot, the full attribute name that RTTI and error messages can
	 * look up. Every slot written here also gets a Lazy in initProductionAttributeDefinitions.
	 */
	private static void setupInheritedAttributes() {
		NAST.occurs_syn[silver_langutil_pp__ON__silver_core_AST] = "silver:langutil:pp";
		NASTs.occurs_syn[silver_langutil_pps__ON__silver_core_ASTs] = "silver:langutil:pps";
		NNamedASTs.occurs_syn[silver_langutil_pps__ON__silver_core_NamedASTs] = "silver:langutil:pps";
		NNamedAST.occurs_syn[silver_langutil_pp__ON__silver_core_NamedAST] = "silver:langutil:pp";
		// Local slots live in a per-production table on PgenericPP rather than a per-nonterminal
		// one, and the stored name includes the full qualified path of the local.
		PgenericPP.occurs_local[silver_langutil_reflect_Util_sv_12_21_typeNamePP__ON__silver_langutil_reflect_genericPP] = "silver:langutil:reflect:genericPP:local:silver:langutil:reflect:Util_sv:12:21:typeNamePP";
	}
	static final DecoratedNode context = TopNode.singleton;
	
	
	
	/**
	 * Installs one Lazy per production. Every AST production gets pp, the cons and nil productions
	 * get pps, and namedAST gets pp. Each getSourceLocation reports the grammar file location
	 * recorded for its definition.
	 */
	private static void initProductionAttributeDefinitions() {
		// Prints a nonterminal as its name followed by a parenthesised, comma-separated list of
		// its positional children's documents and then its named children's documents. For
		// example, name pair, children integerAST 1 and 2, and named x=integerAST 3 gives pair(1,
		// 2, x=3).
		PnonterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 0 is the production name, wrapped as text. The parenthesised part is a
				// Thunk, so the children are only printed once the document is forced.
				return new Pcat(false, new Ptext(false, context.childAsIsLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Appends the pps list of child 1 (positional ASTs) to the
										// pps list of child 2 (named ASTs) through the list
										// Semigroup append. Positional entries therefore always
										// precede named ones.
										return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_core_ASTs), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_core_NamedASTs)}, null) ;
									}
								}));
							}
						}));
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(91), Integer.valueOf(246), Integer.valueOf(335));
			}
		};
		// Prints a terminal as terminal(name, "lexeme", location): the name comes from child 0,
		// the lexeme from child 1 through escapeString between literal quote marks, and the
		// location from child 2's unparse attribute.
		PterminalAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The nested Pcat values concatenate left to right, so the pieces appear in the
				// order they are written here, ending with the closing parenthesis.
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("terminal(")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(0))}, null) ;
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", \"")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The lexeme is escaped before being placed inside the literal
								// quote marks around it.
								return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1)) ;
							}
						}))}, null) ;
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\", ")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Child 2 is used undecorated and cast to NLocation; its unparse
								// synthesized attribute supplies the location text.
								return ((NLocation)context.childAsIs(2)).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location) ;
							}
						}))}, null) ;
					}
				})), new Ptext(false, new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(109), Integer.valueOf(441), Integer.valueOf(548));
			}
		};
		// Prints a list node as its elements' pp documents, separated by ", " inside square
		// brackets. For example, integerAST 1 and integerAST 2 give [1, 2], and an empty list
		// gives [].
		PlistAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The element documents come from child 0's pps attribute, which the consAST and
				// nilAST definitions build in list order.
				return Pbrackets.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__silver_core_ASTs)) ;
					}
				})) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(49), Integer.valueOf(606), Integer.valueOf(653));
			}
		};
		// Prints a string node as its escaped contents between double quote marks. The escaping
		// happens in escapeString before the quotes are added.
		PstringAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("\"")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)) ;
							}
						}))}, null) ;
					}
				})), new Ptext(false, new StringCatter("\"")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(44), Integer.valueOf(712), Integer.valueOf(754));
			}
		};
		// Prints an integer node as the text of its toString conversion, so integerAST 42 prints
		// as 42.
		PintegerAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0)}, null) ;
					}
				})) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(29), Integer.valueOf(815), Integer.valueOf(842));
			}
		};
		// Prints a float node as the text of the Float toString conversion of child 0.
		PfloatAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0)}, null) ;
					}
				})) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(29), Integer.valueOf(899), Integer.valueOf(926));
			}
		};
		// Prints a boolean node as the text of the Boolean toString conversion of child 0.
		PbooleanAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0)}, null) ;
					}
				})) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(29), Integer.valueOf(987), Integer.valueOf(1014));
			}
		};
		// Prints an opaque value as <value :: type> when reflectTypeName finds a type name, and as
		// <value> when it yields nothing. In both cases value is the nativeToString text of child
		// 0.
		PanyAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The outer Thunks are evaluated immediately by the trailing eval calls. The
				// pattern match below therefore runs as soon as this attribute is demanded, not
				// when the document is rendered.
				return new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
  public final NDocument eval() {
		  // The scrutinee: reflectTypeName applied to child 0 gives a Maybe holding the type name.
		  final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			  public final NMaybe eval() {
				  return PreflectTypeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)) ;
			  }
		  });
		  return new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
  public final NDocument eval() {
		  // Raises a pattern-match error through error. It is only forced in the final else
		  // branch, when the Maybe is neither just nor nothing.
		  final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
			  public final NDocument eval() {
				  return (NDocument)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at " + "silver:langutil:reflect:AST.sv" + ":" + 55 + ":" + 4 + "\n"))) ;
			 	}});

		  // Matches on the concrete production of the evaluated Maybe and returns the chosen
		  // document. The first argument supplies the context that the branch bodies use.
		  return (NDocument)(new PatternLazy<NMaybe, NDocument>() {
		  public final NDocument eval(DecoratedNode context, NMaybe scrutineeIter) {
		  final NMaybe scrutineeNode = scrutineeIter;
		  // The just branch binds the wrapped string lazily through justValue and then name, so
		  // the type name is only read when the type part of the document is printed.
		  if (scrutineeNode instanceof Pjust) {
			  final Thunk<common.StringCatter> justValue = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>(){
  public final common.StringCatter eval() {
		  return (common.StringCatter)Util.<common.StringCatter>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
		 	}});

			  return (NDocument)(new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
			  public final NDocument eval() {
			  final Thunk<NDocument> fallback = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
  public final NDocument eval() {
		  return (NDocument)(Object)matchFail.eval();
		 	}});

			  return (NDocument)(new Thunk<NDocument>(new Thunk.Evaluable<NDocument>(){
  public final NDocument eval() {
			  final Thunk<common.StringCatter> name = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>(){
  public final common.StringCatter eval() {
		  return (common.StringCatter)(Object)justValue.eval();
		 	}});

		  // Builds the angle-bracket form with a space-padded double colon between the native text
		  // and the type name, such as <v :: T> for value text v and type name T.
		  return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
			  public final Object eval() {
				  return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					  public final Object eval() {
						return PnativeToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)) ;
					 	}
				}))}, null) ;
			 	}
		})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable<Object>() {
		  public final Object eval() {
			  return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, name)}, null) ;
			 	}
		})), new Ptext(false, new StringCatter(">"))));
		 	}
		})).eval();
		 	}
		})).eval();
	} else if (scrutineeNode instanceof Pnothing) {
		  	// With no type name, only the native text appears inside the angle brackets.
		  	return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
				  public final Object eval() {
					  return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
						  public final Object eval() {
							return PnativeToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)) ;
						 	}
					}))}, null) ;
				 	}
			})), new Ptext(false, new StringCatter(">")));
	 	}else {
		  // Forces matchFail, which raises an error rather than returning a document.
		  return (NDocument)(Object)matchFail.eval();
		 	}
		 }
		 }.eval(context, (NMaybe)(Object)matchExpr.eval()));
	 	}
	}).eval();
	 	}
	}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(8), Integer.valueOf(1065), Integer.valueOf(1229));
			}
		};
		// Builds the pps list for a cons of ASTs: the head's pp document followed lazily by the
		// tail's pps list. The resulting list keeps the source order.
		PconsAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both the head and the tail are passed as lazy attribute accesses on decorated
				// children, so an element is only printed when that cell is read.
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_core_AST), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_core_ASTs)) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(26), Integer.valueOf(1323), Integer.valueOf(1347));
			}
		};
		// An empty AST list yields an empty pps list, which joins to nothing between the
		// parentheses or brackets.
		PnilAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_ASTs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(15), Integer.valueOf(1394), Integer.valueOf(1407));
			}
		};
		// Same shape as the AST cons: the head NamedAST's pp is followed by the tail's pps, in
		// order.
		PconsNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_core_NamedAST), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_core_NamedASTs)) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(26), Integer.valueOf(1526), Integer.valueOf(1550));
			}
		};
		// An empty named list contributes nothing to a nonterminal's argument list.
		PnilNamedAST.synthesizedAttributes[silver_langutil_pps__ON__silver_core_NamedASTs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(15), Integer.valueOf(1607), Integer.valueOf(1620));
			}
		};
		// Prints a named argument as name=value, with the name from child 0 and the value from
		// child 1's pp attribute. For example, name x with integerAST 3 gives x=3, with no spaces
		// around the equals sign.
		PnamedAST.synthesizedAttributes[silver_langutil_pp__ON__silver_core_NamedAST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both halves go through the Show instance for Document and are deferred in
				// Thunks, so the value is printed only when the document is forced.
				return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(0))}, null) ;
					}
				}), new Pcat(false, new Ptext(false, new StringCatter("=")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_core_AST)}, null) ;
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/AST.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(34), Integer.valueOf(1724), Integer.valueOf(1756));
			}
		};
		// Defines the typeNamePP local on genericPP as text holding the reflected type name of
		// child 0. It falls back to the literal <OBJ> when no name is found.
		PgenericPP.localAttributes[silver_langutil_reflect_Util_sv_12_21_typeNamePP__ON__silver_langutil_reflect_genericPP] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Unlike the AST definitions, this passes the node's own originCtx rather
						// than a fresh OriginContext. fromMaybe returns the just value, or <OBJ>
						// when reflectTypeName yields nothing.
						return Util.uncheckedCast(PfromMaybe.invoke(originCtx, new StringCatter("<OBJ>"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0)) ;
							}
						}))) ;
					}
				})) ;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/Util.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(89), Integer.valueOf(286), Integer.valueOf(373));
			}
		};
	}
}
