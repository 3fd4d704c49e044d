package entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An answer of a stored question; isUser marks the one the player picked. Deleting the question
 * deletes its answers.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = QuestionEntity::class, parentColumns = ["id"], childColumns = ["questionID"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("questionID")]
)
class AnswerEntity(
    @JvmField val questionID: Long,
    @JvmField val answer: String?,
    @JvmField val isCorrect: Boolean,
    @JvmField val isUser: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var answerID: Long = 0
}
