/*
 * Binds a layout whose only view is its RecyclerView root. mapBindings fills a one-slot array with
 * no id map, and slot 0 becomes recyclerView. The constructor then clears that view's tag,
 * registers the binding on the root and requests a rebind. mDirtyFlags, used only under the
 * instance lock, stays nonzero until executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrito.projects.quizzer.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

  public long mDirtyFlags = -1;

  public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, since no ids are registered and only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[rootIndex + 0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero from here on, so hasPendingBindings() returns true until executeBindings() zeroes it.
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
   * Always false: the layout observes no fields, so no field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
