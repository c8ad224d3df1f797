/*
 * Abstract callback that takes an Outcome typed by R and E, plus a context value of type C.
 */
package com.bytedance.djinni;

import com.snapchat.djinni.Outcome;

public abstract class OutcomeCallback<R,E,C> {
    public abstract void callback(Outcome<R,E> result, C ctx);
}
