/*
 * Builds the categories binding from an inflated view tree. The public constructor asks
 * mapBindings for a six-slot array, and the private one casts each slot to its view type. It then
 * registers the binding on the root and schedules a first rebind. One dirty bit in mDirtyFlags,
 * guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. The layout has no variables or
 * observed fields, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class CategoriesBindingImpl extends CategoriesBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Slot numbers here must match the casts in the private constructor; for example R.id.toolbar
    // goes to slot 2, which is cast to MaterialToolbar.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.layout_data, 4);
    sViewsWithIds.put(R.id.fragmentContainer_categories, 5);
  }

  public CategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 1 to 5 come from the ids registered above, and slot 0 holds the view cast to
    // CoordinatorLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (FragmentContainerView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (NestedScrollView) bindings[3]
        , (MaterialToolbar) bindings[2]);
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0 set before requestRebind(), so hasPendingBindings() is true until executeBindings() runs.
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
