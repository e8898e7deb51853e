/*
 * Used as a (String) -> Unit callback, it loads the given image into the activity's left image
 * view.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Question

class LeftHandlerFirstIcon2Loader(
    private val activity: LinkRhythmActivity,
    private val question: Question
) : (String) -> Unit {
    override fun invoke(img: String) {
        if (img.isNotBlank()) {
            activity.binding.linkLeftImg.load(img)
        } else {
            // Blank or whitespace-only input falls back to the url of the question's
            // leftHandIcon2FileInfo.
            activity.binding.linkLeftImg.load(question.leftHandIcon2FileInfo.url)
        }
    }
}
