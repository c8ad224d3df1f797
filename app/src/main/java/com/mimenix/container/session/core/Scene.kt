package com.mimenix.container.session.core

/**
 * Where a session is used: none yet, the editor, a preview, or a template.
 */
enum class Scene {
    None,
    Edit,
    Preview,
    Template,
}
