/*
 * Builds the quiz playground binding from a twenty-one-slot array: mapBindings fills slots 1 to 20
 * from the id map and slot 0 with the root ConstraintLayout. The private constructor casts the
 * slots into the superclass's twenty-argument order and clears the root's tag directly, because no
 * field holds the root. It then stores the binding on the root and requests a first rebind.
 * mDirtyFlags, guarded by the instance lock, marks that rebind as pending until executeBindings
 * clears it; invalidateAll raises it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class QuizQuestionBindingImpl extends QuizQuestionBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Slot numbers do not follow the argument order. For example, R.id.btnNext is slot 20 but is
    // the first view passed, as nextButton.
    sViewsWithIds.put(R.id.cardView_topAppBar, 1);
    sViewsWithIds.put(R.id.layoutCategory, 2);
    sViewsWithIds.put(R.id.imageView_categoryIcon, 3);
    sViewsWithIds.put(R.id.textView_categoryName, 4);
    sViewsWithIds.put(R.id.viewClosePage, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.layout_errors, 8);
    sViewsWithIds.put(R.id.textView_error, 9);
    sViewsWithIds.put(R.id.layout_data, 10);
    sViewsWithIds.put(R.id.constraintLayout, 11);
    sViewsWithIds.put(R.id.textView_question_countDown, 12);
    sViewsWithIds.put(R.id.textView_question_number, 13);
    sViewsWithIds.put(R.id.progressBar_quiz_question, 14);
    sViewsWithIds.put(R.id.view2, 15);
    sViewsWithIds.put(R.id.scrollView2, 16);
    sViewsWithIds.put(R.id.txtview_cardquestion_question, 17);
    sViewsWithIds.put(R.id.radiogroup_cardquestion_answerchoices, 18);
    sViewsWithIds.put(R.id.view3, 19);
    sViewsWithIds.put(R.id.btnNext, 20);
  }

  public QuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-one slots: index 0 plus the twenty ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private QuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with
    // ClassCastException. For example, slot 18, radiogroup_cardquestion_answerchoices, must be a
    // RadioGroup.
    super(bindingComponent, root, 0
        , (Button) bindings[rootIndex + 20]
        , (MaterialCardView) bindings[rootIndex + 1]
        , (ConstraintLayout) bindings[rootIndex + 11]
        , (ImageView) bindings[rootIndex + 6]
        , (ImageView) bindings[rootIndex + 3]
        , (LinearLayout) bindings[rootIndex + 2]
        , (ConstraintLayout) bindings[rootIndex + 10]
        , (SwipeRefreshLayout) bindings[rootIndex + 8]
        , (ProgressBar) bindings[rootIndex + 7]
        , (ProgressBar) bindings[rootIndex + 14]
        , (RadioGroup) bindings[rootIndex + 18]
        , (NestedScrollView) bindings[rootIndex + 16]
        , (TextView) bindings[rootIndex + 4]
        , (TextView) bindings[rootIndex + 9]
        , (TextView) bindings[rootIndex + 12]
        , (TextView) bindings[rootIndex + 13]
        , (TextView) bindings[rootIndex + 17]
        , (View) bindings[rootIndex + 15]
        , (View) bindings[rootIndex + 19]
        , (LinearLayout) bindings[rootIndex + 5]);
    ((ConstraintLayout) bindings[rootIndex + 0]).setTag(null);
    // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can recover this binding
    // from the root later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0 set before requestRebind(), so hasPendingBindings() returns true until executeBindings()
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing under the same lock as invalidateAll makes this 64-bit write visible to
      // hasPendingBindings on other threads.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Raising bit 0 again means a fresh rebind is pending, and requestRebind below schedules it.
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
