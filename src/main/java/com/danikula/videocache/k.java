package com.danikula.videocache;

// Set once the local proxy of the video cache is up
public final class k {
    public static volatile boolean n;
}
