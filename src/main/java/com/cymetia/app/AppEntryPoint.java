package com.cymetia.app;

public interface AppEntryPoint {
}
