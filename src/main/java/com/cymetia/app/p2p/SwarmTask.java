package com.cymetia.app.p2p;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several swarm jobs for a key, selected by task type.
 */
public final class SwarmTask implements Runnable {
  public final int taskType; public final P2pManager owner; public final String key;
 public SwarmTask(P2pManager owner, String key, int taskType) {
		this.taskType = taskType; this.owner = owner; this.key = key;
	}
  @Override
  public final void run() {switch (taskType){
  case 0:
  // fetch a segment from peers, then keep it in memory and on disk

try {
        byte[] plain = owner.fetchFromPeers(key, false);
// Null means no peer delivered; the finally block still frees the key.
if (plain == null) return;
if (owner.decrypt != null) {
com.danikula.videocache.secure.Decryptor.decrypt(plain);
        }
// Kept in memory, written to disk on the disk executor, then announced to peers.
owner.memoryCache.put(key, plain);
            owner.diskExecutor.execute(new CacheWriter(owner, key, plain, 1));
        owner.announceHave(key);
owner.memHits.incrementAndGet();
        owner.peerBytes.addAndGet(plain.length);
P2pManager.trimKeyForLog(key);
       } catch (Throwable ignored) {
      } finally {
        // Removed on every path, including failures, so the key can be fetched again.
        owner.activeFetches.remove(key);
    }
  break;
  case 1:
  // a peer went away: fail everything if none are left, else reassign its requests
ConcurrentHashMap<String, PeerSession> sessions = owner.peerSessions;
        PeerSession dropped = sessions.remove(this.key);
      if (dropped != null) dropped.close();
       // With no peers left every pending request fails at once instead of waiting for its
       // timeout.
       boolean drained = sessions.isEmpty();
        ConcurrentHashMap<String, Waiter> pending = owner.pendingRequests;
   if (drained) {
        for (Waiter w : new ArrayList<>(pending.values()))
              w.future.completeExceptionally(new IOException("pool vazio"));
       } else {
for (Map.Entry<String, Waiter> e : new ArrayList<>(pending.entrySet())) {
         Waiter w = e.getValue();
         // Only requests in flight to the dropped peer are reassigned.
         if (w.active && w.peer == dropped) {
              w.active = false;
      P2pManager.assignPeer(e.getKey(), w);
             }
          }
        }
    break;
  case 2:
  // tell a connected peer which keys we hold and offer it our pending requests
String peerId = this.key;
    PeerSession peer = owner.peerSessions.get(peerId);
  if (peer == null) return;
    // The announced set joins memory and disk keys without duplicates.
    Set<String> announce = new HashSet<>(owner.memoryCache.snapshot().keySet());
announce.addAll(owner.diskKeys);
          SignalingChannel ch = owner.signaling;
    // No inv is sent when nothing is held or signaling is down, but pending requests are still
    // offered.
    if (!announce.isEmpty() && ch != null) {
ArrayList<String> announceList = new ArrayList<>(announce);
     JSONObject inv = new JSONObject();
          try {
    inv.put("type", "inv");
      } catch (Throwable ignored) {
}
        SignalingChannel.putSafely(inv, "to", peerId);
   SignalingChannel.putSafely(inv, "keys", new JSONArray(announceList));
  ch.send(inv);
      }
    owner.offerToPeers(peer, new ArrayList<>(owner.pendingRequests.keySet()));
 break;
  default:
  // retry a still-open request on another peer
 ConcurrentHashMap<String, Waiter> waiting = this.owner.pendingRequests;
      String requestKey = this.key;
   Waiter retry = waiting.get(requestKey);
        // Requests already completed or removed are left alone.
        if (retry != null && !retry.future.isDone()) {
retry.active = false;
      P2pManager.assignPeer(requestKey, retry);
   }
 }}}
