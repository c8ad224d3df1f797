/*
 * Captures List<String> as a Gson type token for generic deserialization.
 */
package com.mimenix.start.util

import com.google.gson.reflect.TypeToken

class StartPreloadSoListType : TypeToken<List<String>>() {
}
