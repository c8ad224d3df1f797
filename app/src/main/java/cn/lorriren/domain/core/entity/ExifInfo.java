/*
 * Plain holder for image size, capture time, orientation, coordinates and an Exif record.
 */
package cn.lorriren.domain.core.entity;

public class ExifInfo {
    public int width;
    public int height;
    public long dateTimeOriginal;
    public int orientation;
    public double latitude;
    public double longitude;
    public Exif exif;
}
