package com.lanrito.projects.quizzer.presentation.quiz.score

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A click that does what Back does on the fragment's screen.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
