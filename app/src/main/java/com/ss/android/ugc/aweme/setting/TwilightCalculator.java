/*
 * Estimates the sunrise and sunset times, in epoch milliseconds, for a given instant and position,
 * plus a day/night flag. All three results go into public fields of a lazily created shared
 * instance. Callers read those fields after calculateTwilight returns, so each call overwrites the
 * previous result.
 */
package com.ss.android.ugc.aweme.setting;

/**
 * 根据时间与经纬度计算日出、日落时间及当前是否处于夜晚
 */
class TwilightCalculator {

    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180.0f);

    public long sunset;
    public long sunrise;
    /**
     * 0 when timeMillis lies strictly between sunrise and sunset, or when w <= -1; 1 otherwise,
     * including when w >= 1.
     */
    public int state;
    private static TwilightCalculator sInstance;

    static TwilightCalculator getInstance() {
        if (sInstance == null) {
            sInstance = new TwilightCalculator();
        }

        return sInstance;
    }

    public void calculateTwilight(long timeMillis, double latitude, double longitude) {
        float daysSince2000 = (timeMillis - 946728000000L) / 86400000f;

        float meanAnomaly = (float) (6.24006f + daysSince2000 * 0.01720197f);
        double plx = meanAnomaly + 0.03341960161924362 * Math.sin(meanAnomaly)
                + 0.00034906598739326 * Math.sin(2 * meanAnomaly)
                + 0.000005236000106378924 * Math.sin((float) (3 * meanAnomaly))
                + 1.796593063 + Math.PI;

        double longitudeDays = -longitude / 360.0;

        // Day count of the solar noon nearest the instant after the longitude shift, with small
        // corrections; it is converted back to milliseconds below.
        double Jt = Math.round(daysSince2000 - 0.0009f - longitudeDays) + 0.0009f + longitudeDays
                + 0.0053 * Math.sin(meanAnomaly)
                - 0.0069 * Math.sin(2f * plx);

        double dec = Math.asin(Math.sin(plx) * Math.sin(0.4092797040939331));
        double phi = latitude * DEGREES_TO_RADIANS;

        double w = (Math.sin(-0.10471975803375244) - Math.sin(phi) * Math.sin(dec))
                / (Math.cos(phi) * Math.cos(dec));

        // When w is outside [-1, 1], acos has no result, so this day has no sunrise or sunset and
        // both times become -1.
        if (w >= 1) {
            state = 1; //no sunrise and sunset
            sunset = -1;
            sunrise = -1;
            return;
        } else if (w <= -1) {
            state = 0;
            sunset = -1;
            sunrise = -1;
            return;
        }

        // Half the daylight span as a fraction of a day: w = 0 gives acos = π/2 and A0 = 0.25,
        // which puts sunrise and sunset 6 hours either side of Jt.
        float A0 = (float) (Math.acos(w) / (2 * Math.PI));
        sunset = Math.round((Jt + A0) * 86400000) + 946728000000L;
        sunrise = Math.round((Jt - A0) * 86400000) + 946728000000L;

        if (sunrise < timeMillis && sunset > timeMillis) {
            state = 0;
        } else {
            state = 1;
        }
    }
}
