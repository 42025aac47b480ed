/*
 * Rebuilds a MediaStatus from a Parcel, the widest of these creators. Its twenty-one fields cover
 * nested MediaInfo, MediaQueueData, MediaLiveSeekableRange, VideoInfo and AdBreakStatus objects, a
 * MediaQueueItem list, a long array, a string, and several ints, longs, doubles and booleans. Each
 * value is read into a local keyed by field id 2 to 22. The locals go to the constructor once the
 * position reaches s.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcm implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.y(parcel);
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        VideoInfo videoInfo = null;
        AdBreakStatus adBreakStatus = null;
        ArrayList arrayList = null;
        long[] jArr = null;
        String str = null;
        long j = 0;
        long j2 = 0;
        double d = 0.0d;
        double d2 = 0.0d;
        boolean z = false;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z2 = false;
        long j3 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Six ids fill ints (4, 6, 7, 13, 14, 16) and three fill single longs (3, 8, 9). The
            // local names are not in id order; for example, id 4 goes to i6 and id 7 to i2. When
            // adding a field, check the case, not the name.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.f(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    j3 = SafeParcelReader.u(readInt, parcel);
                    break;
                case 4:
                    i6 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 5:
                    d = SafeParcelReader.o(readInt, parcel);
                    break;
                case 6:
                    i7 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 7:
                    i2 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 8:
                    j = SafeParcelReader.u(readInt, parcel);
                    break;
                case 9:
                    j2 = SafeParcelReader.u(readInt, parcel);
                    break;
                case 10:
                    d2 = SafeParcelReader.o(readInt, parcel);
                    break;
                case 11:
                    z = SafeParcelReader.m(readInt, parcel);
                    break;
                case 12:
                    // Id 12 is a long array, separate from the single longs at ids 3, 8 and 9.
                    jArr = SafeParcelReader.e(readInt, parcel);
                    break;
                case 13:
                    i3 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 14:
                    i4 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 15:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 16:
                    i5 = SafeParcelReader.s(readInt, parcel);
                    break;
                case 17:
                    // Id 17 is the only list, while ids 19 to 22 are nested objects, each read by
                    // passing its own class's CREATOR.
                    arrayList = SafeParcelReader.k(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    z2 = SafeParcelReader.m(readInt, parcel);
                    break;
                case 19:
                    adBreakStatus = (AdBreakStatus) SafeParcelReader.f(parcel, readInt, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = (VideoInfo) SafeParcelReader.f(parcel, readInt, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = (MediaLiveSeekableRange) SafeParcelReader.f(parcel, readInt, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    mediaQueueData = (MediaQueueData) SafeParcelReader.f(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                default:
                    SafeParcelReader.x(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(s, parcel);
        // Despite the local names, arguments are in id order, with id n as argument n - 1. So id 4
        // (i6) is third and id 22 (mediaQueueData) is twenty-first. Absent nested objects, the
        // list and the array pass as null.
        return new MediaStatus(mediaInfo, j3, i6, d, i7, i2, j, j2, d2, z, jArr, i3, i4, str, i5, arrayList, z2, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaStatus[i];
    }
}
