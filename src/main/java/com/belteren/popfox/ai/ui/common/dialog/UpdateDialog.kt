/*
 * Presents an update prompt whose message and skip button are set by constructor arguments.
 * Choosing skip posts an UPDATE_SKIP DataEvent on the default EventBus and closes the dialog.
 * Confirm only forwards to the UpdateDialogClickListener and leaves the dialog open, so the
 * listener decides what follows. The window is non-cancelable and is stretched to the full screen
 * width when it starts.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutUpdateDialogBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import org.greenrobot.eventbus.EventBus

/**
 * When flag is true the skip button is hidden. Non-blank content replaces the layout's message
 * text.
 */
class UpdateDialog(
    private val flag: Boolean = false,
    private val content: String = "",
) : DialogFragment() {

    private var _binding: LayoutUpdateDialogBinding? = null

    private val binding get() = _binding!!

    private var dialogClickListener: UpdateDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutUpdateDialogBinding.inflate(
            inflater,
            container,
            false
        )
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blank or whitespace-only content keeps whatever message the layout defines.
        if (!content.isBlank()) {
            binding.dialogUpdateTv.text = content
        }
        // Both branches set visibility explicitly, so the button always matches flag whatever the
        // layout's default is.
        if (flag) {
            binding.dialogUpdateSkip.gone()
        } else {
            binding.dialogUpdateSkip.visible()
        }
        // Subscribers to the default bus receive UPDATE_SKIP first, and then the dialog closes
        // itself.
        binding.dialogUpdateSkip.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.UPDATE_SKIP))
            dismissAllowingStateLoss()
        }
        // Does not dismiss. With no listener set, a tap does nothing.
        binding.dialogUpdateConfirm.setOnClickListener {
            dialogClickListener?.onDialogClickListener()
        }
    }

    /**
     * Commits allowing state loss, so showing after the host saved its state does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Uses the default display's metrics to set the window width to the full screen width
            // in pixels. The height keeps its existing value.
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            //设置宽度
            val lp = it.attributes
            lp.width = (dm.widthPixels)
            it.attributes = lp
        }
    }

    /**
     * Releases the binding once the views are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must be set before the user taps confirm for the tap to have any effect.
     */
    fun setDialogClickListener(dialogClickListener: UpdateDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    /**
     * Callback for the confirm button only; skip is reported through EventBus instead.
     */
    interface UpdateDialogClickListener {
        fun onDialogClickListener()
    }

}
