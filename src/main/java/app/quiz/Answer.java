/*
 * Immutable answer option that can be sent through a Parcel. Equality and hashing use all four
 * fields. The order in which writeToParcel writes the fields must match the order in which CREATOR
 * reads them.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Answer implements Parcelable {
    public final int id;
    public final String answer;
    public final boolean isCorrect;
    public final boolean isUser;

    /**
     * Reads the id, then the text, then the two flags. The flags are stored as ints, and any
     * nonzero value reads back as true.
     */
    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator() {
        public Answer createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Answer(
                    in.readInt(),
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt() != 0);
        }

        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    public Answer(int id, String answer, boolean isCorrect, boolean isUser) {
        // A null answer makes Intrinsics throw before any field is set.
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.id = id;
        this.answer = answer;
        this.isCorrect = isCorrect;
        this.isUser = isUser;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Answer(id=");
        builder.append(this.id);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(", isCorrect=");
        builder.append(this.isCorrect);
        builder.append(", isUser=");
        builder.append(this.isUser);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Folds the same fields that equals compares, in the same order. Each flag adds 1 or 0
        // before the next multiply by 31. For example, if accumulate gives r, isCorrect true and
        // isUser false give (r + 1) * 31.
        int result = HashCodes.accumulate(this.answer, this.id * 31, 31);
        result = (result + (this.isCorrect ? 1 : 0)) * 31;
        return result + (this.isUser ? 1 : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Answer) {
                Answer other = (Answer) o;
                // All four fields must match. The text is compared with areEqual, so it is
                // compared by value.
                if (this.id == other.id && Intrinsics.areEqual(this.answer, other.answer) && this.isCorrect == other.isCorrect && this.isUser == other.isUser) {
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
        out.writeInt(this.id);
        out.writeString(this.answer);
        // Each boolean is written as 1 or 0, matching the nonzero test in CREATOR.
        out.writeInt(this.isCorrect ? 1 : 0);
        out.writeInt(this.isUser ? 1 : 0);
    }
}
