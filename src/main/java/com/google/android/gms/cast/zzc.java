/*
 * Rebuilds an AdBreakStatus from a Parcel. Three longs and two strings are read by field id into
 * locals until the position reaches s, then passed to the constructor.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        long j3 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Id 2 is handled in the else branch instead of the switch and fills j. Ids 3 to 6
            // fill j2, str, str2 and j3. A header whose low 16 bits match none of these goes to
            // the default branch.
            if (c != 2) {
                switch (c) {
                    case 3:
                        j2 = SafeParcelReader.u(readInt, parcel);
                        break;
                    case 4:
                        str = SafeParcelReader.g(readInt, parcel);
                        break;
                    case 5:
                        str2 = SafeParcelReader.g(readInt, parcel);
                        break;
                    case 6:
                        j3 = SafeParcelReader.u(readInt, parcel);
                        break;
                    default:
                        SafeParcelReader.x(readInt, parcel);
                        break;
                }
            } else {
                j = SafeParcelReader.u(readInt, parcel);
            }
        }
        SafeParcelReader.l(s, parcel);
        // Arguments follow id order 2 to 6. For example, a parcel missing id 6 builds the status
        // with j3 left at 0, and a missing string stays null.
        return new AdBreakStatus(j, j2, str, str2, j3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakStatus[i];
    }
}
