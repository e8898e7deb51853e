package com.belteren.popfox.ai.event

/**
 * 事件基类
 */
 open class MessageEvent
