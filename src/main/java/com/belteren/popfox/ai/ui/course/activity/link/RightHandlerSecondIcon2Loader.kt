/*
 * Used as a (String) -> Unit callback, it loads the given image into the activity's right image
 * view.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Question

class RightHandlerSecondIcon2Loader(
    private val activity: LinkRhythmActivity,
    private val question: Question
) : (String) -> Unit {
    override fun invoke(img: String) {
        if (img.isNotBlank()) {
            activity.binding.linkRightImg.load(img)
        } else {
            // Blank or whitespace-only input falls back to the url of the question's
            // rightHandIcon2FileInfo.
            activity.binding.linkRightImg.load(question.rightHandIcon2FileInfo.url)
        }
    }
}
