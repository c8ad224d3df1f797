/*
 * Declares a class whose only constructor always throws a RuntimeException.
 */
package com.hihonor.android.emcom;

public class EmcomManagerEx {
    EmcomManagerEx() {
        throw new RuntimeException("Stub!");
    }
}
