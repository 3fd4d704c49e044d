/*
 * Creates the app's view models with the injected repository, choosing the constructor by exact
 * class.
 */
package com.lanrito.projects.quizzer.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history.list.HistoryViewModel
import com.lanrito.projects.quizzer.data.QuizRepository
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import detail.QuizDetailViewModel
import javax.inject.Inject

class ViewModelFactory @Inject constructor(private val repository: QuizRepository) : ViewModelProvider.Factory {
    /**
     * Matching is by exact class, so a subclass of one of these models falls through to the
     * exception. The cast holds because each branch builds an instance of modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Every model gets the same singleton repository.
        PlayGroundViewModel::class.java -> PlayGroundViewModel(repository)
        HistoryViewModel::class.java -> HistoryViewModel(repository)
        QuizDetailViewModel::class.java -> QuizDetailViewModel(repository)
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
