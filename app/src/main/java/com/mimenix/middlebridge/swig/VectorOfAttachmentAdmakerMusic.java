/*
 * Wraps a native vector of AttachmentAdmakerMusic as a java.util.List. The List overrides get,
 * set, add and remove hand off to getAt, setAt, append, insertAt and removeAt, which reach the
 * static JNI methods through private helpers, passing nativePtr and this. When quickRedirect is
 * set, most methods first offer the call to PatchProxy and return its result instead of running
 * their own body whenever the result's a flag is true. Indexed reads come back as new
 * AttachmentAdmakerMusic wrappers built from the returned pointer, or null for a zero pointer. An
 * owning vector registers a CustomCleanupWrapper so the native vector is deleted once the Java
 * object becomes unreachable, while items keeps added elements reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, contains, indexOf, equals and hashCode on get and size, so each
 * of those crosses into native code once per element; RandomAccess tells generic algorithms that
 * indexed get is the preferred access.
 */
public class VectorOfAttachmentAdmakerMusic extends AbstractList<AttachmentAdmakerMusic> implements RandomAccess {
    /**
     * Shared by every instance; while it is null each method below skips the PatchProxy check and
     * runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for a non-owning vector; for an owning one it is the same object handed to the Cleaner.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps the Java objects handed to the native vector reachable.
    private transient ArrayList items;
    /**
     * Address of the native vector, passed as the first argument of each JNI call made by this
     * class.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper must delete the native vector itself.
     */
    protected transient boolean owned;

    // Deletes the owned native vector once the Java wrapper is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Repeated runs are harmless: owned is cleared before deleteNative and nativePtr is zeroed
         * afterwards, so a second run finds ptr 0 and deletes nothing; a non-owning wrapper only
         * zeroes its pointer.
         */
        @Override
        public final void run() {
            if (quickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276828);
                if (dispatch.a) {
                    return;
                }
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAdmakerMusic.deleteNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * As a static nested class it holds only the pointer and flag, not the vector, so
         * registering it with the Cleaner does not keep the vector reachable and cleanup can still
         * be triggered.
         */
        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 276827).a) {
                this.owned = ownsMemory;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a fresh native vector and passes true, so this instance owns it and registers a
     * cleaner.
     */
    public VectorOfAttachmentAdmakerMusic() {
        this(VectorOfAttachmentAdmakerMusicModuleJNI.new_VectorOfAttachmentAdmakerMusic(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 276854).a) {
        }
    }

    /**
     * The count comes from the native vector alone; items is not consulted, so its length need not
     * match.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276842);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 276834).a) {
            VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276836);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276851);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The List accessors delegate to the public methods below, so the patch hook and modCount
     * handling sit only there.
     */
    @Override
    public AttachmentAdmakerMusic get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAdmakerMusic remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns whatever append returns, which is true unless a patch supplies another value.
     */
    @Override
    public boolean add(AttachmentAdmakerMusic obj) {
        return append((AttachmentAdmakerMusic) obj);
    }

    private void addNative(AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect == null || !PatchProxy.a(attachmentAdmakerMusic, this, quickRedirect, false, 276848).a) {
            VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doAdd__SWIG_0(this.nativePtr, this, AttachmentAdmakerMusic.getCPtr(attachmentAdmakerMusic), attachmentAdmakerMusic);
        }
    }

    /**
     * Static so the cleanup runnable can call it without holding a reference to the vector.
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 276831).a) {
            VectorOfAttachmentAdmakerMusicModuleJNI.delete_VectorOfAttachmentAdmakerMusic(cPtr);
        }
    }

    private AttachmentAdmakerMusic removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276846);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        // A zero pointer from native code is returned as null; any other becomes a new wrapper
        // created with true as its second argument.
        long removedPtr = VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doRemove(this.nativePtr, this, i);
        if (removedPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerMusic(removedPtr, true);
    }

    private AttachmentAdmakerMusic getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276832);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        // Each call builds a new wrapper, so get(0) == get(0) is false even when both calls return
        // the same pointer.
        long elementPtr = VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doGet(this.nativePtr, this, i);
        if (elementPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerMusic(elementPtr, true);
    }

    public AttachmentAdmakerMusic removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276833);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        // Bumps AbstractList's modCount so an iterator opened before this removal throws
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentAdmakerMusic getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276843);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean append(AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentAdmakerMusic, this, quickRedirect, false, 276847);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native add runs before items is updated, so if the JNI call throws, items is left
        // unchanged.
        this.modCount++;
        addNative(attachmentAdmakerMusic);
        this.items.add(attachmentAdmakerMusic);
        return true;
    }

    @Override
    public void add(int i, AttachmentAdmakerMusic obj) {
        insertAt(i, (AttachmentAdmakerMusic) obj);
    }

    @Override
    public AttachmentAdmakerMusic set(int i, AttachmentAdmakerMusic obj) {
        return setAt(i, (AttachmentAdmakerMusic) obj);
    }

    /**
     * With ownsMemory false no cleaner is registered and the native vector's lifetime is left to
     * its owner; all fields stay unset when a patch handles the call.
     */
    public VectorOfAttachmentAdmakerMusic(long cPtr, boolean ownsMemory) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 276837).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.owned = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                // The Cleaner runs customCleanupWrapper once this vector becomes phantom
                // reachable, which deletes the native vector.
                VectorOfAttachmentAdmakerMusicModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect == null || !PatchProxy.a(i, attachmentAdmakerMusic, this, quickRedirect, false, 276840).a) {
            VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentAdmakerMusic.getCPtr(attachmentAdmakerMusic), attachmentAdmakerMusic);
        }
    }

    private AttachmentAdmakerMusic setNative(int i, AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentAdmakerMusic, this, quickRedirect, false, 276839);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        // Returns the element previously stored at i as a new wrapper, or null when native code
        // hands back zero.
        long previousPtr = VectorOfAttachmentAdmakerMusicModuleJNI.VectorOfAttachmentAdmakerMusic_doSet(this.nativePtr, this, i, AttachmentAdmakerMusic.getCPtr(attachmentAdmakerMusic), attachmentAdmakerMusic);
        if (previousPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerMusic(previousPtr, true);
    }

    public void insertAt(int i, AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect == null || !PatchProxy.a(i, attachmentAdmakerMusic, this, quickRedirect, false, 276844).a) {
            // items only keeps references and ignores i, so inserting at index 0 still appends to
            // its end; its order need not mirror the native vector.
            this.modCount++;
            this.items.add(attachmentAdmakerMusic);
            insertNative(i, attachmentAdmakerMusic);
        }
    }

    public AttachmentAdmakerMusic setAt(int i, AttachmentAdmakerMusic attachmentAdmakerMusic) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentAdmakerMusic, this, quickRedirect, false, 276838);
            if (dispatch.a) {
                return (AttachmentAdmakerMusic) dispatch.b;
            }
        }
        // No modCount bump, because replacing an element is not a structural change for
        // AbstractList iterators; the new element still goes into items so it stays reachable.
        this.items.add(attachmentAdmakerMusic);
        return setNative(i, attachmentAdmakerMusic);
    }
}
