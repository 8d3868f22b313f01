/*
 * Builds the document viewer with chosen extras and checks what it does with them. A URL is loaded
 * into documentView under the given name with the description hidden, and no URL makes the screen
 * finish during setup. No backend is started: the URL is only checked as the last one the shadow
 * recorded, not fetched.
 */
package co.valmera.app.ui.common.pdfview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.thor.nzuas.R;

/** The document viewer that folders, homework and courses open. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {

    /**
     * setClass fills in the component on the caller's intent so Robolectric can build this
     * activity with those extras; setup runs it through create, start and resume.
     */
    private static PdfViewerActivity open(Intent extras) {
        return Robolectric.buildActivity(PdfViewerActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)).setup().get();
    }

    @Test
    public void showsTheDocumentFromItsUrlUnderItsName() {
        PdfViewerActivity activity = open(new Intent()
                .putExtra(PdfViewerActivity.PARAM_DOC_URL, "http://127.0.0.1/static/newton-laws.pdf")
                .putExtra(PdfViewerActivity.PARAM_DOC_NAME, "Newton's laws"));

        assertEquals("http://127.0.0.1/static/newton-laws.pdf", shadowOf(activity.documentView).getLastLoadedUrl());
        assertEquals("Newton's laws", ((TextView) activity.findViewById(R.id.tv_doc_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_doc_description).getVisibility());
    }

    @Test
    public void withoutAUrlTheViewerCloses() {
        assertTrue(open(new Intent()).isFinishing());
    }
}
