/*
 * Provides a Gson TypeToken subclass that keeps List<String> for deserialization.
 */
package com.bytedance.ralmedor.database

import com.google.gson.reflect.TypeToken

class PublishConvert{

    class JsonToListString : TypeToken<List<String>>()
}
