package org.cyvenor.album;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int album_checkbox = 2131230847;

    public static final int album_checkbox_checked = 2131230848;

    public static final int album_default_num_oval_normal = 2131230849;

    public static final int album_default_num_oval_selected = 2131230850;

    public static final int album_preview_checkbox_selector = 2131230851;

    public static final int album_preview_gallery_frame = 2131230852;

    public static final int album_select_complete_bg = 2131230853;

    public static final int album_select_complete_normal_bg = 2131230854;

    public static final int album_selector_check_box = 2131230855;

    private drawable() {}
  }
}
