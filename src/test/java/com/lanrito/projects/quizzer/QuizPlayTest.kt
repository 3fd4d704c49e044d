/*
 * Exercises the quiz playground screen under Robolectric, with the TriviaStub rule supplying the
 * questions. One test starts a quiz from a category card and checks each question's text, number
 * and answer buttons against the view model. It answers four of five questions, then checks that
 * the app moves to the score destination and what picks it recorded. The other test sets the
 * countdown through a QuizSetting and checks that it ticks and moves on at zero, even while the
 * activity is stopped. It then checks that a quiz with no countdown shows no timer text and stays
 * on the first question.
 */
package com.lanrito.projects.quizzer

import android.os.Looper
import android.widget.RadioButton
import androidx.core.os.bundleOf
import app.quiz.QuizSetting
import app.state.QuizState
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizPlayTest {
    @get:Rule
    val stub = TriviaStub()

    @Test
    fun categoryCardStartsQuizAndLastNextOpensScore() {
        val activity = App.launch()
        App.tap(activity, "Film")
        val fragment = App.fragment<QuizPlayGroundFragment>(activity)
        // The questions come from the server, so nothing is read from the screen until the state
        // is Loaded.
        App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
        val binding = fragment.binding
        assertEquals("Film", binding.categoryName.text.toString())
        assertEquals("30 s", binding.countDownText.text.toString())
        for (index in 0 until 5) {
            // The list is non-null once the Loaded state has been seen.
            val question = fragment.viewModel.questions!![index]
            assertEquals(question.question, binding.questionText.text.toString())
            assertEquals("${index + 1}/5", binding.numberText.text.toString())
            // The buttons must follow the order of the view model's answers, because pick indexes
            // both lists.
            assertEquals(question.answers.map { it.answer }, (0 until binding.answerChoices.childCount).map {
                (binding.answerChoices.getChildAt(it) as RadioButton).text.toString()
            })
            // The second question gets its first answer, the third none, the others the right one.
            val pick = if (index == 1) 0 else question.answers.indexOfFirst { it.isCorrect }
            // Question three gets no click, yet Next still moves on.
            if (index != 2) (binding.answerChoices.getChildAt(pick) as RadioButton).performClick()
            binding.nextButton.performClick()
            App.idle()
        }
        assertEquals(R.id.quizScoreFragment, App.navController(activity).currentDestination!!.id)
        val picks = fragment.viewModel.selectedAnswers
        // Keys are question indexes, and 2 is absent because an unanswered question gets no entry.
        assertEquals(setOf(0, 1, 3, 4), picks.keys)
        // The first answer may be right or wrong, so the check uses that answer's own flag.
        assertEquals(fragment.viewModel.questions!![1].answers[0].isCorrect, picks[1]!!.isCorrect)
        // The score is the count of correct picks; if question two's first answer is wrong, only
        // picks 0, 3 and 4 count, giving 3.
        assertEquals(picks.values.count { it.isCorrect }, fragment.viewModel.onEvaluatingScoreLiveData.value)
    }

    @Test
    fun countdownMovesOnAtZeroAndIsAbsentWithoutSetting() {
        // The controller is kept so the test can drive the lifecycle by hand.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val navController = App.navController(activity)
        navController.navigate(R.id.action_main_to_quiz,
            bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to QuizSetting(18, 3, null, null, 2)))
        val fragment = App.fragment<QuizPlayGroundFragment>(activity)
        App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
        assertEquals("2 s", fragment.binding.countDownText.text.toString())
        // idleFor advances the main looper's clock and runs the callbacks that fall due, so one
        // tick happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1 s", fragment.binding.countDownText.text.toString())
        // A pick on the first question, then the countdown runs out while the app is in the background.
        (fragment.binding.answerChoices.getChildAt(0) as RadioButton).performClick()
        // The second second passes while the activity is stopped, and the test still expects
        // question 2 with a fresh 2 s countdown.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        App.idle()
        assertEquals("2/3", fragment.binding.numberText.text.toString())
        assertEquals("2 s", fragment.binding.countDownText.text.toString())
        // The pick on question one survives the timeout under key 0.
        assertEquals(setOf(0), fragment.viewModel.selectedAnswers.keys)

        // Popping the playground makes the next navigate build a new fragment.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        navController.navigate(R.id.action_main_to_quiz,
            bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to QuizSetting(18, 3, null, null, null)))
        val untimed = App.fragment<QuizPlayGroundFragment>(activity)
        // The identity check ties the awaited state to the new fragment, not the one used above.
        App.waitFor { untimed !== fragment && untimed.viewModel.quizStateLiveData.value == QuizState.Loaded }
        // Sixty seconds pass with no countdown, so the text stays empty and the quiz stays on
        // question 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("", untimed.binding.countDownText.text.toString())
        assertEquals("1/3", untimed.binding.numberText.text.toString())
    }
}
