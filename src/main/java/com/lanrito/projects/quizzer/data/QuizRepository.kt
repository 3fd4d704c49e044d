/*
 * The single app-wide source of quiz data. It fetches questions from the web API for a QuizSetting
 * and writes a finished quiz to Room. saveQuiz links rows through the ids the inserts return: the
 * quiz id goes into each question, and each question id into its answers.
 */
package com.lanrito.projects.quizzer.data

import androidx.room.withTransaction
import app.quiz.Answer
import app.quiz.Question
import app.quiz.QuizSetting
import com.lanrito.projects.quizzer.data.local.QuizDB
import com.lanrito.projects.quizzer.data.remote.QuizApi
import entity.AnswerEntity
import entity.QuestionEntity
import entity.Quiz
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizRepository @Inject constructor(val database: QuizDB, val api: QuizApi) {

    /**
     * Returns the raw Retrofit Response, so callers can tell server errors, client errors and
     * empty results apart.
     */
    suspend fun getQuestions(setting: QuizSetting) = api.getQuestions(
        setting.numberOfQuestions, setting.category, setting.difficulty, setting.type
    )

    /**
     * Saves the quiz, its questions and their answers in one transaction, marking each question's
     * pick (keyed by question index) with isUser.
     */
    suspend fun saveQuiz(quiz: Quiz, questions: List<Question>, picks: Map<Int, Answer>) {
        val dao = database.quizDao()
        // If any insert throws, the transaction rolls back and no part of the quiz is kept.
        database.withTransaction {
            // The quiz row must go in first, because its generated id becomes each question's
            // quizID foreign key.
            val quizId = dao.insertQuiz(quiz)
            questions.forEachIndexed { index, question ->
                val questionId = dao.insertQuestion(
                    QuestionEntity(quizId, question.category, question.type, question.difficulty, question.question)
                )
                question.answers.forEach {
                    // An answer is marked as picked when its id equals the id of the pick stored
                    // under this question's index. With no pick, picks[index] is null, the
                    // comparison is false, and no answer of that question is marked.
                    dao.insertAnswer(AnswerEntity(questionId, it.answer, it.isCorrect, it.id == picks[index]?.id))
                }
            }
        }
    }
}
