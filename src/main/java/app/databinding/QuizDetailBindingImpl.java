/*
 * Builds the quiz detail screen's binding from a sixteen-slot array: slots 1 to 15 come from the
 * ids registered below, and slot 0 holds the ConstraintLayout passed as the third view. The
 * private constructor casts each slot to the type its superclass parameter needs, tags the root
 * with the binding and requests a first rebind. mDirtyFlags, read and written under the instance
 * lock, says whether that rebind is still pending; invalidateAll raises it again and
 * executeBindings drops it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class QuizDetailBindingImpl extends QuizDetailBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Each id's number is its slot; for example R.id.recyclerView_questions maps to 15, which the
    // constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.cardView_topAppBar, 1);
    sViewsWithIds.put(R.id.layoutCategory, 2);
    sViewsWithIds.put(R.id.imageView_categoryIcon, 3);
    sViewsWithIds.put(R.id.textView_categoryName, 4);
    sViewsWithIds.put(R.id.textView_date, 5);
    sViewsWithIds.put(R.id.viewClosePage, 6);
    sViewsWithIds.put(R.id.imageView, 7);
    sViewsWithIds.put(R.id.nestedScrollView_quizDetail, 8);
    sViewsWithIds.put(R.id.textView_score, 9);
    sViewsWithIds.put(R.id.cardView_userScore, 10);
    sViewsWithIds.put(R.id.textView_questions, 11);
    sViewsWithIds.put(R.id.textView_correctAnswers, 12);
    sViewsWithIds.put(R.id.textView_wrongAnswers, 13);
    sViewsWithIds.put(R.id.textView_summaryTitle, 14);
    sViewsWithIds.put(R.id.recyclerView_questions, 15);
  }

  public QuizDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots cover index 0 and the fifteen ids above; an id numbered 16 or more would fall
    // outside this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private QuizDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view in the layout has a different type than its slot's cast, construction fails here
    // with ClassCastException.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (CardView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[8]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[6]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with bit 0 alone before requestRebind(); executeBindings() later zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false; }

  /**
   * Resets the field to bit 0 rather than OR-ing into it, which is enough because bit 0 is the
   * only flag these methods use.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
