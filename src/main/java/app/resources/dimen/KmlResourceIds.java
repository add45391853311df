/*
 * Holds named int constants with consecutive values in declaration order, for code that refers to
 * each entry by name. As static final fields with constant values they are compile-time constants
 * that Java inlines into the classes using them, so changing a value requires those classes to be
 * recompiled.
 */
package app.resources.dimen;

public final class KmlResourceIds {
    public static final int amu_ballon_gx_prefix = 2131623936;
    public static final int amu_basic_folder = 2131623937;
    public static final int amu_basic_placemark = 2131623938;
    public static final int amu_cdata = 2131623939;
    public static final int amu_default_balloon = 2131623940;
    public static final int amu_document_nest = 2131623941;
    public static final int amu_draw_order_ground_overlay = 2131623942;
    public static final int amu_extended_data = 2131623943;
    public static final int amu_ground_overlay = 2131623944;
    public static final int amu_ground_overlay_color = 2131623945;
    public static final int amu_inline_style = 2131623946;
    public static final int amu_multigeometry_placemarks = 2131623947;
    public static final int amu_multiple_placemarks = 2131623948;
    public static final int amu_nested_folders = 2131623949;
    public static final int amu_nested_multigeometry = 2131623950;
    public static final int amu_poly_style_boolean_alpha = 2131623951;
    public static final int amu_poly_style_boolean_numeric = 2131623952;
    public static final int amu_unknwown_folder = 2131623953;
    public static final int amu_unsupported = 2131623954;
    public static final int amu_visibility_ground_overlay = 2131623955;
    /**
     * The two map mode entries and places_keep continue the same sequence after the amu_ entries.
     */
    public static final int night_mode_map = 2131623956;
    public static final int normal_mode_map = 2131623957;
    public static final int places_keep = 2131623958;
}
