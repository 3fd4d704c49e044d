/*
 * Builds the quiz list binding. mapBindings returns a nine-slot array, with slot 0 for the
 * coordinator and slots 1 to 8 for the ids registered below, and each slot is cast into the
 * superclass's argument order. The constructor then stores the binding on the root view and
 * requests a first rebind. mDirtyFlags, accessed under the instance lock, records whether a rebind
 * is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class QuizListBindingImpl extends QuizListBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Ids are listed in slot order; for example R.id.layout_errors takes slot 5 and becomes
    // errorLayout, while R.id.textView_error at slot 6 becomes errorText.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.layout_errors, 5);
    sViewsWithIds.put(R.id.textView_error, 6);
    sViewsWithIds.put(R.id.layoutData, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  public QuizListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private QuizListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the superclass parameters, not the slots, so swipeRefresh is slot 3
    // although it is the seventh view passed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[rootIndex + 1]
        , (CoordinatorLayout) bindings[rootIndex + 0]
        , (ConstraintLayout) bindings[rootIndex + 7]
        , (LinearLayout) bindings[rootIndex + 5]
        , (ProgressBar) bindings[rootIndex + 4]
        , (RecyclerView) bindings[rootIndex + 8]
        , (SwipeRefreshLayout) bindings[rootIndex + 3]
        , (TextView) bindings[rootIndex + 6]
        , (MaterialToolbar) bindings[rootIndex + 2]);
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // A nonzero value makes hasPendingBindings() return true until executeBindings() runs.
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
