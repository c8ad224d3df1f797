/*
 * Presents a native vector of CutTrackTimeInfo elements as a java.util.List, with each list
 * operation forwarded to a CropTrackTimeIntervalModuleJNI call on nativeHandle. Elements returned
 * from native calls are wrapped in new CutTrackTimeInfo objects, and elements passed in are also
 * kept in items. An owned handle gets a CustomCleanupWrapper at construction that deletes the
 * vector at most once. get, set, both add methods and remove delegate to getAt, replaceAt,
 * insertAt, appendInfo and removeAt, and those and the other named methods each begin with a
 * quickRedirect and PatchProxy.a check that can return a patched result first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess, so generic algorithms favor indexed get, and each of those reads costs one
 * JNI call.
 */
public class VectorOfCutTrackTimeInfo extends AbstractList<CutTrackTimeInfo> implements RandomAccess {
    /**
     * A null value skips every patch check; any non-null value makes each guarded method call
     * PatchProxy.a first.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Copied from the constructor's owned argument; deletion depends on the wrapper's own flag,
     * not on this field.
     */
    protected transient boolean memoryOwned;
    /**
     * Null when the handle is borrowed, so no deletion is ever set up for it.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient long nativeHandle;
    // Java-side references to every element handed to the native vector
    private transient ArrayList items;

    // Deletes the native vector once, and only if it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Set to false before the delete so re-entering run cannot free the vector twice.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 280240).a) {
                return;
            }
            // Example: with pointer p and owned true, run deletes p once and zeroes pointer; a
            // repeat call sees 0 and returns. An unowned wrapper only zeroes its pointer.
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfCutTrackTimeInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 280239).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Static, so the static nested wrapper can free the vector from the raw pointer alone; the
     * patch check passes null instead of an instance.
     */
    public static void deleteNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 280244).a) {
            CropTrackTimeIntervalModuleJNI.delete_VectorOfCutTrackTimeInfo(pointer);
        }
    }

    public VectorOfCutTrackTimeInfo() {
        // Allocates a new native vector and claims it with true, which makes the two-argument
        // constructor register the cleanup wrapper.
        this(CropTrackTimeIntervalModuleJNI.new_VectorOfCutTrackTimeInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 280265).a) {
        }
    }

    /**
     * Passing false wraps a vector owned elsewhere: cleanup stays null and this object never
     * deletes the handle.
     */
    public VectorOfCutTrackTimeInfo(long handle, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(handle, owned, this, quickRedirect, false, 280251).a) {
            return;
        }
        this.items = new ArrayList();
        this.nativeHandle = handle;
        this.memoryOwned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(handle, owned);
            CropTrackTimeIntervalModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private void addNative(CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect == null || !PatchProxy.a(cutTrackTimeInfo, this, quickRedirect, false, 280259).a) {
            // Both getCPtr's raw pointer and the element object reach the native add.
            CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doAdd__SWIG_0(this.nativeHandle, this, CutTrackTimeInfo.getCPtr(cutTrackTimeInfo), cutTrackTimeInfo);
        }
    }

    private void addAtNative(int i, CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect == null || !PatchProxy.a(i, cutTrackTimeInfo, this, quickRedirect, false, 280266).a) {
            CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doAdd__SWIG_1(this.nativeHandle, this, i, CutTrackTimeInfo.getCPtr(cutTrackTimeInfo), cutTrackTimeInfo);
        }
    }

    public void insertAt(int i, CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect == null || !PatchProxy.a(i, cutTrackTimeInfo, this, quickRedirect, false, 280242).a) {
            // modCount is bumped for fail-fast iteration, and the element is stored in items
            // before the native insert at index i.
            this.modCount++;
            this.items.add(cutTrackTimeInfo);
            addAtNative(i, cutTrackTimeInfo);
        }
    }

    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 280246).a) {
            // Only the native vector is emptied; items and modCount stay as they were.
            CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_clear(this.nativeHandle, this);
        }
    }

    private CutTrackTimeInfo getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280249);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // The returned pointer is wrapped with false as the second argument, unlike setNative and
        // removeNative, which use true.
        CutTrackTimeInfo result = new CutTrackTimeInfo(CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doGet(this.nativeHandle, this, i), false);
        return result;
    }

    public CutTrackTimeInfo getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280245);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // get routes here, so AbstractList helpers built on get pass through this check and then
        // getNative's.
        CutTrackTimeInfo result = getNative(i);
        return result;
    }

    private CutTrackTimeInfo setNative(int i, CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, cutTrackTimeInfo, this, quickRedirect, false, 280247);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // The pointer doSet returns is wrapped with true as the second argument and becomes the
        // method's result.
        CutTrackTimeInfo result = new CutTrackTimeInfo(CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doSet(this.nativeHandle, this, i, CutTrackTimeInfo.getCPtr(cutTrackTimeInfo), cutTrackTimeInfo), true);
        return result;
    }

    public CutTrackTimeInfo replaceAt(int i, CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, cutTrackTimeInfo, this, quickRedirect, false, 280256);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // The element is stored in items before the native replace; modCount does not change,
        // since List.set is not a structural modification.
        this.items.add(cutTrackTimeInfo);
        CutTrackTimeInfo result = setNative(i, cutTrackTimeInfo);
        return result;
    }

    private CutTrackTimeInfo removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280252);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // The pointer from doRemove is wrapped with true as the second argument, as in setNative.
        CutTrackTimeInfo result = new CutTrackTimeInfo(CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doRemove(this.nativeHandle, this, i), true);
        return result;
    }

    public CutTrackTimeInfo removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280258);
            if (proxy.a) {
                CutTrackTimeInfo patched = (CutTrackTimeInfo) proxy.b;
                return patched;
            }
        }
        // modCount is bumped before the native removal; items still holds the removed element.
        this.modCount++;
        CutTrackTimeInfo removeNative = removeNative(i);
        return removeNative;
    }

    public boolean appendInfo(CutTrackTimeInfo cutTrackTimeInfo) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cutTrackTimeInfo, this, quickRedirect, false, 280248);
            if (proxy.a) {
                boolean patched = proxy.e;
                return patched;
            }
        }
        // The native path always returns true, as Collection.add requires when the list grows;
        // items is updated after the native add.
        this.modCount++;
        addNative(cutTrackTimeInfo);
        this.items.add(cutTrackTimeInfo);
        return true;
    }

    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280254);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        // The count always comes from the native vector; no size is kept on the Java side.
        int size = CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280250);
            if (proxy.a) {
                boolean patched = proxy.e;
                return patched;
            }
        }
        // Queried from the native vector directly rather than through size(), giving it a patch
        // point of its own.
        boolean empty = CropTrackTimeIntervalModuleJNI.VectorOfCutTrackTimeInfo_isEmpty(this.nativeHandle, this);
        return empty;
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280262);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        // The count can be overridden at this patch point or at nativeSize's.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * These five overrides add no patch check of their own; the named methods they call carry the
     * checks.
     */
    @Override
    public CutTrackTimeInfo get(int i) {
        CutTrackTimeInfo item = getAt(i);
        return item;
    }

    @Override
    public CutTrackTimeInfo set(int i, CutTrackTimeInfo obj) {
        CutTrackTimeInfo replaceAt = replaceAt(i, (CutTrackTimeInfo) obj);
        return replaceAt;
    }

    @Override
    public void add(int i, CutTrackTimeInfo obj) {
        insertAt(i, (CutTrackTimeInfo) obj);
    }

    @Override
    public CutTrackTimeInfo remove(int i) {
        CutTrackTimeInfo removeAt = removeAt(i);
        return removeAt;
    }

    @Override
    public boolean add(CutTrackTimeInfo obj) {
        boolean appendInfo = appendInfo((CutTrackTimeInfo) obj);
        return appendInfo;
    }
}
