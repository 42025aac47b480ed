package com.cymetia.app.p2p;

import android.webkit.WebView;

import com.cymetia.app.databinding.ActivityWebPlayerBinding;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.activities.WebPlayerActivity;
import com.cymetia.app.v2.ui.activities.WebPlayerClient;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.fragments.ScaledSmoothScroller;
import com.cymetia.app.v2.ui.tools.BlurConfigManager;
import com.cymetia.app.v2.ui.utils.ApkUpdater;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Runs one of several small tasks selected by kind; kind 0 handles an incoming signaling message.
 */
public final class EventDispatcher implements Runnable {
  /**
   * kind selects the task; first and second are its arguments, cast differently per kind.
   */
  public final int kind;
 public final Object first;

  public final Object second;

  public EventDispatcher(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
	}

  @Override
  public final void run() {switch (kind){
  case 0:
  P2pManager owner = (P2pManager) this.first;
JSONObject message = (JSONObject) this.second;
// Messages are ignored while the swarm is off or when the sender is missing.
if (!owner.enabled) return;
    String from = message.optString("from");
    if (from.isEmpty()) return;
  SignalingChannel ch = owner.signaling;
String type = message.optString("type");
        switch (type) {
// A hello gets a hello-reply addressed to the sender, and both sides then try to connect.
case "hello":
          if (ch != null) {
   JSONObject reply = new JSONObject();
        try { reply.put("type", "hello-reply"); } catch (Throwable ignored) {}
         try { reply.put("to", from); } catch (Throwable ignored) {}
         ch.send(reply);
            }
          owner.maybeConnectPeer(from);
    break;
case "hello-reply":
        owner.maybeConnectPeer(from);
   break;
case "offer": {
            // only the side with the greater id answers offers
            if (owner.localPeerId.compareTo(from) < 0) break;
    PeerSession peer = owner.peerSessions.get(from);
         if (peer == null) {
               // New peers are refused once maxPeers sessions exist.
               if (owner.peerSessions.size() >= owner.maxPeers) break;
peer = owner.createPeer(from, false);
                 owner.peerSessions.put(from, peer);
                }
                String sdp = message.optString("sdp");
      // A closed session ignores the offer.
      if (peer.closed) break;
    peer.connection.setRemoteDescription(new SdpObserver(peer, 0),
        new SessionDescription(SessionDescription.Type.OFFER, sdp));
         break;
            }
case "answer": {
      PeerSession peer = owner.peerSessions.get(from);
        if (peer == null) break;
      String sdp = message.optString("sdp");
       // An answer is applied only while an offer is outstanding; in STABLE there is none to
       // answer.
       if (peer.closed || peer.connection.signalingState() == PeerConnection.SignalingState.STABLE) break;
        peer.connection.setRemoteDescription(new SdpObserver(peer, 1),
 new SessionDescription(SessionDescription.Type.ANSWER, sdp));
              break;
            }
case "inv": {
      PeerSession peer = owner.peerSessions.get(from);
       if (peer == null) break;
      // inv lists the keys a peer holds; they are recorded, offered on, then a segment request
      // pass runs whose failure does not stop handling.
      JSONArray keys = message.optJSONArray("keys");
    if (keys == null) break;
          ArrayList<String> ids = new ArrayList<>(keys.length());
           for (int n = 0; n < keys.length(); n++) ids.add(keys.optString(n));
       peer.receivedIds.addAll(ids);
          owner.offerToPeers(peer, ids);
    try { owner.requestSegments(); } catch (Throwable e) { e.getMessage(); }
               break;
            }
case "have": {
          PeerSession peer = owner.peerSessions.get(from);
  if (peer == null) break;
      String key = message.optString("key");
  // have announces one new key and is handled like a one-item inv, without the request pass.
  List<String> haveList = java.util.Collections.singletonList(key);
       peer.receivedIds.addAll(haveList);
    owner.offerToPeers(peer, java.util.Collections.singletonList(key));
           break;
            }
case "ice": {
              JSONObject candidateJson = message.optJSONObject("candidate");
             if (candidateJson == null) break;
             PeerSession peer = owner.peerSessions.get(from);
         if (peer != null) {
     IceCandidate candidate = new IceCandidate(
                        candidateJson.optString("sdpMid"), candidateJson.optInt("sdpMLineIndex"),
         candidateJson.optString("candidate"));
                             // Candidates for a closed session are dropped.
                             if (peer.closed) break;
                 // candidates arriving before the remote description are queued
                 synchronized (peer.pendingCandidates) {
                    if (peer.remoteDescSet) {
                        try { peer.connection.addIceCandidate(candidate); } catch (Throwable ignored) {}
                    } else {
                       peer.pendingCandidates.add(candidate);
        }
                }
                   }
break;
                }
           default:
   }
  break;
case 1:
 WebPlayerClient clientRef = (WebPlayerClient) this.first;
  // startPosition advances first, so this loads the next player in the list.
  clientRef.activity.startPosition++;
    WebPlayerActivity activity = clientRef.activity;
  // For a non-redirect response or an exhausted list, only the loading view is hidden.
  if (activity.playerResponse.isRedirect() && activity.startPosition < activity.playerResponse.getPlayers().size()) {
              activity.playerModel.setPosition(activity.startPosition);
((ActivityWebPlayerBinding)activity.binding).webviewLoading.setVisibility(android.view.View.VISIBLE);
 PlayerModel playerModel = (PlayerModel) activity.playerResponse.getPlayers().get(activity.startPosition);
    // Headers are passed only when the player has some.
    if (!playerModel.getHeaders().isEmpty()) {
  ((WebView)this.second).loadUrl(playerModel.getUrl(), playerModel.getHeaders());
          } else {
            ((WebView)this.second).loadUrl(playerModel.getUrl());
        }
   } else {
      ((ActivityWebPlayerBinding)activity.binding).webviewLoading.setVisibility(android.view.View.GONE);
       }
  break;
case 2:
// first is a holder whose target is the cast activity.
CastBaseActivity castActivity = (CastBaseActivity) ((com.cymetia.app.TargetHolder) this.first).target;
 castActivity.playerViewModel.castPlayer((PlayerModel)this.second);
        castActivity.showControlsSheet();
  break;
case 3:
   ((PlayerOptionsDialog) this.first).selectPlayer((PlayerModel)this.second);
              break;
       // Kinds 4 to 6 run the same smooth scroll.
       case 4:
((androidx.recyclerview.widget.LinearLayoutManager)this.first).startSmoothScroll((ScaledSmoothScroller)this.second);
break;
 case 5:
((androidx.recyclerview.widget.LinearLayoutManager)this.first).startSmoothScroll((ScaledSmoothScroller)this.second);
break;
 case 6:
((androidx.recyclerview.widget.LinearLayoutManager)this.first).startSmoothScroll((ScaledSmoothScroller)this.second);
break;
  case 7:
       BlurConfigManager.alignImageMatrix((android.view.View)this.first, (android.widget.ImageView)this.second);
      break;
 case 8:
ApkUpdater.deliverFile((ApkUpdater.Listener)this.first, (File)this.second);
   break;
case 9:
   ApkUpdater.deliverMessage((ApkUpdater.Listener)this.first, (String)this.second);
break;
/* R8 merged another library's internals here; they are left out of the build.
 case 10:
       UibcAppEventDispatcher.c((UibcAppEventDispatcher) this.first, (KeyEvent) this.second);
    break;
case 11:
  int i = JobInfoSchedulerService.a_4;
      ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
break;
  case 12:
   int[] states = MaterialButton.K;
     MaterialButton button = (MaterialButton) this.first;
         ((Runnable) this.second).run();
android.widget.LinearLayout.LayoutParams layoutParams = button.z_2;
    if (layoutParams != null) {
         button.setLayoutParams(layoutParams);
        button.z_2 = null;
     button.w_2 = -2.14748365E9f;
         }
  button.requestLayout();
 break;
case 13:
com.google.firebase.components.p holder = (com.google.firebase.components.p) this.first;
       com.google.firebase.inject.a provider = (com.google.firebase.inject.a) this.second;
if (holder.b != com.google.firebase.components.p.d) {
throw new java.lang.IllegalStateException("provide() can be called only once.");
         }
W0 handler;
    synchronized (holder) {
                    handler = holder.a;
   holder.a = null;
    holder.b = provider;
       }
       handler.getClass();
break;
  case 14:
com.google.firebase.components.o lazySet = (com.google.firebase.components.o) this.first;
  com.google.firebase.inject.a newProvider = (com.google.firebase.inject.a) this.second;
 synchronized (lazySet) {
   if (lazySet.b == null) {
     lazySet.a.add(newProvider);
  } else {
                     lazySet.b.add(newProvider.get());
     }
            }
       break;
case 15:
   com.google.firebase.concurrent.a factory = (com.google.firebase.concurrent.a) this.first;
       android.os.Process.setThreadPriority(factory.c);
      StrictMode.ThreadPolicy threadPolicy = factory.d;
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy);
   }
     ((Runnable) this.second).run();
   break;
default:
   Callable callable = (Callable) this.first;
MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.second;
   androidx.concurrent.futures.h future = (com.google.firebase.concurrent.g) multiCallbackAdapter.delegate;
   try {
                        future.n(callable.call());
                    } catch (Exception e) {
          future.o(e);
   }
break;
*/
}
}
}
