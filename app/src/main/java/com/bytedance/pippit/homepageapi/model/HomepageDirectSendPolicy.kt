package com.bytedance.pippit.homepageapi.model

enum class HomepageDirectSendPolicy {
    DEFAULT,
    NEST_TEMPLATE_PREFLIGHT,
}
