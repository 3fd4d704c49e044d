/*
 * Handles QuizScoreFragment's end-of-quiz events, and the kind given at construction picks the
 * role an instance plays. As an observer, kind 1 fills the score card from an Int, and any other
 * kind reads the value as a Boolean save outcome. As a toolbar listener, it opens the answers
 * screen. Score text reads the fragment's viewModel and binding, so both must be ready before a
 * value arrives.
 */
package com.lanrito.projects.quizzer.presentation.quiz.score

import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.category.CategoryLookup
import com.lanrito.projects.quizzer.R
import java.time.LocalDate

/**
 * kind 0 serves the toolbar menu, kind 1 shows the score of the finished quiz, kind 2 the outcome
 * of saving it: the error, or the way out of the quiz once it is saved.
 */
class ScoreListener(private val fragment: QuizScoreFragment, private val kind: Int) :
    Observer<Any?>, Toolbar.OnMenuItemClickListener {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Only kind 1 casts to Int, so the score LiveData must be observed with kind 1.
            1 -> showScore(value as Int)
            else -> if (value as Boolean) {
                // True means the save failed, so the player stays on the score screen and sees a
                // long toast.
                Toast.makeText(fragment.requireContext(), R.string.error_save, Toast.LENGTH_LONG).show()
            } else {
                // With inclusive true, the graph_quiz entry is popped along with everything above
                // it, so the whole quiz flow leaves the back stack.
                fragment.findNavController().popBackStack(R.id.graph_quiz, true)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false for any other item lets the toolbar pass it on.
        if (item.itemId != R.id.menu_answers) return false
        fragment.findNavController().navigate(R.id.action_score_to_answers)
        return true
    }

    private fun showScore(score: Int) {
        val viewModel = fragment.viewModel
        val count = viewModel.questionCount
        fragment.binding.run {
            // Title and icon change only when a setting with a category exists; otherwise they
            // keep their layout values.
            viewModel.quizSettingLiveData.value?.category?.let {
                val category = CategoryLookup.getCategory(it)
                titleText.text = category.name
                icon.setImageResource(category.icon)
            }
            // Shows today's date in ISO form, not a stored date.
            dateText.text = LocalDate.now().toString()
            scoreText.text = fragment.getString(R.string.score_placeholder, score, count)
            correctText.text = fragment.getString(R.string.correct_placeholder, score)
            // Wrong is count minus score, e.g. 10 questions with score 7 gives 3.
            wrongText.text = fragment.getString(R.string.wrong_placeholder, count - score)
        }
    }
}
