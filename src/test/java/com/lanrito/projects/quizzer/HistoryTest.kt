/*
 * Robolectric tests of the history list and detail screens over rows written straight to the app's
 * database. Setup saves three quizzes. One test checks date-header grouping, the Film row's score,
 * its detail screen and going back. The other checks deleting one quiz, deleting all, the empty
 * message, and refreshing an empty list.
 */
package com.lanrito.projects.quizzer

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.history.list.HistoryAdapter
import app.quiz.ListRow
import com.lanrito.projects.quizzer.data.local.QuizDB
import com.lanrito.projects.quizzer.di.AppModule
import com.lanrito.projects.quizzer.presentation.history.detail.QuizDetailFragment
import com.lanrito.projects.quizzer.presentation.history.list.HistoryFragment
import entity.AnswerEntity
import entity.QuestionEntity
import entity.Quiz
import history.HistoryHandler
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val early = LocalDate.of(2026, 3, 1)
    private val late = LocalDate.of(2026, 3, 5)

    /** Film on the early date, 1 of 2 right; Music and Sports on the late date. */
    @Before
    fun saveQuizzes() = runBlocking {
        // Builds on the app's own database name, not an in-memory one, so the app later opens this
        // file and finds the rows.
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), QuizDB::class.java, AppModule.DATABASE_NAME).build()
        val dao = database.quizDao()
        // Each pick is one question, and true means the player chose the correct answer.
        for ((title, category, date, picks) in listOf(
            SavedQuiz("Film", 11, early, listOf(true, false)),
            SavedQuiz("Music", 12, late, listOf(true, true)),
            SavedQuiz("Sports", 21, late, listOf(false)))) {
            // Score is the count of true picks: Film 1, Music 2, Sports 0.
            val quizId = dao.insertQuiz(Quiz(title, picks.count { it }, date, category))
            picks.forEachIndexed { index, right ->
                val questionId = dao.insertQuestion(QuestionEntity(quizId, title, "boolean", "easy", "$title question $index"))
                // True is always correct, and the pick lands on True when right and on False
                // otherwise, so each question has exactly one picked answer.
                dao.insertAnswer(AnswerEntity(questionId, "True", true, right))
                dao.insertAnswer(AnswerEntity(questionId, "False", false, !right))
            }
        }
        // Closed before the app launches and opens the same file itself.
        database.close()
    }

    private data class SavedQuiz(val title: String, val category: Int, val date: LocalDate, val picks: List<Boolean>)

    private fun openHistory(activity: MainActivity): HistoryFragment {
        /**
         * Opens history through the toolbar's history item, as a user would.
         */
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_history, 0)
        return App.fragment<HistoryFragment>(activity).also { history ->
            App.waitFor { history.adapter!!.currentList.isNotEmpty() }
        }
    }

    /**
     * Flattens the list into header text and item titles for the assertions.
     */
    private fun rows(history: HistoryFragment) = history.adapter!!.currentList.map {
        when (it) {
            is ListRow.Header -> it.header
            is ListRow.Item -> it.item.title
        }
    }

    private fun itemHolder(history: HistoryFragment, title: String): HistoryAdapter.ItemViewHolder {
        val position = rows(history).indexOf(title)
        // Scrolls the row into view and idles so a holder is laid out and bound; an unlaid row
        // would have no holder.
        history.binding.recyclerView.scrollToPosition(position)
        App.idle()
        return history.binding.recyclerView.findViewHolderForAdapterPosition(position) as HistoryAdapter.ItemViewHolder
    }

    @Test
    fun historyListsQuizzesUnderDateHeadersAndOpensTheirDetail() {
        val activity = App.launch()
        val history = openHistory(activity)
        val rows = rows(history)
        // The early header comes first with Film, then the late header; Music and Sports share one
        // date, so their order is left open.
        assertEquals(listOf(early.toString(), "Film", late.toString()), rows.take(3))
        assertEquals(setOf("Music", "Sports"), rows.drop(3).toSet())
        // Every row, headers included, must have a distinct stableId.
        assertEquals(rows.size, history.adapter!!.currentList.map { it.stableId }.toSet().size)
        val film = itemHolder(history, "Film")
        // 1 right of 2 shows as 50%.
        assertEquals("50%", film.binding.score.text.toString())
        assertTrue(film.binding.categoryIcon.drawable != null)

        film.binding.root.performClick()
        val detail = App.fragment<QuizDetailFragment>(activity)
        // The detail loads in the background, so wait until the category name is filled.
        App.waitFor { detail.binding.categoryName.text.isNotEmpty() }
        // Category 11 must read Film; two questions give one correct and one wrong.
        assertEquals(listOf("Film", early.toString(), "50%", "Questions: 2", "Correct: 1", "Wrong: 1"),
            with(detail.binding) { listOf(categoryName, dateText, scoreText, questionsText, correctText, wrongText) }.map { it.text.toString() })
        assertEquals(2, detail.binding.questionsList.adapter!!.itemCount)

        detail.binding.backBtn.performClick()
        App.idle()
        // Back from the detail returns to history, not the main screen.
        assertEquals(R.id.historyFragment, App.navController(activity).currentDestination!!.id)
    }

    @Test
    fun deleteIconRemovesOneQuizAndMenuRemovesAllThenRefreshShowsTheSame() {
        val activity = App.launch()
        val history = openHistory(activity)
        // Removing Film also drops the early header, leaving 3 rows: the late header, Music and
        // Sports.
        itemHolder(history, "Film").binding.deleteHistory.performClick()
        App.waitFor { rows(history).size == 3 }
        // The remaining header must be the late date.
        assertEquals(late.toString(), rows(history)[0])

        history.binding.toolbar.menu.performIdentifierAction(R.id.menu_delete_all, 0)
        App.waitFor { history.adapter!!.currentList.isEmpty() }
        assertEquals(View.VISIBLE, history.binding.errorLayout.visibility)
        // An empty history must show the history_empty message.
        assertEquals(activity.getString(R.string.history_empty), history.binding.errorText.text.toString())

        // Kind 2 is the pull-to-refresh role; refreshing an empty history must keep it empty and
        // stop the spinner.
        HistoryHandler(history, 2).onRefresh()
        App.idle()
        assertTrue(history.adapter!!.currentList.isEmpty())
        assertEquals(false, history.binding.swipeRefresh.isRefreshing)
    }
}
