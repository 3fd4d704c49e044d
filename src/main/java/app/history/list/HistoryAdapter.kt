/*
 * Shows quiz history in a RecyclerView as date headers, each followed by that date's quizzes.
 * addHeaderAndSubmitList builds the mixed row list off the main thread and hands it to
 * ListAdapter, which diffs it with HistoryDiffCallback. getItemViewType, onCreateViewHolder and
 * onBindViewHolder share the codes 0 for a header and 1 for a quiz, so each row's type picks its
 * holder and layout. Quiz rows pass taps on the row and on its delete button to the listeners
 * given to the constructor.
 */
package app.history.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderTextBinding
import app.databinding.QuizHistoryItemBinding
import app.playground.OnQuizDeleteClickListener
import app.category.CategoryLookup
import app.quiz.ListRow as HistoryItem
import app.quiz.HistoryQuiz
import app.quiz.ScoreCalculator
import com.lanrito.projects.quizzer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryAdapter(
    val clickListener: OnQuizClickListener,
    private val clickDeleteListener: OnQuizDeleteClickListener
) : ListAdapter<HistoryItem, RecyclerView.ViewHolder>(HistoryDiffCallback()) {
    /**
     * Grouping and sorting run on a background dispatcher so large histories never block the main
     * thread, one list at a time, so the lists are submitted in the order they came.
     */
    private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    // Groups the quizzes by date, adds a header per date and submits the list on the main thread
    fun addHeaderAndSubmitList(list: List<HistoryQuiz>) {
        scope.launch {
            // groupBy keeps the incoming order of quizzes within each date, and toSortedMap then
            // puts the dates in their natural ascending order; for example, quizzes dated B, A, B
            // become Header A, quiz 2, Header B, quiz 1, quiz 3.
            val items = list.groupBy { it.date }
            val finalList = mutableListOf<HistoryItem>()
            for ((k, v) in items.toSortedMap()) {
                // The header label is the date's toString, so its format follows the date type.
                finalList += HistoryItem.Header(k.toString())
                finalList += v.map { HistoryItem.Item(it) }
            }
            // ListAdapter's submitList belongs on the main thread; an empty input submits an empty
            // list, which clears all rows.
            withContext(Dispatchers.Main) {
                submitList(finalList)
            }
        }
    }

    /**
     * These codes must match the branches in onCreateViewHolder, so a new row kind needs both
     * places changed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HistoryItem.Header -> 0
            is HistoryItem.Item -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class picks the branch; each cast holds because this position's view type
        // created that holder.
        when (holder) {
            is HeaderViewHolder -> {
                val headerText = getItem(position) as HistoryItem.Header
                holder.binding.headerText.text = headerText.header
            }

            is ItemViewHolder -> {
                val item = getItem(position) as HistoryItem.Item
                val quiz = item.item
                val context = holder.binding.root.context
                holder.binding.title.text = quiz.title
                // The percentage comes from the question count and the score, formatted through
                // the score_percentage string resource.
                holder.binding.score.text = context.getString(
                    R.string.score_percentage,
                    ScoreCalculator.percentage(quiz.questions.size, quiz.score)
                )
                holder.binding.categoryIcon.setImageResource(CategoryLookup.getCategory(quiz.category).icon)
                // Listeners are set again on every bind, so a recycled holder reports the quiz it
                // shows now; delete passes only the quiz id.
                holder.binding.root.setOnClickListener { holder.clickListener.onClick(quiz) }
                holder.binding.deleteHistory.setOnClickListener { holder.clickDeleteListener.onDeleteQuizClick(quiz.id) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = HeaderTextBinding.inflate(
                    layoutInflater, parent, false
                )
                HeaderViewHolder(binding)
            }
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = QuizHistoryItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ItemViewHolder(binding, clickListener, clickDeleteListener)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Keeps the listeners so the bind step can attach them straight from the holder.
     */
    class ItemViewHolder(
        val binding: QuizHistoryItemBinding,
        val clickListener: OnQuizClickListener,
        val clickDeleteListener: OnQuizDeleteClickListener
    ) :
        RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: HeaderTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
