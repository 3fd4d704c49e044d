package app.viewmodel

import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the coroutine that pull-to-refresh launches: loads the quiz's questions again.
 */
class RefreshCoroutine(private val viewModel: PlayGroundViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { viewModel.refresh() }.startCoroutineUninterceptedOrReturn(continuation)
}
