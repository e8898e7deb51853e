package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import androidx.appcompat.widget.SwitchCompat

class SwitchCustomWidth constructor(context: Context) : SwitchCompat(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 通过反射修改SwitchCompat的宽度
        try {
            // This runs before super.onMeasure, which takes the switch width from this minimum
            // and measures the view with it. If the field is missing, the error is only printed
            // and the default width is kept.
            val field = SwitchCompat::class.java.getDeclaredField("mSwitchMinWidth")
            field.isAccessible = true
            field.setInt(this, 120) // 设置你想要的宽度值
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
