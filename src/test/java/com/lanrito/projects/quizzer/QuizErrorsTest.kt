/*
 * Robolectric tests for the playground's failure states: no server, an HTTP 500, a refused request
 * and too few questions. Each test launches the app, navigates to the quiz with a setting and
 * waits until the state has left Loading. It then checks the state type and the message shown. The
 * first test also checks that refreshing after the server starts loads the questions.
 */
package com.lanrito.projects.quizzer

import android.view.View
import androidx.core.os.bundleOf
import app.quiz.QuizSetting
import app.state.QuizState
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import quiz.playground.listeners.PlayGroundObserver
import org.robolectric.RobolectricTestRunner

/** Each way loading a quiz fails shows its own message; pull-to-refresh loads again. */
@RunWith(RobolectricTestRunner::class)
class QuizErrorsTest {
    @get:Rule
    val stub = TriviaStub(startServer = false)

    /**
     * Waits for any state other than null or Loading, since a failure never reaches Loaded.
     */
    private fun startQuiz(setting: QuizSetting): QuizPlayGroundFragment {
        val activity = App.launch()
        App.navController(activity).navigate(R.id.action_main_to_quiz, bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to setting))
        return App.fragment<QuizPlayGroundFragment>(activity).also { fragment ->
            App.waitFor { fragment.viewModel.quizStateLiveData.value.let { it != null && it != QuizState.Loading } }
        }
    }

    /**
     * An error must show its message, keep swipeRefresh visible so it can be pulled, and hide
     * dataLayout.
     */
    private fun assertShowsError(fragment: QuizPlayGroundFragment, message: Int) {
        assertEquals(fragment.getString(message), fragment.binding.errorText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.swipeRefresh.visibility)
        assertEquals(View.GONE, fragment.binding.dataLayout.visibility)
    }

    @Test
    fun noConnectionShowsMessageAndPullToRefreshLoadsQuestions() {
        // With nothing listening, the load must end as Failure with error_no_connection.
        val fragment = startQuiz(QuizSetting(17, 3, null, null, null))
        assertTrue(fragment.viewModel.quizStateLiveData.value is QuizState.Failure)
        assertShowsError(fragment, R.string.error_no_connection)

        stub.start()
        // Calls onRefresh directly, as a pull would, once the stub is up.
        PlayGroundObserver(fragment, 0).onRefresh()
        App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
        assertEquals(View.VISIBLE, fragment.binding.dataLayout.visibility)
        // The first loaded question must be on screen.
        assertEquals(fragment.viewModel.questions!![0].question, fragment.binding.questionText.text.toString())
    }

    @Test
    fun serverErrorShowsItsMessage() {
        // A plain server on the stub's port that answers every path with 500 and no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", stub.port), 0)
        server.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
        try {
            val fragment = startQuiz(QuizSetting(17, 3, null, null, null))
            assertTrue(fragment.viewModel.quizStateLiveData.value is QuizState.ResponseError.Server)
            assertShowsError(fragment, R.string.error_server)
        } finally {
            // Stopped even if an assertion fails, so the port is free for the next test.
            server.stop(0)
        }
    }

    @Test
    fun refusedRequestShowsClientErrorMessage() {
        stub.start()
        // With the stub running, a second setting value of 0 must be refused as
        // ResponseError.Client.
        val fragment = startQuiz(QuizSetting(17, 0, null, null, null))
        assertTrue(fragment.viewModel.quizStateLiveData.value is QuizState.ResponseError.Client)
        assertShowsError(fragment, R.string.error_client)
    }

    @Test
    fun tooFewQuestionsShowsItsMessage() {
        stub.start()
        // This setting must give QuizState.Error with error_no_questions.
        val fragment = startQuiz(QuizSetting(23, 7, null, null, null))
        assertTrue(fragment.viewModel.quizStateLiveData.value is QuizState.Error)
        assertShowsError(fragment, R.string.error_no_questions)
    }
}
