package com.lanrito.projects.quizzer

import android.app.Application
import com.lanrito.projects.quizzer.di.AppComponent
import com.lanrito.projects.quizzer.di.DaggerAppComponent

class QuizApplication : Application() {
    /**
     * Built on first use, when the first fragment is injected.
     */
    val appComponent: AppComponent by lazy { DaggerAppComponent.factory().create(this) }
}
