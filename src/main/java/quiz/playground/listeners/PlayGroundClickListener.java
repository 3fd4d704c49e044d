package quiz.playground.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two buttons. kind 0 moves to the next question. Any other value resets the
 * navigation event and then navigates up, out of the quiz.
 */
public final class PlayGroundClickListener implements View.OnClickListener {

    public final int kind;
    public final QuizPlayGroundFragment fragment;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls through to default.
        switch (kind) {
            case 0:
                QuizPlayGroundFragment fragment = this.fragment;
                int i = QuizPlayGroundFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().nextQuestion();
                return;
            default:
                QuizPlayGroundFragment fragment2 = this.fragment;
                int i2 = QuizPlayGroundFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getViewModel().navigationEvent.reset();
                NavHostFragment.findNavController(fragment2).navigateUp();
                return;
        }
    }

    public PlayGroundClickListener(QuizPlayGroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
