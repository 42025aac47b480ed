package com.cymetia.app.p2p;

import java.util.ArrayList;
import java.util.List;

/**
 * P2P settings of the app: STUN servers, connection timeout, switch, peer limit and the rollout config URL.
 */
public final class OggPacketReader {

      public String configUrl = "";
      public List<String> iceServers = new ArrayList<>();

      public int connectionTimeout;
      public boolean enabled;
      public int maxConnections;
    }
