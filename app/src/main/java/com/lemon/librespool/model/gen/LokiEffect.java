/*
 * Describes a single effect with 54 fields: names and ids, requirement, type and tag lists, URL
 * models for the file, icon and hint, designer and author details, download paths and flags, and a
 * list of nested child LokiEffect objects. The constructor takes one parameter per field in
 * declaration order and stores each one as passed, without copying lists or checking for null;
 * each field then has a plain getter. LokiCategoryEffect holds these in its lists, and
 * childEffects lets an effect contain further effects of the same type. The constructor and
 * toString first hand the call to the hotfix redirect when it is set and reports the call handled.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiEffect {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Fields are package-private and non-final, so code in this package can change them after
     * construction as well as read them through the getters.
     */
    String name;
    ArrayList<String> requirements;
    ArrayList<String> requirementsSec;
    String hint;
    String md5;
    String effectId;
    /**
     * The four LokiUrlModel references are kept as given and may be null, since the constructor
     * does no checks.
     */
    LokiUrlModel fileUrl;
    LokiUrlModel iconUrl;
    LokiUrlModel hintIcon;
    LokiUrlModel hintFile;
    /**
     * hintFileFormat, effectType and source are plain ints with no range check; the constructor
     * boxes them as Integer only for the redirect call.
     */
    int hintFileFormat;
    ArrayList<String> type;
    ArrayList<String> typesSec;
    ArrayList<String> tags;
    String tagsUpdatedAt;
    /**
     * children holds strings while childEffects holds whole LokiEffect objects; the constructor
     * takes the two separately and does not check that they match in size or order.
     */
    ArrayList<String> children;
    /**
     * Because the elements are LokiEffect again, an effect can nest others to any depth, and
     * toString and any walk over the tree recurse through them.
     */
    ArrayList<LokiEffect> childEffects;
    String parent;
    int effectType;
    int source;
    String designerId;
    String designerEncryptedId;
    String devicePlatform;
    String schema;
    ArrayList<String> music;
    String extra;
    String sdkExtra;
    String adRawData;
    String composerParams;
    boolean isBusi;
    String iopId;
    boolean isIop;
    String resourceId;
    ArrayList<String> bindIds;
    /**
     * ptime and useNumber are longs, boxed as Long for the redirect call, and they hold 0 if the
     * redirect handles construction.
     */
    long ptime;
    String gradeKey;
    ArrayList<String> challenge;
    long useNumber;
    String extraTag;
    ArrayList<String> videoPlayUrls;
    ArrayList<String> composerPath;
    /**
     * zipPath, unzipPath and isDownloaded are independent inputs; isDownloaded is not derived from
     * whether the paths are set.
     */
    String zipPath;
    String unzipPath;
    boolean isDownloaded;
    String panel;
    String searchType;
    String platformVersion;
    String recId;
    String modelNames;
    String modelNamesSec;
    String originalEffectId;
    String nickname;
    /**
     * The author thumbnail is held by reference, so its own URL list is reachable and changeable
     * through this object too.
     */
    LokiAuthorThumb avatarThumb;
    ArrayList<String> supportPlatforms;

    /**
     * Every getter below returns its field directly; list getters hand back the stored ArrayList
     * itself, so a caller that modifies it changes this effect.
     */
    public String getAdRawData() {
        return this.adRawData;
    }

    public LokiAuthorThumb getAvatarThumb() {
        return this.avatarThumb;
    }

    public ArrayList<String> getBindIds() {
        return this.bindIds;
    }

    public ArrayList<String> getChallenge() {
        return this.challenge;
    }

    /**
     * Returns only the direct children; reaching the whole tree means calling getChildEffects
     * again on each child.
     */
    public ArrayList<LokiEffect> getChildEffects() {
        return this.childEffects;
    }

    public ArrayList<String> getChildren() {
        return this.children;
    }

    public String getComposerParams() {
        return this.composerParams;
    }

    public ArrayList<String> getComposerPath() {
        return this.composerPath;
    }

    public String getDesignerEncryptedId() {
        return this.designerEncryptedId;
    }

    public String getDesignerId() {
        return this.designerId;
    }

    public String getDevicePlatform() {
        return this.devicePlatform;
    }

    public String getEffectId() {
        return this.effectId;
    }

    public int getEffectType() {
        return this.effectType;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getExtraTag() {
        return this.extraTag;
    }

    public LokiUrlModel getFileUrl() {
        return this.fileUrl;
    }

    public String getGradeKey() {
        return this.gradeKey;
    }

    public String getHint() {
        return this.hint;
    }

    public LokiUrlModel getHintFile() {
        return this.hintFile;
    }

    public int getHintFileFormat() {
        return this.hintFileFormat;
    }

    public LokiUrlModel getHintIcon() {
        return this.hintIcon;
    }

    public LokiUrlModel getIconUrl() {
        return this.iconUrl;
    }

    public String getIopId() {
        return this.iopId;
    }

    /**
     * Boolean getters keep the get prefix with the field name, as getIsBusi here and
     * getIsDownloaded and getIsIop below.
     */
    public boolean getIsBusi() {
        return this.isBusi;
    }

    public boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public boolean getIsIop() {
        return this.isIop;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getModelNames() {
        return this.modelNames;
    }

    public String getModelNamesSec() {
        return this.modelNamesSec;
    }

    public ArrayList<String> getMusic() {
        return this.music;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOriginalEffectId() {
        return this.originalEffectId;
    }

    public String getPanel() {
        return this.panel;
    }

    public String getParent() {
        return this.parent;
    }

    public String getPlatformVersion() {
        return this.platformVersion;
    }

    public long getPtime() {
        return this.ptime;
    }

    public String getRecId() {
        return this.recId;
    }

    public ArrayList<String> getRequirements() {
        return this.requirements;
    }

    public ArrayList<String> getRequirementsSec() {
        return this.requirementsSec;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getSchema() {
        return this.schema;
    }

    public String getSdkExtra() {
        return this.sdkExtra;
    }

    public String getSearchType() {
        return this.searchType;
    }

    public int getSource() {
        return this.source;
    }

    public ArrayList<String> getSupportPlatforms() {
        return this.supportPlatforms;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public String getTagsUpdatedAt() {
        return this.tagsUpdatedAt;
    }

    public ArrayList<String> getType() {
        return this.type;
    }

    public ArrayList<String> getTypesSec() {
        return this.typesSec;
    }

    public String getUnzipPath() {
        return this.unzipPath;
    }

    public long getUseNumber() {
        return this.useNumber;
    }

    public ArrayList<String> getVideoPlayUrls() {
        return this.videoPlayUrls;
    }

    public String getZipPath() {
        return this.zipPath;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiEffect.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130470);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Builds one string of all 54 fields in declaration order; lists print as [a, b], nulls as
        // null, and childEffects and avatarThumb expand through their own toString, so a nested
        // tree yields the text of every descendant.
        return "LokiEffect{name=" + this.name + ",requirements=" + this.requirements + ",requirementsSec=" + this.requirementsSec + ",hint=" + this.hint + ",md5=" + this.md5 + ",effectId=" + this.effectId + ",fileUrl=" + this.fileUrl + ",iconUrl=" + this.iconUrl + ",hintIcon=" + this.hintIcon + ",hintFile=" + this.hintFile + ",hintFileFormat=" + this.hintFileFormat + ",type=" + this.type + ",typesSec=" + this.typesSec + ",tags=" + this.tags + ",tagsUpdatedAt=" + this.tagsUpdatedAt + ",children=" + this.children + ",childEffects=" + this.childEffects + ",parent=" + this.parent + ",effectType=" + this.effectType + ",source=" + this.source + ",designerId=" + this.designerId + ",designerEncryptedId=" + this.designerEncryptedId + ",devicePlatform=" + this.devicePlatform + ",schema=" + this.schema + ",music=" + this.music + ",extra=" + this.extra + ",sdkExtra=" + this.sdkExtra + ",adRawData=" + this.adRawData + ",composerParams=" + this.composerParams + ",isBusi=" + this.isBusi + ",iopId=" + this.iopId + ",isIop=" + this.isIop + ",resourceId=" + this.resourceId + ",bindIds=" + this.bindIds + ",ptime=" + this.ptime + ",gradeKey=" + this.gradeKey + ",challenge=" + this.challenge + ",useNumber=" + this.useNumber + ",extraTag=" + this.extraTag + ",videoPlayUrls=" + this.videoPlayUrls + ",composerPath=" + this.composerPath + ",zipPath=" + this.zipPath + ",unzipPath=" + this.unzipPath + ",isDownloaded=" + this.isDownloaded + ",panel=" + this.panel + ",searchType=" + this.searchType + ",platformVersion=" + this.platformVersion + ",recId=" + this.recId + ",modelNames=" + this.modelNames + ",modelNamesSec=" + this.modelNamesSec + ",originalEffectId=" + this.originalEffectId + ",nickname=" + this.nickname + ",avatarThumb=" + this.avatarThumb + ",supportPlatforms=" + this.supportPlatforms + '}';
    }

    /**
     * Takes one argument per field in declaration order; since many neighbouring parameters share
     * a type, such as the runs of String and ArrayList<String>, swapped arguments still compile
     * and silently land in the wrong field.
     */
    public LokiEffect(String name, ArrayList<String> requirements, ArrayList<String> requirementsSec, String hint, String md5, String effectId, LokiUrlModel fileUrl, LokiUrlModel iconUrl, LokiUrlModel hintIcon, LokiUrlModel hintFile, int hintFileFormat, ArrayList<String> type, ArrayList<String> typesSec, ArrayList<String> tags, String tagsUpdatedAt, ArrayList<String> children, ArrayList<LokiEffect> childEffects, String parent, int effectType, int source, String designerId, String designerEncryptedId, String devicePlatform, String schema, ArrayList<String> music, String extra, String sdkExtra, String adRawData, String composerParams, boolean isBusi, String iopId, boolean isIop, String resourceId, ArrayList<String> bindIds, long ptime, String gradeKey, ArrayList<String> challenge, long useNumber, String extraTag, ArrayList<String> videoPlayUrls, ArrayList<String> composerPath, String zipPath, String unzipPath, boolean isDownloaded, String panel, String searchType, String platformVersion, String recId, String modelNames, String modelNamesSec, String originalEffectId, String nickname, LokiAuthorThumb avatarThumb, ArrayList<String> supportPlatforms) {
        ChangeQuickRedirect changeQuickRedirect = LokiEffect.changeQuickRedirect;
        // All arguments go into one Object[] in parameter order; primitives are boxed first, ints
        // as Integer, longs as Long, and the three booleans as Byte, with true becoming 1 and
        // false 0.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{name, requirements, requirementsSec, hint, md5,
                effectId, fileUrl, iconUrl, hintIcon, hintFile, new Integer(hintFileFormat), type, typesSec, tags,
                tagsUpdatedAt, children, childEffects, parent, new Integer(effectType), new Integer(source), designerId,
                designerEncryptedId, devicePlatform, schema, music, extra, sdkExtra, adRawData, composerParams,
                new Byte(isBusi ? (byte) 1 : (byte) 0), iopId, new Byte(isIop ? (byte) 1 : (byte) 0), resourceId,
                bindIds, new Long(ptime), gradeKey, challenge, new Long(useNumber), extraTag, videoPlayUrls,
                composerPath, zipPath, unzipPath, new Byte(isDownloaded ? (byte) 1 : (byte) 0), panel, searchType,
                platformVersion, recId, modelNames, modelNamesSec, originalEffectId, nickname, avatarThumb,
                supportPlatforms}, this, changeQuickRedirect, false, 130469).a) {
            // Returning here skips every assignment, leaving references null, numbers 0 and flags
            // false.
            return;
        }
        // Each argument is stored by reference, so lists passed in stay shared with the caller.
        this.name = name;
        this.requirements = requirements;
        this.requirementsSec = requirementsSec;
        this.hint = hint;
        this.md5 = md5;
        this.effectId = effectId;
        this.fileUrl = fileUrl;
        this.iconUrl = iconUrl;
        this.hintIcon = hintIcon;
        this.hintFile = hintFile;
        this.hintFileFormat = hintFileFormat;
        this.type = type;
        this.typesSec = typesSec;
        this.tags = tags;
        this.tagsUpdatedAt = tagsUpdatedAt;
        this.children = children;
        this.childEffects = childEffects;
        this.parent = parent;
        this.effectType = effectType;
        this.source = source;
        this.designerId = designerId;
        this.designerEncryptedId = designerEncryptedId;
        this.devicePlatform = devicePlatform;
        this.schema = schema;
        this.music = music;
        this.extra = extra;
        this.sdkExtra = sdkExtra;
        this.adRawData = adRawData;
        this.composerParams = composerParams;
        this.isBusi = isBusi;
        this.iopId = iopId;
        this.isIop = isIop;
        this.resourceId = resourceId;
        this.bindIds = bindIds;
        this.ptime = ptime;
        this.gradeKey = gradeKey;
        this.challenge = challenge;
        this.useNumber = useNumber;
        this.extraTag = extraTag;
        this.videoPlayUrls = videoPlayUrls;
        this.composerPath = composerPath;
        this.zipPath = zipPath;
        this.unzipPath = unzipPath;
        this.isDownloaded = isDownloaded;
        this.panel = panel;
        this.searchType = searchType;
        this.platformVersion = platformVersion;
        this.recId = recId;
        this.modelNames = modelNames;
        this.modelNamesSec = modelNamesSec;
        this.originalEffectId = originalEffectId;
        this.nickname = nickname;
        this.avatarThumb = avatarThumb;
        this.supportPlatforms = supportPlatforms;
    }
}
