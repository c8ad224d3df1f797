/*
 * Turns an AssetEntry into a Uri or URL for loading its original, a thumbnail or a video stream.
 * Each public lookup prefers the local file and falls back to a cloud URL, built by formatting the
 * asset's cloud id into a host-prefixed template. When neither source exists, it logs a warning,
 * reports a ClientError with buildMsg's description and returns an empty Uri or string. Thumbnail
 * size comes from the Templates table, by comparing the requested width and height to each bucket.
 */
package cn.lorriren.domain.core.entity;

import android.net.Uri;
import android.os.Build;

import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.property.PropertyProxy;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

public class AssetEntryPresenter {
    /**
     * These templates are read from PropertyProxy once, when this class initializes; the %s is
     * later replaced by the cloud id.
     */
    public static String templateVideoUrl = PropertyProxy.getInstance().getResourceHost() + "/video/%s";
    public static String templateMediaOriginal = PropertyProxy.getInstance().getResourceHost() + "/origin/%s";
    public static String templateMedia240P = PropertyProxy.getInstance().getResourceHost() + "/240p/%s.webp";
    public static String templateMedia360P = PropertyProxy.getInstance().getResourceHost() + "/360p/%s.webp";
    public static String templateMedia720P = PropertyProxy.getInstance().getResourceHost() + "/720p/%s.webp";
    public static String templateMedia1080P = PropertyProxy.getInstance().getResourceHost() + "/1080p/%s.webp";

    /**
     * Size buckets in ascending order, which both size lookups rely on because they return the
     * first match; SIZE_ORIGINAL has size -1, so no non-negative width or height ever fits it.
     */
    public enum Templates {

        SIZE_240(240, templateMedia240P),
        SIZE_360(360, templateMedia360P),
        SIZE_720(720, templateMedia720P),
        SIZE_1080(1080, templateMedia1080P),
        SIZE_ORIGINAL(-1, templateMediaOriginal);

        int size;
        /**
         * Each constant copies the outer template string when Templates initializes, so
         * reassigning the public static field afterwards changes getAssetOriginalUri and video
         * URLs but not these constants.
         */
        String templateUrl;

        public int getSize() {
            return size;
        }

        public String getTemplateUrl() {
            return templateUrl;
        }

        private Templates(int size, String templateUrl) {
            this.size = size;
            this.templateUrl = templateUrl;
        }
    }

    /**
     * getAssetOriginalUri and getAssetThumbUri use this to bypass the local file even when one
     * exists.
     */
    private static boolean handleHeicImg(AssetEntry entry) {
        // API 26 及以下，云端的 HEIC 图走云端加载
        return (entry.hasCloud() && entry.asset.getMimeIndex() == 7 && Build.VERSION.SDK_INT <= 26);
    }

    /**
     * These helpers build the same path patterns as the static fields, but for a host the caller
     * passes in, and they change no field.
     */
    public static String templateMedia1080P(String url) {
        return url + "/1080p/%s.webp";
    }

    public static String templateMedia240P(String url) {
        return url + "/240p/%s.webp";
    }

    public static String templateMedia360P(String url) {
        return url + "/360p/%s.webp";
    }

    public static String templateMedia720P(String url) {
        return url + "/720p/%s.webp";
    }

    public static String templateMediaOriginal(String url) {
        return url + "/origin/%s";

    }

    public static String templateVideoUrl(String url) {
        return url + "/video/%s";

    }

    private static String buildMsg(AssetEntry entry) {
        return "asset: { " + entry.asset.getDetailDescript() + "} \n"
                + "entryId: " + entry.id + " \n"
                + "path: " + entry.resourcePath + " \n";
    }

    private static Uri getThumbnailUriFromLocal(AssetEntry entry) {
        if (entry.asset.isImage()) {
            return FileUtils.getImageUri(CtxUtil.getContext(), new PolarisFileWrapper(entry.resourcePath));
        } else if (entry.asset.isVideo() || entry.asset.isVideoClip()) {
            return FileUtils.getVideoUri(CtxUtil.getContext(), new PolarisFileWrapper(entry.resourcePath));
        } else {
            return Uri.fromFile(new PolarisFileWrapper(entry.resourcePath));
        }
    }

    /**
     * A local video uses the raw file path string as its Uri rather than a content Uri. Without a
     * local file, a cloud id is needed for the video template. Non-video assets are reported as an
     * illegal state, the same way as missing sources.
     */
    public static Uri getVideoThumbnailStreamUrl(AssetEntry entry) {
        if (entry.asset.isVideo() || entry.asset.isVideoClip()) {
            String url;
            if (entry.hasLocal()) {
                url = entry.resourcePath;
            } else {
                if (entry.hasCloudId()) {
                    url = String.format(templateVideoUrl, entry.asset.getCloudId());
                } else {
                    LogUtils.warn("AssetEntryPresenter", "assetEntry not exist local and cloud");
                    ClientError.CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(buildMsg(entry));
                    return Uri.parse("");
                }
            }

            return Uri.parse(url);
        }

        LogUtils.warn("AssetEntryPresenter", "assetEntry not exist local and cloud");
        ClientError.CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(buildMsg(entry));
        return Uri.parse("");
    }

    /**
     * 获取原图
     */
    public static Uri getAssetOriginalUri(AssetEntry entry) {
        Uri result;
        if (entry.hasLocal() && !handleHeicImg(entry)) {
            if (entry.asset.isImage()) {
                result = FileUtils.getImageUri(CtxUtil.getContext(), new PolarisFileWrapper(entry.resourcePath));
            } else if (entry.asset.isVideo() || entry.asset.isVideoClip()) {
                result = FileUtils.getVideoUri(CtxUtil.getContext(), new PolarisFileWrapper(entry.resourcePath));
            } else {
                result = Uri.fromFile(new PolarisFileWrapper(entry.resourcePath));
            }
        } else if (entry.hasCloudId()) {
            result = Uri.parse(String.format(templateMediaOriginal, entry.asset.getCloudId()));
        } else {
            LogUtils.warn("AssetEntryPresenter", "assetEntry not exist local and cloud");
            ClientError.CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(buildMsg(entry));
            result = Uri.parse("");
        }

        return result;
    }

    /**
     * Returns the first bucket where either dimension fits. For example, 500x300 skips 240 (both
     * sides are larger) and returns SIZE_360 because 300 <= 360. If both sides exceed 1080, the
     * loop finds nothing and SIZE_ORIGINAL is returned.
     */
    public static Templates getTargetSize(int width, int height) {
        for (Templates templates : Templates.values()) {
            if (width <= templates.size || height <= templates.size) {
                return templates;
            }
        }

        return Templates.SIZE_ORIGINAL;
    }

    /**
     * 获取资产缩略图
     */
    public static Uri getAssetThumbUri(AssetEntry entry, int width, int height) {
        Uri result;

        // Thumbnails use the full local file Uri chosen by media type; only the cloud path takes
        // the requested size into account.
        if (entry.hasLocal() && !handleHeicImg(entry)) {
            result = getThumbnailUriFromLocal(entry);
        } else if (entry.hasCloudId()) {
            result = Uri.parse(getAssetCloudThumbUrl(entry, width, height));
        } else {
            LogUtils.warn("AssetEntryPresenter", "assetEntry not exist local and cloud");
            ClientError.CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(buildMsg(entry));
            result = Uri.parse("");
        }

        return result;
    }

    public static String getAssetCloudThumbUrl(AssetEntry entry, int width, int height) {
        String result = null;

        LogUtils.debug("AssetEntryPresenter", "width:" + width + "| height: " + height);
        if (entry.hasCloudId()) {
            for (Templates templates : Templates.values()) {
                // Unlike getTargetSize, both dimensions must fit: 500x300 passes neither 240 nor
                // 360, so the 720p template is formatted.
                if (width <= templates.size && height <= templates.size) {
                    result = String.format(templates.templateUrl, entry.asset.getCloudId());
                    break;
                }
            }

            // Nothing matches when either side exceeds 1080, since SIZE_ORIGINAL's -1 never fits,
            // so 2000x500 falls back to the 1080p template rather than the original.
            result = (result == null) ? String.format(Templates.SIZE_1080.templateUrl, entry.asset.getCloudId()) : result;

        } else {
            LogUtils.warn("AssetEntryPresenter", "assetEntry not exist local and cloud");
            ClientError.CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(buildMsg(entry));
            result = "";
        }

        return result;
    }
}
