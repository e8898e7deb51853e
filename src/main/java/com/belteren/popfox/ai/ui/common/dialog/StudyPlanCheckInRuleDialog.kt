/*
 * Shows a non-cancelable dialog that displays rule text passed in through its arguments and closes
 * only when the OK button is tapped. newInstance stores the text in the argument bundle. onCreate
 * reads it back into rule, and onViewCreated puts it into a scrollable text view. The window setup
 * in onCreateView runs before the layout is inflated.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogStudyPlanCheckInRuleBinding

class StudyPlanCheckInRuleDialog : DialogFragment(){

    private var _binding: LayoutDialogStudyPlanCheckInRuleBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts empty and is filled from the arguments in onCreate, which runs before onViewCreated
     * reads it.
     */
    private var rule : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rule = it.getString(PARAM_RULE).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // For a DialogFragment the dialog already exists when onCreateView runs, so these settings
        // apply to the window that is shown; requestWindowFeature has to run before any content is
        // set on it.
        dialog?.apply {
            // 去掉标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 不可取消，触摸弹窗外部不消失
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.run {
                // dialog对话框的背景颜色为透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // fragment的进去及出来的样式
                attributes.windowAnimations = R.style.dialogAnim
            }

        }

        _binding = LayoutDialogStudyPlanCheckInRuleBinding.inflate(inflater, container, false)
        // 隐藏状态栏和导航栏
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ruleContent.text = rule
        // Without a movement method the TextView does not scroll, so rule text longer than the
        // view's height would be cut off.
        binding.ruleContent.movementMethod = ScrollingMovementMethod.getInstance()

        binding.ruleOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Committing with state loss allowed keeps a call made after the host saved its state from
     * throwing; the add is queued rather than run at once.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    companion object{

        private const val PARAM_RULE = "rule"

        /**
         * Keeping the rule in the arguments bundle lets it survive when the framework recreates
         * the fragment.
         */
        fun newInstance(rule : String = "") =
            StudyPlanCheckInRuleDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_RULE, rule)
                }
            }
    }
}
