/*
 * Declares an empty singleton object, which holds no state or behavior here.
 */
package com.ralmedor.host.di.koin

object DreaminaKoin
