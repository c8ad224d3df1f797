/*
 * Describes a digital human entry: gender and voice settings, including low-version voice fields,
 * a lab key, a face shot, a real-background flag, a voice source code and resource id, plus a mask
 * video, a preview video and a preview image. All thirteen values are set once by the constructor
 * and returned unchanged by the getters.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class DigitalHuman {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The first seven constructor parameters are all Strings, so passing them out of order still
     * compiles and silently stores values in the wrong fields.
     */
    String gender;
    String toneType;
    String voiceType;
    String lowVersionVoice;
    String lowVersionVoiceType;
    String cvLabKey;
    String faceShot;
    boolean hasRealBg;
    /**
     * voiceSource is a raw int; no allowed values are defined or checked here.
     */
    int voiceSource;
    String voiceResourceId;
    /**
     * maskVideo and previewVideo share the type ArtistsVideo, so swapping them in the constructor
     * call is not caught by the compiler.
     */
    ArtistsVideo maskVideo;
    ArtistsVideo previewVideo;
    ArtistsPreviewImage previewImage;

    public String getCvLabKey() {
        return cvLabKey;
    }

    public String getFaceShot() {
        return faceShot;
    }

    public String getGender() {
        return gender;
    }

    public boolean getHasRealBg() {
        return hasRealBg;
    }

    public String getLowVersionVoice() {
        return lowVersionVoice;
    }

    public String getLowVersionVoiceType() {
        return lowVersionVoiceType;
    }

    public ArtistsVideo getMaskVideo() {
        return maskVideo;
    }

    public ArtistsPreviewImage getPreviewImage() {
        return previewImage;
    }

    public ArtistsVideo getPreviewVideo() {
        return previewVideo;
    }

    public String getToneType() {
        return toneType;
    }

    public String getVoiceResourceId() {
        return voiceResourceId;
    }

    public int getVoiceSource() {
        return voiceSource;
    }

    public String getVoiceType() {
        return voiceType;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHuman.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130417);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // The videos and the image print through their own toString methods, and null members
        // print as null. For example, hasRealBg true and voiceSource 2 appear as
        // ,hasRealBg=true,voiceSource=2,.
        return "DigitalHuman{gender=" + this.gender + ",toneType=" + this.toneType + ",voiceType=" + this.voiceType + ",lowVersionVoice=" + this.lowVersionVoice + ",lowVersionVoiceType=" + this.lowVersionVoiceType + ",cvLabKey=" + this.cvLabKey + ",faceShot=" + this.faceShot + ",hasRealBg=" + this.hasRealBg + ",voiceSource=" + this.voiceSource + ",voiceResourceId=" + this.voiceResourceId + ",maskVideo=" + this.maskVideo + ",previewVideo=" + this.previewVideo + ",previewImage=" + this.previewImage + '}';
    }

    public DigitalHuman(String gender, String toneType, String voiceType, String lowVersionVoice, String lowVersionVoiceType, String cvLabKey, String faceShot, boolean hasRealBg, int voiceSource, String voiceResourceId, ArtistsVideo maskVideo, ArtistsVideo previewVideo, ArtistsPreviewImage previewImage) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHuman.changeQuickRedirect;
        // The boolean is passed as a Byte of 1 or 0 and voiceSource as an Integer. If the
        // redirected call takes over, every field stays at its default of false, 0 or null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{gender, toneType, voiceType, lowVersionVoice, lowVersionVoiceType, cvLabKey, faceShot, new Byte(hasRealBg ? (byte) 1 : (byte) 0), new Integer(voiceSource), voiceResourceId, maskVideo, previewVideo, previewImage}, this, changeQuickRedirect, false, 130416).a) {
            return;
        }
        // Nested media objects are stored by reference, so changes made to them elsewhere are
        // visible through the getters.
        this.gender = gender;
        this.toneType = toneType;
        this.voiceType = voiceType;
        this.lowVersionVoice = lowVersionVoice;
        this.lowVersionVoiceType = lowVersionVoiceType;
        this.cvLabKey = cvLabKey;
        this.faceShot = faceShot;
        this.hasRealBg = hasRealBg;
        this.voiceSource = voiceSource;
        this.voiceResourceId = voiceResourceId;
        this.maskVideo = maskVideo;
        this.previewVideo = previewVideo;
        this.previewImage = previewImage;
    }
}
