// Stand-in for the composer gallery library's layout ids (not on Maven Central): the two gallery row
// layouts, kept in the app's resources. Not part of the app.
package lib.composer.input.ui;

import co.thor.nzuas.R;

public final class ComposerLayoutIds {
    public static final int intercom_composer_image_list_item = R.layout.intercom_composer_image_list_item;
    public static final int intercom_composer_expanded_image_list_item = R.layout.intercom_composer_expanded_image_list_item;

    private ComposerLayoutIds() {
    }
}
