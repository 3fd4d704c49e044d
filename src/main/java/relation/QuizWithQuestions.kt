/*
 * Room relation that loads a Quiz row with its questions, each with its answers, and converts the
 * result into the HistoryQuiz model that the history screens use.
 */
package relation

import androidx.room.Embedded
import androidx.room.Relation
import app.quiz.Answer
import app.quiz.HistoryQuiz
import app.quiz.Question
import entity.Quiz

data class QuizWithQuestions(
    @Embedded val quiz: Quiz?,
    @Relation(entity = entity.QuestionEntity::class, parentColumn = "id", entityColumn = "quizID")
    val questions: List<QuestionWithAnswers>
) {
    /**
     * The quiz as the history screens show it, each question with its answers and the pick.
     */
    fun toHistoryQuiz(): HistoryQuiz {
        // Requires the quiz row and its date; if either is null, the !! throws.
        val quiz = quiz!!
        // Null text fields become empty strings, and answer ids are narrowed from Long to Int.
        return HistoryQuiz(quiz.id, quiz.title.orEmpty(), quiz.score, quiz.date!!, quiz.category,
            questions.map { (question, answers) ->
                Question(question?.category.orEmpty(), question?.type.orEmpty(),
                    question?.difficulty.orEmpty(), question?.question.orEmpty(),
                    answers.map { Answer(it.answerID.toInt(), it.answer.orEmpty(), it.isCorrect, it.isUser) })
            })
    }
}
