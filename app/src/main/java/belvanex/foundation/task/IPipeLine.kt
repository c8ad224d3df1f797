/*
 * One processing stage mapping an input to a result, which may fail with I/O or JSON errors.
 */
package belvanex.foundation.task

import java.io.IOException

import org.json.JSONException

interface IPipeLine<T, R> {
    @Throws(IOException::class, JSONException::class)
    fun process(input: T): R
}
