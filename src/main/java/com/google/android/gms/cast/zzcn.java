/*
 * Rebuilds a MediaTrack from a Parcel. A long, two ints, five strings and a string list are read
 * by field id until the position reaches s. They are then passed to the constructor, with the last
 * string first run through CastUtils.a.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcn implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        ArrayList<String> arrayList = null;
        String str5 = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // Id 2 fills j, id 3 fills i2 and id 8 fills i, so the int locals are not
                    // named in id order.
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 3:
                    i2 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 4:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 5:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 7:
                    str4 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 8:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 9:
                    // Id 9 is a plain string list, read without a Creator, unlike the parcelable
                    // lists in the other creators here.
                    arrayList = SafeParcelReader.i(readInt, parcel);
                    break;
                case 10:
                    str5 = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Arguments follow id order: id 3 (i2) is second and id 8 (i) seventh. A parcel with no id
        // 10 still calls CastUtils.a, passing it null.
        return new MediaTrack(j, i2, str, str2, str3, str4, i, arrayList, CastUtils.a(str5));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaTrack[i];
    }
}
