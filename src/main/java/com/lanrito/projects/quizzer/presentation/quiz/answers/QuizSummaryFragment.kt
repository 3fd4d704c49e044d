package com.lanrito.projects.quizzer.presentation.quiz.answers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.projects.quizzer.QuizApplication
import com.lanrito.projects.quizzer.R
import databinding.QuizSummaryBinding
import di.ViewModelFactory
import javax.inject.Inject
import app.quiz.Question
import quiz.PlayGroundViewModel
import summary.SummaryAdapter
import util.attach

class QuizSummaryFragment : Fragment() {

    private lateinit var binding: QuizSummaryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to graph_quiz, so this is the same instance the other quiz screens in that graph use.
     */
    private val viewModel: PlayGroundViewModel by navGraphViewModels(R.id.graph_quiz) { viewModelFactory }
    private lateinit var list: List<Question>
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Marks the answer chosen for each question as selected
        list = viewModel.run {
            // Answers are looked up by question position. Null questions give an empty list. The
            // lambda never returns null, so no question is dropped.
            questions.orEmpty().mapIndexedNotNull { index, question ->
                val answer = selectedAnswers[index]
                // If question 2 was answered with id 7, only answer 7 becomes a selected copy.
                // Unanswered questions keep their answers unchanged.
                question.copy(answers = question.answers.map {
                    if (answer != null && it.id == answer.id)
                        answer.copy(isSelected = true) else it
                })
            }
        }
        // binding is already set, since onCreateView runs before onActivityCreated.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = SummaryAdapter(list)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizSummaryBinding.inflate(inflater, null, false)
        attach(binding.toolbar)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as QuizApplication).appComponent().inject(this)
    }

}
