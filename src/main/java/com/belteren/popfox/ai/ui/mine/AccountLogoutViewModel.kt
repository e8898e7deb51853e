/*
 * Turns each call to getAccountLogout into a repository.accountLogout request, whose result is
 * observed through accountLogout.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result
import kotlin.Unit

class AccountLogoutViewModel(repository: Repository) : ViewModel() {

    private val accountLogoutLiveData = MutableLiveData<String>()

    val accountLogout: LiveData<Result<Model<Unit>>> = Transformations.switchMap(accountLogoutLiveData) {
        repository.accountLogout()
    }

    /**
     * JvmName avoids a JVM signature clash with the getter generated for the accountLogout
     * property, which is also getAccountLogout().
     */
    @JvmName("getAccountLogout_2")
    fun getAccountLogout() {
        accountLogoutLiveData.value = ""
    }

}
