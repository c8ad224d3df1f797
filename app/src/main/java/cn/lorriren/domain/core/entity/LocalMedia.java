/*
 * Describes one media file, either by reading the file on disk or from values the caller already
 * has along with a mediaStoreId. The disk-reading constructor gets the file size, a MIME-derived
 * type and, when it can, EXIF orientation, time, dimensions and GPS coordinates. It reads the
 * shared PropertyProxy config to decide whether to parse at all and whether to read location.
 * Identity is the path alone, compared without case, so two objects built differently for the same
 * file are equal and hash alike.
 */
package cn.lorriren.domain.core.entity;

import androidx.exifinterface.media.ExifInterface;

import cn.lorriren.utils.ExifUtils;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.property.PropertyProxy;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

public class LocalMedia {

    private String path;
    /**
     * Set to -1 when built from a path; otherwise it holds the caller's id, fixed at construction.
     */
    private final long mediaStoreId;
    private long taken;
    private int duration, width, height;
    private int type;
    private long size;
    private int orientation;
    private int mime;
    private double latitude;
    private double longitude;
    private String md5;
    private String uid;

    public int duration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMime() {
        return mime;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public long mediaStoreId() {
        return mediaStoreId;
    }

    public String path() {
        return path;
    }

    public long size() {
        return size;
    }

    public long taken() {
        return taken;
    }

    public int type() {
        return type;
    }

    public String uid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        LocalMedia other2 = (LocalMedia) other;
        // Matching ignores case, so "/a/B.jpg" and "/A/b.JPG" are equal; no other field is
        // compared.
        return this.path.equalsIgnoreCase(other2.path);
    }

    @Override
    public int hashCode() {
        // Lowercasing keeps the hash in step with the case-insensitive equals, so the two paths
        // above land in the same bucket.
        return this.path.toLowerCase().hashCode();
    }

    // Maps a MIME type prefix to an asset type code: image 1, video 3, font 7, otherwise 0.
    private int exifTypeMapToAssetType(String mimeType) throws IllegalArgumentException {
        if (mimeType.startsWith("image/")) return 1;
        if (mimeType.startsWith("video/")) return 3;
        if (mimeType.startsWith("font/")) return 7;
        return 0;
    }

    public LocalMedia(String path, boolean lite) {
        this.path = path;
        // The size is read from the file even when media parsing is skipped.
        this.size = new PolarisFileWrapper(path).length();
        this.mediaStoreId = -1;
        // Parsing runs if the caller passes lite or the config does not skip media parsing; only
        // lite false with skipping on reaches the else branch.
        if (lite || !PropertyProxy.getInstance().getConfig().skipMediaParsing()) {
            String mime = FileUtils.getMimeType(path);
            this.type = exifTypeMapToAssetType(mime);
            this.mime = MimeTypeKt.getMimeIndex(mime);

            // Only EXIF-capable MIME types are opened; other files keep orientation, taken, width
            // and height at 0, and duration is never read in this constructor.
            if (ExifUtils.isExifSupported(mime)) {
                try {
                    ExifInterface exifInterface = new ExifInterface(path);
                    // A default of 0 is used when a tag is absent.
                    this.orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    this.taken = ExifUtils.getExifTime(mime, exifInterface);
                    this.width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                    this.height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                    // Each coordinate string is combined with its EXIF hemisphere reference tag;
                    // without this config flag, latitude and longitude stay 0.
                    if (PropertyProxy.getInstance().getConfig().readExifLocation()) {
                        String latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                        String longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                        String latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                        String longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                        this.latitude = ExifUtils.parseGpsCoordinate(latitude, latitudeRef);
                        this.longitude = ExifUtils.parseGpsCoordinate(longitude, longitudeRef);
                    }
                } catch (Exception e) {
                    // A failure while reading EXIF is logged and not rethrown; fields set before
                    // it keep their values and the rest stay 0.
                    LogUtils.error("LocalMedia", e.toString());
                }
            }
        } else {
            this.type = this.mime = 0;
        }
    }

    public LocalMedia(String path, long mediaStoreId, long taken, int duration, int type, int mime, long size,
                      int rotation, int width, int height, double lat, double lon) {
        this.path = path;
        this.mediaStoreId = mediaStoreId;
        this.taken = taken;
        this.duration = duration;
        this.size = size;
        this.type = type;
        // Degrees are converted so orientation holds an EXIF code whichever constructor ran; for
        // example, 90 becomes ORIENTATION_ROTATE_90.
        this.orientation = mapToExif(rotation);
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.latitude = lat;
        this.longitude = lon;
    }

    // Maps a rotation in degrees to an EXIF orientation value.
    private int mapToExif(int rotation) {
        switch (rotation) {
            case 0:
                return ExifInterface.ORIENTATION_NORMAL;
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
        }
        // Any other angle, such as 45 or -90, gives ORIENTATION_UNDEFINED.
        return ExifInterface.ORIENTATION_UNDEFINED;
    }
}
