/*
 * Implements the QuizDao interface on Room: it inserts quizzes, questions and answers, deletes
 * quizzes, and reads quizzes back with their questions and each question's answers. Every write
 * runs through CoroutinesRoom.execute inside its own transaction, using either an insertion
 * adapter or a shared delete statement built once in the constructor. Reads first query Quiz and
 * gather the quiz ids into a LongSparseArray of empty lists, then call fetchQuestionsForQuizzes,
 * which gathers question ids the same way and calls fetchAnswersForQuestions. Three queries
 * therefore fill one nested result. Both fetch helpers append into the lists held by the map they
 * are given instead of returning new collections.
 */
package app.quiz.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import converter.Converters;

import entity.AnswerEntity;
import entity.QuestionEntity;
import entity.Quiz;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.collection.LongSparseArray;

import relation.QuestionWithAnswers;
import relation.QuizWithQuestions;

import kotlin.Unit;


/**
 * All fields are final and set once in the constructor, and each adapter and statement is bound to
 * the one RoomDatabase passed in, so an instance works only against that database.
 */
public final class QuizDaoImpl implements QuizDao {
    /**
     * Every adapter, statement and query here runs against this database, and each public method
     * opens and ends its own transaction on it.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AnswerEntity> answerInsertionAdapter;
    /**
     * Each acquire of a shared statement must be paired with a release so the compiled statement
     * can be reused, as both delete methods do.
     */
    public final SharedSQLiteStatement deleteAllQuizzesStatement;
    public final SharedSQLiteStatement deleteQuizByIdStatement;
    public final EntityInsertionAdapter<QuestionEntity> questionInsertionAdapter;
    public final EntityInsertionAdapter<Quiz> quizInsertionAdapter;

    public QuizDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds values in the order of the INSERT column list: title, score, date and category,
        // then id in slot 5.
        this.quizInsertionAdapter = new EntityInsertionAdapter<Quiz>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id. For
                // example, a Quiz with id 0 gets a new id, while one with id 12 is inserted as 12
                // and, under OR ABORT, fails with a constraint error if row 12 already exists.
                return "INSERT OR ABORT INTO `Quiz` (`title`,`score`,`date`,`category`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Quiz entity) {
                // A null title is stored as SQL NULL. Score and category are ints widened to long
                // because integers are bound as 64-bit values.
                String tmpTitle = entity.title;
                if (tmpTitle == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tmpTitle);
                }
                statement.bindLong(2, (long) entity.score);
                String tmpValue;
                // The date is stored as the text Converters.formatter produces. A null date stays
                // NULL and, when read back, is handed as null to Converters.toLocalDate.
                if (entity.date == null) {
                    tmpValue = null;
                } else {
                    tmpValue = Converters.formatter.format(entity.date);
                }
                if (tmpValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmpValue);
                }
                statement.bindLong(4, (long) entity.category);
                statement.bindLong(5, entity.id);
            }
        };
        this.questionInsertionAdapter = new EntityInsertionAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // Uses the same id-of-0 scheme as Quiz. quizID in slot 1 is the column
                // fetchQuestionsForQuizzes groups questions by.
                return "INSERT OR ABORT INTO `QuestionEntity` (`quizID`,`category`,`type`,`difficulty`,`question`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
                // quizID is a primitive long and is always bound, while the four text columns
                // become NULL when their fields are null.
                statement.bindLong(1, entity.quizID);
                if (entity.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.category);
                }
                if (entity.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.type);
                }
                if (entity.difficulty == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.difficulty);
                }
                if (entity.question == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.question);
                }
                statement.bindLong(6, entity.id);
            }
        };
        this.answerInsertionAdapter = new EntityInsertionAdapter<AnswerEntity>(__db) {
            @Override
            public String createQuery() {
                // answerID is the generated key here, and questionID is the value
                // fetchAnswersForQuestions matches to group answers under their question.
                return "INSERT OR ABORT INTO `AnswerEntity` (`questionID`,`answer`,`isCorrect`,`isUser`,`answerID`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnswerEntity entity) {
                statement.bindLong(1, entity.questionID);
                if (entity.answer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.answer);
                }
                // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
                statement.bindLong(3, entity.isCorrect ? 1L : 0L);
                statement.bindLong(4, entity.isUser ? 1L : 0L);
                statement.bindLong(5, entity.answerID);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Bound per call with the quiz id at index 1. An id that matches no row deletes nothing
        // and does not throw.
        this.deleteQuizByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Quiz WHERE id=?";
            }
        };
        // Removes every Quiz row and has no parameters to bind.
        this.deleteAllQuizzesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Quiz";
            }
        };
    }

    /**
     * Completes with the row id SQLite assigned, which is a newly generated id when quiz.id was 0.
     * A constraint failure throws out of call(), so endTransaction runs without
     * setTransactionSuccessful and the insert rolls back.
     */
    @Override
    public Object insertQuiz(final Quiz quiz, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    long tmpResult = QuizDaoImpl.this.quizInsertionAdapter.insertAndReturnId(quiz);
                    // Only marking success before the finally block commits the insert; if this
                    // line is skipped, endTransaction rolls it back.
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(tmpResult);
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Completes with the new question's row id. That id, read from the id column, is the value
     * fetchAnswersForQuestions matches against AnswerEntity.questionID.
     */
    @Override
    public Object insertQuestion(final QuestionEntity questionEntity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    long tmpResult = QuizDaoImpl.this.questionInsertionAdapter.insertAndReturnId(questionEntity);
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(tmpResult);
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Calls insert rather than insertAndReturnId, so the generated answerID is not reported and
     * the call completes with Unit.
     */
    @Override
    public Object insertAnswer(final AnswerEntity answer, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    QuizDaoImpl.this.answerInsertionAdapter.insert(answer);
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Acquires the shared statement before the transaction begins and releases it on both the
     * success path and the failure path.
     */
    @Override
    public Object deleteAllQuizzes(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = QuizDaoImpl.this.deleteAllQuizzesStatement.acquire();
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    stmt.executeUpdateDelete();
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    QuizDaoImpl.this.__db.endTransaction();
                    QuizDaoImpl.this.deleteAllQuizzesStatement.release(stmt);
                    throw e;
                }
                // Ending the transaction here commits, because setTransactionSuccessful was
                // reached.
                QuizDaoImpl.this.__db.endTransaction();
                // Release the shared statement
                QuizDaoImpl.this.deleteAllQuizzesStatement.release(stmt);
                return result;
            }
        }, $completion);
    }

    /**
     * Deletes the Quiz row whose id matches. The finally block ends the transaction and releases
     * the statement whether or not the delete throws.
     */
    @Override
    public Object deleteQuizById(final long id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = QuizDaoImpl.this.deleteQuizByIdStatement.acquire();
                // The id is bound on the acquired statement before the transaction starts, and
                // index 1 is the single placeholder in its DELETE.
                stmt.bindLong(1, id);
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    QuizDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                    // Release the shared statement
                    QuizDaoImpl.this.deleteQuizByIdStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Completes with the quiz holding the given id, its questions and their answers, or with null
     * when no Quiz row has that id.
     */
    @Override
    public Object getQuizById(long id, Continuation<? super QuizWithQuestions> $completion) {
        // Acquired with one argument slot and released inside call(), so the callable is meant to
        // run once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Quiz WHERE id = ?", 1);
        _statement.bindLong(1, id);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        var callable = new Callable<QuizWithQuestions>() {
            @Override
            public QuizWithQuestions call() {
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                // All three queries share one transaction, so the quiz, its questions and their
                // answers are read from the same database state.
                QuizDaoImpl.this.__db.beginTransaction();
                QuizWithQuestions _result;
                try {
                    Cursor _cursor = DBUtil.query(QuizDaoImpl.this.__db, _statement, true, null);
                    try {
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                        int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        // Maps each quiz id to the list of its questions. The empty lists go in
                        // first so fetchQuestionsForQuizzes has keys to query and lists to append
                        // to.
                        LongSparseArray<ArrayList<QuestionWithAnswers>> _collectionQuestionWithAnswers = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            long key = _cursor.getLong(_cursorIndexOfId);
                            // A repeated id keeps its first list instead of having it replaced.
                            if (_collectionQuestionWithAnswers.get(key) == null) {
                                _collectionQuestionWithAnswers.put(key, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the cursor can be read again after
                        // the relation fetch.
                        _cursor.moveToPosition(-1);
                        QuizDaoImpl.this.fetchQuestionsForQuizzes(_collectionQuestionWithAnswers);
                        if (_cursor.moveToFirst()) {
                            Quiz tmpQuiz = null;
                            // A Quiz is built when any column is non-null. Score and category are
                            // read with getInt, so a NULL in either becomes 0.
                            if (!_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfScore) || !_cursor.isNull(_cursorIndexOfDate) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfId)) {
                                String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                                int tmpScore = _cursor.getInt(_cursorIndexOfScore);
                                String tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                                int tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                                tmpQuiz = new Quiz(tmpTitle, tmpScore, Converters.toLocalDate(tmpDate), tmpCategory);
                                tmpQuiz.id = _cursor.getLong(_cursorIndexOfId);
                            }
                            // Looked up by the same id used as a key above, so a quiz with no
                            // questions gets the empty list stored there. The new-list fallback
                            // only covers an id missing from the map.
                            ArrayList<QuestionWithAnswers> tmpQuestions = _collectionQuestionWithAnswers.get(_cursor.getLong(_cursorIndexOfId));
                            if (tmpQuestions == null) {
                                tmpQuestions = new ArrayList<>();
                            }
                            _result = new QuizWithQuestions(tmpQuiz, tmpQuestions);
                        } else {
                            // When no row has the id, the coroutine completes with null instead of
                            // throwing.
                            _result = null;
                        }
                        QuizDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        // Releasing right after the statement's only use returns it to Room's
                        // query pool.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                }
                return _result;
            }
        };
        // Runs at once inside an open transaction, otherwise on Room's query dispatcher; cancelling
        // the caller cancels the running query through the signal.
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, callable, $completion);
    }

    /**
     * Returns LiveData whose list is ordered by the stored date text, descending, and is
     * re-queried whenever a watched table changes.
     */
    @Override
    public LiveData<List<QuizWithQuestions>> getAllQuizzes() {
        // Takes zero arguments. The same statement is used on every rerun, so it is released only
        // in finalize below and not after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Quiz ORDER BY date DESC", 0);
        Callable<List<QuizWithQuestions>> callable = new Callable<List<QuizWithQuestions>>() {
            @Override
            public List<QuizWithQuestions> call() {
                Quiz tmpQuiz;
                // Uses the same single-transaction read as getQuizById, repeated on every
                // invalidation.
                QuizDaoImpl.this.__db.assertNotSuspendingTransaction();
                QuizDaoImpl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(QuizDaoImpl.this.__db, _statement, true, null);
                    try {
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                        int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        LongSparseArray<ArrayList<QuestionWithAnswers>> _collectionQuestionWithAnswers = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            long key = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionQuestionWithAnswers.get(key) == null) {
                                _collectionQuestionWithAnswers.put(key, new ArrayList<>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        QuizDaoImpl.this.fetchQuestionsForQuizzes(_collectionQuestionWithAnswers);
                        // Sized from the row count, with one QuizWithQuestions per Quiz row, kept
                        // in cursor order.
                        ArrayList<QuizWithQuestions> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // A row whose every column is NULL yields a null quiz but still gets
                            // an entry. Otherwise each field is read, and getInt gives 0 for a
                            // NULL score or category.
                            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfId)) {
                                tmpQuiz = null;
                            } else {
                                String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                                int tmpScore = _cursor.getInt(_cursorIndexOfScore);
                                String tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                                int tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                                tmpQuiz = new Quiz(tmpTitle, tmpScore, Converters.toLocalDate(tmpDate), tmpCategory);
                                tmpQuiz.id = _cursor.getLong(_cursorIndexOfId);
                            }
                            ArrayList<QuestionWithAnswers> tmpQuestions = _collectionQuestionWithAnswers.get(_cursor.getLong(_cursorIndexOfId));
                            if (tmpQuestions == null) {
                                tmpQuestions = new ArrayList<>();
                            }
                            _result.add(new QuizWithQuestions(tmpQuiz, tmpQuestions));
                        }
                        QuizDaoImpl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    QuizDaoImpl.this.__db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // The result embeds questions and answers, so a change to any of these three tables, not
        // just Quiz, must refresh the LiveData. An unknown table name throws
        // IllegalArgumentException instead of observing nothing.
        final String[] tableNames = {"AnswerEntity", "QuestionEntity", "Quiz"};
        // The true argument runs the callable inside a transaction, matching the begin and end in
        // call(). Room's LiveData runs the callable only while it has active observers.
        return this.__db.getInvalidationTracker().createLiveData(tableNames, true, callable);
    }

    /**
     * Fills each list in map with the AnswerEntity rows whose questionID equals that list's key.
     * Keys are question ids and nothing is returned. An empty map returns without querying, and a
     * key with no answers keeps its list unchanged.
     */
    public final void fetchAnswersForQuestions(LongSparseArray<ArrayList<AnswerEntity>> map) {
        if (map.isEmpty()) {
            return;
        }
        // More than 999 keys are split into batches to stay within SQLite's bound-parameter limit.
        // For example, 2500 keys run as batches of 999, 999 and 502, and each batch is small
        // enough to take the query path in the recursive call. The batch maps hold the caller's
        // own list objects, so the results land in the caller's map.
        if (map.size() > 999) {
            // Query the keys in batches of 999
            LongSparseArray<ArrayList<AnswerEntity>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapSize = map.size();
            int _index = 0;
            int _count = 0;
            while (_index < _mapSize) {
                _tmpInnerMap.put(map.keyAt(_index), map.valueAt(_index));
                _index++;
                _count++;
                if (_count == 999) {
                    fetchAnswersForQuestions(_tmpInnerMap);
                    // Starts the next batch empty, because the finished one has already been
                    // queried.
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _count = 0;
                }
            }
            // Sends the remainder, such as the last 502 keys, and is skipped when the key count is
            // an exact multiple of 999.
            if (_count > 0) {
                fetchAnswersForQuestions(_tmpInnerMap);
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `questionID`,`answer`,`isCorrect`,`isUser`,`answerID` FROM `AnswerEntity` WHERE `questionID` IN (");
        int _argCount = map.size();
        // Writes one placeholder per key, separated by commas, so three keys give three
        // placeholders. The loop below binds them from index 1 in key order.
        StringUtil.appendPlaceholders(stringBuilder, _argCount);
        stringBuilder.append(")");
        String _sql = stringBuilder.toString();
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount + 0);
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex++;
        }
        // Unlike the question query, this cursor is read in one pass without rewinding.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionID");
            // questionID is in the SELECT list, so it is found. Returning here would still close
            // the cursor through the finally block and leave every list untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "questionID");
            int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
            int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerID");
            while (_cursor.moveToNext()) {
                // The IN clause means each row carries a bound key, so this null check only guards
                // a key whose list is absent from map.
                ArrayList<AnswerEntity> _tmpRelation = map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    long _tmpQuestionID = _cursor.getLong(_cursorIndexOfQuestionID);
                    String _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
                    boolean _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect) != 0;
                    boolean _tmpIsUser = _cursor.getInt(_cursorIndexOfIsUser) != 0;
                    // answerID is assigned after construction because the constructor takes only
                    // the other four columns.
                    AnswerEntity answerEntity = new AnswerEntity(_tmpQuestionID, _tmpAnswer, _tmpIsCorrect, _tmpIsUser);
                    answerEntity.answerID = _cursor.getLong(_cursorIndexOfAnswerId);
                    _tmpRelation.add(answerEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in map, keyed by quiz id, with a QuestionWithAnswers for each QuestionEntity
     * row whose quizID matches, after loading all of their answers in one nested fetch. Empty
     * input returns without a query, and a quiz with no questions keeps its empty list.
     */
    public final void fetchQuestionsForQuizzes(LongSparseArray<ArrayList<QuestionWithAnswers>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Batches by 999 keys in the same way as fetchAnswersForQuestions. Each batch's query also
        // makes its own answer fetch for that batch's questions.
        if (map.size() > 999) {
            // Query the keys in batches of 999
            LongSparseArray<ArrayList<QuestionWithAnswers>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapSize = map.size();
            int _index = 0;
            int _count = 0;
            while (_index < _mapSize) {
                _tmpInnerMap.put(map.keyAt(_index), map.valueAt(_index));
                _index++;
                _count++;
                if (_count == 999) {
                    fetchQuestionsForQuizzes(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _count = 0;
                }
            }
            if (_count > 0) {
                fetchQuestionsForQuizzes(_tmpInnerMap);
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `quizID`,`category`,`type`,`difficulty`,`question`,`id` FROM `QuestionEntity` WHERE `quizID` IN (");
        int _argCount = map.size();
        StringUtil.appendPlaceholders(stringBuilder, _argCount);
        stringBuilder.append(")");
        String _sql = stringBuilder.toString();
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount + 0);
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex++;
        }
        // This cursor is walked twice, once to gather question ids and once to build results, with
        // a rewind between the passes.
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quizID");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quizID");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keyed by each question's own id column, which is the value its answers carry as
            // questionID.
            LongSparseArray<ArrayList<AnswerEntity>> _collectionAnswers = new LongSparseArray<>(10);
            while (_cursor.moveToNext()) {
                long key = _cursor.getLong(_cursorIndexOfId);
                if (_collectionAnswers.get(key) == null) {
                    _collectionAnswers.put(key, new ArrayList<>());
                }
            }
            _cursor.moveToPosition(-1);
            // Runs before the second pass so each answer list is complete when it is attached to
            // its question.
            fetchAnswersForQuestions(_collectionAnswers);
            while (_cursor.moveToNext()) {
                ArrayList<QuestionWithAnswers> _tmpRelation = map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    QuestionEntity _tmpQuestion;
                    // A null question is built only when all six columns are NULL. quizID is read
                    // with getLong, so a NULL there becomes 0.
                    if (_cursor.isNull(_cursorIndexOfQuizID) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDifficulty)
                            && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfId)) {
                        _tmpQuestion = null;
                    } else {
                        long _tmpQuizID = _cursor.getLong(_cursorIndexOfQuizID);
                        String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _tmpDifficulty = _cursor.isNull(_cursorIndexOfDifficulty) ? null : _cursor.getString(_cursorIndexOfDifficulty);
                        String _tmpQuestionText = _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion);
                        _tmpQuestion = new QuestionEntity(_tmpQuizID, _tmpCategory, _tmpType, _tmpDifficulty, _tmpQuestionText);
                        _tmpQuestion.id = _cursor.getLong(_cursorIndexOfId);
                    }
                    // Keyed by the id read from the same row, so it finds the list put there in
                    // the first pass. The empty-list fallback only covers a missing key.
                    ArrayList<AnswerEntity> _tmpAnswers = _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpAnswers == null) {
                        _tmpAnswers = new ArrayList<>();
                    }
                    _tmpRelation.add(new QuestionWithAnswers(_tmpQuestion, _tmpAnswers));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
