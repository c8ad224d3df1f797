/*
 * Turns raw JSON strings and a hot-topic response object into the short-drama screen models: story
 * outline templates, a case page with tabs and items, topic sections, a random prompt, play-detail
 * message parts and a single outline. Each public parse method reads the text into a Gson
 * JsonObject, checks the "ret"/"errmsg" status fields, takes the "data" object and maps it through
 * the private helpers below. Those helpers read fields leniently, returning an empty string, null
 * or an empty list for missing or mistyped keys. Failures at the envelope level throw exceptions,
 * while bad individual entries inside lists are skipped. Every method first offers the call to the
 * hotfix redirect in the companion object.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaHotTopicResponse
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Part
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaHotTopicItemDto
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSource
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutlineCharacter
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getString

/**
 * Holds one Gson instance and no other state, so one parser can be reused for all of these calls.
 */
class ShortDramaCreationDataParser {
    companion object {
        // Hotfix redirect; when set, a patched implementation may replace each method.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * lateinit and only assigned in init, so any parse call made without that assignment fails
     * with UninitializedPropertyAccessException.
     */
    private lateinit var gson: Gson

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(this, redirect, false, 47793).a) {
            gson = Gson()
        }
    }

    /**
     * Returns one outline per usable entry in data.template_list, in server order; a failed
     * envelope throws instead of returning an empty list.
     */
    fun parseStoryOutlines(json: String?): List<ShortDramaStoryOutline> {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(json, this, redirect, false, 47783)
            if (result.a) return result.b as List<ShortDramaStoryOutline>
        }
        if (json.isNullOrBlank()) {
            throw IllegalStateException("获取剧本模板失败，返回为空")
        }

        val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
            ?: throw IllegalStateException("获取剧本模板失败，回包格式异常")
        val code = root.getString("ret")
        val message = root.getString("errmsg")
        // The call counts as failed when ret is "1" or when errmsg has any text, even if ret is
        // "0".
        if (code == "1" || message.isNotBlank()) {
            throw IllegalStateException("获取剧本模板失败，msg = $message")
        }

        val data = root.getJsonObject("data") ?: throw IllegalStateException("获取剧本模板失败，数据为空")
        // Entries that Gson cannot read as StoryOutline, or that have no usable title, are dropped
        // silently, so the list can be shorter than template_list.
        return data.getJsonObjectList("template_list").mapNotNull { item ->
            runCatching { gson.fromJson(item, StoryOutline::class.java) }.getOrNull()?.let { outline ->
                outline.toStoryOutline(
                    randomTitle = item.getString("random_title"),
                    rawJson = gson.toJson(item),
                    allowEmptyTitle = false,
                )
            }
        }
    }

    /**
     * Builds the case page from data.tab_list, data.selected_tab_key and data.play_list;
     * selectedTab is the tab the caller asked for and is used only as a fallback.
     */
    fun parseCasePage(
        json: String?,
        selectedTab: String?,
    ): DramaCasePage {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(json, selectedTab, this, redirect, false, 47795)
            if (result.a) return result.b as DramaCasePage
        }
        if (json.isNullOrBlank()) {
            throw IllegalStateException("获取短剧案例失败，返回为空")
        }

        val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
            ?: throw IllegalStateException("获取短剧案例失败，回包格式异常")
        // A missing "ret" is treated as an error here, unlike parseStoryOutlines, where missing
        // fields read as blank.
        if (!root.has("ret")) {
            throw IllegalStateException("获取短剧案例失败，缺少状态码")
        }
        // Because getString stringifies primitives, ret given as the number 0 or as " 0 " both
        // pass the check below.
        val code = root.getString("ret").trim()
        val message = root.getString("errmsg")
        if (code != "0") {
            throw IllegalStateException("获取短剧案例失败，msg = ${message.ifBlank { "ret=$code" }}")
        }
        val data = root.getJsonObject("data") ?: throw IllegalStateException("获取短剧案例失败，数据为空")
        // An empty data object means an empty page, and it returns before tab_list and play_list
        // are required, so those keys are only mandatory when data has content.
        if (data.entrySet().isEmpty()) {
            return DramaCasePage(
                tabs = emptyList(),
                selectedTabKey = "",
                items = emptyList(),
            )
        }
        val tabs = parseCaseTabs(data)
        // selected_tab_key may be missing or JSON null, but any other non-string value such as a
        // number or object makes the whole page fail.
        val selectedTabElement = data.get("selected_tab_key")
        if (
            selectedTabElement != null &&
            !selectedTabElement.isJsonNull &&
            (!selectedTabElement.isJsonPrimitive || !selectedTabElement.asJsonPrimitive.isString)
        ) {
            throw IllegalStateException("获取短剧案例失败，选中分区格式异常")
        }
        val selectedKey = data.getString("selected_tab_key").trim()
        val requestedTabKey = selectedTab?.trim().orEmpty()
        // Example: tabs a, b and c with selected_tab_key "x" and selectedTab "b" give "b"; if
        // neither key matches a tab, the last tab, "c", is chosen.
        val normalizedTabs = resolveSelectedTab(
            selectedKey = selectedKey,
            requestedKey = requestedTabKey,
            tabs = tabs,
        )

        // play_list must exist and be an array, but it may be empty; non-object elements inside it
        // are ignored.
        val playListElement = data.get("play_list") ?: throw IllegalStateException("获取短剧案例失败，案例列表格式异常")
        if (!playListElement.isJsonArray) {
            throw IllegalStateException("获取短剧案例失败，案例列表格式异常")
        }
        val playList = data.getJsonObjectList("play_list")
        val seenIds = LinkedHashSet<String>()
        // Keeps the first item for each id; later items with the same id, items with a blank id
        // and items that fail to convert are dropped, and server order is kept.
        val items = playList.mapNotNull { item ->
            item.parseStoryPlayItem()?.takeUnless { !seenIds.add(it.id) }?.toCaseItem()
        }
        return DramaCasePage(
            tabs = tabs,
            selectedTabKey = normalizedTabs,
            items = items,
        )
    }

    /**
     * Takes an already deserialized response but re-reads it as a JSON tree, so the fields are
     * found by their serialized names, not by Kotlin properties.
     */
    fun parseHotTopics(response: GetDramaHotTopicResponse?): List<DramaTopicSection> {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(response, this, redirect, false, 47776)
            if (result.a) return result.b as List<DramaTopicSection>
        }
        if (response == null) {
            throw IllegalStateException("获取短剧主题失败，返回为空")
        }
        val root = gson.toJsonTree(response).toJsonObject() ?: throw IllegalStateException("获取短剧主题失败，回包格式异常")
        val code = root.getString("ret")
        val message = root.getString("errmsg")
        if (code == "1" || message.isNotBlank()) {
            throw IllegalStateException("获取短剧主题失败，msg = $message")
        }

        // Falls back to the root object when there is no "data" object, so topic lists at the top
        // level are still found.
        val data = root.getJsonObject("data") ?: root
        // Reads the snake_case key first and uses the camelCase key only when the first gives no
        // topics, for example when it is missing or not an array.
        val weeklyTopics = data.parseTopicList("weekly_topic_list").ifEmpty { data.parseTopicList("weeklyTopicList") }
        val commonTopics = data.parseTopicList("common_topic_list").ifEmpty { data.parseTopicList("commonTopicList") }

        // The weekly section always comes before the common section; a section with no titled
        // topics is removed, so the result can be an empty list.
        return listOf(
            buildTopicSection(
                source = DramaTopicSource.WEEKLY,
                title = getString(R.string.story_module_short_drama_topic_week),
                topics = weeklyTopics,
            ),
            buildTopicSection(
                source = DramaTopicSource.COMMON,
                title = getString(R.string.story_module_short_drama_topic_common),
                topics = commonTopics,
            ),
        ).filter { it.items.isNotEmpty() }
    }

    /**
     * Error fields are only checked when content is empty, so a response that has content returns
     * it even if errmsg is set.
     */
    fun parseRandomPrompt(json: String?): ShortDramaRandomPrompt {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(json, this, redirect, false, 47777)
            if (result.a) return result.b as ShortDramaRandomPrompt
        }
        if (json.isNullOrBlank()) {
            throw IllegalStateException("获取随机提示词失败，返回为空")
        }

        val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
            ?: throw IllegalStateException("获取随机提示词失败，回包格式异常")
        val data = root.getJsonObject("data") ?: throw IllegalStateException("获取随机提示词失败，数据为空")
        val content = data.getString("content").trim()
        // Throws either way when content is blank: with the server message if ret is "1" or errmsg
        // is set, otherwise with a generic empty-content message.
        if (content.isEmpty()) {
            val code = root.getString("ret")
            val message = root.getString("errmsg")
            if (code == "1" || message.isNotBlank()) {
                throw IllegalStateException("获取随机提示词失败，msg = $message")
            }
            throw IllegalStateException("获取随机提示词失败，内容为空")
        }

        return ShortDramaRandomPrompt(
            id = data.getString("id"),
            content = content,
        )
    }

    /**
     * The only parse method that requires ret to be exactly "0", after trimming, before reading
     * "data".
     */
    fun parsePlayParts(json: String?): List<MessagePart>? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(json, this, redirect, false, 47781)
            if (result.a) return result.b as List<MessagePart>?
        }
        if (json.isNullOrBlank()) {
            throw IllegalStateException("获取短剧玩法详情失败，返回为空")
        }

        val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
            ?: throw IllegalStateException("获取短剧玩法详情失败，回包格式异常")
        val code = root.getString("ret").trim()
        if (code != "0") {
            val message = root.getString("errmsg")
            throw IllegalStateException("获取短剧玩法详情失败，msg = ${message.ifBlank { "ret=$code" }}")
        }

        val data = root.getJsonObject("data") ?: throw IllegalStateException("获取短剧玩法详情失败，数据为空")
        val storyOutline = runCatching { gson.fromJson(data, StoryOutline::class.java) }.getOrNull()
            ?: throw IllegalStateException("获取短剧玩法详情失败，数据格式异常")
        // Returns null, not an empty list, when bottomBtn or talkPre is missing or talkPre is
        // empty; otherwise the parts keep their order.
        return storyOutline.bottomBtn?.talkPre
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.toMessagePart() }
    }

    /**
     * Reads one outline object with no ret/data envelope, for example raw JSON saved earlier from
     * an outline's sourceOutlineRawJson.
     */
    fun parseStoryOutline(json: String?): ShortDramaStoryOutline {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(json, this, redirect, false, 47788)
            if (result.a) return result.b as ShortDramaStoryOutline
        }
        // Throws IllegalArgumentException here, where the envelope parsers above throw
        // IllegalStateException, so callers that catch one type will not catch the other.
        require(!json.isNullOrBlank()) { "storyOutline is required" }
        val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
            ?: throw IllegalArgumentException("storyOutline is invalid")
        val storyOutline = runCatching { gson.fromJson(root, StoryOutline::class.java) }.getOrNull()
            ?: throw IllegalArgumentException("storyOutline is invalid")
        return storyOutline.toStoryOutline(
            randomTitle = root.getString("random_title"),
            rawJson = gson.toJson(root),
            allowEmptyTitle = false,
        ) ?: throw IllegalArgumentException("storyOutline title is required")
    }

    /**
     * Gives null both when the key is missing and when its value is not an object, so callers
     * cannot tell the two apart.
     */
    private fun JsonObject.getJsonObject(key: String): JsonObject? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@getJsonObject, key, this@ShortDramaCreationDataParser, redirect, false, 47794)
            if (result.a) return result.b as JsonObject?
        }
        return this.get(key)?.toJsonObject()
    }

    /**
     * Lenient string read: a missing key, JSON null, an array or an object all give "".
     */
    private fun JsonObject.getString(key: String): String {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@getString, key, this@ShortDramaCreationDataParser, redirect, false, 47782)
            if (result.a) return result.b as String
        }
        val value = this.get(key) ?: return ""
        // A numeric or boolean primitive comes back as its text, e.g. 1 becomes "1", which is why
        // status codes can be compared as strings.
        return if (value.isJsonPrimitive && !value.isJsonNull) value.asString.orEmpty() else ""
    }

    /**
     * Gives an empty list when the key is missing or not an array, and drops any element that is
     * not an object.
     */
    private fun JsonObject.getJsonObjectList(key: String): List<JsonObject> {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@getJsonObjectList, key, this@ShortDramaCreationDataParser, redirect, false, 47792)
            if (result.a) return result.b as List<JsonObject>
        }
        val array = this.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
        return array.mapNotNull { item -> item.toJsonObject() }
    }

    /**
     * Extension on a nullable receiver so it can take the result of JsonObject.get directly.
     */
    private fun JsonElement?.toJsonObject(): JsonObject? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@toJsonObject, this@ShortDramaCreationDataParser, redirect, false, 47796)
            if (result.a) return result.b as JsonObject?
        }
        if (this == null || !this.isJsonObject) return null
        return this.asJsonObject
    }

    /**
     * A missing key or non-array value gives an empty list, which lets the caller fall back to the
     * alternative key name.
     */
    private fun JsonObject.parseTopicList(key: String): List<DramaHotTopicItemDto> {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@parseTopicList, key, this@ShortDramaCreationDataParser, redirect, false, 47775)
            if (result.a) return result.b as List<DramaHotTopicItemDto>
        }
        val array = this.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
        return array.mapNotNull { item ->
            item.toJsonObject()?.parseTopicItem()
        }
    }

    /**
     * Every field defaults to ""; topicId prefers "topic_id" and uses "topicId" only when the
     * first is blank.
     */
    private fun JsonObject.parseTopicItem(): DramaHotTopicItemDto {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@parseTopicItem, this@ShortDramaCreationDataParser, redirect, false, 47785)
            if (result.a) return result.b as DramaHotTopicItemDto
        }
        return DramaHotTopicItemDto(
            topicId = getString("topic_id").ifBlank { getString("topicId") },
            title = getString("title"),
            content = getString("content"),
            type = getString("type"),
        )
    }

    /**
     * Turns raw topics into display items for one section, tagging each with the same source.
     */
    private fun buildTopicSection(
        source: DramaTopicSource,
        title: String,
        topics: List<DramaHotTopicItemDto>,
    ): DramaTopicSection {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(source, title, topics, this, redirect, false, 47787)
            if (result.a) return result.b as DramaTopicSection
        }
        return DramaTopicSection(
            source = source,
            title = title,
            items = topics
                .mapNotNull { topic ->
                    val title = topic.title.trim()
                    val content = topic.content.trim()
                    // Topics whose title is blank after trimming are dropped; an empty content is
                    // allowed.
                    if (title.isEmpty()) {
                        null
                    } else {
                        // rawTopicItem keeps the trimmed title and content so it matches the
                        // displayed values.
                        DramaTopicItem(
                            id = buildTopicId(source, title, content),
                            title = title,
                            content = content,
                            source = source,
                            rawTopicItem = topic.copy(title = title, content = content),
                        )
                    }
                },
        )
    }

    /**
     * Maps a Gson-read outline to the screen model; randomTitle is used only when neither title
     * field has text, and allowEmptyTitle decides whether an untitled outline is kept.
     */
    private fun StoryOutline.toStoryOutline(
        randomTitle: String,
        rawJson: String,
        allowEmptyTitle: Boolean,
    ): ShortDramaStoryOutline? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(
                this@toStoryOutline, randomTitle, rawJson, allowEmptyTitle,
                this@ShortDramaCreationDataParser, redirect, false, 47773,
            )
            if (result.a) return result.b as ShortDramaStoryOutline?
        }
        // Title order is titleZh, then title, then randomTitle, each trimmed; e.g. titleZh "  ",
        // title "Moon" and randomTitle "Sky" give "Moon".
        val title = titleZh?.trim()?.takeIf { it.isNotEmpty() }
            ?: this.title?.trim()?.takeIf { it.isNotEmpty() }
            ?: randomTitle.trim().takeIf { it.isNotEmpty() }
        // Templates and single outlines pass false, so an untitled outline becomes null; case
        // items pass true and keep it with an empty title.
        if (title == null && !allowEmptyTitle) {
            return null
        }
        // Missing numbers become 0 and missing strings become ""; blank tags and unusable
        // characters are removed.
        return ShortDramaStoryOutline(
            id = this.iD.orEmpty(),
            title = title.orEmpty(),
            summary = summary.orEmpty(),
            tags = tagList.orEmpty()
                .filter { tag -> tag.isNotBlank() },
            coverUrl = this.coverURL.orEmpty(),
            defaultDuration = defaultDuration ?: 0,
            characters = mainCharacterList.orEmpty().mapNotNull { character -> character.toStoryCharacter() },
            visualStyle = visualStyle.orEmpty(),
            aspectRatio = aspectRatio.orEmpty(),
            plannedEpisodeCount = plannedEpisodeCount ?: 0,
            remark = remark.orEmpty(),
            titleEn = this.title.orEmpty(),
            titleZh = titleZh.orEmpty(),
            randomTitle = randomTitle,
            shortSummary = shortSummary.orEmpty(),
            sourceOutline = this,
            sourceOutlineRawJson = rawJson,
        )
    }

    /**
     * Returns null for a character with a blank id or one marked deleted in extras, so it is left
     * out of the outline.
     */
    private fun InstantCharacterInfo.toStoryCharacter(): ShortDramaStoryOutlineCharacter? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@toStoryCharacter, this@ShortDramaCreationDataParser, redirect, false, 47784)
            if (result.a) return result.b as ShortDramaStoryOutlineCharacter?
        }
        val id = characterID.orEmpty().takeIf { value ->
            value.isNotBlank()
        } ?: return null
        if (extras.isDeletedMap()) return null
        // avatarUrl falls back to originUrl when it is blank; originUrl is also kept as its own
        // field.
        return ShortDramaStoryOutlineCharacter(
            id = id,
            name = name.orEmpty(),
            avatarUrl = avatarUrl.orEmpty().ifBlank { originUrl.orEmpty() },
            description = setting.orEmpty().trim(),
            originUrl = originUrl.orEmpty(),
        )
    }

    /**
     * Converts a parsed play item into a case item; it gives null only if the outline conversion
     * does.
     */
    private fun ListStoryPlayItemDto.toCaseItem(): DramaCaseItem? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@toCaseItem, this@ShortDramaCreationDataParser, redirect, false, 47786)
            if (result.a) return result.b as DramaCaseItem?
        }
        val storyOutline = sourceOutline.toStoryOutline(
            randomTitle = randomTitle,
            rawJson = rawJson,
            allowEmptyTitle = true,
        ) ?: return null
        // The outline id is replaced by the trimmed play-list item id, which is also the key used
        // to drop duplicate items.
        return DramaCaseItem(
            outline = storyOutline.copy(id = id),
            rawType = rawType,
            schema = schema,
            jumpType = sourceOutline.jumpType.orEmpty(),
        )
    }

    /**
     * Reads the same JSON object twice: once for the envelope fields id, type, schema and
     * random_title, and once as a full StoryOutline.
     */
    private fun JsonObject.parseStoryPlayItem(): ListStoryPlayItemDto? {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@parseStoryPlayItem, this@ShortDramaCreationDataParser, redirect, false, 47789)
            if (result.a) return result.b as ListStoryPlayItemDto?
        }
        // A blank or missing id gives null, so the item is skipped.
        val id = getString("id").trim().takeIf { value ->
            value.isNotEmpty()
        } ?: return null
        val sourceOutline = runCatching { gson.fromJson(this, StoryOutline::class.java) }.getOrNull()
            ?: return null
        return ListStoryPlayItemDto(
            id = id,
            sourceOutline = sourceOutline,
            randomTitle = getString("random_title"),
            rawType = getString("type").trim(),
            schema = getString("schema"),
            rawJson = gson.toJson(this),
        )
    }

    /**
     * Copies each field of the protocol Part into the UI MessagePart; of extra, only
     * securityCheckScene is carried over.
     */
    private fun Part.toMessagePart(): MessagePart {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@toMessagePart, this@ShortDramaCreationDataParser, redirect, false, 47774)
            if (result.a) return result.b as MessagePart
        }
        return MessagePart(
            type = type,
            subType = subType,
            sequence = sequence,
            hidden = hidden,
            isThought = isThought,
            isMention = isMention,
            interruptId = interruptID,
            extra = extra?.let { partExtra ->
                com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra(partExtra.securityCheckScene)
            },
            pippitAssetId = pippitAssetID,
            data = data,
        )
    }

    /**
     * A null map, or one without "is_delete", counts as not deleted.
     */
    private fun Map<String, String>?.isDeletedMap(): Boolean {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(this@isDeletedMap, this@ShortDramaCreationDataParser, redirect, false, 47778)
            if (result.a) return result.e
        }
        val raw = this?.get("is_delete").orEmpty()
        // Only "1" or "true" in any letter case mark a deletion; "0", "false" or other text do
        // not.
        return raw == "1" || raw.equals("true", ignoreCase = true)
    }

    /**
     * tab_list must be an array, otherwise the whole page fails, but tabs with a blank key or name
     * are skipped one by one.
     */
    private fun parseCaseTabs(data: JsonObject): List<DramaCaseTab> {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(data, this, redirect, false, 47791)
            if (result.a) return result.b as List<DramaCaseTab>
        }
        val tabListElement = data.get("tab_list") ?: throw IllegalStateException("获取短剧案例失败，分区列表格式异常")
        if (!tabListElement.isJsonArray) {
            throw IllegalStateException("获取短剧案例失败，分区列表格式异常")
        }

        // When keys repeat, the first tab with that key is kept, e.g. a:"One", a:"Two" gives only
        // a:"One".
        return data.getJsonObjectList("tab_list")
            .mapNotNull { tab ->
                val key = tab.getString("key").trim()
                val name = tab.getString("name").trim()
                if (key.isEmpty() || name.isEmpty()) {
                    null
                } else {
                    DramaCaseTab(key = key, name = name)
                }
            }
            .distinctBy { it.key }
    }

    /**
     * Picks the key for the selected tab: the server's choice first, then the caller's, then the
     * last tab.
     */
    private fun resolveSelectedTab(
        selectedKey: String,
        requestedKey: String,
        tabs: List<DramaCaseTab>,
    ): String {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(selectedKey, requestedKey, tabs, this, redirect, false, 47779)
            if (result.a) return result.b as String
        }
        // With no tabs there is nothing to check against, so the server key is returned unchecked,
        // or the requested key if it is blank; both blank gives "".
        if (tabs.isEmpty()) {
            return selectedKey.ifBlank { requestedKey }
        }
        val keys = tabs.mapTo(linkedSetOf()) { it.key }
        return when {
            selectedKey in keys -> selectedKey
            requestedKey in keys -> requestedKey
            else -> tabs.last().key
        }
    }

    /**
     * Builds a topic id from its parts, so two topics with the same source, title and content get
     * the same id.
     */
    private fun buildTopicId(
        source: DramaTopicSource,
        title: String,
        content: String,
    ): String {
        changeQuickRedirect?.let { redirect ->
            val result = PatchProxy.a(source, title, content, this, redirect, false, 47790)
            if (result.a) return result.b as String
        }
        // Example: a topic titled "Revenge" with empty content gives the source's apiValue, then
        // "|Revenge|", with the separator still present at the end.
        return listOf(source.apiValue, title, content).joinToString("|")
    }
}
