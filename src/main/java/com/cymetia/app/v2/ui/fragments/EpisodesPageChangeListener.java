package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.ui.widgets.PageChangeListener;

/**
 * Paging for two screens. Kind 0 drives an AllTypesFragment, and any other kind drives an
 * EpisodeListFragment.
 */
public final class EpisodesPageChangeListener implements PageChangeListener {
    /* R8 merged another library's internals here; they are left out of the build.
    public static EpisodesPageChangeListener sharedInstance;
    */
    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    /**
     * Cast on every call to the type kind names, so a mismatched target throws ClassCastException
     * on the first page change.
     */
    public Object target;

    public EpisodesPageChangeListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override // com.google.android.gms.measurement.internal.v
    public final void a(String name, int status, IOException exception, byte[] body, Map headers) {
        ((zznd) this.target).r(name, status, exception, body, headers);
    }

    @Override // retrofit2.f
    public Type b() {
        return (Type) this.target;
    }

    public final int lookupStatusCode(String key) {
        String value;
        Object rawValue = ((com.unity3d.services.core.misc.d) this.target).get(key);
        if (rawValue instanceof String) {
            value = (String) rawValue;
        } else {
            value = null;
        }
        try {
            return value == null ? 5 : com.mbridge.msdk.click.j.s(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException unused) {
            return 4;
        }
    }

    @Override // retrofit2.k
    public Object convert(Object obj) {
        return Optional.ofNullable(((retrofit2.k) this.target).convert((okhttp3.K) obj));
    }

    @Override // com.bumptech.glide.util.pool.a
    public Object create() {
        E1 builder = (E1) this.target;
        return new com.bumptech.glide.load.engine.q(
                (com.bumptech.glide.load.engine.executor.e) builder.a_4,
                (com.bumptech.glide.load.engine.executor.e) builder.b,
                (com.bumptech.glide.load.engine.executor.e) builder.c_3,
                (com.bumptech.glide.load.engine.executor.e) builder.d_3,
                (com.bumptech.glide.load.engine.m) builder.e,
                (com.bumptech.glide.load.engine.m) builder.f_3,
                (com.bumptech.glide.load.resource.bitmap.x) builder.g);
    }

    @Override // org.jsoup.select.q
    public final void d(org.jsoup.nodes.q node, int i) {
        if (node instanceof org.jsoup.nodes.t) {
            org.jsoup.nodes.t textNode = (org.jsoup.nodes.t) node;
            String text = textNode.C();
            if (org.jsoup.nodes.l.L(textNode.a) || (textNode instanceof org.jsoup.nodes.d)) {
                ((StringBuilder) this.target).append(text);
                return;
            } else {
                org.jsoup.internal.d.a(text, (StringBuilder) this.target,
                        org.jsoup.nodes.t.F((StringBuilder) this.target));
                return;
            }
        }
        if (node instanceof org.jsoup.nodes.l) {
            org.jsoup.nodes.l element = (org.jsoup.nodes.l) node;
            if (((StringBuilder) this.target).length() <= 0 || !(element.d_3.d || element.q().equals("br"))) {
                return;
            }
            if (org.jsoup.nodes.t.F((StringBuilder) this.target)) {
                return;
            }
            ((StringBuilder) this.target).append(' ');
        }
    }

    @Override
    public final boolean e(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.w(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.d;
            ViewCompat.offsetLeftAndRight(view,
                    (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override // org.jsoup.select.q
    public final void f(org.jsoup.nodes.q node, int i) {
        if (node instanceof org.jsoup.nodes.l) {
            org.jsoup.nodes.l element = (org.jsoup.nodes.l) node;
            org.jsoup.nodes.q sibling = node.o();
            if (element.d_3.d) {
                if ((sibling instanceof org.jsoup.nodes.t) || ((sibling instanceof org.jsoup.nodes.l)
                        && !((org.jsoup.nodes.l) sibling).d_3.e)) {
                    if (org.jsoup.nodes.t.F((StringBuilder) this.target)) {
                        return;
                    }
                    ((StringBuilder) this.target).append(' ');
                }
            }
        }
    }

    public boolean isNonBehavioral() {
        com.unity3d.services.core.misc.d storage = (com.unity3d.services.core.misc.d) this.target;
        Object value = storage.get("user.nonbehavioral.value");
        if (value == null) {
            value = storage.get("user.nonBehavioral.value");
        }
        return value instanceof String ? Boolean.parseBoolean((String) value)
                : value instanceof Boolean ? ((Boolean) value).booleanValue() : false;
    }

    @Override // retrofit2.f
    public Object h(retrofit2.v call) {
        retrofit2.h future = new retrofit2.h(call);
        call.s(new com.bumptech.glide.load.model.b(future, 18));
        return future;
    }

    @Override // com.bumptech.glide.load.b
    public boolean i(Object obj, File file, com.bumptech.glide.load.h options) {
        Class<byte[]> cls = byte[].class;
        InputStream inputStream = (InputStream) obj;
        com.bumptech.glide.load.engine.bitmap_recycle.f arrayPool =
                (com.bumptech.glide.load.engine.bitmap_recycle.f) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, cls);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }

    public final synchronized com.bumptech.glide.load.k findLoader(Class cls) {
        ArrayList entries;
        entries = (ArrayList) this.target;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            com.bumptech.glide.provider.d entry = (com.bumptech.glide.provider.d) ((ArrayList) this.target).get(i);
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b;
            }
        }
        return null;
    }

    @Override // com.unity3d.scar.adapter.common.scarads.IScarLoadListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 20: {
                androidx.core.provider.n loadRequest = (androidx.core.provider.n) this.target;
                ((ScarAdapter) loadRequest.d_3).b.put(((ScarAdMetadata) loadRequest.c_3).getPlacementId(),
                        (ScarRewardedAd) loadRequest.b);
                break;
            }
            default: {
                androidx.core.provider.n loadRequest = (androidx.core.provider.n) this.target;
                ((com.unity3d.scar.adapter.v2000.ScarAdapter) loadRequest.d_3).b
                        .put(((ScarAdMetadata) loadRequest.c_3).getPlacementId(),
                                (com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd) loadRequest.b);
                break;
            }
        }
    }

    @Override // com.unity3d.services.core.configuration.IPrivacyConfigurationListener
    public final void onError(String message) {
        com.unity3d.services.core.log.c.h("Couldn't fetch privacy configuration: " + message);
        ((PrivacyConfigurationLoader) this.target).c.setPrivacyConfig(new PrivacyConfig());
    }

    @Override // com.unity3d.services.core.configuration.IPrivacyConfigurationListener
    public final void onSuccess(PrivacyConfig privacyConfig) {
        ((PrivacyConfigurationLoader) this.target).c.setPrivacyConfig(privacyConfig);
    }
    */

    @Override // com.cymetia.app.v2.ui.widgets.PageChangeListener
    public final void onNextPage(int page) {
        // Stores the page on the fragment before starting its load.
        switch (this.kind) {
            case 0:
                AllTypesFragment allTypesFragment = (AllTypesFragment) this.target;
                allTypesFragment.currentPage = page;
                allTypesFragment.loadItems();
                break;
            default:
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
                episodeListFragment.page = page;
                episodeListFragment.loadEpisodes();
                break;
        }
    }

    @Override // com.cymetia.app.v2.ui.widgets.PageChangeListener
    public final void onPreviousPage(int page) {
        // Identical to onNextPage, so the direction comes only from the page number passed in.
        switch (this.kind) {
            case 0:
                AllTypesFragment allTypesFragment = (AllTypesFragment) this.target;
                allTypesFragment.currentPage = page;
                allTypesFragment.loadItems();
                break;
            default:
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
                episodeListFragment.page = page;
                episodeListFragment.loadEpisodes();
                break;
        }
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override // com.bumptech.glide.load.model.t
    public final com.bumptech.glide.load.model.s u(com.bumptech.glide.load.model.y multiFactory) {
        switch (this.kind) {
            case 4:
                return new com.bumptech.glide.load.model.d((com.bumptech.glide.load.model.A) this.target, 1);
            case 5:
                return new com.bumptech.glide.load.model.o((Context) this.target, 0);
            case 6: {
                com.bumptech.glide.load.model.s uriLoader = multiFactory.a(Uri.class, InputStream.class);
                return new com.bumptech.glide.load.model.c((Resources) this.target, uriLoader);
            }
            default:
                return new com.bumptech.glide.load.model.stream.a((com.bumptech.glide.g) this.target);
        }
    }

    @Override // com.google.android.gms.cast.framework.media.internal.zza
    public final void zza(Bitmap bitmap) {
        Logger logger = com.google.android.gms.cast.framework.media.internal.zzv.v;
        ((com.google.android.gms.cast.framework.media.internal.zzv) this.target).e(bitmap, 3);
    }

    public EpisodesPageChangeListener(Context context) {
        this.kind = 3;
        com.bumptech.glide.load.engine.cache.c cacheFactory = new com.bumptech.glide.load.engine.cache.c(context, 0);
        this.target = cacheFactory;
    }

    @Override // zzv
    public final void zza(zzs level, String message, List list, boolean firstFlag, boolean secondFlag) {
        zzgd logger;
        switch (level.ordinal()) {
            case 0:
                logger = ((zzgy) this.target).zzj().n;
                break;
            case 1:
                if (!firstFlag) {
                    if (!secondFlag) {
                        logger = ((zzgy) this.target).zzj().i;
                        break;
                    } else {
                        logger = ((zzgy) this.target).zzj().g;
                        break;
                    }
                } else {
                    logger = ((zzgy) this.target).zzj().h;
                    break;
                }
            case 3:
                logger = ((zzgy) this.target).zzj().o;
                break;
            case 4:
                if (firstFlag) {
                    logger = ((zzgy) this.target).zzj().k;
                    break;
                } else {
                    if (!secondFlag) {
                        logger = ((zzgy) this.target).zzj().l;
                        break;
                    } else {
                        logger = ((zzgy) this.target).zzj().j;
                        break;
                    }
                }
            default:
                logger = ((zzgy) this.target).zzj().m;
                break;
        }
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(message);
                    return;
                } else {
                    logger.d(message, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            logger.c(message, list.get(0), list.get(1));
            return;
        }
        logger.b(message, list.get(0));
    }

    public EpisodesPageChangeListener(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.target = new com.bumptech.glide.g(3);
                break;
            case 10:
                this.target = new ArrayList();
                break;
            case 24:
                break;
            default:
                this.target = new com.bumptech.glide.load.model.A(7);
                break;
        }
    }

    public EpisodesPageChangeListener(com.applovin.shadow.okhttp3.internal.a threadFactory) {
        this.kind = 25;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(),
                threadFactory);
    }
    */
}
