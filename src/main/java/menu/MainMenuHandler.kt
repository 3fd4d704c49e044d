/*
 * Opens the history screen from the main toolbar menu; only the history item is handled, and
 * others return false so they pass on.
 */
package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.presentation.main.MainFragment

class MainMenuHandler(private val fragment: MainFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_history) return false
        fragment.findNavController().navigate(R.id.action_main_to_history)
        return true
    }
}
