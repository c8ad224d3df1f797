package cn.lorriren.core.repoimpl;

import androidx.exifinterface.media.ExifInterface;

import cn.lorriren.domain.core.entity.Exif;
import cn.lorriren.domain.core.entity.ExifInfo;
import cn.lorriren.domain.core.repository.ExifRepository;
import cn.lorriren.utils.ExifUtils;

import java.io.IOException;

/**
 * Reads an image's EXIF data with ExifInterface. Values a file does not hold stay 0 (or null).
 */
public class ExifRepoImpl implements ExifRepository {
    @Override
    public ExifInfo getExifInfo(String path, String mimeType) throws IOException {
        ExifInterface exifInterface = new ExifInterface(path);
        ExifInfo info = new ExifInfo();
        info.width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
        info.height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
        info.orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        info.dateTimeOriginal = ExifUtils.getExifTime(mimeType, exifInterface);
        info.latitude = ExifUtils.parseGpsCoordinate(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE),
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
        info.longitude = ExifUtils.parseGpsCoordinate(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE),
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
        info.exif = new Exif(exifInterface.getAttribute(ExifInterface.TAG_MAKE),
                exifInterface.getAttribute(ExifInterface.TAG_MODEL),
                exifInterface.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0),
                exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME),
                exifInterface.getAttributeInt(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, 0),
                exifInterface.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0));
        return info;
    }
}
