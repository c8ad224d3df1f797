/*
 * Builds fixed sample preview payloads and calls registered bridge methods with them for
 * debugging. A caller gets the method map from getBridgeMethods and passes it to
 * invokeOpenMaterialPreview or invokeTopLynxChannel, or to their aliases. Each of these looks up
 * one method by its key and hands it to invokeMethod with a params map. In both of its branches,
 * invokeMethod passes the single shared callContext and callback, so every reply reaches
 * logCallbackResult and is written to the debug log. The material builders only assemble
 * JavaOnlyMap and JavaOnlyArray values, and buildPreviewParams combines them with the report and
 * config maps into one request.
 */
package com.bytedance.dreamina.developer.mook

import com.bytedance.android.broker.Broker
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.LazyMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.lynx.handler.IHybridBridge

/**
 * The object keeps no mutable state of its own. The only shared values are the two lazy properties
 * below, which are created on first use and then reused by every invokeMethod call.
 */
internal object MockLynx {

    /**
     * Every invocation gets this same context, so each call carries the same container id and the
     * same allParams entries. Changing them here changes what every bridge call made from this
     * object receives.
     */
    private val callContext: CallContext by lazy {
        CallContext(
            containerID = "MockContextId",
            allParams = JavaOnlyMap().apply {
                putString("requestId", "mock_request_123")
                putString("platform", "android")
            }
        )
    }
    /**
     * Every reply from an invoked method, success or failure, goes through this one callback to
     * logCallbackResult. Nothing is returned to the caller of invokeMethod, so the debug log is
     * the only place results appear.
     */
    val callback: Callback by lazy { Callback { results -> logCallbackResult(results) } }

    /**
     * Returns a one-element array holding a single vertical video material: 1080 by 1920, with
     * order 1.0.
     */
    fun buildVideoMaterials() = JavaOnlyArray().apply {
        JavaOnlyMap().apply {
            putString("materialId", "debug_202507231640599BED7806E50300E1564F_0")
            putString("type", "video")
            putString("mime", "video/mp4")
            // url and downloadUrl hold the same address, and so do coverUrl and thumbUrl below, so
            // playback and download both read the same file.
            putString(
                "url",
                "https://video.cdn.example/mock/video_1.mp4"
            )
            putString(
                "downloadUrl",
                "https://video.cdn.example/mock/video_1.mp4"
            )
            putString(
                "coverUrl",
                "https://image.cdn.example/mock/video_1_cover.image"
            )
            putString("thumbUrl",     "https://image.cdn.example/mock/video_1_cover.image")
            putDouble("width", 1080.0)
            putDouble("height", 1920.0)
            putDouble("order", 1.0)
            putString("status", "success")
            // Inside the nested apply, `this` is the map being filled, while pushMap resolves to
            // the enclosing array, so this line appends the finished map to the array. Without it
            // the returned array stays empty.
            pushMap(this)
        }

    }

    /**
     * Returns a bare map rather than an array, so buildPreviewParams adds it with add instead of
     * addAll. Its order of 5.1 lies between the whole-number orders of the other materials.
     */
    fun buildVideoMaterial() = JavaOnlyMap().apply {
        putString("materialId", "debug_202507231640599BED7806E50300E1564F_2")
        putString("type", "video")
        putString("mime", "video/mp4")
        putString(
            "url",
            "https://video.cdn.example/mock/video_2.mp4"
        )
        putString(
            "downloadUrl",
            "https://video.cdn.example/mock/video_2.mp4"
        )
        putString(
            "coverUrl",
            "https://image.cdn.example/mock/video_2_cover.image"
        )
        putString("thumbUrl","https://image.cdn.example/mock/video_2_cover.image")
        putDouble("width", 1080.0)
        putDouble("height", 1920.0)
        putDouble("order", 5.1)
        putString("status", "success")
    }

    /**
     * Builds the two image materials used when buildPreviewParams is called with isInspiration
     * true. Both share the same extra JSON and differ only in materialId, order (2.0 and 4.5) and
     * the media hash inside their URLs.
     */
    fun buildInspirationMaterials() = JavaOnlyArray().apply {
        // The extra payload is passed as a JSON string, not as a nested map. trimIndent strips the
        // shared leading whitespace of the raw literal, and a receiver must parse the string
        // itself to reach fields such as the ratio of 0.75.
        add(
            buildMaterial(
                materialId = "1_231848046092",
                type = "image",
                order = 2.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/3d5ab18e8adb43ee879cb1ae9c86f7b3",
                coverUrl = "https://image.cdn.example/mock/3d5ab18e8adb43ee879cb1ae9c86f7b3/cover.image",
                downloadUrl = "https://image.cdn.example/mock/3d5ab18e8adb43ee879cb1ae9c86f7b3/download.image",
                thumbUrl = "https://image.cdn.example/mock/3d5ab18e8adb43ee879cb1ae9c86f7b3/thumb.image",
            )
        )
        add(
            buildMaterial(
                materialId = "1_231848046348",
                type = "image",
                order = 4.5,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/b4c8aa17d1a940238202e8c4c836d3b5",
                coverUrl = "https://image.cdn.example/mock/b4c8aa17d1a940238202e8c4c836d3b5/cover.image",
                downloadUrl ="https://image.cdn.example/mock/b4c8aa17d1a940238202e8c4c836d3b5/download.image",
                thumbUrl = "https://image.cdn.example/mock/b4c8aa17d1a940238202e8c4c836d3b5/thumb.image"
            )
        )
    }

    /**
     * These report parameters are attached to every preview request. Several values appear under
     * both a camelCase and a snake_case key with the same content, so a reader that looks up
     * either spelling finds the value.
     */
    fun buildReportParams() = JavaOnlyMap().apply {
        putString("tabName", "history")
        putString("entranceFrom", "history")
        putString("tab_name", "history")
        putString("entrance_from", "history")
        putString("pageFrom", "inspiration")
        putString("page_from", "inspiration")
        // This is the same generate id as sourceTaskInfo.generate_id inside each material's extra
        // JSON, so the report and the materials agree.
        putString("generateId", "27fac471-ee65-4d8b-8355-ca45c8d02fd2")
        // Both ids are stored as Int 0, unlike the material order values, which are doubles.
        putInt("generateVersion", 0)
        putInt("taskId", 0)
        putString("editType", "sales_poster")
        putString("itemType", "image")
        putString("taskStatus", "success")
        // inputInfo is present but empty rather than absent, so a lookup of this key finds a map
        // with no entries.
        putMap("inputInfo", JavaOnlyMap())
        putString("itemInfo", "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/origin.image")
    }

    /**
     * Builds the default image list: eight materials with orders 3.0 through 10.0, one per whole
     * number, each with the same extra JSON and its own materialId and media hash. The first two
     * ids use a numeric form and the rest are UUID strings; nothing in this object depends on
     * their format.
     */
    fun buildImageMaterials() = JavaOnlyArray().apply {
        add(
            buildMaterial(
                materialId = "3_231848047116",
                type = "image",
                order = 3.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7",
                coverUrl = "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                downloadUrl = "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/download.image",
                thumbUrl = "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
            )
        )
        add(
            buildMaterial(
                materialId = "3_231848047372",
                type = "image",
                order = 4.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/758d01d5562b4ece9b7828f4231e42ab",
                coverUrl = "https://image.cdn.example/mock/758d01d5562b4ece9b7828f4231e42ab/cover.image",
                downloadUrl = "https://image.cdn.example/mock/758d01d5562b4ece9b7828f4231e42ab/download.image",
                thumbUrl = "https://image.cdn.example/mock/758d01d5562b4ece9b7828f4231e42ab/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "9a46e367-201f-4d8b-ab18-59b5928573e0",
                type = "image",
                order = 5.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/c407c54088574bf985814180f4948e96",
                coverUrl = "https://image.cdn.example/mock/c407c54088574bf985814180f4948e96/cover.image",
                downloadUrl = "https://image.cdn.example/mock/c407c54088574bf985814180f4948e96/download.image",
                thumbUrl = "https://image.cdn.example/mock/c407c54088574bf985814180f4948e96/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "b3ef4946-a18d-4f50-b96d-0643a0249990",
                type = "image",
                order = 6.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/823d6d18c01f49668bc398ffc09caa72",
                coverUrl = "https://image.cdn.example/mock/823d6d18c01f49668bc398ffc09caa72/cover.image",
                downloadUrl = "https://image.cdn.example/mock/823d6d18c01f49668bc398ffc09caa72/download.image",
                thumbUrl = "https://image.cdn.example/mock/823d6d18c01f49668bc398ffc09caa72/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "e026c661-f890-4d8c-a973-02da6ad69117",
                type = "image",
                order = 7.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/59eccaa3b8bb462b83e25b8225a06a27",
                coverUrl = "https://image.cdn.example/mock/59eccaa3b8bb462b83e25b8225a06a27/cover.image",
                downloadUrl = "https://image.cdn.example/mock/59eccaa3b8bb462b83e25b8225a06a27/download.image",
                thumbUrl = "https://image.cdn.example/mock/59eccaa3b8bb462b83e25b8225a06a27/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "d8a75d21-32a8-44cc-a620-ba38f10a81c4",
                type = "image",
                order = 8.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/ebac49fb8b114042a90295e9613a4305",
                coverUrl = "https://image.cdn.example/mock/ebac49fb8b114042a90295e9613a4305/cover.image",
                downloadUrl = "https://image.cdn.example/mock/ebac49fb8b114042a90295e9613a4305/download.image",
                thumbUrl = "https://image.cdn.example/mock/ebac49fb8b114042a90295e9613a4305/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "9e21b14f-114c-4a2a-a826-6dcc74c7d54c",
                type = "image",
                order = 9.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/88cb1d7cf7264de0bf4f504d129947e0",
                coverUrl = "https://image.cdn.example/mock/88cb1d7cf7264de0bf4f504d129947e0/cover.image",
                downloadUrl = "https://image.cdn.example/mock/88cb1d7cf7264de0bf4f504d129947e0/download.image",
                thumbUrl = "https://image.cdn.example/mock/88cb1d7cf7264de0bf4f504d129947e0/thumb.image"
            )
        )
        add(
            buildMaterial(
                materialId = "2a152b16-7b17-44cd-88c7-d7fe3d1fa974",
                type = "image",
                order = 10.0,
                extra = """
                    {
                            "inspirationType": "IMAGE_POSTER",
                            "enable": true,
                            "extra": {
                                "coverUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/cover.image",
                                "thumbUrl": "https://image.cdn.example/mock/d36cb1723c7c436a95c30c277e1a0ca7/thumb.image",
                                "ratio": 0.75
                            },
                            "title": "",
                            "sourceTaskInfo": {
                                "generate_id": "27fac471-ee65-4d8b-8355-ca45c8d02fd2",
                                "result_id": "tos-cn-i-wipe09lpyt/d36cb1723c7c436a95c30c277e1a0ca7"
                            },
                            "version": "0"
                        }
                """.trimIndent(),
                previewUri = "tos-cn-i-wipe09lpyt/ee4157aefbb5458e916f25eb2a242f2a",
                coverUrl = "https://image.cdn.example/mock/ee4157aefbb5458e916f25eb2a242f2a/cover.image",
                downloadUrl = "https://image.cdn.example/mock/ee4157aefbb5458e916f25eb2a242f2a/download.image",
                thumbUrl = "https://image.cdn.example/mock/ee4157aefbb5458e916f25eb2a242f2a/thumb.image"
            )
        )
    }

        /**
         * Assembles the full request for the preview method. The materials array always starts
         * with the entry from buildVideoMaterials, then the one from buildVideoMaterial. It ends
         * with either the two inspiration materials or the eight image materials, giving four or
         * ten entries.
         */
        fun buildPreviewParams(isInspiration: Boolean = false): ReadableMap = JavaOnlyMap().apply {
            putString("jsbId", "10011")
            putInt("currentPosition", 0)
            putString("id", "mock_mixed_preview_id")
            putString("extra", "{}")
            putBoolean("hideThumbnail", true)
            putBoolean("hideDownload",false)
            putArray("materials", JavaOnlyArray().apply {
                // addAll adds the entries of the returned array rather than nesting the array as
                // one element. add on the next line appends the single map as one entry.
                addAll(buildVideoMaterials())
                add(buildVideoMaterial())
                // For example, isInspiration true gives order values of 1.0, 5.1, 2.0 and 4.5 in
                // array order. With false they read 1.0, 5.1, then 3.0 up to 10.0. The array keeps
                // insertion order, not the order of the order values.
                val materialsToAdd = if (isInspiration) {
                    buildInspirationMaterials()
                } else {
                    buildImageMaterials()
                }
                    addAll(materialsToAdd)
            })
            // activeMaterialId is set only for the non-inspiration request. With isInspiration
            // true the key is absent from the map.
            if (!isInspiration) {
                putString("activeMaterialId", "video_001")
            }
            // A new report map is built on each call, so two requests never share the same map
            // instance.
            putMap("reportParams", buildReportParams())
            // config carries two fixed literal settings, and nothing in this object reads them
            // back.
            putMap("config", JavaOnlyMap().apply {
                putBoolean("enableGenerateSingle",true)
                putInt("maxConcurrency",4)
            })
        }

        /**
         * Asks the Broker for an IHybridBridge agent and returns its method map, keyed by bridge
         * name. The keys used by the invoke helpers below must appear in this map, or those
         * helpers do nothing.
         */
        fun getBridgeMethods(activity: androidx.appcompat.app.AppCompatActivity): Map<String, BaseMethod> {
            // The `as` cast throws if get() returns something that is not an IHybridBridge. A null
            // result also fails the non-null cast with an exception.
            val hybridBridge = Broker.getInstance().createAgent(IHybridBridge::class.java).get() as IHybridBridge
            // The second argument is passed as null. This code returns the map unchanged, without
            // filtering or wrapping it.
            return hybridBridge.getBridgeMethods(activity, null)
        }

        /**
         * Looks up the preview method by its key and calls it with the default params. A missing
         * key returns silently, and nothing is logged.
         */
        fun invokeOpenMaterialPreview(methodsMap: Map<String, BaseMethod>) {
            val method = methodsMap["pippit.openMaterialPreview"] ?: return
            // Calling buildPreviewParams() with no argument means isInspiration is false, so the
            // request holds the eight image materials and activeMaterialId.
            invokeMethod(method, "pippit.openMaterialPreview", buildPreviewParams())

        }
        /**
         * Alias that forwards unchanged to invokeOpenMaterialPreview.
         */
        fun openMixedPreview(methodsMap: Map<String, BaseMethod>) = invokeOpenMaterialPreview(methodsMap)

        /**
         * Alias that forwards unchanged to invokeTopLynxChannel.
         */
        fun getChanel(methodsMap: Map<String, BaseMethod>) = invokeTopLynxChannel(methodsMap)

        /**
         * Uses the same lookup pattern as the preview helper, but the params are an empty map. The
         * method therefore receives only the shared call context and callback.
         */
        fun invokeTopLynxChannel(methodsMap: Map<String, BaseMethod>) {
            val method = methodsMap["pippit.getTopLynxChannel"] ?: return
            invokeMethod(method, "pippit.getTopLynxChannel", JavaOnlyMap())
        }

    /**
     * Builds one image material map with shared defaults. Only the identifiers, order, extra
     * string and URLs vary between calls.
     */
    private fun buildMaterial(
        materialId: String,
        type: String,
        order: Double,
        extra: String,
        previewUri: String,
        coverUrl: String,
        downloadUrl: String,
        thumbUrl: String
    ) = JavaOnlyMap().apply {
        putString("previewUri", previewUri)
        putString("coverUrl", coverUrl)
        putString("materialId", materialId)
        putString("type", type)
        putString("downloadUrl",downloadUrl)
        // Width and height are fixed at 0.75 and 1.0 for every material built here, matching the
        // 0.75 ratio in the extra JSON. The videos use pixel sizes instead.
        putDouble("width", 0.75)
        putString("thumbUrl", thumbUrl)
        putDouble("height", 1.0)
        putDouble("order", order)
        // status is always success, the same as in the video materials.
        putString("status", "success")
        // Each material gets three actions, in this order: key test (the buildAction default),
        // option and action.
        putArray("actions", JavaOnlyArray().apply {
            add(buildAction())
            add(buildAction("option"))
            add(buildAction("action"))
        })
    }

    /**
     * Builds one action entry, and the key also appears in the icon URL's text parameter. For
     * example, key option gives an icon URL ending in text=option. Every action carries the same
     * label text and has shouldClosePreview set to true.
     */
    fun buildAction(key: String = "test") = JavaOnlyMap().apply {
        putString("key", key)
        putString("text", "自定义")
        putBoolean("shouldClosePreview", true)
        putString("iconUrl","https://dummyimage.com/45x45/bbffaa&text=$key")
    }


    // A lazy method is resolved first; the method itself is used when nothing resolves.
    fun invokeMethod(method: BaseMethod, methodName: String, params: com.zenlafen.react.bridge.ReadableMap) {
        // For a LazyMethod, resolve() may return null, and only a non-null result is invoked here.
        if (method is LazyMethod) {
            method.resolve()?.let { resolvedMethod ->
                resolvedMethod.invokeMethod(methodName, params, callContext, callback)
                // Returning here keeps the lazy wrapper from being invoked a second time with the
                // same params and callback.
                return
            }
        }

        // This line is reached for any method that is not a LazyMethod. It is also reached for a
        // lazy one whose resolve() returned null, and in that case the wrapper itself receives the
        // call.
        method.invokeMethod(methodName, params, callContext, callback)
    }

    /**
     * Formats whatever the bridge passed to the callback, and handles a null array as well as an
     * empty one.
     */
    private fun logCallbackResult(results: Array<out Any?>?) {

        // isNullOrEmpty covers both a null array and a zero-length one, so results[0] below cannot
        // go out of bounds.
        if (results.isNullOrEmpty()) {
            logMessage("Callback with no args")
            return
        }
        // Only the first argument decides the outcome. A Throwable there logs an error using its
        // toString. Anything else, including null, logs every argument: for example, results of
        // [null, "ok"] print Success callback: [null, ok].
        when (val err = results[0]) {
            is Throwable -> logMessage("Error callback: $err")
            else -> logMessage("Success callback: ${results.contentToString()}")
        }
    }

    /**
     * Every message from this object goes to the debug level under one fixed tag, so filtering the
     * log by that tag shows all callback output.
     */
    fun logMessage(message: String) {
        BLog.d("MainLynx", message)
    }
}
