/*
 * Hosts a dialog that cannot be cancelled, pinned to the top of the screen, whose body switches
 * between a countdown page and an unlock page. Both pages are child fragments in one container.
 * UNLOCK DataEvents, delivered on the main thread through EventBus, drive the switching. The
 * dialog registers for them in onViewCreated and unregisters in onDestroyView. An unlocked event
 * calls the listener given to setDialogClickListener and dismisses the dialog. onDestroyView also
 * stops the countdown page's timer and drops every page and binding reference.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogParentUnlockBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.ui.fragment.FragmentCountDown
import com.belteren.popfox.ai.ui.common.ui.fragment.FragmentUnlock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParentUnlockDialog : DialogFragment() {

    /**
     * Non-null access to _binding; valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutDialogParentUnlockBinding? = null

    private var dialogClickListener: OnDialogClickListener? = null
    /**
     * Held so the event handler can hide one page and show the other without looking them up
     * again.
     */
    private var fragmentCountDown: FragmentCountDown? = null
    private var fragmentUnlock: FragmentUnlock? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 设置对话框的样式
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@ParentUnlockDialog.isCancelable = false
            setCanceledOnTouchOutside(false)

            // 设置透明背景
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置对话框的动画效果
            window?.attributes?.windowAnimations = R.style.dialogAnim // 使用自定义动画style
        }

        // 使用 ViewBinding 初始化视图
        _binding = LayoutDialogParentUnlockBinding.inflate(inflater, container, false)
        // The countdown page is the starting child. The unlock page is created only on the first
        // request for it. Pages restored by the child manager are reused.
        fragmentCountDown = childFragmentManager.fragments.filterIsInstance<FragmentCountDown>().firstOrNull()
        fragmentUnlock = childFragmentManager.fragments.filterIsInstance<FragmentUnlock>().firstOrNull()
        // commit is asynchronous, so the countdown page is attached after onCreateView returns.
        if (fragmentCountDown == null) {
            fragmentCountDown = FragmentCountDown.newInstance()
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(
                    R.id.dialog_parent_unlock_fragment,
                    fragmentCountDown!!
                )
                .commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated runs again
        // whenever a new view is created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Other event types and codes are ignored. For UNLOCK, the first payload element must be
        // an Int or the cast throws.
        if (messageEvent is DataEvent && messageEvent.code == DataEvent.UNLOCK) {
            // 1: show unlock page, 2: unlocked, 3: back to countdown
            when (messageEvent.any[0] as Int) {
                1 -> {
                    // The first request adds the unlock page and hides, rather than removes, the
                    // countdown page, so the countdown page keeps its state. Later requests only
                    // toggle visibility.
                    if (fragmentUnlock == null) {
                        childFragmentManager.beginTransaction()
                            .apply {
                                fragmentUnlock = FragmentUnlock.newInstance()
                                // Lets the manager run the hide and the add as one optimised step.
                                setReorderingAllowed(true)
                                hide(fragmentCountDown!!)
                                add(
                                    R.id.dialog_parent_unlock_fragment,
                                    fragmentUnlock!!
                                )
                            }
                            .commit()
                    } else {
                        childFragmentManager.beginTransaction()
                            .apply {
                                setReorderingAllowed(true)
                                hide(fragmentCountDown!!)
                                show(fragmentUnlock!!)
                            }
                            .commit()
                    }
                }

                2 -> {
                    // The listener runs before the dismiss, while the dialog is still attached.
                    dialogClickListener?.onDialogClickListener()
                    dismissAllowingStateLoss()
                }

                3 -> {
                    // Reverses case 1. It expects case 1 to have created the unlock page, because
                    // hide uses fragmentUnlock!!.
                    if (fragmentCountDown != null) {
                        childFragmentManager.beginTransaction()
                            .apply {
                                setReorderingAllowed(true)
                                hide(fragmentUnlock!!)
                                show(fragmentCountDown!!)
                            }
                            .commit()
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL // 显示在顶部居中
            // verticalMargin is a fraction of the available height, so outside landscape the
            // dialog sits 10% of the screen height below the top. In landscape it stays flush with
            // the top.
            if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                lp.verticalMargin = 0.1f
            }
            window.attributes = lp
        }
    }

    /**
     * If no listener is set, an unlocked event only dismisses the dialog.
     */
    fun setDialogClickListener(dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss avoids the exception a plain commit throws after the host has
        // saved its state.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before the references are cleared, so no event handler runs against null
        // pages.
        EventBus.getDefault().unregister(this)
        // The countdown page's timer is stopped here, before the page reference is dropped.
        fragmentCountDown?.apply {
            timer?.cancel()
            timer = null
        }
        fragmentCountDown = null
        fragmentUnlock = null
        _binding = null
    }
}
