/*
 * Holds a doc_id value read by Gson, defaulting to an empty string; equality, hashing and text
 * form all rest on that single field.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class SearchRsp(
  @SerializedName("doc_id")
  val docId: String = "",
) {
  override fun equals(other: Any?): Boolean {
      return if (this === other) true
          else if (other !is SearchRsp) false
          else if (docId != other.docId) false
          else true
  }

  override fun hashCode(): Int {
      return docId.hashCode()
  }

  override fun toString(): String {
      return "SearchRsp(docId=$docId)"
  }
}
