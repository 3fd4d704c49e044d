/*
 * Shows the details of one stored quiz picked from history. The quiz id arrives through the
 * fragment arguments in onCreate and is pushed into the view model once the activity is created.
 * The view model's quiz LiveData is then mapped by QuizDetailMapper and observed by
 * QuizDetailObserver while the view lives.
 */
package com.lanrito.projects.quizzer.presentation.history.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import com.lanrito.projects.quizzer.QuizApplication
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.presentation.quiz.score.BackClickListener
import app.databinding.QuizDetailBinding
import detail.QuizDetailMapper
import detail.QuizDetailObserver
import detail.QuizDetailViewModel
import com.lanrito.projects.quizzer.factory.ViewModelFactory
import javax.inject.Inject

class QuizDetailFragment: Fragment() {
    lateinit var binding: QuizDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy, so the factory is read only on first use, after onAttach has injected it.
     */
    private val viewModel by viewModels<QuizDetailViewModel> { viewModelFactory }

    /**
     * Stays -1 when there are no arguments; if arguments exist without the key, getLong yields 0.
     */
    var quizId: Long = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<QuizDetailBinding>(inflater,
            R.layout.fragment_quiz_detail, null, false
        )
        return binding.root
    }

    /**
     * Injection must happen here, before onCreate and before any access to viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as QuizApplication).appComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.quizId.value = quizId
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself survives.
        Transformations.map(viewModel.quiz, QuizDetailMapper())
            .observe(viewLifecycleOwner, QuizDetailObserver(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getLong("KEY_HISTORY_QUIZ_ID")?.let {
            quizId = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener(BackClickListener(this))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
