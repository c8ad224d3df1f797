/*
 * Declares PacketCtrl with Noop as wire code 0 and NeedFin as 1. The static ADAPTER serializes a
 * constant as its code and rebuilds it through fromValue.
 */
package com.bytedance.sync.v4.protocal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PacketCtrl implements WireEnum {
    Noop(0),
    NeedFin(1);

    public static final ProtoAdapter<PacketCtrl> ADAPTER = new ProtoAdapter_PacketCtrl();

    private final int value;

    private PacketCtrl(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code outside 0..1. When ADAPTER is decoding, Wire's EnumAdapter then
     * raises EnumConstantNotFoundException.
     */
    public static PacketCtrl fromValue(int value) {
        switch(value) {
            case 0: return Noop;
            case 1: return NeedFin;
            default: return null;
        }
    }

    private static final class ProtoAdapter_PacketCtrl extends EnumAdapter<PacketCtrl> {
        ProtoAdapter_PacketCtrl() {
            super(PacketCtrl.class);
        }

        @Override
        protected PacketCtrl fromValue(int value) {
            return PacketCtrl.fromValue(value);
        }
    }
}
