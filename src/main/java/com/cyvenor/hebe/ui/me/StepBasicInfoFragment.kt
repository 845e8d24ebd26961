/*
 * Step screen where a new artist's basic profile is entered, backed by the activity-scoped
 * AddingArtistsViewModel. On start it fills the form either from an ActorInfoBean passed in the
 * arguments or from a saved draft. Each row opens a popup that is handed the binding and this
 * fragment, so the popup can write values back through the internal helpers and enableNext. The
 * view model holds the form state and saves it as a draft on a timer and on pause. Page visibility
 * is reported as a page event.
 */
package com.cyvenor.hebe.ui.me

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.spannable.addSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.ActorDataSets
import com.cyvenor.hebe.core.extension.DefaultDateFormat
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.format2DateString
import com.cyvenor.hebe.core.extension.parseDateString2Mills
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.collectSourceIn
import com.cyvenor.hebe.core.utilities.launchOnly
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.SocialAccountBean
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.getToSex
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_StepBasicInfoFragment superclass, which extends BaseFragment and
 * inflates fragment_step_basic_info.
 */
@AndroidEntryPoint(BaseFragment::class)
class StepBasicInfoFragment : Hilt_StepBasicInfoFragment(R.layout.fragment_step_basic_info) {

    /**
     * Created each time the page becomes visible and stopped when it is hidden; while it is still
     * null, onInvisible reports nothing.
     */
    private var pageEvent: PageEvent? = null

    /**
     * Option lists for the selection popups, built from ActorDataSets with the map value as text
     * and the key as an Int value. paddingDefault reads index 0, so each data set must be
     * non-empty.
     */
    val projectRole = ActorDataSets.projectRole.map { (k, v) -> TypeOptionBean(v, k.toInt()) }
    val projectInterest = ActorDataSets.projectInterest.map { (k, v) -> TypeOptionBean(v, k.toInt()) }
    val nationality = ActorDataSets.nationality.map { (k, v) -> TypeOptionBean(v, k.toInt()) }

    private val binding by binding(FragmentStepBasicInfoBinding::bind)
    val viewModel by activityViewModels<AddingArtistsViewModel>()
    /**
     * The actor passed by the caller under "key_actor_bean"; when it is absent, initData reads the
     * draft instead.
     */
    private val actorBean by lazy(LazyThreadSafetyMode.NONE) { arguments?.getParcelable<ActorInfoBean>("key_actor_bean") }


    override fun initView() {

        // Advances the host to the next step. If the host activity is not an
        // AddingArtistsActivity, only the click is reported.
        tvNext.clickLimit {
            ClickEvent()
                .setElementId("next_step")
                .report()
            (activity as? AddingArtistsActivity)?.progress(1, 0)
        }

        with(binding) {

            // Every popup gets the binding and this fragment so it can update the row text, the
            // view model and the Next button state.
            itvName.clickLimit {
                ctx.keyboardPop(NamePopup(binding, this@StepBasicInfoFragment))
            }

            itvGender.clickLimit {
                ctx.customPop(GenderPopup(binding, this@StepBasicInfoFragment))
            }

            itvBirthday.clickLimit {
                ctx.customPop(BirthdayPopup(binding, this@StepBasicInfoFragment))
            }

            itvHeight.clickLimit {
                ctx.keyboardPop(HeightInputPopupFactory(binding, this@StepBasicInfoFragment))
            }

            itvWeight.clickLimit {
                ctx.keyboardPop(WeightInputPopupFactory(binding, this@StepBasicInfoFragment))
            }


            itvProjectRole.clickLimit {
                ctx.customPop(ProjectRolePopupFactory(this@StepBasicInfoFragment, binding))
            }

            itvProjectInterest.clickLimit {
                ctx.customPop(ProjectInterestPopupFactory(this@StepBasicInfoFragment, binding))
            }


            itvNationality.clickLimit {
                ctx.customPop(NationalityPopupFactory(this@StepBasicInfoFragment, binding))
            }

            clTag.clickLimit {
                // Fetches tag options behind a loading indicator and passes the result to
                // TagLoadHandler.
                launchWithLoadingAndCollect({ TagOptionsLoader(this@StepBasicInfoFragment)() }, listener = TagLoadHandler(this@StepBasicInfoFragment))
            }


            itvCollege.clickLimit {
                ctx.keyboardPop(CollegeInputPopupA(binding, this@StepBasicInfoFragment))
            }

            // registered a second time; this listener replaces the one above
            itvCollege.clickLimit {
                ctx.keyboardPop(CollegeInputPopupB(binding, this@StepBasicInfoFragment))
            }


            itvSocialAcc.clickLimit {
                ctx.keyboardPop(SocialAccountsPopup(this@StepBasicInfoFragment))
            }

            divIntro.clickLimit {
                ctx.keyboardPop(IntroPopup(binding, this@StepBasicInfoFragment))
            }
        }


    }

    private val tvNext get() = binding.tvNext


    // lists every non-empty account on its own line, with the account value in red
    internal fun createSocialAccountCharSequence(sina: String, littleRedBook: String, tiktok: String, other: String) {
        // Stores the raw accounts in the view model before building the display text, so empty
        // values are saved as well.
        viewModel.socialAccount = SocialAccountBean(sina, littleRedBook, tiktok, other)
        val builder = SpannableStringBuilder()
        if (sina.isNotEmpty()) {
            // A newline is added only when an earlier account was written, so lines are separated
            // without a leading or trailing break.
            if (builder.isNotEmpty()) builder.addSpan("\n")
            val s = "新浪微博：$sina"
            val string = SpannableString(s)
            // The span starts at the end of the label. For example, with sina = "abc" the label
            // prefix is 5 characters, s has length 8, and the span covers 5..8, which is just the
            // account value.
            string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_f93742)),
                s.length - sina.length, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
        }

        if (littleRedBook.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.addSpan("\n")
            val s = "小红书：$littleRedBook"
            val string = SpannableString(s)
            string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_f93742)),
                s.length - littleRedBook.length, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
        }

        if (tiktok.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.addSpan("\n")
            val s = "抖音：$tiktok"
            val string = SpannableString(s)
            string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_f93742)),
                s.length - tiktok.length, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
        }

        if (other.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.addSpan("\n")
            val s = "其他：$other"
            val string = SpannableString(s)
            string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_f93742)),
                s.length - other.length, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
        }

        with(binding) {
            // With all four accounts empty the builder stays empty and the description row is
            // hidden.
            divSocialAccDes.visibility = if (builder.isNotEmpty()) View.VISIBLE else View.GONE
            divSocialAccDes.content = builder
        }
    }

    /**
     * Only updates the hint with the selection count; for example, three tags give the text
     * "已选择3项", and null or empty gives the default prompt.
     */
    internal fun addFlexItem(tags: List<TagBean>?) {
        binding.tvTagHint.also {
            it.visibility = View.VISIBLE
            val list = tags.orEmpty()
            val text = if (list.isEmpty()) "请选择，最多选10项" else "已选择".plus(list.size).plus("项")
            it.setHint(text)
        }
    }

    /**
     * Passed-in data wins over the draft; the draft is read only when no actor bean was supplied.
     */
    override fun initData() {
        actorBean?.also { paddingData(it) } ?: run {
            viewModel.readDraft().collectSourceIn(this, Lifecycle.State.CREATED) {
                paddingDefault(it)
            }
        }

        // Periodically saves the form as a draft through the view model's interval source, gated
        // by onlyResumed.
        viewModel.interval.onlyResumed(this).subscribe {
            launchOnly { viewModel.jotDownDraft() }
        }
    }


    /**
     * Also saves the draft when the page leaves the foreground, so edits since the last interval
     * tick are kept.
     */
    override fun onPause() {
        super.onPause()
        launchOnly { viewModel.jotDownDraft() }
    }


    /**
     * With no draft, the first entry of each option list becomes the default value for role,
     * interest and nationality. Unlike paddingData, this path does not call enableNext.
     */
    private fun paddingDefault(data: ActorInfoBean?) {

        if (data == null) {
            projectRole[0].apply {
                binding.itvProjectRole.info = optionText
                viewModel.projectRole = optionVal
            }
            projectInterest[0].apply {
                binding.itvProjectInterest.info = optionText
                viewModel.projectInterest = optionVal
            }

            nationality[0].apply {
                binding.itvNationality.info = optionText
                viewModel.nationality = optionVal
            }
            return
        }

        paddingData(data)
    }

    /**
     * Copies each field into both the row text and the view model, so the display and the saved
     * state match.
     */
    private fun paddingData(actorBean: ActorInfoBean?) = with(binding) {

        // Returns from the with block without touching the UI when there is nothing to show.
        actorBean ?: return@with

        if (actorBean.actorName.isNotEmpty()) {
            itvName.info = actorBean.actorName
            viewModel.actorName = actorBean.actorName
        }


        // Text fields are filled only when set: sex -1, zero height or weight, and empty strings
        // count as unset and keep the row's current value.
        if (actorBean.sex != -1) {
            itvGender.info = actorBean.sex.getToSex()
            viewModel.sex = actorBean.sex
        }

        if (actorBean.birthDate.isNotEmpty()) {
            // The stored date is parsed with the YMD format and shown again in the YMD_UNIT
            // format, while the view model keeps the original string.
            itvBirthday.info = actorBean.birthDate.parseDateString2Mills(DefaultDateFormat.YMD_FORMAT).format2DateString(DefaultDateFormat.YMD_UNIT_FORMAT)
            viewModel.birthDate = actorBean.birthDate
        }

        if (actorBean.height > 0) {
            itvHeight.info = "${actorBean.height}cm"
            viewModel.height = "${actorBean.height}"
        }

        if (actorBean.weight > 0) {
            // Weight is stored in units 1000 times the displayed kilogram value, so both the label
            // and the view model get the value divided by 1000.
            itvWeight.info = "${actorBean.weight / 1000}kg"
            viewModel.weight = "${actorBean.weight / 1000}"
        }

        // Role, interest and nationality are always assigned by looking up the stored code in
        // ActorDataSets, with no unset check.
        itvProjectRole.info = ActorDataSets.projectRole[actorBean.projectRole]
        viewModel.projectRole = actorBean.projectRole
        itvProjectInterest.info = ActorDataSets.projectInterest[actorBean.projectInterest]
        viewModel.projectInterest = actorBean.projectInterest

        itvNationality.info = ActorDataSets.nationality[actorBean.nationality]
        viewModel.nationality = actorBean.nationality

        actorBean.tagList?.also {
            // The display gets the reversed list but the view model keeps the original order;
            // addFlexItem only uses the count.
            addFlexItem(it.reversed())
            viewModel.tagList = it
        }


        if (actorBean.profile.isNotEmpty()) {
            divIntro.content = actorBean.profile
            viewModel.profile = actorBean.profile
        }


        if (actorBean.graduateSchool.isNotEmpty()) {
            itvCollege.info = actorBean.graduateSchool
            viewModel.graduateSchool = actorBean.graduateSchool
        }

        // Splits the stored social account value into its four parts and reuses the same builder
        // the popup uses, which also writes them back to the view model.
        val social = SocialAccountBean.createBy(actorBean.socialAccount)
        createSocialAccountCharSequence(social.sina, social.littleRedBook, social.tiktok, social.other)

        // Turns on Next according to the view model's check once all known fields are loaded.
        enableNext()

    }


    /**
     * Shared by the popups after each edit so the button follows the view model's current
     * validity.
     */
    fun enableNext() {
        viewModel.infoEnable().also(binding.tvNext::setEnabled)
    }


    override fun onVisible() {
        super.onVisible()
        // Starts a new base_info page event for add_actor each time the page becomes visible.
        pageEvent = PageEvent("add_actor").setPageType("base_info").also(PageEvent::pageStart)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops the most recent event; after one visible/invisible cycle the same event may be
        // stopped again if the page is hidden twice.
        pageEvent?.also(PageEvent::pageStop)
    }

}
