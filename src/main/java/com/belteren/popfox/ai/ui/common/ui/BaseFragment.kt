package com.belteren.popfox.ai.ui.common.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutLoadErrorViewBinding
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.ui.common.callback.RequestLifecycle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's fragments: subclasses return their view through onCreateView(view), EventBus
 * events arrive in onMessageEvent, and the request lifecycle shows the loading and load-error
 * views. An @AndroidEntryPoint subclass without a Hilt_ superclass is injected and gets its
 * ViewModels from the Hilt factory here, as its Hilt_ superclass would do.
 */
open class BaseFragment : Fragment(), RequestLifecycle, GeneratedComponentManager<Any> {

    protected val TAG: String = javaClass.simpleName

    /**
     * The view with id loading in the fragment's view, if it has one.
     */
    var loading: View? = null

    private var rootView: View? = null

    private var loadErrorBinding: LayoutLoadErrorViewBinding? = null

    private var isDataLoaded = false

    private val componentManager by lazy { FragmentComponentManager(this) }

    private val isEntryPoint by lazy { generatedInjector() != null }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (if (isEntryPoint) DefaultViewModelFactories.getFragmentFactory(this) else null)
            ?: super.getDefaultViewModelProviderFactory()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A Hilt_ superclass has injected already.
        if (isEntryPoint && this !is GeneratedComponentManagerHolder) injectInto(generatedComponent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Called by subclasses from onCreateView with the view they inflated; returns it.
     */
    fun onCreateView(view: View): View {
        rootView = view
        loading = view.findViewById(R.id.loading)
        loadErrorBinding = null
        return view
    }

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            isDataLoaded = true
            loadDataOnce()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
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
     * Shows msg over the fragment's view; a tap on refresh hides it and runs retry.
     */
    fun showLoadErrorView(msg: String, retry: () -> Unit) {
        val parent = rootView as? ViewGroup ?: return
        val errorView = loadErrorBinding ?: LayoutLoadErrorViewBinding.inflate(
            layoutInflater, parent, true
        ).also { loadErrorBinding = it }
        errorView.loadErrorText.text = msg
        errorView.errorRefresh.setOnClickListener {
            errorView.root.visibility = View.GONE
            retry()
        }
        errorView.root.visibility = View.VISIBLE
    }
}
