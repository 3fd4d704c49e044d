/*
 * Binds a saved HistoryQuiz to QuizDetailFragment's views. The question count comes from the
 * question list and the right count from the stored score, so wrong is their difference.
 */
package detail

import androidx.lifecycle.Observer
import app.category.CategoryLookup
import app.quiz.HistoryQuiz
import app.quiz.ScoreCalculator
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.presentation.history.detail.QuizDetailFragment
import summary.SummaryAdapter

/**
 * Fills the detail screen with a saved quiz: its category, date, score and counts, and each
 * question with its answers and the pick.
 */
class QuizDetailObserver(private val fragment: QuizDetailFragment) : Observer<HistoryQuiz?> {
    override fun onChanged(value: HistoryQuiz?) {
        // A null quiz leaves the screen as it was.
        val quiz = value ?: return
        val count = quiz.questions.size
        val category = CategoryLookup.getCategory(quiz.category)
        fragment.binding.run {
            categoryName.text = category.name
            categoryIcon.setImageResource(category.icon)
            dateText.text = quiz.date.toString()
            // Given the count and then the score; 1 right of 2 reads 50%, as the history test
            // checks.
            scoreText.text = fragment.getString(R.string.score_percentage, ScoreCalculator.percentage(count, quiz.score))
            questionsText.text = fragment.getString(R.string.questions_placeholder, count)
            correctText.text = fragment.getString(R.string.correct_placeholder, quiz.score)
            wrongText.text = fragment.getString(R.string.wrong_placeholder, count - quiz.score)
            // A new adapter per value replaces any earlier quiz's questions.
            questionsList.adapter = SummaryAdapter(quiz.questions)
        }
    }
}
