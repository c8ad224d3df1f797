/*
 * Presents a native vector of AttachmentAdmakerPart through the java.util.List interface, where
 * each element operation ends in a static JNI call on VectorOfAttachmentAdmakerPartModuleJNI with
 * nativePtr and this. The List overrides forward to getAt, setAt, append, insertAt and removeAt,
 * which call private native helpers; when quickRedirect is set, most methods hand the call to
 * PatchProxy first and return its result if the a flag is true. Pointers read back from native
 * code are wrapped in fresh AttachmentAdmakerPart objects, with zero turned into null. An owning
 * instance registers a CustomCleanupWrapper with a Cleaner to delete the native vector after the
 * Java object is gone, and items holds every added element so it stays reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Since AbstractList drives iteration, contains and equals through get and size, each element
 * visited costs one native call.
 */
public class VectorOfAttachmentAdmakerPart extends AbstractList<AttachmentAdmakerPart> implements RandomAccess {
    /**
     * Static and shared across instances; null means no method is diverted to a patch.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when this instance owns the native vector; it is the runnable registered with the
     * Cleaner.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps the Java objects handed to the native vector reachable.
    private transient ArrayList items;
    /**
     * Native vector address handed to each JNI call this class makes.
     */
    private transient long nativePtr;
    /**
     * Whether the native vector is freed by this instance's cleanup.
     */
    protected transient boolean owned;

    // Deletes the owned native vector once the Java wrapper is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Clearing owned before the delete and zeroing nativePtr after makes later runs no-ops, so
         * the native vector is freed at most once through this wrapper.
         */
        @Override
        public final void run() {
            if (quickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276860);
                if (dispatch.a) {
                    return;
                }
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAdmakerPart.deleteNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Captures only the address and flag; keeping no link to the outer vector lets that vector
         * become unreachable so the Cleaner can fire.
         */
        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 276859).a) {
                this.owned = ownsMemory;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * The native vector made here is owned, so its cleanup is registered by the delegated
     * constructor.
     */
    public VectorOfAttachmentAdmakerPart() {
        this(VectorOfAttachmentAdmakerPartModuleJNI.new_VectorOfAttachmentAdmakerPart(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 276886).a) {
        }
    }

    /**
     * Reads the length from native code only; items is never used for sizes.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276873);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 276867).a) {
            VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276868);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 276880);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * These overrides route through the public methods so patch checks and modCount updates are
     * not duplicated.
     */
    @Override
    public AttachmentAdmakerPart get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAdmakerPart remove(int i) {
        return removeAt(i);
    }

    /**
     * True unless a patch for append returns something else.
     */
    @Override
    public boolean add(AttachmentAdmakerPart obj) {
        return append((AttachmentAdmakerPart) obj);
    }

    private void addNative(AttachmentAdmakerPart attachmentAdmakerPart) {
        if (quickRedirect == null || !PatchProxy.a(attachmentAdmakerPart, this, quickRedirect, false, 276862).a) {
            VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doAdd__SWIG_0(this.nativePtr, this, AttachmentAdmakerPart.getCPtr(attachmentAdmakerPart), attachmentAdmakerPart);
        }
    }

    /**
     * Static so the cleanup runnable can free the vector from a bare address.
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 276864).a) {
            VectorOfAttachmentAdmakerPartModuleJNI.delete_VectorOfAttachmentAdmakerPart(cPtr);
        }
    }

    private AttachmentAdmakerPart removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276869);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        // Zero becomes null; any other address gets a new wrapper built with true as the second
        // constructor argument.
        long removedPtr = VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doRemove(this.nativePtr, this, i);
        if (removedPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerPart(removedPtr, true);
    }

    private AttachmentAdmakerPart getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276876);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        // A new wrapper is made on every call, so two reads of the same index give distinct Java
        // objects.
        long elementPtr = VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doGet(this.nativePtr, this, i);
        if (elementPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerPart(elementPtr, true);
    }

    public AttachmentAdmakerPart removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276871);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        // The modCount increment makes iterators created before this call fail fast with
        // ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentAdmakerPart getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 276882);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean append(AttachmentAdmakerPart attachmentAdmakerPart) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentAdmakerPart, this, quickRedirect, false, 276884);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // items is updated only after the native add returns, so a throwing JNI call leaves it
        // untouched.
        this.modCount++;
        addNative(attachmentAdmakerPart);
        this.items.add(attachmentAdmakerPart);
        return true;
    }

    @Override
    public void add(int i, AttachmentAdmakerPart obj) {
        insertAt(i, (AttachmentAdmakerPart) obj);
    }

    @Override
    public AttachmentAdmakerPart set(int i, AttachmentAdmakerPart obj) {
        return setAt(i, (AttachmentAdmakerPart) obj);
    }

    /**
     * A non-owning instance registers no cleaner, leaving deletion of the native vector to its
     * owner.
     */
    public VectorOfAttachmentAdmakerPart(long cPtr, boolean ownsMemory) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 276870).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.owned = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                // Runs customCleanupWrapper after this vector becomes phantom reachable.
                VectorOfAttachmentAdmakerPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, AttachmentAdmakerPart attachmentAdmakerPart) {
        if (quickRedirect == null || !PatchProxy.a(i, attachmentAdmakerPart, this, quickRedirect, false, 276866).a) {
            VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentAdmakerPart.getCPtr(attachmentAdmakerPart), attachmentAdmakerPart);
        }
    }

    private AttachmentAdmakerPart setNative(int i, AttachmentAdmakerPart attachmentAdmakerPart) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentAdmakerPart, this, quickRedirect, false, 276865);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        // Gives back the replaced element as a new wrapper, or null for a zero address.
        long previousPtr = VectorOfAttachmentAdmakerPartModuleJNI.VectorOfAttachmentAdmakerPart_doSet(this.nativePtr, this, i, AttachmentAdmakerPart.getCPtr(attachmentAdmakerPart), attachmentAdmakerPart);
        if (previousPtr == 0) {
            return null;
        }
        return new AttachmentAdmakerPart(previousPtr, true);
    }

    public void insertAt(int i, AttachmentAdmakerPart attachmentAdmakerPart) {
        // items is appended to regardless of i, so it works as a reference holder rather than a
        // mirror of the native order.
        if (quickRedirect == null || !PatchProxy.a(i, attachmentAdmakerPart, this, quickRedirect, false, 276874).a) {
            this.modCount++;
            this.items.add(attachmentAdmakerPart);
            insertNative(i, attachmentAdmakerPart);
        }
    }

    public AttachmentAdmakerPart setAt(int i, AttachmentAdmakerPart attachmentAdmakerPart) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentAdmakerPart, this, quickRedirect, false, 276877);
            if (dispatch.a) {
                return (AttachmentAdmakerPart) dispatch.b;
            }
        }
        // Replacement is not a structural change, so modCount stays put, but the incoming element
        // is still kept reachable through items.
        this.items.add(attachmentAdmakerPart);
        return setNative(i, attachmentAdmakerPart);
    }
}
