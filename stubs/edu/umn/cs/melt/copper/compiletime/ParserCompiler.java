// Stand-in for the parser generator: the compile step. From a ParserBean it checks the grammar
// (references, regexes, LALR(1) conflicts) and writes the Java source of a parser class that extends
// CopperParser and declares the grammar, with the beans' action code pasted into lambdas.
package edu.umn.cs.melt.copper.compiletime;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.DisambiguationFunction;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Grammar;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.GrammarElement;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.NonTerminal;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserAttribute;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserBean;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Production;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Terminal;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.TerminalClass;
import edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder;
import edu.umn.cs.melt.copper.runtime.engines.GrammarException;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParserCompiler {
	private static final int PER_METHOD = 40;

	private final ParserBean bean;
	private final PrintStream log;
	private final List<String> errors = new ArrayList<>();
	private final Map<String, GrammarElement> byId = new HashMap<>();
	private final Map<String, Map<String, GrammarElement>> byGrammar = new HashMap<>();

	private ParserCompiler(ParserBean bean, PrintStream log) {
		this.bean = bean;
		this.log = log;
	}

	/**
	 * Compiles a parser specification.
	 *
	 * @param packageName package of the generated class
	 * @param parserName simple name of the generated class
	 * @param runMDA run the modular determinism analysis: not supported, gives 1
	 * @param outFile the Java file to write ("" writes none)
	 * @param dumpHtml write an HTML listing of the grammar to dumpHtmlTo
	 * @param xmlDump write an XML listing of the grammar next to outFile (".java" replaced by
	 *        ".xml"), or to parserName + ".xml" when outFile is ""
	 * @param log where errors go
	 * @return 0 on success, 1 on errors (reported on log)
	 */
	public static int compile(ParserBean bean, String packageName, String parserName, boolean runMDA, String outFile,
			boolean dumpHtml, String dumpHtmlTo, boolean xmlDump, PrintStream log) {
		return new ParserCompiler(bean, log).run(packageName, parserName, runMDA, outFile, dumpHtml, dumpHtmlTo, xmlDump);
	}

	private int run(String packageName, String parserName, boolean runMDA, String outFile, boolean dumpHtml,
			String dumpHtmlTo, boolean xmlDump) {
		// An MDA request ends the compile here, before any reference is resolved or any file
		// written. Copper itself runs the analysis.
		if (runMDA) {
			log.println("Modular determinism analysis is not supported by the parser-generator stand-in (parser " + bean.name + ").");
			return 1;
		}
		final List<GrammarElement> elements = new ArrayList<>();
		for (Grammar gr : bean.grammars) {
			for (GrammarElement e : gr.elements) {
				final GrammarElement old = byId.put(e.id, e);
				if (old != null && old != e) errors.add(at(e.location) + "element " + e.id + " is declared twice (also at " + old.location + ")");
				byGrammar.computeIfAbsent(gr.id, k -> new HashMap<>()).put(e.id, e);
				elements.add(e);
			}
		}
		final GrammarBuilder g = new GrammarBuilder();
		final List<String> decls = new ArrayList<>();
		final List<String> terminalNames = new ArrayList<>();
		final List<ParserAttribute> attributes = new ArrayList<>();
		final Set<String> startLayout = new LinkedHashSet<>(names(bean.startLayout, "layout of parser " + bean.name, Terminal.class));
		for (GrammarElement e : elements) {
			if (e instanceof Terminal) {
				decls.add(terminal((Terminal) e, g));
				terminalNames.add(e.id);
			}
		}
		for (GrammarElement e : elements) {
			if (e instanceof NonTerminal) {
				final NonTerminal nt = (NonTerminal) e;
				g.nonterminal(nt.id, nt.prettyName);
				decls.add("g.nonterminal(" + lit(nt.id) + ", " + lit(nt.prettyName) + ");");
			} else if (e instanceof Production) {
				decls.add(production((Production) e, g, startLayout));
			} else if (e instanceof DisambiguationFunction) {
				decls.add(disambiguation((DisambiguationFunction) e, g));
			} else if (e instanceof TerminalClass) {
				g.lexerClass(e.id);
				decls.add("g.lexerClass(" + lit(e.id) + ");");
			} else if (e instanceof ParserAttribute) {
				attributes.add((ParserAttribute) e);
			}
		}
		final GrammarElement start = resolve(bean.startSymbol, "start symbol of parser " + bean.name, NonTerminal.class);
		if (!errors.isEmpty()) {
			errors.forEach(log::println);
			return 1;
		}
		g.start(start.id);
		g.layout(startLayout.toArray(new String[0]));
		try {
			g.check();
		} catch (GrammarException e) {
			log.println(at(bean.location) + "parser " + bean.name + ": " + e.getMessage());
			return 1;
		}
		try {
			if (!outFile.isEmpty()) {
				write(outFile, source(packageName, parserName, decls, terminalNames, attributes, (NonTerminal) start, startLayout));
			}
			if (xmlDump) {
				write(outFile.isEmpty() ? parserName + ".xml" : outFile.replaceFirst("\\.java$", "") + ".xml", xml(start.id, startLayout));
			}
			if (dumpHtml) {
				write(dumpHtmlTo, html(start.id, startLayout));
			}
		} catch (IOException e) {
			log.println("parser " + bean.name + ": cannot write: " + e.getMessage());
			return 1;
		}
		return 0;
	}

	// ---- references ----

	private static String at(String location) {
		return location == null || location.isEmpty() ? "" : location + ": ";
	}

	/** The element a reference names (by grammar and id, else by id alone), which must be of one of the kinds. */
	private GrammarElement resolve(CopperElementReference ref, String where, Class<?>... kinds) {
		if (ref == null) {
			errors.add(at(bean.location) + "missing " + where);
			return null;
		}
		GrammarElement e = byGrammar.getOrDefault(ref.grammarName, Map.of()).get(ref.name);
		if (e == null) e = byId.get(ref.name);
		if (e == null) {
			errors.add(at(ref.location) + where + ": " + ref + " is not declared in this parser");
			return null;
		}
		for (Class<?> k : kinds) if (k.isInstance(e)) return e;
		errors.add(at(ref.location) + where + ": " + ref + " is a " + e.getClass().getSimpleName());
		return null;
	}

	private List<String> names(List<CopperElementReference> refs, String where, Class<?>... kinds) {
		final List<String> out = new ArrayList<>();
		for (CopperElementReference r : refs) {
			final GrammarElement e = resolve(r, where, kinds);
			if (e != null) out.add(e.id);
		}
		return out;
	}

	private static String nonEmpty(String type) {
		return type == null || type.isBlank() ? "Object" : type;
	}

	private static String code(String code) {
		return code == null ? "" : code;
	}

	// ---- declarations: each builds the GrammarBuilder call and returns its Java text ----

	private String terminal(Terminal t, GrammarBuilder g) {
		final String pattern = t.regex == null ? "[]" : t.regex.toPattern();
		final StringBuilder sb = new StringBuilder("g.terminal(" + lit(t.id) + ", " + lit(pattern) + ")");
		final GrammarBuilder.TerminalSpec ts = g.terminal(t.id, pattern);
		if (t.prettyName != null) {
			ts.prettyName(t.prettyName);
			sb.append(".prettyName(").append(lit(t.prettyName)).append(')');
		}
		final List<String> classes = names(t.classes, "lexer classes of " + t.id, TerminalClass.class);
		if (!classes.isEmpty()) {
			ts.classes(classes.toArray(new String[0]));
			sb.append(".classes(").append(lits(classes)).append(')');
		}
		final List<String> dominates = names(t.dominates, "dominates of " + t.id, Terminal.class, TerminalClass.class);
		if (!dominates.isEmpty()) {
			ts.dominates(dominates.toArray(new String[0]));
			sb.append(".dominates(").append(lits(dominates)).append(')');
		}
		final List<String> submits = names(t.submits, "submits of " + t.id, Terminal.class, TerminalClass.class);
		if (!submits.isEmpty()) {
			ts.submits(submits.toArray(new String[0]));
			sb.append(".submits(").append(lits(submits)).append(')');
		}
		if (t.precedence != null) {
			ts.precedence(t.precedence);
			sb.append(".precedence(").append(t.precedence).append(')');
		}
		if (t.associativity != null && !t.associativity.isEmpty()) {
			ts.associativity(t.associativity);
			sb.append(".associativity(").append(lit(t.associativity)).append(')');
		}
		if (t.prefix != null) {
			final GrammarElement p = resolve(t.prefix, "prefix of " + t.id, Terminal.class);
			if (p != null) {
				ts.prefix(p.id);
				sb.append(".prefix(").append(lit(p.id)).append(')');
			}
		}
		if (!code(t.code).isBlank()) {
			sb.append("\n\t\t\t.action((lexeme, virtualLocation, index, endIndex) -> {\n\t\t\t\t").append(nonEmpty(t.type))
				.append(" RESULT = null;\n").append(t.code).append("\n\t\t\t\treturn RESULT;\n\t\t\t})");
		}
		return sb.append(';').toString();
	}

	private String production(Production p, GrammarBuilder g, Set<String> startLayout) {
		final GrammarElement lhs = resolve(p.lhs, "left-hand side of " + p.id, NonTerminal.class);
		final List<String> rhs = names(p.rhs, "right-hand side of " + p.id, Terminal.class, NonTerminal.class);
		final List<String> layout = names(p.layout, "layout of " + p.id, Terminal.class);
		if (lhs == null) return "";
		final StringBuilder sb = new StringBuilder("g.production(" + lit(p.id) + ", " + lit(lhs.id) + (rhs.isEmpty() ? "" : ", " + lits(rhs)) + ")");
		final GrammarBuilder.ProductionSpec ps = g.production(p.id, lhs.id, rhs.toArray(new String[0]));
		if (p.precedence != null) {
			ps.precedence(p.precedence);
			sb.append(".precedence(").append(p.precedence).append(')');
		}
		if (p.operator != null) {
			final GrammarElement op = resolve(p.operator, "operator of " + p.id, Terminal.class);
			if (op != null) {
				ps.operator(op.id);
				sb.append(".operator(").append(lit(op.id)).append(')');
			}
		}
		if (!new LinkedHashSet<>(layout).equals(startLayout)) {
			ps.layout(layout.toArray(new String[0]));
			sb.append(".layout(").append(lits(layout)).append(')');
		}
		if (!code(p.code).isBlank()) {
			sb.append("\n\t\t\t.action((_children, _span) -> {\n\t\t\t\t").append(nonEmpty(((NonTerminal) lhs).type))
				.append(" RESULT = null;\n").append(p.code).append("\n\t\t\t\treturn RESULT;\n\t\t\t})");
		}
		return sb.append(';').toString();
	}

	private String disambiguation(DisambiguationFunction d, GrammarBuilder g) {
		final List<String> members = names(d.members, "members of " + d.id, Terminal.class, TerminalClass.class);
		g.disambiguation(d.id, d.applicableToSubsets, (lexeme, shiftable) -> -1, members.toArray(new String[0]));
		return "g.disambiguation(" + lit(d.id) + ", " + d.applicableToSubsets + ", (lexeme, shiftable) -> {\n" + code(d.code)
				+ "\n\t\t}" + (members.isEmpty() ? "" : ", " + lits(members)) + ");";
	}

	// ---- output ----

	private String source(String packageName, String parserName, List<String> decls, List<String> terminalNames,
			List<ParserAttribute> attributes, NonTerminal start, Set<String> startLayout) {
		final StringBuilder sb = new StringBuilder();
		sb.append("// Parser class written by the parser-generator stand-in from parser ").append(bean.name.replaceAll("\\s", " ")).append(".\n");
		if (!packageName.isEmpty()) sb.append("package ").append(packageName).append(";\n");
		sb.append('\n').append(code(bean.preambleCode)).append("\n\n");
		sb.append("public class ").append(parserName).append(" extends edu.umn.cs.melt.copper.runtime.engines.CopperParser<")
			.append(nonEmpty(start.type)).append('>');
		if (!bean.interfaceNames.isEmpty()) sb.append(" implements ").append(String.join(", ", bean.interfaceNames));
		sb.append(" {\n").append(code(bean.parserClassAuxCode)).append("\n\n");
		for (ParserAttribute a : attributes) sb.append("\tpublic ").append(nonEmpty(a.type)).append(' ').append(a.id).append(";\n");
		sb.append("\n\t/** Terminal numbers (declaration order), for disambiguation functions. */\n\tpublic enum Terminals {\n\t\t");
		final List<String> ids = new ArrayList<>();
		for (String t : terminalNames) ids.add(javaId(t));
		sb.append(String.join(",\n\t\t", ids)).append(";\n\t\tpublic int num() { return ordinal(); }\n\t}\n\n");
		sb.append("\t@Override\n\tprotected void startParse() {\n");
		for (ParserAttribute a : attributes) sb.append("\t\t{\n").append(code(a.code)).append("\n\t\t}\n");
		sb.append(code(bean.parserInitCode)).append("\n\t}\n\n");
		sb.append("\t@Override\n\tprotected void declare(final edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder g) {\n");
		final int methods = (decls.size() + PER_METHOD - 1) / PER_METHOD;
		for (int m = 0; m < methods; m++) sb.append("\t\tdeclare").append(m).append("(g);\n");
		sb.append("\t\tg.start(").append(lit(start.id)).append(");\n");
		sb.append("\t\tg.layout(").append(lits(new ArrayList<>(startLayout))).append(");\n\t}\n");
		for (int m = 0; m < methods; m++) {
			sb.append("\n\tprivate void declare").append(m).append("(final edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder g) {\n");
			for (String d : decls.subList(m * PER_METHOD, Math.min(decls.size(), (m + 1) * PER_METHOD))) {
				sb.append("\t\t").append(d).append('\n');
			}
			sb.append("\t}\n");
		}
		return sb.append("}\n").toString();
	}

	private String xml(String start, Set<String> startLayout) {
		final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		sb.append("<parser id=").append(attr(bean.id)).append(" name=").append(attr(bean.name)).append(" start=").append(attr(start)).append(">\n");
		for (String l : startLayout) sb.append("  <layout ref=").append(attr(l)).append("/>\n");
		for (Grammar gr : bean.grammars) {
			sb.append("  <grammar id=").append(attr(gr.id)).append(">\n");
			for (GrammarElement e : gr.elements) {
				final String kind = e.getClass().getSimpleName();
				sb.append("    <").append(kind).append(" id=").append(attr(e.id));
				final StringBuilder inner = new StringBuilder();
				if (e instanceof Terminal) {
					final Terminal t = (Terminal) e;
					sb.append(" regex=").append(attr(t.regex == null ? "" : t.regex.toPattern()));
					if (t.precedence != null) sb.append(" precedence=\"").append(t.precedence).append('"');
					if (t.associativity != null && !t.associativity.isEmpty()) sb.append(" associativity=").append(attr(t.associativity));
					if (t.prefix != null) sb.append(" prefix=").append(attr(t.prefix.name));
					refs(inner, "class", t.classes);
					refs(inner, "dominates", t.dominates);
					refs(inner, "submits", t.submits);
				} else if (e instanceof Production) {
					final Production p = (Production) e;
					sb.append(" lhs=").append(attr(p.lhs.name));
					if (p.precedence != null) sb.append(" precedence=\"").append(p.precedence).append('"');
					if (p.operator != null) sb.append(" operator=").append(attr(p.operator.name));
					refs(inner, "rhs", p.rhs);
					refs(inner, "layout", p.layout);
				} else if (e instanceof DisambiguationFunction) {
					final DisambiguationFunction d = (DisambiguationFunction) e;
					sb.append(" applicableToSubsets=\"").append(d.applicableToSubsets).append('"');
					refs(inner, "member", d.members);
				}
				sb.append(inner.length() == 0 ? "/>\n" : ">\n" + inner + "    </" + kind + ">\n");
			}
			sb.append("  </grammar>\n");
		}
		return sb.append("</parser>\n").toString();
	}

	private static void refs(StringBuilder sb, String tag, List<CopperElementReference> refs) {
		for (CopperElementReference r : refs) sb.append("      <").append(tag).append(" ref=").append(attr(r.name)).append("/>\n");
	}

	private String html(String start, Set<String> startLayout) {
		final StringBuilder sb = new StringBuilder("<html><head><title>Parser ").append(esc(bean.name)).append("</title></head><body>\n");
		sb.append("<h1>Parser ").append(esc(bean.name)).append("</h1>\n<p>Start: ").append(esc(start)).append("; layout: ")
			.append(esc(String.join(", ", startLayout))).append("</p>\n<pre>\n");
		for (Grammar gr : bean.grammars) {
			for (GrammarElement e : gr.elements) {
				if (e instanceof Terminal) {
					sb.append(esc(e.id + " = /" + (((Terminal) e).regex == null ? "" : ((Terminal) e).regex.toPattern()) + "/")).append('\n');
				}
			}
			for (GrammarElement e : gr.elements) {
				if (e instanceof Production) {
					final Production p = (Production) e;
					final List<String> rhs = new ArrayList<>();
					for (CopperElementReference r : p.rhs) rhs.add(r.name);
					sb.append(esc(p.id + ": " + p.lhs.name + " ::= " + String.join(" ", rhs))).append('\n');
				}
			}
		}
		return sb.append("</pre>\n</body></html>\n").toString();
	}

	private static void write(String file, String text) throws IOException {
		final Path path = Path.of(file);
		if (path.getParent() != null) Files.createDirectories(path.getParent());
		Files.writeString(path, text, StandardCharsets.UTF_8);
	}

	// ---- text helpers ----

	/** A Java string literal. */
	static String lit(String s) {
		if (s == null) return "null";
		final StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20 || c >= 0x7f) sb.append(String.format("\\u%04x", (int) c)); else sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	private static String lits(List<String> ss) {
		final List<String> out = new ArrayList<>();
		for (String s : ss) out.add(lit(s));
		return String.join(", ", out);
	}

	private static String javaId(String s) {
		final StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) sb.insert(0, '_');
		return javax.lang.model.SourceVersion.isKeyword(sb) ? sb + "_" : sb.toString();
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String attr(String s) {
		return "\"" + esc(s == null ? "" : s) + "\"";
	}
}
