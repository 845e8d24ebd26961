/*
 * Compound view showing a gender-tinted badge with age, height and weight. The gender is first
 * read from the layout attribute, defaulting to 1. A later call to setup replaces it and also
 * fills the three text fields. setGender always changes the background, the age color and the icon
 * together, so they stay consistent.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewActorInfoBackgroundBinding

class ActorInfoBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding by binding(ViewActorInfoBackgroundBinding::inflate)
    private var gender = 1

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ActorInfoBackground
        ).let {
            // Index 0 is the first attribute of the ActorInfoBackground styleable. A missing
            // attribute yields 1, which means male styling.
            gender = it.getInt(0, 1)
            // The TypedArray must be recycled after reading and must not be used afterwards.
            it.recycle()
        }
        setGender(gender)
    }

    fun setup(gender: Int, age: String, height: String, weight: String) {
        setGender(gender)
        binding.age.text = age
        binding.height.text = height
        binding.weight.text = weight
    }

    /**
     * Only 1 and 2 are handled. Any other value leaves the previous background, color and icon in
     * place, so setup(3, ...) after male styling still shows male.
     */
    private fun setGender(gender: Int) {
        when (gender) {
            1 -> {
                setBackgroundResource(R.drawable.shape_actor_info_background_male)
                binding.age.setTextColor(context.getColor(R.color.blue_2872fe))
                binding.genderIcon.setImageResource(R.drawable.icon_male)
            }
            2 -> {
                setBackgroundResource(R.drawable.shape_actor_info_background_female)
                binding.age.setTextColor(context.getColor(R.color.pink_fa6068))
                binding.genderIcon.setImageResource(R.drawable.icon_female)
            }
        }
    }
}
