/*
 * Sets up the runtime tables for this grammar's messages, location unparse and origin
 * pretty-printing. It does this in three phases, each run once behind a flag, and each phase first
 * runs the same phase of the imported grammars. Static fields hand out attribute slot numbers when
 * the class loads. init records the names for those slots, lets the imports set up, then sets up
 * and registers the err, wrn, nested, extensionGenerated and logicalLocationNote productions, plus
 * extra equations on Location, OriginInfo and showMessage. postInit then registers each occurrence
 * by name with the runtime type manager.
 */
package silver.langutil;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Runtime setup for silver:langutil: messages (errors, warnings and nested messages) with their
 * text, the unparse of locations and the pretty-printing of origin information.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs once; the flag is set before the imported grammars are visited, so a cycle back into
	 * this grammar returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Slot names are recorded before the imports' init runs, while the equations wait until
		// after it.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		silver.reflect.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.reflect.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:message", false, silver_langutil_message__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:output", false, silver_langutil_output__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:severity", false, silver_langutil_severity__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:core:Location", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:OriginInfo", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_OriginInfo);
	}

	// Occurs counts
	public static int count_inh__ON__Message = 0;
	/**
	 * Each Message slot field below takes the current value and increments it, so the three slots
	 * declared here raise it from 0 to 3.
	 */
	public static int count_syn__ON__Message = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_langutil_err = 0;
	/**
	 * Of the local counts declared here, only showMessage's is raised, to 2, by its two locals
	 * below.
	 */
	public static int count_local__ON__silver_langutil_wrn = 0;
	public static int count_local__ON__silver_langutil_nested = 0;
	public static int count_local__ON__silver_langutil_extensionGenerated = 0;
	public static int count_local__ON__silver_langutil_logicalLocationNote = 0;
	public static int count_local__ON__silver_langutil_showMessage = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_langutil_message__ON__silver_langutil_Message = count_syn__ON__Message++;
	/**
	 * Java runs static initializers in textual order, so message gets 0, output gets 1 and
	 * severity gets 2. The count fields above must stay declared before these slot fields.
	 */
	public static final int silver_langutil_output__ON__silver_langutil_Message = count_syn__ON__Message++;
	public static final int silver_langutil_severity__ON__silver_langutil_Message = count_syn__ON__Message++;
	/**
	 * Location and OriginInfo belong to silver.core, so these slots take the next index from that
	 * grammar's counters and advance them.
	 */
	public static final int silver_langutil_unparse__ON__silver_core_Location = silver.core.Init.count_syn__ON__Location++;
	public static final int silver_langutil_pp__ON__silver_core_OriginInfo = silver.core.Init.count_syn__ON__OriginInfo++;
	/**
	 * fromExt gets local slot 0 on showMessage and fromExtMessage gets slot 1.
	 */
	public static final int silver_langutil_Message_sv_134_8_fromExt__ON__silver_langutil_showMessage = count_local__ON__silver_langutil_showMessage++;
	public static final int silver_langutil_Message_sv_139_8_fromExtMessage__ON__silver_langutil_showMessage = count_local__ON__silver_langutil_showMessage++;

	/**
	 * A function making, from any value, a note of the location of the source it originates from.
	 */
	public static final Thunk<Object> global_logicalLocationFromOrigin = new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// Applying the function to one argument returns a logicalLocationNote whose location
			// child is a thunk. That child is computed only when the note's location is read.
			return new NodeFactory<silver.core.NOriginNote>() {
				public final silver.core.NOriginNote invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new PlogicalLocationNote(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The argument is forced only here, when the note's location is first
							// needed.
							return PgetParsedOriginLocationOrFallback.invoke(originCtx, Util.demandIndex(args, 0));
						}
					}));
				}
				public final common.TypeRep getType() {
					// Type: a fresh variable to OriginNote, so the function accepts an argument of
					// any type.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.VarTypeRep()), new common.BaseTypeRep("silver:core:OriginNote"));
				}
				public final String toString() {
					return "lambda at silver:langutil:Origins.sv:122:60";
				}
			};
		}
	});

	/**
	 * Records the printable name of each slot in the occurs tables of Message, Location,
	 * OriginInfo and showMessage. These indices must be the same ones the static fields handed
	 * out.
	 */
	private static void setupInheritedAttributes() {
		NMessage.occurs_syn[silver_langutil_message__ON__silver_langutil_Message] = "silver:langutil:message";
		NMessage.occurs_syn[silver_langutil_output__ON__silver_langutil_Message] = "silver:langutil:output";
		NMessage.occurs_syn[silver_langutil_severity__ON__silver_langutil_Message] = "silver:langutil:severity";
		silver.core.NLocation.occurs_syn[silver_langutil_unparse__ON__silver_core_Location] = "silver:langutil:unparse";
		silver.core.NOriginInfo.occurs_syn[silver_langutil_pp__ON__silver_core_OriginInfo] = "silver:langutil:pp";
		PshowMessage.occurs_local[silver_langutil_Message_sv_134_8_fromExt__ON__silver_langutil_showMessage] = "silver:langutil:showMessage:local:silver:langutil:Message_sv:134:8:fromExt";
		PshowMessage.occurs_local[silver_langutil_Message_sv_139_8_fromExtMessage__ON__silver_langutil_showMessage] = "silver:langutil:showMessage:local:silver:langutil:Message_sv:139:8:fromExtMessage";
	}

	/**
	 * Registers Message first. Then, for each of its five productions, it installs that
	 * production's equations before registering it. Finally it adds this grammar's equations on
	 * productions it does not define.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMessage.nonterminalton);
		Perr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Perr.prodleton);
		Pwrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pwrn.prodleton);
		Pnested.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnested.prodleton);
		PextensionGenerated.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PextensionGenerated.prodleton);
		PlogicalLocationNote.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlogicalLocationNote.prodleton);
		// A location reads file:line:column.
		silver.core.Ploc.synthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// For example, children "A.sv", 3 and 7 give "A.sv:3:7". Only the first three
				// children are read.
				return new StringCatter(context.childAsIs(0).toString() + ":" + context.childAsIs(1) + ":" + context.childAsIs(2));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/Location.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// A location given as text reads as that text.
		silver.core.PtxtLoc.synthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The text child is returned as it is, so the unparse is that same object.
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/Location.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// An origin info prints as its production applied to its parts.
		silver.core.NOriginInfo.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_core_OriginInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final common.Node info = context.getNode();
				final java.util.ArrayList<Object> parts = new java.util.ArrayList<Object>();
				// Each child becomes one printed part, in child order.
				for (int i = 0; i < info.getNumberOfChildren(); i++) {
					final Object child = info.getChild(i);
					// Locations are tested first so that they print as their unparse text rather
					// than by name.
					if (child instanceof silver.core.NLocation)
						parts.add(new Ptext(false, ((silver.core.NLocation)child).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location)));
					else if (child instanceof common.Node)
						// A tree stands for itself by its production name only; printing all of it would
						// swamp the chain.
						parts.add(new Ptext(false, new StringCatter(((common.Node)child).getName())));
					else
						parts.add(silver.langutil.reflect.PgenericPP.invoke(originCtx, child));
				}
				// For example, an info named p with a location child and a tree child named q
				// prints as p(A.sv:3:7, q). The parts are joined with ", " and wrapped in
				// parentheses.
				return new Pcat(false, new Ptext(false, new StringCatter(info.getName())), Pparens.invoke(originCtx, PppImplode.invoke(originCtx, new Ptext(false, new StringCatter(", ")), ConsCell.fromList(parts))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/Origins.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The extension, if any, whose generated code the message was raised on.
		PshowMessage.localAttributes[silver_langutil_Message_sv_134_8_fromExt__ON__silver_langutil_showMessage] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Gives a Maybe. originatesInExt inspects the origin chain of showMessage's first
				// child, and that chain is built from the unforced child only when it is needed.
				return PoriginatesInExt.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PgetOriginInfoChain.invoke(originCtx, context.childAsIsLazy(0));
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PshowMessage.localAttributes[silver_langutil_Message_sv_139_8_fromExtMessage__ON__silver_langutil_showMessage] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Depends on fromExt holding a value, because it takes that value's fromJust. The
				// text is the message's output, then a newline and a tab, then the extension note
				// in parentheses.
				return new StringCatter(new StringCatter(((NMessage)context.childAsIs(0)).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message).toString()
					+ "\n\t(this message arises in code generated by extension "), new StringCatter(((silver.core.NMaybe)context.localAsIs(Init.silver_langutil_Message_sv_134_8_fromExt__ON__silver_langutil_showMessage)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe).toString() + ")"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	static final DecoratedNode context = TopNode.singleton;
}
