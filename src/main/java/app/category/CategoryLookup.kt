/*
 * Holds the fixed list of categories the main screen shows, and finds a category by its id.
 */
package app.category

import app.quiz.Category
import com.lanrito.projects.quizzer.R

/**
 * The quiz categories offered on the main screen, with the trivia web API's category ids.
 */
object CategoryLookup {
    /**
     * The ids have gaps (9, 11, 12, ...), so lookups go by id and never by list position.
     */
    val categories = listOf(
        Category(9, "General Knowledge", R.drawable.ic_category_general),
        Category(11, "Film", R.drawable.ic_category_film),
        Category(12, "Music", R.drawable.ic_category_music),
        Category(17, "Science & Nature", R.drawable.ic_category_science),
        Category(18, "Computers", R.drawable.ic_category_computers),
        Category(21, "Sports", R.drawable.ic_category_sports),
        Category(22, "Geography", R.drawable.ic_category_geography),
        Category(23, "History", R.drawable.ic_category_history)
    )

    /**
     * A linear search; an id missing from the list makes first throw NoSuchElementException.
     */
    fun getCategory(id: Int): Category = categories.first { it.id == id }
}
