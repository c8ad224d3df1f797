// Stand-in for the effect platform SDK's error result (com.ss.ugc.effectplatform.model.ExceptionResult),
// which no registry serves: carries an error code, a message and the exception behind it.
package com.ss.ugc.effectplatform.model

class ExceptionResult(var errorCode: Int = -1, var exception: Exception? = null) {
    var msg: String = exception?.message ?: ""

    constructor(exception: Exception?) : this(-1, exception)
}
