/*
 * Gson type token that keeps the HashSet<String> element type for deserialization.
 */
package com.alvabex.publish.common.helper;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class CacheHelper$3 extends TypeToken<HashSet<String>> {}
