/*
 * Defines the two Bucket values with their wire codes, Device as 0 and User as 1. ADAPTER lets
 * Wire messages encode a constant as getValue and decode a code back through fromValue.
 */
package com.bytedance.sync.v4.protocal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Bucket implements WireEnum {
    Device(0),
    User(1);

    public static final ProtoAdapter<Bucket> ADAPTER = new ProtoAdapter_Bucket();

    private final int value;

    private Bucket(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0 or 1 gives null. During decode, Wire's EnumAdapter turns that null
     * into an EnumConstantNotFoundException.
     */
    public static Bucket fromValue(int value) {
        switch(value) {
            case 0: return Device;
            case 1: return User;
            default: return null;
        }
    }

    private static final class ProtoAdapter_Bucket extends EnumAdapter<Bucket> {
        ProtoAdapter_Bucket() {
            super(Bucket.class);
        }

        @Override
        protected Bucket fromValue(int value) {
            return Bucket.fromValue(value);
        }
    }
}
