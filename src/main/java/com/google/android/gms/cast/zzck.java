/*
 * Rebuilds a MediaQueueItem from a Parcel. A nested MediaInfo, an int, a boolean, three doubles, a
 * long array and a string are read by field id until the position reaches s, then passed to the
 * constructor in id order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzck implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        MediaInfo mediaInfo = null;
        long[] jArr = null;
        String str = null;
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Ids 5, 6 and 7 are all doubles and go to d, d2 and d3 in that order. Swapping two of
            // these cases would swap values of the same type without any error.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.f(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 4:
                    z = SafeParcelReader.m(readInt, parcel);
                    break;
                case 5:
                    d = SafeParcelReader.o(readInt, parcel);
                    break;
                case 6:
                    d2 = SafeParcelReader.o(readInt, parcel);
                    break;
                case 7:
                    d3 = SafeParcelReader.o(readInt, parcel);
                    break;
                case 8:
                    jArr = SafeParcelReader.e(readInt, parcel);
                    break;
                case 9:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Id n lands at argument position n - 1; for example, id 8 (jArr) is the seventh argument.
        // Missing fields arrive as null, 0, 0.0 or false.
        return new MediaQueueItem(mediaInfo, i, z, d, d2, d3, jArr, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueItem[i];
    }
}
