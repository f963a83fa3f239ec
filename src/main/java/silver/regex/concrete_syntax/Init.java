/*
 * Sets up runtime metadata for a regular-expression concrete syntax package in three guarded
 * phases, each of which first runs the same phase on five dependency packages. The static
 * initializer gives the two synthesized attributes on each of seven nonterminals fixed slot
 * indices. init then writes the attribute names into each nonterminal's occurs_syn array at those
 * slots and registers every terminal, nonterminal and production with RTTIManager. postInit
 * records the same attribute-on-nonterminal pairs with RTTIManager, and each phase has its own
 * static flag, so repeated calls return without work.
 */
package silver.regex.concrete_syntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Holds only static state and static methods; nothing here creates instances.
 */
public class Init {
  
  /**
   * Set on the first call of initAllStatics and never cleared, so that method's body runs at most
   * once per loaded copy of this class.
   */
  private static boolean preInit = false;
  /**
   * Guard for init, set before any work so that a call that reaches init again returns at once
   * instead of repeating the registrations.
   */
  private static boolean init = false;
  /**
   * Guard for postInit, with the same once-only rule; the three flags are independent, so nothing
   * here forces one phase to run before another.
   */
  private static boolean postInit = false;
  
  /**
   * Runs the static-initialization phase for the five dependencies in the listed order; this
   * package adds no work of its own in this phase.
   */
  public static  void initAllStatics() {    
    // The flag is set before calling out, so a dependency chain that leads back here ends at once
    // rather than looping.
    if (preInit) return;
    preInit = true;
    silver.langutil.reflect.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.regex.Init.initAllStatics();
    silver.langutil.lsp.Init.initAllStatics();    
    silver.langutil.Init.initAllStatics();    
    
      initAllStatics();    
      
  }
  
  /**
   * Performs the main setup: attribute names first, then the dependencies' init, then this
   * package's own registrations.
   */
  public static  void init() {    
    if (init) return;
    init = true;
    
    // setupInheritedAttributes only reads the index constants fixed by the static initializer, and
    // those exist as soon as the class is loaded, so it can run before any dependency's init.
    setupInheritedAttributes();    silver.langutil.reflect.Init.init();
    silver.core.Init.init();
    silver.regex.Init.init();
    silver.langutil.lsp.Init.init();
    silver.langutil.Init.init();
    
      init();    
    
      // Registration of this package's terminals, nonterminals and productions comes last, after
      // every dependency's init has returned.
      initProductionAttributeDefinitions();    
      
  }
  
  /**
   * Finishes setup by pairing attribute names with nonterminal names in RTTIManager, once the
   * dependencies have done their own postInit.
   */
  public static void postInit() {
    if (postInit) return;
    postInit = true;
    
    // Dependencies run their postInit in the same order used by the other two phases, before this
    // package registers anything.
    silver.langutil.reflect.Init.postInit();
    silver.core.Init.postInit();
    silver.regex.Init.postInit();
    silver.langutil.lsp.Init.postInit();
    silver.langutil.Init.postInit();
    
      postInit();
      
      // Each call links a nonterminal's qualified name, an attribute's qualified name and the slot
      // index from the static initializer. The fourteen calls cover both attributes on all seven
      // nonterminals and match setupInheritedAttributes one for one; for example, unparse on Regex
      // uses slot 0 and ast on Regex uses slot 1.
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexSeq", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexSeq", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexRepetition", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexRepetition", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexItem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexItem", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexCharSet", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexCharSet", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexCharSetItem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexCharSetItem", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexChar", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar);
      RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexChar", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar);
    
  }

  /**
   * Despite its name, this fills synthesized-attribute slots. For each of the seven nonterminals
   * it stores the qualified attribute name in occurs_syn at the index from the static initializer,
   * which puts the unparse name at slot 0 and the ast name at slot 1. Each array must already hold
   * at least two entries, or Java throws ArrayIndexOutOfBoundsException.
   */
  private static void setupInheritedAttributes() {    NRegex.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:unparse";
NRegex.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:ast";
NRegexSeq.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq] = "silver:langutil:unparse";
NRegexSeq.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq] = "silver:langutil:ast";
NRegexRepetition.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = "silver:langutil:unparse";
NRegexRepetition.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = "silver:langutil:ast";
NRegexItem.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem] = "silver:langutil:unparse";
NRegexItem.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem] = "silver:langutil:ast";
NRegexCharSet.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet] = "silver:langutil:unparse";
NRegexCharSet.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet] = "silver:langutil:ast";
NRegexCharSetItem.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem] = "silver:langutil:unparse";
NRegexCharSetItem.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem] = "silver:langutil:ast";
NRegexChar.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = "silver:langutil:unparse";
NRegexChar.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = "silver:langutil:ast";}

  /**
   * Registers the thirteen terminal singletons, then walks the seven nonterminals in turn,
   * registering each nonterminal singleton followed by its productions, twenty productions in all.
   * Each production's own initProductionAttributeDefinitions runs before its prodleton is passed
   * to RTTIManager.
   */
  private static void initProductionAttributeDefinitions() {    RTTIManager.registerTerminal(TPlus_t.terminalton);
    RTTIManager.registerTerminal(TKleene_t.terminalton);
    RTTIManager.registerTerminal(TOptional_t.terminalton);
    RTTIManager.registerTerminal(TChoice_t.terminalton);
    RTTIManager.registerTerminal(TRange_t.terminalton);
    RTTIManager.registerTerminal(TRegexNot_t.terminalton);
    RTTIManager.registerTerminal(TRegexLBrack_t.terminalton);
    RTTIManager.registerTerminal(TRegexRBrack_t.terminalton);
    RTTIManager.registerTerminal(TRegexLParen_t.terminalton);
    RTTIManager.registerTerminal(TRegexRParen_t.terminalton);
    RTTIManager.registerTerminal(TRegexWildcard_t.terminalton);
    RTTIManager.registerTerminal(TRegexChar_t.terminalton);
    RTTIManager.registerTerminal(TEscapedChar_t.terminalton);
    // The Regex productions here are epsilon, sequence and choice; each later group follows the
    // same pattern of nonterminal first, then its productions.
    RTTIManager.registerNonterminal(NRegex.nonterminalton);
    PregexEpsilon.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexEpsilon.prodleton);
    PregexSeq.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSeq.prodleton);
    PregexChoice.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexChoice.prodleton);
    RTTIManager.registerNonterminal(NRegexSeq.nonterminalton);
    PregexSeqSnoc.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSeqSnoc.prodleton);
    PregexSeqOne.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSeqOne.prodleton);
    RTTIManager.registerNonterminal(NRegexRepetition.nonterminalton);
    PregexKleene.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexKleene.prodleton);
    PregexPlus.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexPlus.prodleton);
    PregexOptional.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexOptional.prodleton);
    PregexOnce.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexOnce.prodleton);
    RTTIManager.registerNonterminal(NRegexItem.nonterminalton);
    PregexCharItem.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexCharItem.prodleton);
    PregexWildcard.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexWildcard.prodleton);
    PregexSet.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSet.prodleton);
    PregexSetInverted.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSetInverted.prodleton);
    PregexGroup.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexGroup.prodleton);
    RTTIManager.registerNonterminal(NRegexCharSet.nonterminalton);
    PregexCharSetSnoc.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexCharSetSnoc.prodleton);
    PregexCharSetOne.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexCharSetOne.prodleton);
    RTTIManager.registerNonterminal(NRegexCharSetItem.nonterminalton);
    PregexSetChar.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSetChar.prodleton);
    PregexSetRange.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexSetRange.prodleton);
    RTTIManager.registerNonterminal(NRegexChar.nonterminalton);
    PregexChar.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexChar.prodleton);
    PregexEscapedChar.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PregexEscapedChar.prodleton);}

  // Occurs counts
  public static int count_inh__ON__Regex = 0;
  /**
   * Per-nonterminal counters of inherited and synthesized attribute slots. The static initializer
   * advances the synthesized counter as it hands out indices and leaves the inherited one at 0.
   */
  public static int count_syn__ON__Regex = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexEpsilon = 0;
    /**
     * Counts of local attributes per production; nothing in this class changes them from 0.
     */
    public static int count_local__ON__silver_regex_concrete_syntax_regexSeq = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexChoice = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexSeq = 0;
  public static int count_syn__ON__RegexSeq = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexSeqSnoc = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexSeqOne = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexRepetition = 0;
  public static int count_syn__ON__RegexRepetition = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexKleene = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexPlus = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexOptional = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexOnce = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexItem = 0;
  public static int count_syn__ON__RegexItem = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexCharItem = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexWildcard = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexSet = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexSetInverted = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexGroup = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexCharSet = 0;
  public static int count_syn__ON__RegexCharSet = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexCharSetSnoc = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexCharSetOne = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexCharSetItem = 0;
  public static int count_syn__ON__RegexCharSetItem = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexSetChar = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexSetRange = 0;
   
  // Occurs counts
  public static int count_inh__ON__RegexChar = 0;
  public static int count_syn__ON__RegexChar = 0;
  
  // Production attribute counts
  public static int count_local__ON__silver_regex_concrete_syntax_regexChar = 0;
    public static int count_local__ON__silver_regex_concrete_syntax_regexEscapedChar = 0;
   /**
    * Slot index of each synthesized attribute within its nonterminal's occurs_syn array. These are
    * final and fixed once by the static initializer below, and they are read by both
    * setupInheritedAttributes and postInit.
    */
   public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem;
  public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar;
  public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar;
  // Assigns each synthesized attribute its index on the nonterminal it occurs on
  static {
    // Initialize occurs counts
    count_inh__ON__Regex = 0;
    // Java runs the field initializers above before this block, so each counter is 0 when the
    // numbering starts.
    count_syn__ON__Regex = 0;
    
     
      // Initialize occurs counts
      count_inh__ON__RegexSeq = 0;
      count_syn__ON__RegexSeq = 0;
      
       
        // Initialize occurs counts
        count_inh__ON__RegexRepetition = 0;
        count_syn__ON__RegexRepetition = 0;
        
         
          // Initialize occurs counts
          count_inh__ON__RegexItem = 0;
          count_syn__ON__RegexItem = 0;
          
           
            // Initialize occurs counts
            count_inh__ON__RegexCharSet = 0;
            count_syn__ON__RegexCharSet = 0;
            
             
              // Initialize occurs counts
              count_inh__ON__RegexCharSetItem = 0;
              count_syn__ON__RegexCharSetItem = 0;
              
               
                // Initialize occurs counts
                count_inh__ON__RegexChar = 0;
                count_syn__ON__RegexChar = 0;
                
                // Post-increment hands out the counter's current value and then bumps it.
                // count_syn__ON__Regex goes from 0 to 1, giving unparse slot 0, then from 1 to 2,
                // giving ast slot 1. Every other nonterminal repeats this from its own zeroed
                // counter, so all seven end with a synthesized count of 2 and the same two slots.
                silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq = count_syn__ON__RegexSeq++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq = count_syn__ON__RegexSeq++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition = count_syn__ON__RegexRepetition++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition = count_syn__ON__RegexRepetition++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem = count_syn__ON__RegexItem++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem = count_syn__ON__RegexItem++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet = count_syn__ON__RegexCharSet++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet = count_syn__ON__RegexCharSet++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem = count_syn__ON__RegexCharSetItem++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem = count_syn__ON__RegexCharSetItem++;silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar = count_syn__ON__RegexChar++;
                silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar = count_syn__ON__RegexChar++;
  }
  /**
   * Package-private DecoratedNode taken from TopNode.singleton when the class loads; every reader
   * in the package sees that same object.
   */
  static final DecoratedNode context = TopNode.singleton;
}
