/*
 * Opens SQLite through the configured open-helper factory, with a RoomOpenHelper delegate that
 * creates or drops the schema and sets up each connection on open. The invalidation tracker
 * watches the three tables, which lets LiveData queries such as getAllQuizzes emit again after
 * writes. quizDao hands out one DAO per database, created lazily under a lock.
 */
package com.lanrito.projects.quizzer.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.quiz.dao.QuizDao;
import app.quiz.dao.QuizDaoImpl;

/**
 * The implementation Room's database builder looks up by name (QuizDB + "_Impl"), written by hand
 * because no Room annotation processor runs: it creates the three tables that QuizDaoImpl reads
 * and writes, with foreign keys that delete a quiz's questions and their answers along with it.
 */
public final class QuizDB_Impl extends QuizDB {
    private volatile QuizDao _quizDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1. Room records the identity string passed below when it creates the file
        // and compares it on each later open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // id is AUTOINCREMENT, so ids of deleted quizzes are not reused; score and
                // category cannot be NULL, while title and date can.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz` (`title` TEXT, `score` INTEGER NOT NULL, `date` TEXT, `category` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Each question references its quiz, and ON DELETE CASCADE removes the questions
                // when their quiz row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionEntity` (`quizID` INTEGER NOT NULL, `category` TEXT, `type` TEXT, `difficulty` TEXT, `question` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`quizID`) REFERENCES `Quiz`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // Indexes quizID so the cascade and the loading of a quiz's questions do not scan
                // the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_QuestionEntity_quizID` ON `QuestionEntity` (`quizID`)");
                // Answers cascade from their question in the same way, so deleting a quiz removes
                // its answers in two steps. isCorrect and isUser are stored as the integers 0 or
                // 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerEntity` (`questionID` INTEGER NOT NULL, `answer` TEXT, `isCorrect` INTEGER NOT NULL, `isUser` INTEGER NOT NULL, `answerID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionID`) REFERENCES `QuestionEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_AnswerEntity_questionID` ON `AnswerEntity` (`questionID`)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Child tables are dropped before parents: answers, then questions, then quizzes.
                db.execSQL("DROP TABLE IF EXISTS `AnswerEntity`");
                db.execSQL("DROP TABLE IF EXISTS `QuestionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Quiz`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Points Room at this connection before any query runs on it.
                mDatabase = db;
                // The cascades above act only while SQLite enforces foreign keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking on this connection; without it, observed queries would
                // not refresh.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Every open passes validation without inspecting the tables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "quizzer-schema-1", "quizzer-schema-1");
        // Builds the real SQLite helper from the file name given to Room's builder and the
        // callback above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; writes to these three tables notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Quiz", "QuestionEntity", "AnswerEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        // Runs in one transaction, so a failure partway through leaves every quiz in place.
        beginTransaction();
        try {
            // Questions and answers go with their quizzes through the cascades.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Quiz`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @NonNull
    @Override
    public QuizDao quizDao() {
        // Double-checked locking: the volatile field makes the instance written inside the lock
        // visible to readers that skip the lock.
        if (_quizDao == null) {
            synchronized (this) {
                if (_quizDao == null) {
                    _quizDao = new QuizDaoImpl(this);
                }
            }
        }
        return _quizDao;
    }
}
