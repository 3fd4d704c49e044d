/*
 * Helpers that drive the whole app under Robolectric: they launch the main activity, run the main
 * looper, find the navigation controller and the current fragment, and read or tap what is on
 * screen. waitFor is what the others rely on. idle alone only runs queued main-thread work, while
 * waitFor also sleeps so that background network and database threads can finish.
 */
package com.lanrito.projects.quizzer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the app from its launcher activity and reads what its window shows. */
object App {
    /**
     * setup runs the activity through create, start and resume, and idle then runs the work they
     * posted.
     */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run until the condition holds, while network and database work go on. */
    fun waitFor(condition: () -> Boolean) {
        // Allows ten seconds, after which check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    inline fun <reified F : Fragment> fragment(activity: MainActivity): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Navigation can finish after the call that starts it, so this waits until the primary
        // fragment has type F.
        waitFor { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /**
     * Only shown views count, and a hidden parent drops its whole subtree.
     */
    fun views(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun visibleTexts(activity: MainActivity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** Taps the visible text, or the nearest clickable view around it. */
    fun tap(activity: MainActivity, text: String) {
        // first throws NoSuchElementException when no shown TextView has exactly that text.
        var view: View = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        // Climbs parents until it reaches one that takes clicks, such as a row around its label.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }
}
