package util

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanrito.projects.quizzer.R

/**
 * Gives the screen's toolbar an up button that goes back along the navigation graph.
 */
fun Fragment.attach(toolbar: Toolbar) {
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
}
