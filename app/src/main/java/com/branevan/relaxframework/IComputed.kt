/*
 * Marks a signal as computed while adding no members of its own.
 */
package com.branevan.relaxframework

interface IComputed<T> : ISignal<T> {}
