/*
 * Connects HistoryFragment to the history list, its toolbar and its rows. The kind decides which
 * of the observer, menu and refresh roles an instance is registered for, while row clicks and
 * deletes work the same in any kind. Deletes go to the fragment's viewModel, and the new list
 * reaches the screen through onChanged.
 */
package history

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.history.list.OnQuizClickListener
import app.history.list.onDeleteAllQuizzes
import app.history.list.onQuizDelete
import app.playground.OnQuizDeleteClickListener
import app.quiz.HistoryQuiz
import app.util.hide
import app.util.show
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.presentation.history.list.HistoryFragment

/**
 * kind 0 shows the saved quizzes, kind 1 serves the toolbar menu, kind 2 is pull-to-refresh. Any
 * kind opens a row's detail and deletes a row's quiz.
 */
class HistoryHandler(private val fragment: HistoryFragment, private val kind: Int) :
    Observer<List<HistoryQuiz>>, Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, OnQuizClickListener, OnQuizDeleteClickListener {

    override fun onChanged(value: List<HistoryQuiz>) {
        // The adapter gets the raw list and adds its own header rows; with no adapter yet, only
        // the empty state is updated.
        fragment.adapter?.addHeaderAndSubmitList(value)
        fragment.binding.run {
            // An empty history shows history_empty in the error layout instead of a blank list.
            if (value.isEmpty()) {
                errorText.setText(R.string.history_empty)
                errorLayout.show()
            } else {
                errorLayout.hide()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the delete-all item is handled; others return false.
        if (item.itemId != R.id.menu_delete_all) return false
        fragment.viewModel.onDeleteAllQuizzes()
        return true
    }

    /** Shows the history as it stands again. */
    override fun onRefresh() {
        // Replays the last value without loading anything, and with no value yet nothing is
        // redrawn.
        fragment.viewModel.history.value?.let { onChanged(it) }
        // Clears the spinner, which otherwise stays shown after the pull.
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    override fun onClick(quiz: HistoryQuiz) {
        // The quiz id goes into the destination's arguments under KEY_HISTORY_QUIZ_ID.
        fragment.findNavController()
            .navigate(R.id.action_history_to_detail, bundleOf("KEY_HISTORY_QUIZ_ID" to quiz.id))
    }

    override fun onDeleteQuizClick(quizId: Long) {
        fragment.viewModel.onQuizDelete(quizId)
    }
}
