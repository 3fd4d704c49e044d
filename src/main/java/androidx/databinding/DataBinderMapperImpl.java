/*
 * Turns a layout resource id into a new binding object for that layout's inflated root view. Only
 * the single-root overload does any work; the merge-root overload, the tag lookup and the
 * variable-name lookup return null or 0 for every input.
 */
package androidx.databinding;

import android.view.View;

import com.lanrito.projects.quizzer.R;

import app.databinding.CategoriesBindingImpl;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.HeaderTextBindingImpl;
import app.databinding.QuestionCardBindingImpl;
import app.databinding.QuizDetailBindingImpl;
import app.databinding.QuizHistoryItemBindingImpl;
import app.databinding.QuizListBindingImpl;
import app.databinding.QuizQuestionBindingImpl;
import app.databinding.QuizResultBindingImpl;
import app.databinding.QuizSummaryBindingImpl;
import app.databinding.RecyclerViewBindingImpl;

/**
 * The layout-to-binding table that DataBindingUtil loads by this name, as the data-binding
 * compiler would generate it: each layout's root view is bound by its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Binding class names do not follow layout names: activity_main is bound by
    // FragmentContainerBindingImpl and fragment_main by CategoriesBindingImpl. Each layout
    // therefore needs its own line here.
    if (layoutId == R.layout.activity_main) return new FragmentContainerBindingImpl(component, view);
    if (layoutId == R.layout.fragment_main) return new CategoriesBindingImpl(component, view);
    if (layoutId == R.layout.recycler_view) return new RecyclerViewBindingImpl(component, view);
    if (layoutId == R.layout.category_card) return new CategoryCardBindingImpl(component, view);
    // The quiz screens: fragment_quiz_playground is bound by QuizQuestionBindingImpl and
    // fragment_quiz_score by QuizResultBindingImpl.
    if (layoutId == R.layout.fragment_quiz_playground) return new QuizQuestionBindingImpl(component, view);
    if (layoutId == R.layout.fragment_quiz_score) return new QuizResultBindingImpl(component, view);
    if (layoutId == R.layout.fragment_quiz_summary) return new QuizSummaryBindingImpl(component, view);
    if (layoutId == R.layout.question_card) return new QuestionCardBindingImpl(component, view);
    if (layoutId == R.layout.quiz_list) return new QuizListBindingImpl(component, view);
    if (layoutId == R.layout.header_text) return new HeaderTextBindingImpl(component, view);
    if (layoutId == R.layout.quiz_history_item) return new QuizHistoryItemBindingImpl(component, view);
    if (layoutId == R.layout.fragment_quiz_detail) return new QuizDetailBindingImpl(component, view);
    // Any other id gives null, meaning no binding class exists for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag is recognised; 0 stands for no layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable id has a name here.
    return null;
  }
}
