/*
 * Function object whose call simply runs the activity's whenOpenTime method.
 */
package com.belteren.popfox.ai.ui.course.activity.link

private class LinkVideoVideoStyle1PreparedAction(private val activity: LinkVideoVideoStyle1Activity) :
    () -> Unit {

    override fun invoke() {
        activity.whenOpenTime()
    }
}
