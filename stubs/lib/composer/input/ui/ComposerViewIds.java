// Stand-in for the composer gallery library's view ids (not on Maven Central): the thumbnail of a
// gallery row, kept in the app's resources. Not part of the app.
package lib.composer.input.ui;

import co.thor.nzuas.R;

public final class ComposerViewIds {
    public static final int thumbnail = R.id.thumbnail;

    private ComposerViewIds() {
    }
}
