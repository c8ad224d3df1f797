/*
 * Gson type token for a nullable list of nullable CategoryInfoItem, keeping the element type at
 * runtime.
 */
package com.mimenix.effectplatform.utils

import com.google.gson.reflect.TypeToken
import com.mimenix.effectplatform.CategoryInfoItem

class CategoryInfoListType : TypeToken<List<CategoryInfoItem?>?>()
