/*
 * Declares an empty internal class with no members.
 */
package com.branevan.relaxreact

internal class Performance
