/*
 * Abstract Binder base for a FingerprintService, holding the transaction flags ServiceProxy uses.
 */
package com.bytedance.badger.devicefp;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements FingerprintService {
    /**
     * Zero is an ordinary two-way call, not FLAG_ONEWAY, so the caller waits for the reply.
     */
    public static final int DEFAULT_FLAGS = 0;
}
