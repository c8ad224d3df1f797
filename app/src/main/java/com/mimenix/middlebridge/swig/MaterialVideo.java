/*
 * Read-only Java view of a native video material. Every getter takes the same path: if a patch
 * redirect is installed and its result claims the call, the patched value is returned; otherwise
 * the matching MaterialVideoModuleJNI function is called with nativePointer and this. When the
 * object is constructed with ownership, the native object is released through a
 * CustomCleanupWrapper handed to MaterialVideoModuleJNI.registerCleanup. That wrapper zeroes its
 * own copy of the address after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVideo extends Material {
   public static ChangeQuickRedirect patchRedirect;
   private transient MaterialVideo.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   /**
    * Stored as it was passed in. Whether the native object is actually released is decided by the
    * cleanup wrapper's own flag.
    */
   private transient boolean ownsNative;

   public MaterialVideo(long nativePointer, boolean ownsNative) {
      // The superclass receives the upcast address, while this class keeps the original address in
      // nativePointer for its own native calls.
      super(MaterialVideoModuleJNI.MaterialVideo_SWIGSmartPtrUpcast(nativePointer), ownsNative);
      // If a patch claims the constructor, none of these fields are set and no cleanup is
      // registered.
      if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232930).a) {
         this.nativePointer = nativePointer;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            this.cleanupWrapper = new MaterialVideo.CustomCleanupWrapper(nativePointer, ownsNative);
            // The wrapper is registered rather than this object, so the cleanup can run after this
            // object is collected without keeping it alive.
            MaterialVideoModuleJNI.registerCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Static, so the cleanup wrapper can free memory without holding a reference to any
    * MaterialVideo.
    */
   public static void deleteNative(long nativePointer) {
      if (patchRedirect == null || !PatchProxy.a(nativePointer, null, patchRedirect, true, 232920).a) {
         MaterialVideoModuleJNI.delete_MaterialVideo(nativePointer);
      }
   }

   /**
    * A patched result for this long getter is read from field h, whereas the String getters read b
    * and the int getters read g.
    */
   public long getDuration() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232921);
         if (result.a) {
            return result.h;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getDuration(this.nativePointer, this);
   }

   public String getPath() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232943);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getPath(this.nativePointer, this);
   }

   /**
    * The reverse path and the intensifies paths are each fetched by their own native call,
    * separate from getPath.
    */
   public String getReversePath() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232932);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getReversePath(this.nativePointer, this);
   }

   public String getIntensifiesPath() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232915);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getIntensifiesPath(this.nativePointer, this);
   }

   public String getReverseIntensifiesPath() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232919);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getReverseIntensifiesPath(this.nativePointer, this);
   }

   /**
    * Width and height come from two separate native calls, so a caller that needs both crosses
    * into native code twice.
    */
   public int getWidth() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232939);
         if (result.a) {
            return result.g;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getWidth(this.nativePointer, this);
   }

   public int getHeight() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232895);
         if (result.a) {
            return result.g;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getHeight(this.nativePointer, this);
   }

   public String getMaterialId() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232934);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getMaterialId(this.nativePointer, this);
   }

   /**
    * The patched value is already an enum. On the native path, the int that comes back is
    * converted by swigToEnum.
    */
   public LVVEMaterialPlatformType getSourcePlatform() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232937);
         if (result.a) {
            return (LVVEMaterialPlatformType) result.b;
         }
      }
      return LVVEMaterialPlatformType.swigToEnum(MaterialVideoModuleJNI.MaterialVideo_getSourcePlatform(this.nativePointer, this));
   }

   public String getLocalMaterialFrom() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232946);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getLocalMaterialFrom(this.nativePointer, this);
   }

   /**
    * Overrides Material.getNodeName with the video-specific native call.
    */
   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232923);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoModuleJNI.MaterialVideo_getNodeName(this.nativePointer, this);
   }

   /**
    * Holds only the address and the ownership flag, so it keeps no MaterialVideo reachable and the
    * cleanup can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
         if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232887).a) {
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 232888).a) {
            // Zero means the address is already released or was never set. Clearing ownsNative
            // before deleting, and zeroing the address afterwards, make a second run a no-op.
            if (this.nativePointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  MaterialVideo.deleteNative(this.nativePointer);
               }

               // The address is zeroed for an unowned object too, so a non-owning wrapper simply
               // forgets it.
               this.nativePointer = 0L;
            }
         }
      }
   }
}
