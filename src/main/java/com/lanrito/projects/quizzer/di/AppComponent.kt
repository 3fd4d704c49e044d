/*
 * The app's Dagger singleton graph. The factory binds the Application at creation, AppModule
 * supplies the database and the API, and each inject method fills the @Inject members of one
 * fragment type.
 */
package com.lanrito.projects.quizzer.di

import android.app.Application
import com.lanrito.projects.quizzer.presentation.history.detail.QuizDetailFragment
import com.lanrito.projects.quizzer.presentation.history.list.HistoryFragment
import com.lanrito.projects.quizzer.presentation.quiz.answers.QuizSummaryFragment
import com.lanrito.projects.quizzer.presentation.quiz.playground.QuizPlayGroundFragment
import com.lanrito.projects.quizzer.presentation.quiz.score.QuizScoreFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    /**
     * Dagger needs one method per concrete fragment class, so a new injected fragment needs its
     * own line.
     */
    fun inject(fragment: QuizDetailFragment)
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: QuizSummaryFragment)
    fun inject(fragment: QuizPlayGroundFragment)
    fun inject(fragment: QuizScoreFragment)

    @Component.Factory
    interface Factory {
        // @BindsInstance makes this Application available to AppModule's providers.
        fun create(@BindsInstance application: Application): AppComponent
    }
}
