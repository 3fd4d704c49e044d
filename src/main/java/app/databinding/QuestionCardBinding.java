/*
 * Holds the views of one question card: the outer card, the answer-state icon, the answer
 * RadioGroup and the question text, all set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class QuestionCardBinding extends ViewDataBinding {

  public static final int rootIndex = 0;


  public final MaterialCardView card;

  public final ImageView answerStateIcon;

  public final RadioGroup answerChoices;

  public final TextView questionText;

  public QuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, MaterialCardView cardView,
      ImageView imageView, LinearLayout linearLayout,
      RadioGroup answerChoices, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    // The icon arrives through the imageView argument; cardView and linearLayout are not kept as
    // fields.
    this.answerStateIcon = imageView;
    this.answerChoices = answerChoices;
    this.questionText = questionText;
  }

}
