/*
 * Deletes every stored quiz through the quiz DAO, inside the view model's coroutine scope.
 */
package app.history.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HistoryViewModel.onDeleteAllQuizzes() {
    viewModelScope.launch {
        repository.database.quizDao().deleteAllQuizzes()
    }
}
