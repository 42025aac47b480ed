package com.danikula.videocache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.B1;
import androidx.appcompat.widget.D1;
import androidx.core.app.D;
import androidx.mediarouter.media.C;

import com.applovin.impl.W0;
import com.cymetia.app.v2.ui.fragments.DeferredAction2;
import com.cymetia.app.v2.ui.utils.HttpClientHook;

import java.io.IOException;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.B;

/**
 * Static helpers for headers, the shared HTTP client, media routes and resources. Subclasses
 * supply corner-size access.
 */
public abstract class VideoCacheUtils
{

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
    public static volatile okhttp3.A client;

    /**
     * A null value gives "". Lowercasing happens before trimming.
     */
    public static String normalizeKey(String value)
    {
        return toLowerCaseOrEmpty(value).trim();
    }

    public static okhttp3.s headersOf(String... namesAndValues)
    {
        // An odd count is rejected before any null check. For example, three strings throw here.
        if (namesAndValues.length % 2 != 0)
        {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Works on a copy so that rewriting entries in the loop below leaves the caller's array as
        // it was.
        namesAndValues = (String[])namesAndValues.clone();
        int count = namesAndValues.length;
        for (int i = 0; i < count;)
        {
            String value = namesAndValues[i];
            if (value == null)
            {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            namesAndValues[i] = kotlin.text.e.l0(value).toString();
            i++;
        }

        // j takes only even values from 0 and stops when it equals last, so each pass checks the
        // pair (j, j+1).
        int last = androidx.versionedparcelable.a.p(0, namesAndValues.length - 1, 2);
        if (last >= 0)
        {
            int j = 0;
            do
            {
                String name = namesAndValues[j];
                String value = namesAndValues[j + 1];
                // Every entry was already checked for null above, so name and value are non-null
                // here.
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (j == last)
                {
                    break;
                }
                j += 2;
            } while (true);
        }
        return new okhttp3.s(namesAndValues);
    }

    public static void setTooltipText(View view, CharSequence text)
    {
        // From API 26 on, the platform call handles the tooltip.
        if (Build.VERSION.SDK_INT >= 26)
        {
            B1.a(view, text);
            return;
        }
        D1 pendingHandler = D1.k;
        if (pendingHandler != null && pendingHandler.a == view)
        {
            D1.b(null);
        }
        // Null or empty text clears the long-click and hover listeners on the view, including any
        // set elsewhere, and turns off long-clicking.
        if (TextUtils.isEmpty(text))
        {
            D1 activeHandler = D1.l;
            if (activeHandler != null && activeHandler.a == view)
            {
                activeHandler.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        } else
        {
            new D1(view, text);
            return;
        }
    }

    public static androidx.mediarouter.media.n toRouteDescriptor(MediaRoute2Info routeInfo)
    {
        if (routeInfo == null)
        {
            return null;
        }
        androidx.mediarouter.media.m builder = new androidx.mediarouter.media.m(routeInfo.getId(), routeInfo.getName().toString());
        Bundle values = builder.a;
        values.putInt("connectionState", routeInfo.getConnectionState());
        values.putInt("volumeHandling", routeInfo.getVolumeHandling());
        values.putInt("volumeMax", routeInfo.getVolumeMax());
        values.putInt("volume", routeInfo.getVolume());
        Bundle extras = routeInfo.getExtras();
        if (extras == null)
        {
            values.putBundle("extras", null);
        } else
        {
            // Copied so that later changes to the route's extras do not reach the descriptor.
            values.putBundle("extras", new Bundle(extras));
        }
        values.putBoolean("enabled", true);
        values.putBoolean("canDisconnect", false);
        int deviceType = 0;
        // Only API 34 and up set a type here. Unmatched types stay 0, so KEY_DEVICE_TYPE from the
        // extras can supply it later.
        if (Build.VERSION.SDK_INT >= 34)
        {
            values.putStringArrayList("deduplicationIds", new ArrayList(C.b(routeInfo)));
            switch (C.c(routeInfo))
            {
            case 2000:
                deviceType = 1000;
                break;

            case 1001:
                deviceType = 1;
                break;

            case 1002:
                deviceType = 2;
                break;

            case 1003:
                deviceType = 4;
                break;

            case 1004:
                deviceType = 5;
                break;

            case 1005:
                deviceType = 6;
                break;

            case 1006:
                deviceType = 7;
                break;

            case 1007:
                deviceType = 8;
                break;

            case 1008:
                deviceType = 9;
                break;

            case 1009:
                deviceType = 10;
                break;

            default:
                deviceType = 0;
                break;
            }
        }
        CharSequence description = routeInfo.getDescription();
        if (description != null)
        {
            values.putString("status", description.toString());
        }
        Uri iconUri = routeInfo.getIconUri();
        if (iconUri != null)
        {
            values.putString("iconUri", iconUri.toString());
        }
        // Re-read here because the inner KEY_EXTRAS bundle, when present, replaces the extras
        // copied earlier.
        extras = routeInfo.getExtras();
        // Returns null unless all three keys are present, and everything put into values above is
        // then dropped.
        if (extras != null && extras.containsKey("androidx.mediarouter.media.KEY_EXTRAS") && extras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") && extras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS"))
        {
            Bundle innerExtras = extras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
            if (innerExtras == null)
            {
                values.putBundle("extras", null);
            } else
            {
                values.putBundle("extras", new Bundle(innerExtras));
            }
            if (deviceType == 0)
            {
                deviceType = extras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0);
            }
            values.putInt("deviceType", deviceType);
            // Falls back to 1 when the extras lack KEY_PLAYBACK_TYPE.
            values.putInt("playbackType", extras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
            ArrayList controlFilters = extras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
            if (controlFilters != null)
            {
                builder.a(controlFilters);
            }
            return builder.b();
        } else
        {
            return null;
        }
    }

    public static okhttp3.A createHttpClient()
    {
        try
        {
            CacheTrustManager trustManager = new CacheTrustManager();
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, new TrustManager[] {
                trustManager
            }, new SecureRandom());
            D dispatcher = new D();
            synchronized (dispatcher)
            {
            }
            dispatcher.l();
            synchronized (dispatcher)
            {
                dispatcher.a_4 = 16;
            }
            dispatcher.l();
            okhttp3.z builder = new okhttp3.z();
            builder.a_4 = dispatcher;
            builder.c(Collections.singletonList(B.HTTP_1_1));
            builder.e(sslcontext.getSocketFactory(), trustManager);
            builder.b(new HttpClientHook(2));
            builder.b_3 = new com.google.android.gms.auth.api.signin.internal.e(32, TimeUnit.MINUTES);
            builder.f = true;
            builder.h_2 = true;
            builder.i = true;
            TimeUnit unit = TimeUnit.SECONDS;
            builder.a(12L, unit);
            builder.d(25L, unit);
            return new okhttp3.A(builder);
        }
        catch (Exception exception)
        {
            // Any setup failure, such as a missing TLS provider, becomes unchecked and reaches the
            // first caller of getHttpClient.
            throw new RuntimeException((new StringBuilder("OkHttp init falhou: ")).append(exception.getMessage()).toString(), exception);
        }
    }

    public static void requireTrue(String message, boolean condition)
    {
        if (!condition)
        {
            // A null message becomes the text "null".
            throw new IllegalArgumentException(String.valueOf(message));
        } else
        {
            return;
        }
    }

    public static void checkNonNegative(int i)
    {
        if (i < 0)
        {
            throw new IllegalArgumentException();
        } else
        {
            return;
        }
    }

    public static void appendValue(StringBuilder stringbuilder, Object value, kotlin.jvm.functions.l transform)
        throws IOException
    {
        // A non-null transform takes priority, and its result must be a CharSequence or the cast
        // throws.
        if (transform != null)
        {
            stringbuilder.append((CharSequence)transform.invoke(value));
            return;
        }
        boolean isText;
        if (value == null)
        {
            // A null value appends the text "null" through append(CharSequence).
            isText = true;
        } else
        {
            isText = value instanceof CharSequence;
        }
        if (isText)
        {
            stringbuilder.append((CharSequence)value);
            return;
        }
        // A Character is appended as the character itself, not as its code.
        if (value instanceof Character)
        {
            stringbuilder.append(((Character)value).charValue());
            return;
        } else
        {
            stringbuilder.append((CharSequence)String.valueOf(value));
            return;
        }
    }

    public static String toLowerCaseOrEmpty(String value)
    {
        String result;
        if (value != null)
        {
            // Locale.ENGLISH keeps the result independent of the device locale; in a Turkish
            // locale, "I" would not lower to "i".
            result = value.toLowerCase(Locale.ENGLISH);
        } else
        {
            result = "";
        }
        return result;
    }

    public static void checkHeaderName(String name)
    {
        if (name.length() <= 0)
        {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++)
        {
            char c = name.charAt(i);
            // Only visible ASCII, 0x21 to 0x7E, is allowed. Space, control and non-ASCII
            // characters throw.
            if ('!' > c || c >= '\177')
            {
                throw new IllegalArgumentException(okhttp3.internal.a.j("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name).toString());
            }
        }

    }

    public static okhttp3.A getHttpClient()
    {
        okhttp3.A current = client;
        if (current != null)
        {
            return current;
        }
        // The volatile field plus this second check under the lock build at most one client. If
        // createHttpClient throws, client stays null and the next call tries again.
        synchronized (VideoCacheUtils.class)
        {
            if (client == null)
            {
                client = createHttpClient();
            }
            current = client;
        }
        return current;
    }

    public static void requireNonNull(Object value, String message)
    {
        if (value == null)
        {
            throw new NullPointerException(message);
        } else
        {
            return;
        }
    }

    public static void checkHeaderValue(String value, String name)
    {
        int length = value.length();
        for (int i = 0; i < length; i++)
        {
            char c = value.charAt(i);
            // Tab and 0x20 to 0x7E are allowed, so values, unlike names, may contain spaces.
            if (c != '\t' && (' ' > c || c >= '\177'))
            {
                throw new IllegalArgumentException((new StringBuilder()).append(okhttp3.internal.a.j("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name)).append(okhttp3.internal.a.r(name) ? "" : (new StringBuilder(": ")).append(value).toString()).toString());
            }
        }

    }

    public static final void checkToIndex(int toIndex, int size)
    {
        // toIndex equal to size passes. Negative values are not checked here.
        if (toIndex > size)
        {
            throw new IndexOutOfBoundsException(androidx.media3.common.util.m.g("toIndex (", toIndex, ") is greater than size (", size, ")."));
        } else
        {
            return;
        }
    }

    public static com.google.firebase.components.b createVersionComponent(String name, String version)
    {
        com.google.firebase.platforminfo.a libraryVersion = new com.google.firebase.platforminfo.a(name, version);
        com.google.firebase.components.a builder = com.google.firebase.components.b.b(com.google.firebase.platforminfo.a.class);
        builder.b = 1;
        builder.g = new androidx.media3.exoplayer.analytics.e(libraryVersion);
        return builder.b();
    }

    public static androidx.media3.exoplayer.upstream.h createFallbackOptions(androidx.media3.exoplayer.trackselection.s selection)
    {
        // elapsedRealtime is unaffected by wall-clock changes, so the same timeline is used for
        // every index.
        long now = SystemClock.elapsedRealtime();
        int excluded = 0;
        int length = selection.length();
        for (int i = 0; i < length; i++)
        {
            if (selection.a(i, now))
            {
                excluded++;
            }
        }

        return new androidx.media3.exoplayer.upstream.h(1, DEFAULT_FLAGS, length, excluded);
    }

    public static int dpToPx(Context context, float dp)
    {
        if (dp <= 0.0F)
        {
            return 0;
        } else
        {
            // Rounds half up. For example, 10dp at density 2.75 gives 27.5 + 0.5, which truncates
            // to 28. Zero or negative dp gives 0.
            return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5F);
        }
    }

    public static String getSharedPrefString(String prefsName, String key)
    {
        SharedPreferences sharedpreferences = com.unity3d.services.core.properties.a.c_3.getSharedPreferences(prefsName, DEFAULT_MODE);
        if (sharedpreferences != null && sharedpreferences.contains(key))
        {
            try
            {
                // A stored value that is not a String lands in the catch, is logged, and yields
                // null, as a missing key does.
                return sharedpreferences.getString(key, "");
            }
            catch (ClassCastException exception)
            {
                com.unity3d.services.core.log.c.f((new StringBuilder("Unity Ads failed to cast ")).append(key).append(": ").append(exception.getMessage()).toString());
                return null;
            }
        }
        return null;
    }

    public static com.google.firebase.components.b createAnalyticsComponent(String name, W0 extractor)
    {
        com.google.firebase.components.a builder = com.google.firebase.components.b.b(com.google.firebase.platforminfo.a.class);
        builder.b = 1;
        builder.a(com.google.firebase.components.j.b(Context.class));
        builder.g = new DeferredAction2(19, name, extractor);
        return builder.b();
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedarray, int index)
    {
        // The resource id is tried first. The array's own value is used when there is no id or the
        // lookup returns null.
        if (typedarray.hasValue(index))
        {
            int resourceId = typedarray.getResourceId(index, 0);
            if (resourceId != 0)
            {
                ColorStateList colorstatelist = androidx.core.content.c.getColorStateList(context, resourceId);
                if (colorstatelist != null)
                {
                    return colorstatelist;
                }
            }
        }
        return typedarray.getColorStateList(index);
    }

    public static ColorStateList getColorStateListCompat(Context context, androidx.work.impl.model.m attributes, int index)
    {
        TypedArray typedarray = (TypedArray)attributes.b_3;
        if (typedarray.hasValue(index))
        {
            int resourceId = typedarray.getResourceId(index, 0);
            if (resourceId != 0)
            {
                ColorStateList colorstatelist = androidx.core.content.c.getColorStateList(context, resourceId);
                if (colorstatelist != null)
                {
                    return colorstatelist;
                }
            }
        }
        return attributes.C(index);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedarray, int index)
    {
        if (typedarray.hasValue(index))
        {
            int resourceId = typedarray.getResourceId(index, 0);
            if (resourceId != 0)
            {
                Drawable drawable = com.bumptech.glide.d.A(context, resourceId);
                if (drawable != null)
                {
                    return drawable;
                }
            }
        }
        return typedarray.getDrawable(index);
    }

    public static ArrayList getRouteIds(List routes)
    {
        // Null gives an empty list. Null entries are skipped and duplicate ids are kept.
        if (routes == null)
        {
            return new ArrayList();
        }
        ArrayList ids = new ArrayList();
        for (MediaRoute2Info routeInfo : (List<MediaRoute2Info>) routes)
        {
            if (routeInfo == null)
            {
                continue;
            }
            ids.add(routeInfo.getId());
        }
        return ids;
    }

    public static int resolveThemeDimension(int styleRes, Context context)
    {
        if (styleRes == 0)
        {
            return 0;
        }
        TypedArray typedarray = context.obtainStyledAttributes(styleRes, com.google.android.material.a.A);
        TypedValue typedvalue = new TypedValue();
        // Index 4 is read first, and index 2 only when 4 has no value.
        boolean found = typedarray.getValue(4, typedvalue);
        boolean hasValue = found;
        if (!found)
        {
            hasValue = typedarray.getValue(2, typedvalue);
        }
        // Recycled before the value is used. typedvalue holds its own copy, so the array is no
        // longer needed.
        typedarray.recycle();
        if (!hasValue)
        {
            return 0;
        }
        // Sp values are scaled by density alone, not by font scale. For example, 14sp at density 2
        // gives 28 px at any font size.
        if (typedvalue.getComplexUnit() == 2)
        {
            return Math.round(TypedValue.complexToFloat(typedvalue.data) * context.getResources().getDisplayMetrics().density);
        } else
        {
            return TypedValue.complexToDimensionPixelSize(typedvalue.data, context.getResources().getDisplayMetrics());
        }
    }

    public static boolean isLargeFontScale(Context context)
    {
        // The 1.3 threshold is inclusive.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    public static boolean isMediaStoreUri(Uri uri)
    {
        // Both conditions must hold, and a null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static com.google.common.base.m toSerializableSupplier(com.google.common.base.m supplier)
    {
        // Inputs that are already o or n come back unchanged, so they are never wrapped twice.
        if (!(supplier instanceof com.google.common.base.o) && !(supplier instanceof com.google.common.base.n))
        {
            if (supplier instanceof Serializable)
            {
                return new com.google.common.base.n(supplier);
            } else
            {
                com.google.common.base.o wrapper = new com.google.common.base.o();
                // Throws on a null supplier before it is stored.
                supplier.getClass();
                wrapper.a = supplier;
                return wrapper;
            }
        } else
        {
            return supplier;
        }
    }

    public static String padNumber(int i)
    {
        // Above 99 the last digit is dropped, so 123 gives "12" and 1000 gives "100". Negative
        // input takes the next branch.
        if (i > 99)
        {
            return String.valueOf(i / 10);
        }
        if (i <= 9)
        {
            return android.support.v4.media.d.h(i, "0");
        } else
        {
            return String.valueOf(i);
        }
    }

    public static String padToTwoDigits(int i)
    {
        // Values of 10 and up are returned unchanged, so 100 gives "100".
        if (i < 10)
        {
            return android.support.v4.media.d.h(i, "0");
        } else
        {
            return String.valueOf(i);
        }
    }

    public abstract float getCornerSize(com.google.android.material.shape.w shape);

    public abstract void setCornerSize(com.google.android.material.shape.w shape, float size);

}
