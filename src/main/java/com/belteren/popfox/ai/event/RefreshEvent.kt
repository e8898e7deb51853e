package com.belteren.popfox.ai.event

/**
 * 刷新数据界面
 */
open class RefreshEvent(var activityClass: Class<*>? = null): MessageEvent() {

}
