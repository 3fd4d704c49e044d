/*
 * Wraps a list of questions, and equality, hashing and printing all delegate to that list.
 */
package app.quiz;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Quiz {
    public final List<Question> questions;

    public Quiz(List<Question> questions) {
        super();
        // The list is stored as given and not checked for null. hashCode calls it directly.
        this.questions = questions;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Quiz(questions=");
        builder.append(this.questions);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.questions.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Quiz) {
                Quiz other = (Quiz) o;
                if (Intrinsics.areEqual(this.questions, other.questions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
