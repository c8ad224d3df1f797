/*
 * Feeds camera frames from one device to up to two consumers keyed by a facing value, each with
 * its own SurfaceTexture, texture id, capture listener and set of ImageReaders. setSurfaceTexture
 * and setCaptureListener each fill the primary key first and the secondary key on any later call,
 * so a texture and its listener pair up when both are registered in the same order. init picks a
 * preview size, then builds an output Surface list for each registered texture: the texture's
 * Surface first, followed by one Surface per ImageReader. Frames from a texture or a reader are
 * wrapped in a TECameraFrame and passed to the listener stored under the same key, and release
 * swaps listeners for empty ones.
 */
package com.ss.android.ttvecamera.provider;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.view.Surface;

import com.ss.android.ttvecamera.ICameraInstance;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TECameraUtils;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.TELogUtils;
import com.ss.android.ttvecamera.TEPlane;
import com.ss.android.ttvecamera.TETraceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @brief:一个CameraDevice对应多路信道的SurfaceTexture
 */
public class TEMultiSurfaceTextureProvider extends TECameraProvider {
  /**
   * Key of the first slot; it keeps the int default 0, which is also the key getSurface() and
   * getSurfaces() read.
   */
  private int mPrimaryFacing;
  /**
   * Key of the second slot, used once the primary key already holds a value.
   */
  private int mSecondaryFacing = 1;
  Map<Integer, SurfaceTexture> SurfaceTextures = new HashMap<Integer, SurfaceTexture>();
  /**
   * Per-facing output list; index 0 is the SurfaceTexture's Surface when a texture was set,
   * otherwise the first ImageReader surface.
   */
  Map<Integer, List<Surface>> Surfaces = new HashMap<>();
  Map<Integer, List<ImageReader>> imageReaders = new HashMap<>();
  /**
   * Holds the value passed as type to setSurfaceTexture, reported as the texture id of each
   * texture frame.
   */
  Map<Integer, Integer> TextureIDs = new HashMap<Integer, Integer>();
  /**
   * Read by frame callbacks on the camera handler while release() replaces its entries.
   */
  Map<Integer, TECameraProvider.CaptureListener> mCaptureListeners = new ConcurrentHashMap<>();

  @Override
  public int getType() {
    return 32;
  }

  @Override
  public Surface getSurface() {
    // Only looks at key 0, and stays null until init has built that key's list.
    if (Surfaces.get(0) != null) {
      return Surfaces.get(0).get(0);
    } else {
      return null;
    }
  }

  @Override
  public Surface[] getSurfaces() {
    if (Surfaces.get(0) != null) {
      return Surfaces.get(0).toArray(new Surface[0]);
    } else {
      return null;
    }
  }

  @Override
  public SurfaceTexture getSurfaceTexture() {
    // for MULTIPATH
    // should use getSurfaceTexture(int facing);
    return null;
  }

  @Override
  public void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean isOES) {
  }

  /**
   * @brief set SurfaceTexture to its cache
   * @param surfaceTexture:外部input的SurfaceTexture对象
   */
  @Override
  public void setSurfaceTexture(SurfaceTexture surfaceTexture, boolean isOES, int type) {
    SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener;
    // The first call fills the primary slot and every later call overwrites the secondary one, so
    // a third call replaces the second texture and its id.
    if (SurfaceTextures.get(mPrimaryFacing) == null) {
      SurfaceTextures.put(mPrimaryFacing, surfaceTexture);
      TextureIDs.put(mPrimaryFacing, type);
      onFrameAvailableListener = createSurfaceTextureListener(mPrimaryFacing);
    } else {
      SurfaceTextures.put(mSecondaryFacing, surfaceTexture);
      TextureIDs.put(mSecondaryFacing, type);
      onFrameAvailableListener = createSurfaceTextureListener(mSecondaryFacing);
    }
    // The listener is bound to the chosen key, so frames from this texture reach only that key's
    // capture listener.
    initOnFrameAvailableListener(surfaceTexture, onFrameAvailableListener);
  }

  public boolean isFull() {
    return SurfaceTextures.get(mSecondaryFacing) != null ?
        true : false;
  }

  @Override
  public void reAllocateSurfaceTexture() {
  }

  @Override
  public void release() {

    // Each listener is swapped for an empty one of the matching kind, AR or plain, rather than
    // removed, so both keys stay present and later frames go nowhere.
    for (Map.Entry<Integer, CaptureListener> entry : mCaptureListeners.entrySet()) {
      if (entry.getValue() instanceof CaptureListenerWithAR) {
        entry.setValue(mEmptyCaptureListenerWithAR);
      } else {
        entry.setValue(mEmptyCaptureListener);
      }
    }
  }

  @Override
  public void releaseSurfaceTexture() {
    for (Map.Entry<Integer, SurfaceTexture> entry : SurfaceTextures.entrySet()) {
      // isReleased() exists only from API 26, so on older releases no texture is released here.
      if (entry.getValue() != null && Build.VERSION.SDK_INT >= 26
          && !entry.getValue().isReleased()) {
        TELogUtils.i("TEMultiSurfaceTextureProvider", "releaseSurfaceTexture, mSurfaceTexture = " + entry.getValue());
        entry.getValue().release();
      }
    }
  }

  SurfaceTexture.OnFrameAvailableListener createSurfaceTextureListener(int cameraFacing) {
    return new SurfaceTexture.OnFrameAvailableListener() {
      @Override
      public void onFrameAvailable(final SurfaceTexture st) {
        // Frames that arrive while no camera is attached are dropped before any notification.
        if (mCamera == null) {
          return;
        }
        //增加通知
        mCamera.notifyFrameAvailable(cameraFacing);
        TETraceUtils.beginSection("TESurfaceTextureProvider-onFrameAvailable facing " + mCamera.getFacing() + ", timestampe " + st.getTimestamp());
        float[] transform = new float[16];
        st.getTransformMatrix(transform);

        // The frame takes its size from mSize, the size chosen in init, and its timestamp from the
        // texture.
        TECameraFrame frame = new TECameraFrame(mSize.width, mSize.height, st.getTimestamp());
        // Both a texture id and a listener must exist for this key; otherwise the frame is built
        // but never delivered.
        if (TextureIDs.get(cameraFacing) != null && mCaptureListeners.get(cameraFacing) != null) {
          frame.initTextureFrame(TextureIDs.get(cameraFacing), mCamera.getFrameRotation(cameraFacing), transform, mFormat, cameraFacing);
          mCaptureListeners.get(cameraFacing).onFrameCaptured(frame);
        }
        TETraceUtils.endSection();
      }
    };
  }

  @Override
  public SurfaceTexture getSurfaceTexture(int cameraFacing) {
    return SurfaceTextures.get(cameraFacing);
  }

  @Override
  public Surface getSurface(int cameraFacing) {
    if (Surfaces.get(cameraFacing) != null) {
      return Surfaces.get(cameraFacing).get(0);
    } else {
      return null;
    }
  }

  @Override
  public Surface[] getSurfaces(int cameraFacing) {
    if (Surfaces.get(cameraFacing) != null) {
      return Surfaces.get(cameraFacing).toArray(new Surface[0]);
    } else {
      return null;
    }
  }

  @Override
  public void setCaptureListener(CaptureListener captureListener) {
    // Uses the same primary-then-secondary fill as setSurfaceTexture, so a third call replaces the
    // secondary listener.
    if (mCaptureListeners.get(mPrimaryFacing) == null) {
      mCaptureListeners.put(mPrimaryFacing, captureListener);
    } else {
      mCaptureListeners.put(mSecondaryFacing, captureListener);
    }
  }

  private void initOnFrameAvailableListener(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener onFrameAvailable) {
    if (surfaceTexture != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // From Lollipop on, callbacks run on the camera's handler; older releases use the default
        // looper behaviour of SurfaceTexture.
        surfaceTexture.setOnFrameAvailableListener(onFrameAvailable, mCamera.getHandler());
      } else {
        surfaceTexture.setOnFrameAvailableListener(onFrameAvailable);
      }
    }
  }

  public TEMultiSurfaceTextureProvider(TECameraProviderManager.ProviderSettings providerSettings, ICameraInstance camera) {
    super(providerSettings, camera);
  }

  @Override
  public int init(StreamConfigurationMap map, TEFrameSizei inSize) {
    // 1. Get CameraDevice support ImageFormat && select target format
    int[] formats = map.getOutputFormats();
    // Zero marks "no match"; when the device does not list the mapped format, YUV_420_888 is used.
    // bestFormat only decides which size list is queried.
    int bestFormat = 0;
    int imgFormat = TECameraFrame.pixelFormat2ImageFormat(mFormat);
    for (int format : formats) {
      if (format == imgFormat) {
        bestFormat = format;
        break;
      }
    }
    bestFormat = (bestFormat == 0) ? ImageFormat.YUV_420_888 : bestFormat;

    // 2. Get CameraDevice support FrameSizes by calculated target format
    android.util.Size[] frameSizes = map.getOutputSizes(bestFormat);
    List<TEFrameSizei> supportedPreviewSizes = convertSizes(frameSizes);

    // 3. Select the optimal one
    return init(supportedPreviewSizes, inSize);
  }

  @Override
  public int init(List<TEFrameSizei> previewSizes, TEFrameSizei inSize) {
    if (previewSizes != null && previewSizes.size() > 0) {
        // With a null or empty list, mSize keeps its earlier value; otherwise calcPreviewSize
        // picks from the list using the current size and the settings' strategy.
        mSize = TECameraUtils.calcPreviewSize(previewSizes, mSize, mCamera.getCameraSettings().mPreviewSizeStrategy);
    }

    // 4. allocate buffer for processing
    for (Map.Entry<Integer, SurfaceTexture> entry : SurfaceTextures.entrySet()) {
      SurfaceTexture st = entry.getValue();
      int facing = entry.getKey();
      List<ImageReader> oldReaders = imageReaders.get(facing);
      if (oldReaders != null) {
        for (ImageReader oldReader : oldReaders) {
          oldReader.close();
        }
      }
      List<Surface> oldSurfaces = Surfaces.get(facing);
      if (oldSurfaces != null) {
        for (Surface oldSurface : oldSurfaces) {
          oldSurface.release();
        }
      }
      List<ImageReader> imageReaderList = new ArrayList<>();
      List<Surface> surfaceList = new ArrayList<>();
      // A null texture under a key leaves the list holding reader surfaces only.
      if (st != null) {
        st.setDefaultBufferSize(mSize.width, mSize.height);
        surfaceList.add(new Surface(st));
      }

      for (int i = 0; i < mImageReaderCount; i++) {
        // Each reader holds at most one image, so the img.close() at the end of the callback is
        // needed before the next image can be acquired.
        ImageReader imageReader = ImageReader.newInstance(mSize.width, mSize.height,
          TECameraFrame.pixelFormat2ImageFormat(mFormat), 1);
        imageReader.setOnImageAvailableListener(
          new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
              final Image img = imageReader.acquireNextImage();
              if (img == null) {
                return;
              }
              int width = img.getWidth();
              int height = img.getHeight();
              // Wall-clock milliseconds times 1000, e.g. 2,500 ms gives 2,500,000, unlike the
              // texture path, which uses the texture's own timestamp.
              long timestamp = (System.currentTimeMillis() * 1000);

              TECameraFrame frame = new TECameraFrame(width, height, timestamp);
              TEPlane plane = new TEPlane(img.getPlanes());
              // The facing key comes from the map entry captured by this callback, so rotation and
              // listener lookup use the reader's own key.
              frame.initYUVPlans(plane, mCamera.getFrameRotation(entry.getKey()), mFormat, entry.getKey());
              if (mCaptureListeners.get(entry.getKey()) != null) {
                mCaptureListeners.get(entry.getKey()).onFrameCaptured(frame);
              }
              img.close();
            }}
          , mCamera.getHandler());
        imageReaderList.add(imageReader);
        surfaceList.add(imageReader.getSurface());
      }
      // Replaces the lists for this key; the old entries were closed or released above.
      imageReaders.put(facing, imageReaderList);
      Surfaces.put(facing, surfaceList);
    }
    // Returns 0 on every path, whether or not a size list was given.
    return 0;

  }

}
