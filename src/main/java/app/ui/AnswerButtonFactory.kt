package app.ui

import android.view.ViewGroup
import android.widget.RadioGroup

/**
 * Answer buttons fill the width of the answer group, with a gap between them.
 */
class AnswerButtonFactory {
    companion object {
        @JvmField
        val LAYOUT_PARAMS: ViewGroup.LayoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(0, 8, 0, 8) }
    }
}
