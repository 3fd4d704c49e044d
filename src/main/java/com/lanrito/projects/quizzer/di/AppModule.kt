/*
 * Provides the Room database and the Retrofit API as singletons. The base URL comes from the
 * quiz.api.url system property when set, otherwise from a string resource; Retrofit rejects a base
 * URL that does not end in a slash.
 */
package com.lanrito.projects.quizzer.di

import android.app.Application
import androidx.room.Room
import com.lanrito.projects.quizzer.R
import com.lanrito.projects.quizzer.data.local.QuizDB
import com.lanrito.projects.quizzer.data.remote.QuizApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {

    /**
     * Room finds the generated QuizDB_Impl by name and opens the file DATABASE_NAME; no migrations
     * are registered with the builder.
     */
    @Provides
    @Singleton
    fun database(application: Application): QuizDB =
        Room.databaseBuilder(application, QuizDB::class.java, DATABASE_NAME).build()

    /**
     * Moshi finds QuizResponseJsonAdapter and QuizJsonJsonAdapter by name, through @JsonClass.
     */
    @Provides
    @Singleton
    fun api(application: Application): QuizApi = Retrofit.Builder()
        .baseUrl(System.getProperty(API_URL_PROPERTY) ?: application.getString(R.string.api_base_url))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(QuizApi::class.java)

    companion object {
        // The file name of the database in the app's database folder.
        const val DATABASE_NAME = "quizzer.db"

        /** The system property that points the app at another trivia web API address. */
        const val API_URL_PROPERTY = "quiz.api.url"
    }
}
