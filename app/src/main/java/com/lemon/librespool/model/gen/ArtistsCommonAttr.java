package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsCommonAttr {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public double getAspectRatio() {
        return this.aspectRatio;
    }

    public String getBizExtra() {
        return this.bizExtra;
    }

    public ArtistsBusinessInfo getBusinessInfo() {
        return this.businessInfo;
    }

    public BusinessLabel getBusinessLabel() {
        return this.businessLabel;
    }

    public ArrayList<String> getBusinessScope() {
        return this.businessScope;
    }

    /**
     * The list holds boxed Integers, so it may contain null elements, and unboxing such an element
     * to int throws NullPointerException.
     */
    public ArrayList<Integer> getCategoryIds() {
        return this.categoryIds;
    }

    public ArrayList<String> getCollectionIds() {
        return this.collectionIds;
    }

    public int getCommercialScope() {
        return this.commercialScope;
    }

    public ArtistsCopyright getCopyright() {
        return this.copyright;
    }

    public ArtistsCoverUrl getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * Returned exactly as stored; the class applies no unit conversion or time-zone handling to
     * createTime or favoriteTime.
     */
    public long getCreateTime() {
        return this.createTime;
    }

    public String getDescr() {
        return this.descr;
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

    public long getFavoriteTime() {
        return this.favoriteTime;
    }

    public boolean getHasFavorited() {
        return this.hasFavorited;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsBusiness() {
        return this.isBusiness;
    }

    public boolean getIsVip() {
        return this.isVip;
    }

    public String getItemLanguage() {
        return this.itemLanguage;
    }

    /**
     * Returns the caller's original list, not a copy, so edits made through it change this object.
     */
    public ArrayList<String> getItemUrls() {
        return this.itemUrls;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getModelNames() {
        return this.modelNames;
    }

    public String getPublishSource() {
        return this.publishSource;
    }

    public ArrayList<String> getRequirements() {
        return this.requirements;
    }

    public String getSdkExtra() {
        return this.sdkExtra;
    }

    public ArrayList<String> getSdkModel() {
        return this.sdkModel;
    }

    public String getSelectedIcon() {
        return this.selectedIcon;
    }

    public int getSource() {
        return this.source;
    }

    public Statistics getStatistics() {
        return this.statistics;
    }

    /**
     * This can return null, since the constructor accepts a null subType; assigning the result to
     * an int then throws NullPointerException.
     */
    public Integer getSubType() {
        return this.subType;
    }

    public ArrayList<String> getSupportPlatforms() {
        return this.supportPlatforms;
    }

    public ArrayList<TagInfo> getTagList() {
        return this.tagList;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public long getThirdResourceId() {
        return this.thirdResourceId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVipName() {
        return this.vipName;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130246);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Nested values print through their own toString, so a cover URL appears inline as
        // "coverUrl=ArtistsCoverUrl{smallUrl=s,staticImgUrl=t}", and any null field prints as
        // "null".
        return "ArtistsCommonAttr{effectType=" + this.effectType + ",source=" + this.source + ",title=" + this.title + ",descr=" + this.descr + ",coverUrl=" + this.coverUrl + ",itemUrls=" + this.itemUrls + ",md5=" + this.md5 + ",effectId=" + this.effectId + ",id=" + this.id + ",hasFavorited=" + this.hasFavorited + ",favoriteTime=" + this.favoriteTime + ",statistics=" + this.statistics + ",thirdResourceId=" + this.thirdResourceId + ",publishSource=" + this.publishSource + ",aspectRatio=" + this.aspectRatio + ",extra=" + this.extra + ",bizExtra=" + this.bizExtra + ",isBusiness=" + this.isBusiness + ",businessScope=" + this.businessScope + ",businessInfo=" + this.businessInfo + ",commercialScope=" + this.commercialScope + ",copyright=" + this.copyright + ",categoryIds=" + this.categoryIds + ",tags=" + this.tags + ",collectionIds=" + this.collectionIds + ",createTime=" + this.createTime + ",sdkExtra=" + this.sdkExtra + ",sdkModel=" + this.sdkModel + ",devicePlatform=" + this.devicePlatform + ",isVip=" + this.isVip + ",vipName=" + this.vipName + ",itemLanguage=" + this.itemLanguage + ",supportPlatforms=" + this.supportPlatforms + ",selectedIcon=" + this.selectedIcon + ",requirements=" + this.requirements + ",modelNames=" + this.modelNames + ",subType=" + this.subType + ",tagList=" + this.tagList + ",businessLabel=" + this.businessLabel + "}";
    }

    /**
     * Each parameter maps to the field of the same name, so callers must pass values in exactly
     * this order; neighbours such as title/descr and effectId/id share a type, so a swapped pair
     * still compiles. For the patch hook the primitives are boxed and each boolean becomes a Byte
     * of 1 or 0.
     */
    public ArtistsCommonAttr(int effectType, int source, String title, String descr, ArtistsCoverUrl coverUrl, ArrayList<String> itemUrls, String md5, String effectId, String id, boolean hasFavorited, long favoriteTime, Statistics statistics, long thirdResourceId, String publishSource, double aspectRatio, String extra, String bizExtra, boolean isBusiness, ArrayList<String> businessScope, ArtistsBusinessInfo businessInfo, int commercialScope, ArtistsCopyright copyright, ArrayList<Integer> categoryIds, ArrayList<String> tags, ArrayList<String> collectionIds, long createTime, String sdkExtra, ArrayList<String> sdkModel, String devicePlatform, boolean isVip, String vipName, String itemLanguage, ArrayList<String> supportPlatforms, String selectedIcon, ArrayList<String> requirements, String modelNames, Integer subType, ArrayList<TagInfo> tagList, BusinessLabel businessLabel) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(effectType), new Integer(source), title, descr, coverUrl, itemUrls, md5, effectId, id, new Byte(hasFavorited ? (byte) 1 : (byte) 0), new Long(favoriteTime), statistics, new Long(thirdResourceId), publishSource, new Double(aspectRatio), extra, bizExtra, new Byte(isBusiness ? (byte) 1 : (byte) 0), businessScope, businessInfo, new Integer(commercialScope), copyright, categoryIds, tags, collectionIds, new Long(createTime), sdkExtra, sdkModel, devicePlatform, new Byte(isVip ? (byte) 1 : (byte) 0), vipName, itemLanguage, supportPlatforms, selectedIcon, requirements, modelNames, subType, tagList, businessLabel}, this, changeQuickRedirect, false, 130247).a) {
            // A handled call returns before any assignment, so all fields stay at their defaults:
            // 0, 0.0, false or null, with subType null as well.
            return;
        }
        this.effectType = effectType;
        this.source = source;
        this.title = title;
        this.descr = descr;
        this.coverUrl = coverUrl;
        this.itemUrls = itemUrls;
        this.md5 = md5;
        this.effectId = effectId;
        this.id = id;
        this.hasFavorited = hasFavorited;
        this.favoriteTime = favoriteTime;
        this.statistics = statistics;
        this.thirdResourceId = thirdResourceId;
        this.publishSource = publishSource;
        this.aspectRatio = aspectRatio;
        this.extra = extra;
        this.bizExtra = bizExtra;
        this.isBusiness = isBusiness;
        this.businessScope = businessScope;
        this.businessInfo = businessInfo;
        this.commercialScope = commercialScope;
        this.copyright = copyright;
        this.categoryIds = categoryIds;
        this.tags = tags;
        this.collectionIds = collectionIds;
        this.createTime = createTime;
        this.sdkExtra = sdkExtra;
        this.sdkModel = sdkModel;
        this.devicePlatform = devicePlatform;
        this.isVip = isVip;
        this.vipName = vipName;
        this.itemLanguage = itemLanguage;
        this.supportPlatforms = supportPlatforms;
        this.selectedIcon = selectedIcon;
        this.requirements = requirements;
        this.modelNames = modelNames;
        // subType keeps a null argument as null; it is the only boxed scalar field, so no value is
        // forced on it.
        this.subType = subType;
        this.tagList = tagList;
        this.businessLabel = businessLabel;
    }

    /**
     * Package-private, so same-package code can read or assign these without the getters; within
     * this class only the constructor writes them.
     */
    int effectType;
    int source;
    String title;
    String descr;
    ArtistsCoverUrl coverUrl;
    ArrayList<String> itemUrls;
    String md5;
    String effectId;
    String id;
    boolean hasFavorited;
    long favoriteTime;
    Statistics statistics;
    long thirdResourceId;
    String publishSource;
    /**
     * Stored as given: nothing rejects 0, negative, NaN or infinite ratios, and toString prints
     * them through Double.toString, e.g. 0.5625 as "0.5625" and NaN as "NaN".
     */
    double aspectRatio;
    String extra;
    String bizExtra;
    boolean isBusiness;
    ArrayList<String> businessScope;
    ArtistsBusinessInfo businessInfo;
    int commercialScope;
    ArtistsCopyright copyright;
    ArrayList<Integer> categoryIds;
    ArrayList<String> tags;
    ArrayList<String> collectionIds;
    long createTime;
    String sdkExtra;
    ArrayList<String> sdkModel;
    String devicePlatform;
    boolean isVip;
    String vipName;
    String itemLanguage;
    ArrayList<String> supportPlatforms;
    String selectedIcon;
    ArrayList<String> requirements;
    String modelNames;
    Integer subType;
    ArrayList<TagInfo> tagList;
    BusinessLabel businessLabel;
}
