/*
 * Maps a category card's views into a three-slot array and casts slot 0 to the card, slot 1 to the
 * icon and slot 2 to the name. It then attaches the binding to the root and schedules a rebind.
 * mDirtyFlags is read and written under the instance lock and is nonzero while a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.card.MaterialCardView;

public class CategoryCardBindingImpl extends CategoryCardBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.imageView_cardCategory_icon, 1);
    sViewsWithIds.put(R.id.textView_cardCategory_name, 2);
  }

  public CategoryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 3 covers slot 0 plus the two ids above. With rootIndex 0, bindings[rootIndex + 2] is
    // slot 2, the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CategoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[rootIndex + 0]
        , (ImageView) bindings[rootIndex + 1]
        , (TextView) bindings[rootIndex + 2]);
    this.cardView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, which is where
    // DataBindingUtil.getBinding looks for it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Resets every bit under the same lock the constructor uses, so hasPendingBindings() reports false afterwards.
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
