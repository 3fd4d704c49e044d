/*
 * Options for starting a quiz: an optional category and countdown, a question count, and type and
 * difficulty strings that may be null. In the parcel, each nullable Integer is written as a
 * presence int, followed by its value only when one exists.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class QuizSetting implements Parcelable {
    public final Integer category;
    public final int numberOfQuestions;
    public final String type;
    public final String difficulty;
    public final Integer countDownInSeconds;

    public static final Parcelable.Creator<QuizSetting> CREATOR = new Parcelable.Creator() {
        public QuizSetting createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the arguments left to right. The first readInt is the presence flag,
            // and the second runs only when that flag is nonzero. For example, category 9 is read
            // from the ints 1 and 9, while a null category uses a single 0.
            return new QuizSetting(
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()));
        }

        public QuizSetting[] newArray(int size) {
            return new QuizSetting[size];
        }
    };

    public QuizSetting(Integer category, int numberOfQuestions,
                       String type, String difficulty, Integer countDownInSeconds) {
        // No field is checked, so every reference field may be null.
        super();
        this.category = category;
        this.numberOfQuestions = numberOfQuestions;
        this.type = type;
        this.difficulty = difficulty;
        this.countDownInSeconds = countDownInSeconds;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("QuizSetting(category=");
        builder.append(this.category);
        builder.append(", numberOfQuestions=");
        builder.append(this.numberOfQuestions);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", difficulty=");
        builder.append(this.difficulty);
        builder.append(", countDownInSeconds=");
        builder.append(this.countDownInSeconds);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        Integer category = this.category;
        // A null field adds 0. For example, with everything null and numberOfQuestions 10: (0 * 31
        // + 10) * 31 = 310, then 310 * 31 = 9610, then 9610 * 31 = 297910, plus 0 gives 297910.
        int result = ((category == null ? 0 : category.hashCode()) * 31 + this.numberOfQuestions) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String difficulty = this.difficulty;
        result = (result + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Integer countDown = this.countDownInSeconds;
        return result + (countDown != null ? countDown.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuizSetting) {
                QuizSetting other = (QuizSetting) o;
                // The nullable fields are compared with areEqual, so two nulls count as equal.
                if (Intrinsics.areEqual(this.category, other.category) && this.numberOfQuestions == other.numberOfQuestions && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.difficulty, other.difficulty) && Intrinsics.areEqual(this.countDownInSeconds, other.countDownInSeconds)) {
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
        // Writes 0 for an absent category, or 1 followed by the value, so CREATOR knows whether a
        // second int follows.
        Integer value = this.category;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

        out.writeInt(this.numberOfQuestions);
        // Parcel strings may be null, so a null type or difficulty comes back as null.
        out.writeString(this.type);
        out.writeString(this.difficulty);
        // The same local is reused to write the countdown with the same flag-then-value layout.
        value = this.countDownInSeconds;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

    }
}
