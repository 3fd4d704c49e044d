/*
 * Binds a layout whose only mapped view is its FragmentContainerView root. mapBindings is called
 * with one slot and no id map, and slot 0 goes straight to the super constructor. The constructor
 * then registers the binding on the root and schedules a rebind. mDirtyFlags marks the pending
 * rebind until executeBindings zeroes it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanrito.projects.quizzer.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

 

  public long mDirtyFlags = -1;
 

  public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Mapping has already read the root's tag, so it is cleared here.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1, which has every bit set, with bit 0 alone before requestRebind() runs.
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
