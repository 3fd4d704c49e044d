/*
 * Holds typed references to views of the categories screen, so callers reach them without looking
 * them up by id. A subclass maps the inflated view tree and passes the views to this constructor,
 * which keeps the coordinator and the toolbar as fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CategoriesBinding extends ViewDataBinding {


  public final CoordinatorLayout coordinator;


  public final MaterialToolbar toolbar;

  /**
   * Of the six views received, only coordinator and toolbar are kept as fields; the other four
   * parameters are not stored.
   */
  public CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      FragmentContainerView fragmentContainerView, ConstraintLayout dataLayout,
      NestedScrollView nestedScrollView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

}
