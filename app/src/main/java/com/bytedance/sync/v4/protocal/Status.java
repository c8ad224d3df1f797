/*
 * Maps Status.InValid to wire code 0 and Status.Valid to 1. ADAPTER uses getValue to write a
 * constant and fromValue to read one.
 */
package com.bytedance.sync.v4.protocal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Status implements WireEnum {
    InValid(0),
    Valid(1);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    private Status(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Codes outside 0..1 come back as null. Wire's EnumAdapter converts that into an
     * EnumConstantNotFoundException when ADAPTER decodes.
     */
    public static Status fromValue(int value) {
        switch(value) {
            case 0: return InValid;
            case 1: return Valid;
            default: return null;
        }
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
            super(Status.class);
        }

        @Override
        protected Status fromValue(int value) {
            return Status.fromValue(value);
        }
    }
}
