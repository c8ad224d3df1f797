package com.branevan.relaxreact.utils;

import com.zenlafen.rts.gen.CommonCallbackNG;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommonCallback {
    /**
     * Returns the callback unchanged, only widened to Object. Null passes straight through.
     */
    public static Object toObject(CommonCallbackNG cb) {
        return cb;
    }

    /** A callback for the renderer that hands each payload it receives to fn. */
    public static CommonCallbackNG create(Function1<Object, Unit> fn) {
        return new WrapperCommonCallbackNG(fn);
    }

    /** Holds a Kotlin function as a renderer callback; invoke hands the payload on. */
    public static class WrapperCommonCallbackNG implements CommonCallbackNG {
        private final Function1<Object, Unit> fn;

        public WrapperCommonCallbackNG(Function1<Object, Unit> fn) {
            this.fn = fn;
        }

        public void invoke(Object payload) {
            fn.invoke(payload);
        }
    }
}
