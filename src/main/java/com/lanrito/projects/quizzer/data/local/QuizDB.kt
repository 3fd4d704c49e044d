package com.lanrito.projects.quizzer.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.quiz.dao.QuizDao
import converter.Converters
import entity.AnswerEntity
import entity.QuestionEntity
import entity.Quiz

/**
 * The Quiz, QuestionEntity and AnswerEntity tables; changing their schema means raising version.
 */
@Database(entities = [Quiz::class, QuestionEntity::class, AnswerEntity::class], version = 1)
@TypeConverters(Converters::class)
abstract class QuizDB: RoomDatabase() {
    abstract fun quizDao(): QuizDao
}
