package app.state

import com.lanrito.projects.quizzer.R

/**
 * Where loading a quiz stands. Each error state carries the string shown for it.
 */
sealed class QuizState {
    object Loading : QuizState()

    object Loaded : QuizState()

    /** The API answered without questions, e.g. when too few match the setting. */
    class Error(@JvmField val errorRes: Int = R.string.error_no_questions) : QuizState()

    /** The API could not be reached. */
    class Failure(@JvmField val errorRes: Int = R.string.error_no_connection) : QuizState()

    sealed class ResponseError : QuizState() {
        class Server(@JvmField val errorRes: Int = R.string.error_server) : ResponseError()

        class Client(@JvmField val errorRes: Int = R.string.error_client) : ResponseError()
    }
}
