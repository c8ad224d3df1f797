/*
 * Gson model that reads the "utterances" array into sentences, which is empty by default.
 */
package com.mimenix.operation.bean

import com.google.gson.annotations.SerializedName

class Paragraph @JvmOverloads constructor(
        @SerializedName("utterances") val sentences: MutableList<Sentence> = ArrayList()
)
