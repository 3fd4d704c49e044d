/*
 * Reads and writes the top-level reply object, mapping the JSON key response_code to code and
 * results to a list of QuizJson. The list adapter it requests from Moshi hands each element to
 * whatever adapter Moshi holds for QuizJson, so element parsing follows that adapter's rules.
 */
package com.lanrito.projects.quizzer.data.remote.response

import com.lanrito.projects.quizzer.data.remote.model.QuizJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
class QuizResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizResponse>() {
    /**
     * Index 0 is response_code and 1 is results, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_code", "results")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "code")
    private val listOfQuizJsonAdapter: JsonAdapter<List<QuizJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuizJson::class.java),
                    emptySet(), "results")

    override fun fromJson(reader: JsonReader): QuizResponse {
        reader.beginObject()
        var code: Int? = null
        var results: List<QuizJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the Kotlin property first and the JSON key second, for example code
                // and response_code.
                0 -> code = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "response_code", reader))
                1 -> results = (listOfQuizJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader))
                else -> {
                    // Any other key and its value are skipped, so extra top-level fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; a reply lacking results throws even when code is present.
        return QuizResponse(
                code = code ?: throw Util.missingProperty("code", "response_code", reader),
                results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_code")
        intAdapter.toJson(writer, value_.code)
        writer.name("results")
        listOfQuizJsonAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuizResponse)"
    }
}
