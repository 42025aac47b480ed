/*
 * Rebuilds a MediaQueueData from a Parcel. Strings, ints, a long, a boolean, a nested
 * MediaQueueContainerMetadata and a MediaQueueItem list are read by field id until the position
 * reaches s. They are then written, field by field, into a MediaQueueData created with the (0)
 * constructor.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzci implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        ArrayList arrayList = null;
        int i = 0;
        int i2 = 0;
        boolean z2 = false;
        int i3 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Ids 2 to 11 are recognised: ids 4, 7 and 9 are ints, id 10 is the long and id 11 the
            // boolean. Anything else, such as id 12, goes to the default branch.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 4:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 5:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    mediaQueueContainerMetadata = (MediaQueueContainerMetadata) SafeParcelReader.f(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    i2 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 8:
                    arrayList = SafeParcelReader.k(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    i3 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 10:
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 11:
                    z2 = SafeParcelReader.m(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Field mapping follows id order, from a for id 2 through j for id 11. A new id needs both
        // a case above and an assignment here, or its value is read and then dropped.
        MediaQueueData mediaQueueData = new MediaQueueData(0);
        mediaQueueData.a = str;
        mediaQueueData.b = str2;
        mediaQueueData.c = i;
        mediaQueueData.d = str3;
        mediaQueueData.e = mediaQueueContainerMetadata;
        mediaQueueData.f = i2;
        mediaQueueData.g = arrayList;
        mediaQueueData.h = i3;
        mediaQueueData.i = j;
        mediaQueueData.j = z2;
        // Unset fields are written as null, 0 or false, overriding any value the constructor gave
        // them.
        return mediaQueueData;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueData[i];
    }
}
