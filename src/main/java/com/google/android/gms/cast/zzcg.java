/*
 * Rebuilds a MediaQueueContainerMetadata from a Parcel. An int, a string, a MediaMetadata list, a
 * WebImage list and a double are read by field id. Rather than going through a multi-argument
 * constructor, the object is created with MediaQueueContainerMetadata(0) and the five values are
 * stored straight into its fields.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcg implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        double d = 0.0d;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Id 2 is handled in the else branch and fills i. Ids 3 to 6 go through the switch.
            if (c != 2) {
                switch (c) {
                    case 3:
                        str = SafeParcelReader.g(readInt, parcel);
                        break;
                    case 4:
                        arrayList = SafeParcelReader.k(parcel, readInt, MediaMetadata.CREATOR);
                        break;
                    case 5:
                        arrayList2 = SafeParcelReader.k(parcel, readInt, WebImage.CREATOR);
                        break;
                    case 6:
                        d = SafeParcelReader.o(readInt, parcel);
                        break;
                    default:
                        SafeParcelReader.x(readInt, parcel);
                        break;
                }
            } else {
                i = SafeParcelReader.s(readInt, parcel);
            }
        }
        SafeParcelReader.l(s, parcel);
        // Fields are assigned only after the read loop ends, mapping id 2 to a, 3 to b, 4 to c, 5
        // to d and 6 to e. Absent values are still written as null or 0, replacing whatever the
        // constructor set.
        MediaQueueContainerMetadata mediaQueueContainerMetadata = new MediaQueueContainerMetadata(0);
        mediaQueueContainerMetadata.a = i;
        mediaQueueContainerMetadata.b = str;
        mediaQueueContainerMetadata.c = arrayList;
        mediaQueueContainerMetadata.d = arrayList2;
        mediaQueueContainerMetadata.e = d;
        return mediaQueueContainerMetadata;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueContainerMetadata[i];
    }
}
