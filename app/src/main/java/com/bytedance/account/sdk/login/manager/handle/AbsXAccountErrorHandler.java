/*
 * Keeps a list of softly held UI callbacks for one error handler, and treats the most recently
 * registered callback as the current target. Subclasses read getCurrent or the list itself to
 * choose between delegating to that callback and running a default flow.
 */
package com.bytedance.account.sdk.login.manager.handle;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbsXAccountErrorHandler<T> {
    protected final List<SoftReference<T>> references = new ArrayList<>();

    /**
     * Looks only at the last entry, so it returns null if that callback has been collected, even
     * when older entries are still alive.
     */
    public T getCurrent() {
        if (references.isEmpty()) {
            return null;
        }

        final SoftReference<T> reference = references.get(references.size() - 1);
        return reference != null ? reference.get() : null;
    }

    /**
     * Registering a callback that is already present, compared by identity, adds nothing, so no
     * duplicates are stored.
     */
    public void register(T handler) {
        if (references.size() > 0) {
            for (SoftReference<T> reference : references) {
                if (reference != null && reference.get() == handler) {
                    return;
                }
            }
        }
        references.add(new SoftReference<>(handler));
    }

    public void unregister(T handler) {
        if (references.size() > 0) {
            Iterator<SoftReference<T>> it = references.iterator();
            while (it.hasNext()) {
                final SoftReference<T> reference = it.next();
                if (reference != null && reference.get() == handler) {
                    it.remove();
                }
            }
        }
    }
}
