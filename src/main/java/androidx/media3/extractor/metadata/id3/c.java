/*
 * Rebuilds parcelable objects from an android.os.Parcel and allocates typed arrays for them,
 * choosing among 28 target types by the integer a fixed at construction. newArray and
 * createFromParcel switch on a with the same case numbers, so one instance always yields objects
 * and arrays of the same type. Cases 0 to 10 hand the parcel to each type's own constructor or
 * read a few values directly. Cases 11 to 13 rebuild a value through a lookup, an enum search or a
 * fixed sequence of reads. Cases 14 to 26 walk a header-tagged field stream with SafeParcelReader,
 * and every other value of a reads a string, a byte and an int.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.zzd;
import com.unity3d.services.core.webview.bridge.l;

import java.util.Locale;

/**
 * One Parcelable.Creator shared by many types; callers construct it with the case number of the
 * type they need, e.g. new c(16) produces PhoneAuthCredential objects and PhoneAuthCredential[]
 * arrays.
 */
public final class c implements Parcelable.Creator {
    /**
     * Selects the target type in both switches; being final, it cannot change after construction,
     * so an instance serves exactly one type for its whole life.
     */
    public final int a;

    /**
     * Any int is accepted; a value outside 0 to 26, negative ones included, falls to the default
     * branch of both methods and so selects type l.
     */
    public c(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case numbers here must stay paired with those in createFromParcel, otherwise the
        // array element type and the created object type for one instance would differ.
        switch (this.a) {
            case 0:
                return new UrlLinkFrame[i];
            case 1:
                return new MotionPhotoMetadata[i];
            case 2:
                return new SmtaMetadataEntry[i];
            case 3:
                return new PrivateCommand[i];
            case 4:
                return new SpliceInsertCommand[i];
            case 5:
                return new SpliceNullCommand[i];
            case 6:
                return new SpliceScheduleCommand[i];
            case 7:
                return new TimeSignalCommand[i];
            case 8:
                return new VorbisComment[i];
            case 9:
                return new ParcelImpl[i];
            case 10:
                return new BinderWrapper[i];
            case 11:
                return new zzay[i];
            case 12:
                return new ErrorCode[i];
            case 13:
                return new BadgeState$State[i];
            case 14:
                return new GithubAuthCredential[i];
            case 15:
                return new GoogleAuthCredential[i];
            case 16:
                return new PhoneAuthCredential[i];
            case 17:
                return new PhoneMultiFactorInfo[i];
            case 18:
                return new PlayGamesAuthCredential[i];
            case 19:
                return new TotpMultiFactorInfo[i];
            case 20:
                return new TwitterAuthCredential[i];
            case 21:
                return new UserProfileChangeRequest[i];
            case 22:
                return new ActionCodeSettings[i];
            case 23:
                return new PhoneAuthProvider$ForceResendingToken[i];
            case 24:
                return new zzd[i];
            case 25:
                return new EmailAuthCredential[i];
            case 26:
                return new FacebookAuthCredential[i];
            default:
                // Reached for every a not in 0 to 26, matching the default branch of
                // createFromParcel.
                return new l[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcels are positional, so each branch must read values in exactly the order the
        // matching writer wrote them; reading a wrong order shifts every later value.
        switch (this.a) {
            case 0:
                // Cases 0 to 4, 6 and 8 to 10 leave all reading to the parcel constructor of the
                // target type, so this method does not touch the parcel position for them.
                return new UrlLinkFrame(parcel);
            case 1:
                return new MotionPhotoMetadata(parcel);
            case 2:
                return new SmtaMetadataEntry(parcel);
            case 3:
                return new PrivateCommand(parcel);
            case 4:
                return new SpliceInsertCommand(parcel);
            case 5:
                // Reads nothing from the parcel; the created object carries no parcel data.
                return new SpliceNullCommand();
            case 6:
                return new SpliceScheduleCommand(parcel);
            case 7:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 8:
                return new VorbisComment(parcel);
            case 9:
                return new ParcelImpl(parcel);
            case 10:
                return new BinderWrapper(parcel);
            case 11: {
                // A single string is the whole payload for this case.
                String readString = parcel.readString();
                try {
                    return zzay.c(readString);
                } catch (zzax e) {
                    // createFromParcel declares no checked exceptions, so the checked zzax thrown
                    // by zzay.c is wrapped in an unchecked RuntimeException and propagates to the
                    // caller.
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                // The enum is rebuilt from an int rather than by name, by comparing it to the
                // field a of each constant.
                int readInt = parcel.readInt();
                // Scans values() in declaration order and returns the first constant whose field a
                // equals the read int.
                for (ErrorCode errorCode : ErrorCode.values()) {
                    if (readInt == errorCode.a) {
                        return errorCode;
                    }
                }
                // An int that matches no constant, for example one written by a newer writer, maps
                // to OTHER_ERROR instead of failing.
                return ErrorCode.OTHER_ERROR;
            }
            case 13: {
                // Starts from a fresh state and assigns defaults before the reads below.
                BadgeState$State state = new BadgeState$State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                // The remaining thirty reads follow a fixed order of int, serializable and string
                // values; adding or moving a field requires the same change on the writing side.
                state.a = parcel.readInt();
                // Each readSerializable result is cast to Integer, so a stored value of another
                // class throws ClassCastException here, while a null read stays null.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                // Overwrites the default of 255 assigned above with the value from the parcel.
                state.i = parcel.readInt();
                state.j = parcel.readString();
                // Fields k, l and m likewise replace the -2 defaults with parcel values.
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // C is read before A and B; this order must match the writer, not the alphabet.
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                // Replaces the Boolean.TRUE default; a null read leaves t null rather than
                // restoring the default.
                state.t = (Boolean) parcel.readSerializable();
                // The Locale travels as a Serializable, so it is deserialized whole rather than
                // rebuilt from a language tag.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                // The same state object is returned after all reads; no validation of the read
                // values happens here.
                return state;
            }
            case 14: {
                // Each field header carries its field id in the low bits; unknown ids are skipped.
                int end = SafeParcelReader.y(parcel);
                // Locals start at null, false or 0, and a field missing from the parcel keeps that
                // default in the created object.
                String accessToken = null;
                // The loop runs until the parcel position reaches end, the value returned by
                // SafeParcelReader.y before any header was read.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header, e.g. a header of
                    // 0x00040001 gives 1 and selects the access token.
                    if (((char) header) != 1) {
                        SafeParcelReader.x(header, parcel);
                    } else {
                        accessToken = SafeParcelReader.g(header, parcel);
                    }
                }
                // Every header-tagged case passes end to SafeParcelReader.l once its loop
                // finishes, before constructing the result.
                SafeParcelReader.l(end, parcel);
                // A parcel without field 1 yields a credential whose token is null.
                return new GithubAuthCredential(accessToken);
            }
            case 15: {
                int end = SafeParcelReader.y(parcel);
                String idToken = null;
                String accessToken = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 is the ID token and field 2 the access token; either may be absent
                    // and then stays null.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.x(header, parcel);
                        } else {
                            accessToken = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        idToken = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                // Argument order follows the field numbers, ID token first.
                return new GoogleAuthCredential(idToken, accessToken);
            }
            case 16: {
                int end = SafeParcelReader.y(parcel);
                String sessionInfo = null;
                String smsCode = null;
                String phoneNumber = null;
                String temporaryProof = null;
                boolean autoCreate = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids 1, 2, 4, 5 and 6 are read; id 3 and any other id go to
                    // SafeParcelReader.x.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        SafeParcelReader.x(header, parcel);
                                    } else {
                                        temporaryProof = SafeParcelReader.g(header, parcel);
                                    }
                                } else {
                                    // Field 5 is read as a boolean through SafeParcelReader.m,
                                    // unlike the string fields around it.
                                    autoCreate = SafeParcelReader.m(header, parcel);
                                }
                            } else {
                                phoneNumber = SafeParcelReader.g(header, parcel);
                            }
                        } else {
                            smsCode = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        sessionInfo = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                // Constructor order matches the field ids 1, 2, 4, 5, 6, so the boolean comes
                // before the temporary proof.
                return new PhoneAuthCredential(sessionInfo, smsCode, phoneNumber, autoCreate, temporaryProof);
            }
            case 17: {
                int end = SafeParcelReader.y(parcel);
                String uid = null;
                String displayName = null;
                String phoneNumber = null;
                long enrollmentTimestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.x(header, parcel);
                                } else {
                                    phoneNumber = SafeParcelReader.g(header, parcel);
                                }
                            } else {
                                // Field 3 is read as a long with SafeParcelReader.u; if it is
                                // absent the timestamp stays 0.
                                enrollmentTimestamp = SafeParcelReader.u(header, parcel);
                            }
                        } else {
                            displayName = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        uid = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                // The timestamp is passed first even though it is field 3, so the constructor
                // order differs from the field order here.
                return new PhoneMultiFactorInfo(enrollmentTimestamp, uid, displayName, phoneNumber);
            }
            case 18: {
                int end = SafeParcelReader.y(parcel);
                String serverAuthCode = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.x(header, parcel);
                    } else {
                        // Only field 1 is read; every other header is handed to
                        // SafeParcelReader.x.
                        serverAuthCode = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                return new PlayGamesAuthCredential(serverAuthCode);
            }
            case 19: {
                int end = SafeParcelReader.y(parcel);
                String uid = null;
                String displayName = null;
                zzagq totpInfo = null;
                long enrollmentTimestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.x(header, parcel);
                                } else {
                                    // Field 4 holds a nested parcelable, decoded through
                                    // SafeParcelReader.f with the zzagq.CREATOR of that type.
                                    totpInfo = (zzagq) SafeParcelReader.f(parcel, header, zzagq.CREATOR);
                                }
                            } else {
                                enrollmentTimestamp = SafeParcelReader.u(header, parcel);
                            }
                        } else {
                            displayName = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        uid = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                // Unlike case 17, the timestamp goes third here, after the uid and display name.
                return new TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo);
            }
            case 20: {
                int end = SafeParcelReader.y(parcel);
                String token = null;
                String secret = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.x(header, parcel);
                        } else {
                            // Field 2 is the secret and field 1 the token; the constructor takes
                            // the token first.
                            secret = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        token = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                return new TwitterAuthCredential(token, secret);
            }
            case 21: {
                int end = SafeParcelReader.y(parcel);
                String displayName = null;
                String photoUri = null;
                boolean removeDisplayName = false;
                boolean removePhotoUri = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field ids begin at 2 in this case; a header with id 1 goes to
                    // SafeParcelReader.x like any unknown id.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.x(header, parcel);
                                } else {
                                    removePhotoUri = SafeParcelReader.m(header, parcel);
                                }
                            } else {
                                // Fields 4 and 5 are booleans, while fields 2 and 3 are strings.
                                removeDisplayName = SafeParcelReader.m(header, parcel);
                            }
                        } else {
                            photoUri = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        displayName = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                return new UserProfileChangeRequest(displayName, photoUri, removeDisplayName, removePhotoUri);
            }
            case 22: {
                int end = SafeParcelReader.y(parcel);
                String url = null;
                String iosBundleId = null;
                String iosAppStoreId = null;
                String androidPackageName = null;
                String androidMinimumVersion = null;
                String localeHeader = null;
                String dynamicLinkDomain = null;
                boolean androidInstallApp = false;
                boolean handleCodeInApp = false;
                int requestType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the nested ifs because this case has ten fields; the char
                    // labels '\b', '\t' and '\n' are the ids 8, 9 and 10.
                    switch ((char) header) {
                        case 1:
                            url = SafeParcelReader.g(header, parcel);
                            break;
                        case 2:
                            iosBundleId = SafeParcelReader.g(header, parcel);
                            break;
                        case 3:
                            iosAppStoreId = SafeParcelReader.g(header, parcel);
                            break;
                        case 4:
                            androidPackageName = SafeParcelReader.g(header, parcel);
                            break;
                        case 5:
                            androidInstallApp = SafeParcelReader.m(header, parcel);
                            break;
                        case 6:
                            androidMinimumVersion = SafeParcelReader.g(header, parcel);
                            break;
                        case 7:
                            handleCodeInApp = SafeParcelReader.m(header, parcel);
                            break;
                        case '\b':
                            localeHeader = SafeParcelReader.g(header, parcel);
                            break;
                        case '\t':
                            // Field 9 is the only int, read through SafeParcelReader.s; it
                            // defaults to 0 when absent.
                            requestType = SafeParcelReader.s(header, parcel);
                            break;
                        case '\n':
                            dynamicLinkDomain = SafeParcelReader.g(header, parcel);
                            break;
                        default:
                            SafeParcelReader.x(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.l(end, parcel);
                // The ten arguments are passed in field-id order except that the boolean fields 5
                // and 7 sit between the strings at their id positions.
                return new ActionCodeSettings(url, iosBundleId, iosAppStoreId, androidPackageName, androidInstallApp, androidMinimumVersion, handleCodeInApp, localeHeader, requestType, dynamicLinkDomain);
            }
            case 23: {
                int end = SafeParcelReader.y(parcel);
                // No field is kept, so every header, whatever its id, is passed to
                // SafeParcelReader.x until end is reached.
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.x(parcel.readInt(), parcel);
                }
                SafeParcelReader.l(end, parcel);
                // The token is built with no arguments, so nothing read above reaches it.
                return new PhoneAuthProvider$ForceResendingToken();
            }
            case 24: {
                int end = SafeParcelReader.y(parcel);
                String providerId = null;
                String idToken = null;
                String accessToken = null;
                zzags webSignInCredential = null;
                String pendingToken = null;
                String secret = null;
                String rawNonce = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            providerId = SafeParcelReader.g(header, parcel);
                            break;
                        case 2:
                            idToken = SafeParcelReader.g(header, parcel);
                            break;
                        case 3:
                            accessToken = SafeParcelReader.g(header, parcel);
                            break;
                        case 4:
                            // Field 4 is a nested parcelable decoded with zzags.CREATOR; the other
                            // six fields are strings.
                            webSignInCredential = (zzags) SafeParcelReader.f(parcel, header, zzags.CREATOR);
                            break;
                        case 5:
                            pendingToken = SafeParcelReader.g(header, parcel);
                            break;
                        case 6:
                            secret = SafeParcelReader.g(header, parcel);
                            break;
                        case 7:
                            rawNonce = SafeParcelReader.g(header, parcel);
                            break;
                        default:
                            SafeParcelReader.x(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.l(end, parcel);
                // Arguments follow field ids 1 to 7 in order.
                return new zzd(providerId, idToken, accessToken, webSignInCredential, pendingToken, secret, rawNonce);
            }
            case 25: {
                int end = SafeParcelReader.y(parcel);
                String email = null;
                String password = null;
                String signInLink = null;
                String cachedState = null;
                boolean forLinking = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.x(header, parcel);
                                    } else {
                                        // Field 5 is the only boolean; it stays false when the
                                        // parcel lacks it.
                                        forLinking = SafeParcelReader.m(header, parcel);
                                    }
                                } else {
                                    cachedState = SafeParcelReader.g(header, parcel);
                                }
                            } else {
                                signInLink = SafeParcelReader.g(header, parcel);
                            }
                        } else {
                            password = SafeParcelReader.g(header, parcel);
                        }
                    } else {
                        email = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                // The boolean from field 5 is passed before the string from field 4, so the
                // argument order is not the field order.
                return new EmailAuthCredential(email, password, signInLink, forLinking, cachedState);
            }
            case 26: {
                int end = SafeParcelReader.y(parcel);
                String accessToken = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.x(header, parcel);
                    } else {
                        // Same single-string layout as case 14, producing a different credential
                        // type.
                        accessToken = SafeParcelReader.g(header, parcel);
                    }
                }
                SafeParcelReader.l(end, parcel);
                return new FacebookAuthCredential(accessToken);
            }
            default: {
                // Reads three values in a fixed order: a string, a byte and an int.
                l lVar = new l();
                lVar.c_3 = parcel.readString();
                // Any nonzero byte becomes true and only 0 becomes false, e.g. a byte of 2 still
                // gives true.
                lVar.a_4 = parcel.readByte() != 0;
                lVar.b = parcel.readInt();
                return lVar;
            }
        }
    }
}
