/*
 * Declares a singleton object that has no members or behaviour.
 */
package com.belteren.popfox.ai.ui.common.helper

object LinkManage {
}
