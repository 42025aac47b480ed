/*
 * A serializable data holder for one playable media source. It holds the address, request headers
 * and user agent, display labels, playback type, webview options, subtitle list, caching and other
 * flags, file name and MIME type. Gson maps JSON keys onto fields through the @SerializedName
 * names, or the plain field name where there is none. Because the class has an implicit
 * no-argument constructor, the field initializers run first, so keys the JSON leaves out keep
 * those defaults. equals, hashCode and toString all cover every field, so two models built from
 * the same JSON compare equal.
 */
package com.cymetia.app.v2.data.models;

import com.cymetia.app.v2.data.enums.PlayerType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field has a plain getter and setter with no validation, so any value a caller passes,
 * including null for object fields, is stored as given.
 */
public class PlayerModel implements Serializable {
    /**
     * This field has no initializer, so it is null until JSON or setUrl fills it; equals and
     * hashCode treat null as a valid value.
     */
    private String url;

    /**
     * This field stays null when the JSON has no matching key, like url, name and color.
     */
    private String lang;

    private String name;

    private String color;

    /**
     * If the "type" key is absent, MP4 is kept; an explicit JSON null or setType(null) replaces it
     * with null, which hashCode then counts as 43.
     */
    @SerializedName("type")
    private PlayerType type = PlayerType.MP4;

    /**
     * Starts as an empty mutable map, not null, so callers can add entries straight after
     * construction; getHeaders hands out this same map, not a copy.
     */
    private Map<String, String> headers = new HashMap<>();

    /**
     * Defaults to an empty string rather than null, so a model built without this key still prints
     * and compares as "".
     */
    @SerializedName("user_agent")
    private String userAgent = "";

    /**
     * This field is a primitive int, so it is 0 when absent; hashCode adds it straight in, so two
     * models that differ only here get different hashes.
     */
    private int position;

    @SerializedName("webview_mode")
    private boolean webviewMode;

    @SerializedName("webview_params")
    private WebviewParamsModel webviewParams;

    @SerializedName("merge_headers")
    private boolean mergeHeaders;

    /**
     * Starts as an empty mutable list, so iterating it is fine even when the JSON has no
     * "subtitles" key.
     */
    @SerializedName("subtitles")
    private List<SubtitleModel> subtitles = new ArrayList<>();

    @SerializedName("cache_key")
    private String cacheKey = "";

    /**
     * This field is a long, and hashCode folds it into an int by XOR of its two halves, shown
     * below.
     */
    @SerializedName("cache_limit")
    private long cacheLimit = 0L;

    /**
     * The accessor for this field is isCache() and the setter is setCache, so the field name and
     * the bean property name differ.
     */
    @SerializedName("is_cache")
    private boolean isCache = false;

    @SerializedName("is_enc")
    private boolean isEnc = false;

    @SerializedName("enc_label")
    private String encLabel = "";

    @SerializedName("enc_color")
    private String encColor = "";

    @SerializedName("enc_v3")
    private boolean encV3 = false;

    @SerializedName("enc_alert_enable")
    private boolean encAlertEnable = false;

    @SerializedName("enc_access_enable")
    private boolean encAccessEnable = false;

    @SerializedName("enc_alert_action")
    private String encAlertAction = "";

    @SerializedName("enc_alert_text")
    private String encAlertText = "";

    @SerializedName("enc_alert_title")
    private String encAlertTitle = "";

    @SerializedName("enc_alert_msg")
    private String encAlertMsg = "";

    @SerializedName("enc_alert_key")
    private String encAlertKey = "";

    @SerializedName("is_vertical")
    private boolean isVertical = false;

    @SerializedName("is_proxy")
    private boolean isProxy = false;

    @SerializedName("is_p2p")
    private boolean isP2p = false;

    @SerializedName("file_name")
    private String fileName = "";

    @SerializedName("mime_type")
    private String mimeType = "video/*";


    /**
     * equals calls this on the other object. A subclass that overrides it to accept only its own
     * type can refuse equality with a plain PlayerModel, which keeps equals symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof PlayerModel;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true before any field is read.
        if (o == this) return true;
        if (!(o instanceof PlayerModel)) return false;
        final PlayerModel other = (PlayerModel) o;
        // Asking the other object, not this one, is what lets a stricter subclass veto the match
        // even when this side is the base class.
        if (!other.canEqual((Object) this)) return false;
        // All primitive fields are compared first because these checks are cheap, so most
        // mismatches return before any object equals runs.
        if (this.getPosition() != other.getPosition()) return false;
        if (this.isWebviewMode() != other.isWebviewMode()) return false;
        if (this.isMergeHeaders() != other.isMergeHeaders()) return false;
        if (this.getCacheLimit() != other.getCacheLimit()) return false;
        if (this.isCache() != other.isCache()) return false;
        if (this.isEnc() != other.isEnc()) return false;
        if (this.isEncV3() != other.isEncV3()) return false;
        if (this.isEncAlertEnable() != other.isEncAlertEnable()) return false;
        if (this.isEncAccessEnable() != other.isEncAccessEnable()) return false;
        if (this.isVertical() != other.isVertical()) return false;
        if (this.isProxy() != other.isProxy()) return false;
        if (this.isP2p() != other.isP2p()) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        // Null-safe test: two nulls match, null against non-null fails, otherwise String.equals
        // decides. Every object field below uses the same pattern.
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$lang = this.getLang();
        final Object other$lang = other.getLang();
        if (this$lang == null ? other$lang != null : !this$lang.equals(other$lang)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$headers = this.getHeaders();
        final Object other$headers = other.getHeaders();
        // Map.equals compares entries, so two header maps with the same pairs in different
        // insertion order still match.
        if (this$headers == null ? other$headers != null : !this$headers.equals(other$headers)) return false;
        final Object this$userAgent = this.getUserAgent();
        final Object other$userAgent = other.getUserAgent();
        if (this$userAgent == null ? other$userAgent != null : !this$userAgent.equals(other$userAgent)) return false;
        final Object this$webviewParams = this.getWebviewParams();
        final Object other$webviewParams = other.getWebviewParams();
        // This comparison defers to WebviewParamsModel's own equals, so whether two separately
        // built params objects match depends on how that class defines it.
        if (this$webviewParams == null ? other$webviewParams != null : !this$webviewParams.equals(other$webviewParams)) return false;
        final Object this$subtitles = this.getSubtitles();
        final Object other$subtitles = other.getSubtitles();
        // List.equals is order-sensitive and compares element by element with each SubtitleModel's
        // equals, so the same subtitles in another order make the models unequal.
        if (this$subtitles == null ? other$subtitles != null : !this$subtitles.equals(other$subtitles)) return false;
        final Object this$cacheKey = this.getCacheKey();
        final Object other$cacheKey = other.getCacheKey();
        if (this$cacheKey == null ? other$cacheKey != null : !this$cacheKey.equals(other$cacheKey)) return false;
        final Object this$encLabel = this.getEncLabel();
        final Object other$encLabel = other.getEncLabel();
        if (this$encLabel == null ? other$encLabel != null : !this$encLabel.equals(other$encLabel)) return false;
        final Object this$encColor = this.getEncColor();
        final Object other$encColor = other.getEncColor();
        if (this$encColor == null ? other$encColor != null : !this$encColor.equals(other$encColor)) return false;
        final Object this$encAlertAction = this.getEncAlertAction();
        final Object other$encAlertAction = other.getEncAlertAction();
        if (this$encAlertAction == null ? other$encAlertAction != null : !this$encAlertAction.equals(other$encAlertAction)) return false;
        final Object this$encAlertText = this.getEncAlertText();
        final Object other$encAlertText = other.getEncAlertText();
        if (this$encAlertText == null ? other$encAlertText != null : !this$encAlertText.equals(other$encAlertText)) return false;
        final Object this$encAlertTitle = this.getEncAlertTitle();
        final Object other$encAlertTitle = other.getEncAlertTitle();
        if (this$encAlertTitle == null ? other$encAlertTitle != null : !this$encAlertTitle.equals(other$encAlertTitle)) return false;
        final Object this$encAlertMsg = this.getEncAlertMsg();
        final Object other$encAlertMsg = other.getEncAlertMsg();
        if (this$encAlertMsg == null ? other$encAlertMsg != null : !this$encAlertMsg.equals(other$encAlertMsg)) return false;
        final Object this$encAlertKey = this.getEncAlertKey();
        final Object other$encAlertKey = other.getEncAlertKey();
        if (this$encAlertKey == null ? other$encAlertKey != null : !this$encAlertKey.equals(other$encAlertKey)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$mimeType = this.getMimeType();
        final Object other$mimeType = other.getMimeType();
        if (this$mimeType == null ? other$mimeType != null : !this$mimeType.equals(other$mimeType)) return false;
        // Reached only when every one of the fields has matched.
        return true;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public long getCacheLimit() {
        return this.cacheLimit;
    }

    public String getColor() {
        return this.color;
    }

    public String getEncAlertAction() {
        return this.encAlertAction;
    }

    public String getEncAlertKey() {
        return this.encAlertKey;
    }

    public String getEncAlertMsg() {
        return this.encAlertMsg;
    }

    public String getEncAlertText() {
        return this.encAlertText;
    }

    public String getEncAlertTitle() {
        return this.encAlertTitle;
    }

    public String getEncColor() {
        return this.encColor;
    }

    public String getEncLabel() {
        return this.encLabel;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Returns the live map, so putting or removing entries through it changes this model's equals
     * and hashCode results.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getLang() {
        return this.lang;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Returns the live list; adding a subtitle through it mutates this model in place.
     */
    public List<SubtitleModel> getSubtitles() {
        return this.subtitles;
    }

    public PlayerType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public WebviewParamsModel getWebviewParams() {
        return this.webviewParams;
    }

    /**
     * Uses exactly the fields equals compares, so equal models always get equal hashes. Mutating a
     * model while it sits in a HashSet or serves as a HashMap key moves it to another bucket, and
     * lookups then miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each step multiplies by 59 and adds one field's part; int overflow wraps silently, which
        // only spreads the bits. Example: position 3 gives 1*59+3 = 62, then webviewMode false
        // gives 62*59+97 = 3755.
        int result = 1;
        result = result * PRIME + this.getPosition();
        // Booleans add 79 for true and 97 for false rather than 1 and 0, so a flipped flag still
        // shifts the hash by a non-trivial amount.
        result = result * PRIME + (this.isWebviewMode() ? 79 : 97);
        result = result * PRIME + (this.isMergeHeaders() ? 79 : 97);
        final long $cacheLimit = this.getCacheLimit();
        // The high 32 bits are XORed onto the low 32, then cast to int. Example: 0x1_0000_0001 >>>
        // 32 is 1; 1 XOR 0x1_0000_0001 is 0x1_0000_0000, and the cast keeps the low word, 0.
        result = result * PRIME + (int) ($cacheLimit >>> 32 ^ $cacheLimit);
        result = result * PRIME + (this.isCache() ? 79 : 97);
        result = result * PRIME + (this.isEnc() ? 79 : 97);
        result = result * PRIME + (this.isEncV3() ? 79 : 97);
        result = result * PRIME + (this.isEncAlertEnable() ? 79 : 97);
        result = result * PRIME + (this.isEncAccessEnable() ? 79 : 97);
        result = result * PRIME + (this.isVertical() ? 79 : 97);
        result = result * PRIME + (this.isProxy() ? 79 : 97);
        result = result * PRIME + (this.isP2p() ? 79 : 97);
        final Object $url = this.getUrl();
        // A null object field adds 43, so a null and an empty string hash differently, as they
        // compare differently in equals.
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $lang = this.getLang();
        result = result * PRIME + ($lang == null ? 43 : $lang.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $headers = this.getHeaders();
        // A map's hash is the sum of its entry hashes, so insertion order does not matter,
        // matching Map.equals above.
        result = result * PRIME + ($headers == null ? 43 : $headers.hashCode());
        final Object $userAgent = this.getUserAgent();
        result = result * PRIME + ($userAgent == null ? 43 : $userAgent.hashCode());
        final Object $webviewParams = this.getWebviewParams();
        result = result * PRIME + ($webviewParams == null ? 43 : $webviewParams.hashCode());
        final Object $subtitles = this.getSubtitles();
        // A list's hash depends on element order, matching the order-sensitive List.equals check.
        result = result * PRIME + ($subtitles == null ? 43 : $subtitles.hashCode());
        final Object $cacheKey = this.getCacheKey();
        result = result * PRIME + ($cacheKey == null ? 43 : $cacheKey.hashCode());
        final Object $encLabel = this.getEncLabel();
        result = result * PRIME + ($encLabel == null ? 43 : $encLabel.hashCode());
        final Object $encColor = this.getEncColor();
        result = result * PRIME + ($encColor == null ? 43 : $encColor.hashCode());
        final Object $encAlertAction = this.getEncAlertAction();
        result = result * PRIME + ($encAlertAction == null ? 43 : $encAlertAction.hashCode());
        final Object $encAlertText = this.getEncAlertText();
        result = result * PRIME + ($encAlertText == null ? 43 : $encAlertText.hashCode());
        final Object $encAlertTitle = this.getEncAlertTitle();
        result = result * PRIME + ($encAlertTitle == null ? 43 : $encAlertTitle.hashCode());
        final Object $encAlertMsg = this.getEncAlertMsg();
        result = result * PRIME + ($encAlertMsg == null ? 43 : $encAlertMsg.hashCode());
        final Object $encAlertKey = this.getEncAlertKey();
        result = result * PRIME + ($encAlertKey == null ? 43 : $encAlertKey.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $mimeType = this.getMimeType();
        result = result * PRIME + ($mimeType == null ? 43 : $mimeType.hashCode());
        // The result can be negative after wrapping; hash-based collections handle that
        // themselves.
        return result;
    }

    public boolean isCache() {
        return this.isCache;
    }

    public boolean isEnc() {
        return this.isEnc;
    }

    public boolean isEncAccessEnable() {
        return this.encAccessEnable;
    }

    public boolean isEncAlertEnable() {
        return this.encAlertEnable;
    }

    public boolean isEncV3() {
        return this.encV3;
    }

    public boolean isMergeHeaders() {
        return this.mergeHeaders;
    }

    public boolean isP2p() {
        return this.isP2p;
    }

    public boolean isProxy() {
        return this.isProxy;
    }

    public boolean isVertical() {
        return this.isVertical;
    }

    public boolean isWebviewMode() {
        return this.webviewMode;
    }

    /**
     * This setter writes the isCache field; the parameter has a shorter name than the field.
     */
    public void setCache(final boolean cache) {
        this.isCache = cache;
    }

    public void setCacheKey(final String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setCacheLimit(final long cacheLimit) {
        this.cacheLimit = cacheLimit;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setEnc(final boolean enc) {
        this.isEnc = enc;
    }

    public void setEncAccessEnable(final boolean encAccessEnable) {
        this.encAccessEnable = encAccessEnable;
    }

    public void setEncAlertAction(final String encAlertAction) {
        this.encAlertAction = encAlertAction;
    }

    public void setEncAlertEnable(final boolean encAlertEnable) {
        this.encAlertEnable = encAlertEnable;
    }

    public void setEncAlertKey(final String encAlertKey) {
        this.encAlertKey = encAlertKey;
    }

    public void setEncAlertMsg(final String encAlertMsg) {
        this.encAlertMsg = encAlertMsg;
    }

    public void setEncAlertText(final String encAlertText) {
        this.encAlertText = encAlertText;
    }

    public void setEncAlertTitle(final String encAlertTitle) {
        this.encAlertTitle = encAlertTitle;
    }

    public void setEncColor(final String encColor) {
        this.encColor = encColor;
    }

    public void setEncLabel(final String encLabel) {
        this.encLabel = encLabel;
    }

    public void setEncV3(final boolean encV3) {
        this.encV3 = encV3;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * The caller's map is stored by reference, so later changes the caller makes to it show
     * through this model. Passing null makes getHeaders return null instead of the empty default.
     */
    public void setHeaders(final Map<String, String> headers) {
        this.headers = headers;
    }

    public void setLang(final String lang) {
        this.lang = lang;
    }

    public void setMergeHeaders(final boolean mergeHeaders) {
        this.mergeHeaders = mergeHeaders;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * This setter writes the isP2p field, which the isP2p() getter reads back.
     */
    public void setP2p(final boolean isP2p) {
        this.isP2p = isP2p;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public void setProxy(final boolean proxy) {
        this.isProxy = proxy;
    }

    /**
     * Like setHeaders, this stores the given list itself. A null argument replaces the empty
     * default, so code that iterates getSubtitles must then handle null.
     */
    public void setSubtitles(final List<SubtitleModel> subtitles) {
        this.subtitles = subtitles;
    }

    /**
     * Replaces the MP4 default; equals compares enum constants, so only the same constant matches.
     */
    public void setType(final PlayerType type) {
        this.type = type;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * This setter writes the isVertical field, read back by isVertical().
     */
    public void setVertical(final boolean vertical) {
        this.isVertical = vertical;
    }

    public void setWebviewMode(final boolean webviewMode) {
        this.webviewMode = webviewMode;
    }

    /**
     * This value has no default, so getWebviewParams returns null until this setter runs or
     * "webview_params" is present in the JSON.
     */
    public void setWebviewParams(final WebviewParamsModel webviewParams) {
        this.webviewParams = webviewParams;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". Nested values come from their own
        // toString: the header map appears as {key=value, ...} and the subtitle list as [..].
        // Every field is included, headers and all the alert strings among them, so any log of
        // this string carries them.
        return "PlayerModel(url=" + this.getUrl() + ", lang=" + this.getLang() + ", name=" + this.getName() + ", color=" + this.getColor() + ", type=" + this.getType() + ", headers=" + this.getHeaders() + ", userAgent=" + this.getUserAgent() + ", position=" + this.getPosition() + ", webviewMode=" + this.isWebviewMode() + ", webviewParams=" + this.getWebviewParams() + ", mergeHeaders=" + this.isMergeHeaders() + ", subtitles=" + this.getSubtitles() + ", cacheKey=" + this.getCacheKey() + ", cacheLimit=" + this.getCacheLimit() + ", isCache=" + this.isCache() + ", isEnc=" + this.isEnc() + ", encLabel=" + this.getEncLabel() + ", encColor=" + this.getEncColor() + ", encV3=" + this.isEncV3() + ", encAlertEnable=" + this.isEncAlertEnable() + ", encAccessEnable=" + this.isEncAccessEnable() + ", encAlertAction=" + this.getEncAlertAction() + ", encAlertText=" + this.getEncAlertText() + ", encAlertTitle=" + this.getEncAlertTitle() + ", encAlertMsg=" + this.getEncAlertMsg() + ", encAlertKey=" + this.getEncAlertKey() + ", isVertical=" + this.isVertical() + ", isProxy=" + this.isProxy() + ", isP2p=" + this.isP2p() + ", fileName=" + this.getFileName() + ", mimeType=" + this.getMimeType() + ")";
    }
}
