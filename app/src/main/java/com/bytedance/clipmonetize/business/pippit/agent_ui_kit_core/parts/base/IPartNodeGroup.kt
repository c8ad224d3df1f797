package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base

/**
 * Part node group
 */
interface IPartNodeGroup
