/*
 * Converts HomeIndexBean to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches keys against a fixed name table, hands each value to a nested adapter built once in the
 * constructor, and clears one mask bit for each field it reads. When all four fields arrive it
 * calls the Kotlin constructor directly. Otherwise it uses the synthetic defaults constructor
 * through reflection, cached in a volatile field, so missing fields take their declared defaults.
 * toJson writes the four keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeIndexBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeIndexBean>() {
    /**
     * Index order here matches the when branches in fromJson: 0 news, 1 publication, 2 worksFilm,
     * 3 worksTv.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news", "publication",
            "worksFilm", "worksTv")

    private val nullableListOfNewsItemBeanAdapter: JsonAdapter<List<NewsItemBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewsItemBean::class.java),
            emptySet(), "news")

    private val nullableTakeNoticeBeanAdapter: JsonAdapter<TakeNoticeBean?> =
            moshi.adapter(TakeNoticeBean::class.java, emptySet(), "publication")

    /**
     * Shared by worksFilm and worksTv, since both hold List<UpcomingWorksBean>.
     */
    private val nullableListOfUpcomingWorksBeanAdapter: JsonAdapter<List<UpcomingWorksBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UpcomingWorksBean::class.java),
            emptySet(), "worksFilm")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeIndexBean>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("HomeIndexBean").append(')') }

    override fun fromJson(reader: JsonReader): HomeIndexBean {
        var news: List<NewsItemBean>? = null
        var publication: TakeNoticeBean? = null
        var worksFilm: List<UpcomingWorksBean>? = null
        var worksTv: List<UpcomingWorksBean>? = null
        // Starts with all bits set; bits 0 to 3 are cleared as the matching field is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    news = nullableListOfNewsItemBeanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    publication = nullableTakeNoticeBeanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    worksFilm = nullableListOfUpcomingWorksBeanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    worksTv = nullableListOfUpcomingWorksBeanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys read, bits 0 to 3 are cleared, giving 0xFFFFFFF0. If worksTv is
        // missing, bit 3 stays set, the mask is 0xFFFFFFF8, and the reflective path runs.
        if (mask == 0xFFFFFFF0.toInt()) {
            return HomeIndexBean(
                news = news,
                publication = publication,
                worksFilm = worksFilm,
                worksTv = worksTv
            )
        } else {
            val localConstructor: Constructor<HomeIndexBean> = this.constructorRef ?:
                HomeIndexBean::class.java.getDeclaredConstructor(List::class.java,
                TakeNoticeBean::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask mark the parameters the defaults constructor fills with their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(news, publication, worksFilm, worksTv, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeIndexBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        nullableListOfNewsItemBeanAdapter.toJson(writer, value_.news)
        writer.name("publication")
        nullableTakeNoticeBeanAdapter.toJson(writer, value_.publication)
        writer.name("worksFilm")
        nullableListOfUpcomingWorksBeanAdapter.toJson(writer, value_.worksFilm)
        writer.name("worksTv")
        nullableListOfUpcomingWorksBeanAdapter.toJson(writer, value_.worksTv)
        writer.endObject()
    }
}
