/*
 * Holds the quiz score screen's views: a card with an icon, title and date texts, texts for the
 * score and for the correct and wrong answers, and a toolbar. inflate builds the screen from
 * fragment_quiz_score through DataBindingUtil, without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class QuizResultBinding extends ViewDataBinding {

  public static final int rootIndex = 0;


  public final CardView cardView;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView scoreText;

  public final TextView correctText;

  public final TextView wrongText;

  public final MaterialToolbar toolbar;

  /**
   * Twelve views are passed. appBarLayout, userScoreCard, imageView and summaryText are not kept,
   * and the cardView field takes the first CardView argument, not userScoreCard.
   */
  public QuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView,
      CardView userScoreCard, ImageView imageView, ImageView icon,
      TextView summaryText, TextView titleText, TextView dateText,
      TextView scoreText, TextView correctText, TextView wrongText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.scoreText = scoreText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.toolbar = toolbar;
  }

  public static QuizResultBinding inflate(LayoutInflater inflater) {
    // With no parent, the root has no parent-derived LayoutParams and is returned unattached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_score, null, false);
  }

}
