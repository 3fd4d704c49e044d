/*
 * Builds the score screen's binding. A static table from view id to slot tells mapBindings where
 * to put each view found under the root, and the private constructor hands those slots to the
 * superclass in its parameter order. The layout has no variables, so the dirty flag only records
 * whether the first, empty rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class QuizResultBindingImpl extends QuizResultBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 12. Slot 0 is the LinearLayout root, which the superclass does not keep.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.textView_summaryTitle, 3);
    sViewsWithIds.put(R.id.cardView_userScore, 4);
    sViewsWithIds.put(R.id.imageView_categoryIcon, 5);
    sViewsWithIds.put(R.id.textView_categoryName, 6);
    sViewsWithIds.put(R.id.textView_date, 7);
    sViewsWithIds.put(R.id.textView_score, 8);
    sViewsWithIds.put(R.id.textView_correctAnswers, 9);
    sViewsWithIds.put(R.id.textView_wrongAnswers, 10);
    sViewsWithIds.put(R.id.cardView_finish, 11);
    sViewsWithIds.put(R.id.imageView, 12);
  }

  public QuizResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the size of the array mapBindings fills, one more than the highest slot in the table.
    // A new id in the table needs a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private QuizResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order: slot 11
    // (cardView_finish) comes before slot 4 (cardView_userScore), and slot 2 (toolbar) comes last.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[rootIndex + 1]
        , (CardView) bindings[rootIndex + 11]
        , (CardView) bindings[rootIndex + 4]
        , (ImageView) bindings[rootIndex + 12]
        , (ImageView) bindings[rootIndex + 5]
        , (TextView) bindings[rootIndex + 3]
        , (TextView) bindings[rootIndex + 6]
        , (TextView) bindings[rootIndex + 7]
        , (TextView) bindings[rootIndex + 8]
        , (TextView) bindings[rootIndex + 9]
        , (TextView) bindings[rootIndex + 10]
        , (MaterialToolbar) bindings[rootIndex + 2]);
    ((LinearLayout) bindings[rootIndex + 0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, where a later lookup from the
    // view finds it.
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and requests a rebind, which later runs executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no variables to push into views, so a rebind only clears the flags.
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
      // Overwrites the flags instead of OR-ing them in; with one bit in use, the result is the
      // same.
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
    // No observable fields are registered (local field count 0), so no change is ever reported.
    return false;
  }
}
