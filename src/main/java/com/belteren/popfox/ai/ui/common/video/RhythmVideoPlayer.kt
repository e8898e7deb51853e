package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import com.belteren.popfox.ai.R

/**
 * Player of the rhythm link: the publicity player in the rhythm link's layout.
 */
class RhythmVideoPlayer : PublicityVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_rhythm_video_player
    }
}
