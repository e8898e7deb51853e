/*
 * Asks the user to confirm clearing the app cache and, on confirmation, clears it off the main
 * thread while a loading view is shown. showDialog stores the listener and adds the fragment.
 * onViewCreated wires cancel to a plain dismiss, and OK to a coroutine that runs
 * CacheUtil.clearCache on the IO dispatcher, then hides the loading view, notifies the listener
 * and dismisses. The binding lives from onCreateView until onDestroyView clears it.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogClearCacheBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheDialog : DialogFragment() {

    private var _binding: LayoutDialogClearCacheBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set only by showDialog. Calling show() directly leaves it uninitialized, and tapping OK
     * then skips the callback.
     */
    private lateinit var onDialogClickListener: OnDialogClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@ClearCacheDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                attributes.windowAnimations = R.style.dialogAnim
            }

        }
        _binding = LayoutDialogClearCacheBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clearCacheCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.clearCacheOk.setOnClickListener {
            binding.loading.visible()
            // lifecycleScope runs on the main thread, so the steps after withContext touch views
            // there; the coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    CacheUtil.clearCache()
                }
                binding.loading.gone()
                if (::onDialogClickListener.isInitialized) {
                    onDialogClickListener.onDialogClickListener()
                }
                dismissAllowingStateLoss()
            }

        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Fixes the window at 253 by 273 dp and centres it.
            setLayout(dp2px(253f), dp2px(273f))
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids the exception commit throws after the host has saved its
        // state.
        manager.beginTransaction().apply {
            add(this@ClearCacheDialog, tag)
            commitAllowingStateLoss()
        }
    }

    fun showDialog(
        activity: AppCompatActivity,
        listener: OnDialogClickListener
    ) {
        // Must be assigned before show so the OK handler finds it initialized.
        this.onDialogClickListener = listener
        show(activity.supportFragmentManager, "clear_dialog")
    }

    /**
     * Renders the whole dialog window in grayscale: saturation 0 maps each pixel to gray, and the
     * hardware layer applies the paint's filter when the decor view is composited.
     */
    private fun setColorMatrix() {
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        //设置饱和度
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        //设置Paint到图层
        this.dialog?.window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }


}
