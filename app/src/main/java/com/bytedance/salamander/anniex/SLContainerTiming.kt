package com.bytedance.salamander.anniex

/**
 * The load stages of a container whose time its monitor records, with the key each is reported
 * under in the performance event's timings.
 */
enum class SLContainerTiming(val key: String) {
    OpenTime("open_time"),
    ContainerInitStart("container_init_start"),
    ContainerInitEnd("container_init_end"),
    PrepareGlobalPropsStart("prepare_global_props_start"),
    PrepareGlobalPropsEnd("prepare_global_props_end"),
    PrepareEngineStart("prepare_engine_start"),
    PrepareEngineEnd("prepare_engine_end"),
    PrepareTemplateStart("prepare_template_start"),
    PrepareTemplateEnd("prepare_template_end"),
    EngineViewLoadStart("engine_view_load_start"),
    EngineViewLoadEnd("engine_view_load_end"),
    RequestSSRUrlStart("request_ssr_url_start"),
    RequestSSRUrlEnd("request_ssr_url_end"),
    RenderSSRStart("render_ssr_start"),
    RenderSSREnd("render_ssr_end"),
    RequestHydrateUrlStart("request_hydrate_url_start"),
    RequestHydrateUrlEnd("request_hydrate_url_end"),
    SSRHydrateStart("ssr_hydrate_start"),
    SSRHydrateEnd("ssr_hydrate_end")
}
