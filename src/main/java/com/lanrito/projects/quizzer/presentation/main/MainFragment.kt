/*
 * Hosts the categories list as a child fragment and wires the toolbar menu to a MainMenuHandler
 * bound to this fragment. The child is added in onCreate, before any view exists. The binding is
 * made in onCreateView so that onViewCreated can use it.
 */
package com.lanrito.projects.quizzer.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.add
import androidx.fragment.app.commit
import categories.CategoriesFragment
import com.lanrito.projects.quizzer.R
import app.databinding.CategoriesBinding
import menu.MainMenuHandler

class MainFragment : Fragment() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    private lateinit var binding: CategoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the child fragment manager restores the categories fragment itself, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                setReorderingAllowed(true)
                add<CategoriesFragment>(R.id.fragmentContainer_categories)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnMenuItemClickListener(handler())
    }

    private fun handler() = MainMenuHandler(this)
}
