/*
 * Lists each question of a quiz with the chosen answer marked in its answer list. It reads the
 * questions and the selected answers from a view model shared across the quiz graph. In
 * onActivityCreated it builds a new question list and hands it to a SummaryAdapter in a vertical
 * list. Injection in onAttach must happen before the view model is first read. The binding from
 * onCreateView must exist before onActivityCreated fills the list.
 */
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
import app.databinding.QuizSummaryBinding
import com.lanrito.projects.quizzer.factory.ViewModelFactory
import javax.inject.Inject
import app.quiz.Question
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel
import summary.SummaryAdapter
import util.attach

class QuizSummaryFragment : Fragment() {

    private lateinit var binding: QuizSummaryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to graph_quiz, so other fragments of that graph share this instance, and the
     * questions and selected answers are read from it.
     */
    private val viewModel: PlayGroundViewModel by navGraphViewModels(R.id.graph_quiz) { viewModelFactory }
    private lateinit var list: List<Question>
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Puts the answer chosen for each question, marked isUser, in place of its unmarked copy
        list = viewModel.run {
            // A null question list gives an empty summary. Answers are looked up by question
            // position. New Question objects are built, so the view model's own questions stay as
            // they were.
            questions.orEmpty().mapIndexedNotNull { index, question ->
                val answer = selectedAnswers[index]
                // If question 2 was answered with id 7, only answer 7 is replaced by the pick.
                // Unanswered questions keep their answers unchanged.
                Question(question.category, question.type, question.difficulty, question.question, question.answers.map {
                    if (answer != null && it.id == answer.id)
                        answer else it
                })
            }
        }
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
        (requireActivity().application as QuizApplication).appComponent.inject(this)
    }

}
