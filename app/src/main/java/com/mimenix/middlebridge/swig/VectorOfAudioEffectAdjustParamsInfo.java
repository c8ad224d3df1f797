/*
 * Presents a native vector of AudioEffectAdjustParamsInfo as a java.util.List: reads, writes, size
 * and emptiness go straight to the static natives in VectorOfAudioEffectAdjustParamsInfoModuleJNI
 * using the stored native address, and each element address coming back is wrapped in a new Java
 * object. When an instance owns its native memory, a CustomCleanupWrapper holding the same address
 * is registered with a Cleaner, so the native vector is deleted once the list becomes unreachable.
 * Most methods first consult the static quickRedirect hook, and when its result flag is set they
 * return the hook's value instead of touching native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAudioEffectAdjustParamsInfo extends AbstractList<AudioEffectAdjustParamsInfo> implements RandomAccess {
    /**
     * Hotfix hook shared by all instances; when null, no method is intercepted.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null when the vector was wrapped without ownership; otherwise it is the runnable the Cleaner
     * will invoke.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to the elements handed to the native vector.
    private transient ArrayList<AudioEffectAdjustParamsInfo> elements;
    /**
     * Mirrors the ownership flag given at construction; the cleanup decision is made from that
     * flag, and the wrapper keeps its own copy.
     */
    protected transient boolean memoryOwn;
    /**
     * Native address passed as the first argument of each instance JNI call; it is only assigned
     * in the constructor.
     */
    private transient long nativeHandle;

    /**
     * Holds just the address and ownership flag, not the list, so the Cleaner's reference to it
     * cannot keep the list reachable; a non-static inner class would capture the list and stop the
     * cleanup from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long address;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279159).a) {
                // owned is cleared before deleting and the address is reset afterwards, so a
                // second run sees address 0 and does nothing; an unowned address is forgotten
                // without deletion.
                long address = this.address;
                if (address != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAudioEffectAdjustParamsInfo.deleteNative(address);
                    }
                    this.address = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // If the hook intercepts, address stays 0 and owned stays false, so run would do
            // nothing.
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 279158).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.address = cPtr;
        }
    }

    /**
     * No index check happens in Java; whatever i is reaches the native insert unchanged.
     */
    private void insertNative(int i, AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, info, this, changeQuickRedirect, false, 279167).a) {
            VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doAdd__SWIG_1(this.nativeHandle, this, i, AudioEffectAdjustParamsInfo.getCPtr(info), info);
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279173);
            if (result.a) {
                // An intercepted call returns the hook's int field instead of asking the native
                // side.
                return result.g;
            }
        }
        return VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doSize(this.nativeHandle, this);
    }

    @Override
    public void add(int i, AudioEffectAdjustParamsInfo obj) {
        // The cast is a no-op; routing through insertAt lets a hook on insertAt also cover
        // List.add(int, E).
        insertAt(i, (AudioEffectAdjustParamsInfo) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279166).a) {
            // One native call empties the vector, instead of AbstractList's element-by-element
            // removal through an iterator.
            VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279168);
            if (result.a) {
                return result.e;
            }
        }
        // Answers from the native side directly rather than through AbstractList's size() == 0.
        return VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_isEmpty(this.nativeHandle, this);
    }

    public VectorOfAudioEffectAdjustParamsInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 279169).a) {
            return;
        }
        // elements is created first so the add paths can append to it; if the hook intercepts
        // above, it stays null.
        this.elements = new ArrayList<>();
        this.nativeHandle = cPtr;
        this.memoryOwn = cMemoryOwn;
        // Only an owning instance registers a cleaner; with cMemoryOwn false this class never
        // deletes the native vector, so the caller that supplied the address keeps responsibility
        // for it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfAudioEffectAdjustParamsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public VectorOfAudioEffectAdjustParamsInfo() {
        // Creates a fresh native vector and takes ownership of it, so the cleaner path in the
        // two-argument constructor runs; the later hook check has an empty body.
        this(VectorOfAudioEffectAdjustParamsInfoModuleJNI.new_VectorOfAudioEffectAdjustParamsInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279184).a) {
        }
    }

    public void insertAt(int i, AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, info, this, changeQuickRedirect, false, 279165).a) {
            // modCount is bumped so open AbstractList iterators fail fast; the element is appended
            // at the end of elements whatever i is, since nothing reads that list's order.
            this.modCount++;
            this.elements.add(info);
            insertNative(i, info);
        }
    }

    public AudioEffectAdjustParamsInfo setAt(int i, AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, changeQuickRedirect, false, 279170);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        // set is not a structural change, so modCount stays as is; the new element's Java
        // reference is kept before the native replace.
        this.elements.add(info);
        return setNative(i, info);
    }

    private AudioEffectAdjustParamsInfo setNative(int i, AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, changeQuickRedirect, false, 279164);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        // The address doSet returns becomes set()'s result: 0 maps to null, and any other value
        // gets a new wrapper built with true as its second argument.
        long ptr = VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doSet(this.nativeHandle, this, i, AudioEffectAdjustParamsInfo.getCPtr(info), info);
        return ptr == 0 ? null : new AudioEffectAdjustParamsInfo(ptr, true);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279181);
            if (result.a) {
                return result.g;
            }
        }
        // AbstractList's iterator, indexOf and equals rely on size() and get(i), so each of their
        // steps queries the native side.
        return nativeSize();
    }

    /**
     * Static so the cleanup wrapper can call it with only an address and no list instance.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 279163).a) {
            VectorOfAudioEffectAdjustParamsInfoModuleJNI.delete_VectorOfAudioEffectAdjustParamsInfo(cPtr);
        }
    }

    private void nativeAdd(AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(info, this, changeQuickRedirect, false, 279178).a) {
            // Appends at the native vector's end through the overload without an index.
            VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doAdd__SWIG_0(this.nativeHandle, this, AudioEffectAdjustParamsInfo.getCPtr(info), info);
        }
    }

    public AudioEffectAdjustParamsInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279160);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AudioEffectAdjustParamsInfo info) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(info, this, changeQuickRedirect, false, 279174);
            if (result.a) {
                return result.e;
            }
        }
        // The native append happens before the Java reference is kept; the result is always true,
        // as Collection.add expects when the element was accepted.
        this.modCount++;
        nativeAdd(info);
        this.elements.add(info);
        return true;
    }

    @Override
    public boolean add(AudioEffectAdjustParamsInfo obj) {
        // The cast is a no-op; List.add(E) is routed through addItem so its hook applies.
        return addItem((AudioEffectAdjustParamsInfo) obj);
    }

    public AudioEffectAdjustParamsInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279171);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        // A structural change, so modCount is bumped before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    private AudioEffectAdjustParamsInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279177);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        // 0 yields null; otherwise the returned address is wrapped with true as the second
        // argument.
        long ptr = VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doRemove(this.nativeHandle, this, i);
        return ptr == 0 ? null : new AudioEffectAdjustParamsInfo(ptr, true);
    }

    private AudioEffectAdjustParamsInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279175);
            if (result.a) {
                return (AudioEffectAdjustParamsInfo) result.b;
            }
        }
        // Each call builds a new wrapper, so two get(i) calls for the same slot return distinct
        // objects; 0 maps to null.
        long ptr = VectorOfAudioEffectAdjustParamsInfoModuleJNI.VectorOfAudioEffectAdjustParamsInfo_doGet(this.nativeHandle, this, i);
        return ptr == 0 ? null : new AudioEffectAdjustParamsInfo(ptr, true);
    }

    @Override
    public AudioEffectAdjustParamsInfo get(int i) {
        // Routed through getAt so a hook on it also covers List.get.
        return getAt(i);
    }

    @Override
    public AudioEffectAdjustParamsInfo set(int i, AudioEffectAdjustParamsInfo obj) {
        // The cast is a no-op; routing through setAt keeps its hook in effect.
        return setAt(i, (AudioEffectAdjustParamsInfo) obj);
    }

    @Override
    public AudioEffectAdjustParamsInfo remove(int i) {
        // Routed through removeAt, which bumps modCount.
        return removeAt(i);
    }
}
