package com.bytedance.news.common.settings.internal;

import com.bytedance.services.apm.api.EnsureManager;
import com.bytedance.services.apm.api.IEnsure;

/**
 * The IEnsure the generated settings classes report through; it hands on to EnsureManager.
 */
public class IEnsureWrapper implements IEnsure {
    private static final IEnsureWrapper instance = new IEnsureWrapper();

    public static IEnsure getInstance() {
        return instance;
    }

    @Override
    public void ensureNotReachHere(String message) {
        EnsureManager.ensureNotReachHere(message);
    }

    @Override
    public void ensureNotReachHere(Throwable throwable, String message) {
        EnsureManager.ensureNotReachHere(throwable, message);
    }
}
