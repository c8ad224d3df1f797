/*
 * Captures Response<UploadTosAuth> as a Gson TypeToken, so its type argument survives at runtime.
 */
package com.mimenix.upload

import com.google.gson.reflect.TypeToken
import com.mimenix.core.net.Response

class UploadTosAuthResponseType : TypeToken<Response<UploadTosAuth>>()
