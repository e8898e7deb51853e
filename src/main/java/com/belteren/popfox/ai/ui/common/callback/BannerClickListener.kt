/*
 * Callback that receives the clicked banner item, typed only as Any.
 */
package com.belteren.popfox.ai.ui.common.callback

interface BannerClickListener {
    fun onItemClick(any: Any)
}
