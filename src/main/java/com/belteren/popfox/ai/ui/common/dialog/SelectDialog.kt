/*
 * Shows a list of MaterialVideoInfo rows in a non-cancelable dialog and reports a tapped row's
 * position, or a close tap, to an OnDialogClickListener. Callers use showDialog, which stores the
 * list and listener and then adds the fragment. onCreateView styles the window and inflates the
 * layout, onViewCreated wires the SelectAdapter and close button, and onStart sizes the window
 * from the row count. Every exit path dismisses with state loss allowed. The list and listener
 * live only in fields, so they are not restored if the framework recreates the fragment.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogSelectBinding
import com.belteren.popfox.ai.extension.dp2pxF
import com.belteren.popfox.ai.logic.model.MaterialVideoInfo
import com.belteren.popfox.ai.ui.common.adapter.SelectAdapter
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.util.GlobalUtil
import kotlin.math.min

class SelectDialog : DialogFragment() {
    private var _binding: LayoutDialogSelectBinding? = null
    /**
     * Holds a view only from onCreateView until onDestroyView clears _binding; reading it outside
     * that span throws from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in showDialog; a dialog without it, e.g. one the framework recreated, closes
     * itself in onViewCreated.
     */
    private lateinit var datas: ArrayList<MaterialVideoInfo>

    /**
     * Set in showDialog; it is called with ?. so taps do nothing when no listener exists.
     */
    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the inflated view is returned, so the title feature is requested before the
        // fragment installs the dialog content. Turning cancel off on the fragment means back
        // presses and outside touches do not close it; only the close button or a row tap does.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@SelectDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogSelectBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::datas.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.apply {
            // The close button calls the listener's no-argument form, while a row tap passes an
            // argument; both then dismiss.
            dialogSelectClose.setOnClickListener {
                dialogClickListener?.onDialogClickListener()
                dismissAllowingStateLoss()
            }
            val adapter = SelectAdapter(datas)
            dialogRecyclerView.layoutManager = LinearLayoutManager(activity)
            dialogRecyclerView.setHasFixedSize(true)
            dialogRecyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Repeated taps that GlobalUtil flags as too fast are dropped, so a burst of
                    // taps yields one callback; the close button has no such check.
                    if (GlobalUtil.isFastDoubleClick()) {
                        return
                    }
                    // The row index goes out as text, e.g. the third row sends "2".
                    dialogClickListener?.onDialogClickListener(position.toString())
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Checks datas because a dialog that closed itself in onViewCreated can still reach
        // onStart, and reading datas.size would then throw.
        if (dialog != null && ::datas.isInitialized) {
            val window = dialog.window ?: return
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.attributes.apply {
                width = dm.widthPixels
                // Adds 40 per row to a base of 145 before dp2pxF and caps the result at 84% of the
                // screen height. With 3 rows the argument is 265f; on a 2000-pixel-tall screen the
                // cap is 1680, so the height is the smaller of dp2pxF(265f) and 1680, truncated to
                // Int.
                height = min(dp2pxF(145f + datas.size * 40f), dm.heightPixels * 0.84f).toInt()
                gravity = Gravity.CENTER
            }.let {
                window.attributes = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Commits with state loss allowed, so showing after the activity saved its state does not
     * throw; the added dialog is just not part of that saved state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@SelectDialog, tag)
            commitAllowingStateLoss()
        }
    }

    /**
     * Fields are set before show, so onViewCreated and onStart, which run later, find the list and
     * listener.
     */
    fun showDialog(
        activity: AppCompatActivity,
        list: ArrayList<MaterialVideoInfo>,
        dialogClickListener: OnDialogClickListener
    ) {
        this.dialogClickListener = dialogClickListener
        datas = list
        show(activity.supportFragmentManager, "select_dialog")
    }
}
