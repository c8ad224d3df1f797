/*
 * Groups the four status color sets; only negative can be read from outside.
 */
package com.mimenix.component.Theme

class State(
    negative: Negative,
    warning: Warning,
    positive: Positive,
    information: Information,
) {

    val negative = negative
    private val warning = warning
    private val positive = positive
    private val information = information
}
