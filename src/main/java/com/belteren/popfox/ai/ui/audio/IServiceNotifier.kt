package com.belteren.popfox.ai.ui.audio

/**
 * 服务（开启/关闭）通知
 *
 */
interface IServiceNotifier {
    /**
     * 通知服务（开启/关闭）
     *
     * @param startOrStop 是否打开
     */
    fun notifyService(startOrStop: Boolean)
}
