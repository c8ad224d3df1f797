/*
 * Holds one app-wide image loader and builds the behaviors that register the image tags. The
 * loader is a static field replaced by setLoader, and the inline image node starts no load while
 * it is null. The bundle maps three tag names: "image" to an auto-size node with UIImage,
 * "filter-image" to UIFilterImage, and "inline-image" to InlineImageShadowNode alone.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlafen.tasm.behavior.Behavior;
import com.zenlafen.tasm.behavior.BehaviorBundle;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.zenlafen.tasm.image.AutoSizeImage;

import java.util.ArrayList;
import java.util.List;

public class LynxImageLoader {

    /** Turns each loaded image into the one shown. */
    public interface Transformer {
        Bitmap transform(Bitmap source);
    }

    /** Told the loaded image, or the error when none came. */
    public interface CompletionHandler {
        void onComplete(@Nullable Bitmap image, @Nullable Throwable error);
    }

    /**
     * Implemented by the host app. The inline image node passes a null transformer and gets the
     * result only through the completion handler.
     */
    public interface Loader {
        void loadImage(@NonNull Context context,
                @Nullable String cacheKey,
                @Nullable String sourceUrl,
                float width,
                float height,
                @Nullable Transformer transformer,
                @NonNull CompletionHandler completion);

    }

    /**
     * Shared by every caller and replaced whole by each setLoader call; null means the inline
     * image node skips loading.
     */
    static @Nullable Loader loader;

    public static void setLoader(@Nullable Loader loader) {
        LynxImageLoader.loader = loader;
    }

    /**
     * Same effect as setLoader.
     */
    public static void a(@Nullable Loader loader) {
        setLoader(loader);
    }

    /**
     * Same result as createBehaviorBundle.
     */
    public static BehaviorBundle imageBehaviorBundle() {
        return createBehaviorBundle();
    }

    public static BehaviorBundle createBehaviorBundle() {
        return new BehaviorBundle() {
            @Override
            public List<Behavior> create() {
                // Each create call builds a fresh list and fresh behavior objects.
                List<Behavior> behaviors = new ArrayList<>();

                behaviors.add(new Behavior("image", false, true) {

                    @Override
                    public ShadowNode createShadowNode() {
                        return new AutoSizeImage();
                    }

                    @Override
                    public LynxUI createUIWithParams(LynxContext context, Object param) {
                        return new UIImage<>(context, param);
                    }
                });

                behaviors.add(new Behavior("filter-image", false, true) {

                    @Override
                    public LynxUI createUIWithParams(LynxContext context, Object param) {
                        return new UIFilterImage(context, param);
                    }
                });

                // Only a shadow node is supplied here, because the inline image is drawn through
                // its span inside the text.
                behaviors.add(new Behavior("inline-image", false, true) {

                    @Override
                    public ShadowNode createShadowNode() {
                        return new InlineImageShadowNode();
                    }

                });

                return behaviors;
            }
        };
    }

}
