package com.lanrito.projects.quizzer.presentation.quiz.playground

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.CategoryLookup
import app.quiz.Answer
import app.quiz.Question
import app.quiz.QuizSetting
import app.state.Event
import app.state.QuizState
import com.lanrito.projects.quizzer.data.QuizRepository
import com.lanrito.projects.quizzer.data.remote.model.QuizJson
import entity.Quiz
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One quiz, shared by the playground, score and answers screens of graph_quiz: loads the
 * questions, steps through them with the picks and the countdown, and saves the result.
 */
class PlayGroundViewModel(private val repository: QuizRepository) : ViewModel() {

    /** Parent of the loading and countdown coroutines; leaving the quiz cancels it. */
    val jobs = SupervisorJob(viewModelScope.coroutineContext[Job])

    private var setting: QuizSetting? = null
    private var countDown: Job? = null

    var questions: List<Question>? = null
        private set

    val questionCount: Int
        get() = questions?.size ?: 0

    /** 0-based index of the question on screen. */
    @JvmField
    val currentIndex = MutableLiveData<Int>()

    /** The pick for each answered question, by question index. */
    @JvmField
    val selectedAnswers = mutableMapOf<Int, Answer>()

    @JvmField
    var navigationEvent = Event(false)

    val quizStateLiveData = MutableLiveData<QuizState>()
    val questionLiveData = MutableLiveData<Question>()

    /** 1-based number of the question on screen. */
    val progressLiveData = MutableLiveData<Int>()
    val quizSettingLiveData = MutableLiveData<QuizSetting>()

    /** Seconds left for the question on screen. */
    val countDownLiveData = MutableLiveData<Long>()
    val onPlayGroundEventLiveData = MutableLiveData<Event<Boolean>>()

    /** Correct answers of the finished quiz. */
    val onEvaluatingScoreLiveData = MutableLiveData<Int>()

    /** Whether saving the quiz failed: false once it is saved. */
    val onScoreSubmittedErrorLiveData = MutableLiveData<Boolean>()

    /**
     * Loads the quiz of this setting; a screen that comes back to the same quiz keeps it.
     */
    fun start(setting: QuizSetting) {
        if (this.setting != null) return
        this.setting = setting
        quizSettingLiveData.value = setting
        viewModelScope.launch(jobs) { refresh() }
    }

    suspend fun refresh() {
        val setting = setting ?: return
        quizStateLiveData.value = QuizState.Loading
        val state = try {
            val response = repository.getQuestions(setting)
            val results = response.body()?.results.orEmpty()
            when {
                response.code() >= 500 -> QuizState.ResponseError.Server()
                !response.isSuccessful -> QuizState.ResponseError.Client()
                results.isEmpty() -> QuizState.Error()
                else -> {
                    questions = results.map { it.toQuestion() }
                    QuizState.Loaded
                }
            }
        } catch (e: IOException) {
            QuizState.Failure()
        }
        quizStateLiveData.value = state
        if (state == QuizState.Loaded) {
            selectedAnswers.clear()
            showQuestion(0)
        }
    }

    fun nextQuestion() {
        val index = currentIndex.value ?: return
        if (index + 1 < questionCount) showQuestion(index + 1) else finish()
    }

    private fun showQuestion(index: Int) {
        currentIndex.value = index
        questionLiveData.value = questions!![index]
        progressLiveData.value = index + 1
        startCountDown()
    }

    /** Counts down countDownInSeconds for each question, then moves on as Next does. */
    private fun startCountDown() {
        countDown?.cancel()
        val seconds = setting?.countDownInSeconds ?: return
        countDown = viewModelScope.launch(jobs) {
            for (left in seconds downTo 1) {
                countDownLiveData.value = left.toLong()
                delay(1000)
            }
            nextQuestion()
        }
    }

    private fun finish() {
        countDown?.cancel()
        onEvaluatingScoreLiveData.value = selectedAnswers.values.count { it.isCorrect }
        navigationEvent = Event(true)
        onPlayGroundEventLiveData.value = navigationEvent
    }

    /**
     * Saves the quiz with today's date; the category's name is its title.
     */
    suspend fun submitScoreCoroutine() {
        val category = setting?.category
        val quiz = Quiz(category?.let { CategoryLookup.getCategory(it).name }.orEmpty(),
            onEvaluatingScoreLiveData.value ?: 0, LocalDate.now(), category ?: 0)
        onScoreSubmittedErrorLiveData.value = try {
            repository.saveQuiz(quiz, questions.orEmpty(), selectedAnswers)
            false
        } catch (e: Exception) {
            true
        }
    }

    /** The correct and the incorrect answers in random order; an answer's id is its position. */
    private fun QuizJson.toQuestion(): Question {
        val answers = (incorrect_answers.map { it to false } + (correct_answer to true)).shuffled()
        return Question(category, type, difficulty, question,
            answers.mapIndexed { id, (text, isCorrect) -> Answer(id, text, isCorrect, false) })
    }

    companion object {
        const val KEY_QUIZ_SETTING = "KEY_QUIZ_SETTING"
    }
}
