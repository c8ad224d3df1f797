package com.branevan.relaxreact

/**
 * Mutable box, so every holder sees the same changing value.
 */
internal class Ref<T>(var value: T)
