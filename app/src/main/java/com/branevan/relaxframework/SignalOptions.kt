/*
 * Holds equalsFn for comparing two T values; Signal passes these options to createStateNew.
 */
package com.branevan.relaxframework

class SignalOptions<T>(val equalsFn: ((left: T, right: T) -> Boolean))
