/*
 * Supplies a plain color drawable whose intrinsic width is fixed at 56 dp, converted to pixels.
 */
package com.belteren.popfox.ai.ui.light.activity

import android.graphics.drawable.ColorDrawable
import com.belteren.popfox.ai.extension.dp2px

// 使用ColorDrawable绘制，重写getIntrinsicWidth返回一个固定值
class TabDividerDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return dp2px(56F)
    }
}
