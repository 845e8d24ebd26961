/*
 * Delegates that create ViewBinding objects for activities, dialogs, fragments, custom view groups
 * and already inflated views. Activity and dialog bindings inflate and call setContentView on
 * first read, so reading one is what shows the layout. Fragment bindings bind the current view and
 * rebind when its root changes. View-group bindings inflate into the parent.
 * LazyThreadSafetyMode.NONE assumes all reads come from one thread.
 */
package com.cyvenor.hebe.core.extension.viewBinding

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import kotlin.properties.ReadOnlyProperty

/**
 * Activity binding: inflated on first use and set as the content view.
 */
fun <VB : ViewBinding> ComponentActivity.binding(inflater: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { inflater(layoutInflater).also { setContentView(it.root) } }

/**
 * Dialog binding: inflated on first use and set as the content view.
 */
fun <VB : ViewBinding> Dialog.binding(inflater: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { inflater(layoutInflater).also { setContentView(it.root) } }

/**
 * Fragment binding of the fragment's current view; bound again when the view is recreated.
 */
fun <VB : ViewBinding> Fragment.binding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> {
    var cached: VB? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // The cached binding is reused only while its root is the current view; after the view is
        // recreated the identity check fails and bind runs again. Reading before the view exists
        // or after it is destroyed makes requireView throw.
        cached?.takeIf { it.root === view } ?: bind(view).also { cached = it }
    }
}

/**
 * Fragment binding found by the binding class's static bind(View).
 */
inline fun <reified VB : ViewBinding> Fragment.binding(): ReadOnlyProperty<Fragment, VB> {
    // Reflection finds VB's static bind(View) once, when the delegate is created; invoke gets null
    // as receiver because the method is static.
    val method = VB::class.java.getMethod("bind", View::class.java)
    return binding { method.invoke(null, it) as VB }
}

/**
 * Custom view binding: the layout is inflated into this view.
 */
@JvmName("inflateBinding")
fun <VB : ViewBinding> ViewGroup.binding(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): Lazy<VB> =
    binding(this, inflate)

fun <VB : ViewBinding> binding(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(LayoutInflater.from(parent.context), parent, true) }

/**
 * Binding of an inflated view; for a popup it is the impl layout, the popup's first child.
 */
@JvmName("bindBinding")
fun <VB : ViewBinding> View.binding(bind: (View) -> VB): Lazy<VB> = binding(this, bind)

fun <VB : ViewBinding> binding(view: View, bind: (View) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { bind(if (view is BasePopupView) view.getChildAt(0) else view) }
