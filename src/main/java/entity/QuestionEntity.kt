/*
 * Room row for one question, linked to its Quiz through quizID. That column is indexed, so finding
 * a quiz's questions does not scan the table.
 */
package entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A question of a stored quiz. Deleting the quiz deletes its questions.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = Quiz::class, parentColumns = ["id"], childColumns = ["quizID"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("quizID")]
)
class QuestionEntity(
    @JvmField val quizID: Long,
    @JvmField val category: String?,
    @JvmField val type: String?,
    @JvmField val difficulty: String?,
    @JvmField val question: String?
) {
    /**
     * Room assigns the id on insert while it is 0, and answers point to it through questionID.
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long = 0
}
