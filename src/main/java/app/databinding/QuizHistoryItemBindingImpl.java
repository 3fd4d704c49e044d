/*
 * Maps a quiz-history row into six slots, casts them into the superclass's argument order, then
 * tags the root with the binding and requests a rebind. mDirtyFlags, guarded by the instance lock,
 * marks a pending rebind: the constructor and invalidateAll set it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class QuizHistoryItemBindingImpl extends QuizHistoryItemBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Slots follow this map, not the argument order: textView_title is slot 2 but goes in as
    // title, after score from slot 3.
    sViewsWithIds.put(R.id.imageView_categoryIcon, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.textView_score, 3);
    sViewsWithIds.put(R.id.view_deleteHistory, 4);
    sViewsWithIds.put(R.id.imageView, 5);
  }

  public QuizHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuizHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[rootIndex + 5] is the R.id.imageView view, passed as the second argument, ahead of
    // the category icon in slot 1.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[rootIndex + 0]
        , (ImageView) bindings[rootIndex + 5]
        , (ImageView) bindings[rootIndex + 1]
        , (TextView) bindings[rootIndex + 3]
        , (TextView) bindings[rootIndex + 2]
        , (LinearLayout) bindings[rootIndex + 4]);
    // The card is both the root and slot 0; its tag is cleared once mapping is done.
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with bit 0 alone before requestRebind(). hasPendingBindings() stays true until executeBindings() resets it.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
