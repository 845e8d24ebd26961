package com.cyvenor.hebe.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvenor.hebe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** C: every view binding class of the sources inflates its layout, so a layout lacking a bound view fails. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_hebe)
        val inflater = LayoutInflater.from(context)
        val names = File("src/main/java").walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(File("src/main/java")).path.removeSuffix(".java").replace(File.separatorChar, '.') }
            .toList()
        val failures = names.mapNotNull { name ->
            runCatching {
                val cls = Class.forName(name)
                val single = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                // Bindings without a one-argument inflate get the two-argument form, with a
                // throwaway FrameLayout parent.
                single?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Fewer than 151 names means the walk missed the sources; without this check the test
        // would pass with no failures.
        assertEquals(true, names.size > 150)
    }
}
