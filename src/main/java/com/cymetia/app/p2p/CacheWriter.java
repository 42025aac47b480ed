/*
 * Passes downloaded segment bytes on. Task type 0 completes the waiter registered under the key.
 * Any other type writes the bytes to the key's cache file and then trims the disk cache to the
 * seeder cap, evicting the oldest keys first.
 */
package com.cymetia.app.p2p;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Delivers segment bytes to a waiting request, or writes them to the disk cache.
 */
public final class CacheWriter implements Runnable {
  public final P2pManager owner; public final String key; public final byte[] data; public final int taskType;
 public CacheWriter(P2pManager owner, String key, byte[] data, int taskType) {
		this.taskType = taskType; this.owner = owner; this.key = key; this.data = data;
	}
  @Override
  public final void run() {switch (taskType){
  case 0:
  // If no request is waiting on the key, the bytes are simply dropped here.
  Waiter waiter = this.owner.pendingRequests.get(this.key);
         if (waiter != null) waiter.future.complete(this.data);
break;
  default:
  // write through a temp file, then evict the oldest files over the cap
File dst = owner.fileFor(key);
             // A file is written only when the key is newly added to diskKeys, so a duplicate
             // write for the same key is skipped.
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
                 // With a cap of 50 this loops while more than 52,428,800 bytes are used, evicting
                 // keys in the order they entered evictQueue.
                 while (used > owner.seederCapMB * 1024L * 1024L) {
                     String evicted = owner.evictQueue.poll();
             if (evicted == null) break;
             if (owner.diskKeys.remove(evicted)) {
                          File f = owner.fileFor(evicted);
             if (f != null) { used -= f.length(); f.delete(); }
            }
                }
         } catch (Throwable ignored) {
              // Removing the key after a failure lets a later write for it try again.
              owner.diskKeys.remove(key);
                }
         }
  }}}
