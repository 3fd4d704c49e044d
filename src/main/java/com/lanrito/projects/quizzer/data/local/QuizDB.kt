package com.lanrito.projects.quizzer.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.quiz.dao.QuizDao

/**
 * Quiz is the only table; changing its schema means raising version.
 */
@Database(entities = [Quiz::class], version = 1)
@TypeConverters(Converter::class)
abstract class QuizDB: RoomDatabase() {
    abstract fun quizDao(): QuizDao
}
