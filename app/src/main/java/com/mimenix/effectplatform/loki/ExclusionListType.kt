/*
 * Gson type token keeping List<String> for deserializing string lists.
 */
package com.mimenix.effectplatform.loki

import com.google.gson.reflect.TypeToken

class ExclusionListType : TypeToken<List<String>>()
