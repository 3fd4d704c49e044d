/*
 * Builds a question-card binding. mapBindings fills six slots from the root and five registered
 * ids, and the private constructor casts them in the order the superclass expects. The root is
 * then tagged with the binding and a rebind is requested. mDirtyFlags, guarded by the instance
 * lock, is the single pending-rebind marker shared by the constructor, invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class QuestionCardBindingImpl extends QuestionCardBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Slot order differs from the constructor's argument order. For example, the answer-state icon
    // id maps to slot 4, which the constructor passes as the third view.
    sViewsWithIds.put(R.id.linearlayout_cardquestion_QA, 1);
    sViewsWithIds.put(R.id.cardview_cardquestion_question, 2);
    sViewsWithIds.put(R.id.txtview_cardquestion_question, 3);
    sViewsWithIds.put(R.id.imageview_cardquestion_iconanswerstate, 4);
    sViewsWithIds.put(R.id.radiogroup_cardquestion_answerchoices, 5);
  }

  public QuestionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuestionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootIndex is 0, so bindings[rootIndex + 5] is slot 5, the RadioGroup.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[rootIndex + 0]
        , (MaterialCardView) bindings[rootIndex + 2]
        , (ImageView) bindings[rootIndex + 4]
        , (LinearLayout) bindings[rootIndex + 1]
        , (RadioGroup) bindings[rootIndex + 5]
        , (TextView) bindings[rootIndex + 3]);
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0 set before requestRebind(), so hasPendingBindings() reports true from here until
      // executeBindings().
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

  /**
   * Returning false reports that no observed field change needs a rebind; the layout observes
   * none.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
