/*
 * Records the answer the user picks for the question now on screen. The checked radio button id is
 * read as the answer's position in that question, and a copy of that answer, built with its last
 * flag set to true, is stored in the view model's selectedAnswers under the current question
 * index.
 */
package quiz.playground.listeners;

import android.widget.RadioGroup;

import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel;
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment;

import app.quiz.Answer;
import app.quiz.Question;

import java.util.List;

public final class AnswerSelectListener implements RadioGroup.OnCheckedChangeListener {

    public final QuizPlayGroundFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        PlayGroundViewModel viewModel = fragment.getViewModel();
        List<Question> questions = viewModel.getQuestions();
        Integer currentIndex = viewModel.currentIndex.getValue();

        if (questions != null && currentIndex != null) {
            Question question = questions.get(currentIndex);
            // Ids that fall outside the answer list are ignored, including the -1 that RadioGroup
            // reports when its check is cleared.
            if (checkedId >= 0 && checkedId < question.answers.size()) {
                Answer original = question.answers.get(checkedId);
                viewModel.selectedAnswers.put(currentIndex,
                        new Answer(original.id, original.answer, original.isCorrect, true));
            }

        }
    }

    public AnswerSelectListener(QuizPlayGroundFragment fragment) {
        this.fragment = fragment;
    }
}
