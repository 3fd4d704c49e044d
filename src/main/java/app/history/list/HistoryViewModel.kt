package app.history.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.quiz.HistoryQuiz
import com.lanrito.projects.quizzer.data.QuizRepository

class HistoryViewModel(val repository: QuizRepository) : ViewModel() {
    /** The saved quizzes, newest first, following every change to the database. */
    val history: LiveData<List<HistoryQuiz>> =
        repository.database.quizDao().getAllQuizzes().map { list -> list.map { it.toHistoryQuiz() } }
}
