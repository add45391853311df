/*
 * Defines integer codes 101 to 133, one for each place category, both as interface constants and
 * as getters on a single shared Codes object. Callers can read either the constant, such as
 * HOSPITAL, or Companion.getCode101(); both give the same number. The codes are consecutive, so 33
 * categories run from 101 to 101 + 32 = 133.
 */
package app.constants;

public interface RequestCodes {

    /**
     * Reading Companion loads Codes, whose static block creates instance first, so Companion is
     * not null once read.
     */
    Codes Companion = Codes.instance;

    /** The nearby-place categories, in the order of their codes 101 to 133. */
    int HOSPITAL = 101;
    int HOTEL = 102;
    int MOSQUE = 103;
    int AIRPORT = 104;
    int BANK = 105;
    int ATM = 106;
    int POST_OFFICE = 107;
    int SCHOOL = 108;
    int UNIVERSITY = 109;
    int FIRE_STATION = 110;
    int POLICE_STATION = 111;
    int PARK = 112;
    int BAKERY = 113;
    int CAFE = 114;
    int SERVICE_STATION = 115;
    int CHURCH = 116;
    int CLOTH_STORE = 117;
    int DENTIST = 118;
    int DOCTOR = 119;
    int GAS_STATION = 120;
    int BEAUTY_SALON = 121;
    int JEWELRY_STORE = 122;
    int PET_STORE = 123;
    int PHARMACY = 124;
    int SHOE_STORE = 125;
    int SHOPPING_MALL = 126;
    int SUBWAY_STATION = 127;
    int ZOO = 128;
    int STADIUM = 129;
    int BUS_STOP = 130;
    int BAR = 131;
    int TEMPLE = 132;
    int THEATER = 133;

    /**
     * Each getter returns the number in its name and matches one constant above; e.g. getCode109
     * returns 109, the value of UNIVERSITY. The getters are in no numeric order, and adding a
     * category means adding both a constant and a getter to keep the two forms in step.
     */
    public final class Codes {
        /**
         * Set once in the static block below; the implicit public constructor still allows other
         * instances, which return the same values.
         */
        public static final Codes instance;
        public final int getCode109() {
            return 109;
        }

        public final int getCode128() {
            return 128;
        }

        public final int getCode104() {
            return 104;
        }

        public final int getCode106() {
            return 106;
        }

        public final int getCode113() {
            return 113;
        }

        public final int getCode105() {
            return 105;
        }

        public final int getCode131() {
            return 131;
        }

        public final int getCode121() {
            return 121;
        }

        public final int getCode130() {
            return 130;
        }

        public final int getCode114() {
            return 114;
        }

        public final int getCode116() {
            return 116;
        }

        public final int getCode117() {
            return 117;
        }

        public final int getCode118() {
            return 118;
        }

        public final int getCode119() {
            return 119;
        }

        public final int getCode110() {
            return 110;
        }

        public final int getCode120() {
            return 120;
        }

        public final int getCode101() {
            return 101;
        }

        public final int getCode102() {
            return 102;
        }

        public final int getCode122() {
            return 122;
        }

        public final int getCode103() {
            return 103;
        }

        public final int getCode112() {
            return 112;
        }

        public final int getCode123() {
            return 123;
        }

        public final int getCode124() {
            return 124;
        }

        public final int getCode111() {
            return 111;
        }

        public final int getCode107() {
            return 107;
        }

        public final int getCode108() {
            return 108;
        }

        public final int getCode115() {
            return 115;
        }

        public final int getCode125() {
            return 125;
        }

        public final int getCode126() {
            return 126;
        }

        public final int getCode132() {
            return 132;
        }

        public final int getCode129() {
            return 129;
        }

        public final int getCode133() {
            return 133;
        }

        public final int getCode127() {
            return 127;
        }

        static {
            // Runs when Codes is first used, e.g. when RequestCodes.Companion is initialized.
            Codes codes = new Codes();
            instance = codes;
        }
    }


}
