/*
 * Plain mutable holder for one suggested place's name, address and coordinates; the coordinates
 * are boxed Doubles, so they can be null.
 */
package app.resources.dimen;

public class SuggestedPlace {
    public String name;
    public String address;
    public Double latitude;
    public Double longitude;

}
