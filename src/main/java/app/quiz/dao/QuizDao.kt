/*
 * Room access for the quiz tables. Suspend inserts return the new row id so callers can link child
 * rows to their parent, the deletes remove quizzes, and the reads load each quiz with its
 * questions.
 */
package app.quiz.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import entity.AnswerEntity
import entity.QuestionEntity
import entity.Quiz
import relation.QuizWithQuestions

@Dao
interface QuizDao {
    @Insert
    suspend fun insertQuiz(quiz: Quiz): Long

    @Insert
    suspend fun insertQuestion(questionEntity: QuestionEntity): Long

    @Insert
    suspend fun insertAnswer(answer: AnswerEntity)

    @Query("DELETE FROM Quiz")
    suspend fun deleteAllQuizzes()

    /**
     * The quiz's questions and answers go with it through the cascading foreign keys.
     */
    @Query("DELETE FROM Quiz WHERE id=:id")
    suspend fun deleteQuizById(id: Long)

    /**
     * Reads the quiz and its related rows in one transaction; an unknown id gives null.
     */
    @Transaction
    @Query("SELECT * FROM Quiz WHERE id = :id")
    suspend fun getQuizById(id: Long): QuizWithQuestions?

    @Transaction
    @Query("SELECT * FROM Quiz ORDER BY date DESC")
    fun getAllQuizzes(): LiveData<List<QuizWithQuestions>>
}
