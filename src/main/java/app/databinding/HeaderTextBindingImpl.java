/*
 * Maps the header card into a two-slot array. Slot 1, found by R.id.textView_header, becomes
 * headerText. Slot 0, the MaterialCardView root, is used only to clear its tag, since no field
 * holds it. After mapping, the binding registers itself on the root and schedules a rebind, and
 * mDirtyFlags, under the instance lock, records whether one is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class HeaderTextBindingImpl extends HeaderTextBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.textView_header, 1);
  }

  public HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the header text at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[rootIndex + 1]);
    ((MaterialCardView) bindings[rootIndex + 0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set to bit 0 before requestRebind(), so hasPendingBindings() returns true until executeBindings()
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flag is the whole rebind.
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
