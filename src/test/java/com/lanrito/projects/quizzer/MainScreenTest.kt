/*
 * Launches the app and checks that the main screen shows the app title, the category cards and a
 * drawable in the category icon.
 */
package com.lanrito.projects.quizzer

import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun launcherShowsToolbarAndCategoryCards() {
        val activity = App.launch()
        val texts = App.visibleTexts(activity)
        // containsAll only checks presence, so History appearing twice in the list does not
        // require two views.
        assertTrue(texts.containsAll(listOf("Quizzer", "History", "General Knowledge", "Film", "Music", "History")))
        val icon = activity.findViewById<ImageView>(R.id.imageView_cardCategory_icon)
        assertNotNull(icon!!.drawable)
    }
}
