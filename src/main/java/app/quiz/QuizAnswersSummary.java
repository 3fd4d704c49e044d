/*
 * Parcelable view of one answer: its text and whether it is correct and whether the user picked
 * it, without an id. Equality and hashing use all three fields.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class QuizAnswersSummary implements Parcelable {
    public final String answer;
    public final boolean isCorrect;
    public final boolean isUser;

    public static final Parcelable.Creator<QuizAnswersSummary> CREATOR = new Parcelable.Creator() {
        public QuizAnswersSummary createFromParcel(Parcel in) {
            // Reads the text and then the two flags, where any nonzero value means true, in the
            // order writeToParcel writes them.
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new QuizAnswersSummary(
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt() != 0);
        }

        public QuizAnswersSummary[] newArray(int size) {
            return new QuizAnswersSummary[size];
        }
    };

    public QuizAnswersSummary(String answer, boolean isCorrect, boolean isUser) {
        // A null answer is rejected here, which hashCode relies on because it calls
        // answer.hashCode.
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.answer = answer;
        this.isCorrect = isCorrect;
        this.isUser = isUser;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("QuizAnswersSummary(answer=");
        builder.append(this.answer);
        builder.append(", isCorrect=");
        builder.append(this.isCorrect);
        builder.append(", isUser=");
        builder.append(this.isUser);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // For example, text "A" hashes to 65. Then 65 * 31 = 2015, isCorrect true gives (2015 + 1)
        // * 31 = 62496, and isUser false adds 0, so the result is 62496.
        int result = this.answer.hashCode() * 31;
        result = (result + (this.isCorrect ? 1 : 0)) * 31;
        return result + (this.isUser ? 1 : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuizAnswersSummary) {
                QuizAnswersSummary other = (QuizAnswersSummary) o;
                // The text is compared by value and both flags must match.
                if (Intrinsics.areEqual(this.answer, other.answer) && this.isCorrect == other.isCorrect && this.isUser == other.isUser) {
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
        out.writeString(this.answer);
        // Each flag is written as 1 or 0.
        out.writeInt(this.isCorrect ? 1 : 0);
        out.writeInt(this.isUser ? 1 : 0);
    }
}
