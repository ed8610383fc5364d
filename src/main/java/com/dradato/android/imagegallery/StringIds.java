/*
 * Groups named int constants with no behaviour, so code can use these names in place of raw
 * numbers. Each static final int here has a literal initializer, which makes it a compile-time
 * constant. The compiler copies the value into every class that uses it, so a changed number
 * reaches a caller only after that caller is recompiled.
 */
package com.dradato.android.imagegallery;

/**
 * Holds no state, so nothing needs an instance. All 62 values are distinct, so any of them can
 * appear together as switch case labels without a duplicate-label error.
 */
public final class StringIds {
    /**
     * Entries are ordered by name, not by value. This abc_ block uses the consecutive values
     * 2131230721 to 2131230735, and the next entry jumps to 2131230766.
     */
    public static final int abc_action_bar_home_description = 2131230721;
    public static final int abc_action_bar_home_description_format = 2131230722;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230723;
    public static final int abc_action_bar_up_description = 2131230724;
    public static final int abc_action_menu_overflow_description = 2131230725;
    public static final int abc_action_mode_done = 2131230726;
    public static final int abc_activity_chooser_view_see_all = 2131230727;
    public static final int abc_activitychooserview_choose_application = 2131230728;
    public static final int abc_searchview_description_clear = 2131230729;
    public static final int abc_searchview_description_query = 2131230730;
    public static final int abc_searchview_description_search = 2131230731;
    public static final int abc_searchview_description_submit = 2131230732;
    public static final int abc_searchview_description_voice = 2131230733;
    public static final int abc_shareactionprovider_share_with = 2131230734;
    public static final int abc_shareactionprovider_share_with_application = 2131230735;
    public static final int abc_toolbar_collapse_description = 2131230766;
    /**
     * about, accept and the two auth_ entries continue upward from 2131230767 to 2131230771,
     * skipping 2131230768.
     */
    public static final int about = 2131230767;
    public static final int accept = 2131230769;
    public static final int auth_google_play_services_client_facebook_display_name = 2131230770;
    public static final int auth_google_play_services_client_google_display_name = 2131230771;
    /**
     * The thirty common_ entries drop back to the consecutive range 2131230736 to 2131230765,
     * which sits between the first abc_ block and abc_toolbar_collapse_description.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230736;
    public static final int common_android_wear_update_text = 2131230737;
    public static final int common_android_wear_update_title = 2131230738;
    public static final int common_google_play_services_api_unavailable_text = 2131230739;
    public static final int common_google_play_services_enable_button = 2131230740;
    public static final int common_google_play_services_enable_text = 2131230741;
    public static final int common_google_play_services_enable_title = 2131230742;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230743;
    public static final int common_google_play_services_install_button = 2131230744;
    public static final int common_google_play_services_install_text_phone = 2131230745;
    public static final int common_google_play_services_install_text_tablet = 2131230746;
    public static final int common_google_play_services_install_title = 2131230747;
    public static final int common_google_play_services_invalid_account_text = 2131230748;
    public static final int common_google_play_services_invalid_account_title = 2131230749;
    public static final int common_google_play_services_needs_enabling_title = 2131230750;
    public static final int common_google_play_services_network_error_text = 2131230751;
    public static final int common_google_play_services_network_error_title = 2131230752;
    public static final int common_google_play_services_notification_needs_update_title = 2131230753;
    public static final int common_google_play_services_notification_ticker = 2131230754;
    public static final int common_google_play_services_sign_in_failed_text = 2131230755;
    public static final int common_google_play_services_sign_in_failed_title = 2131230756;
    public static final int common_google_play_services_unknown_issue = 2131230757;
    public static final int common_google_play_services_unsupported_text = 2131230758;
    public static final int common_google_play_services_unsupported_title = 2131230759;
    public static final int common_google_play_services_update_button = 2131230760;
    public static final int common_google_play_services_update_text = 2131230761;
    public static final int common_google_play_services_update_title = 2131230762;
    public static final int common_google_play_services_updating_text = 2131230763;
    public static final int common_google_play_services_updating_title = 2131230764;
    public static final int common_open_on_phone = 2131230765;
    /**
     * From here on, values rise along with the names again, from 2131230773 up to 2131230809 in
     * the last entry.
     */
    public static final int create_calendar_message = 2131230773;
    public static final int create_calendar_title = 2131230774;
    public static final int decline = 2131230775;
    public static final int drawer_close = 2131230790;
    public static final int drawer_open = 2131230791;
    /**
     * The store_picture_ pair and the wallpaper_ and walpapper_ entries take 2131230802,
     * 2131230803 and then 2131230805 through 2131230809 in order.
     */
    public static final int store_picture_message = 2131230802;
    public static final int store_picture_title = 2131230803;
    public static final int wallpaper_done = 2131230805;
    public static final int wallpaper_set = 2131230806;
    public static final int wallpaper_set_as_is = 2131230807;
    public static final int wallpaper_set_corp = 2131230808;
    public static final int walpapper_setting = 2131230809;
}
