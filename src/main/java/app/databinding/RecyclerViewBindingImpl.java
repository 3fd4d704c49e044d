package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrito.projects.quizzer.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

  public long mDirtyFlags = -1;

  public RecyclerViewBindingImpl(s0.b_2 bindingComponent, View root) {
    // A null id map and a count of 1: the RecyclerView at slot 0 is the root and the only view
    // read.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 1, null));
  }

  private RecyclerViewBindingImpl(s0.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[rootIndex + 0]);
    // Clears the plain tag. The keyed tag on the next line is separate and holds this binding.
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero from here on, so f() returns true until c() zeroes it.
      mDirtyFlags = 0x1L;
    }
    l();
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false; }

}
