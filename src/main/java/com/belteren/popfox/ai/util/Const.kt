/*
 * Holds process-wide constants and two atomic values for the study timer, kept atomic so that
 * threads can read and update them without locking.
 */
package com.belteren.popfox.ai.util

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 常量
 */
object Const {

    object Global {

        /** 微信开放平台 AppID（与 SdkHelper 注册的一致） */
        const val WE_CHAT_APP_ID = "WECHAT_APP_ID"

        /** 学习计时器累计的次数 */
        val timerCount = AtomicInteger(0)

        /** 学习计时器是否停止 */
        val isTimerStop = AtomicBoolean(false)
    }
}
