package com.belteren.popfox.ai.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.belteren.popfox.ai.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun inflatesLayoutFromTheLinkedResourcesWithItsNestedBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.aboutUsVersion, binding.root.findViewById(R.id.about_us_version))
        assertSame(binding.head.root, binding.root.findViewById(R.id.head))
    }
}
