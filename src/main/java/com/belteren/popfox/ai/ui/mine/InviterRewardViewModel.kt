/*
 * Supplies an invite-reward screen with two independent repository reads, the reward data and the
 * rules text, each started by writing an empty string to its private trigger so that switchMap
 * fetches again. The lists, course slots and share fields are state kept for the screen across
 * configuration changes and are not touched by this class.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.InviterRewardModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result

class InviterRewardViewModel(repository: Repository) : ViewModel() {
    val dataList = arrayListOf<ItemModel<*>>()
    val imgList = arrayListOf<String>()
    var shareBubbleGum=0
    var shareGiveBubbleGum=false
    var mCourse1: CourseModel? = null
    var mCourse2: CourseModel? = null
    private val inviterRewardLiveData = MutableLiveData<String>()

    val inviterReward: LiveData<Result<Model<InviterRewardModel>>> =
        Transformations.switchMap(inviterRewardLiveData) {
            repository.getInviterReward()
        }

    /**
     * JvmName renames this function on the JVM because the getter of the inviterReward property
     * already takes the name getInviterReward; getInviteRulesIntroduction is renamed for the same
     * reason.
     */
    @JvmName("getInviterReward_2")
    fun getInviterReward() {
        inviterRewardLiveData.value = ""
    }

    private val inviteRulesIntroductionLiveData = MutableLiveData<String>()

    val inviteRulesIntroduction: LiveData<Result<Model<List<String>>>> =
        Transformations.switchMap(inviteRulesIntroductionLiveData) {
            repository.getInviteRulesIntroduction()
        }

    @JvmName("getInviteRulesIntroduction_2")
    fun getInviteRulesIntroduction() {
        inviteRulesIntroductionLiveData.value = ""
    }
}
