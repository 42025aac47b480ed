package com.cymetia.app.p2p;

import java.util.ArrayList;
import java.util.List;

/**
 * P2P rollout settings fetched from the config URL (or the defaults): who joins and with which limits.
 */
public final class RolloutPolicy {
    public String seedKey = "";
    public boolean enabled;
    /**
     * Defaults to 100. The other numbers start at 0, the flags at false and the strings empty.
     */
    public int bucketPercent = 100;
    public boolean wifiOnly;
    public List<String> peerUrls = new ArrayList<>();
    public int maxSizeMb;
    public int maxSlots;
    public int lookahead;
    public int onDemandTimeoutMs;
    public int prefetchTimeoutMs;
    public int seederCap;
    public int maxPeers;
    public String turnUrl = "";
    public String turnUser = "";
    public String turnCred = "";
}
