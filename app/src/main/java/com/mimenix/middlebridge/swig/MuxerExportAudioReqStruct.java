/*
 * Wraps a native export-audio request so Java code can fill its video and audio lists, file paths,
 * usage type, config, channel count and sample rate. Each accessor forwards swigCPtr and this to a
 * MuxerExportAudioModuleJNI native, and getters for nested structs return wrappers that do not own
 * their memory, with a zero pointer becoming null. When the object owns its native memory, a
 * CustomCleanupWrapper is registered with the Cleaner and is also run by delete(). The wrapper
 * clears its pointer on its first run, so the native struct is freed at most once, and delete()
 * then hands off to DraftReqStruct.delete() for the base part.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerExportAudioReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Set only when this object was built owning its native memory. It is shared by delete() and the
   * Cleaner, so both reach the same one-shot release.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Address of the derived native struct; the base class receives the upcast address instead, and
   * delete() resets this one to 0.
   */
  private transient long swigCPtr;
  /**
   * Whether this object is responsible for freeing the derived struct; delete() runs the cleanup
   * wrapper only while this is true.
   */
  private transient boolean swigCMemOwnDerived;

  public MuxerExportAudioReqStruct(long cPtr, boolean cMemoryOwn) {
    // The super call must come first in a Java constructor, so the upcast pointer reaches the base
    // before this class records the original cPtr below.
    super(MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236466).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if(cMemoryOwn) {
      // The wrapper copies the pointer and flag instead of referencing this, so registering it
      // does not keep the request reachable and the Cleaner can still fire.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      MuxerExportAudioModuleJNI.setupCleanup(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236464).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236465).a) {
        return;
      }
      long cPtr = this.swigCPtr;
      if(cPtr != 0) {
        if(this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteInner(cPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236483).a) {
      return;
    }
    if(this.swigCPtr != 0) {
      if(this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if(customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(MuxerExportAudioReqStruct muxerExportAudioReqStruct) {
    CustomCleanupWrapper customCleanupWrapper;
    // A null argument yields 0. An owned object reports the wrapper's pointer, which reads 0 once
    // the wrapper has run, and a non-owning object reports its own swigCPtr.
    return (muxerExportAudioReqStruct == null || (customCleanupWrapper = muxerExportAudioReqStruct.cleanupWrap) == null) ? muxerExportAudioReqStruct == null ? 0 : muxerExportAudioReqStruct.swigCPtr : customCleanupWrapper.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if(changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 236478).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if(customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  /**
   * Static, so the static nested wrapper can free memory without holding a reference to the
   * request object.
   */
  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236473).a) {
      return;
    }
    MuxerExportAudioModuleJNI.delete_MuxerExportAudioReqStruct(cPtr);
  }

  public MuxerExportAudioReqStruct(long cPtr) {
    // Wrapping an existing pointer through this constructor takes ownership, so this object will
    // free that memory.
    this(cPtr, true);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 236470).a) {
    }
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236476);
      if(result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public MuxerExportAudioReqStruct() {
    this(MuxerExportAudioModuleJNI.new_MuxerExportAudioReqStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236486).a) {
    }
  }

  public void setVideos_info(VectorOfMuxerVideoInfo vectorOfMuxerVideoInfo) {
    if(changeQuickRedirect != null && PatchProxy.a(vectorOfMuxerVideoInfo, this, changeQuickRedirect, false, 236468).a) {
      return;
    }
    // The vector's address comes from VectorOfMuxerVideoInfo.getCPtr and is passed together with
    // the vector object itself.
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_videos_info_set(this.swigCPtr, this, VectorOfMuxerVideoInfo.getCPtr(vectorOfMuxerVideoInfo), vectorOfMuxerVideoInfo);
  }

  public VectorOfMuxerVideoInfo getVideos_info() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236474);
      if(result.a) {
        return (VectorOfMuxerVideoInfo) result.b;
      }
    }
    long cPtr = MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_videos_info_get(this.swigCPtr, this);
    if(cPtr == 0) {
      return null;
    }
    // The wrapper is created with ownership false, so dropping or deleting it never frees native
    // memory; a zero address from the native getter yields null instead.
    return new VectorOfMuxerVideoInfo(cPtr, false);
  }

  public void setAudios_info(VectorOfMuxerAudioInfo vectorOfMuxerAudioInfo) {
    if(changeQuickRedirect != null && PatchProxy.a(vectorOfMuxerAudioInfo, this, changeQuickRedirect, false, 236475).a) {
      return;
    }
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_audios_info_set(this.swigCPtr, this, VectorOfMuxerAudioInfo.getCPtr(vectorOfMuxerAudioInfo), vectorOfMuxerAudioInfo);
  }

  public VectorOfMuxerAudioInfo getAudios_info() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236479);
      if(result.a) {
        return (VectorOfMuxerAudioInfo) result.b;
      }
    }
    long cPtr = MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_audios_info_get(this.swigCPtr, this);
    if(cPtr == 0) {
      return null;
    }
    // Same non-owning rule as getVideos_info, applied to the audio list.
    return new VectorOfMuxerAudioInfo(cPtr, false);
  }

  public void setOrigin_audio_path(String str) {
    if(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 236481).a) {
      return;
    }
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_origin_audio_path_set(this.swigCPtr, this, str);
  }

  public String getOrigin_audio_path() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236469);
      if(result.a) {
        return (String) result.b;
      }
    }
    return MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_origin_audio_path_get(this.swigCPtr, this);
  }

  public void setOrigin_pcm_path(String str) {
    if(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 236488).a) {
      return;
    }
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_origin_pcm_path_set(this.swigCPtr, this, str);
  }

  public String getOrigin_pcm_path() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236471);
      if(result.a) {
        return (String) result.b;
      }
    }
    return MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_origin_pcm_path_get(this.swigCPtr, this);
  }

  public void setUsage_type(String str) {
    if(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 236467).a) {
      return;
    }
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_usage_type_set(this.swigCPtr, this, str);
  }

  public String getUsage_type() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236477);
      if(result.a) {
        return (String) result.b;
      }
    }
    return MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_usage_type_get(this.swigCPtr, this);
  }

  public void setExport_audio_config(ExportAudioConfig exportAudioConfig) {
    if(changeQuickRedirect != null && PatchProxy.a(exportAudioConfig, this, changeQuickRedirect, false, 236485).a) {
      return;
    }
    // The config's address comes from ExportAudioConfig.getCPointer, not getCPtr as it does for
    // the vectors.
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_export_audio_config_set(this.swigCPtr, this, ExportAudioConfig.getCPointer(exportAudioConfig), exportAudioConfig);
  }

  public ExportAudioConfig getExport_audio_config() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236482);
      if(result.a) {
        return (ExportAudioConfig) result.b;
      }
    }
    long cPtr = MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_export_audio_config_get(this.swigCPtr, this);
    if(cPtr == 0) {
      return null;
    }
    return new ExportAudioConfig(cPtr, false);
  }

  public void setChannels(int i) {
    if(changeQuickRedirect != null && PatchProxy.a(i, this, changeQuickRedirect, false, 236487).a) {
      return;
    }
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_channels_set(this.swigCPtr, this, i);
  }

  public int getChannels() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236484);
      if(result.a) {
        // A patched int result comes back in field g.
        return result.g;
      }
    }
    return MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_channels_get(this.swigCPtr, this);
  }

  public void setSample_rate(int i) {
    if(changeQuickRedirect != null && PatchProxy.a(i, this, changeQuickRedirect, false, 236472).a) {
      return;
    }
    // Any int is forwarded unchanged, since no range is enforced on the Java side.
    MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_sample_rate_set(this.swigCPtr, this, i);
  }

  public int getSample_rate() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236480);
      if(result.a) {
        return result.g;
      }
    }
    return MuxerExportAudioModuleJNI.MuxerExportAudioReqStruct_sample_rate_get(this.swigCPtr, this);
  }
}
