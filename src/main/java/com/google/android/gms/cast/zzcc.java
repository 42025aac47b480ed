/*
 * Rebuilds a MediaLoadRequestData from a Parcel. createFromParcel reads a nested MediaInfo and
 * MediaQueueData, a boxed Boolean, two longs, a double, a long array and five strings by field id.
 * It then passes them to the constructor, running the id 8 string through CastUtils.a first.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzcc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        // Kept as a boxed Boolean, so a parcel without id 4 passes null rather than false. The
        // primitive locals j, d and j2 instead default to 0.
        Boolean bool = null;
        long j = 0;
        double d = 0.0d;
        long[] jArr = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        long j2 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Ids 2 to 13 are recognised by the low 16 bits of each header. If an id repeats, the
            // last value read wins.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.f(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaQueueData = (MediaQueueData) SafeParcelReader.f(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                case 4:
                    bool = SafeParcelReader.n(readInt, parcel);
                    break;
                case 5:
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 6:
                    d = SafeParcelReader.o(readInt, parcel);
                    break;
                case 7:
                    // Id 7 yields a long array, which stays null when the field is absent.
                    jArr = SafeParcelReader.e(readInt, parcel);
                    break;
                case 8:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 9:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 10:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 11:
                    str4 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 12:
                    str5 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 13:
                    j2 = SafeParcelReader.u(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Constructor order follows id order from 2 to 13. Only the id 8 string is transformed
        // before use; the others are passed as read.
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, bool, j, d, jArr, CastUtils.a(str), str2, str3, str4, str5, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadRequestData[i];
    }
}
