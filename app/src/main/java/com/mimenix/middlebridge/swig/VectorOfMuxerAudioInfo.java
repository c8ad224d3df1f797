/*
 * Lets Java code use a vector held in native memory as a java.util.List, with get, add, set and
 * remove. Each List method forwards to a public helper such as getAt or addItem. That helper calls
 * a private native step, which passes nativeHandle and this to MuxerModuleJNI. Every non-trivial
 * method first checks the static patchRedirect hook and returns the proxy's value when its a flag
 * is set. The ownership flag given at construction decides whether a cleanup wrapper is registered
 * through MuxerModuleJNI.setupCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * List view over a native vector of {@link MuxerAudioInfo}. Items passed in from Java are also
 * kept in a Java list so they stay reachable while the native vector refers to them.
 */
public class VectorOfMuxerAudioInfo extends AbstractList<MuxerAudioInfo> implements RandomAccess {
    /**
     * Static hook checked at the top of each method; while it is null, every method runs its own
     * body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this list owns the native vector. getCPtr reads the handle from it, so once
     * its cleanup has run the list reports address 0.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient ArrayList backingList;
    /**
     * Address of the native vector, passed to every MuxerModuleJNI call made by this list.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Creates a fresh native vector and takes ownership of it. The hook check can only follow
     * this(...), because Java requires the delegating call first, so the native vector already
     * exists when the hook is consulted.
     */
    public VectorOfMuxerAudioInfo() {
        this(MuxerModuleJNI.new_VectorOfMuxerAudioInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283318).a) {
            return;
        }
    }

    private int sizeNative() {
        if (patchRedirect != null) {
            // Here and in the other value-returning methods, proxy.g carries an int result,
            // proxy.e a boolean and proxy.b an object; each is used only when proxy.a is true.
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283307);
            if (proxy.a) {
                return proxy.g;
            }
        }

        return MuxerModuleJNI.VectorOfMuxerAudioInfo_doSize(nativeHandle, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283298).a) {
            return;
        }

        MuxerModuleJNI.VectorOfMuxerAudioInfo_clear(nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283300);
            if (proxy.a) {
                return proxy.e;
            }
        }

        return MuxerModuleJNI.VectorOfMuxerAudioInfo_isEmpty(nativeHandle, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 283315);
            if (proxy.a) {
                return proxy.g;
            }
        }

        // AbstractList's iterator and bulk methods build on size() and get(), so both answer
        // straight from the native vector.
        return sizeNative();
    }

    @Override
    public MuxerAudioInfo get(int i) {
        return getAt(i);
    }

    @Override
    public MuxerAudioInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns the raw address to hand to native calls, or 0 for a null list. When a cleanup
     * wrapper exists its field wins: after its run() has zeroed it, this returns 0 even though
     * nativeHandle still holds the old address.
     */
    public static long getCPtr(VectorOfMuxerAudioInfo vector) {
        if (vector == null) return 0L;

        CustomCleanupWrapper wrapper = vector.cleanupWrapper;
        return wrapper != null ? wrapper.nativeHandle : vector.nativeHandle;
    }

    @Override
    public boolean add(MuxerAudioInfo item) {
        return addItem((MuxerAudioInfo) item);
    }

    private void addNative(MuxerAudioInfo item) {
        if (patchRedirect != null && PatchProxy.a(item, this, patchRedirect, false, 283310).a) {
            return;
        }

        // Passes both the element's native address and the Java object to the appending native
        // add.
        MuxerModuleJNI.VectorOfMuxerAudioInfo_doAdd__SWIG_0(nativeHandle, this, MuxerAudioInfo.getCPtr(item), item);
    }

    public static void deleteNative(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 283296).a) {
            return;
        }

        MuxerModuleJNI.delete_VectorOfMuxerAudioInfo(handle);
    }

    private MuxerAudioInfo removeNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283294);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        // The removed element is wrapped with ownership flag true, unlike getNative, which passes
        // false.
        return new MuxerAudioInfo(MuxerModuleJNI.VectorOfMuxerAudioInfo_doRemove(nativeHandle, this, index), true);
    }

    private MuxerAudioInfo getNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283299);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        // Wrapped with ownership flag false; removeNative and setNative pass true for their
        // results.
        return new MuxerAudioInfo(MuxerModuleJNI.VectorOfMuxerAudioInfo_doGet(nativeHandle, this, index), false);
    }

    public MuxerAudioInfo removeAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283302);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        // Bumping modCount makes AbstractList iterators created before this call fail fast with
        // ConcurrentModificationException.
        modCount++;
        return removeNative(index);
    }

    public MuxerAudioInfo getAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 283311);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        return getNative(index);
    }

    public boolean addItem(MuxerAudioInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 283304);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // The native append runs before the Java list records the item, and true is returned in
        // every case, as List.add expects for a change.
        modCount++;
        addNative(item);
        backingList.add(item);
        return true;
    }

    @Override
    public void add(int index, MuxerAudioInfo item) {
        insertAt(index, (MuxerAudioInfo) item);
    }

    @Override
    public MuxerAudioInfo set(int index, MuxerAudioInfo item) {
        return setAt(index, (MuxerAudioInfo) item);
    }

    /**
     * Wraps an existing native vector at cPtr. With cMemoryOwn true, a CustomCleanupWrapper is
     * created and handed to MuxerModuleJNI.setupCleanup. With false, no wrapper exists and getCPtr
     * falls back to nativeHandle.
     */
    public VectorOfMuxerAudioInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283303).a) {
            return;
        }

        backingList = new ArrayList();
        nativeHandle = cPtr;
        ownsNative = cMemoryOwn;

        if (cMemoryOwn) MuxerModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(nativeHandle, cMemoryOwn));
        else cleanupWrapper = null;
    }

    private void insertNative(int index, MuxerAudioInfo item) {
        if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 283301).a) {
            return;
        }

        // Uses the indexed overload (SWIG_1) of the native add, whereas addNative uses the
        // appending SWIG_0.
        MuxerModuleJNI.VectorOfMuxerAudioInfo_doAdd__SWIG_1(nativeHandle, this, index, MuxerAudioInfo.getCPtr(item), item);
    }

    private MuxerAudioInfo setNative(int index, MuxerAudioInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 283297);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        // The native set's result is wrapped with ownership flag true and returned as the result
        // of List.set.
        return new MuxerAudioInfo(MuxerModuleJNI.VectorOfMuxerAudioInfo_doSet(nativeHandle, this, index, MuxerAudioInfo.getCPtr(item), item), true);
    }

    public void insertAt(int index, MuxerAudioInfo item) {
        if (patchRedirect != null && PatchProxy.a(index, item, this, patchRedirect, false, 283312).a) {
            return;
        }

        // Counted as a structural change, so open iterators become invalid. setAt leaves modCount
        // alone because replacing an element keeps the size.
        ++modCount;
        backingList.add(item);
        insertNative(index, item);
    }

    public MuxerAudioInfo setAt(int index, MuxerAudioInfo item) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 283305);
            if (proxy.a) {
                return (MuxerAudioInfo) proxy.b;
            }
        }

        backingList.add(item);
        return setNative(index, item);
    }

    /**
     * Frees the native vector at most once. run() clears ownsNative before calling deleteNative
     * and then zeroes nativeHandle. A second run, or a run on a wrapper built without ownership,
     * deletes nothing.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283292).a) {
                return;
            }

            if (nativeHandle != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfMuxerAudioInfo.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283291).a) {
                return;
            }

            ownsNative = cMemoryOwn;
            nativeHandle = cPtr;
        }
    }
}
