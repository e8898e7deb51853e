/*
 * Shows the pay test screen by inflating its view binding and setting it as content, with no
 * listeners or other behaviour attached.
 */
package com.belteren.popfox.ai.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belteren.popfox.ai.databinding.ActivityTestPayBinding

class TestPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestPayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

}
