package com.lanrito.projects.quizzer

import android.widget.RadioButton
import app.state.QuizState
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizPlayTest {
    @get:Rule
    val stub = TriviaStub()

    @Test
    fun categoryCardStartsQuizAndLastNextOpensScore() {
        val activity = App.launch()
        App.tap(activity, "Film")
        val fragment = App.fragment<QuizPlayGroundFragment>(activity)
        App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
        val binding = fragment.binding
        assertEquals("Film", binding.categoryName.text.toString())
        assertEquals("30 s", binding.countDownText.text.toString())
        for (index in 0 until 5) {
            val question = fragment.viewModel.questions!![index]
            assertEquals(question.question, binding.questionText.text.toString())
            assertEquals("${index + 1}/5", binding.numberText.text.toString())
            assertEquals(question.answers.map { it.answer }, (0 until binding.answerChoices.childCount).map {
                (binding.answerChoices.getChildAt(it) as RadioButton).text.toString()
            })
            (binding.answerChoices.getChildAt(question.answers.indexOfFirst { it.isCorrect }) as RadioButton).performClick()
            binding.nextButton.performClick()
            App.idle()
        }
        assertEquals(R.id.quizScoreFragment, App.navController(activity).currentDestination!!.id)
        assertEquals(listOf(true, true, true, true, true), (0 until 5).map { fragment.viewModel.selectedAnswers[it]!!.isCorrect })
    }
}
