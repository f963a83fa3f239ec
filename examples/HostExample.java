/*
 * Compiles a program from the command-line arguments and prints, for every grammar, its non-empty
 * parse and file error messages and the shown tree of each file that passes the main-file test. It
 * then prints the reference locations and the declaration locations of the name at the given line
 * and column. The whole compilation `c` is built once and shared by the grammar loop and both
 * location queries. `print` turns each resulting location into an indented file:line:column line.
 */
import java.util.Arrays;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import silver.compiler.composed.Default.Main;
import silver.compiler.driver.util.NCompilation;
import silver.core.Asnd;
import silver.core.NLocation;

/**
 * Plays the host of the CodeProber entry and of the language-server queries:
 *   java HostExample <compiler arguments...> <file> <line> <column>
 * compiles as CodeProber would (the arguments, then the probed file), prints the probed file's tree or the
 * errors, then the references and the declaration of the name at line:column, as file:line:column.
 */
public class HostExample {
	public static void main(final String[] args) {
		final OriginContext o = OriginContext.ENTRY_CONTEXT;
		final String[] cmd = Arrays.copyOf(args, args.length - 2);
		final StringCatter file = new StringCatter(cmd[cmd.length - 1]);
		// A non-numeric line or column throws NumberFormatException before anything is compiled.
		final int line = Integer.parseInt(args[args.length - 2]), col = Integer.parseInt(args[args.length - 1]);
		final NCompilation c = (NCompilation) Main.CodeProber_parse(cmd).getNode();

		// Each element of the grammar list is a decorated root spec, which the loop body reads as
		// `spec`.
		for (ConsCell g = c.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !g.nil(); g = g.tail()) {
			final DecoratedNode spec = (DecoratedNode) g.head();
			// Both message lists hold pairs whose second part is a list of messages, and only
			// pairs with a non-empty list are rendered against the grammar's source.
			for (ConsCell e : new ConsCell[] {spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec),
					spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec)})
				for (; !e.nil(); e = e.tail())
					if (!((ConsCell) ((Asnd) Util.demand(e.head())).getAnno_silver_core_snd()).nil())
						System.out.print(silver.compiler.driver.PrenderMessages.invoke(o, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec), e.head()));
			// Only files that pass isInMainFile are shown, so files of other grammars print no
			// tree.
			for (ConsCell f = spec.synthesized(silver.compiler.driver.Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec); !f.nil(); f = f.tail())
				if (silver.core.PsetTreeIsInMainFile.isInMainFile(f.head()))
					System.out.println(silver.core.PgenericShow.invoke(o, f.head()));
		}

		System.out.println("references:");
		// The reference search gets the whole compilation, not only the probed file's tree.
		print(silver.compiler.langserver.PfindReferences.invoke(o, file, line, col, c));
		System.out.println("declaration:");
		// The declaration lookup runs once against each of the value, type and attribute location
		// tables, and all hits print under the single heading.
		for (int kind : new int[] {silver.compiler.langserver.Init.silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation,
				silver.compiler.langserver.Init.silver_compiler_langserver_typeFileRefLocs__ON__silver_compiler_driver_util_Compilation,
				silver.compiler.langserver.Init.silver_compiler_langserver_attributeFileRefLocs__ON__silver_compiler_driver_util_Compilation})
			print(silver.compiler.langserver.PlookupDeclLocation.invoke(o, null, null, file, line, col, c.synthesized(kind)));
	}

	/**
	 * `toList` demands the whole list first, and an empty list prints nothing. Each element must
	 * evaluate to an NLocation or the cast fails.
	 */
	private static void print(final ConsCell locs) {
		for (final Object x : locs.toList()) {
			final NLocation l = (NLocation) Util.demand(x);
			System.out.println("  " + l.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location) + ":"
				+ l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ":" + l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location));
		}
	}
}
