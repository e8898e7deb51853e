/*
 * Drives a circular progress view from 1 to 100 in a coroutine and shows a toast when the view's
 * progress listener fires.
 */
package com.belteren.popfox.ai.test

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.databinding.ActivityCircleProgressBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CircleProgressActivity : BaseActivity() {

    private lateinit var binding: ActivityCircleProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is wrapped in a launch on Dispatchers.Main so the toast is raised from the
        // main thread.
        binding.circleProgress.setOnProgressListener {
            lifecycleScope.launch(Dispatchers.Main) {
                "完成".showToast()
            }
        }

        // Steps 1 through 100 with a 100 ms pause each, so the bar fills in about ten seconds;
        // lifecycleScope cancels the loop when the activity is destroyed.
        lifecycleScope.launch {
            for (i in 1..100) {
                binding.circleProgress.setProgress(i)
                delay(100)
            }
        }

    }
}
