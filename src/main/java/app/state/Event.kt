package app.state

/**
 * A value for one-time handling: the first observer to read it marks it handled.
 */
class Event<out T>(@JvmField val content: T) {
    @JvmField
    var hasBeenHandled = false

    /** Marks the event handled, so no observer acts on it any more. */
    fun reset() {
        hasBeenHandled = true
    }
}
