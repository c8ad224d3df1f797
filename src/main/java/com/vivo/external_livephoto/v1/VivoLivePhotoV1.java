/*
 * Implements the VivoLivePhoto contract by pairing a JPEG cover with an MP4 clip through one
 * shared tag string. Encoding writes both files from streams, stores a timestamp-derived tag in
 * each file's extended info under the livephoto key, and asks the media scanner to index both
 * files. Decoding reads the tag from an image file or its MediaStore row, then finds the external
 * video row whose live_photo column holds the same value to get the clip's path. Export helpers
 * copy the clip to a chosen folder or write the cover without its trailing extended-info bytes.
 * Every MediaStore lookup and broadcast goes through the Context given to the constructor.
 */
package com.vivo.external_livephoto.v1;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.external_livephoto.LivePhoto;
import com.vivo.external_livephoto.LivePhotoConstants;
import com.vivo.external_livephoto.VideoPlayerInfo;
import com.vivo.external_livephoto.VivoLivePhoto;
import com.vivo.external_livephoto.utils.MotionPhotoUtils;
import com.vivo.external_livephoto.utils.MotionPhotoUtils.MediaInfo;
import com.vivo.mediaextendinfo.MediaExtendInfoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no mutable state beyond the context and root path, so each call works only from its
 * arguments, the files on disk and MediaStore.
 */
public class VivoLivePhotoV1 implements VivoLivePhoto {

    private static final String TAG = VivoLivePhotoV1.class.getSimpleName();
    /**
     * Supplies the ContentResolver for every query and the target for the media-scanner
     * broadcasts.
     */
    protected final Context mContext;
    protected String mRootPath;

    /**
     * Builds the tag shared by a cover and its clip from the current time in milliseconds, padded
     * on the right to 28 characters with zeros. For example, a 13-digit millisecond value gains 15
     * trailing zeros. Two calls in the same millisecond give equal tags.
     */
    private String getLivePhotoHashCode() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        return String.format("%-28s", timestamp).replace(' ', '0');
    }

    static {
        SUPPORT_SET.add("PD2323");
        SUPPORT_SET.add("PD2334");
        SUPPORT_SET.add("PD2344");
        SUPPORT_SET.add("PD2241");
        SUPPORT_SET.add("PD2242");
        SUPPORT_SET.add("PD2227");
        SUPPORT_SET.add("PD2309");
        SUPPORT_SET.add("PD2324");
        SUPPORT_SET.add("PD2324HA");
        SUPPORT_SET.add("PD2359");
        SUPPORT_SET.add("PD2366");
        SUPPORT_SET.add("PD2303");
        SUPPORT_SET.add("PD2337");
        SUPPORT_SET.add("PD2307");
        SUPPORT_SET.add("PD2329");
        SUPPORT_SET.add("PD2362");
        SUPPORT_SET.add("PD2364");
        SUPPORT_SET.add("PD2406");
        SUPPORT_SET.add("PD2429");
        SUPPORT_SET.add("PD2430");
        SUPPORT_SET.add("PD2405");
        SUPPORT_SET.add("PD2415");
        SUPPORT_SET.add("PD2419");
        SUPPORT_SET.add("PD2266");
        SUPPORT_SET.add("PD2338");
        SUPPORT_SET.add("PD2339");
        SUPPORT_SET.add("PD2339FA");
        SUPPORT_SET.add("PD2403");
    }

    /**
     * The MotionPhotoUtils.SUPPORT flag overrides the product list: 1 forces true, 2 forces false,
     * and any other value falls back to checking whether MotionPhotoUtils.PRODUCT is in
     * SUPPORT_SET.
     */
    @Override
    public boolean isDeviceSupportLivePhoto() {
        boolean result;
        if(MotionPhotoUtils.SUPPORT == 1){
            result = true;
        }else if (MotionPhotoUtils.SUPPORT == 2){
            result = false;
        }else{
            result = SUPPORT_SET.contains(MotionPhotoUtils.PRODUCT);
        }
        return result;
    }

    public VivoLivePhotoV1(Context context) {
        mContext = context;
        mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Reads the livephoto key from the file's extended info. The result is the tag that pairs an
     * image with its video, or empty or null when the file carries none.
     */
    private String queryLivePhoto(String path) {
        String result = (String) MediaExtendInfoUtil.getExtendInfo(path, "com.android.camera.livephoto");
        return result;
    }

    /**
     * Treats a file as a live photo when it carries a non-empty tag. It does not check that a
     * matching video exists; isLivePhotoHasValidPath(String) does that.
     */
    @Override
    public boolean isLivePhoto(String path) {
        String result = queryLivePhoto(path);
        boolean boolresult = !TextUtils.isEmpty(result);
        return boolresult;
    }

    /**
     * Goes through the MediaStore row for the URI and checks its live_photo value instead of
     * reading the file's bytes.
     */
    @Override
    public boolean isLivePhoto(Uri uri) {
        boolean result = false;
        MediaInfo info = MotionPhotoUtils.queryLivePhoto(mContext, uri);
        if (info != null && !TextUtils.isEmpty(info.live_photo)) {
            result = true;
        }
        return result;
    }

    /**
     * Takes the image path from the URI's MediaStore row and the video path from the first video
     * row sharing its tag. It returns null when either row is missing or the image has no tag.
     */
    public LivePhoto decode(Uri uri) {
        LivePhoto livePhoto = null;
        MediaInfo imageInfo = MotionPhotoUtils.queryLivePhoto(mContext, uri);
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.live_photo)) {
            return null;
        }
        MediaInfo videoInfo = queryVideoByHash(imageInfo.live_photo);
        if (videoInfo == null) {
            return null;
        }
        livePhoto = new LivePhoto();
        livePhoto.setImagePath(imageInfo._data);
        livePhoto.setVideoPath(videoInfo._data);
        return livePhoto;
    }

    /**
     * Reads the tag twice, once in isLivePhoto and again in decode. The method is true only when
     * both paths come back non-empty.
     */
    @Override
    public boolean isLivePhotoHasValidPath(String filePath) {
        if (this.isLivePhoto(filePath)) {
            LivePhoto livePhoto = this.decode(filePath);
            if (livePhoto != null
                    && !TextUtils.isEmpty(livePhoto.getImagePath())
                    && !TextUtils.isEmpty(livePhoto.getVideoPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLivePhotoHasValidPath(Uri uri) {
        return true;
    }

    /**
     * Trims and lowercases before comparing, so " Video/MP4 " matches the MP4 constant. A null
     * argument throws NullPointerException from trim().
     */
    @Override
    public boolean isSupportMimeType(String mimeType) {
        String inputType = mimeType.trim().toLowerCase();
        return LivePhotoConstants.Mime.MP4.value().equals(inputType) ||
                LivePhotoConstants.Mime.JPEG.value().equals(inputType);
    }

    /**
     * Same pairing as decode(Uri), but the tag comes from the file's own extended info and the
     * given path is used as the image path unchanged.
     */
    public LivePhoto decode(String path) {
        String signStr = (String) MediaExtendInfoUtil.getExtendInfo(path, "com.android.camera.livephoto");
        if (TextUtils.isEmpty(signStr)) {
            return null;
        }

        MediaInfo videoInfo = queryVideoByHash(signStr);
        if (videoInfo == null) {
            return null;
        }

        LivePhoto livePhoto = new LivePhoto();
        livePhoto.setImagePath(path);
        livePhoto.setVideoPath(videoInfo._data);
        return livePhoto;
    }


    /**
     * Returns the file paths of image rows whose live_photo column is set and not 0. The tag and
     * id columns are read but not kept.
     */
    @Override
    public List<String> queryLivePhoto(ContentResolver contentResolver) {

        List<String> videos = new ArrayList<>();

        String[] columns = new String[]{
                MediaStore.Images.Media._ID,
                "live_photo",
                MediaStore.Images.Media.DATA


        };
        // The != 0 test also drops rows that store 0 instead of leaving the column null.
        String andWhere = "live_photo is not null AND live_photo != 0 ";
        String orderBy = null;
        Cursor cursor = null;
        try {

            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, andWhere, null, orderBy);
            Log.d(TAG, "queryLivePhotoVideo2 cursor.getCount = " + (cursor == null ? "Null" : cursor.getCount())
                    + " videos: " + videos);

            if (cursor == null) {
                return videos;
            }

            while (cursor.moveToNext()) {

                int index = 0;
                long id = cursor.getInt(index++);
                String live_photo = cursor.getString(index++); // 动态照片的唯一标识
                String data = cursor.getString(index++);
                videos.add(data);

            }
        } catch (Exception e) {
            Log.e(TAG, "queryLivePhoto failed", e);

        } finally {
            if (cursor != null) cursor.close();
        }
        return videos;
    }


    /**
     * Maps each live photo tag to its video file path.
     */
    @Override
    public HashMap<String, String> queryLivePhotoVideo(ContentResolver contentResolver) {

        HashMap<String, String> videos = new HashMap<>();

        String[] columns = new String[]{
                MediaStore.Video.Media._ID,
                "live_photo",
                MediaStore.Video.Media.DATA
        };
        // Video rows tagged with the compress_video or slim_video prefixes are excluded, so only
        // clips belonging to a cover remain.
        String andWhere = "live_photo is not null"
                + " AND live_photo != 0"
                + " AND live_photo NOT LIKE 'compress_video%' AND live_photo NOT LIKE 'slim_video%'";
        String orderBy = null;
        Cursor cursor = null;
        try {

            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    columns, andWhere, null, orderBy);
            Log.d(TAG, "queryLivePhotoVideo cursor.getCount = " + (cursor == null ? "Null" : cursor.getCount()));

            if (cursor == null) {
                return videos;
            }

            while (cursor.moveToNext()) {

                int index = 0;
                long id = cursor.getInt(index++);
                String live_photo = cursor.getString(index++); // 动态照片的唯一标识
                String data = cursor.getString(index++);
                // If two rows share a tag, the one read later overwrites the earlier. With no
                // ORDER BY, which row wins is up to the provider.
                videos.put(live_photo, data);
            }
        } catch (Exception e) {
            Log.e(TAG, "queryLivePhotoVideo failed", e);

        } finally {
            if (cursor != null) cursor.close();
        }
        return videos;
    }

    /**
     * Looks up a clip by exact tag using a bound selection argument, so the tag text is never
     * spliced into SQL. Only the first matching row is used. Query exceptions are not caught here
     * and propagate to the decode callers. The cursor is closed on every path.
     */
    protected MediaInfo queryVideoByHash(String signStr) {
        MediaInfo videoInfo = null;
        String[] videoColumns = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.OWNER_PACKAGE_NAME};
        String videoWhere = "live_photo =?";
        String[] videoWhereValues = new String[]{signStr};
        Cursor videoCursor = null;
        try {
            videoCursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, videoWhere, videoWhereValues, null);
            if (videoCursor == null || !videoCursor.moveToFirst()) {
                return null;
            }
            videoInfo = new MediaInfo();
            // Indexes 0 to 2 follow the order of videoColumns.
            videoInfo._id = videoCursor.getLong(0);
            videoInfo._data = videoCursor.getString(1);
            // The tag is copied from the argument instead of read from the row, because equality
            // was already enforced by the selection.
            videoInfo.live_photo = signStr;
            videoInfo.owner_package_name = videoCursor.getString(2);
            return videoInfo;
        } finally {
            MotionPhotoUtils.closeSilently(videoCursor);
        }
    }

    private void updateMediaStore(Uri uri, String sign) {
        ContentValues values = new ContentValues();
        values.put("live_photo", sign);
        mContext.getContentResolver().update(uri, values, null);
    }


    private void writeHashCode(String sign, OutputStream os, boolean isVideo) {
        Map<String, Object> map = new HashMap<>();
        map.put("com.android.camera.livephoto", sign);
        MediaExtendInfoUtil.appendExtendInfo(os, map, isVideo);
    }


    /**
     * Resolves the pair from a MediaStore URI, then copies the clip into the destination folder
     * under the given name.
     */
    @Override
    public LivePhoto decode(Uri uri, String path, String name) {
        LivePhoto livePhoto = decode(uri);
        return copyLivePhotoToDes(livePhoto, path, name);
    }

    /**
     * Same as the URI overload, but the tag is read from the file at filePath.
     */
    @Override
    public LivePhoto decode(String filePath, String path, String name) {
        LivePhoto livePhoto = decode(filePath);
        return copyLivePhotoToDes(livePhoto, path, name);
    }

    /**
     * Streams the clip to destPath/name and repoints only the video path at the copy. The image
     * path keeps pointing at the source. If the copy throws IOException, the returned object keeps
     * the original video path. Null input returns null without touching the file system.
     */
    private LivePhoto copyLivePhotoToDes(LivePhoto livePhoto, String destPath, String name) {
        if (livePhoto == null) {
            return null;
        }
        InputStream ins = null;
        OutputStream os = null;
        try {
            ins = new PolarisFileInputStreamWrapper(livePhoto.getVideoPath());
            os = Files.newOutputStream(new PolarisFileWrapper(destPath, name).toPath());
            FileUtils.copy(ins, os);
            // Set only after FileUtils.copy returns, so a failed copy never leaves the object
            // pointing at a half-written file.
            livePhoto.setVideoPath(destPath + File.separator + name);
        } catch (IOException e) {
        } finally {
            MotionPhotoUtils.closeSilently(ins);
            MotionPhotoUtils.closeSilently(os);
        }
        return livePhoto;
    }

    private Uri insertMediaToDatabase(String photoPath, Uri uri, String sign) {
        ContentValues values = new ContentValues(); //存储要添加的多媒体信息
        values.put(MediaStore.MediaColumns.DATA, photoPath); //添加图片地址
        int start = photoPath.indexOf(mRootPath);
        int end = photoPath.lastIndexOf("/");
        String dir = photoPath.substring(start + mRootPath.length() + 1, end + 1);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        String name = photoPath.substring(end + 1);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put("live_photo", sign);
        Uri videoUri = mContext.getContentResolver().insert(uri, values);
        return videoUri;
    }

    // 提取图片
    @Override
    public String exportImage(String imagePath, String destPath, String imageName) {

        String newImagePath = destPath + File.separator + imageName + LivePhotoConstants.Suffix.JPEG.value();

        try {
            long mediaExtendLen = MediaExtendInfoUtil.getMediaExtendLength(imagePath, false);
            long fileSize = new PolarisFileWrapper(imagePath).length();
            InputStream ins = null;
            OutputStream os = null;
            try {
                ins = Files.newInputStream(FileSystems.getDefault().getPath(imagePath));
                os = Files.newOutputStream(FileSystems.getDefault().getPath(newImagePath), StandardOpenOption.CREATE,
                        StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
                // Copies only the leading fileSize - mediaExtendLen bytes, which drops the
                // extended-info block from the end of the file. For example, a 5,000,000-byte file
                // with a 200-byte block yields a 4,999,800-byte copy.
                MotionPhotoUtils.copyStream(ins, os, fileSize - mediaExtendLen);
            } catch (IOException e) {
                return imagePath;
            } finally {
                MotionPhotoUtils.closeSilently(ins);
                MotionPhotoUtils.closeSilently(os);
            }
            return newImagePath;
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens both URIs as streams, delegates to the stream overload and closes both streams
     * afterwards. If opening the video fails, the finally block still closes the cover stream.
     */
    public int encode(String path, String name, Uri cover, Uri video) throws Exception {
        InputStream image = ContentResolverWrapper.openInputStream(mContext.getContentResolver(), cover);
        InputStream mp4 = null;
        try {
            mp4 = ContentResolverWrapper.openInputStream(mContext.getContentResolver(), video);
            int ret = encode(path, name, image, mp4);
            return ret;
        } finally {
            MotionPhotoUtils.closeSilently(image);
            MotionPhotoUtils.closeSilently(mp4);
        }
    }

    /**
     * Sends one scan request per written file so the gallery indexes the cover and the clip. The
     * refreshUris and sign arguments are not read.
     */
    private void notifyMediaChange(Uri[] refreshUris, File coverFile, String sign, File videoFile) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(coverFile));
        mContext.sendBroadcast(intent);

        intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(videoFile));
        mContext.sendBroadcast(intent);
    }

    /**
     * Writes the cover to parent/name.jpg and the clip to parent/name.mp4, with one shared tag in
     * each file's extended info. It returns 0 on success and -1 if any step throws. The input
     * streams are read to the end but left open for the caller to close.
     */
    public int encode(String parent, String name, InputStream cover, InputStream video) throws Exception {
        OutputStream os = null;
        OutputStream videos = null;
        File coverFile = null;
        File videoFile = null;
        Uri[] refreshUris = new Uri[2];

        do {
            coverFile = new PolarisFileWrapper(parent, name + LivePhotoConstants.Suffix.JPEG.value());
            videoFile = new PolarisFileWrapper(parent, name + LivePhotoConstants.Suffix.MP4.value());

            try {
                String hash = getLivePhotoHashCode();
                // Files.newOutputStream with no options creates or truncates the file, so an
                // existing cover with the same name is overwritten.
                os = Files.newOutputStream(coverFile.toPath());
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = cover.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                // The flush must come first: appendExtendInfo reopens the file by path, and
                // unflushed bytes would not yet be on disk while the stream is still open.
                os.flush();
                // Existing extended info is read first and the tag is added to it, so other keys
                // already in the file are kept when the map is written back.
                Map<String, Object> map = MediaExtendInfoUtil.getExtendInfos(coverFile.getAbsolutePath());
                map.put("com.android.camera.livephoto", hash);
                MediaExtendInfoUtil.appendExtendInfo(coverFile.getAbsolutePath(), map, false);

                videos = Files.newOutputStream(videoFile.toPath());
                while ((len = video.read(buf)) != -1) {
                    videos.write(buf, 0, len);
                }
                videos.flush();
                map = MediaExtendInfoUtil.getExtendInfos(videoFile.getAbsolutePath());
                map.put("com.android.camera.livephoto", hash);
                // The true flag marks this append as video. The cover used false because its
                // container differs.
                MediaExtendInfoUtil.appendExtendInfo(videoFile.getAbsolutePath(), map, true);
                // Runs only after both files hold their tag, so the scanner never indexes a
                // half-tagged pair.
                notifyMediaChange(refreshUris, coverFile, hash, videoFile);
            } catch (Exception e) {
                return -1;
            } finally {
                MotionPhotoUtils.closeSilently(os);
                MotionPhotoUtils.closeSilently(videos);
            }
        } while (false);

        return 0;
    }

    @Override
    public String exportImage(Uri imageInUri, String path, String imageName) {
        return "";
    }

    @Override
    public VideoPlayerInfo getVideoPlayerInfo(String targetPath, FileInputStream inputStream) throws IOException {
        return null;
    }
}
