/*
 * Describes one main-screen action by id, display name, icon, and whether it links to another app.
 * Both constructors fill the same four fields, and one of them applies a defaults mask first.
 * equals, hashCode and toString all use those four fields, so two actions with equal fields count
 * as the same.
 */
package app.model;

import q.t.c.Intrinsics;

public final class MainScreenAction {
    public int id;
    public String name;
    public int icon;
    public boolean isOtherAppLink;

    // Bit 8 of the mask makes isOtherAppLink fall back to false
    public MainScreenAction(int id, String name, int icon, boolean isOtherAppLink, int defaultsMask) {
        // Only the value 8 in the mask is tested: a mask of 9 gives 9 & 8 = 8 and forces false,
        // while 7 gives 0 and keeps the passed flag.
        if((defaultsMask & 8) != 0) {
            isOtherAppLink = false;
        }

        if(name != null) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.isOtherAppLink = isOtherAppLink;
        } else {
            Intrinsics.a("name");
            throw null;
        }
    }

    public MainScreenAction(int id, String name, int icon, boolean isOtherAppLink) {

        if(name != null) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.isOtherAppLink = isOtherAppLink;
        } else {
            Intrinsics.a("name");
            throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isOtherAppLink() {
        return this.isOtherAppLink;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof MainScreenAction) {
                MainScreenAction other = (MainScreenAction)o;
                if(this.id == other.id && Intrinsics.a((Object) this.name, (Object) other.name) && this.icon == other.icon && this.isOtherAppLink == other.isOtherAppLink) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        String name = this.name;
        int nameHash = 0;
        if(name != null) {
            nameHash = name.hashCode();
        }

        // The fields fold as ((id * 31 + nameHash) * 31 + icon) * 31 + flag, with int overflow
        // wrapping. For example, id 1, nameHash 5, icon 2 and true give ((31 + 5) * 31 + 2) * 31 +
        // 1 = 34659.
        result = ((result + nameHash) * 31 + this.icon) * 31;
        int otherAppLink = this.isOtherAppLink ? 1 : 0;
        if(otherAppLink != 0) {
            otherAppLink = 1;
        }

        return result + otherAppLink;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label reads MainScreenActionModel, not the class name, so searches of logged output
        // should use that text.
        builder.append("MainScreenActionModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", isOtherAppLink=");
        builder.append(this.isOtherAppLink);
        builder.append(")");
        return builder.toString();
    }
}
