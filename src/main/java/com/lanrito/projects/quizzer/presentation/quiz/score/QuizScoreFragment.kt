/*
 * Shows the quiz result using the same PlayGroundViewModel instance as the question screen, since
 * both take it from the graph_quiz navigation graph. The evaluating-score and submit-error
 * streams, along with toolbar menu clicks, are sent to ScoreListener instances told apart by kind.
 * Pressing Back launches score submission in the view model's scope instead of leaving the screen.
 */
package com.lanrito.projects.quizzer.presentation.quiz.score

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import com.lanrito.projects.quizzer.QuizApplication
import com.lanrito.projects.quizzer.R
import app.databinding.QuizResultBinding
import com.lanrito.projects.quizzer.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import com.lanrito.projects.quizzer.presentation.quiz.score.ScoreListener
import com.lanrito.projects.quizzer.presentation.quiz.score.BackClickListener

class QuizScoreFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: PlayGroundViewModel by navGraphViewModels(R.id.graph_quiz) { viewModelFactory }
    lateinit var binding: QuizResultBinding
    /**
     * onActivityCreated runs after onViewCreated, so viewLifecycleOwner is already available for
     * these observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // kind picks the ScoreListener behaviour: 0 for menu clicks, 1 for the evaluating score,
        // 2 for a submit error.
        viewModel.onEvaluatingScoreLiveData.observe(
            viewLifecycleOwner,
            ScoreListener(this,
                1
            )
        )

        viewModel.onScoreSubmittedErrorLiveData.observe(
            viewLifecycleOwner,
            ScoreListener(
                fragment = this,
                kind = 2
            )
        )


    }

    /**
     * Injection comes before anything reads the lazy viewModel, which needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)

        (requireActivity().application as QuizApplication).appComponent.inject(this)

        // Tied to this fragment's lifecycle. Back does not pop the screen itself; it starts score
        // submission, whose outcome ScoreListener kind 2 handles.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                submitScore()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = QuizResultBinding.inflate(inflater)

        return binding.root
    }


    private fun submitScore() {
        // The submission is launched in viewModelScope rather than a fragment scope. It keeps
        // running after this fragment is gone, for as long as the graph-scoped view model lives.
        viewModel.viewModelScope.launch { viewModel.submitScoreCoroutine() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnMenuItemClickListener(ScoreListener(this,
            0
        ))
        // Tapping the card goes through BackClickListener. This path is separate from the Back
        // callback registered in onAttach, which submits the score.
        binding.cardView.setOnClickListener(BackClickListener(fragment = this))
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}
