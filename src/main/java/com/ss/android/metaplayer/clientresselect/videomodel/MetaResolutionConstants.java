/*
 * Maps video definitions to user-facing labels and numeric clarity levels based on the
 * ttvideoengine Resolution enum. convertDefinition does the string-based work: it matches a
 * definition case-insensitively against each Resolution's video-type name and returns a label plus
 * the matched constant's ordinal minus one. DefitionToDisplay, getDefinitionStr and getClarity
 * each read one half of that pair. The Resolution-based methods map an enum constant directly to a
 * Chinese quality label, a tag such as 1080P, 2K or 4K, or a frame-rate string, and return an
 * empty string for null.
 */
package com.ss.android.metaplayer.clientresselect.videomodel;

import android.text.TextUtils;
import android.util.Pair;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoRef;

public class MetaResolutionConstants {

    /**
     * Both this method and getDefinitionStr return the label half of convertDefinition, so an
     * empty or unrecognized definition yields an empty string.
     */
    public static String DefitionToDisplay(String definition) {
        return convertDefinition(definition).first;
    }

    /**
     * Returns the matched constant's ordinal minus one, so the value shifts if constants are
     * inserted into or reordered in Resolution.
     */
    public static int getClarity(String definition) {
        return convertDefinition(definition).second;
    }

    public static String getDefinitionStr(String definition) {
        return convertDefinition(definition).first;
    }

    public static String getLabelClarity(Resolution clarity) {
        if (clarity == null) {
            return "";
        }
        // Auto is labeled directly before the ordinal-based lookup runs; every other constant
        // takes getDisplayClarity's result and uppercases it again.
        switch (clarity) {
            case Auto:
                return "自动";
            default:
                return getDisplayClarity(clarity).toUpperCase();
        }
    }

    /**
     * 根据分辨率返回显示用的标签，如“高清”、“超清”
     */
    public static String getDisplayQuality(Resolution resolution){
        if (resolution == null) {
            return "";
        }
        // Frame-rate variants share their base quality's label; for example, FourK_120F gets the
        // same label as SuperHigh. Constants not listed fall to the empty-string default.
        switch (resolution) {
            case Standard:
                return "省流";
            case High:
            case H_High:
                return "标清";
            case HDR:
                return "高清";
            case Auto:
                return "自动";
            case SuperHigh:
            case TwoK:
            case FourK:
            case TwoK_50F:
            case TwoK_60F:
            case TwoK_120F:
            case FourK_50F:
            case FourK_60F:
            case FourK_120F:
                return "超清";
            case ExtremelyHigh:
            case ExtremelyHigh_50F:
            case ExtremelyHigh_60F:
            case ExtremelyHigh_120F:
                return "蓝光";
            default:
                return "";
        }
    }

    public static String getDisplayClarity(Resolution clarity) {
        if (clarity == null) {
            return "";
        }
        String display;
        // grouped by the enum's ordinal positions
        switch (clarity.ordinal()) {
            case 7:
                display = "";
                break;
            case 4:
            case 11:
            case 14:
            case 17:
                display = "1080P";
                break;
            case 10:
            case 12:
            case 15:
            case 18:
                display = "2K";
                break;
            case 5:
            case 13:
            case 16:
            case 19:
                display = "4K";
                break;
            case 6:
                display = "HDR";
                break;
            default:
                display = clarity.toString(VideoRef.TYPE_VIDEO).toUpperCase();
        }
        return display;
    }

    /**
     * 根据分辨率返回字符串表示的帧率，"50"，"60"，"120"
     * @param resolution 分辨率
     * @return 如果包含帧率信息，返回帧率信息字符串；否则返回空字符串
     */
    public static String getFpsStrByResolution(Resolution resolution, Boolean appendNote){
        String fps = "";
        // A null resolution returns the empty string without reading appendNote.
        if (resolution != null) {
            switch (resolution) {
                case ExtremelyHigh_50F:
                case TwoK_50F:
                case FourK_50F:
                    fps = "50";
                    break;
                case ExtremelyHigh_60F:
                case TwoK_60F:
                case FourK_60F:
                    fps = "60";
                    break;
                case ExtremelyHigh_120F:
                case TwoK_120F:
                case FourK_120F:
                    fps = "120";
                    break;
            }
            // appendNote is unboxed only when a frame rate was found, so a null appendNote throws
            // NullPointerException for a frame-rate variant and is ignored otherwise. For example,
            // FourK_60F gives "60帧" with true and "60" with false.
            if(!fps.isEmpty() && appendNote){
                fps += "帧";
            }
        }
        return fps;
    }

    // return Pair<Display,Clarity>
    public static Pair<String, Integer> convertDefinition(String definition) {
        // Null or empty input gives the same result as an unmatched string: an empty label and
        // Undefine's ordinal minus one.
        if (TextUtils.isEmpty(definition)) {
            return Pair.create("", Resolution.Undefine.ordinal() - 1);
        }
        // Both sides are uppercased, so matching ignores case; each branch compares against one
        // constant's video-type name.
        String tmp = definition.toUpperCase();
        if (TextUtils.equals(Resolution.Standard.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("省流", Resolution.Standard.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.High.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("标清", Resolution.High.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.SuperHigh.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("超清", Resolution.SuperHigh.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.ExtremelyHigh.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)
                || TextUtils.equals(Resolution.ExtremelyHigh_50F.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)
                || TextUtils.equals(Resolution.ExtremelyHigh_60F.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)
                || TextUtils.equals(Resolution.ExtremelyHigh_120F.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("蓝光", Resolution.ExtremelyHigh.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.TwoK.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("超清 2K", Resolution.TwoK.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.FourK.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("超清 4K", Resolution.FourK.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.Auto.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("自动", Resolution.Auto.ordinal() - 1);
        } else if (TextUtils.equals(Resolution.HDR.toString(VideoRef.TYPE_VIDEO).toUpperCase(), tmp)) {
            return Pair.create("高清 HDR", Resolution.HDR.ordinal() - 1);
        } else if(TextUtils.equals(Resolution.H_High.toString(VideoRef.TYPE_VIDEO).toUpperCase(),tmp)){
            return Pair.create("标清", Resolution.H_High.ordinal() - 1);
        }

        return Pair.create("", Resolution.Undefine.ordinal() - 1);
    }
}
