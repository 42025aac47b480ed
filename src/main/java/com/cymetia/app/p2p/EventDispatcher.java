package com.cymetia.app.p2p;

import android.webkit.WebView;

import com.cymetia.app.databinding.WebContainerBinding;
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
JSONObject sig = (JSONObject) this.second;
if (!owner.enabled) return;
    String from = sig.optString("from");
    if (from.isEmpty()) return;
  SignalingChannel ch = owner.signaling;
String type = sig.optString("type");
        switch (type) {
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
            if (owner.lowerBoundKey.compareTo(from) < 0) break;
    PeerSession ps = owner.peerSessions.get(from);
         if (ps == null) {
               if (owner.peerSessions.size() >= owner.maxPeers) break;
ps = owner.createPeer(from, false);
                 owner.peerSessions.put(from, ps);
                }
                String sdp = sig.optString("sdp");
      if (ps.closed) break;
    ps.connection.setRemoteDescription(new SdpObserver(ps, 0),
        new SessionDescription(SessionDescription.Type.OFFER, sdp));
         break;
            }
case "answer": {
      PeerSession ps = owner.peerSessions.get(from);
        if (ps == null) break;
      String sdp = sig.optString("sdp");
       if (ps.closed || ps.connection.signalingState() == PeerConnection.SignalingState.STABLE) break;
        ps.connection.setRemoteDescription(new SdpObserver(ps, 1),
 new SessionDescription(SessionDescription.Type.ANSWER, sdp));
              break;
            }
case "inv": {
      PeerSession inv = owner.peerSessions.get(from);
       if (inv == null) break;
      JSONArray keys = sig.optJSONArray("keys");
    if (keys == null) break;
          ArrayList<String> ids = new ArrayList<>(keys.length());
           for (int n = 0; n < keys.length(); n++) ids.add(keys.optString(n));
       inv.receivedIds.addAll(ids);
      ids.size();
          owner.offerToPeers(inv, ids);
    try { owner.requestSegments(); } catch (Throwable e) { e.getMessage(); }
               break;
            }
case "have": {
          PeerSession hp = owner.peerSessions.get(from);
  if (hp == null) break;
      String kh = sig.optString("key");
  List<String> haveList = java.util.Collections.singletonList(kh);
       hp.receivedIds.addAll(haveList);
    owner.offerToPeers(hp, java.util.Collections.singletonList(kh));
           break;
            }
case "ice": {
              JSONObject c = sig.optJSONObject("candidate");
             if (c == null) break;
             PeerSession is = owner.peerSessions.get(from);
         if (is != null) {
     IceCandidate ice = new IceCandidate(
                        c.optString("sdpMid"), c.optInt("sdpMLineIndex"),
         c.optString("candidate"));
                             if (is.closed) break;
                 // candidates arriving before the remote description are queued
                 synchronized (is.pendingCandidates) {
                    if (is.remoteDescSet) {
                        try { is.connection.addIceCandidate(ice); } catch (Throwable ignored) {}
                    } else {
                       is.pendingCandidates.add(ice);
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
  clientRef.activity.startPosition++;
    WebPlayerActivity activity = clientRef.activity;
  if (activity.playerResponse.isRedirect() && activity.startPosition < activity.playerResponse.getPlayers().size()) {
              activity.playerModel.setPosition(activity.startPosition);
((WebContainerBinding)activity.binding).container.setVisibility(android.view.View.VISIBLE);
 PlayerModel playerModel = (PlayerModel) activity.playerResponse.getPlayers().get(activity.startPosition);
    if (!playerModel.getHeaders().isEmpty()) {
  ((WebView)this.second).loadUrl(playerModel.getUrl(), playerModel.getHeaders());
          } else {
            ((WebView)this.second).loadUrl(playerModel.getUrl());
        }
   } else {
      ((WebContainerBinding)activity.binding).container.setVisibility(android.view.View.GONE);
       }
  break;
case 2:
CastBaseActivity castActivity = (CastBaseActivity) ((com.cymetia.app.TargetHolder) this.first).target;
 castActivity.playerViewModel.j((PlayerModel)this.second);
        castActivity.showControlsSheet();
  break;
case 3:
   ((PlayerOptionsDialog) this.first).selectPlayer((PlayerModel)this.second);
              break;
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
