/*
 * TextView that keeps the full text it is given and displays either a trimmed copy or the whole
 * text. Every setText and toggle recomputes the shown text from the kept copy.
 */
package app.ui.videostore.contentlist

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The content tab's description: collapsed, it shows the first TRIM_LENGTH characters of its text;
 * toggle() shows the whole text or collapses it again.
 */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var fullText: CharSequence? = null

    var isCollapsed = true
        private set

    /** The length of the text as given. */
    val originalLength: Int
        get() = fullText?.length ?: 0

    /** The length of the text shown while collapsed. */
    val trimLength: Int
        get() = minOf(originalLength, TRIM_LENGTH)

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        super.setText(shown(), type)
    }

    fun toggle() {
        // The collapsed flag outlives setText, so text set while expanded shows in full.
        isCollapsed = !isCollapsed
        super.setText(shown(), BufferType.NORMAL)
    }

    private fun shown(): CharSequence? {
        val text = fullText ?: return null
        // A 200-character text shows its first 150 characters plus an ellipsis; a text of exactly
        // 150 characters shows whole, with no ellipsis.
        return if (isCollapsed && text.length > TRIM_LENGTH) text.subSequence(0, TRIM_LENGTH).toString() + "…" else text
    }

    companion object {
        const val TRIM_LENGTH = 150
    }
}
