package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * A played quiz as stored in the Quiz table. id is 0 until the row is inserted.
 */
@Entity
class Quiz(
    @JvmField val title: String?,
    @JvmField val score: Int,
    @JvmField val date: LocalDate?,
    @JvmField val category: Int
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long = 0
}
