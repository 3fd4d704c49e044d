/*
 * Parcelable summary of one question within a quiz, tagged with the quiz id and carrying its
 * answers as QuizAnswersSummary values. In the parcel, the scalar fields are followed by the
 * answer count and then each answer written inline. Equality and hashing cover every field.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class QuizSummary implements Parcelable {
    /**
     * Only quizId is not final. Because equals and hashCode include it, changing it while the
     * object is in a hashed collection makes the collection unable to find it.
     */
    public long quizId;
    public final String category;
    public final String type;
    public final String difficulty;
    public final String question;
    public final List<QuizAnswersSummary> answers;

    public static final Parcelable.Creator<QuizSummary> CREATOR = new Parcelable.Creator() {
        public QuizSummary createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the fields in the order writeToParcel writes them: the long id, the four
            // strings, then the answer count.
            long quizId = in.readLong();
            String category = in.readString();
            String type = in.readString();
            String difficulty = in.readString();
            String question = in.readString();
            // Each answer is read with QuizAnswersSummary.CREATOR directly, with no type marker,
            // matching the inline writes below. A count of 0 gives an empty list.
            int size = in.readInt();
            ArrayList<QuizAnswersSummary> answers = new ArrayList<>(size);

            for (int i = 0; i != size; ++i) {
                answers.add(QuizAnswersSummary.CREATOR.createFromParcel(in));
            }
            return new QuizSummary(quizId, category, type, difficulty, question, answers);
        }

        public QuizSummary[] newArray(int size) {
            return new QuizSummary[size];
        }
    };

    public QuizSummary(long quizId, String category, String type, String difficulty,
                       String question, List<QuizAnswersSummary> answers) {
        // The four strings must be non-null. answers is not checked, but hashCode and
        // writeToParcel call methods on it.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Intrinsics.checkNotNullParameter(question, "question");
        this.quizId = quizId;
        this.category = category;
        this.type = type;
        this.difficulty = difficulty;
        this.question = question;
        this.answers = answers;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("QuizSummary(quizID=");
        builder.append(this.quizId);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", difficulty=");
        builder.append(this.difficulty);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        long quizId = this.quizId;
        // Folds the 64-bit id into an int by XOR of its two halves, then folds in the strings in
        // field order and adds the list hash last.
        int result = HashCodes.accumulate(this.category, (int) (quizId ^ quizId >>> 32) * 31, 31);
        result = HashCodes.accumulate(this.type, result, 31);
        result = HashCodes.accumulate(this.difficulty, result, 31);
        result = HashCodes.accumulate(this.question, result, 31);
        return this.answers.hashCode() + result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuizSummary) {
                QuizSummary other = (QuizSummary) o;
                // The answer lists are compared element by element through
                // QuizAnswersSummary.equals.
                if (this.quizId == other.quizId && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.difficulty, other.difficulty) && Intrinsics.areEqual(this.question, other.question) && Intrinsics.areEqual(this.answers, other.answers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.quizId);
        out.writeString(this.category);
        out.writeString(this.type);
        out.writeString(this.difficulty);
        out.writeString(this.question);
        List<QuizAnswersSummary> answers = this.answers;
        // The count comes first so the reader knows how many answers follow. For example, two
        // answers give the long, four strings, the int 2, and then each answer's string and two
        // ints.
        out.writeInt(answers.size());
        Iterator<QuizAnswersSummary> iterator = answers.iterator();

        while (iterator.hasNext()) {
            QuizAnswersSummary summary = iterator.next();
            // The caller's flags are passed on to each nested write.
            summary.writeToParcel(out, flags);
        }

    }
}
