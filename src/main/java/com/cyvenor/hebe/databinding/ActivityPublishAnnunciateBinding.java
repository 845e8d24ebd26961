/*
 * Holds typed references to the views of the activity_publish_annunciate layout, so callers reach
 * them as fields instead of repeating id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent and throws naming that id; otherwise it passes every view it found to
 * the private constructor. The resulting object never changes its fields, and each field points at
 * a view inside the one tree returned by getRoot, so changing a view through a field changes what
 * that tree shows.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.DashedInputView;
import com.cyvenor.hebe.view.InfoTipView;
import com.cyvenor.hebe.view.MarqueeTextView;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityPublishAnnunciateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is declared as ConstraintLayout because bind
   * casts the root to that type, so a layout whose top element is any other view group fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor and never null, because bind
   * throws before construction when any lookup fails; each one refers to the view object in the
   * tree under getRoot, not a copy of it.
   */
  @NonNull
  public final CheckBox cbProtocol;

  /**
   * The eight CardView fields, cvCover through cvSynopsis, map to ids cv_cover through
   * cv_synopsis; in this class every field name is its id turned from snake_case into camelCase,
   * which is how to find the matching bind step when an id is renamed.
   */
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvCrewRecruit;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvLong;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final CardView cvPickTeam;

  @NonNull
  public final CardView cvRoleRecruit;

  @NonNull
  public final CardView cvSynopsis;

  /**
   * The four DashedInputView fields use a project view type; the declared type must match the
   * class used in the layout, or bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final DashedInputView divCrewRecruit;

  @NonNull
  public final DashedInputView divOverview;

  @NonNull
  public final DashedInputView divPickTeam;

  @NonNull
  public final DashedInputView divSynopsis;

  /**
   * The ten InfoTipView fields, itvAnnunciateName through itvStartTime, are looked up in bind in
   * this same order, so when several are absent the first one listed here is the one reported.
   */
  @NonNull
  public final InfoTipView itvAnnunciateName;

  @NonNull
  public final InfoTipView itvAnnunciateTheme;

  @NonNull
  public final InfoTipView itvAnnunciateType;

  @NonNull
  public final InfoTipView itvArchival;

  @NonNull
  public final InfoTipView itvLocation;

  @NonNull
  public final InfoTipView itvPeriod;

  @NonNull
  public final InfoTipView itvProductionCompanies;

  @NonNull
  public final InfoTipView itvPublishCompanies;

  @NonNull
  public final InfoTipView itvRecruitmentDeadline;

  @NonNull
  public final InfoTipView itvStartTime;

  /**
   * Thirteen ImageView fields follow, ivCover through ivSynopsisStar; bind checks each only for
   * presence, not for whether it holds an image or is visible.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverDiagram;

  @NonNull
  public final ImageView ivCoverReset;

  @NonNull
  public final ImageView ivCrewRecruitStar;

  @NonNull
  public final ImageView ivLong;

  @NonNull
  public final ImageView ivLongDiagram;

  @NonNull
  public final ImageView ivLongReset;

  @NonNull
  public final ImageView ivOverviewStar;

  @NonNull
  public final ImageView ivPickTeamStar;

  @NonNull
  public final ImageView ivRoleRecruitStar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStarLong;

  @NonNull
  public final ImageView ivSynopsisStar;

  /**
   * Nothing in this class sets an adapter or layout manager on rvRoleRecruit; that setup is left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvRoleRecruit;

  /**
   * Declared as a plain View, so only View members are reachable without a cast, and bind accepts
   * any view class under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  /**
   * svContainer is found among the root's descendants like every other field; it is not the root
   * itself, which only getRoot returns.
   */
  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TitleBar tbTool;

  /**
   * tvAudit and tvPublish are typed as the project's MarqueeTextView and BoldTextView; if the
   * layout declared either as a plain TextView, the typed assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvAudit;

  @NonNull
  public final TextView tvCrewRecruitTitle;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvPickTeamTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final BoldTextView tvPublish;

  @NonNull
  public final TextView tvRoleRecruitTitle;

  @NonNull
  public final TextView tvSynopsisTitle;

  @NonNull
  public final TextView tvTipCover;

  @NonNull
  public final TextView tvTipLong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLong;

  /**
   * Private and reached only through bind. Parameters are positional and many share a type, so
   * swapping two arguments of the same type would still compile while wiring a field to the wrong
   * view.
   */
  private ActivityPublishAnnunciateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull CardView cvCover, @NonNull CardView cvCrewRecruit,
      @NonNull CardView cvInfo, @NonNull CardView cvLong, @NonNull CardView cvOverview,
      @NonNull CardView cvPickTeam, @NonNull CardView cvRoleRecruit, @NonNull CardView cvSynopsis,
      @NonNull DashedInputView divCrewRecruit, @NonNull DashedInputView divOverview,
      @NonNull DashedInputView divPickTeam, @NonNull DashedInputView divSynopsis,
      @NonNull InfoTipView itvAnnunciateName, @NonNull InfoTipView itvAnnunciateTheme,
      @NonNull InfoTipView itvAnnunciateType, @NonNull InfoTipView itvArchival,
      @NonNull InfoTipView itvLocation, @NonNull InfoTipView itvPeriod,
      @NonNull InfoTipView itvProductionCompanies, @NonNull InfoTipView itvPublishCompanies,
      @NonNull InfoTipView itvRecruitmentDeadline, @NonNull InfoTipView itvStartTime,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverDiagram,
      @NonNull ImageView ivCoverReset, @NonNull ImageView ivCrewRecruitStar,
      @NonNull ImageView ivLong, @NonNull ImageView ivLongDiagram,
      @NonNull ImageView ivLongReset, @NonNull ImageView ivOverviewStar,
      @NonNull ImageView ivPickTeamStar, @NonNull ImageView ivRoleRecruitStar,
      @NonNull ImageView ivStar, @NonNull ImageView ivStarLong,
      @NonNull ImageView ivSynopsisStar, @NonNull RecyclerView rvRoleRecruit,
      @NonNull View statusBarView, @NonNull NestedScrollView svContainer,
      @NonNull TitleBar tbTool, @NonNull MarqueeTextView tvAudit,
      @NonNull TextView tvCrewRecruitTitle, @NonNull TextView tvOverviewTitle,
      @NonNull TextView tvPickTeamTitle, @NonNull TextView tvProtocol,
      @NonNull BoldTextView tvPublish, @NonNull TextView tvRoleRecruitTitle,
      @NonNull TextView tvSynopsisTitle, @NonNull TextView tvTipCover,
      @NonNull TextView tvTipLong, @NonNull TextView tvTitle, @NonNull TextView tvTitleLong) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each value first.
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.cvCover = cvCover;
    this.cvCrewRecruit = cvCrewRecruit;
    this.cvInfo = cvInfo;
    this.cvLong = cvLong;
    this.cvOverview = cvOverview;
    this.cvPickTeam = cvPickTeam;
    this.cvRoleRecruit = cvRoleRecruit;
    this.cvSynopsis = cvSynopsis;
    this.divCrewRecruit = divCrewRecruit;
    this.divOverview = divOverview;
    this.divPickTeam = divPickTeam;
    this.divSynopsis = divSynopsis;
    this.itvAnnunciateName = itvAnnunciateName;
    this.itvAnnunciateTheme = itvAnnunciateTheme;
    this.itvAnnunciateType = itvAnnunciateType;
    this.itvArchival = itvArchival;
    this.itvLocation = itvLocation;
    this.itvPeriod = itvPeriod;
    this.itvProductionCompanies = itvProductionCompanies;
    this.itvPublishCompanies = itvPublishCompanies;
    this.itvRecruitmentDeadline = itvRecruitmentDeadline;
    this.itvStartTime = itvStartTime;
    this.ivCover = ivCover;
    this.ivCoverDiagram = ivCoverDiagram;
    this.ivCoverReset = ivCoverReset;
    this.ivCrewRecruitStar = ivCrewRecruitStar;
    this.ivLong = ivLong;
    this.ivLongDiagram = ivLongDiagram;
    this.ivLongReset = ivLongReset;
    this.ivOverviewStar = ivOverviewStar;
    this.ivPickTeamStar = ivPickTeamStar;
    this.ivRoleRecruitStar = ivRoleRecruitStar;
    this.ivStar = ivStar;
    this.ivStarLong = ivStarLong;
    this.ivSynopsisStar = ivSynopsisStar;
    this.rvRoleRecruit = rvRoleRecruit;
    this.statusBarView = statusBarView;
    this.svContainer = svContainer;
    this.tbTool = tbTool;
    this.tvAudit = tvAudit;
    this.tvCrewRecruitTitle = tvCrewRecruitTitle;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvPickTeamTitle = tvPickTeamTitle;
    this.tvProtocol = tvProtocol;
    this.tvPublish = tvPublish;
    this.tvRoleRecruitTitle = tvRoleRecruitTitle;
    this.tvSynopsisTitle = tvSynopsisTitle;
    this.tvTipCover = tvTipCover;
    this.tvTipLong = tvTipLong;
    this.tvTitle = tvTitle;
    this.tvTitleLong = tvTitleLong;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, the top of the tree that every
   * field lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it on screen.
   */
  @NonNull
  public static ActivityPublishAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root; attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ActivityPublishAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_publish_annunciate, parent, false);
    // With attachToParent true and a null parent, the next line calls addView on null and throws
    // NullPointerException, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one from inflate; rootView must be the
   * ConstraintLayout root, and each required id must exist among its descendants.
   */
  @NonNull
  public static ActivityPublishAnnunciateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the id that was not
    // found; leaving this block is the only path to the exception below, and the return inside it
    // is the only success path.
    missingId: {
      // Lookups run in field declaration order, which is alphabetical by id, so with several views
      // missing the first in that order is reported: if cv_info and tv_title were both absent, the
      // message would name cv_info.
      id = R.id.cb_protocol;
      // findChildViewById is generic and takes CheckBox from the assignment, so a view with this
      // id that is not a CheckBox throws ClassCastException here, not the missing-view error.
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.cv_crew_recruit;
      CardView cvCrewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (cvCrewRecruit == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_long;
      CardView cvLong = ViewBindings.findChildViewById(rootView, id);
      if (cvLong == null) {
        break missingId;
      }

      id = R.id.cv_overview;
      CardView cvOverview = ViewBindings.findChildViewById(rootView, id);
      if (cvOverview == null) {
        break missingId;
      }

      id = R.id.cv_pick_team;
      CardView cvPickTeam = ViewBindings.findChildViewById(rootView, id);
      if (cvPickTeam == null) {
        break missingId;
      }

      id = R.id.cv_role_recruit;
      CardView cvRoleRecruit = ViewBindings.findChildViewById(rootView, id);
      if (cvRoleRecruit == null) {
        break missingId;
      }

      id = R.id.cv_synopsis;
      CardView cvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (cvSynopsis == null) {
        break missingId;
      }

      id = R.id.div_crew_recruit;
      DashedInputView divCrewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (divCrewRecruit == null) {
        break missingId;
      }

      id = R.id.div_overview;
      DashedInputView divOverview = ViewBindings.findChildViewById(rootView, id);
      if (divOverview == null) {
        break missingId;
      }

      id = R.id.div_pick_team;
      DashedInputView divPickTeam = ViewBindings.findChildViewById(rootView, id);
      if (divPickTeam == null) {
        break missingId;
      }

      id = R.id.div_synopsis;
      DashedInputView divSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (divSynopsis == null) {
        break missingId;
      }

      id = R.id.itv_annunciate_name;
      InfoTipView itvAnnunciateName = ViewBindings.findChildViewById(rootView, id);
      if (itvAnnunciateName == null) {
        break missingId;
      }

      id = R.id.itv_annunciate_theme;
      InfoTipView itvAnnunciateTheme = ViewBindings.findChildViewById(rootView, id);
      if (itvAnnunciateTheme == null) {
        break missingId;
      }

      id = R.id.itv_annunciate_type;
      InfoTipView itvAnnunciateType = ViewBindings.findChildViewById(rootView, id);
      if (itvAnnunciateType == null) {
        break missingId;
      }

      id = R.id.itv_archival;
      InfoTipView itvArchival = ViewBindings.findChildViewById(rootView, id);
      if (itvArchival == null) {
        break missingId;
      }

      id = R.id.itv_location;
      InfoTipView itvLocation = ViewBindings.findChildViewById(rootView, id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.itv_period;
      InfoTipView itvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itvPeriod == null) {
        break missingId;
      }

      id = R.id.itv_production_companies;
      InfoTipView itvProductionCompanies = ViewBindings.findChildViewById(rootView, id);
      if (itvProductionCompanies == null) {
        break missingId;
      }

      id = R.id.itv_publish_companies;
      InfoTipView itvPublishCompanies = ViewBindings.findChildViewById(rootView, id);
      if (itvPublishCompanies == null) {
        break missingId;
      }

      id = R.id.itv_recruitment_deadline;
      InfoTipView itvRecruitmentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (itvRecruitmentDeadline == null) {
        break missingId;
      }

      id = R.id.itv_start_time;
      InfoTipView itvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itvStartTime == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_diagram;
      ImageView ivCoverDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDiagram == null) {
        break missingId;
      }

      id = R.id.iv_cover_reset;
      ImageView ivCoverReset = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverReset == null) {
        break missingId;
      }

      id = R.id.iv_crew_recruit_star;
      ImageView ivCrewRecruitStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewRecruitStar == null) {
        break missingId;
      }

      id = R.id.iv_long;
      ImageView ivLong = ViewBindings.findChildViewById(rootView, id);
      if (ivLong == null) {
        break missingId;
      }

      id = R.id.iv_long_diagram;
      ImageView ivLongDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivLongDiagram == null) {
        break missingId;
      }

      id = R.id.iv_long_reset;
      ImageView ivLongReset = ViewBindings.findChildViewById(rootView, id);
      if (ivLongReset == null) {
        break missingId;
      }

      id = R.id.iv_overview_star;
      ImageView ivOverviewStar = ViewBindings.findChildViewById(rootView, id);
      if (ivOverviewStar == null) {
        break missingId;
      }

      id = R.id.iv_pick_team_star;
      ImageView ivPickTeamStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPickTeamStar == null) {
        break missingId;
      }

      id = R.id.iv_role_recruit_star;
      ImageView ivRoleRecruitStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleRecruitStar == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_star_long;
      ImageView ivStarLong = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLong == null) {
        break missingId;
      }

      id = R.id.iv_synopsis_star;
      ImageView ivSynopsisStar = ViewBindings.findChildViewById(rootView, id);
      if (ivSynopsisStar == null) {
        break missingId;
      }

      // A RecyclerView passes this step even with no adapter attached yet; only its existence is
      // checked.
      id = R.id.rv_role_recruit;
      RecyclerView rvRoleRecruit = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleRecruit == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tb_tool;
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      MarqueeTextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_crew_recruit_title;
      TextView tvCrewRecruitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRecruitTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_team_title;
      TextView tvPickTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      BoldTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_role_recruit_title;
      TextView tvRoleRecruitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleRecruitTitle == null) {
        break missingId;
      }

      id = R.id.tv_synopsis_title;
      TextView tvSynopsisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_cover;
      TextView tvTipCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCover == null) {
        break missingId;
      }

      id = R.id.tv_tip_long;
      TextView tvTipLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifty-two child views were found.
      id = R.id.tv_title_long;
      TextView tvTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLong == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new ActivityPublishAnnunciateBinding((ConstraintLayout) rootView, cbProtocol, cvCover,
          cvCrewRecruit, cvInfo, cvLong, cvOverview, cvPickTeam, cvRoleRecruit, cvSynopsis,
          divCrewRecruit, divOverview, divPickTeam, divSynopsis, itvAnnunciateName,
          itvAnnunciateTheme, itvAnnunciateType, itvArchival, itvLocation, itvPeriod,
          itvProductionCompanies, itvPublishCompanies, itvRecruitmentDeadline, itvStartTime, ivCover,
          ivCoverDiagram, ivCoverReset, ivCrewRecruitStar, ivLong, ivLongDiagram, ivLongReset,
          ivOverviewStar, ivPickTeamStar, ivRoleRecruitStar, ivStar, ivStarLong, ivSynopsisStar,
          rvRoleRecruit, statusBarView, svContainer, tbTool, tvAudit, tvCrewRecruitTitle,
          tvOverviewTitle, tvPickTeamTitle, tvProtocol, tvPublish, tvRoleRecruitTitle,
          tvSynopsisTitle, tvTipCover, tvTipLong, tvTitle, tvTitleLong);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, which makes the message readable; this local can share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_title were the first absent view, the message would end in ":id/tv_title"
    // after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
