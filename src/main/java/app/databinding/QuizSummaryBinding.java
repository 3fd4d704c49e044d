/*
 * A typed holder for the answers summary screen. The static inflate goes through DataBindingUtil,
 * which picks the concrete class from the layout id, and the constructor keeps the toolbar and the
 * list as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrito.projects.quizzer.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The answers summary screen (fragment_quiz_summary): a toolbar and the list of questions.
 */
public abstract class QuizSummaryBinding extends ViewDataBinding {

  /**
   * The root view's slot in the array the subclass builds; the subclass indexes every other view
   * relative to it.
   */
  public static final int rootIndex = 0;

  public final MaterialToolbar toolbar;

  public final RecyclerView recyclerView;

  public QuizSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public static QuizSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns whatever binding the mapper creates for fragment_quiz_summary, typed as this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_summary, root, attachToRoot);
  }

}
