/*
 * Wraps a native vector reached through nativePtr as a java.util List of Long, sending size,
 * clear, element reads, appends, inserts, removals and replacements to BasicJNI native calls so
 * the data lives natively. The List overrides forward to public getAt, addValue, removeAt,
 * insertAt and setAt, which reach private helpers ending in Native that make the JNI call. Before
 * doing its own work each method lets PatchProxy check the static redirect, returning the patched
 * result if the call is handled. Owned native vectors are released by a CustomCleanupWrapper
 * registered in the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, contains and equals on size() and get(i), so each element visited
 * is a native call; RandomAccess tells algorithms to use index loops.
 */
public class VectorOfULong extends AbstractList<Long> implements RandomAccess {
    /**
     * Patch hook for the whole class; null lets every method run directly.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Cleanup registered only for an owned native vector; null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Appended with each boxed value given to addValue, insertAt or setAt; no read path uses it.
     */
    private transient ArrayList mirrorList;
    /**
     * Native handle for all BasicJNI calls; only the constructor assigns it.
     */
    private transient long nativePtr;
    /**
     * True when this instance owns the native vector and set up its cleanup.
     */
    protected transient boolean owned;

    /**
     * Builds a new native vector owned by this list; the this(...) call must come first, so the
     * patch hook is checked only afterwards.
     */
    public VectorOfULong() {
        this(BasicJNI.new_VectorOfULong(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286306).a) {
        }
    }

    /**
     * Fetches the count natively on every call rather than caching it.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286294);
            // result.a signals the patch handled the call; result.g is its int answer.
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.VectorOfULong_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286287).a) {
            return;
        }
        // Clears natively in one call rather than through AbstractList's element-by-element
        // removal.
        BasicJNI.VectorOfULong_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286289);
            if (result.a) {
                return result.e;
            }
        }
        // Answered natively instead of through size() == 0.
        return BasicJNI.VectorOfULong_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286302);
            if (result.a) {
                return result.g;
            }
        }
        // Has its own hook ahead of nativeSize's, so each can be redirected independently.
        return nativeSize();
    }

    @Override
    public Long get(int i) {
        // i is forwarded unchecked to the native get via getNative; range handling happens there.
        return getAt(i);
    }

    @Override
    public Long remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(Long obj) {
        // Unless patched, a null element throws NullPointerException when addValue calls
        // value.longValue().
        return addValue((Long) obj);
    }

    private long removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286288);
            if (result.a) {
                return result.h;
            }
        }
        // removeAt boxes the long this native remove returns; for a patched call result.h carries
        // it.
        return BasicJNI.VectorOfULong_doRemove(this.nativePtr, this, i);
    }

    private long getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286295);
            if (result.a) {
                return result.h;
            }
        }
        return BasicJNI.VectorOfULong_doGet(this.nativePtr, this, i);
    }

    private void addNative(long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 286286).a) {
            return;
        }
        // No index here, unlike the overload that insertNative uses.
        BasicJNI.VectorOfULong_doAdd__SWIG_0(this.nativePtr, this, value);
    }

    /**
     * Static so the cleanup wrapper can free a handle without a list instance, which is why the
     * hook's target is null; the handle is invalid afterwards.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 286285).a) {
            return;
        }
        BasicJNI.delete_VectorOfULong(pointer);
    }

    public Long removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286297);
            if (result.a) {
                return (Long) result.b;
            }
        }
        // Structural change, so modCount rises before the native removal and iterators open across
        // it fail fast with ConcurrentModificationException.
        this.modCount++;
        return Long.valueOf(removeNative(i));
    }

    public Long getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286307);
            if (result.a) {
                return (Long) result.b;
            }
        }
        // Long.valueOf returns cached objects for -128 to 127 and new ones beyond that range.
        return Long.valueOf(getNative(i));
    }

    public boolean addValue(Long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 286283);
            if (result.a) {
                return result.e;
            }
        }
        // modCount rises, the native append runs, then the value is added to mirrorList; the
        // result is true, as List.add requires.
        this.modCount++;
        addNative(value.longValue());
        this.mirrorList.add(value);
        return true;
    }

    @Override
    public void add(int i, Long obj) {
        insertAt(i, (Long) obj);
    }

    @Override
    public Long set(int i, Long obj) {
        return setAt(i, (Long) obj);
    }

    private long setNative(int i, long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, value, this, changeQuickRedirect, false, 286292);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the long the native set yields, which setAt boxes.
        return BasicJNI.VectorOfULong_doSet(this.nativePtr, this, i, value);
    }

    /**
     * Wraps an existing native vector at pointer; ownsMemory decides whether a cleanup is
     * registered to free it.
     */
    public VectorOfULong(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 286291).a) {
            return;
        }
        this.mirrorList = new ArrayList();
        this.nativePtr = pointer;
        this.owned = ownsMemory;
        if (ownsMemory) {
            // The static nested wrapper holds only the pointer copy and flag, keeping no reference
            // to this list.
            BasicJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory));
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, value, this, changeQuickRedirect, false, 286299).a) {
            return;
        }
        // Index-taking overload, the counterpart of addNative's.
        BasicJNI.VectorOfULong_doAdd__SWIG_1(this.nativePtr, this, i, value);
    }

    public void insertAt(int i, Long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, value, this, changeQuickRedirect, false, 286290).a) {
            return;
        }
        // Insertion is structural, so modCount rises before recording the value and inserting it
        // natively at i.
        this.modCount++;
        this.mirrorList.add(value);
        insertNative(i, value.longValue());
    }

    public Long setAt(int i, Long value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, value, this, changeQuickRedirect, false, 286305);
            if (result.a) {
                return (Long) result.b;
            }
        }
        // Replacing keeps size unchanged, so modCount is left as is, which AbstractList permits
        // for set.
        this.mirrorList.add(value);
        return Long.valueOf(setNative(i, value.longValue()));
    }

    /**
     * Releases an owned native vector at most once; the first run zeroes pointer and later runs do
     * nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            // Body runs unless a patch hook is installed and reports the call handled.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286281).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // owned goes false before the release, so a repeat run cannot free the
                        // handle again even if releaseNative throws.
                        this.owned = false;
                        VectorOfULong.releaseNative(pointer);
                    }
                    // For a not-owned wrapper this drops the handle without freeing it.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 286280).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
