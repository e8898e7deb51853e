/*
 * Url callback for LinkRhythmActivity: a non-blank url ends loading and plays through
 * StartPractiseListener, while a blank one fetches the file by audio.id.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.logic.model.AudioFile

internal class StartPractiseUrlCallback(private val activity: LinkRhythmActivity, private val audio: AudioFile) : (String) -> Unit {

    override fun invoke(url: String) {
        if (url.isNotBlank()) {
            activity.loadFinished()
            activity.startAudioPlayer(url, StartPractiseListener(activity))
        } else {
            activity.loadFileInfo(audio.id)
        }
    }
}
