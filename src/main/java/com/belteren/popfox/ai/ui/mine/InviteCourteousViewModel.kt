/*
 * Keeps a list of course models in a ViewModel so the list outlives activity recreation.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CourseModel
import javax.inject.Inject

class InviteCourteousViewModel @Inject constructor(repository: Repository) :ViewModel() {

    val dataList = ArrayList<CourseModel>()
}
