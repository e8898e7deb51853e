package com.belteren.popfox.ai.ui.common.view

import android.content.Context

/**
 * The prompter panel on landscape screens, which add it to their own container.
 */
class LandTeleprompterView(
    context: Context,
    width: Float,
    height: Float,
    scrollMultiple: Int,
    textSize: Int
) : TeleprompterView(
    context, null, 0, width, height,
    scrollSpeed = scrollMultiple, fontSize = textSize
)
