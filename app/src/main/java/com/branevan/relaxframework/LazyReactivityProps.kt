/*
 * Declares an empty class with no members.
 */
package com.branevan.relaxframework

class LazyReactivityProps {}
