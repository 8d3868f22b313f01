/*
 * Adds base-URL lookup and resolvers for URLs, paths and image links to presenters.
 */
package app.ui.base;

public interface UrlResolver<V extends BaseView> extends PresenterContract<V> {
    String getBaseUrl();
    String resolveUrl(String url);
    String resolvePath(String path);
    String resolveImageUrl(String link);
}
