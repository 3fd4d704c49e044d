/*
 * Shows the categories in a RecyclerView. On a card tap, it builds a QuizSetting for that category
 * and navigates to the quiz with the setting in the arguments. The adapter keeps no state except
 * the fixed list and the click lambda the fragment gives it.
 */
package categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryLookup
import app.databinding.CategoryCardBinding
import app.databinding.RecyclerViewBinding
import app.quiz.Category
import app.quiz.QuizSetting
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel

/**
 * The category cards of the main screen; a tap starts a quiz of that category.
 */
class CategoriesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<RecyclerViewBinding>(inflater, R.layout.recycler_view, container, false)
        binding.recyclerView.adapter = CategoryAdapter(CategoryLookup.categories) { startQuiz(it) }
        return binding.root
    }

    /** Any type and difficulty, with a countdown for each question. */
    private fun startQuiz(category: Category) {
        // The two nulls reach the API call, where a null query parameter is left out of the
        // request.
        val setting = QuizSetting(category.id, NUMBER_OF_QUESTIONS, null, null, COUNT_DOWN_IN_SECONDS)
        // The setting travels in the destination's arguments under KEY_QUIZ_SETTING, so
        // QuizSetting must be a type bundleOf accepts, or bundleOf throws
        // IllegalArgumentException.
        findNavController()
            .navigate(R.id.action_main_to_quiz, bundleOf(PlayGroundViewModel.KEY_QUIZ_SETTING to setting))
    }

    class CategoryAdapter(private val categories: List<Category>, private val onClick: (Category) -> Unit) :
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

        class ViewHolder(val binding: CategoryCardBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Inflates through DataBindingUtil so the mapper returns the category card's binding;
         * RecyclerView attaches the view itself, hence false.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.category_card, parent, false)
        )

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val category = categories[position]
            holder.binding.categoryName.text = category.name
            holder.binding.icon.setImageResource(category.icon)
            // The listener captures this position's category, so a recycled holder gets a fresh
            // listener on each bind.
            holder.binding.cardView.setOnClickListener { onClick(category) }
        }
    }

    companion object {
        /**
         * Five questions per quiz, with 30 seconds per question for the countdown.
         */
        const val NUMBER_OF_QUESTIONS = 5
        const val COUNT_DOWN_IN_SECONDS = 30
    }
}
