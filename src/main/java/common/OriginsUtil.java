package common;

/**
 * The kinds of origin information a runtime-built origin records: how the node came to be.
 */
public final class OriginsUtil {
	private OriginsUtil() {}

	/** Built by a production or function body. */
	public static final OriginInfoType SET_AT_NEW_OIT = new OriginInfoType("setAtConstructionOIT");
	/** Made from an AST by reification. */
	public static final OriginInfoType SET_FROM_REIFICATION_OIT = new OriginInfoType("setFromReificationOIT");
	/** A copy made on reading an attribute. */
	public static final OriginInfoType SET_AT_ACCESS_OIT = new OriginInfoType("setAtAccessOIT");
	/** Built by the parser. */
	public static final OriginInfoType SET_FROM_PARSER_OIT = new OriginInfoType("setFromParserOIT");
	/** Built outside of any equation, at the program's entry. */
	public static final OriginInfoType SET_FROM_ENTRY_OIT = new OriginInfoType("setFromEntryOIT");

	/**
	 * No equals is defined, so two kinds are equal only when they are the same one of the
	 * constants above.
	 */
	public static final class OriginInfoType {
		public final String name;

		/**
		 * Private, so the constants above are the only kinds; the name is what toString prints.
		 */
		private OriginInfoType(final String name) {
			this.name = name;
		}

		@Override
		public String toString() { return name; }
	}
}
