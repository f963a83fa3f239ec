package common;

/**
 * Anything that can be given inherited attributes: an undecorated node, or a decorated one handed
 * to a new decoration site.
 */
public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs);
	/**
	 * decSite, when given, is the equation whose evaluation reaches this node's decoration site.
	 */
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
