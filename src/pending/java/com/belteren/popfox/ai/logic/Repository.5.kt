package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PrivateFilePlayerModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import retrofit2.http.Body

/**
 * One instance is shared through injection, so every caller goes through the same PopfoxNetwork.
 */
@Singleton
/**
 * 仓库层，统一数据管理，出错统一处理
 * **/
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {


    /**
     * 获取私有视频播放地址
     * **/
    fun getPrivateVideoInfo(fileId: String): LiveData<Result<PrivateFilePlayerModel>> {
        // Dispatchers.IO is passed to fire for the network call. Every method below follows the
        // same pattern.
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.getPrivateVideoInfo(fileId)
            // The response is wrapped as it arrives, so a Model carrying a server error code still
            // reaches observers as a success. Nothing here catches exceptions, so those are left
            // to fire.
            Result.success(res)
        }
    }

    /**
     * 手机号码登录
     * **/
    fun loginPhoneCode(body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.loginPhoneCode(body)
            Result.success(res)
        }
    }

    /**
     * 完善用户信息
     * **/
    fun improveUserInfo(body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.improveUserInfo(body)
            Result.success(res)
        }
    }

    /**
     * 完善用户信息 - 附带上传文件
     * **/
    fun improveUserInfo(
        file: MultipartBody.Part,
        body: HashMap<String, Any>
    ): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.improveUserInfo(file, body)
            Result.success(res)
        }
    }

    /**
     * 退出登录
     * **/
    fun logout(): LiveData<Result<Model<Void>>> {
        return fire(Dispatchers.IO) {
            // The payload type is Void, so any data inside this Model can only be null.
            val res = popfoxNetwork.logout()
            Result.success(res)
        }
    }

    /**
     * 获取微信登录参数
     * **/
    fun getWeChatLoginParam(type: String): LiveData<Result<Model<WeChatInfoModel>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.getWeChatLoginParam(type)
            Result.success(res)
        }
    }

    /**
     * 微信登录
     * **/
    fun weChatLogin(code: String, state: String): LiveData<Result<Model<WeChatLoginModel>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.weChatLogin(code, state)
            Result.success(res)
        }
    }

    /**
     * 解绑微信
     * **/
    fun unBindWeChat(): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.unBindWeChat()
            Result.success(res)
        }
    }

    /**
     * 绑定手机号码
     * **/
    fun bindPhone(@Body body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.bindPhone(body)
            Result.success(res)
        }
    }

    /**
     * 手机号码一键快捷登录
     * **/
    fun oneKeyLogin(@Body body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.oneKeyLogin(body)
            Result.success(res)
        }
    }
}
