/*
 * Pairs the ConsumeType constants OneByOne and Increment with wire codes 0 and 1, for use as a
 * protobuf enum through Wire.
 */
package com.bytedance.sync.v4.protocal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConsumeType implements WireEnum {
    OneByOne(0),
    Increment(1);

    public static final ProtoAdapter<ConsumeType> ADAPTER = new ProtoAdapter_ConsumeType();

    private final int value;

    private ConsumeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Lookup by code for both callers and ADAPTER. An unknown code returns null instead of
     * throwing, so direct callers must check for null.
     */
    public static ConsumeType fromValue(int value) {
        switch(value) {
            case 0: return OneByOne;
            case 1: return Increment;
            default: return null;
        }
    }

    /**
     * Plugged into ADAPTER, so decoding reaches fromValue above and encoding uses getValue.
     */
    private static final class ProtoAdapter_ConsumeType extends EnumAdapter<ConsumeType> {
        ProtoAdapter_ConsumeType() {
            super(ConsumeType.class);
        }

        @Override
        protected ConsumeType fromValue(int value) {
            return ConsumeType.fromValue(value);
        }
    }
}
