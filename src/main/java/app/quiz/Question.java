/*
 * Immutable question made of category, type, difficulty and question text plus its list of Answer
 * objects, with value equality over all five fields.
 */
package app.quiz;

import java.util.List;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Question {
    public final String category;
    public final String type;
    public final String difficulty;
    public final String question;
    public final List<Answer> answers;

    /**
     * Only the four strings are checked. answers is not checked, but hashCode calls
     * answers.hashCode, so it must be non-null for hashing.
     */
    public Question(String category, String type, String difficulty, String question, List<Answer> answers) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Intrinsics.checkNotNullParameter(question, "question");
        this.category = category;
        this.type = type;
        this.difficulty = difficulty;
        this.question = question;
        this.answers = answers;
    }

    @Override
    public String toString() {

        StringBuilder builder = StringBuilders.newBuilder("Question(category=");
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

    @Override
    public int hashCode() {
        // Starts from the category hash, folds in the three other strings in field order, and adds
        // the list hash last.
        int result = this.category.hashCode() * 31;
        result = HashCodes.accumulate(this.type, result, 31);
        result = HashCodes.accumulate(this.difficulty, result, 31);
        result = HashCodes.accumulate(this.question, result, 31);
        return this.answers.hashCode() + result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Question) {
                Question other = (Question) o;
                // The answer lists are compared element by element, using Answer.equals for each
                // pair.
                if (Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.difficulty, other.difficulty) && Intrinsics.areEqual(this.question, other.question) && Intrinsics.areEqual(this.answers, other.answers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
