package com.lanrito.projects.quizzer.data.remote

import com.lanrito.projects.quizzer.data.remote.response.QuizResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The trivia web API. A null parameter is left out of the request.
 */
interface QuizApi {
    @GET("api.php")
    suspend fun getQuestions(
        @Query("amount") amount: Int,
        @Query("category") category: Int?,
        @Query("difficulty") difficulty: String?,
        @Query("type") type: String?
    ): Response<QuizResponse>
}
