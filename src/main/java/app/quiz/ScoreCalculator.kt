package app.quiz

object ScoreCalculator {
    /** The share of correct answers in whole percent, rounded down. */
    fun percentage(total: Int, correct: Int): Int = correct * 100 / total
}
