package com.belteren.popfox.ai.ui.common.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutLoadErrorViewBinding
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.RequestLifecycle
import com.belteren.popfox.ai.ui.common.dialog.ParentUnlockDialog
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Base of the app's activities: setupViews runs once a content view is set, EventBus events arrive
 * in onMessageEvent, the request lifecycle shows the loading and load-error views, and the study
 * timer runs here. An @AndroidEntryPoint subclass without a Hilt_ superclass is injected and gets
 * its ViewModels from the Hilt factory here, as its Hilt_ superclass would do.
 */
@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), RequestLifecycle, GeneratedComponentManager<Any> {

    protected val TAG: String = javaClass.simpleName

    /**
     * This activity between onCreate and onDestroy, null outside.
     */
    var activity: Activity? = null

    /**
     * The view with id loading in the content view, if the layout has one.
     */
    var loading: View? = null

    private var loadErrorBinding: LayoutLoadErrorViewBinding? = null

    private var isDataLoaded = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    private val isEntryPoint by lazy { generatedInjector() != null }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (if (isEntryPoint) DefaultViewModelFactories.getActivityFactory(this) else null)
            ?: super.getDefaultViewModelProviderFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A Hilt_ superclass has injected already.
        if (isEntryPoint && this !is GeneratedComponentManagerHolder) injectInto(generatedComponent())
        super.onCreate(savedInstanceState)
        activity = this
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        resumedActivity = WeakReference(this)
        if (!isDataLoaded) {
            isDataLoaded = true
            loadDataOnce()
        }
    }

    override fun onPause() {
        super.onPause()
        if (resumedActivity?.get() == this) resumedActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
        EventBus.getDefault().unregister(this)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupViews()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setupViews()
    }

    protected open fun setupViews() {
        loading = findViewById(R.id.loading)
        // the title bar's back button, for the screens that give it no action of their own
        findViewById<View>(R.id.iv_navigate_before)?.setOnClickListener { finish() }
    }

    /**
     * Runs once, on the first onResume.
     */
    open fun loadDataOnce() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun startLoading() {
        loading?.visibility = View.VISIBLE
        loadErrorBinding?.root?.visibility = View.GONE
    }

    override fun loadFinished() {
        loading?.visibility = View.GONE
    }

    override fun loadFailed(msg: String?) {
        loading?.visibility = View.GONE
    }

    /**
     * Shows msg over the content view; a tap on refresh hides it and runs retry.
     */
    fun showLoadErrorView(msg: String, retry: () -> Unit) {
        val errorView = loadErrorBinding ?: LayoutLoadErrorViewBinding.inflate(
            layoutInflater, findViewById(android.R.id.content), true
        ).also { loadErrorBinding = it }
        errorView.loadErrorText.text = msg
        errorView.errorRefresh.setOnClickListener {
            errorView.root.visibility = View.GONE
            retry()
        }
        errorView.root.visibility = View.VISIBLE
    }

    fun requestWriteExternalStoragePermission(block: () -> Unit) =
        com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission(this, block)

    fun requestWriteRecordAudioPermission(block: () -> Unit) =
        com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission(this, block)

    fun requestCameraStatePermission(block: () -> Unit) =
        com.belteren.popfox.ai.extension.requestCameraStatePermission(this, block)

    fun requestCameraRecordPermission(block: () -> Unit) =
        com.belteren.popfox.ai.extension.requestCameraRecordPermission(this, block)

    fun requestCameraRecordWritePermission(block: () -> Unit) =
        com.belteren.popfox.ai.extension.requestCameraRecordWritePermission(this, block)

    fun isFirstTimer() = isFirstTimer

    fun setFirstTimer(firstTimer: Boolean) {
        isFirstTimer = firstTimer
    }

    /**
     * Counts study seconds in Const.Global.timerCount until Const.Global.isTimerStop is set. Each
     * time the study time stored in Tool has passed, the rest with the parent unlock shows on the
     * activity in front, and the count starts again once the parent unlocks or the rest is over.
     */
    fun startTimer() {
        Const.Global.isTimerStop.set(false)
        timerHandler.removeCallbacksAndMessages(null)
        timerHandler.postDelayed(object : Runnable {
            override fun run() {
                if (Const.Global.isTimerStop.get()) return
                if (Const.Global.timerCount.incrementAndGet() * 1000L >= Tool.getStudyTime()) {
                    Const.Global.timerCount.set(0)
                    resumedActivity?.get()?.let {
                        ParentUnlockDialog().apply {
                            setDialogClickListener(object : OnDialogClickListener {
                                override fun onDialogClickListener(data: String) = it.startTimer()
                            })
                        }.show(it.supportFragmentManager, "ParentUnlockDialog")
                        // The count waits while the child rests.
                        return
                    }
                }
                timerHandler.postDelayed(this, 1000L)
            }
        }, 1000L)
    }

    companion object {
        /**
         * True until the study timer is started for the first time in this process.
         */
        private var isFirstTimer = true

        private val timerHandler = Handler(Looper.getMainLooper())

        private var resumedActivity: WeakReference<BaseActivity>? = null
    }
}

/**
 * The <Class>_GeneratedInjector interface of an @AndroidEntryPoint class; null for other classes.
 */
internal fun Any.generatedInjector(): Class<*>? = try {
    Class.forName(javaClass.name + "_GeneratedInjector", false, javaClass.classLoader)
} catch (e: ClassNotFoundException) {
    null
}

/**
 * Calls the component's inject method for this @AndroidEntryPoint object, when the component
 * lists its injector.
 */
internal fun Any.injectInto(component: Any) {
    val injector = generatedInjector() ?: return
    if (injector.isInstance(component)) injector.methods.single().invoke(component, this)
}
