/*
 * Gives PacketStatus its wire encoding: Full is code 0 and OnlySave is code 1. ADAPTER connects
 * these codes to Wire's protobuf reader and writer.
 */
package com.bytedance.sync.v4.protocal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PacketStatus implements WireEnum {
    Full(0),
    OnlySave(1);

    public static final ProtoAdapter<PacketStatus> ADAPTER = new ProtoAdapter_PacketStatus();

    private final int value;

    private PacketStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * A switch over the two known codes, with null as the fallback. A caller that gets null, for
     * example from code 2, has no constant to use.
     */
    public static PacketStatus fromValue(int value) {
        switch(value) {
            case 0: return Full;
            case 1: return OnlySave;
            default: return null;
        }
    }

    /**
     * Passes Wire decoding to the static fromValue so both paths share one mapping.
     */
    private static final class ProtoAdapter_PacketStatus extends EnumAdapter<PacketStatus> {
        ProtoAdapter_PacketStatus() {
            super(PacketStatus.class);
        }

        @Override
        protected PacketStatus fromValue(int value) {
            return PacketStatus.fromValue(value);
        }
    }
}
