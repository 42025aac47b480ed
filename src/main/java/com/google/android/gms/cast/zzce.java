/*
 * Rebuilds a MediaMetadata from a Parcel. A WebImage list (id 2), a Bundle (id 3) and an int (id
 * 4) are read up to the bound s and passed to the constructor.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzce implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A raw ArrayList, unlike the typed lists in the MediaInfo creator. It stays null if id 2
        // never appears.
        ArrayList arrayList = null;
        int s = SafeParcelReader.y(parcel);
        int i = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                switch (c) {
                    case 3:
                        bundle = SafeParcelReader.b(readInt, parcel);
                        break;
                    case 4:
                        i = SafeParcelReader.s(readInt, parcel);
                        break;
                    default:
                        SafeParcelReader.x(readInt, parcel);
                        break;
                }
            } else {
                arrayList = SafeParcelReader.k(parcel, readInt, WebImage.CREATOR);
            }
        }
        SafeParcelReader.l(s, parcel);
        // With no fields present, this builds MediaMetadata(null, null, 0).
        return new MediaMetadata(arrayList, bundle, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaMetadata[i];
    }
}
