/*
 * Checks the score screen, the answer summary and the saving of a finished quiz through back
 * navigation. A helper plays a three-question quiz with no countdown, answering the first two
 * right and the last one wrong. Both tests build on that result. A second Room handle on the app's
 * database name lets the tests read the saved rows, or break a table so the save fails. The
 * failing path should show the save error, keep the score screen and leave no Quiz row.
 */
package com.lanrito.projects.quizzer

import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.quiz.QuizSetting
import app.state.QuizState
import com.lanrito.projects.quizzer.data.local.QuizDB
import com.lanrito.projects.quizzer.di.AppModule
import com.lanrito.projects.quizzer.presentation.quiz.answers.QuizSummaryFragment
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import com.lanrito.projects.quizzer.presentation.quiz.score.QuizScoreFragment
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import summary.SummaryAdapter

@RunWith(RobolectricTestRunner::class)
class ScoreSaveTest {
    /**
     * The rule sets the API URL and starts the server before each test, and stops it after.
     */
    @get:Rule
    val stub = TriviaStub()

    /** Plays a three-question General Knowledge quiz, the first two answered right. */
    private fun playTwoOfThreeRight(activity: MainActivity): QuizPlayGroundFragment {
        App.navController(activity).navigate(R.id.action_main_to_quiz,
            bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to QuizSetting(9, 3, null, null, null)))
        val fragment = App.fragment<QuizPlayGroundFragment>(activity)
        App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
        for (index in 0 until 3) {
            // The condition wants isCorrect == true for index 0 and 1 and false for index 2, so
            // the last pick is the first wrong answer.
            val pick = fragment.viewModel.questions!![index].answers.indexOfFirst { it.isCorrect == index < 2 }
            (fragment.binding.answerChoices.getChildAt(pick) as RadioButton).performClick()
            fragment.binding.nextButton.performClick()
            App.idle()
        }
        return fragment
    }

    /**
     * This opens the file that the app writes, so the tests see and change the app's own tables.
     */
    private fun database(activity: MainActivity) =
        Room.databaseBuilder(activity, QuizDB::class.java, AppModule.DATABASE_NAME).build()

    @Test
    fun scoreAnswersAndBackSaveTheQuiz() {
        val activity = App.launch()
        val questions = playTwoOfThreeRight(activity).viewModel.questions!!
        val score = App.fragment<QuizScoreFragment>(activity)
        // Two of the three picks were correct, giving 2/3.
        assertEquals("2/3", score.binding.scoreText.text.toString())
        assertEquals("Correct: 2", score.binding.correctText.text.toString())
        assertEquals("Wrong: 1", score.binding.wrongText.text.toString())
        assertEquals("General Knowledge", score.binding.titleText.text.toString())

        // Runs the menu item's action as if it were tapped, which opens the summary.
        score.binding.toolbar.menu.performIdentifierAction(R.id.menu_answers, 0)
        App.fragment<QuizSummaryFragment>(activity)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as SummaryAdapter
        assertEquals(3, adapter.itemCount)
        for (index in 0 until 3) {
            // Holders are created and bound directly, so every row is checked whatever the
            // RecyclerView has laid out.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, index)
            val buttons = (0 until holder.binding.answerChoices.childCount).map { holder.binding.answerChoices.getChildAt(it) as RadioButton }
            val answers = questions[index].answers
            assertEquals(questions[index].question, holder.binding.questionText.text.toString())
            // Activated marks the correct answer in each row.
            assertEquals(answers.map { it.isCorrect }, buttons.map { it.isActivated })
            // Checked marks the user's pick: the correct answer in rows 0 and 1, and in row 2 only
            // the first wrong answer, matching the helper.
            assertEquals(answers.map { it.isCorrect == index < 2 && (index < 2 || it == answers.first { a -> !a.isCorrect }) },
                buttons.map { it.isChecked })
        }
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        // The first back only returns to the score screen.
        assertEquals(R.id.quizScoreFragment, App.navController(activity).currentDestination!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the score screen should save the quiz and return to main, so the wait covers
        // the save.
        App.waitFor { App.navController(activity).currentDestination!!.id == R.id.mainFragment }
        // runBlocking calls the suspending DAO method, and id 1 is the first quiz saved in this
        // test.
        val saved = runBlocking { database(activity).quizDao().getQuizById(1) }!!
        assertEquals("General Knowledge", saved.quiz!!.title)
        assertEquals(2, saved.quiz!!.score)
        assertEquals(LocalDate.now(), saved.quiz!!.date)
        assertEquals(questions.map { it.question }, saved.questions.map { it.question!!.question })
        // Answers are compared as sets, so their saved order does not matter.
        assertEquals(questions.map { q -> q.answers.map { it.answer }.toSet() }, saved.questions.map { q -> q.answers.map { it.answer }.toSet() })
        // single requires exactly one answer per question marked isUser, and that answer's
        // correctness gives true, true, false.
        assertEquals(listOf(true, true, false), saved.questions.map { q -> q.answers.single { it.isUser }.isCorrect })
    }

    @Test
    fun failedSaveShowsItsMessageAndKeepsNothing() {
        val activity = App.launch()
        playTwoOfThreeRight(activity)
        val database = database(activity)
        // With the answer table gone, the save fails when it writes the answers.
        database.openHelper.writableDatabase.execSQL("DROP TABLE AnswerEntity")

        activity.onBackPressedDispatcher.onBackPressed()
        // The toast appears asynchronously, so the test waits until any toast exists.
        App.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_save), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.quizScoreFragment, App.navController(activity).currentDestination!!.id)
        // No Quiz row remains, so the quiz row is not kept when its answers fail to save.
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Quiz").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
