/*
 * Updates the quiz play screen from the view model. The class serves as the swipe-to-refresh
 * listener and as an observer for several sources, and the kind given at construction picks the
 * branch of onChanged. Kind 1 switches between the loading, content and error views for a
 * QuizState, and kind 2 rebuilds the answer buttons for a Question. Those buttons get ids equal to
 * each answer's position, and AnswerSelectListener relies on that. Kinds 3 to 5 fill in progress,
 * category and countdown, and any other kind treats the value as a one-shot Event that can open
 * the score screen.
 */
package quiz.playground.listeners;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.category.CategoryLookup;
import app.quiz.Answer;
import app.quiz.Category;
import app.quiz.Question;
import app.quiz.QuizSetting;
import app.state.Event;
import app.state.QuizState;
import app.ui.AnswerButtonFactory;
import app.util.ViewUtils;
import app.viewmodel.RefreshCoroutine;

import com.lanrito.projects.quizzer.R;
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel;
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayGroundObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {

    /**
     * Each instance must observe a source whose values match the cast in its branch, otherwise
     * onChanged throws ClassCastException. onRefresh does not use kind.
     */
    public final int kind;
    public final QuizPlayGroundFragment fragment;

    @Override
    public void onRefresh() {
        PlayGroundViewModel viewModel = fragment.getViewModel();
        // The refresh runs in the view model's scope, so it is not tied to the fragment's view and
        // stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(viewModel, null));
        // launch returns without waiting, so the swipe spinner is stopped at once rather than when
        // the refresh finishes.
        fragment.binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onChanged(Object obj) {
        // Counts the answer buttons built in kind 2 and becomes each button's id, starting from 0
        // on every call.
        int i = 0;
        switch (kind){
            case 1:
                QuizState state = (QuizState) obj;
                int errorRes;
                // Loading and Loaded both enter immersive mode and hide the action bar, so either
                // state can arrive first.
                if (state instanceof QuizState.Loading) {
                    fragment.setImmersive(true);
                    FragmentActivity activity = fragment.getActivity();
                    AppCompatActivity _activity = null;
                    if (activity instanceof AppCompatActivity) {
                        _activity = (AppCompatActivity) activity;
                    }
                    if (_activity != null) {
                        ActionBar actionBar = _activity.getSupportActionBar();
                        if (actionBar != null) {
                            // Hides the action bar; repeated Loading or Loaded states leave it
                            // hidden.
                            actionBar.hide();
                        }
                    }
                    ConstraintLayout constraintLayout = fragment.binding.dataLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutData");
                    ViewUtils.hide(constraintLayout);
                    SwipeRefreshLayout swipeRefreshLayout = fragment.binding.swipeRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.layoutErrors");
                    ViewUtils.hide(swipeRefreshLayout);
                    ProgressBar progressBar = fragment.binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    ViewUtils.show(progressBar);
                    return;
                }
                // Shows the question content and sizes the quiz progress bar to the question
                // count, so values from kind 3 are measured against it. For example, with 10
                // questions the max is 10.
                if (state instanceof QuizState.Loaded) {
                    fragment.setImmersive(true);
                    FragmentActivity activity = fragment.getActivity();
                    AppCompatActivity _activity = null;
                    if (activity instanceof AppCompatActivity) {
                        _activity = (AppCompatActivity) activity;
                    }
                    if (_activity != null) {
                        ActionBar actionBar = _activity.getSupportActionBar();
                        if (actionBar != null) {
                            // Hides the action bar
                            actionBar.hide();
                        }
                    }
                    ProgressBar progressBar = fragment.binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    ViewUtils.hide(progressBar);
                    SwipeRefreshLayout swipeRefreshLayout = fragment.binding.swipeRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.layoutErrors");
                    ViewUtils.hide(swipeRefreshLayout);
                    ConstraintLayout constraintLayout = fragment.binding.dataLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutData");
                    ViewUtils.show(constraintLayout);
                    ProgressBar progressBar2 = fragment.binding.quizProgressBar;
                    progressBar2.setMax(fragment.getViewModel().getQuestionCount());
                    return;
                }
                // Each error-like state carries a string resource id, and showErrors receives it.
                if (state instanceof QuizState.Error) {
                    errorRes = ((QuizState.Error) state).errorRes;
                } else if (state instanceof QuizState.Failure) {
                    errorRes = ((QuizState.Failure) state).errorRes;
                } else if (state instanceof QuizState.ResponseError.Server) {
                    errorRes = ((QuizState.ResponseError.Server) state).errorRes;
                } else if (state instanceof QuizState.ResponseError.Client) {
                    errorRes = ((QuizState.ResponseError.Client) state).errorRes;
                } else {
                    // Any other state subtype changes no view.
                    return;
                }
                fragment.showErrors(errorRes);
                return;
            case 2:
                Question question = (Question) obj;

                // The previous question's listener is detached first, so clearCheck stores nothing,
                // whichever question currentIndex names by now. The old buttons are removed afterwards.
                fragment.binding.answerChoices.setOnCheckedChangeListener(null);
                fragment.binding.answerChoices.clearCheck();
                // The old buttons are removed only after the clear, so the new set starts with
                // nothing checked.
                fragment.binding.answerChoices.removeAllViews();
                fragment.binding.questionText.setText(question.question);

                // For four answers the buttons get ids 0, 1, 2 and 3, matching their positions in
                // question.answers.
                for (Answer answer : question.answers) {
                    RadioGroup radioGroup = fragment.binding.answerChoices;
                    Context context  = fragment.requireContext();
                    String text = answer.answer;
                    // The button id is the answer's position in the question
                    RadioButton button = new RadioButton(context);
                    button.setId(i);
                    button.setText(text);
                    button.setTextSize(18.0F);
                    button.setBackgroundResource(R.drawable.style_answer);
                    button.setGravity(Gravity.CENTER);
                    button.setPadding(12, 12, 12, 12);
                    // A StateListDrawable with no states draws nothing, so no radio circle appears
                    // and the style_answer background shows the choice instead.
                    button.setButtonDrawable(new StateListDrawable());
                    radioGroup.addView(button, AnswerButtonFactory.LAYOUT_PARAMS);
                    i++;
                }
                // The listener is attached only after every button is added, so building the
                // buttons records no selection.
                fragment.binding.answerChoices.setOnCheckedChangeListener(new AnswerSelectListener(fragment));
                return;
            case 3:
                Integer num = (Integer) obj;
                // The same value drives the bar and the label. For example, 3 with 10 questions
                // fills the placeholder with 3 and 10.
                int intValue = num.intValue();
                fragment.binding.quizProgressBar.setProgress(intValue);
                fragment.binding.numberText.setText(fragment.getString(R.string.quiz_progress_placeholder, Integer.valueOf(intValue), Integer.valueOf(fragment.getViewModel().getQuestionCount())));
                return;
            case 4:
                QuizSetting quizSetting = (QuizSetting) obj;
                Number categoryId = quizSetting.category;
                // A null category leaves the previous name and icon in place.
                if (categoryId != null) {
                    Category category = CategoryLookup.INSTANCE.getCategory(categoryId.intValue());
                    fragment.binding.categoryName.setText(category.name);
                    fragment.binding.categoryIcon.setImageResource(category.icon);
                }
                return;
            case 5:
                Long l = (Long) obj;
                // The Long is passed boxed, as the single format argument of the countdown
                // placeholder.
                fragment.binding.countDownText.setText(fragment.getString(R.string.quiz_countdown_placeholder, l));
                return;
            default:
                // Used for every kind outside 1 to 5, including 0.
                Event oneShotEvent = (Event) obj;

                // The event's content is delivered only once
                Object content;
                if (oneShotEvent.hasBeenHandled) {
                    content = null;
                } else {
                    // The event is marked handled before its content is read. If the same event is
                    // delivered again, for example to a new observer, it yields null and the
                    // navigation does not repeat.
                    oneShotEvent.hasBeenHandled = true;
                    content = oneShotEvent.content;
                }
                Boolean bool = (Boolean) content;
                // Only true navigates; false or null does nothing.
                if (bool != null && bool) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_quiz_to_score , null);
                    return;
                }
                return;
        }
    }

    public PlayGroundObserver(QuizPlayGroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
