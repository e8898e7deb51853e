/*
 * A no-argument callback that calls initRecorder on the held activity each time it is invoked.
 */
package com.belteren.popfox.ai.ui.course.activity.link

/**
 * 初始化录制器回调Lambda类
 */
private class InitRecorderCallback(
    private val activity: LinkMyTypeMyShowRecorderActivity
) : () -> Unit {

    override fun invoke() {
        activity.initRecorder()
    }
}
