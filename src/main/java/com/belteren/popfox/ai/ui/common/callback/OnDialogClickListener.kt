package com.belteren.popfox.ai.ui.common.callback

/**
 * A dialog's answer: data is the value of the button tapped (e.g. "0" cancel, "1" OK); dialogs
 * with one way out call it with no argument, giving "".
 */
interface OnDialogClickListener {
    fun onDialogClickListener(data: String = "")
}
