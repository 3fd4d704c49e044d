/*
 * Immutable, parcelable quiz category made of an id, a name and an int icon value, with value
 * equality over all three fields.
 */
package app.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Category implements Parcelable {
    public final int id;
    public final String name;
    public final int icon;

    /**
     * Reads the id, then the name, then the icon, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator() {
        public Category createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Category(in.readInt(), in.readString(), in.readInt());
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category(int id, String name, int icon) {
        // A null name is rejected here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Category(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // The icon is added last without a further multiply by 31. The other two fields go through
        // accumulate first.
        return HashCodes.accumulate(this.name, this.id * 31, 31) + this.icon;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Category) {
                Category other = (Category) o;
                // Two categories are equal only when the id, name and icon all match. The name is
                // compared by value.
                if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && this.icon == other.icon) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeInt(this.icon);
    }
}
