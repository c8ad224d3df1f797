/*
 * Unchecked exception for a bad network, with an optional message.
 */
package com.lemon.lv.clipmonetize.exception

class BadNetworkException(override val message: String) : RuntimeException(message) {

    constructor() : this("") { }
}
