package quiz.playground.listeners

import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The body of the coroutine that runs when the system bars show during a quiz: after a moment it
 * hides them again.
 */
class InsetsVisibleCoroutine(private val fragment: QuizPlayGroundFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend {
            delay(BARS_VISIBLE_MILLIS)
            fragment.setImmersive(true)
        }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        const val BARS_VISIBLE_MILLIS = 3000L
    }
}
