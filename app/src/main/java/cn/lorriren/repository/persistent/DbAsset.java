/*
 * Holds one stored asset as public fields covering identity, size, dimensions, timestamps, tags
 * and location. Its toString adds the resource size and the capture time.
 */
package cn.lorriren.repository.persistent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DbAsset {
    public String uid;
    public long cloudId;
    public int type;
    public int status;
    public long generatedAt;
    public long resSize;
    public int width;
    public int height;
    public long updatedAt;
    public long deletedAt;
    public long uploadedTime;
    public int duration;
    public long[] tags;
    public long[] bizTags;
    public int importBy;
    public int orientation;
    public String memo;
    public String sourceAssetId;
    public String locationId;
    public double latitude;
    public double longitude;
    public long keyFrame;
    public int flagBitMap;
    public int mime;
    public long start;
    public long end;

    @Override
    public String toString() {
        // Date reads generatedAt as epoch milliseconds, and the no-argument SimpleDateFormat
        // prints it in the default locale's pattern.
        return super.toString()
               + "|res: " + resSize
               + "|taken:" + new SimpleDateFormat().format(new Date(generatedAt));
    }
}
