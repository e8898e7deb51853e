/*
 * Exposes two badge queries and a one-way badge callback through the repository. The query
 * triggers carry no data: latestNewBadge and myDisplayBadges each set an empty string just to make
 * switchMap call the repository again. asyncBadgePopupCallback calls the repository directly and
 * gives nothing back to observe.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.ItemBadge
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result

class BadgeViewModel(val repository: Repository) : ViewModel() {
    private val latestNewBadgeLiveData = MutableLiveData<String>()
    /**
     * The switch function ignores its argument; each new trigger value re-runs getLatestNewBadge.
     */
    val latestNewBadge: LiveData<Result<Model<ItemBadge>>> = Transformations.switchMap(latestNewBadgeLiveData) {
        repository.getLatestNewBadge()
    }
    private val myDisplayBadgesLiveData = MutableLiveData<String>()
    val myDisplayBadges: LiveData<Result<Model<BadgeModel>>> = Transformations.switchMap(myDisplayBadgesLiveData) {
        repository.getMyDisplayBadges()
    }

    fun latestNewBadge() {
        latestNewBadgeLiveData.value = ""
    }

    fun myDisplayBadges() {
        myDisplayBadgesLiveData.value = ""
    }

    /**
     * Unlike the two query methods, this goes straight to the repository with no LiveData in
     * between.
     */
    fun asyncBadgePopupCallback(badgeId: String) {
        repository.asyncBadgePopupCallback(badgeId)
    }
}
