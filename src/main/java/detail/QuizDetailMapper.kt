/*
 * Maps a loaded quiz with its questions to a HistoryQuiz, passing null through.
 */
package detail

import androidx.arch.core.util.Function
import app.quiz.HistoryQuiz
import relation.QuizWithQuestions

class QuizDetailMapper : Function<QuizWithQuestions?, HistoryQuiz?> {
    override fun apply(input: QuizWithQuestions?): HistoryQuiz? = input?.toHistoryQuiz()
}
