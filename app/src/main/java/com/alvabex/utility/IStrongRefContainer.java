/*
 * Contract for objects that hold references; retain returns the same type it receives.
 */
package com.alvabex.utility;

public interface IStrongRefContainer {

    <T> T retain(T ref);
}
