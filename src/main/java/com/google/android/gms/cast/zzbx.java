/*
 * Rebuilds a MediaError from a Parcel as a Parcelable.Creator. createFromParcel reads tagged
 * fields into locals while the parcel position is below the bound s, then passes them to the
 * MediaError constructor. newArray supplies typed arrays.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbx implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        String str = null;
        long j = 0;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of each header int, so a header of 0x00040002
            // lands in case 2. Ids with no case take the default branch. A repeated id overwrites
            // the earlier value.
            switch ((char) readInt) {
                case 2:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 4:
                    num = SafeParcelReader.t(readInt, parcel);
                    break;
                case 5:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Arguments follow id order 2 to 6. Id 4 is a boxed Integer, so it arrives as null rather
        // than 0 when absent. Id 6 is the only value passed through CastUtils.a.
        return new MediaError(str2, j, num, str, CastUtils.a(str3));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaError[i];
    }
}
