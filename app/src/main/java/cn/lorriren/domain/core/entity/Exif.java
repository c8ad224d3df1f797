/*
 * Holds camera capture settings taken from an image, tidies up the maker and model strings, and
 * reports whether any setting is present.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

public class Exif {
    private String manufacturer;
    private String model;
    private double fNumber;
    private String exposureTime;
    private long iso;
    private double focalLength;
    private int flash;

    public Exif(String manufacturer, String model, double fNumber, String exposureTime, long iso, double focalLength) {
        // Maker and model are trimmed, and a null becomes an empty string, so their getters never
        // return null. exposureTime is stored as given and may be null.
        this.manufacturer = manufacturer != null ? manufacturer.trim() : "";
        this.model = model != null ? model.trim() : "";
        this.fNumber = fNumber;
        this.exposureTime = exposureTime;
        this.iso = iso;
        this.focalLength = focalLength;
    }

    public String getExposureTime() {
        return exposureTime;
    }

    public double getFNumber() {
        return fNumber;
    }

    public int getFlash() {
        return flash;
    }

    public double getFocalLength() {
        return focalLength;
    }

    public long getIso() {
        return iso;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public boolean isEmpty() {
        // Empty only when all three strings are null or empty and every number is at most zero.
        // Exif(null, "  ", 0.0, null, 0, 0.0) is empty because the model trims to "", while a
        // model of "X" makes it non-empty.
        return TextUtils.isEmpty(manufacturer) && TextUtils.isEmpty(model) && TextUtils.isEmpty(exposureTime) && fNumber <= 0.0
                && iso <= 0 && focalLength <= 0.0 && flash <= 0;
    }

    @Override
    public String toString() {
        return "Exif{" +
                "manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", fNumber=" + fNumber +
                ", exposureTime='" + exposureTime + '\'' +
                ", iso=" + iso +
                ", focalLength=" + focalLength +
                ", flash=" + flash +
                '}';
    }
}
