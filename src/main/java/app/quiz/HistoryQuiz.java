/*
 * Record of a quiz that has been taken: its id, title, score, date, category number and questions.
 * It is not parcelable. Equality and hashing cover all six fields, and the question list is
 * compared element by element.
 */
package app.quiz;

import java.util.List;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import text.StringBuilders;

public final class HistoryQuiz {
    public final long id;
    public final String title;
    public final int score;
    public final LocalDate date;
    public final int category;
    public final List<Question> questions;

    /**
     * The title, date and questions must be non-null. The list is stored as given, so changes the
     * caller later makes to it also show here and change hashCode.
     */
    public HistoryQuiz(long id, String title, int score, LocalDate date, int category, List<Question> questions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.id = id;
        this.title = title;
        this.score = score;
        this.date = date;
        this.category = category;
        this.questions = questions;
    }

    public String toString() {

        StringBuilder builder = StringBuilders.newBuilder("HistoryQuiz(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // (int) (id ^ id >>> 32) folds the 64-bit id into 32 bits. For example, id 5 gives 5 and
        // id 2^32 gives 1. That value is then multiplied by 31 and combined with the title and
        // score.
        int result = (HashCodes.accumulate(this.title, (int) (id ^ id >>> 32) * 31, 31) + this.score) * 31;
        result = ((this.date.hashCode() + result) * 31 + this.category) * 31;
        return this.questions.hashCode() + result;
    }


    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoryQuiz) {
                HistoryQuiz other = (HistoryQuiz) o;
                // The question lists are compared with List.equals, which checks size and then
                // each Question with its own equals.
                if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.score == other.score && Intrinsics.areEqual(this.date, other.date) && this.category == other.category && Intrinsics.areEqual(this.questions, other.questions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
