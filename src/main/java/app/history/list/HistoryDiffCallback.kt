package app.history.list

import androidx.recyclerview.widget.DiffUtil
import app.quiz.ListRow

/**
 * A header is the same row while its date is; a quiz row while its quiz id is.
 */
class HistoryDiffCallback : DiffUtil.ItemCallback<ListRow>() {
    override fun areItemsTheSame(oldItem: ListRow, newItem: ListRow) = when (oldItem) {
        is ListRow.Header -> oldItem == newItem
        is ListRow.Item -> newItem is ListRow.Item && oldItem.stableId == newItem.stableId
    }

    override fun areContentsTheSame(oldItem: ListRow, newItem: ListRow) = oldItem == newItem
}
