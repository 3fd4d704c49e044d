/*
 * Deletes the stored quiz with the given id through the quiz DAO, inside the view model's
 * coroutine scope.
 */
package app.history.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HistoryViewModel.onQuizDelete(quizId: Long) {
    viewModelScope.launch {
        repository.database.quizDao().deleteQuizById(quizId)
    }
}
