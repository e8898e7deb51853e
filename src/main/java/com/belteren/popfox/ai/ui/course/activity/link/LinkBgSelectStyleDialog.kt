/*
 * Shows a full-screen dialog that the user cannot dismiss, offering up to two image options from
 * Tool.question. Tapping the option whose correctAnswer is true reveals its success badge and runs
 * the inherited unlock, submit and animation calls; tapping the other runs showAnim on that image.
 * onCreateView configures the window and inflates the binding, and onViewCreated then reads
 * Tool.link and Tool.question, which must already be non-null. onStart stretches the window over
 * the whole screen, and onDestroyView clears the binding.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutLinkBgSelectStyle1Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkBgSelectStyleDialog : Hilt_LinkBgSelectStyleDialog() {

    private var _binding: LayoutLinkBgSelectStyle1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var link: Link
    private lateinit var question: Question
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature has to run before the dialog's content is set, which is why the
        // window is configured here before the layout is inflated and returned.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The fragment's isCancelable blocks the back button, and
            // setCanceledOnTouchOutside(false) blocks outside taps, so only code can close the
            // dialog.
            this@LinkBgSelectStyleDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        _binding = LayoutLinkBgSelectStyle1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException if Tool.link or Tool.question was not set before
        // this view is created.
        link = Tool.link!!
        question = Tool.question!!
        music = "img_select.mp3"
        startCountTime()
        // Returning true consumes every touch on the root, so the matching up event is delivered
        // here as well; ACTION_DOWN stops the count and ACTION_UP restarts it, and every other
        // action leaves it alone.
        binding.linkRoot.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    stopCountTime()
                    hideLongTimeAnim()
                }
                MotionEvent.ACTION_UP -> {
                    startCountTime()
                }
            }
            true
        }
        // Only indexes 0 and 1 are used: a third option is ignored, and with a single option the
        // second image is never made visible here.
        question.options.forEachIndexed { index, option ->
            when (index) {
                0 -> {
                    showImage1(option)
                }
                1 -> {
                    showImage2(option)
                }
            }
        }
    }

    private fun showImage1(option: QuestionOption) {
        binding.linkImg1.visible()
        binding.linkImg1.setOnClickListener {
            // For example, if option 0 is correct, a tap shows linkState1 and submits "4" with
            // "0", the index of the tapped option.
            if (option.correctAnswer) {
                binding.linkState1.visible()
                hideLongTimeAnim()
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else {
                showAnim(binding.linkImg1)
            }
        }
        // A non-blank result from loadLocalResource is loaded; a blank one falls back to
        // option.imageFile.
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                binding.linkImg1.load(option.imageFile)
            }
        }
        // The success icon is assigned up front, but it only becomes visible after a correct tap.
        if (option.correctAnswer) {
            binding.linkState1.setImageResource(R.drawable.ic_link_success)
        }
    }

    private fun showImage2(option: QuestionOption) {
        binding.linkImg2.visible()
        binding.linkImg2.setOnClickListener {
            if (option.correctAnswer) {
                binding.linkState2.visible()
                hideLongTimeAnim()
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "1")
                showAnimDialog()
            } else {
                showAnim(binding.linkImg2)
            }
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                // Unlike the first image, this one passes 15F as an extra load argument in both
                // branches.
                binding.linkImg2.load(it, 15F)
            } else {
                binding.linkImg2.load(option.imageFile, 15F)
            }
        }
        if (option.correctAnswer) {
            binding.linkState2.setImageResource(R.drawable.ic_link_success)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = getAttributes()
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    setAttributes(lp)
                }

                // These flags lay the content out behind the system bars and hide the navigation
                // bar.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, because the dialog reads its data from Tool.
         */
        fun newInstance() = LinkBgSelectStyleDialog()
    }
}
