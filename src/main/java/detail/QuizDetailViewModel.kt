package detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.lanrito.projects.quizzer.data.QuizRepository
import relation.QuizWithQuestions

class QuizDetailViewModel(private val repository: QuizRepository) : ViewModel() {
    val quizId = MutableLiveData<Long>()

    /** The quiz with quizId, its questions and their answers; null when there is no such quiz. */
    val quiz: LiveData<QuizWithQuestions?> = quizId.switchMap { id ->
        liveData { emit(repository.database.quizDao().getQuizById(id)) }
    }
}
