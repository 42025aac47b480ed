package com.cymetia.app.v2.ui.utils;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.models.WatchingDataModel;
import com.google.gson.Gson;

import java.util.Date;

// Room column converters: objects as Gson JSON, dates as epoch millis
public class TypeConverterUtils {
    /**
     * One shared Gson for every converter; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    /**
     * Gson returns null for null input, so a null column becomes a null object; the from* methods
     * mirror this with null for null.
     */
    public static TypeModel toModelObj(String value) {
        return gson.fromJson(value, TypeModel.class);
    }

    public static String fromModelObj(TypeModel model) {
        return model == null ? null : gson.toJson(model);
    }

    public static PostListModel toPostModelObj(String value) {
        return gson.fromJson(value, PostListModel.class);
    }

    public static String fromPostModelObj(PostListModel model) {
        return model == null ? null : gson.toJson(model);
    }

    public static WatchingDataModel toWatchingDataModelObj(String value) {
        return gson.fromJson(value, WatchingDataModel.class);
    }

    public static String fromWatchingDataModelObj(WatchingDataModel model) {
        return model == null ? null : gson.toJson(model);
    }

    public static Date fromTimestamp(Long value) {
        // Epoch milliseconds both ways; null stays null so nullable columns round-trip.
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
