/*
 * Rebuilds a MediaLiveSeekableRange from a Parcel by reading two longs and two booleans by field
 * id up to the bound s, then passing them to its constructor.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbz implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        long j = 0;
        long j2 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Id 2 is tested before the switch rather than as a case, which has the same effect as
            // a case 2 branch filling j. Ids 3 to 5 and unknown ids go through the switch.
            if (c != 2) {
                switch (c) {
                    case 3:
                        j2 = SafeParcelReader.u(readInt, parcel);
                        break;
                    case 4:
                        z = SafeParcelReader.m(readInt, parcel);
                        break;
                    case 5:
                        z2 = SafeParcelReader.m(readInt, parcel);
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
        // Argument order matches id order: ids 2 and 3 give the two longs, and ids 4 and 5 the two
        // booleans. Absent fields stay 0 or false.
        return new MediaLiveSeekableRange(j, j2, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLiveSeekableRange[i];
    }
}
