/*
 * Starts the program from Java: main and CodeProber_parse both run the same four initialization
 * calls, turn their string array into a cons list with cvargs, build an IO action and run it with
 * PevalIO from the singleton IO token. main turns the action's integer result into the process
 * exit status, while CodeProber_parse returns the decorated result node.
 */
package silver.compiler.composed.Default;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import silver.core.NIOVal;
import silver.core.PevalIO;

/**
 * A class to be the entry point from Java to invoke some silver function main
 */
public class Main {

  public static void main(String[] args) {
    common.Util.init();
    Init.initAllStatics();
    Init.init();
    Init.postInit();
    try {
      NIOVal rv = PevalIO.invoke(common.OriginContext.ENTRY_CONTEXT, silver.compiler.composed.Default.Pmain.invoke(common.OriginContext.ENTRY_CONTEXT, cvargs(args)), common.IOToken.singleton);
      // The io attribute is demanded first and discarded, so the action's effects are evaluated
      // before its value is read.
      rv.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
      System.exit((java.lang.Integer)rv.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
    } catch (java.lang.Throwable t) {
      // Failures arrive wrapped in TraceException layers, so only the root cause is checked for a
      // SilverExit code.
      final java.lang.Throwable rt = common.exceptions.SilverException.getRootCause(t);
      // Special handling for silver exceptions with custom exit codes
      if (rt instanceof common.exceptions.SilverExit)
        System.exit(((common.exceptions.SilverExit)rt).getExitCode());
      
      // Other failures print the cause chain, and main then returns without calling System.exit.
      common.Util.printStackCauses(t);
    }
  }

  public static DecoratedNode CodeProber_parse(String[] s) {
    System.setProperty("cpr.type_identification_style", "NODE_LABEL");
    // The last argument becomes the main file path; an empty array throws
    // ArrayIndexOutOfBoundsException here.
    DecoratedNode.setCprMainFilePath(s[s.length-1]);
    common.Util.init();
    Init.initAllStatics();
    Init.init();
    Init.postInit();
    // Unlike main, nothing is caught here, so any failure propagates to the caller.
    NIOVal rv = PevalIO.invoke(common.OriginContext.ENTRY_CONTEXT, PcodeProberParse.invoke(common.OriginContext.ENTRY_CONTEXT, cvargs(s)), common.IOToken.singleton);
    rv.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
    return ((common.DataNode)rv.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).decorate();
  }
  
  /**
   * Walks the array from the end to keep order: {"a","b"} gives "a" consed onto "b" consed onto
   * nil, and an empty array gives nil.
   */
  public static ConsCell cvargs(String[] args) {
    ConsCell result = ConsCell.nil; // Start from the rightmost, aka the tail.
    for (int i = args.length-1; i >= 0; i--)
      result = new ConsCell(new StringCatter(args[i]), result); // Prepend each argument to the head.
    return result;
  }
  
}
