/*
 * Builds a CmdArgs value from a list of flag specifications and a list of argument strings. It
 * indexes the specs by name, then scans the input once, recording for each recognized flag its
 * node factory and its parameter (or null) in two parallel lists, and keeping every other
 * argument. It then wraps an endCmdArgs of the kept arguments in those factories. Factory lets the
 * function be passed as a value.
 */
package silver.util.cmdargs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.StringCatter;

/**
 * Interprets a command line by the given flag specifications. An unknown flag, or an option with
 * nothing after it, gives errorCmdArgs.
 */
public final class PinterpretCmdArgs {

  /**
   * Both arguments may be unevaluated and are forced with Util.demand. The first error met is
   * returned at once, and later arguments are not scanned.
   */
  public static NCmdArgs invoke(final OriginContext originCtx, final Object c_flags, final Object c_input) {
    try {
      final java.util.Map<String, NFlagSpec> specs = new java.util.HashMap<String, NFlagSpec>();
      for (ConsCell c = (ConsCell)Util.demand(c_flags); !c.isNull(); c = c.tail()) {
        final NFlagSpec spec = (NFlagSpec)c.head();
        // A name is looked up by exact match against the whole argument, dashes included. When two
        // specs share a name, HashMap.put keeps the later one.
        specs.put(spec.getAnno_silver_util_cmdargs_name().toString(), spec);
      }
      // Flags may appear anywhere; the other arguments are kept in order for endCmdArgs. After
      // "--" every argument is taken as it is.
      final java.util.ArrayList<Object> rest = new java.util.ArrayList<Object>();
      // Entry i of wrappers and entry i of params belong to the same flag occurrence. A null
      // parameter marks a flag that takes none.
      final java.util.ArrayList<NodeFactory<NCmdArgs>> wrappers = new java.util.ArrayList<NodeFactory<NCmdArgs>>();
      final java.util.ArrayList<Object> params = new java.util.ArrayList<Object>();
      boolean flagsDone = false;
      for (ConsCell c = (ConsCell)Util.demand(c_input); !c.isNull(); c = c.tail()) {
        final String arg = c.head().toString();
        // Example: for the input "a -v - -- -x", with -v a known flag, rest becomes "a", "-", "-x"
        // and wrappers holds -v only.
        if (flagsDone || !arg.startsWith("-") || arg.equals("-")) {
          rest.add(c.head());
        } else if (arg.equals("--")) {
          // The "--" itself is dropped. A second "--" goes to rest, because flagsDone is tested
          // first.
          flagsDone = true;
        } else if (!specs.containsKey(arg)) {
          return new PerrorCmdArgs(false, new StringCatter("Unrecognized flag: " + arg));
        } else {
          final NFlag parser = specs.get(arg).getAnno_silver_util_cmdargs_flagParser();
          if (parser instanceof Poption) {
            if (c.tail().isNull())
              return new PerrorCmdArgs(false, new StringCatter("Missing parameter for flag " + arg));
            // Moving the cursor here makes the loop's tail step skip the parameter. The parameter
            // is taken even if it starts with "-", so "-o -x" gives -o the parameter "-x".
            c = c.tail();
            wrappers.add(((Poption)parser).getChild_f());
            params.add(c.head());
          } else {
            wrappers.add(((Pflag)parser).getChild_f());
            params.add(null);
          }
        }
      }
      // The first flag given ends up outermost, so list-valued options keep the command line order.
      NCmdArgs result = new PendCmdArgs(false, ConsCell.fromList(rest));
      // Example: for "-a -b", the loop yields a(b(endCmdArgs(rest))).
      for (int i = wrappers.size() - 1; i >= 0; i--) {
        final NCmdArgs inner = result;
        // An option's factory receives (parameter, inner), and a plain flag's receives (inner).
        // The null that follows is passed in place of annotations.
        result = wrappers.get(i).invoke(originCtx, params.get(i) == null ? new Object[] { inner } : new Object[] { params.get(i), inner }, null);
      }
      return result;
    } catch (final Throwable t) {
      // Any throwable, including one raised inside a flag's factory, is rethrown with this
      // function's name attached.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:cmdargs:interpretCmdArgs", t);
    }
  }

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PinterpretCmdArgs.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The function type ([FlagSpec], [String]) -> CmdArgs, written as a 2-ary function type
      // applied to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    @Override
    public final String toString() {
      return "silver:util:cmdargs:interpretCmdArgs";
    }
  }
}
