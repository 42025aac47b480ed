package com.cymetia.app

import android.view.MenuItem
import com.cymetia.R
import com.cymetia.app.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

// MainActivity's bottom navigation: each item shows its page of the ViewPager2
class BottomNavigationListener : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * MainActivity passes 0; the navigation handler below never reads it.
     */
    @JvmField
    val kind: Int
    /**
     * For the navigation handler this must be the MainActivity. It is cast without a check, so any
     * other object throws on the first selection.
     */
    @JvmField
    var target: Any? = null

    /* R8 merged another library's internals here; they are left out of the build.
    companion object {
        @JvmField
        var instance: e? = null
    }

    constructor(kind: Int) {
        this.kind = kind
    }
    */

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /* R8 merged another library's internals here; they are left out of the build.
    constructor(i: Int, unit: TimeUnit) {
        kind = 16
        this.target = okhttp3.internal.connection.l(okhttp3.internal.concurrent.c.i, i.toLong(), unit)
    }

    constructor() {
        kind = 7
        target = Any()
        Handler(Looper.getMainLooper(), com.bumptech.glide.load.resource.gif.f(this, 3))
    }

    override fun A(menu: n?) {

    }

    // Trimmed entries of "unifiedconfig" -> "exclude", split on commas.
    val excludes: ArrayList<String>
        get() {
            var list = ArrayList<String>()
            val config = target as k?
            if (config != null && config.data != null) {
                val unified = config.data.opt("unifiedconfig")
                if (unified != null && unified is JSONObject) {
                    val exclude = unified.opt("exclude")
                    if (exclude is String) {
                        val parts = Arrays.asList(*exclude.split(",").dropLastWhile { it.isEmpty() }.toTypedArray())
                        list = ArrayList()
                        for (part in parts) {
                            list.add(part.trim { it <= ' ' })
                        }
                    }
                }
            }
            return list
        }

    override fun b(): Type {
        return target as Type
    }

    override fun c(call: retrofit2.d, throwable: Throwable) {
        (target as j<Any?>).resumeWith(Result.failure(throwable))
    }

    override fun d(): String? {
        target as m
        return l1.e(l1.a, "PREFS_OS_LANGUAGE", "en")
    }

    @Throws(FileNotFoundException::class)
    override fun e(): FileChannel {
        return FileInputStream(target as File).channel
    }

    override fun f(bundle: Bundle?) {
        val client = target as com.google.android.gms.common.api.internal.a
        val lock = client.q
        val heldLock = client.q
        lock.lock()
        try {
            client.o = ConnectionResult.e
            com.google.android.gms.common.api.internal.a.l(client)
        } finally {
            heldLock.unlock()
        }
    }

    override fun g(call: retrofit2.d, response: K) {
        val successful = response.a.c()
        val continuation = target as j<Any?>
        if (successful) {
            continuation.resumeWith(Result.success(response.b))
        } else {
            continuation.resumeWith(Result.failure(z(response)))
        }
    }

    override fun h(call: v): Any {
        val future: retrofit2.h = retrofit2.h(call)
        call.s(com.bumptech.glide.g(future, 26))
        return future
    }

    override fun j(i: Int, flag: Boolean) {
        val client = target as com.google.android.gms.common.api.internal.a
        val lock = client.q
        val heldLock = client.q
        lock.lock()
        try {
            if (client.p) {
                client.p = false
                client.b.j(i, flag)
                client.o = null
                client.n = null
            } else {
                client.p = true
                client.h.onConnectionSuspended(i)
            }
        } finally {
            heldLock.unlock()
        }
    }

    override fun k(result: ConnectionResult?) {
        val client = target as com.google.android.gms.common.api.internal.a
        val lock = client.q
        val heldLock = client.q
        lock.lock()
        try {
            client.o = result
            com.google.android.gms.common.api.internal.a.l(client)
        } finally {
            heldLock.unlock()
        }
    }
    */

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Throws ClassCastException if target is not the MainActivity.
        val activity = target as MainActivity
        var handled = false
        val title = item.title.toString()
        // The toolbar search is hidden while the requests item is selected and shown again for
        // every other item.
        val equals = title == activity.getString(R.string.requests)
        val menuItem = activity.searchMenuItem
        // searchMenuItem stays null until onCreateOptionsMenu has run, so a selection before that
        // leaves the search action alone.
        if (menuItem != null) {
            menuItem.isVisible = !equals
        }
        // The telegram item opens no page. Returning false keeps the current item selected and
        // leaves the title unchanged.
        if (title == activity.getString(R.string.telegram)) {
            handled = true
        } else {
            // Items are matched by their title text, not by id, so a menu title and its string
            // must stay identical. Pages 0 to 4 must follow the adapter's page order. Passing
            // false jumps to the page without a scroll animation.
            if (title == activity.getString(R.string.home)) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0, false)
            }
            if (title == activity.getString(R.string.genres)) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(1, false)
            }
            if (title == activity.getString(R.string.explorer)) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(2, false)
            }
            if (title == activity.getString(R.string.requests)) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(3, false)
            }
            if (title == activity.getString(R.string.account)) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(4, false)
            }
            // The toolbar takes the item's title, and any subtitle a page left behind is cleared.
            activity.title = title
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.subtitle = ""
            }
        }
        // Returns true for every item except telegram, so that item is never shown as selected.
        return !handled
    }

    /* R8 merged another library's internals here; they are left out of the build.
    override fun onAdLoaded() {
        val request = target as androidx.core.provider.n
        (request.d_3 as ScarAdapter).b[(request.c_3 as ScarAdMetadata).placementId] = request.b as ScarRewardedAd
    }

    override fun onSessionEnded(session: CastSession?, code: Int) {
        (target as ExpandedControllerActivity).finish()
    }

    override fun onSessionEnding(session: CastSession?) {
    }

    override fun onSessionResumeFailed(session: CastSession?, code: Int) {
    }

    override fun onSessionResumed(session: CastSession?, flag: Boolean) {
    }

    override fun onSessionResuming(session: CastSession?, id: String?) {
    }

    override fun onSessionStartFailed(session: CastSession?, code: Int) {
    }

    override fun onSessionStarted(session: CastSession?, id: String?) {
    }

    override fun onSessionStarting(session: CastSession?) {
    }

    override fun onSessionSuspended(session: CastSession?, code: Int) {
    }

    override fun then(task: Task<String>): Any? {
        val successful = task.isSuccessful
        val handler = target as y
        if (!successful) {
            val exception = task.exception
            Preconditions.i(exception)
            exception!!.message
            return handler.I("NO_RECAPTCHA")
        }
        return handler.I(task.result as String?)
    }

    fun toMultimap(): Y {
        val map = (target as r).e()
        val x = X()
        return Y(map).apply {
            this.f = x
        }
    }

    val isUnset: Boolean
        get() = (target as androidx.lifecycle.viewmodel.b?) == null

    // Copies the keys of the wrapped object into [out] under dotted paths, descending into nested objects.
    @Throws(JSONException::class)
    fun flattenJson(prefix: String, out: JSONObject, flatKeys: List<String?>, skipKeys: List<String?>) {
        val json = target as JSONObject
        val iterator: Iterator<String> = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (skipKeys.contains(key)) {
                continue
            }
            val value = json.get(key)
            var path: String
            if (flatKeys.contains(key)) {
                path = prefix
            } else {
                path = "$prefix.$key"
            }
            if (value is JSONObject) {
                e(value, 14).flattenJson(path, out, flatKeys, skipKeys)
            } else {
                out.put(path, value)
            }
        }
    }

    fun logEvent(appId: String?, eventName: String?, bundle: Bundle?) {
        when (kind) {
            3 -> {
                val empty = TextUtils.isEmpty(appId)
                val measurement = target as zziy
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                measurement.B0("auto", "_err", bundle, true, true, System.currentTimeMillis())
                return
            }
            else -> {
                val empty = TextUtils.isEmpty(appId)
                val service = target as zznd
                if (empty) {
                    val host = service.l
                    if (host != null) {
                        val logger = host.i
                        zzho.d(logger)
                        logger.g.b("AppId not known when logging event", eventName)
                    }
                } else {
                    service.zzl().p0(androidx.appcompat.view.menu.f(this, appId, eventName, bundle, 12))
                }
                return
            }
        }
    }
    */
}
