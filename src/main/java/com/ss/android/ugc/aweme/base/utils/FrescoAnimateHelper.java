/*
 * Binds images to Fresco drawee views, with decode settings aimed at animated images. The static
 * helpers bind a UrlModel to an AnimateDraweeView, pick one url from a list by index, and build a
 * single ImageRequest decoded as RGB_565 without all frames. FrescoAnimatedBinder keeps a view, a
 * UrlModel or drawable id, and decode settings between calls. Each bind turns these into a
 * request, builds a controller and sets it on the view. Its controller listener starts the
 * animation once the final image arrives, retries with the next url on failure, and falls back to
 * the default drawable when no request can be made.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.ss.android.ugc.aweme.base.FrescoHelper;
import com.ss.android.ugc.aweme.base.model.AppImageUri;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.bizactivity.AnimateDraweeView;

import java.util.List;
import java.util.Objects;

public class FrescoAnimateHelper {

   public static void bindAnimateFresco(AnimateDraweeView draweeView, UrlModel urlModel) {
      // Binds only when the model has at least one url or a non-empty uri; otherwise the view
      // keeps what it showed.
      if(!CollectionUtils.isEmpty(urlModel.getUrlList()) || !TextUtils.isEmpty(urlModel.getUri())) {
         draweeView.bind(urlModel);
      }
   }

   public static String getUrlFromList(List<String> urls, int index) {
      // Returns null for a null or empty list and for an index at or past the end, so index 2 on a
      // two-entry list gives null; the index must not be negative.
      if (CollectionUtils.isEmpty(urls)) {
         return null;
      } else {
         String url = null;
         if (index < urls.size()) {
            url = urls.get(index);
         }

         return url;
      }
   }
   public static ImageRequest createFrescoImageRequest(String url, Postprocessor postprocessor, ResizeOptions resizeOptions) {
      ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
      // RGB_565 uses two bytes per pixel and has no alpha, and only the first frame is decoded.
      optionsBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
      optionsBuilder.setDecodeAllFrames(false);
      ImageDecodeOptions decodeOptions = new ImageDecodeOptions(optionsBuilder);
      ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setImageDecodeOptions(decodeOptions);
      // Resize options are applied only together with a postprocessor; without one they are
      // dropped.
      if(postprocessor != null) {
         requestBuilder.setPostprocessor(postprocessor);
         if(resizeOptions != null) {
            requestBuilder.setResizeOptions(resizeOptions);
         }
      }

      return requestBuilder.build();
   }

   /**
    * Binds a RemoteImageView from a UrlModel or a drawable resource, taking one url list entry per
    * bind and falling back to the default drawable. The builder, and the request array for a drawable
    * resource, are kept across calls once created.
    */
   public static final class FrescoAnimatedBinder
   {
      /**
       * Decode settings reused by the no-argument bind, including the retry from onFailure; every
       * full bind overwrites them.
       */
      private boolean decodeAllFrames;
      /**
       * Resource loaded when urlModel is null; zero or less means there is none.
       */
      private int drawableId;
      private Config config = Config.RGB_565;
      /**
       * Index of the next url to try in urlModel's list; every bind that takes a UrlModel resets
       * it to 0.
       */
      private int urlIndex;
      private UrlModel urlModel;
      /**
       * Resource shown when no request can be built; setDefaultDrawableRes replaces it.
       */
      private int defaultDrawableRes = 2130838684;
      /**
       * Set only by a constructor and read once, when the controller builder is first created.
       */
      private boolean enableAutoPlay = true;
      /**
       * Last request array built; the resource variant of createImageRequests returns it unchanged
       * once it is set.
       */
      private ImageRequest[] imageRequests;
      /**
       * Created on the first bind that has a request and reused afterwards, together with the
       * listener, auto-play flag and old controller chosen at that moment.
       */
      private PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder;
      public RemoteImageView imageView;



      protected int getDefaultDrawable() {
         return this.defaultDrawableRes;
      }

      public void bind() {
         this.bind(this.decodeAllFrames, this.config, (BaseControllerListener)null);
      }

      public void bind(BaseControllerListener<ImageInfo> listener) {
         this.bind(this.decodeAllFrames, this.config, listener);
      }

      /**
       * One listener shared by every controller this binder builds; mAnimatedReady records whether
       * the current controller has delivered a final image with an Animatable.
       */
      ControllerListener<ImageInfo> mControllerListener = new BaseControllerListener<ImageInfo>() {
         boolean mAnimatedReady;

         public void onRelease(String id) {
            super.onRelease(id);
            this.mAnimatedReady = false;
         }

         void tryStartAnimation() {
            // Starts only when the view has a controller, is VISIBLE and has its final animated
            // image; a running animation is left alone. This also starts playback when auto-play
            // was turned off.
            if(FrescoAnimatedBinder.this.imageView.getController() != null && FrescoAnimatedBinder.this.imageView.getVisibility() == android.view.View.VISIBLE && this.mAnimatedReady) {
               Animatable animatable = FrescoAnimatedBinder.this.imageView.getController().getAnimatable();
               if(animatable != null && !animatable.isRunning()) {
                  animatable.start();
               }
            }
         }

         public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            super.onIntermediateImageSet(id, imageInfo);
            // An intermediate image is not the final animated one, so readiness stays off until
            // onFinalImageSet.
            this.mAnimatedReady = false;
         }

         public void onFailure(String id, Throwable throwable) {
            // The retry reads the next url because urlIndex has already moved past the failed one;
            // when the list is used up, bind shows the default drawable and builds no controller.
            super.onFailure(id, throwable);
            // Retry with the next url of the list
            FrescoAnimatedBinder.this.bind();
            this.mAnimatedReady = false;
         }

         public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            // A still image has no Animatable, so readiness stays false and nothing is started.
            if(animatable != null) {
               this.mAnimatedReady = true;
               this.tryStartAnimation();
            } else {
               this.mAnimatedReady = false;
            }
         }
      };


      private ImageRequest[] createImageRequests(int resourceId, boolean decodeAllFrames, Config config) {
         // Built only once; later calls return the cached array and ignore their resourceId,
         // decodeAllFrames and config arguments.
         if(this.imageRequests == null) {
            ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
            optionsBuilder.setBitmapConfig(config);
            optionsBuilder.setDecodeAllFrames(decodeAllFrames);
            ImageDecodeOptions decodeOptions = new ImageDecodeOptions(optionsBuilder);
            this.imageRequests = new ImageRequest[]{ImageRequestBuilder.newBuilderWithResourceId(resourceId).setImageDecodeOptions(decodeOptions).build()};
         }

         return this.imageRequests;
      }

      public void bind(boolean decodeAllFrames, Config config, BaseControllerListener<ImageInfo> listener) {
         // Storing the settings lets the argument-free retry from onFailure decode the next url
         // the same way.
         this.decodeAllFrames = decodeAllFrames;
         this.config = config;
         ImageRequest[] requests;
         if(this.urlModel == null) {
            // With no url model, a positive drawableId supplies the request; otherwise the default
            // drawable is shown.
            if(this.drawableId > 0) {
               requests = this.createImageRequests(this.drawableId, decodeAllFrames, config);
            } else {
               requests = null;
            }
         } else {
            // urlIndex advances on every bind with a url model and restarts at 0 when a url model is
            // bound, so repeated bind() calls read entries 0, 1, 2 and so on. With two urls, the
            // third bind gets null and falls back to the default drawable.
            String url = FrescoAnimateHelper.getUrlFromList(this.urlModel.getUrlList(), this.urlIndex++);
            // An empty or null entry is not skipped: it ends this attempt and shows the default
            // drawable.
            if(!TextUtils.isEmpty(url)) {
               requests = this.createImageRequests(url, decodeAllFrames, config);
            } else {
               requests = null;
            }
         }

         if(requests == null) {
            // This path goes through FrescoHelper, so no controller from this binder's builder is
            // built for the default drawable.
            FrescoHelper.bindImage(this.imageView, AppImageUri.parse(this.getDefaultDrawable()));
         } else {
            // setOldController reads the view's controller only when the builder is first created;
            // later binds reuse that builder as it is.
            if(this.pipelineDraweeControllerBuilder == null) {
               this.pipelineDraweeControllerBuilder = ((PipelineDraweeControllerBuilder)
                               Fresco.newDraweeControllerBuilder().setOldController(this.imageView.getController()))
                       .setControllerListener(this.mControllerListener)
                       .setAutoPlayAnimations(this.enableAutoPlay);
            }

            // With one request in the array, the controller loads just that request.
            this.pipelineDraweeControllerBuilder.setFirstAvailableImageRequests(requests);
            // A controller is built on every bind, and listener is attached to it.
            DraweeController draweeController = this.pipelineDraweeControllerBuilder.build();
            // The extra listener is attached only when the built controller is a
            // PipelineDraweeController; mControllerListener reaches every controller through the
            // builder either way.
            if(listener != null && draweeController instanceof PipelineDraweeController) {
               ((PipelineDraweeController)draweeController).addControllerListener(listener);
            }

            this.imageView.setController(draweeController);
         }
      }



      public void bind(AnimateDraweeView imageView, UrlModel urlModel) {
         this.bind(imageView, urlModel, false, Config.RGB_565);
      }

      public void bind(AnimateDraweeView imageView, UrlModel urlModel, boolean decodeAllFrames, Config config) {
         // Resetting urlIndex makes the first bind try the first url; a non-null urlModel takes
         // precedence over any drawableId set by an earlier resource bind.
         this.imageView = imageView;
         this.urlModel = urlModel;
         this.urlIndex = 0;
         this.decodeAllFrames = decodeAllFrames;
         this.config = config;
         this.bind();
      }

      /**
       * Unlike the resource variant, requests are rebuilt on every call. This variant also
       * pre-decodes one frame.
       */
      private ImageRequest[] createImageRequests(String uri, boolean decodeAllFrames, Config config) {
         ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
         optionsBuilder.setBitmapConfig(config);
         optionsBuilder.setPreDecodeFrameCount(1);
         optionsBuilder.setDecodeAllFrames(decodeAllFrames);
         ImageDecodeOptions imageDecodeOptions = new ImageDecodeOptions(optionsBuilder);
         this.imageRequests = new ImageRequest[]{ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).setImageDecodeOptions(imageDecodeOptions).build()};

         return this.imageRequests;
      }


      public void bind(AnimateDraweeView imageView, int drawableId, Config config) {
         this.imageView = imageView;
         // urlModel is left as it was, so a binder already given a non-null UrlModel keeps loading
         // from it and drawableId has no effect.
         this.drawableId = drawableId;
         this.config = config;
         // decodeAllFrames keeps whatever value an earlier bind left.
         this.bind();
      }

      public void bind(AnimateDraweeView imageView, int drawableId, boolean decodeAllFrames, Config config, BaseControllerListener<ImageInfo> listener) {
         this.imageView = imageView;
         this.drawableId = drawableId;
         this.decodeAllFrames = decodeAllFrames;
         this.config = config;
         this.bind(listener);
      }

      public void bind(AnimateDraweeView imageView, UrlModel urlModel, boolean decodeAllFrames, Config config, BaseControllerListener<ImageInfo> listener) {
         this.imageView = imageView;
         this.urlModel = urlModel;
         this.urlIndex = 0;
         this.decodeAllFrames = decodeAllFrames;
         this.config = config;
         this.bind(listener);
      }

      public void setDefaultDrawableRes(int defaultDrawableRes) {
         this.defaultDrawableRes = defaultDrawableRes;
      }

      public FrescoAnimatedBinder() {
      }

      public FrescoAnimatedBinder(boolean enableAutoPlay) {
         this.enableAutoPlay = enableAutoPlay;
      }


      /**
       * Stores the view and model without binding anything; loading starts on the next bind()
       * call, from url index 0.
       */
      public FrescoAnimatedBinder(AnimateDraweeView imageView, UrlModel urlModel) {
         this.imageView = imageView;
         this.urlModel = urlModel;
      }

      /**
       * Uses the same three fields as equals, so binders that differ only in drawableId, decode
       * settings or urlIndex hash alike.
       */
      public int hashCode() {
         return Objects.hash(new Object[]{Integer.valueOf(this.defaultDrawableRes), this.urlModel, this.imageView});
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof FrescoAnimateHelper.FrescoAnimatedBinder)) {
            return false;
         } else {
            FrescoAnimateHelper.FrescoAnimatedBinder binder = (FrescoAnimateHelper.FrescoAnimatedBinder)other;
            // Binders differing only in drawableId, decode settings or urlIndex compare equal.
            return this.defaultDrawableRes == binder.defaultDrawableRes && Objects.equals(this.urlModel, binder.urlModel) && Objects.equals(this.imageView, binder.imageView);
         }
      }

   }
}
