/*
 * Presents a native vector of KeyframeSticker elements as a java.util.List, sending each read and
 * write to the JNI functions in VectorOfKeyframeStickerModuleJNI through the address in
 * swigPointer. The List overrides delegate to the public getAt, removeAt, addItem, insertAt and
 * setAt methods, which call private native* helpers. Each of these public and private methods
 * checks patchRedirect first and skips its own body when PatchProxy reports a hit. Elements added
 * from Java are also held in items, while elements read back are new KeyframeSticker wrappers
 * around returned addresses. When the vector is owned, a registered CustomCleanupWrapper deletes
 * it after this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeSticker extends AbstractList<KeyframeSticker> implements RandomAccess {
    /**
     * When set, methods pass their arguments to PatchProxy.a and return the fields of its result
     * instead of running their own body whenever that result's flag a is true.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when the wrapper owns its native vector; registerCleaner ties it to this
     * object's reachability.
     */
    private transient CustomCleanupWrapper cleaner;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList<KeyframeSticker> items;
    /**
     * True when this wrapper is responsible for deleting the native vector, as decided by the
     * constructor's ownsMemory argument.
     */
    protected transient boolean owned;
    /**
     * Native vector address passed first to every JNI call; only the constructor assigns it.
     */
    private transient long swigPointer;

    /**
     * Reads the element count straight from the native vector, so it is never cached on the Java
     * side.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281569);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doSize(this.swigPointer, this);
    }

    /**
     * Empties the native vector through JNI.
     */
    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281560).a) {
            VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_clear(this.swigPointer, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281563);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_isEmpty(this.swigPointer, this);
    }

    /**
     * The size always comes from native code through nativeSize, so it matches the native vector
     * even after changes made outside Java.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 281576);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove and add forward to getAt, removeAt and addItem, so a patch applied to those
     * public methods also covers the List interface.
     */
    @Override // java.util.AbstractList, java.util.List
    public KeyframeSticker get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeSticker remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(KeyframeSticker keyframeSticker) {
        return addItem(keyframeSticker);
    }

    /**
     * KeyframeSticker.getCPtr supplies the element's native address; the element is passed as
     * well, which keeps it reachable during the native call.
     */
    private void nativeAdd(KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(keyframeSticker, this, changeQuickRedirect, false, 281558).a) {
            VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doAdd__SWIG_0(this.swigPointer, this, KeyframeSticker.getCPtr(keyframeSticker), keyframeSticker);
        }
    }

    /**
     * Static, so the cleanup Runnable can free a vector from its address alone without holding a
     * wrapper instance.
     */
    public static void destroy(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 281557).a) {
            VectorOfKeyframeStickerModuleJNI.delete_VectorOfKeyframeSticker(pointer);
        }
    }

    /**
     * A zero address from native code becomes null. Any other address is wrapped in a new
     * KeyframeSticker built with true, the same flag value this class uses for memory it owns.
     */
    private KeyframeSticker nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281564);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        long pointer = VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doRemove(this.swigPointer, this, i);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeSticker(pointer, true);
    }

    /**
     * Each call builds a new wrapper around the returned address, so two calls to get(0) give two
     * distinct Java objects for the same native slot.
     */
    private KeyframeSticker nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281561);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        long pointer = VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doGet(this.swigPointer, this, i);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeSticker(pointer, true);
    }

    /**
     * modCount rises before the native removal, so an AbstractList iterator opened earlier throws
     * ConcurrentModificationException on its next step.
     */
    public KeyframeSticker removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281562);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        modCount++;
        return nativeRemove(i);
    }

    public KeyframeSticker getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 281571);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * The element goes into the native vector first and into items second. The method returns
     * true, as List.add requires when the element is accepted.
     */
    public boolean addItem(KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(keyframeSticker, this, changeQuickRedirect, false, 281572);
            if (result.a) {
                return result.e;
            }
        }
        modCount++;
        nativeAdd(keyframeSticker);
        this.items.add(keyframeSticker);
        return true;
    }

    /**
     * add(index, element) and set(index, element) forward to insertAt and setAt, the patchable
     * public forms.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, KeyframeSticker keyframeSticker) {
        insertAt(i, keyframeSticker);
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeSticker set(int i, KeyframeSticker keyframeSticker) {
        return setAt(i, keyframeSticker);
    }

    /**
     * With ownsMemory false no cleaner is made, so destroy is never called for this pointer and
     * whoever owns the native vector must free it. With true, the cleaner deletes the vector once
     * this wrapper is unreachable. For example, new VectorOfKeyframeSticker(p, false) never calls
     * destroy(p).
     */
    public VectorOfKeyframeSticker(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 281565).a) {
            this.items = new ArrayList<>();
            this.swigPointer = pointer;
            this.owned = ownsMemory;
            if (ownsMemory) {
                this.cleaner = new CustomCleanupWrapper(pointer, ownsMemory);
                VectorOfKeyframeStickerModuleJNI.registerCleaner(this, this.cleaner);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Allocates a fresh native vector and passes true, so this wrapper owns it and its cleaner
     * will delete it.
     */
    public VectorOfKeyframeSticker() {
        this(VectorOfKeyframeStickerModuleJNI.new_VectorOfKeyframeSticker(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281579).a) {
        }
    }

    /**
     * Uses the indexed doAdd overload, which takes the position before the element's address.
     */
    private void nativeInsert(int i, KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, keyframeSticker, this, changeQuickRedirect, false, 281580).a) {
            VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doAdd__SWIG_1(this.swigPointer, this, i, KeyframeSticker.getCPtr(keyframeSticker), keyframeSticker);
        }
    }

    /**
     * Whatever address doSet returns comes back to set's caller, with 0 turned into null and any
     * other value wrapped in a new KeyframeSticker.
     */
    private KeyframeSticker nativeSet(int i, KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, keyframeSticker, this, changeQuickRedirect, false, 281567);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        long pointer = VectorOfKeyframeStickerModuleJNI.VectorOfKeyframeSticker_doSet(this.swigPointer, this, i, KeyframeSticker.getCPtr(keyframeSticker), keyframeSticker);
        if (pointer == 0) {
            return null;
        }
        return new KeyframeSticker(pointer, true);
    }

    /**
     * An insert is a structural change, so modCount rises and the element is kept in items before
     * it is placed natively at index i.
     */
    public void insertAt(int i, KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, keyframeSticker, this, changeQuickRedirect, false, 281559).a) {
            modCount++;
            this.items.add(keyframeSticker);
            nativeInsert(i, keyframeSticker);
        }
    }

    /**
     * Under AbstractList rules a replacement is not structural, so modCount stays unchanged here.
     */
    public KeyframeSticker setAt(int i, KeyframeSticker keyframeSticker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, keyframeSticker, this, changeQuickRedirect, false, 281573);
            if (result.a) {
                return (KeyframeSticker) result.b;
            }
        }
        this.items.add(keyframeSticker);
        return nativeSet(i, keyframeSticker);
    }

    /**
     * Static nested class, so it holds no reference to the vector wrapper. A Cleaner action that
     * referenced its referent would keep that referent reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Native vector address to delete; it is reset to 0 after the first run.
         */
        public transient long handle;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Zeroing handle makes any later run a no-op, so destroy runs at most once per
            // wrapper. owned is cleared before destroy, and a handle that is not owned is only
            // zeroed, without being freed.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281554).a) && this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfKeyframeSticker.destroy(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 281553).a) {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }
}
