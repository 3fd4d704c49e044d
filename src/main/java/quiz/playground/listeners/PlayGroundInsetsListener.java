package quiz.playground.listeners;

import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes insets through unchanged. When the caption bar is visible, it runs InsetsVisibleCoroutine
 * in the fragment lifecycle's coroutine scope.
 */
public final class PlayGroundInsetsListener implements View.OnApplyWindowInsetsListener {

    public final QuizPlayGroundFragment fragment;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {

        if (insets.isVisible(WindowInsets.Type.captionBar())) {
            // The lifecycle's coroutine scope, cancelled when the fragment is destroyed
            Lifecycle lifecycle = fragment.getLifecycle();
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsetsVisibleCoroutine(fragment, null));
        }

        // Returned as received, so this listener never consumes the insets.
        return insets;
    }

    public PlayGroundInsetsListener(QuizPlayGroundFragment fragment) {
        this.fragment = fragment;
    }
}
