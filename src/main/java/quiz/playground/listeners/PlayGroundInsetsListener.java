package quiz.playground.listeners;

import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorJobImpl;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import p8.m_2;

import x0.j_2;

/**
 * Passes insets through unchanged. When the type mask 4 is visible, it runs InsetsVisibleCoroutine
 * in the fragment lifecycle's internal scope.
 */
public final class PlayGroundInsetsListener implements View.OnApplyWindowInsetsListener {

    public final QuizPlayGroundFragment fragment;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {

        QuizPlayGroundFragment fragment = this.fragment;
        int i = QuizPlayGroundFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (insets.isVisible(4)) {
            // Reuse the lifecycle's cached coroutine scope, or create and register a new one
            Lifecycle lifecycle = fragment.getLifecycle();
            LifecycleCoroutineScopeImpl scope;
            // Compare-and-set retry. If another thread stores a scope between the get and the
            // swap, the loop rereads and uses that one, so the lifecycle holds a single scope.
            while (true) {
                scope = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
                if (scope != null) {
                    break;
                }
                SupervisorJobImpl job = new SupervisorJobImpl(null);
                CoroutineDispatcher dispatcher = Dispatchers.a;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, mainDispatcher.getImmediate());
                scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                // Only the thread whose swap succeeds hands the new scope to m_2.B with j_2. A
                // losing scope is dropped.
                if (lifecycle.mInternalScopeRef.compareAndSet(null, scope)) {
                    m_2.B(scope, mainDispatcher.getImmediate(), 0, new j_2(scope, null), 2, null);
                    break;
                }
            }
            m_2.B(scope, null, 0, new InsetsVisibleCoroutine(fragment, null), 3, null);
        }

        // Returned as received, so this listener never consumes the insets.
        return insets;
    }

    public PlayGroundInsetsListener(QuizPlayGroundFragment fragment) {
        this.fragment = fragment;
    }
}
