/*
 * Wraps a layout made of one RecyclerView and exposes it as a final field set by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  /**
   * Index of the RecyclerView in the mapped array; the subclass reads slot rootIndex + 0.
   */
  public static final int rootIndex = 0;


  public final RecyclerView recyclerView;

  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
