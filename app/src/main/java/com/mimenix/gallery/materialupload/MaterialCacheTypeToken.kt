package com.mimenix.gallery.materialupload

import com.google.gson.reflect.TypeToken

// Gson type token used to read back the cached material list.
private class MaterialCacheTypeToken : TypeToken<List<Any>>()
