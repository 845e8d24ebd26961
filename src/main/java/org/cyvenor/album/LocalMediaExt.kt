/*
 * Holds album limit constants and turns picker LocalMedia lists into LocalMediaBean values, one
 * per item, kept in the same order.
 */
package org.cyvenor.album

import com.luck.picture.lib.entity.LocalMedia

const val MIN_ASPECT_RATIO = 0.05

const val DEFAULT_MAX_SIZE = 10L * 1024 * 1024 // 10MB
const val DEFAULT_MAX_DURATION = 180

const val COMPRESS_THRESHOLD = 100

/**
 * availablePath becomes the path.
 */
fun List<LocalMedia>.toPublic(): List<LocalMediaBean> {
    return map { LocalMediaBean(it.availablePath, it.duration, it.width, it.height) }
}
