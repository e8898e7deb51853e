/*
 * Plays an animation full screen in a dialog that cannot be cancelled, and dismisses itself when
 * the animation ends. onCreateView sets up a transparent window with no title and hides the system
 * bars. onViewCreated registers the end listener and only then starts playback. onStart stretches
 * the window over the whole screen. The AndroidEntryPoint annotation lets Hilt inject this
 * fragment, and Hilt requires its host activity to carry the same annotation.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogTitleLottieBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen title animation; it closes itself when the animation ends.
 */
@AndroidEntryPoint
class TitleLottieDialog : DialogFragment() {
    private var _binding: LayoutDialogTitleLottieBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Inside apply this sets the fragment's isCancelable, since Dialog has no getter of
            // that name.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding = LayoutDialogTitleLottieBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added before playAnimation so the end event is not missed. The dismiss allows state loss
        // in case the host has already saved its state.
        binding.titleLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }
        })
        binding.titleLottie.playAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions match the parent, so the window covers the screen instead of wrapping
        // the animation.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding so the animation view is not held after destruction.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@TitleLottieDialog, tag)
            // Same state-loss-tolerant add as the other dialogs, written inside apply.
            commitAllowingStateLoss()
        }
    }
}
