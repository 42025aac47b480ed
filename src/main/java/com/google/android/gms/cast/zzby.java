/*
 * Rebuilds a MediaInfo from a Parcel. createFromParcel walks tagged fields up to the bound s,
 * keeping strings, an int, two longs, three nested parcelables and three typed lists in locals. It
 * then hands all seventeen values to the MediaInfo constructor in one call. Nested objects and
 * lists are read by passing the CREATOR of their own class.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzby implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        String str = null;
        String str2 = null;
        MediaMetadata mediaMetadata = null;
        ArrayList<MediaTrack> arrayList = null;
        TextTrackStyle textTrackStyle = null;
        String str3 = null;
        ArrayList<AdBreakInfo> arrayList2 = null;
        ArrayList<AdBreakClipInfo> arrayList3 = null;
        String str4 = null;
        VastAdsRequest vastAdsRequest = null;
        long j = 0;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        long j2 = 0;
        int i = 0;
        // Each pass reads one header int, and the loop stops once dataPosition is no longer below
        // s. When the position already starts at or past s, no field is read, and the MediaInfo is
        // built from nulls and zeros only.
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Ids 2 to 18 are recognised by the low 16 bits of the header. Any other id, such as 1
            // or 19, takes the default branch.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 4:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 5:
                    // The returned Object is cast to MediaMetadata. Ids 8 and 13 follow the same
                    // pattern for TextTrackStyle and VastAdsRequest.
                    mediaMetadata = (MediaMetadata) SafeParcelReader.f(parcel, readInt, MediaMetadata.CREATOR);
                    break;
                case 6:
                    j2 = SafeParcelReader.u(readInt, parcel);
                    break;
                case 7:
                    // The list's element type comes from the Creator passed in. Ids 7, 10 and 11
                    // fill the MediaTrack, AdBreakInfo and AdBreakClipInfo lists in the same way.
                    arrayList = SafeParcelReader.k(parcel, readInt, MediaTrack.CREATOR);
                    break;
                case 8:
                    textTrackStyle = (TextTrackStyle) SafeParcelReader.f(parcel, readInt, TextTrackStyle.CREATOR);
                    break;
                case 9:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 10:
                    arrayList2 = SafeParcelReader.k(parcel, readInt, AdBreakInfo.CREATOR);
                    break;
                case 11:
                    arrayList3 = SafeParcelReader.k(parcel, readInt, AdBreakClipInfo.CREATOR);
                    break;
                case 12:
                    str4 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 13:
                    vastAdsRequest = (VastAdsRequest) SafeParcelReader.f(parcel, readInt, VastAdsRequest.CREATOR);
                    break;
                case 14:
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 15:
                    str5 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 16:
                    str6 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 17:
                    str7 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 18:
                    str8 = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Argument position is always the id minus one; for example, id 6 (j2) is the fifth
        // argument and id 14 (j) the thirteenth. A new field must therefore be placed by
        // constructor position matching its id.
        return new MediaInfo(str, i, str2, mediaMetadata, j2, arrayList, textTrackStyle, str3, arrayList2, arrayList3, str4, vastAdsRequest, j, str5, str6, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements of the new array start as null. A negative size throws
        // NegativeArraySizeException.
        return new MediaInfo[i];
    }
}
