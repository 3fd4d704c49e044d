/*
 * The concrete binding for the summary screen. It maps the three ids under the root into a
 * four-slot array and passes the toolbar and list slots up. Its dirty flag only records whether
 * the first, empty rebind is still pending, since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.appbar.MaterialToolbar;

public class QuizSummaryBindingImpl extends QuizSummaryBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  static {
    // Slot 0 is the CoordinatorLayout root.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public QuizSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0 plus slots 1 to 3 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QuizSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings fills slot 1 (appBarLayout), but it is passed nowhere; only slots 2 and 3 reach
    // the superclass.
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[rootIndex + 2]
        , (RecyclerView) bindings[rootIndex + 3]);
    ((CoordinatorLayout) bindings[rootIndex + 0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      return mDirtyFlags != 0;
    }
  }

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
