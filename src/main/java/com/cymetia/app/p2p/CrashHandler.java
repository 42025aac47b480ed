package com.cymetia.app.p2p;

/**
 * Swallows uncaught exceptions from the P2P worker threads.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  /**
   * Does nothing, so uncaught errors on these threads leave no trace.
   */
  @Override
  public final void uncaughtException(Thread t, Throwable e) {
 }
  }
