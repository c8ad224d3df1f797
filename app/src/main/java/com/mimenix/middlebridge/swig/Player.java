/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.mimenix.middlebridge.swig;

public class Player {
}
