/*
 * Presents a vector kept in native memory through the java.util.List interface, so callers can
 * index, append, insert, replace and remove elements. List overrides delegate to public helpers
 * (getAt, addItem, insertAt, setAt, removeAt), and those call private steps that invoke
 * MuxerModuleJNI with nativeHandle and this. Each non-trivial method begins with a patchRedirect
 * check that can return the proxy's value instead of running the body. Ownership chosen in the
 * constructor decides whether a CustomCleanupWrapper is registered to free the vector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * List view over a native vector of {@link MuxerVideoInfo}. Items passed in from Java are also
 * kept in a Java list so they stay reachable while the native vector refers to them.
 */
public class VectorOfMuxerVideoInfo extends AbstractList<MuxerVideoInfo> implements RandomAccess {
    /**
     * Static hook consulted first in every non-trivial method; when null the normal body always
     * runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only for owning lists. getCPtr prefers its handle, so the address reads as 0 after
     * cleanup.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient ArrayList backingList;
    /**
     * Native vector address used by every JNI call in this class.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Allocates a new native vector that this list owns. The hook check follows this(...) because
     * the delegating call must come first in Java, so allocation has already happened when the
     * hook runs.
     */
    public VectorOfMuxerVideoInfo() {
        this(MuxerModuleJNI.new_VectorOfMuxerVideoInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283345).a) {
            return;
        }
    }

    private int sizeNative() {
        if (patchRedirect != null) {
            // proxy.g supplies the int result here, as proxy.e does for booleans and proxy.b for
            // objects elsewhere, only when proxy.a is true.
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283335);
            if (proxy.a) {
                return proxy.g;
            }
        }

        return MuxerModuleJNI.VectorOfMuxerVideoInfo_doSize(nativeHandle, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283328).a) {
            return;
        }

        MuxerModuleJNI.VectorOfMuxerVideoInfo_clear(nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283329);
            if (proxy.a) {
                return proxy.e;
            }
        }

        return MuxerModuleJNI.VectorOfMuxerVideoInfo_isEmpty(nativeHandle, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283341);
            if (proxy.a) {
                return proxy.g;
            }
        }

        // AbstractList iteration, equals and hashCode rely on size() and get(), so these answers
        // come from the native side.
        return sizeNative();
    }

    @Override
    public MuxerVideoInfo get(int i) {
        return getAt(i);
    }

    @Override
    public MuxerVideoInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Gives 0 for a null list. Otherwise it gives the wrapper's handle when a wrapper exists: once
     * run() has zeroed that handle, callers see 0, not the stale nativeHandle.
     */
    public static long getCPtr(VectorOfMuxerVideoInfo vector) {
        if (vector == null) return 0L;

        CustomCleanupWrapper wrapper = vector.cleanupWrapper;
        return wrapper != null ? wrapper.nativeHandle : vector.nativeHandle;
    }

    @Override
    public boolean add(MuxerVideoInfo item) {
        return addItem((MuxerVideoInfo) item);
    }

    private void addNative(MuxerVideoInfo item) {
        if (patchRedirect != null && PatchProxy.a(item, this, patchRedirect, false, 283337).a) {
            return;
        }

        // Sends the element's native address along with the Java object to the appending native
        // add (SWIG_0).
        MuxerModuleJNI.VectorOfMuxerVideoInfo_doAdd__SWIG_0(nativeHandle, this, MuxerVideoInfo.getCPtr(item), item);
    }

    public static void deleteNative(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 283325).a) {
            return;
        }

        MuxerModuleJNI.delete_VectorOfMuxerVideoInfo(handle);
    }

    private MuxerVideoInfo removeNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283322);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        // The element taken out of the vector is wrapped with ownership flag true.
        return new MuxerVideoInfo(MuxerModuleJNI.VectorOfMuxerVideoInfo_doRemove(nativeHandle, this, index), true);
    }

    private MuxerVideoInfo getNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283331);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        // Wrapped with ownership flag false, in contrast to the true used by removeNative and
        // setNative.
        return new MuxerVideoInfo(MuxerModuleJNI.VectorOfMuxerVideoInfo_doGet(nativeHandle, this, index), false);
    }

    public MuxerVideoInfo removeAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283326);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        // Incremented before the native removal so iterators opened earlier detect the structural
        // change.
        modCount++;
        return removeNative(index);
    }

    public MuxerVideoInfo getAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283338);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        return getNative(index);
    }

    public boolean addItem(MuxerVideoInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 283327);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // modCount changes first, then the native vector grows, then backingList records the item.
        // The method returns true in every case.
        modCount++;
        addNative(item);
        backingList.add(item);
        return true;
    }

    @Override
    public void add(int index, MuxerVideoInfo item) {
        insertAt(index, (MuxerVideoInfo) item);
    }

    @Override
    public MuxerVideoInfo set(int index, MuxerVideoInfo item) {
        return setAt(index, (MuxerVideoInfo) item);
    }

    /**
     * Adopts the native vector at cPtr. An owning list builds a CustomCleanupWrapper and passes it
     * to MuxerModuleJNI.setupCleanup. A non-owning list keeps cleanupWrapper null, so getCPtr
     * returns nativeHandle directly.
     */
    public VectorOfMuxerVideoInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283332).a) {
            return;
        }

        backingList = new ArrayList();
        nativeHandle = cPtr;
        ownsNative = cMemoryOwn;

        if (cMemoryOwn) MuxerModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(nativeHandle, cMemoryOwn));
        else cleanupWrapper = null;
    }

    private void insertNative(int index, MuxerVideoInfo item) {
        if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 283330).a) {
            return;
        }

        // Indexed native insert (SWIG_1), distinct from the appending SWIG_0 overload.
        MuxerModuleJNI.VectorOfMuxerVideoInfo_doAdd__SWIG_1(nativeHandle, this, index, MuxerVideoInfo.getCPtr(item), item);
    }

    private MuxerVideoInfo setNative(int index, MuxerVideoInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 283333);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        // Result of the native set, wrapped with ownership flag true, becomes the value returned
        // by List.set.
        return new MuxerVideoInfo(MuxerModuleJNI.VectorOfMuxerVideoInfo_doSet(nativeHandle, this, index, MuxerVideoInfo.getCPtr(item), item), true);
    }

    public void insertAt(int index, MuxerVideoInfo item) {
        if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 283346).a) {
            return;
        }

        // Insertion changes the size, so modCount moves and earlier iterators fail fast. setAt,
        // which keeps the size, does not touch it.
        ++modCount;
        backingList.add(item);
        insertNative(index, item);
    }

    public MuxerVideoInfo setAt(int index, MuxerVideoInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 283343);
            if (proxy.a) {
                return (MuxerVideoInfo) proxy.b;
            }
        }

        backingList.add(item);
        return setNative(index, item);
    }

    /**
     * run() deletes the native vector only when it still holds a nonzero handle and ownership.
     * Ownership is dropped before deleteNative and the handle is zeroed afterwards, so repeated
     * runs are no-ops.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283320).a) {
                return;
            }

            if (nativeHandle != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfMuxerVideoInfo.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283319).a) {
                return;
            }

            ownsNative = cMemoryOwn;
            nativeHandle = cPtr;
        }
    }
}
