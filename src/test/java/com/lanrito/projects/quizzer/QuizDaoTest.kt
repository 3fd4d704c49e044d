/*
 * Checks on an in-memory Room database that deleting a quiz by id takes its questions and answers
 * with it through the cascading foreign keys, while another quiz's rows stay.
 */
package com.lanrito.projects.quizzer

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanrito.projects.quizzer.data.local.QuizDB
import entity.AnswerEntity
import entity.QuestionEntity
import entity.Quiz
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizDaoTest {
    @Test
    fun deleteQuizByIdTakesItsQuestionsAndAnswers() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), QuizDB::class.java).build()
        val dao = database.quizDao()
        val kept = dao.insertQuiz(Quiz("Music", 1, LocalDate.of(2026, 1, 2), 12))
        // Each quiz gets one question with one answer, so each table starts with two rows.
        dao.insertAnswer(AnswerEntity(dao.insertQuestion(QuestionEntity(kept, "Music", "boolean", "easy", "Q")), "True", true, true))
        val deleted = dao.insertQuiz(Quiz("Film", 0, LocalDate.of(2026, 1, 3), 11))
        dao.insertAnswer(AnswerEntity(dao.insertQuestion(QuestionEntity(deleted, "Film", "boolean", "easy", "Q")), "False", false, true))

        dao.deleteQuizById(deleted)

        // getQuizById gives null for an id with no row.
        assertNull(dao.getQuizById(deleted))
        assertEquals(1, dao.getQuizById(kept)!!.questions.single().answers.size)
        // Counts rows with plain SQL, because a relation query would not show orphaned questions
        // or answers.
        for (table in listOf("QuestionEntity", "AnswerEntity")) {
            database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
                it.moveToFirst()
                // Only the kept quiz's row is left in each table.
                assertEquals(1, it.getInt(0))
            }
        }
    }
}
