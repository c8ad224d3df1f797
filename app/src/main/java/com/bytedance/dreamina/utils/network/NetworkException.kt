/*
 * Exception that carries a server error code string with its message, and is open to subclasses.
 */
package com.bytedance.dreamina.utils.network

open class NetworkException(val code: String, message: String) : Exception(message)
