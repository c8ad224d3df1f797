package com.branevan.relaxframework

/** The reading half of createStateValue's pair: answers the current value. */
typealias StateGetter<T> = () -> T

/** The writing half of createStateValue's pair: takes an updater from the current value to the next. */
typealias StateSetter<T> = ((T) -> T) -> Unit
