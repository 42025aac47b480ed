package com.cymetia.app.p2p;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Delivers segment bytes to a waiting request, or writes them to the disk cache.
 */
public final class CacheWriter implements Runnable {
  public final P2pManager owner; public final String key; public final byte[] data; public final int taskType;
 public CacheWriter(P2pManager owner, String key_, byte[] data_, int taskType_) {
		this.taskType = taskType_; this.owner = owner; this.key = key_; this.data = data_;
	}
  @Override
  public final void run() {switch (taskType){
  case 0:
  Waiter w = this.owner.pendingRequests.get(this.key);
         if (w != null) w.future.complete(this.data);
break;
  default:
  // write through a temp file, then evict the oldest files over the cap
P2pManager owner = this.owner;
       String key = this.key;
       byte[] data = this.data;
       File dst = owner.fileFor(key);
             if (dst != null && owner.diskKeys.add(key)) {
            try {
               File tmp = new File(dst.getParentFile(), dst.getName() + ".tmp");
try (FileOutputStream out = new FileOutputStream(tmp)) {
                   out.write(data);
               }
           if (!tmp.renameTo(dst)) {
            try (FileOutputStream out = new FileOutputStream(dst)) {
                out.write(data);
            }
         tmp.delete();
        }
          owner.evictQueue.add(key);
          long used = 0;
          for (String k : owner.diskKeys) {
              File f = owner.fileFor(k);
              if (f != null) used += f.length();
          }
                 while (used > owner.seederCapMB * 1024L * 1024L) {
                     String ev = owner.evictQueue.poll();
             if (ev == null) break;
             if (owner.diskKeys.remove(ev)) {
                          File f = owner.fileFor(ev);
             if (f != null) { used -= f.length(); f.delete(); }
            }
                }
         } catch (Throwable ignored) {
              owner.diskKeys.remove(key);
                }
         }
  }}}
