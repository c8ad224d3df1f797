package com.ss.android.ugc.playerkit.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): a supplier
// the kit asks for a value when it needs one.
public interface SupplierC<T> {
    T get();

    // Lets a supplier correct a value it gave before (a retry); by default the value stands.
    default T adjustUrl(T value) {
        return value;
    }
}
