/*
 * Exposes the views of one quiz-history row: the card, the category icon, the score and title
 * texts, and the delete-history layout. It also offers an inflate that builds the row through
 * DataBindingUtil from the quiz_history_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;

import com.google.android.material.card.MaterialCardView;

public abstract class QuizHistoryItemBinding extends ViewDataBinding {

  public static final int rootIndex = 0;


  public final MaterialCardView card;

  public final ImageView categoryIcon;

  public final TextView score;

  public final TextView title;

  public final LinearLayout deleteHistory;

  /**
   * Argument order matters: categoryIcon and score come before title, and the first ImageView
   * argument, imageView, is not stored.
   */
  public QuizHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView imageView, ImageView categoryIcon,
      TextView score, TextView title, LinearLayout deleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.categoryIcon = categoryIcon;
    this.score = score;
    this.title = title;
    this.deleteHistory = deleteHistory;
  }

  public static QuizHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.quiz_history_item, root, attachToRoot);
  }

}
