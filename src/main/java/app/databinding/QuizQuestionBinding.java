/*
 * Holds the views of the quiz playground screen: the next button, the category icon and name,
 * loading and error views, the quiz progress bar, the countdown and question-number texts, the
 * question text with its answer RadioGroup, and a close control. The subclass constructor passes
 * twenty views in a fixed order, and thirteen of them are kept as fields. inflate creates the
 * screen from fragment_quiz_playground without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class QuizQuestionBinding extends ViewDataBinding {

  public static final int rootIndex = 0;


  public final Button nextButton;

  public final ConstraintLayout dataLayout;

  public final ImageView categoryIcon;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * progressBar and quizProgressBar are two separate views; the constructor's argument order
   * decides which is which.
   */
  public final ProgressBar progressBar;

  public final ProgressBar quizProgressBar;

  public final RadioGroup answerChoices;

  public final TextView categoryName;

  public final TextView errorText;

  public final TextView countDownText;

  public final TextView numberText;

  public final TextView questionText;

  public final LinearLayout closeButton;

  /**
   * Kept and unkept views are interleaved here, so swapping two arguments of the same type, such
   * as countDownText and numberText, would still compile but bind the wrong views.
   */
  public QuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, MaterialCardView cardView,
      ConstraintLayout constraintLayout,
      ImageView imageView, ImageView categoryIcon,
      LinearLayout layoutCategory, ConstraintLayout dataLayout,
      SwipeRefreshLayout swipeRefresh, ProgressBar progressBar,
      ProgressBar quizProgressBar, RadioGroup answerChoices,
      NestedScrollView scrollView2, TextView categoryName,
      TextView errorText, TextView countDownText, TextView numberText,
      TextView questionText, View view2, View view3,
      LinearLayout closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.categoryIcon = categoryIcon;
    this.dataLayout = dataLayout;
    this.swipeRefresh = swipeRefresh;
    this.progressBar = progressBar;
    this.quizProgressBar = quizProgressBar;
    this.answerChoices = answerChoices;
    this.categoryName = categoryName;
    this.errorText = errorText;
    this.countDownText = countDownText;
    this.numberText = numberText;
    this.questionText = questionText;
    this.closeButton = closeButton;
  }

  public static QuizQuestionBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no parent-derived LayoutParams and
    // is not added to any view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_playground, null, false);
  }

}
