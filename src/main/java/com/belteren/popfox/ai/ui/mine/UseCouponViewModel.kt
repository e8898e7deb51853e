/*
 * Holds a list of generic item models in a ViewModel, next to refresh and load-more entry points.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import javax.inject.Inject

class UseCouponViewModel @Inject constructor(repository: Repository) :ViewModel() {


    fun onRefresh(){}
    fun onLoadMore(){}


    val dataList = ArrayList<ItemModel<*>>()
}
