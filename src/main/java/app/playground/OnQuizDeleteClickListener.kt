package app.playground

/**
 * Deletes the quiz of a history row whose delete icon is tapped.
 */
fun interface OnQuizDeleteClickListener {
    fun onDeleteQuizClick(quizId: Long)
}
