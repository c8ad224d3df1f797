/*
 * Exception subclass that carries only the message text it is given.
 */
package com.ralmedor.edit.ability.audio.services

class RequestTTSException(msg: String): Exception(msg)
