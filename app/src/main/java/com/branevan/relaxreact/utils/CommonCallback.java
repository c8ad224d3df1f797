package com.branevan.relaxreact.utils;

import com.zenlafen.rts.gen.CommonCallbackNG;

public class CommonCallback {
    /**
     * Returns the callback unchanged, only widened to Object. Null passes straight through.
     */
    public static Object toObject(CommonCallbackNG cb) {
        return cb;
    }
}
