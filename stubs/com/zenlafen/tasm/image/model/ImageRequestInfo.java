// Stand-in for the Lynx renderer SDK's ImageRequestInfo (not served by any registry); how one image is to be fetched and decoded.
package com.zenlafen.tasm.image.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.List;

public class ImageRequestInfo {
  private final String mUrl;
  private Bitmap.Config mConfig;
  private Object mCustomParam;
  private Rect mRegionToDecode;
  private Integer mDiskCacheChoice;
  private List<BitmapPostProcessor> mProcessors;
  private float mImageSRScale;
  private int mResizeWidth;
  private int mResizeHeight;
  private boolean mEnableGifLiteDecoder;
  private boolean mEnableResourceHint;
  private boolean mEnableDownSampling;
  private boolean mEnableAsyncRequest;
  private boolean mEnableProgressiveRendering;
  private boolean mCacheKeyPathOnly;

  public ImageRequestInfo(String url) {
    mUrl = url;
  }

  public String getUrl() {
    return mUrl;
  }

  public Bitmap.Config getConfig() {
    return mConfig;
  }

  public Object getCustomParam() {
    return mCustomParam;
  }

  public Rect getRegionToDecode() {
    return mRegionToDecode;
  }

  public Integer getDiskCacheChoice() {
    return mDiskCacheChoice;
  }

  public List<BitmapPostProcessor> getProcessors() {
    return mProcessors;
  }

  public float getImageSRScale() {
    return mImageSRScale;
  }

  public int getResizeWidth() {
    return mResizeWidth;
  }

  public int getResizeHeight() {
    return mResizeHeight;
  }

  public boolean isEnableGifLiteDecoder() {
    return mEnableGifLiteDecoder;
  }

  public boolean isEnableResourceHint() {
    return mEnableResourceHint;
  }

  public boolean isEnableDownSampling() {
    return mEnableDownSampling;
  }

  public boolean isEnableAsyncRequest() {
    return mEnableAsyncRequest;
  }

  public boolean isEnableProgressiveRendering() {
    return mEnableProgressiveRendering;
  }

  public boolean isCacheKeyPathOnly() {
    return mCacheKeyPathOnly;
  }
}
