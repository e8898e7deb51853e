/*
 * Builds one OkHttp client and one Retrofit instance for each module instance, and creates service
 * proxies from them. Each request passes HeaderInterceptor, then ResponseInterceptor, then the
 * logger, in the order they are added. Each response body goes first through
 * ErrorCodeConverterFactory. It throws for an error-code body and otherwise hands the text to the
 * next matching converter: scalars, then Gson.
 */
package com.belteren.popfox.ai.logic.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.belteren.popfox.ai.extension.logV
import com.belteren.popfox.ai.ui.common.callback.GsonTypeAdapterFactory
import com.belteren.popfox.ai.ui.common.exception.ResponseModelException
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ServiceCreatorModule @Inject constructor() {

    companion object {
        /**
         * Read only when a module instance is built, so changing it later affects new instances
         * but not existing ones.
         */
        var BASE_URL: String = "https://api.example/"
        var BASE_WSS_URI: String = "wss://api.example/"
    }

    /**
     * Connecting gives up after 10 seconds, and reads and writes each give up after 60 seconds.
     */
    private val httpClient =
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor()) //请求头拦截器
            .addInterceptor(ResponseInterceptor()) //返回值拦截器
            .addInterceptor(initLogger()).build()

    /**
     * Factories are asked in order, and ErrorCodeConverterFactory accepts every type, so it must
     * stay first to see every body.
     */
    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(BASE_URL) //主机地址
        .client(httpClient) //设置OKHTTP
        .addConverterFactory(ErrorCodeConverterFactory()) //错误码转换
        .addConverterFactory(ScalarsConverterFactory.create()) //标量类型转换工厂
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            )
        ) //json转换器
        .build() //构建

    private fun initLogger(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor { logV(it) }
        // BASIC logs request and response lines only, without headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }

    /**
     * Callers can use the shared dispatcher to inspect or cancel calls made through this client.
     */
    fun dispatcher(): Dispatcher = httpClient.dispatcher

    /**
     * Each call makes a new proxy, but all proxies share one Retrofit and one client.
     */
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)

    //请求头拦截器
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any header of the same name already on the request, so these
            // values override ones set by the service.
            val build = chain.request().newBuilder()
            build.header("popfox_channel", "Android")
            build.header("popfox_channel_name", GlobalUtil.channelName)
            build.header("popfox_brand", GlobalUtil.deviceBrand)
            build.header("popfox_model", GlobalUtil.deviceModel)
            build.header("popfox_version_release", GlobalUtil.deviceVersion)
            build.header("popfox_version_name", GlobalUtil.appVersionName)
            build.header("If-Modified-Since", Date().toString())
            // With no stored token the header is still sent, but blank.
            build.header("X-Auth-Token", Tool.getToken() ?: "")
            return chain.proceed(build.build())
        }
    }

    //返回值拦截器
    class ResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val proceed = chain.proceed(chain.request())
            // Only successful responses with a non-blank token replace the stored one, which
            // HeaderInterceptor then sends on later requests.
            if (proceed.isSuccessful) {
                val token = proceed.header("X-Auth-Token")
                if (!token.isNullOrBlank()) Tool.putToken(token)
            }
            return proceed
        }
    }

    //错误码转换：服务器拒绝请求时仍返回 200，内容为 {"errorCode": "…", "errorMessage": "…"}，
    //此时抛出 ResponseModelException（经 Call 的 onFailure 交给 await 的调用方）；否则交给后面的转换器
    class ErrorCodeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // Skips this factory to find the converter that really handles the type.
            val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body ->
                val content = body.string()
                // Unparsable text gives null and skips the check, as does JSON that is not an
                // object.
                val json = runCatching { JsonParser.parseString(content) }.getOrNull()
                if (json != null && json.isJsonObject) {
                    val errorCode = json.asJsonObject.get("errorCode")
                    // A null, blank or non-primitive errorCode counts as normal data, while
                    // {"errorCode":"E1","errorMessage":"m"} throws with E1 and m.
                    if (errorCode != null && errorCode.isJsonPrimitive && errorCode.asString.isNotBlank()) {
                        val errorMessage = json.asJsonObject.get("errorMessage")
                        // A missing or non-primitive errorMessage gives an empty message.
                        throw ResponseModelException(
                            errorCode.asString,
                            if (errorMessage != null && errorMessage.isJsonPrimitive) errorMessage.asString else ""
                        )
                    }
                }
                // Keeping the original content type keeps its charset for the delegate.
                delegate.convert(content.toResponseBody(body.contentType()))
            }
        }
    }
}
