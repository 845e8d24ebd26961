/*
 * Fills one film list item binding from a FilmInfoBean: title, formatted company, rounded cover,
 * recruiting state image, type icon, subject tag, start time with location, period and shortened
 * recruitment deadline. Strings and dimensions are read from the global app context.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.toShortTime
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding

/**
 * 将网络返回的实体绑定到 recycler view 上。
 */
fun FilmInfoBean.bindToRecyclerView(binding: ItemFilmInfoBinding) {
    binding.filmName.text = dramaName

    binding.company.text = String.format(app.getString(R.string.company_formatter), productCompany)
    with(binding.filmCover) {
        // The dp_4 dimension is converted to pixels and truncated toInt for the corner radius.
        val p = app.resources.getDimension(R.dimen.dp_4).toInt()
        loadRoundCornerImage(cover, p)
    }

    // Only recruitStatus 1 shows the opening image; every other value shows the ended one.
    val res = if (recruitStatus == 1) {
        R.drawable.state_opening
    } else {
        R.drawable.state_ending
    }
    binding.filmState.setImageResource(res)

    val icon = DramaType.getTypeResId(dramaType)
    binding.filmType.setImageResource(icon)

    binding.filmTag.text = FilmType.getString(dramaSubject)
    binding.timeAndLocation.text = "${getStartTime()}  |  $filmAddr"

    binding.cycle.text = String.format(app.getString(R.string.film_period), filmPeriod)
    binding.endTime.text = String.format(app.getString(R.string.film_endtime_formatter), recruitDeadline.toShortTime())
}
