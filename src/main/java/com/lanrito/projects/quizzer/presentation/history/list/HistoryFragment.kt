/*
 * Shows a list of past quizzes in the history navigation graph, with a toolbar menu and
 * pull-to-refresh. onAttach injects the factory first, because the view model is created lazily
 * through it. onCreateView builds the binding that onViewCreated and later callbacks use. The
 * history data, menu clicks, refreshes and row actions are all passed to HistoryHandler objects,
 * each built with this fragment and an integer.
 */
package com.lanrito.projects.quizzer.presentation.history.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.lanrito.projects.quizzer.QuizApplication
import com.lanrito.projects.quizzer.R
import app.databinding.QuizListBinding
import com.lanrito.projects.quizzer.factory.ViewModelFactory
import app.history.list.HistoryAdapter
import history.HistoryHandler
import app.history.list.HistoryViewModel
import javax.inject.Inject
import util.attach

class HistoryFragment : Fragment() {

    companion object {
        private const val NO_FLAGS = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: QuizListBinding
    var adapter: HistoryAdapter? = null

    /**
     * Scoped to the graph_history back stack entry, so fragments in that graph share one instance.
     * The first access needs viewModelFactory, which onAttach injects.
     */
    val viewModel: HistoryViewModel by navGraphViewModels(R.id.graph_history) { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // handler is a different instance from the one given to the adapter.
        viewModel.history.observe(viewLifecycleOwner, historyFrameObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizListBinding.inflate(inflater, null, false)
        attach(binding.toolbar)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as QuizApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The handler also opens a row's detail and deletes a row's quiz.
        val rowHandler = historyFrameObserver()
        adapter = HistoryAdapter(rowHandler, rowHandler)
        binding.recyclerView.adapter = adapter
        binding.toolbar.setOnMenuItemClickListener(menuHandler())
        binding.swipeRefresh.setOnRefreshListener(refreshHandler())
    }

    /**
     * Each call builds a new handler. The three factories differ only in the integer they pass.
     */
    private fun historyFrameObserver() = HistoryHandler(this, 0)

    private fun menuHandler() = HistoryHandler(this, 1)

    private fun refreshHandler() = HistoryHandler(this, 2)
}
