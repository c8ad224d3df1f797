/*
 * Gson type token for HashSet<String>, keeping the generic type at runtime.
 */
package com.alvabex.publish.common.helper;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class CacheHelper$5 extends TypeToken<HashSet<String>> {}
