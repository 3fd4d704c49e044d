/*
 * A typed holder for the quiz detail screen's views. A concrete subclass finds the views and
 * passes them to the constructor, which keeps the ones callers use as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The quiz detail screen (fragment_quiz_detail). Parameter order must match QuizDetailBindingImpl's
 * call, which passes seven TextViews in a row.
 */
public abstract class QuizDetailBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView categoryIcon;

  public final TextView categoryName;

  public final TextView dateText;

  public final TextView scoreText;

  public final TextView questionsText;

  public final TextView correctText;

  public final TextView wrongText;

  public final RecyclerView questionsList;

  public final LinearLayout backBtn;

  /**
   * Takes nineteen parameters but stores ten fields: topAppBar, userScoreCard, imageView,
   * layoutCategory, scrollView and summaryTitle are accepted and not kept.
   */
  public QuizDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView topAppBar, CardView userScoreCard, ConstraintLayout rootLayout,
      ImageView imageView, ImageView categoryIcon, LinearLayout layoutCategory,
      NestedScrollView scrollView, RecyclerView questionsList, TextView categoryName,
      TextView correctText, TextView dateText, TextView questionsText, TextView scoreText,
      TextView summaryTitle, TextView wrongText, LinearLayout backBtn) {
    // _localFieldCount is the number of observable fields the binding watches; ViewDataBinding
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.categoryIcon = categoryIcon;
    // The TextView parameters share one type, so two swapped arguments still compile. Each field
    // comes from its parameter's position: the fourth TextView argument, for example, becomes
    // questionsText.
    this.categoryName = categoryName;
    this.dateText = dateText;
    this.scoreText = scoreText;
    this.questionsText = questionsText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.questionsList = questionsList;
    this.backBtn = backBtn;
  }

}
