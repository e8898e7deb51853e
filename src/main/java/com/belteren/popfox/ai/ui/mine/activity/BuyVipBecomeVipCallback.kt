/*
 * Handles an option index chosen from a dialog. Index 0 records a click with code "52" and opens
 * the product's customer applet path. Any other index closes the service-cancel dialog and the
 * become-VIP dialog.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.ui.common.dialog.BecomeVipDialog
import com.belteren.popfox.ai.ui.common.dialog.ServiceCancelDialog
import kotlin.jvm.internal.Lambda

class BuyVipBecomeVipCallback(
    private val activity: BuyVipActivity,
    private val model: MemberProductModel,
    private val serviceDialog: ServiceCancelDialog,
    private val becomeVipDialog: BecomeVipDialog
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (index == 0) {
            activity.loadAsyncViewsClickCallback("52")
            activity.launchMiniProgram(model.customerAppletPath)
        } else {
            // The allowing-state-loss form does not throw if the activity has already saved its
            // state.
            serviceDialog.dismissAllowingStateLoss()
            becomeVipDialog.dismissAllowingStateLoss()
        }
    }
}
