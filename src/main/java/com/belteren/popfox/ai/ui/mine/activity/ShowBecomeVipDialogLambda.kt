/*
 * Handles a button index from the become-VIP dialog: index 0 records click code "52" and opens
 * data.customerAppletPath as a mini program, while any other index closes both dialogs.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.ui.common.dialog.BecomeVipDialog
import com.belteren.popfox.ai.ui.common.dialog.ServiceCancelDialog

private class ShowBecomeVipDialogLambda(
    private val activity: LiveBuyVipActivity,
    private val data: MemberProductModel,
    private val serviceDialog: ServiceCancelDialog,
    private val dialog: BecomeVipDialog
): (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == 0) {
            activity.loadAsyncViewsClickCallback("52")
            activity.launchMiniProgram(data.customerAppletPath)
        } else {
            // Allowing state loss keeps the dismiss from throwing if the activity has already
            // saved its state; the service dialog is closed before the become-VIP dialog.
            serviceDialog.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }


}
