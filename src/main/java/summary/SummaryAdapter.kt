/*
 * RecyclerView adapter over a fixed list of questions, set by the detail screen. Each bind fills
 * one question card, sets the right or wrong icon and rebuilds the card's radio buttons from that
 * question's answers.
 */
package summary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionCardBinding
import app.quiz.Question
import com.lanrito.projects.quizzer.R

/**
 * Each question with its answers: the correct answer is activated, the pick (isUser) checked, and
 * the icon tells whether the pick was right.
 */
class SummaryAdapter(private val questions: List<Question>) :
    RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {

    class ViewHolder(val binding: QuestionCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates question_card through data binding without attaching it; the RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.question_card, parent, false)
    )

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.questionText.text = question.question
        // Right only when one answer is both picked and correct; a question with no pick shows the
        // wrong icon.
        val right = question.answers.any { it.isUser && it.isCorrect }
        holder.binding.answerStateIcon.setImageResource(
            if (right) R.drawable.ic_answer_correct else R.drawable.ic_answer_wrong
        )
        // Holders are reused, so the previous question's buttons must be removed or answers would
        // pile up.
        holder.binding.answerChoices.removeAllViews()
        question.answers.forEach { answer ->
            holder.binding.answerChoices.addView(RadioButton(holder.itemView.context).apply {
                text = answer.answer
                // Checked marks the player's pick and activated marks the correct answer, so both
                // show at once.
                isChecked = answer.isUser
                isActivated = answer.isCorrect
                // Not clickable, so the shown pick cannot be changed.
                isClickable = false
                setBackgroundResource(R.drawable.style_summary_answer)
            })
        }
    }
}
