package quiz.playground.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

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
                fragment.getViewModel().nextQuestion();
                return;
            default:
                fragment.getViewModel().navigationEvent.reset();
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
        }
    }

    public PlayGroundClickListener(QuizPlayGroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
