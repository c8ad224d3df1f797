/*
 * Exception that carries an error code string beside its message, for a rejected direct-generation
 * submit.
 */
package com.bytedance.pippit.homepage.widget

internal class HomeDirectGenerationRejected(
    val errorCode: String,
    message: String,
) : Exception(message)
