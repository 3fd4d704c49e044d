/*
 * A one-method callback given a HistoryQuiz; as a fun interface, a Kotlin lambda can implement it.
 */
package app.history.list

import app.quiz.HistoryQuiz

fun interface OnQuizClickListener {
    fun onClick(quiz: HistoryQuiz)
}
