/*
 * Holds the quiz list screen's views: the coordinator and toolbar at the top, a swipe-refresh
 * container, a data layout with a RecyclerView, and an error layout with its text. The subclass
 * constructor supplies every mapped view in a fixed argument order. inflate builds the whole
 * screen from the quiz_list layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class QuizListBinding extends ViewDataBinding {

  /**
   * Added to every slot number when the subclass reads the mapped array; at 0 it changes no index.
   */
  public static final int rootIndex = 0;


  public final CoordinatorLayout coordinator;

  public final ConstraintLayout dataLayout;

  public final LinearLayout errorLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView errorText;

  public final MaterialToolbar toolbar;

  /**
   * Nine views are received; appBarLayout and progressBar have no field here.
   */
  public QuizListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      ConstraintLayout dataLayout, LinearLayout errorLayout,
      ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView errorText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  public static QuizListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.quiz_list, root, attachToRoot);
  }

}
