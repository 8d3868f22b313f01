/*
 * Unwraps to a URL through getTestLink().getUrl(). getTestLink() is null when the key is missing,
 * so that chain needs a check.
 */
package co.valmera.app.data.model.student;

/** An online test's link for the signed-in student: {testLink: {url}}. */
public class TestLinkModel {

    private TestLink testLink;

    public TestLink getTestLink() {
        return testLink;
    }

    public static class TestLink {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
