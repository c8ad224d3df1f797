/*
 * Stores string values for a template project in lateinit fields, each written through its own
 * public setter. Every setter takes the same path: it reads the shared static changeQuickRedirect
 * once. If that value is non-null, it calls PatchProxy.a with the new value, the instance, the
 * redirect, false and an integer that differs for each setter. It assigns the field only when the
 * result's a flag is false. The companion field is the only state shared by all instances and all
 * setters, and because the fields start with no value, a field must be set before anything reads
 * it.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy

// Each setter first lets an installed hotfix patch handle the call; the value is assigned only when no patch does.
class TemplateProjectInfo {
    /**
     * Holds the single static value that every setter checks; it is shared by all instances, so
     * assigning it changes how every setter behaves on every object at once.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    /**
     * Every field is a private, non-null lateinit String with no initial value. Reading one before
     * its setter has run throws UninitializedPropertyAccessException, and once a field is set it
     * cannot return to the uninitialized state. Only another setter call can change it, and the
     * latest accepted value wins.
     */
    private lateinit var projectId: String;
    private lateinit var pageEnterFrom: String;
    /**
     * Held as a String rather than a Boolean, so setOwn stores whatever text it receives, such as
     * "1" or "true", without conversion.
     */
    private lateinit var isOwn: String;
    /**
     * Like the other count-named fields below, this is text: setShootCount stores "3" as the
     * string "3" and would equally accept "abc", because no setter parses or range-checks its
     * value.
     */
    private lateinit var shootCount: String;
    private lateinit var searchId: String;
    private lateinit var sharedText: String;
    private lateinit var selfTemplateId: String;
    private lateinit var replicateFromType: String;
    private lateinit var query: String;
    private lateinit var searchPosition: String;
    private lateinit var searchEventPage: String;
    private lateinit var position: String;
    private lateinit var rootCategory: String;
    private lateinit var searchArea: String;
    private lateinit var scannedMaterialCnt: String;
    private lateinit var scannedMaterialUsedCnt: String;
    private lateinit var searchRawQuery: String;
    private lateinit var purchaseInfo: String;
    private lateinit var ruleId: String;
    private lateinit var searchResultId: String;
    private lateinit var publishCountry: String;
    private lateinit var shopId: String;
    private lateinit var replicateMusicInfo: String;
    private lateinit var promptTextCnt: String;
    private lateinit var promptTextDetail: String;
    /**
     * Stored exactly as passed; setReplicatedProjectUrl does no URL parsing or validation, so
     * malformed text is kept unchanged.
     */
    private lateinit var replicatedProjectUrl: String;
    private lateinit var smartAdBrand: String;
    private lateinit var smartAdAudience: String;
    private lateinit var smartAdChoiceDuration: String;
    private lateinit var smartAdGenerateMethod: String;
    /**
     * A single opaque string; no structure inside it is interpreted anywhere in this class.
     */
    private lateinit var reportInfoString: String;
    private lateinit var promptTitle: String;
    private lateinit var promptContent: String;
    private lateinit var recommendMusicRequestId: String;
    private lateinit var selectMusicId: String;
    private lateinit var recommendScore: String;
    private lateinit var replicateWorkSource: String;
    private lateinit var prevTemplateId: String;
    private lateinit var searchTrendWord: String;
    private lateinit var selectApplied: String;
    private lateinit var selectValue: String;
    private lateinit var recTagType: String;
    private lateinit var secondaryEntrance: String;
    private lateinit var role: String;
    private lateinit var publishExperiments: String;
    private lateinit var rewardStatus: String;
    private lateinit var rewardAdExtraData: String;

    /**
     * Writes isOwn, the field whose setter name drops the is prefix. With changeQuickRedirect
     * null, setOwn("1") skips the PatchProxy call entirely and stores "1". With a redirect
     * present, the value is stored only if the returned a flag is false.
     */
    fun setOwn(isOwn: String) {
        // The companion field is copied to a local once, so the null test and the PatchProxy.a
        // call see the same reference even if another thread reassigns the static field between
        // them.
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        // The || short-circuits: when the local is null, PatchProxy.a is never called and the
        // assignment always runs, so PatchProxy.a is reached only with a non-null redirect.
        if (changeQuickRedirect == null || !PatchProxy.a(
                isOwn, this,
                changeQuickRedirect, false, 136592
            ).a
        ) {
            // Runs when there is no redirect, or when the returned object's a field is false.
            this.isOwn = isOwn;
        } else {
            // Reached only when the returned a field is true; isOwn keeps its previous value, or
            // stays uninitialized if it was never set.
            return;
        }
    }

    /**
     * Kotlin inserts a non-null check on this public String parameter, so a Java caller passing
     * null gets an exception before the redirect is even read, and pageEnterFrom is left
     * untouched.
     */
    fun setPageEnterFrom(pageEnterFrom: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                pageEnterFrom, this,
                changeQuickRedirect, false, 136678
            ).a
        ) {
            this.pageEnterFrom = pageEnterFrom;
        } else {
            return;
        }
    }

    /**
     * Position is held as text like the other fields and no bounds are enforced, so "-1" is stored
     * exactly as "0" would be.
     */
    fun setPosition(position: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                position, this,
                changeQuickRedirect, false, 136519
            ).a
        ) {
            this.position = position;
        } else {
            return;
        }
    }

    /**
     * The integer literal passed to PatchProxy.a here differs from the one in every other setter
     * in this class, so a new setter copied from this one would otherwise share its number.
     */
    fun setPrevTemplateId(prevTemplateId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                prevTemplateId, this,
                changeQuickRedirect, false, 136535
            ).a
        ) {
            this.prevTemplateId = prevTemplateId;
        } else {
            return;
        }
    }

    /**
     * Calling setProjectId twice with different ids leaves the second id in place, provided
     * neither call hit a true a flag.
     */
    fun setProjectId(projectId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                projectId, this,
                changeQuickRedirect, false, 136523
            ).a
        ) {
            this.projectId = projectId;
        } else {
            return;
        }
    }

    /**
     * Stores promptContent with no trimming and no length limit; the String passed in is kept as
     * the field's value.
     */
    fun setPromptContent(promptContent: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                promptContent, this,
                changeQuickRedirect, false, 136586
            ).a
        ) {
            this.promptContent = promptContent;
        } else {
            return;
        }
    }

    /**
     * The count arrives as text, so a caller holding an Int must convert it first; no overload
     * takes a numeric type.
     */
    fun setPromptTextCnt(promptTextCnt: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                promptTextCnt, this,
                changeQuickRedirect, false, 136657
            ).a
        ) {
            this.promptTextCnt = promptTextCnt;
        } else {
            return;
        }
    }

    /**
     * Trace with a redirect installed whose call returns a = true: setPromptTextDetail("x") takes
     * the early return and promptTextDetail stays as before.
     */
    fun setPromptTextDetail(promptTextDetail: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                promptTextDetail, this,
                changeQuickRedirect, false, 136559
            ).a
        ) {
            this.promptTextDetail = promptTextDetail;
        } else {
            return;
        }
    }

    /**
     * Each setter writes exactly one field, so setting promptTitle does not touch promptContent or
     * any other value.
     */
    fun setPromptTitle(promptTitle: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                promptTitle, this,
                changeQuickRedirect, false, 136587
            ).a
        ) {
            this.promptTitle = promptTitle;
        } else {
            return;
        }
    }

    /**
     * The country value is stored verbatim with no case normalisation, so "us" and "US" remain
     * distinct values.
     */
    fun setPublishCountry(publishCountry: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                publishCountry, this,
                changeQuickRedirect, false, 136609
            ).a
        ) {
            this.publishCountry = publishCountry;
        } else {
            return;
        }
    }

    /**
     * Stores one string even if it carries several entries; nothing here splits or validates the
     * list.
     */
    fun setPublishExperiments(publishExperiments: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                publishExperiments, this,
                changeQuickRedirect, false, 136567
            ).a
        ) {
            this.publishExperiments = publishExperiments;
        } else {
            return;
        }
    }

    /**
     * No setter takes a lock, so calls on one instance from several threads are not ordered by
     * this class, and a read sees whichever write reached the field under normal Java memory
     * visibility.
     */
    fun setPurchaseInfo(purchaseInfo: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                purchaseInfo, this,
                changeQuickRedirect, false, 136658
            ).a
        ) {
            this.purchaseInfo = purchaseInfo;
        } else {
            return;
        }
    }

    /**
     * Query and searchRawQuery are separate fields with separate setters, and neither setter
     * copies its value into the other.
     */
    fun setQuery(query: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                query, this,
                changeQuickRedirect, false, 136627
            ).a
        ) {
            this.query = query;
        } else {
            return;
        }
    }

    /**
     * Like every setter here, it returns Unit and reports nothing, so a caller cannot tell whether
     * the value was stored or the a flag stopped it.
     */
    fun setRecTagType(recTagType: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                recTagType, this,
                changeQuickRedirect, false, 136518
            ).a
        ) {
            this.recTagType = recTagType;
        } else {
            return;
        }
    }

    /**
     * Trace with changeQuickRedirect null: the condition is true at its first operand, and
     * recommendMusicRequestId receives the argument directly.
     */
    fun setRecommendMusicRequestId(recommendMusicRequestId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                recommendMusicRequestId, this,
                changeQuickRedirect, false, 136588
            ).a
        ) {
            this.recommendMusicRequestId = recommendMusicRequestId;
        } else {
            return;
        }
    }

    /**
     * The score is kept as a String, so "0.75" is stored as text and never converted to a
     * floating-point number here.
     */
    fun setRecommendScore(recommendScore: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                recommendScore, this,
                changeQuickRedirect, false, 136636
            ).a
        ) {
            this.recommendScore = recommendScore;
        } else {
            return;
        }
    }

    /**
     * Accepts any text for the type, with no enum or whitelist check, so unexpected values are
     * stored unchanged.
     */
    fun setReplicateFromType(replicateFromType: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                replicateFromType, this,
                changeQuickRedirect, false, 136528
            ).a
        ) {
            this.replicateFromType = replicateFromType;
        } else {
            return;
        }
    }

    /**
     * Writes replicateMusicInfo only and has no link to selectMusicId, which is set by its own
     * setter.
     */
    fun setReplicateMusicInfo(replicateMusicInfo: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                replicateMusicInfo, this,
                changeQuickRedirect, false, 136647
            ).a
        ) {
            this.replicateMusicInfo = replicateMusicInfo;
        } else {
            return;
        }
    }

    /**
     * Passing the same value twice runs the whole guard twice, because there is no equality check
     * to skip a repeated assignment or PatchProxy call.
     */
    fun setReplicateWorkSource(replicateWorkSource: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                replicateWorkSource, this,
                changeQuickRedirect, false, 136580
            ).a
        ) {
            this.replicateWorkSource = replicateWorkSource;
        } else {
            return;
        }
    }

    /**
     * The PatchProxy call receives the new URL string as its first argument together with this
     * instance, so both the value and the target object are handed over.
     */
    fun setReplicatedProjectUrl(replicatedProjectUrl: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                replicatedProjectUrl, this,
                changeQuickRedirect, false, 136628
            ).a
        ) {
            this.replicatedProjectUrl = replicatedProjectUrl;
        } else {
            return;
        }
    }

    /**
     * Replaces the whole reportInfoString at once; nothing merges the new string with the previous
     * one.
     */
    fun setReportInfoString(reportInfoString: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                reportInfoString, this,
                changeQuickRedirect, false, 136619
            ).a
        ) {
            this.reportInfoString = reportInfoString;
        } else {
            return;
        }
    }

    /**
     * The extra data is kept as a single string; any encoding inside it is neither checked nor
     * decoded on the way in.
     */
    fun setRewardAdExtraData(rewardAdExtraData: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                rewardAdExtraData, this,
                changeQuickRedirect, false, 136551
            ).a
        ) {
            this.rewardAdExtraData = rewardAdExtraData;
        } else {
            return;
        }
    }

    /**
     * Status is text rather than an Int or enum, so "1" and "01" are stored as different values.
     */
    fun setRewardStatus(rewardStatus: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                rewardStatus, this,
                changeQuickRedirect, false, 136685
            ).a
        ) {
            this.rewardStatus = rewardStatus;
        } else {
            return;
        }
    }

    /**
     * Accepts any role string, including one that looks like another field's value; no cross-field
     * rule is checked.
     */
    fun setRole(role: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                role, this,
                changeQuickRedirect, false, 136516
            ).a
        ) {
            this.role = role;
        } else {
            return;
        }
    }

    /**
     * Follows the shared guard, and with the redirect null the category is assigned on the first
     * check of the condition.
     */
    fun setRootCategory(rootCategory: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                rootCategory, this,
                changeQuickRedirect, false, 136674
            ).a
        ) {
            this.rootCategory = rootCategory;
        } else {
            return;
        }
    }

    /**
     * The rule id is kept as text, so ids with leading zeros such as "007" keep those zeros.
     */
    fun setRuleId(ruleId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                ruleId, this,
                changeQuickRedirect, false, 136550
            ).a
        ) {
            this.ruleId = ruleId;
        } else {
            return;
        }
    }

    /**
     * This field is not linked to scannedMaterialUsedCnt: a used count of "5" against a scanned
     * count of "3" is accepted, because no setter compares fields.
     */
    fun setScannedMaterialCnt(scannedMaterialCnt: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                scannedMaterialCnt, this,
                changeQuickRedirect, false, 136524
            ).a
        ) {
            this.scannedMaterialCnt = scannedMaterialCnt;
        } else {
            return;
        }
    }

    /**
     * Stored independently of scannedMaterialCnt; the order in which the two setters are called
     * does not matter to this class.
     */
    fun setScannedMaterialUsedCnt(scannedMaterialUsedCnt: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                scannedMaterialUsedCnt, this,
                changeQuickRedirect, false, 136538
            ).a
        ) {
            this.scannedMaterialUsedCnt = scannedMaterialUsedCnt;
        } else {
            return;
        }
    }

    /**
     * A non-null redirect whose call returns a = false still lets the assignment run, so
     * installing a redirect alone does not block searchArea from being set.
     */
    fun setSearchArea(searchArea: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchArea, this,
                changeQuickRedirect, false, 136663
            ).a
        ) {
            this.searchArea = searchArea;
        } else {
            return;
        }
    }

    /**
     * Writes searchEventPage only; the other search-prefixed fields each need their own setter
     * call.
     */
    fun setSearchEventPage(searchEventPage: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchEventPage, this,
                changeQuickRedirect, false, 136595
            ).a
        ) {
            this.searchEventPage = searchEventPage;
        } else {
            return;
        }
    }

    /**
     * The id string is stored as given, so two instances can hold the same searchId without
     * conflict.
     */
    fun setSearchId(searchId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchId, this,
                changeQuickRedirect, false, 136632
            ).a
        ) {
            this.searchId = searchId;
        } else {
            return;
        }
    }

    /**
     * Search position is text with no range check, the same as position, and the two fields are
     * set separately.
     */
    fun setSearchPosition(searchPosition: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchPosition, this,
                changeQuickRedirect, false, 136574
            ).a
        ) {
            this.searchPosition = searchPosition;
        } else {
            return;
        }
    }

    /**
     * Keeps the raw query untouched, with no trimming, so leading or trailing spaces stay in the
     * stored value.
     */
    fun setSearchRawQuery(searchRawQuery: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchRawQuery, this,
                changeQuickRedirect, false, 136662
            ).a
        ) {
            this.searchRawQuery = searchRawQuery;
        } else {
            return;
        }
    }

    /**
     * Follows the shared guard; if this setter is never called, searchResultId stays uninitialized
     * and any read of it throws.
     */
    fun setSearchResultId(searchResultId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchResultId, this,
                changeQuickRedirect, false, 136536
            ).a
        ) {
            this.searchResultId = searchResultId;
        } else {
            return;
        }
    }

    /**
     * Stores the trend word verbatim; an empty argument is accepted because there is no emptiness
     * check.
     */
    fun setSearchTrendWord(searchTrendWord: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                searchTrendWord, this,
                changeQuickRedirect, false, 136604
            ).a
        ) {
            this.searchTrendWord = searchTrendWord;
        } else {
            return;
        }
    }

    /**
     * Writes secondaryEntrance only and is independent of pageEnterFrom, which has its own setter.
     */
    fun setSecondaryEntrance(secondaryEntrance: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                secondaryEntrance, this,
                changeQuickRedirect, false, 136570
            ).a
        ) {
            this.secondaryEntrance = secondaryEntrance;
        } else {
            return;
        }
    }

    /**
     * Held as a String, so a flag like this must be passed as text such as "true"; no Boolean
     * overload exists.
     */
    fun setSelectApplied(selectApplied: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                selectApplied, this,
                changeQuickRedirect, false, 136639
            ).a
        ) {
            this.selectApplied = selectApplied;
        } else {
            return;
        }
    }

    /**
     * Stores the chosen music id as text, separate from recommendMusicRequestId and
     * recommendScore.
     */
    fun setSelectMusicId(selectMusicId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                selectMusicId, this,
                changeQuickRedirect, false, 136646
            ).a
        ) {
            this.selectMusicId = selectMusicId;
        } else {
            return;
        }
    }

    /**
     * The value is assigned as given; nothing ties it to selectApplied, so either can be set
     * without the other.
     */
    fun setSelectValue(selectValue: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                selectValue, this,
                changeQuickRedirect, false, 136617
            ).a
        ) {
            this.selectValue = selectValue;
        } else {
            return;
        }
    }

    /**
     * selfTemplateId and prevTemplateId are independent fields, and setting one never updates the
     * other.
     */
    fun setSelfTemplateId(selfTemplateId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                selfTemplateId, this,
                changeQuickRedirect, false, 136515
            ).a
        ) {
            this.selfTemplateId = selfTemplateId;
        } else {
            return;
        }
    }

    /**
     * Keeps the whole shared text as one string with no length cap applied here.
     */
    fun setSharedText(sharedText: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                sharedText, this,
                changeQuickRedirect, false, 136601
            ).a
        ) {
            this.sharedText = sharedText;
        } else {
            return;
        }
    }

    /**
     * Trace with a redirect whose call returns a = false: setShootCount("2") passes both checks
     * and shootCount becomes "2".
     */
    fun setShootCount(shootCount: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                shootCount, this,
                changeQuickRedirect, false, 136543
            ).a
        ) {
            this.shootCount = shootCount;
        } else {
            return;
        }
    }

    /**
     * The shop id is stored as text even if it looks numeric, so no overflow can occur on the way
     * in.
     */
    fun setShopId(shopId: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                shopId, this,
                changeQuickRedirect, false, 136530
            ).a
        ) {
            this.shopId = shopId;
        } else {
            return;
        }
    }

    /**
     * Writes smartAdAudience only; the four smartAd fields are set one by one, and no setter fills
     * in another.
     */
    fun setSmartAdAudience(smartAdAudience: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                smartAdAudience, this,
                changeQuickRedirect, false, 136675
            ).a
        ) {
            this.smartAdAudience = smartAdAudience;
        } else {
            return;
        }
    }

    /**
     * Follows the same guard, with the brand stored verbatim when the a flag is false or no
     * redirect is installed.
     */
    fun setSmartAdBrand(smartAdBrand: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                smartAdBrand, this,
                changeQuickRedirect, false, 136664
            ).a
        ) {
            this.smartAdBrand = smartAdBrand;
        } else {
            return;
        }
    }

    /**
     * The duration is a String with no unit attached; "15" is stored as given, and nothing in this
     * class converts units.
     */
    fun setSmartAdChoiceDuration(smartAdChoiceDuration: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                smartAdChoiceDuration, this,
                changeQuickRedirect, false, 136545
            ).a
        ) {
            this.smartAdChoiceDuration = smartAdChoiceDuration;
        } else {
            return;
        }
    }

    /**
     * Same shape as every setter above: a local copy of the redirect, a short-circuit null test,
     * PatchProxy.a only with a non-null redirect, and assignment only when the a flag is false.
     */
    fun setSmartAdGenerateMethod(smartAdGenerateMethod: String) {
        val changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? =
            TemplateProjectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(
                smartAdGenerateMethod, this,
                changeQuickRedirect, false, 136635
            ).a
        ) {
            this.smartAdGenerateMethod = smartAdGenerateMethod;
        } else {
            return;
        }
    }
}
