package com.branevan.relaxreact

/** A JSON object payload whose fields no schema describes: a plain map, as toJsonMap answers it. */
typealias UnspecifiedJsonPayload = Map<String, Any?>
