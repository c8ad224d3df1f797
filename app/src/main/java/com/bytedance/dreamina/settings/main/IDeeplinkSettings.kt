/*
 * Defines defaultAllowList, a fixed list of bare host names with no scheme or path, which
 * DeepLinkAllowList uses whenever it is built through its no-argument constructor: in create(), in
 * the InstanceCache fallback, and in Gson parses lacking an allowlist field.
 */
package com.bytedance.dreamina.settings.main

val defaultAllowList = listOf("live.videosite.example", "editor.camapp.example", "test.beautycam.example",
        "staging.api.example", "main.api.example","shortvideo.api.example","editor-api.camapp.example", "support.corp.example",
        "support-chat.corp.example", "service.corp.example", "cdn-3.static-assets.example", "cdn-9.static-assets.example",
        "app.imagegen.example","corp.docs-suite.example","www.shortvideo.example","web.imagegen.example",
        "survey.newsapp.example","www.xiaohongshu.com","cdn-1.shortvideo-static.example","opencloud.wostore.cn",
        "wap.cmpassport.com","id.189.cn","beian.miit.gov.cn","agent.imagegen.example","www.marketing-tool.example",
        "agent-alt.imagegen.example")
