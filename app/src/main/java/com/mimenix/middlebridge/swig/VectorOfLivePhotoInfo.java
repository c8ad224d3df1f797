/*
 * Exposes a native vector of LivePhotoInfo elements as a java.util.List backed by
 * GetLivePhotoInfoModuleJNI calls on a stored native pointer. Every read of size, emptiness or an
 * element goes to the native side. The List overrides delegate to addItem, insertAt, removeAt,
 * getAt and setAt. These update modCount, keep added elements in javaList and call private helpers
 * that cross into native code. Each method starts by reading the static changeQuickRedirect and
 * returns early with a value from the PatchProxy.a result when that result's a field is true. An
 * owning list hands a CustomCleanupWrapper to registerCleaner; its run frees the vector through
 * destroy at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implements RandomAccess because get(i) is a direct native index lookup. Inherited AbstractList
 * operations such as iterator and indexOf build on get and size, so they see native contents.
 */
public class VectorOfLivePhotoInfo extends AbstractList<LivePhotoInfo> implements RandomAccess {
    /**
     * Static hook checked first by every method; when it is null, each method always runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for a list that owns its native vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to every element handed to the native vector
    private transient ArrayList<LivePhotoInfo> javaList;
    /**
     * Native vector address handed to every JNI call; only the constructor assigns it.
     */
    private transient long nativePointer;
    /**
     * Copy of cMemoryOwn; the wrapper's ownsPointer flag is what decides whether the vector gets
     * freed.
     */
    protected transient boolean ownsNative;

    /**
     * Clears the native vector with one JNI call rather than AbstractList's per-element iterator
     * removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 281948).a) {
            return;
        }
        GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_clear(this.nativePointer, this);
    }

    /**
     * Answers from the native vector directly, not by checking size() against zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281949);
            if (result.a) {
                return result.e;
            }
        }
        return GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_isEmpty(this.nativePointer, this);
    }

    /**
     * The element count is always the native one from nativeSize; javaList plays no part.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281962);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Allocates a new native vector and passes ownership true, so cleanup is set up by the other
     * constructor.
     */
    public VectorOfLivePhotoInfo() {
        this(GetLivePhotoInfoModuleJNI.new_VectorOfLivePhotoInfo(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The patch result is not used here
        if (redirect != null && PatchProxy.a(this, redirect, false, 281966).a) {
        }
    }

    /**
     * Deletes the native vector at cPtr; an owning CustomCleanupWrapper calls this at most once.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 281945).a) {
            return;
        }
        GetLivePhotoInfoModuleJNI.delete_VectorOfLivePhotoInfo(cPtr);
    }

    /**
     * The List overrides forward to the public At methods, so every AbstractList operation built
     * on them reaches native storage.
     */
    @Override
    public LivePhotoInfo get(int i) {
        return getAt(i);
    }

    @Override
    public LivePhotoInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns addItem's result, which is true unless the hook supplies a different value.
     */
    @Override
    public boolean add(LivePhotoInfo o) {
        return addItem((LivePhotoInfo) o);
    }

    /**
     * Adopts an existing native vector. Only when cMemoryOwn is true is a cleanup runnable built
     * and registered; otherwise the creator of cPtr keeps the job of freeing it.
     */
    public VectorOfLivePhotoInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 281950).a) {
            return;
        }
        // javaList begins empty regardless of what the native vector already holds, so it covers
        // only elements added through this object.
        this.javaList = new ArrayList<>();
        this.nativePointer = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // The runnable copies pointer and flag rather than holding this list, so it can run
            // with no access to the list.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetLivePhotoInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Routed to insertAt, which stores the element in javaList before the native insert.
     */
    @Override
    public void add(int i, LivePhotoInfo o) {
        insertAt(i, (LivePhotoInfo) o);
    }

    /**
     * Routed to setAt; modCount is not changed, since replacing an element is not structural for
     * List.
     */
    @Override
    public LivePhotoInfo set(int i, LivePhotoInfo o) {
        return setAt(i, (LivePhotoInfo) o);
    }

    /**
     * Runnable that frees an owned native vector, using its own pointer copy and ownership flag so
     * it is harmless when repeated.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        /**
         * Example: pointer non-zero and ownsPointer true gives one destroy call, then both fields
         * are cleared. A repeat run finds pointer 0 and returns. If ownsPointer starts false, the
         * pointer is zeroed without freeing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 281941).a) {
                return;
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
                if (this.ownsPointer) {
                    // Clearing the flag first means a destroy that throws is never retried on the
                    // same pointer by a later run.
                    this.ownsPointer = false;
                    VectorOfLivePhotoInfo.destroy(currentPointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownsPointer, this, redirect, false, 281940).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }
    }

    /**
     * Supplies size() with the native element count; it has no other caller.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281953);
            if (result.a) {
                return result.g;
            }
        }
        return GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doSize(this.nativePointer, this);
    }

    /**
     * Appends at the native end, handing over the element's pointer from LivePhotoInfo.getCPtr
     * together with the element object.
     */
    private void addNative(LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(livePhotoInfo, this, redirect, false, 281965).a) {
            return;
        }
        GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doAdd__SWIG_0(this.nativePointer, this, LivePhotoInfo.getCPtr(livePhotoInfo), livePhotoInfo);
    }

    /**
     * Builds the wrapper with the ownership flag false, while removeNative and setNative both pass
     * true.
     */
    private LivePhotoInfo getNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281951);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        return new LivePhotoInfo(GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doGet(this.nativePointer, this, i), false);
    }

    /**
     * The element taken out is wrapped with the ownership flag true, the setting this class itself
     * uses for native memory it must free.
     */
    private LivePhotoInfo removeNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281943);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        return new LivePhotoInfo(GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doRemove(this.nativePointer, this, i), true);
    }

    /**
     * The index is not checked in Java; it is passed unchanged to doAdd__SWIG_1.
     */
    private void insertNative(int i, LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, livePhotoInfo, this, redirect, false, 281960).a) {
            return;
        }
        GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doAdd__SWIG_1(this.nativePointer, this, i, LivePhotoInfo.getCPtr(livePhotoInfo), livePhotoInfo);
    }

    /**
     * Whatever pointer doSet returns is wrapped with the ownership flag true and becomes set's
     * return value.
     */
    private LivePhotoInfo setNative(int i, LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, livePhotoInfo, this, redirect, false, 281955);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        return new LivePhotoInfo(GetLivePhotoInfoModuleJNI.VectorOfLivePhotoInfo_doSet(this.nativePointer, this, i,
                LivePhotoInfo.getCPtr(livePhotoInfo), livePhotoInfo), true);
    }

    /**
     * Steps run in order: modCount, native append, then javaList. An exception from addNative
     * leaves javaList without the element but modCount already incremented.
     */
    public boolean addItem(LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(livePhotoInfo, this, redirect, false, 281967);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(livePhotoInfo);
        this.javaList.add(livePhotoInfo);
        return true;
    }

    /**
     * Unlike addItem, javaList is updated before the native call, so the element stays recorded
     * even if insertNative throws.
     */
    public void insertAt(int i, LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, livePhotoInfo, this, redirect, false, 281956).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(livePhotoInfo);
        insertNative(i, livePhotoInfo);
    }

    /**
     * Incrementing modCount makes AbstractList iterators fail fast after a removal; the value
     * returned is the owning wrapper from removeNative.
     */
    public LivePhotoInfo removeAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281946);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * A fresh LivePhotoInfo is created on every call, so repeated gets of one index return
     * distinct Java objects for the same native element.
     */
    public LivePhotoInfo getAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281958);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * The new element is added to javaList ahead of the native replace; modCount stays as it is.
     */
    public LivePhotoInfo setAt(int i, LivePhotoInfo livePhotoInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, livePhotoInfo, this, redirect, false, 281957);
            if (result.a) {
                return (LivePhotoInfo) result.b;
            }
        }
        this.javaList.add(livePhotoInfo);
        return setNative(i, livePhotoInfo);
    }
}
