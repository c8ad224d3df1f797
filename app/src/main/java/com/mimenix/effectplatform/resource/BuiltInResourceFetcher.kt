package com.mimenix.effectplatform.resource

import java.io.File
import java.nio.ByteBuffer

/**
 * The models that ship with the app, for the resource pool. This build ships none, so no model
 * is built in; readFile reads a file the pool names into a direct buffer (null when unreadable).
 */
class BuiltInResourceFetcher : com.lemon.librespool.model.gen.BuiltInResourceFetcher() {
    override fun getBuiltInModelUri(modelName: String): String = ""

    override fun isBuiltInModel(modelName: String): Boolean = false

    override fun readFile(path: String): ByteBuffer? {
        val bytes = runCatching { File(path).readBytes() }.getOrNull() ?: return null
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { flip() }
    }
}
