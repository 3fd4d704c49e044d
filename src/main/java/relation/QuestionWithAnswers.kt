/*
 * Room relation that loads a question row with every answer whose questionID matches its id.
 */
package relation

import androidx.room.Embedded
import androidx.room.Relation
import entity.AnswerEntity
import entity.QuestionEntity

data class QuestionWithAnswers(
    @Embedded val question: QuestionEntity?,
    @Relation(parentColumn = "id", entityColumn = "questionID")
    val answers: List<AnswerEntity>
)
