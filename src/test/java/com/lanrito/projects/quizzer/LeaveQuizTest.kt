/*
 * Runs the same leave check once per way out. Each round starts a fresh quiz from the main screen
 * with the TriviaStub rule in place, waits until it has loaded, and then leaves.
 */
package com.lanrito.projects.quizzer

import androidx.core.os.bundleOf
import app.quiz.QuizSetting
import app.state.QuizState
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The close button and Back leave a running quiz for the main screen and stop its countdown. */
@RunWith(RobolectricTestRunner::class)
class LeaveQuizTest {
    @get:Rule
    val stub = TriviaStub()

    @Test
    fun closeButtonAndBackLeaveQuizAndCancelItsJobs() {
        val activity = App.launch()
        val navController = App.navController(activity)
        // One lambda per exit: the close button, then Back through the activity's dispatcher.
        for (leave in listOf<(QuizPlayGroundFragment) -> Unit>(
            { it.binding.closeButton.performClick() },
            { activity.onBackPressedDispatcher.onBackPressed() })) {
            navController.navigate(R.id.action_main_to_quiz,
                bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to QuizSetting(12, 3, null, null, 30)))
            val fragment = App.fragment<QuizPlayGroundFragment>(activity)
            // Leaves only after loading, so the quiz's jobs have started.
            App.waitFor { fragment.viewModel.quizStateLiveData.value == QuizState.Loaded }
            leave(fragment)
            App.idle()
            // Either exit must land on the main screen.
            assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
            // The view model's jobs must be cancelled once the quiz is left.
            assertTrue(fragment.viewModel.jobs.isCancelled)
        }
    }
}
