/*
 * Named int constants with consecutive values for the menus listed; as compile-time constants they
 * are inlined into the classes that use them.
 */
package app.resources.dimen;

public final class MenuIds {
    public static final int famous_places_toolbar_menu = 2131492864;
    public static final int location_picker_toolbar_menu = 2131492865;
    public static final int menu_scrolling = 2131492866;
    public static final int menue = 2131492867;
    public static final int my_track_menu = 2131492868;
    public static final int my_track_toolbar_menu = 2131492869;
    public static final int saved_route_toolbar_menu = 2131492870;
    public static final int streetview_toolbar_menu = 2131492871;
}
