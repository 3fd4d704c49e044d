/*
 * Converts between a JSON object and QuizJson in both directions, using Moshi's streaming reader
 * and writer. Reading matches keys against a fixed options table, hands each value to a shared
 * String or List<String> sub-adapter, and builds QuizJson only once the object ends. Writing emits
 * all six keys in a set order. The sub-adapters are obtained once from the Moshi instance passed
 * to the constructor and reused on every call.
 */
package com.lanrito.projects.quizzer.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
class QuizJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizJson>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson: category is 0 and
     * incorrect_answers is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "type", "difficulty",
            "question", "correct_answer", "incorrect_answers")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "category")


    /**
     * The parameterized type lets Moshi resolve an adapter for List<String> rather than a raw
     * List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "incorrect_answers")


    override fun fromJson(reader: JsonReader): QuizJson {
        reader.beginObject()
        var category: String? = null
        var type: String? = null
        var difficulty: String? = null
        var question: String? = null
        var correct_answer: String? = null
        var incorrect_answers: List<String>? = null
        // Keys may come in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once, rather than leaving the
                // slot null.
                0 -> category = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader))
                1 -> type = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader))
                2 -> difficulty = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("difficulty", "difficulty", reader))
                3 -> question = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question", "question", reader))
                4 -> correct_answer = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("correct_answer", "correct_answer", reader))
                5 -> incorrect_answers = (listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("incorrect_answers", "incorrect_answers", reader))
                else -> {
                    // Unknown keys, for which selectName gives -1, are consumed together with
                    // their value, so an extra field such as "id" is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the first such field throws a
        // missing-property error instead of building a partial object.
        return QuizJson(
                category = category
                        ?: throw Util.missingProperty("category", "category", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                difficulty = difficulty
                        ?: throw Util.missingProperty("difficulty", "difficulty", reader),
                question = question
                        ?: throw Util.missingProperty("question", "question", reader),
                correct_answer = correct_answer
                        ?: throw Util.missingProperty("correct_answer", "correct_answer", reader),
                incorrect_answers = incorrect_answers
                        ?: throw Util.missingProperty("incorrect_answers", "incorrect_answers", reader)
        )
    }



    override fun toJson(writer: JsonWriter, value_: QuizJson?) {
        if (value_ == null) {
            // Null input is rejected; nullable values must go through a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("difficulty")
        stringAdapter.toJson(writer, value_.difficulty)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("correct_answer")
        stringAdapter.toJson(writer, value_.correct_answer)
        writer.name("incorrect_answers")
        listOfStringAdapter.toJson(writer, value_.incorrect_answers)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(QuizJson)"
    }
}
